/*
 * Collects Media entries for one channel number and page name: two slots hold lists of Media and
 * three hold a single Media. Fields are public and unchecked, and toString prints each slot
 * through Media's own toString or as null.
 */
package com.brimezo.channel.data.model.common;

import java.util.List;

public class ActivePit {

    public int channel;
    public String pageName;
    public List<Media> appActivePit1;
    public Media appActivePit2;
    public List<Media> appActivePit3;
    public Media appActiveQuestion;
    public Media appActiveSign;


    @Override
    public String toString() {
        return "ActivePit{" +
                "channel=" + channel +
                ", pageName='" + pageName + '\'' +
                ", appActivePit1=" + appActivePit1 +
                ", appActivePit2=" + appActivePit2 +
                ", appActivePit3=" + appActivePit3 +
                ", appActiveQuestion=" + appActiveQuestion +
                ", appActiveSign=" + appActiveSign +
                '}';
    }
}
