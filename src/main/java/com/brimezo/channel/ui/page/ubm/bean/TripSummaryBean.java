/*
 * Base list item for a multi-type adapter. getItemType returns whatever was given to setItemType,
 * and the constants name the summary page codes. It also carries a number and a visibility flag
 * that defaults to true.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TripSummaryBean implements MultiItemEntity {
    public static final int ITEM_BASIC_TOP = 1001;
    public static final int ITEM_SAFE_FACTOR = 1002;
    public static final int ITEM_UPLOAD_TRIP = 1003;
    public static final int ITEM_SUBTITLE = 1004;
    public static final int ITEM_HISTORY_CARD = 1005;

    public int number;
    public static final int ITEM_EMPTY_DATA = 2001;

    /**
     * Starts at 0, which matches none of the constants, until a subclass constructor or a caller
     * sets it.
     */
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNumber(int number) {
        this.number = number;
    }
    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean getVisible() {
        return isVisible;
    }

    public boolean isVisible = true;
    @Override
    public int getItemType() {
        return itemType;
    }


}
