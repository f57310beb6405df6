package com.brimezo.channel.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brimezo.channel.data.model.act.DaySign;

import java.util.List;

/**
 * The days of the sign-in week in one row: each day shows its title, a signed day is marked
 * selected and today (isSignDay) is marked activated.
 */
public class WeekSign extends LinearLayout {

    public WeekSign(Context context) {
        this(context, null);
    }

    public WeekSign(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDaySigns(List<DaySign> daySigns) {
        removeAllViews();
        if (daySigns == null) {
            return;
        }
        for (DaySign day : daySigns) {
            TextView item = new TextView(getContext());
            item.setText(day.title);
            item.setGravity(Gravity.CENTER);
            item.setSelected(day.isSign == 1);
            item.setActivated(day.isSignDay == 1);
            item.setTextColor(day.isSign == 1 ? Color.parseColor("#FF7918") : Color.parseColor("#999999"));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private final SparseArray<Animation> pausedAnimations = new SparseArray<>();

    /** Stops the animations that run on the days while the page is not shown. */
    public void pause() {
        for (int i = 0; i < getChildCount(); i++) {
            View day = getChildAt(i);
            if (day.getAnimation() != null) {
                pausedAnimations.put(i, day.getAnimation());
                day.clearAnimation();
            }
        }
    }

    /** Starts again the animations that pause() stopped. */
    public void resume() {
        for (int i = 0; i < pausedAnimations.size(); i++) {
            View day = getChildAt(pausedAnimations.keyAt(i));
            if (day != null) {
                day.startAnimation(pausedAnimations.valueAt(i));
            }
        }
        pausedAnimations.clear();
    }
}
