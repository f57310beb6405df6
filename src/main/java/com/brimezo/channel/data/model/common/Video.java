/*
 * Holds one list row's title, description, like count and URL. The row's type is handed to the
 * multi-item adapter through getItemType.
 */
package com.brimezo.channel.data.model.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Video implements MultiItemEntity {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public int type;
    public String title;
    public String desc;
    public int like;
    public String url;

    /**
     * Stores type unchecked. getItemType returns it as given, whether or not it matches one of the
     * TYPE_ constants.
     */
    public Video(int type, String title, String desc, int like, String url) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.like = like;
        this.url = url;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
