package com.brimezo.channel.ui.page.ubm.bean.element;

/**
 * 图片元素
 */
public class ImageElementEntity extends PopElementEntity {
    /**
     * 图片资源id
     */
    public int resId;

    /**
     * 图片链接
     */
    public String imgUrl;
    /**
     * 上边距
     */
    public int  marginTop;
    /**
     * 下边距
     */
    public int marginBottom;
    /**
     * 图片宽度
     */
    public int width;
    /**
     * 图片高度
     */
    public int height;
    /**
     * 是否居中
     */
    public boolean isCenter;

    /**
     * 按正常的基线线进行距离右边多少
     */
    public int  marginRightBasis;
    /**
     * 圆角
     */
    public int  corner;
}
