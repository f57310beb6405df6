/*
 * Serializable state for one AMap marker: the live Marker object, position, text, icons and
 * selection flags, with IntDef-limited marker type and icon fields.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import androidx.annotation.IntDef;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.brimezo.channel.R;

import java.io.Serializable;

public class MapMarkerEntity implements Serializable {
    public Marker marker;
    public String title;
    public LatLng location;
    public String address;
    @Icon
    public int icon_img;
    public String activeIcon;
    public String defaultIcon;
    public boolean isInfoWindowEnable;
    public boolean isSelected = false;
    public boolean autoOverturnInfoWindow = false;

    @MarkerType
    public int markerType;


    @IntDef({MarkerType.NORMAL_TYPE,MarkerType.START_TYPE,MarkerType.END_TYPE})
    public @interface  MarkerType{
        // Marker type codes start at 1, so a markerType left at the int default of 0 matches none
        // of them.
        int NORMAL_TYPE = 1;
        int START_TYPE = 2;
        int END_TYPE = 3;
    }
    // Define Icon
    @IntDef({Icon.END_ICON,Icon.START_ICON})
    public @interface Icon {
        // Icon values are drawable resource ids, so icon_img can be handed straight to resource
        // loading.
        int END_ICON = R.drawable.map_end_point;
        int START_ICON = R.drawable.map_start_point;
    }
}
