/*
 * Pairs an int points type with its descriptive text; toString prints both.
 */
package com.brimezo.channel.data.model.prize;

/**
 * 积分类型
 */
public class IntegralType {

    /**
     * 积分type,参数用
     */
    public int type;
    /**
     * 积分说明
     */
    public String text;

    @Override
    public String toString() {
        return "RewardType{" +
                "type=" + type +
                ", text='" + text + '\'' +
                '}';
    }
}
