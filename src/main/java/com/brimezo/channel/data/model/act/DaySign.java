/*
 * Holds one day's entry in a sign-in list: a title, a type and two int flags. toString prints all
 * four fields for logging.
 */
package com.brimezo.channel.data.model.act;

import androidx.annotation.NonNull;

public class DaySign {
    public String title;
    public int type;

    public int isSignDay;
    public int isSign;//是否签到


    @NonNull
    @Override
    public String toString() {
        return "DaySign{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", isSignDay=" + isSignDay +
                ", isSign=" + isSign +
                '}';
    }
}
