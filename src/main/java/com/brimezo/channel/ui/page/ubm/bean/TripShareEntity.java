/*
 * Serializable share line made of a title, a number kept as text and a top flag.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.io.Serializable;

public class TripShareEntity  implements Serializable {
    public boolean isTop;
    public String title;
    public String num;
}
