/*
 * Serializable container for the ad media of a trip page. It holds a list of Media for the first
 * slot, a single Media for the second, a channel number and a page name. Each is readable and
 * replaceable through plain getters and setters.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import com.brimezo.channel.data.model.common.Media;

import java.io.Serializable;
import java.util.List;

/**
 * @FileName:com.brimezo.channel.ui.page.ubm.bean.TripUbmMediaEntity
 * @Description: 行程ubm广告区
 */
public class TripUbmMediaEntity implements Serializable {

    /**
     * Stores the given list reference as is, so changes the caller makes to that list later show
     * through getAppUbmPit1.
     */
    public TripUbmMediaEntity(List<Media> appUbmPit1, Media appUbmPit2, int channel, String pageName) {
        AppUbmPit1 = appUbmPit1;
        AppUbmPit2 = appUbmPit2;
        this.channel = channel;
        this.pageName = pageName;
    }

    /**
     * The first slot holds several Media entries while the second below holds just one.
     */
    private List<Media> AppUbmPit1;

    private Media AppUbmPit2;

    private int channel;
    private String pageName;

    public List<Media> getAppUbmPit1() {
        return AppUbmPit1;
    }

    public void setAppUbmPit1(List<Media> appUbmPit1) {
        AppUbmPit1 = appUbmPit1;
    }

    public Media getAppUbmPit2() {
        return AppUbmPit2;
    }

    public void setAppUbmPit2(Media appUbmPit2) {
        AppUbmPit2 = appUbmPit2;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }


    @Override
    public String toString() {
        // The list and Media parts print through their own toString.
        return "TripUbmMediaEntity{" +
                "AppUbmPit1=" + AppUbmPit1 +
                ", AppUbmPit2=" + AppUbmPit2 +
                ", channel=" + channel +
                ", pageName='" + pageName + '\'' +
                '}';
    }
}
