/*
 * Holds only the total points balance as an int, which toString prints.
 */
package com.brimezo.channel.data.model.prize;

public class IntegralAccount{


    /**
     * 总积分
     */
    public int total;

    @Override
    public String toString() {
        return "IntegralAccount{" +
                "total=" + total +
                '}';
    }
}
