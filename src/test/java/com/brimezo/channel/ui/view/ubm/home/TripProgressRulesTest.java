package com.brimezo.channel.ui.view.ubm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;

/** The rules of the trip home's weekly mileage bar: where the reward tiers and the mileage label sit. */
@RunWith(RobolectricTestRunner.class)
public class TripProgressRulesTest extends AppTest {
    private static TripTotalRewardEntity week(String mileage) {
        TripTotalRewardEntity week = new TripTotalRewardEntity();
        week.display_mileage = mileage;
        for (int km : new int[] {10, 50, 100}) {
            TripRewardEntity tier = new TripRewardEntity();
            tier.kilometre_condition = km;
            tier.reward = "1.00";
            week.list.add(tier);
        }
        return week;
    }

    private static void layOut(TripProgressView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    public void theMileageLabelShowsAgainWhenTheWeekFallsBelowTheTopTier() {
        TripProgressView view = new TripProgressView(app);
        layOut(view);
        view.setTotalData(week("100"));
        view.setTotalData(week("20"));
        assertEquals(View.VISIBLE, view.milesLayout.getVisibility());
        assertEquals(0, ((RelativeLayout.LayoutParams) view.milesLayout.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
    }

    @Test
    public void tiersSetBeforeTheFirstLayoutArePlacedOnceTheWidthIsKnown() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TripProgressView view = new TripProgressView(screen);
        view.setTotalData(week("20"));
        screen.setContentView(view);
        Screen.settle(100);
        assertTrue(view.progressWidth > 0);
        // the 50 km tier sits at half the bar, the 100 km tier at its end
        assertEquals(view.progressWidth / 2, ((ViewGroup.MarginLayoutParams) view.rewardContainer.getChildAt(1).getLayoutParams()).getMarginStart());
        assertEquals(view.progressWidth, ((ViewGroup.MarginLayoutParams) view.rewardContainer.getChildAt(2).getLayoutParams()).getMarginStart());
    }
}
