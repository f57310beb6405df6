/*
 * Text paired with styled ranges and a resource id; constructors that omit a part leave info null
 * or resId 0.
 */
package com.brimezo.channel.ui.page.ubm.bean.element;

import java.io.Serializable;
import java.util.List;

public class TextSpannableModel implements Serializable {
    public String content;

    public List<TextSpannableInfo> info;
    public int resId;

    public TextSpannableModel(String content, List<TextSpannableInfo> info, int resId) {
        this.content = content;
        this.info = info;
        this.resId = resId;
    }

    public TextSpannableModel(String content, List<TextSpannableInfo> info) {
        this.content = content;
        this.info = info;
    }

    public TextSpannableModel(String content, int resId) {
        this.content = content;
        this.resId = resId;
    }
}
