package com.brimezo.channel.ui.page.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.mainpage.epoxy.KingKongModelWithHolder;
import backend.BackendServer;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The home feed, MainActivity's first tab after a signed-in start. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest extends AppTest {

    private MainActivity startSignedIn(String phone) throws Exception {
        TestBackend.signIn(app, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app)).setup().get();
        assertTrue(Screen.until(() -> main.findViewById(R.id.recycler_main_page) != null));
        Screen.settle();
        return main;
    }

    /** The user scrolls the feed until the section of this model is at the top; the texts shown then. */
    static List<String> scrolledTo(RecyclerView feed, String model) {
        List<EpoxyModel<?>> models = ((EpoxyControllerAdapter) feed.getAdapter()).getCopyOfModels();
        int at = 0;
        while (at < models.size() && !models.get(at).getClass().getSimpleName().equals(model)) at++;
        assertTrue(model + " in " + models, at < models.size());
        feed.scrollToPosition(at);
        Screen.settle();
        return Screen.texts(feed);
    }

    @Test
    public void theFirstTabShowsTheStandInsSectionsCategoriesAndArticles() throws Exception {
        MainActivity main = startSignedIn("13800006001");
        RecyclerView feed = main.findViewById(R.id.recycler_main_page);
        assertTrue(Screen.texts(feed).contains("车主权益"));
        assertTrue(scrolledTo(feed, "KingKongModelWithHolder").contains("我的奖励"));
        assertTrue(scrolledTo(feed, "NewsCenterViewModel").contains("新能源车冬季保养要点"));

        // Further down the task carousel, then the feed pager: the stand-in's categories as tabs, the first one's articles below.
        assertTrue(Screen.until(() -> scrolledTo(feed, "MainBonusModel").contains("每日签到")));
        List<String> bottom = scrolledTo(feed, "FeedPagerEpoxyModel");
        assertTrue(bottom.toString(), bottom.containsAll(List.of("推荐", "用车", "视频", "推荐内容1")));
        BackendServer.Recorded list = server.requests("/ladder/api/media/getMediaAllByPitkeySortListHasPage").stream()
                .filter(r -> "[1]".equals(r.params().get("catList"))).findFirst().orElseThrow();
        assertEquals("appHomeTab", list.params().get("pitkey"));
    }

    @Test
    public void sectionsFollowTheControllerOrder() throws Exception {
        MainActivity main = startSignedIn("13800006002");
        RecyclerView feed = main.findViewById(R.id.recycler_main_page);
        List<String> ids = new ArrayList<>();
        for (EpoxyModel<?> m : ((EpoxyControllerAdapter) feed.getAdapter()).getCopyOfModels()) {
            ids.add(m.getClass().getSimpleName());
        }
        // The stand-in gives every user a trip summary and safe-driving days; the header comes first, the feed pager last.
        assertEquals(List.of("MainHeaderModel", "TripSummaryModel", "SafeDrivingDaysModel", "KingKongModelWithHolder", "NewsCenterViewModel", "ServeModel",
                "MainBonusModel", "FeedPagerEpoxyModel"), ids);
    }

    @Test
    public void aCategoryGridResetForReuseGoesBackToItsDefaults() {
        KingKongModelWithHolder fresh = new KingKongModelWithHolder();
        KingKongModelWithHolder reused = new KingKongModelWithHolder().setTitle("车主权益");
        reused.setSpanCount(4);
        reused.reset();
        assertEquals(fresh.getSpanCount(), reused.getSpanCount());
        assertEquals(fresh.getTitle(), reused.getTitle());
    }
}
