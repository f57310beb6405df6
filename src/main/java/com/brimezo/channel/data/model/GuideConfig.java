/*
 * Bundles a target View, an int corner value and a guideview Component into one object. The nested
 * Builder gathers the three values through chained setters and build() passes them to the public
 * constructor. Once built, target and the corner value are final. Component sits in a non-final
 * field but has no setter, so only the constructor sets it.
 */
package com.brimezo.channel.data.model;

import android.view.View;

import com.binioter.guideview.Component;

public class GuideConfig {
    private final View target;
    private final int highTargetCorner;
    private Component component;

    /**
     * Takes all three values as given with no null checks. Builder.build() calls it with whatever
     * the builder holds at that moment.
     */
    public GuideConfig(View target, int highTargetCorner, Component component){
        this.target = target;
        this.highTargetCorner = highTargetCorner;
        this.component = component;
    }

    public Component getComponent() {
        return component;
    }

    public int getHighTargetCorner() {
        return highTargetCorner;
    }

    public View getTarget() {
        return target;
    }

    @Override
    public String toString() {
        return "GuideConfig{" +
                "target=" + target +
                ", highTargetCorner=" + highTargetCorner +
                ", component=" + component +
                '}';
    }

    public static class Builder {
        private View target;
        /**
         * Applies when setHighTargetCorner is never called, so build() then passes 20 as the
         * corner value.
         */
        private static final int DEFAULT_HIGH_TARGET_CORNER = 20;
        private int highTargetCorner = DEFAULT_HIGH_TARGET_CORNER;
        private Component component;

        /**
         * Any field left unset goes through as null. Nothing checks that target or component were
         * supplied before building.
         */
        public GuideConfig build() {
            return new GuideConfig(target,highTargetCorner,component);
        }

        public Builder setHighTargetCorner(int highTargetCorner) {
            this.highTargetCorner = highTargetCorner;
            return this;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setComponent(Component component) {
            this.component = component;
            return this;
        }
    }
}
