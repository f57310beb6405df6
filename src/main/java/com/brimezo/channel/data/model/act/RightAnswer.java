/*
 * Plain holder of four int fields and a percent string; toString lists every field, printing null
 * when percent is unset, and nothing checks the values.
 */
package com.brimezo.channel.data.model.act;

public class RightAnswer {
    public int right;
    public int right_option;
    public int upgrade;
    public int level;
    public String percent;

    @Override
    public String toString() {
        return "RightAnswer{" +
                "right=" + right +
                ", right_option=" + right_option +
                ", upgrade=" + upgrade +
                ", level=" + level +
                ", percent=" + percent +
                '}';
    }
}
