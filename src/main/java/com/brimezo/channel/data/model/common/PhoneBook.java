/*
 * Holds a contact-list payload: a notice flag, a token, an attempts count and a list of entries.
 * Each entry carries a name, a company and its own list of phone items. Each phone item pairs a
 * mark with a value. Every level has its own toString, so printing a PhoneBook prints the whole
 * nested tree.
 */
package com.brimezo.channel.data.model.common;

import androidx.annotation.NonNull;

import java.util.List;

public class PhoneBook {
    public int notice;
    public String token;
    public int attempts;
    public List<PhoneBookItem> detail;

    public static class PhoneBookItem {
        public String name;
        public String company;
        public List<PhoneItem> phones;

        @NonNull
        @Override
        public String toString() {
            return "PhoneBookItem{" +
                    "name='" + name + '\'' +
                    ", company='" + company + '\'' +
                    ", phones=" + phones +
                    '}';
        }
    }

    /**
     * Pairs a mark string with a value string for one number of an entry.
     */
    public static class PhoneItem {
        public String mark;
        public String value;

        @NonNull
        @Override
        public String toString() {
            return "PhoneItem{" +
                    "mark='" + mark + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "PhoneBook{" +
                "notice=" + notice +
                ", token='" + token + '\'' +
                ", attempts=" + attempts +
                ", detail=" + detail +
                '}';
    }
}
