/*
 * Serializable holder for one home page content slot: display text, media references, two ordering
 * numbers and a jump target.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.io.Serializable;

public class HomePitEntity implements Serializable {
    public String cover;
    public String title;
    public int seq;
    public int pos_sort; //顺序
    public String pitId;
    public String subTitle;
    public String mediaPath;
    public String mediaId;
    public String banner_key;
    public int jumpType; //跳转类型,目前1代表左右滑动,2网页
    public String jumpUrl; //跳转网页地址
    public String data_point;
    public String p_d_id;
    /**
     * The praise count is a String, so it must be parsed before doing any arithmetic.
     */
    public String praise; //赞的数量
}
