// Stand-in for guideview (not served here): shows a translucent mask over the activity with a hole around the
// target view and each component's view next to it, tells the listener when shown and dismissed, and (when auto
// dismiss is on) closes on a tap.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder mConfig;
    private MaskView mMaskView;

    Guide(GuideBuilder config) {
        mConfig = config;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    public void show(Activity activity, ViewGroup overlay) {
        if (mMaskView != null && mMaskView.getParent() != null) {
            return;
        }
        ViewGroup parent = overlay != null ? overlay : (ViewGroup) activity.getWindow().getDecorView();
        mMaskView = new MaskView(activity);
        Rect target = new Rect();
        if (mConfig.mTargetView != null) {
            int[] loc = new int[2];
            mConfig.mTargetView.getLocationInWindow(loc);
            int[] parentLoc = new int[2];
            parent.getLocationInWindow(parentLoc);
            target.set(loc[0] - parentLoc[0], loc[1] - parentLoc[1],
                    loc[0] - parentLoc[0] + mConfig.mTargetView.getWidth(),
                    loc[1] - parentLoc[1] + mConfig.mTargetView.getHeight());
            target.inset(-mConfig.mPadding, -mConfig.mPadding);
        }
        mMaskView.target.set(target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mConfig.mComponents) {
            View view = component.getView(inflater);
            if (view == null) {
                continue;
            }
            mMaskView.addComponentView(view, component);
        }
        parent.addView(mMaskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mConfig.mOnVisibilityChangedListener != null) {
            mConfig.mOnVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        if (mMaskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mMaskView.getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(mMaskView);
        mMaskView = null;
        if (mConfig.mOnVisibilityChangedListener != null) {
            mConfig.mOnVisibilityChangedListener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        final Rect target = new Rect();
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            maskPaint.setColor(Color.argb(mConfig.mAlpha, 0, 0, 0));
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
        }

        void addComponentView(View view, Component component) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            view.setTag(component);
            addView(view, lp);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int x;
                int y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = target.left - w;
                        y = fit(c, target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(c, target.left, target.right, w);
                        y = target.top - h;
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = target.right;
                        y = fit(c, target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_OVER:
                        x = fit(c, target.left, target.right, w);
                        y = fit(c, target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_BOTTOM:
                    default:
                        x = fit(c, target.left, target.right, w);
                        y = target.bottom;
                        break;
                }
                x += c.getXOffset();
                y += c.getYOffset();
                child.layout(x, y, x + w, y + h);
            }
        }

        private int fit(Component c, int start, int end, int size) {
            switch (c.getFitPosition()) {
                case Component.FIT_START:
                    return start;
                case Component.FIT_END:
                    return end - size;
                case Component.FIT_CENTER:
                default:
                    return start + (end - start - size) / 2;
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            if (!target.isEmpty()) {
                float r = mConfig.mCorner;
                canvas.drawRoundRect(new RectF(target), r, r, holePaint);
            }
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && mConfig.mAutoDismiss) {
                dismiss();
            }
            return true;
        }
    }
}
