package com.brimezo.channel.ui.page.ubm.bean;

import java.io.Serializable;

/**
 * @Description: 行程标记
 */
public class TripMarkerEntity implements Serializable {
}
