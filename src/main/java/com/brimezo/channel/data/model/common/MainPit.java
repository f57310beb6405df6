/*
 * Groups the Media items of one page under a channel number and a page name. Two slots hold a
 * single Media and three hold lists of Media. toString prints every field, and nested items print
 * through Media's own toString.
 */
package com.brimezo.channel.data.model.common;

import androidx.annotation.NonNull;

import java.util.List;

public class MainPit {
    public int channel;
    public String pageName;
    public List<Media> appHomePit0;
    public Media appHomePit1;
    public Media appHomePit2;
    public List<Media> appHomePit3;
    public List<Media> appHomeKK;

    @NonNull
    @Override
    public String toString() {
        return "MainPit{" +
                "channel=" + channel +
                ", pageName='" + pageName + '\'' +
                ", appHomePit0=" + appHomePit0 +
                ", appHomePit1=" + appHomePit1 +
                ", appHomePit2=" + appHomePit2 +
                ", appHomePit3=" + appHomePit3 +
                ", appHomeKK=" + appHomeKK +
                '}';
    }
}
