/*
 * Pairs a list of MedalLevel entries with one User record, all plain public fields with no logic,
 * null until assigned.
 */
package com.brimezo.channel.data.model.act;

import java.util.List;

public class Decoration {
    public List<MedalLevel> medal_level;
    public User             user;

    public static class MedalLevel {
        public String level_id;
        public String desc;
        public String picture_url;
    }

    public static class User {
        public int unlock_extra;
        public String fight_percent;
        public int level;
    }

}
