/*
 * Item type 105 entry that holds a carbon energy value and a jump address.
 */
package com.brimezo.channel.ui.page.ubm.bean;

public class TripCarbonData extends TripDetailsBean {
    public TripCarbonData() {
        super();
        this.setItemType(105);
    }

    public int energy;
    public String jump_url;
}
