/*
 * One styled range over a text: start, end, a font size and an optional color, which stays 0 when
 * the three-argument constructor is used.
 */
package com.brimezo.channel.ui.page.ubm.bean.element;

import java.io.Serializable;

public class TextSpannableInfo implements Serializable {
    public int size;
    public int start;
    public int end;
    public int color;

    public TextSpannableInfo(int size, int start, int end) {
        this.size = size;
        this.start = start;
        this.end = end;
    }

    public TextSpannableInfo(int size, int start, int end, int color) {
        this.size = size;
        this.start = start;
        this.end = end;
        this.color = color;
    }
}
