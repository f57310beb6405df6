package com.brimezo.channel.ui.page.ubm.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Base type for the cards of a trip's result page; getItemType chooses the card's provider
 * (100 invalid trip, 103 auto record, 104 basic items, 105 carbon, 301 line chart, 401 not
 * recorded by the user ...).
 */
public class TripDetailsBean implements MultiItemEntity, Serializable {
    /**
     * Starts at 0 until setItemType is called.
     */
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
