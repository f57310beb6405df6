package com.brimezo.channel.ui.page.ubm.bean.element;

/**
 * 文本元素
 */
public class TextElementEntity extends PopElementEntity  {
    /**
     * 文本内容
     */
    public String content;
    /**
     * 字体大小
     */
    public int size;
    /**
     * 字体颜色
     */
    public int  color;
    /**
     * 是否加粗
     */
    public boolean isBold;
    /**
     * 上边距
     */
    public int  marginTop;
    /**
     * 下边距
     */
    public int marginBottom;
    /**
     * 内边距
     */
    public  int[] padding;
    /**
     * 是否居中
     */
    public boolean isCenter;
    /**
     * 背景
     */
    public int drawable;
    /**
     * 高亮字体信息
     */
    public TextSpannableModel spannableStringBuilder;

}
