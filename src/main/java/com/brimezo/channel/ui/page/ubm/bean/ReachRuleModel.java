/*
 * Holder for one rule entry made of image address, title, description, notice, sub-description and
 * a type string. The constructor sets every field, setters replace them one at a time, and
 * toString lists them all.
 */
package com.brimezo.channel.ui.page.ubm.bean;

/**
 * type is a free-form String, and no value is checked anywhere in this class.
 */
public class ReachRuleModel {
    /**
     * 图片地址
     */
    private String imageUrl;
    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String desc;

    /**
     * 注意事项
     */
    private String notice;
    /**
     * 子描述
     */

    private String subDesc;
    /**
     * 字段类型
     */
    private String type;

    /**
     * Arguments are stored in the order given, with notice before subDesc, so callers passing
     * positional strings must keep that order.
     */
    public ReachRuleModel(String imageUrl, String title, String desc,String notice, String subDesc, String type) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.desc = desc;
        this.notice = notice;
        this.subDesc = subDesc;
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNotice() {
        return notice;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * The setters let a model built by the constructor be changed afterwards, and none of them
     * checks its input.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes, for example title='null'.
        return "ReachRuleModel{" +
                "imageUrl='" + imageUrl + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", notice='" + notice + '\'' +
                ", subDesc='" + subDesc + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
