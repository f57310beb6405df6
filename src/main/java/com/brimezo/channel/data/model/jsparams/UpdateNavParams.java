/*
 * Holds top-bar settings as strings and int flags and turns them into booleans. visible counts
 * only when it equals "show", and mode only when it equals "light". The two int flags count only
 * when they are exactly 1.
 */
package com.brimezo.channel.data.model.jsparams;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateNavParams implements Serializable {
    /**
     * show or hide top bar
     */
    public String visible;
    public String color;
    public String backgroundColor;
    public String mode;

    /**
     * 是否在状态栏之下,0:否 1:是
     */
    @SerializedName("contentBelowStatusBar")
    public int underStatusBar;

    /**
     * 0/1
     * 显示，默认不显示
     */
    public int nativeLeftClose;

    /**
     * TextUtils.equals treats a null mode as not light. The match is case-sensitive, so "Light"
     * returns false.
     */
    public boolean isLightMode() {
        return TextUtils.equals("light",mode);
    }
    public boolean isTopBarVisible() {
        return TextUtils.equals("show",visible);
    }

    public boolean isUnderStatusBar(){
        return underStatusBar == 1;
    }

    public boolean shouldShowCloseButton() {
        return nativeLeftClose == 1;
    }

    /**
     * Leaves underStatusBar and nativeLeftClose at 0, so both flag checks start out false.
     */
    public UpdateNavParams(String visible, String backgroundColor, String color, String mode) {
        this.visible = visible;
        this.backgroundColor = backgroundColor;
        this.color = color;
        this.mode = mode;
    }
    public UpdateNavParams() {}
}
