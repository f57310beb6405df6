/*
 * One points ledger record. It holds string ids, amounts and a creation time, plus two int codes,
 * price_type and is_income. toString prints all eight fields.
 */
package com.brimezo.channel.data.model.prize;

public class Integral{
    public String id;
    /**
     * 积分类型
     */
    public String type_text;
    /**
     * 积分数量
     */
    public String price;
    /**
     * 积分数量
     */
    public String price_text;

    @Override
    public String toString() {
        return "Integral{" +
                "id='" + id + '\'' +
                ", type_text='" + type_text + '\'' +
                ", price='" + price + '\'' +
                ", price_text='" + price_text + '\'' +
                ", price_type=" + price_type +
                ", is_income=" + is_income +
                ", icon='" + icon + '\'' +
                ", ctime='" + ctime + '\'' +
                '}';
    }

    /**
     * 0：未知 1：收入 2：支出 3：赠送 4：兑换
     */
    public int price_type;
    /**
     * 1为扣减，2为增加积分
     */
    public int is_income;
    /**
     * 积分类型图标
     */
    public String icon;
    /**
     * 创建时间
     */
    public String ctime;

}
