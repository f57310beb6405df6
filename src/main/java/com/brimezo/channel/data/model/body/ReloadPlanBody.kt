/*
 * Request map with the single orderId entry.
 */
package com.brimezo.channel.data.model.body

data class ReloadPlanBody(
  val orderId: String
) : HashMap<String, String>() {
    init {
        put("orderId", orderId)
    }
}
