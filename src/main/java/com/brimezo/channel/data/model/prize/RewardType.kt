/*
 * Pairs a numeric type code with its display text; toString gives RewardType{type=1, text='x'}.
 */
package com.brimezo.channel.data.model.prize

class RewardType {

    /**
     * type : 1
     * text : 需要付款
     */

    var type: Int = 0
    var text: String = ""

    override fun toString(): String {
        return "RewardType{" +
                "type=" + type +
                ", text='" + text + '\''.toString() +
                '}'.toString()
    }
}
