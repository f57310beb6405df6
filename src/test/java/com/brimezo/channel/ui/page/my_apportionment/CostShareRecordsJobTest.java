package com.brimezo.channel.ui.page.my_apportionment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.brimezo.channel.R;
import com.brimezo.channel.UrlRouter;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.brimezo.channel.ui.page.service.ServiceTabJobTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** The cost-share records (UrlRouter `myApportion`) list the stand-in's records page by page to their end. */
@RunWith(RobolectricTestRunner.class)
public class CostShareRecordsJobTest extends AppTest {
    @Test
    public void theRecordsOfThisYearArePagedThroughToTheEnd() throws Exception {
        TestBackend.signIn(app, "13800000841");
        MainActivity main = ServiceTabJobTest.openTab(app, "help");
        int before = server.requests("/api/v1/Cooperation/getShareList").size();

        // The service tab's entries (MediaRouter) hand their jump URL to UrlRouter.
        UrlRouter.openUrl(main, "aichejia://app.example/open?nativeJumpType=myApportion");
        Intent intent = AccountSteps.nextStarted(app, TopBarActivity.class);
        TopBarActivity screen = Robolectric.buildActivity(TopBarActivity.class, intent).setup().get();
        Screen.settle();

        RecyclerView list = findList(screen.findViewById(android.R.id.content));
        for (int i = 0; i < 5; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Screen.settle(1000);
        }
        List<String> pages = new ArrayList<>();
        List<BackendServer.Recorded> asked = server.requests("/api/v1/Cooperation/getShareList");
        for (BackendServer.Recorded r : asked.subList(before, asked.size())) pages.add(r.params().get("page"));
        // Pages are asked for from 1 on, one after another, until a page comes back empty: more rows than one page holds.
        for (int i = 0; i < pages.size(); i++) assertEquals(pages.toString(), String.valueOf(i + 1), pages.get(i));
        int items = list.getAdapter().getItemCount();
        assertTrue(items + " rows, pages " + pages, items > 10 && items <= 10 * (pages.size() - 1));
        assertEquals("1", asked.get(asked.size() - 1).params().get("vid"));
    }

    static RecyclerView findList(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
