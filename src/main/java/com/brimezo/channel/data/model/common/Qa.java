/*
 * Holds one question string and a list of answer strings, set in the constructor and changed
 * through plain getters and setters.
 */
package com.brimezo.channel.data.model.common;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Q a s
 * 简单的 FAQ {Frequently asked questions}
 */
public class Qa {
    /**
     * Questions
     */
    public String q;
    /**
     * Answers
     */
    public List<String> as;

    /**
     * Keeps a reference to the given list rather than a copy, so later changes to that list show
     * up in this Qa.
     */
    public Qa(String q, List<String> as) {
        this.q = q;
        this.as = as;
    }

    public List<String> getAs() {
        return as;
    }

    public String getQ() {
        return q;
    }

    public void setAs(List<String> as) {
        this.as = as;
    }

    public void setQ(String q) {
        this.q = q;
    }

    @NonNull
    @Override
    public String toString() {
        return "Qa{" +
                "q='" + q + '\'' +
                ", as=" + as +
                '}';
    }
}
