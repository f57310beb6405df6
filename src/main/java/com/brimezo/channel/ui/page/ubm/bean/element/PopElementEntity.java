/*
 * Serializable base for pop-up elements, holding a view type, a stacking level, a clickable flag
 * and jump data; subclasses add image or text layout fields.
 */
package com.brimezo.channel.ui.page.ubm.bean.element;

import com.brimezo.channel.data.model.common.Media;

import java.io.Serializable;

public class PopElementEntity  implements Serializable {

    /**
     * Annotation type used only as a holder of int view-type constants 0 to 5; setViewType accepts
     * any int without checking it against them.
     */
    public @interface ElementType {
        int NONE=0;
        int IMAGE_VIEW_BACKGROUND = 1;
        int IMAGE_VIEW_NORMAL = 2;
        int TEXT_VIEW = 3;
        int IMAGE_CLOSE = 4;
        int IMAGE_BIG_BG = 5;
    }

    private int ViewType;

    private int level;

    private boolean clickable = false;
    /**
     * 跳转类型
     */
    public int jumpType = 0;
    /**
     * 跳转链接
     */
    public String jumpUrl;
    /**
     * 媒体数据
     */
    public Media media;


    public boolean getClickable() {
        return clickable;
    }


    public int getLevel() {
        return level;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }


    public void setLevel(int level) {
        this.level = level;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }
}
