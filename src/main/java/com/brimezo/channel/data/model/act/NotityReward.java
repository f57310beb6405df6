/*
 * Carries a nickname, a price kept as text and an int price type, and toString prints all three.
 */
package com.brimezo.channel.data.model.act;

public class NotityReward {
    public String nickname;
    public String price;
    public int price_type;

    @Override
    public String toString() {
        return "NotityReward{" +
                "nickname='" + nickname + '\'' +
                ", price='" + price + '\'' +
                ", price_type=" + price_type +
                '}';
    }
}
