/*
 * Draws the mileage progress bar: reward markers along an axis, a label with the current mileage,
 * a circle at the current position and a filled bar up to it. setTotalData stores the entity,
 * takes the last reward threshold as the axis maximum, rebuilds the markers, and positions the
 * label, circle and bar. Every position is scaled from progressWidth, the measured width of the
 * progress area. onLayout re-runs setTotalData whenever that width changes, so data set before the
 * first layout is placed once the width is known.
 */
package com.brimezo.channel.ui.view.ubm.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity;

import app.util.AndroidUtils;

import java.util.List;

public class TripProgressView extends RelativeLayout {

    public final Context context;

    public View rootView;
    public RelativeLayout progressView;
    public RelativeLayout rewardContainer;
    public LinearLayout milesLayout;
    public TextView milesView;
    public View circleView;
    public View progressBar;
    /**
     * Axis maximum in kilometres, taken from the last reward entry; it is -1 until data with a
     * non-empty list arrives.
     */
    public int maxMiles = -1;
    /**
     * Measured pixel width of progressView, updated in onLayout; it is 0 before the first layout.
     */
    public int progressWidth;
    public TripTotalRewardEntity totalEntity;

    /**
     * Unlike the other views in this package, each constructor calls its own super and then
     * initViews instead of chaining.
     */
    public TripProgressView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TripProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TripProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public void setTotalData(TripTotalRewardEntity entity) {
        totalEntity = entity;
        // Null hides the whole view; because inflate was given this view as root, rootView is this
        // view itself.
        if (entity == null) {
            rootView.setVisibility(View.GONE);
            return;
        } else {
            if (rootView.getVisibility() == View.GONE) {
                rootView.setVisibility(View.VISIBLE);
            }
        }
        maxMiles = getMaxKilometre(entity.list);
        milesView.setText(entity.display_mileage + "km");
        setAxiasData(entity.list);
        try {
            // display_mileage is parsed as a double and truncated, so "250.7" is placed at 250;
            // text that is not a number leaves the label, circle and bar where they were.
            if (!TextUtils.isEmpty(entity.display_mileage)) {
                setMyValueDisplayView(((int) Double.parseDouble(entity.display_mileage)));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void setAxiasData(List<TripRewardEntity> list) {
        try {
            if (list != null && list.size() > 0) {
                int size = list.size();
                // Old markers are removed first because setTotalData runs again after each width
                // change, and the markers would otherwise be added twice.
                rewardContainer.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    TripRewardEntity entity = list.get(i);
                    // A null entry hides the whole view and stops, leaving only the markers added
                    // before it.
                    if (entity == null) {
                        rootView.setVisibility(View.GONE);
                        return;
                    }
                    int kilometre = entity.kilometre_condition;
                    // Pixel offset from the axis start: with progressWidth 300 and maxMiles 500, a
                    // 100 km reward sits at 300 * 100 / 500 = 60, with integer division
                    // truncating.
                    int l = progressWidth * kilometre / maxMiles;
                    addRewardView(l, "" + entity.reward, "" + kilometre);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the last element's kilometre_condition rather than the largest one, so it expects
     * the list in ascending order; a null or empty list gives -1.
     */
    public final int getMaxKilometre(List<TripRewardEntity> list) {
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1 ).kilometre_condition;
        }
        return -1;
    }

    public final void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_trip_progress_layout, this);
        progressView = rootView.findViewById(R.id.rl_value);
        // This second lookup overwrites the first, so rl_progress_view is the area whose width
        // becomes progressWidth.
        progressView = rootView.findViewById(R.id.rl_progress_view);
        rewardContainer = rootView.findViewById(R.id.ll_reward);
        milesLayout = rootView.findViewById(R.id.ll_top_miles);
        milesView = rootView.findViewById(R.id.tv_miles_value);
        circleView = rootView.findViewById(R.id.view_circle);
        progressBar = rootView.findViewById(R.id.view_progress);
    }

    /**
     * setMarginStart takes pixels, and the callers pass pixel offsets scaled from progressWidth.
     */
    public final void addRewardView(int marginStartDp, String desc, String value) {
        TripProgressRewardView rewardView = new TripProgressRewardView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(marginStartDp);
        rewardView.setValue(value);
        rewardView.setDesc(desc);
        rewardContainer.addView(rewardView, layoutParams);
    }

    /**
     * With progressWidth 300 and maxMiles 500, a mileage of 250 gives dp 150, a label margin of
     * 145, a circle margin of 150 and a bar 150 px plus 5dp wide. A mileage of 600 clamps dp to
     * 300, aligns the label right and hides it, and 0 gives dp 0 and hides the bar.
     */
    private void setMyValueDisplayView(int miles) {
        int dp = progressWidth;
        int scaledDp = miles * progressWidth / maxMiles;
        if ((miles < maxMiles) || miles == 0) {
            dp = scaledDp;
        }
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) milesLayout.getLayoutParams();
        if (miles >= maxMiles) {
            if (miles > 0 && maxMiles > 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                milesLayout.setVisibility(View.GONE);
            } else {
                milesLayout.setVisibility(View.VISIBLE);
            }
        } else {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            milesLayout.setVisibility(View.VISIBLE);
            // The label sits 5 px left of the circle; offsets of 5 or less keep whatever margin
            // the label already had.
            if (dp > 5) {
                layoutParams.setMargins(dp - 5, 0, 0, 0);
            }
        }
        milesLayout.setLayoutParams(layoutParams);

        LayoutParams params_circle = (LayoutParams) circleView.getLayoutParams();
        params_circle.setMargins(dp, 0, 0, 0);
        circleView.setLayoutParams(params_circle);

        if (dp <= 0 || miles == 0) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            LayoutParams layoutParams1 = (LayoutParams) progressBar.getLayoutParams();
            layoutParams1.width = dp + AndroidUtils.dpToPx(5.0F);
            progressBar.setLayoutParams(layoutParams1);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // progressWidth is 0 until the first layout, so data set earlier is placed again once the width is known
        // (and whenever it changes).
        int width = progressView.getMeasuredWidth();
        if (width != progressWidth && totalEntity != null) {
            // post defers the re-placement until after this layout pass, because it changes layout
            // params and rebuilds child views; progressWidth is assigned below before the posted
            // call runs, so that call scales with the new width.
            post(() -> setTotalData(totalEntity));
        }
        progressWidth = width;
    }
}
