package com.brimezo.channel.ui.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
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
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** J5: the mine tab of a signed-in user shows the user's data and the stand-in's order grid and entry rows; each opens its screen. */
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
