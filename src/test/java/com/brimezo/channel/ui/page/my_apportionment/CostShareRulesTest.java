package com.brimezo.channel.ui.page.my_apportionment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import backend.BackendServer;
import com.brimezo.channel.R;
import com.brimezo.channel.UrlRouter;
import com.brimezo.channel.databinding.FragmentMyApportionmentBinding;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.view.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The rule under the cost-share records: the records follow the year chosen on the screen, from page 1 of that year. */
@RunWith(RobolectricTestRunner.class)
public class CostShareRulesTest extends AppTest {
    private static final String SHARE_LIST = "/api/v1/Cooperation/getShareList";


    @Test
    public void choosingLastYearListsThatYearsRecordsOnlyFromItsFirstPage() throws Exception {
        TestBackend.signIn(app, "13800000871");
        TopBarActivity screen = Robolectric.buildActivity(TopBarActivity.class,
                UrlRouter.makeApportionIntent(app, new HashMap<>())).setup().get();
        Screen.settle();
        String thisYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String lastYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
        assertEquals(thisYear, last(server).params().get("year"));
        int before = server.requests(SHARE_LIST).size();

        // The year line opens the wheel (newest year first); the user turns it one step and confirms.
        FragmentMyApportionmentBinding binding = DataBindingUtil.findBinding(fragment(screen).requireView());
        binding.valueText.performClick();
        View wheel = shadowOf(app).getLatestPopupWindow().getContentView();
        ((WheelView) wheel.findViewById(R.id.wheel_view)).setSelectedIndex(1);
        wheel.findViewById(R.id.ok_btn).performClick();
        Screen.settle();

        List<BackendServer.Recorded> asked = server.requests(SHARE_LIST);
        BackendServer.Recorded first = asked.get(before);
        assertEquals(lastYear, first.params().get("year"));
        assertEquals("1", first.params().get("page"));
        assertEquals(lastYear, binding.valueText.getText().toString());
        List<String> dates = new ArrayList<>();
        for (String t : Screen.texts(CostShareRecordsJobTest.findList(screen.findViewById(android.R.id.content))))
            if (t.matches("\\d{4}-\\d{2}-\\d{2}")) dates.add(t);
        assertFalse(dates.isEmpty());
        for (String d : dates) assertTrue(dates.toString(), d.startsWith(lastYear + "-"));
    }

    private static MyApportionmentFragment fragment(TopBarActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof MyApportionmentFragment) return (MyApportionmentFragment) f;
        throw new AssertionError("no cost-share screen: " + screen.getSupportFragmentManager().getFragments());
    }

    private static BackendServer.Recorded last(BackendServer server) {
        List<BackendServer.Recorded> asked = server.requests(SHARE_LIST);
        return asked.get(asked.size() - 1);
    }
}
