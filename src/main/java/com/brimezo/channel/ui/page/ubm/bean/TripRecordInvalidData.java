package com.brimezo.channel.ui.page.ubm.bean;

/**
 * Item type 401 is the card for an invalid trip record.
 */
public class TripRecordInvalidData extends TripDetailsBean {
    public TripRecordInvalidData() {
        super();
        this.setItemType(401);
    }

    /**
     * Starts as an empty string, not null.
     */
    public String not_driver_url="";
    /**
     * mark_button int 后续是否要做标记 0 不标记
     1 标记
     */
    public int mark_button;

    /**
     * not_driver_mark int 是否的标记  0 取消了
     1 标记
     */
    public int not_driver_mark;
    public String tripId;

}
