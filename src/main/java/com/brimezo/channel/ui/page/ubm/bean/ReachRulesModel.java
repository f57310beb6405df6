/*
 * Groups a list of ReachRuleModel entries under a title and a subtitle; the constructor sets all
 * three and the setters replace them.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.util.List;

public class ReachRulesModel {
    /**
     * 标题
     */
    private String title;

    private String subTitle;

    private List<ReachRuleModel> data;

    public ReachRulesModel(String title,String subTitle, List<ReachRuleModel> data) {
        this.title = title;
        this.subTitle = subTitle;
        this.data = data;
    }

    /**
     * Returns the same list reference that was passed in, so changes made through it show up in
     * this model.
     */
    public List<ReachRuleModel> getData() {
        return data;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<ReachRuleModel> data) {
        this.data = data;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // data prints through List.toString, which calls toString on each ReachRuleModel.
        return "ReachRulesModel{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", data=" + data +
                '}';
    }
}
