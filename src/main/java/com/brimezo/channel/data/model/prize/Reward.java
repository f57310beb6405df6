/*
 * One reward record. It holds display-ready text fields, a creation time, an icon and an int
 * is_income code. It has no raw price or price_type field, unlike Integral.
 */
package com.brimezo.channel.data.model.prize;

public class Reward{
    public String id;

    /**
     * 数据类型
     */
    public String category_text;
    /**
     * 积分类型
     */
    public String type_text;
    /**
     * 积分数量
     */
    public String price_text;
    /**
     * 创建时间
     */
    public String ctime;

    @Override
    public String toString() {
        return "Reward{" +
                "id='" + id + '\'' +
                ", category_text='" + category_text + '\'' +
                ", type_text='" + type_text + '\'' +
                ", price_text='" + price_text + '\'' +
                ", ctime='" + ctime + '\'' +
                ", is_income=" + is_income +
                ", icon='" + icon + '\'' +
                '}';
    }

    /**
     * 0：未知 1：收入 2：支出 3：赠送 4：兑换
     */
    public int is_income ;
    /**
     * 积分类型图标
     */
    public String icon;
}
