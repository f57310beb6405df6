// Stand-in for guideview (not served here): collects the target view, mask settings, components and listener,
// and builds the Guide that shows them.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    final List<Component> mComponents = new ArrayList<>();
    View mTargetView;
    int mAlpha = 255;
    int mCorner = 0;
    int mPadding = 0;
    boolean mAutoDismiss = true;
    OnVisibilityChangedListener mOnVisibilityChangedListener;
    private boolean mBuilt;

    public GuideBuilder() {
    }

    public GuideBuilder setTargetView(View v) {
        checkNotBuilt();
        mTargetView = v;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        mAlpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        checkNotBuilt();
        mCorner = Math.max(0, corner);
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        checkNotBuilt();
        mPadding = Math.max(0, padding);
        return this;
    }

    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        checkNotBuilt();
        mAutoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        checkNotBuilt();
        mComponents.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        checkNotBuilt();
        mOnVisibilityChangedListener = listener;
        return this;
    }

    public Guide createGuide() {
        mBuilt = true;
        return new Guide(this);
    }

    private void checkNotBuilt() {
        if (mBuilt) {
            throw new IllegalStateException("Already created. rebuild a new one.");
        }
    }
}
