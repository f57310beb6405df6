package com.brimezo.channel.ui.page.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import api.ApiUrls;
import app.util.AppUserUtils;
import backend.Vehicles;
import com.brimezo.channel.R;
import com.brimezo.channel.databinding.IncludeInfoBarBinding;
import com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment;
import com.brimezo.channel.ui.page.home_page.HomePageFragment;
import com.brimezo.channel.ui.page.main.MainActivity;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** The service tab of a signed-in user shows the stand-in's plan vehicle; switching vehicle changes what it shows. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabJobTest extends AppTest {
    /** MainActivity opened on the service tab, the way UrlRouter's `main` jump and the tab bar select it. */
    public static MainActivity openTab(Application app, String tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app, null, tab)).setup().get();
        Screen.settle();
        return main;
    }

    /** Lets the app run until the text shows (the tabs, then the page's own requests, come in one after another). */
    public static void waitFor(View root, String text) {
        for (int i = 0; i < 6 && !Screen.texts(root).contains(text); i++) Screen.settle();
    }

    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    static ServiceFragment serviceFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ServiceFragment) return (ServiceFragment) f;
        throw new AssertionError("no service tab: " + main.getSupportFragmentManager().getFragments());
    }

    @Test
    public void theServiceTabShowsThePlanVehicleAndSwitchingToTheOtherVehicleShowsTheJoinPlanPage() throws Exception {
        TestBackend.signIn(app, "13800000811");
        List<Vehicles.Vehicle> vehicles = server.vehicles.of(server.users.byPhone("13800000811").uid);
        Vehicles.Vehicle plan = vehicles.get(0);
        Vehicles.Vehicle other = vehicles.get(1);

        MainActivity main = openTab(app, "help");
        View page = main.findViewById(R.id.page_container);
        waitFor(page, plan.license);
        List<String> shown = Screen.texts(page);
        assertTrue(shown.toString(), shown.contains(plan.license));
        HomePageFragment home = child(serviceFragment(main), HomePageFragment.class);
        assertTrue(home != null && home.isVisible());

        // The arrow beside the licence opens the vehicle list; the user picks the second vehicle.
        IncludeInfoBarBinding infoBar = DataBindingUtil.findBinding(AccountSteps.tapTarget(page, plan.license));
        infoBar.arrowIcon.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.switch_vehicle_list);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Screen.settle();

        assertEquals(other.vin, BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> AppUserUtils.Companion.getVin(c)));
        ToolbarBrowserFragment join = child(serviceFragment(main), ToolbarBrowserFragment.class);
        assertTrue(String.valueOf(serviceFragment(main).getChildFragmentManager().getFragments()), join != null);
        assertTrue(join.requireArguments().toString(), join.requireArguments().toString().contains(ApiUrls.URL_WELCOME_TO_JOIN_PLAN.replaceFirst("^https?://[^/]+", "")));
    }
}
