package com.brimezo.channel.ui.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.brimezo.channel.ui.page.my_apportionment.MyApportionmentFragment;
import com.brimezo.channel.ui.page.service.ServiceTabJobTest;
import com.brimezo.channel.ui.page.prize.PrizeRewardActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** The mine tab of a signed-in user shows the user's data and the stand-in's order grid and entry rows; each opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MinePageJobTest extends AppTest {
    @Test
    public void theMineTabShowsTheUsersDataAndTheCashEntryOpensTheRewards() throws Exception {
        TestBackend.signIn(app, "13800000821");
        MainActivity main = ServiceTabJobTest.openTab(app, "mine");
        View page = main.findViewById(R.id.page_container);
        ServiceTabJobTest.waitFor(page, "10.00");
        List<String> shown = Screen.texts(page);
        assertTrue(shown.toString(), shown.contains(server.users.byPhone("13800000821").nickname));
        assertEquals(1, server.requests("/gd-factory/api/h5/detection/vehicle/reportItemStatus").size());

        AccountSteps.tapTarget(page, "10.00").performClick();
        Intent next = AccountSteps.nextStarted(app, PrizeRewardActivity.class);
        assertEquals(PrizeRewardActivity.class.getName(), next.getComponent().getClassName());

        // Further down: the order grid (appMyorder) and the entry rows (appMyFunctions) the stand-in serves.
        RecyclerView list = page.findViewById(R.id.menu_list);
        scrollTo(list, "全部订单");
        AccountSteps.tapTarget(page, "全部订单").performClick();
        Intent order = AccountSteps.nextStarted(app, BrowserActivity.class);
        assertTrue(String.valueOf(order.getExtras()), String.valueOf(order.getExtras()).contains("/h5/order/all.html"));
        scrollTo(list, "我的分摊");
        AccountSteps.tapTarget(page, "我的分摊").performClick();
        Intent entry = AccountSteps.nextStarted(app, TopBarActivity.class);
        assertEquals(MyApportionmentFragment.class.getName(), entry.getStringExtra("fragment_class"));
    }

    @Test
    public void switchingVehicleThroughTheSheetShowsTheOtherVehicleAndItsAddButtonOpensVehicleManagement() throws Exception {
        TestBackend.signIn(app, "13800000822");
        MainActivity main = ServiceTabJobTest.openTab(app, "mine");
        View page = main.findViewById(R.id.page_container);
        ServiceTabJobTest.waitFor(page, "切换车辆");
        AccountSteps.tapTarget(page, "切换车辆").performClick();
        Screen.settle();
        // The sheet lists both vehicles of the user; the user taps the second one.
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.vehicle_list);
        assertEquals(2, rows.getChildCount());
        String other = ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString();
        assertFalse(Screen.texts(page).contains(other));
        AccountSteps.tapTarget(rows, other).performClick();
        Screen.settle();
        assertTrue(Screen.texts(page).toString(), Screen.texts(page).contains(other));

        // The sheet's add button opens the vehicle management page.
        AccountSteps.tapTarget(page, "切换车辆").performClick();
        Screen.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_vehicle).performClick();
        Intent manage = AccountSteps.nextStarted(app, BrowserActivity.class);
        assertTrue(String.valueOf(manage.getExtras()), String.valueOf(manage.getExtras()).contains("/vehicle_management.html"));
    }

    /** Scrolls the page down from its top, as a user does, until the text is in view. */
    private static void scrollTo(RecyclerView list, String text) {
        list.scrollToPosition(0);
        Screen.settle(300);
        for (int i = 0; i < 40 && !Screen.texts(list).contains(text); i++) {
            list.scrollBy(0, 150);
            Screen.settle(300);
        }
    }
}
