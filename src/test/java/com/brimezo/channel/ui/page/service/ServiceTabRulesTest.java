package com.brimezo.channel.ui.page.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.util.AppUserUtils;
import backend.Vehicles;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** The rules under the service tab: which page the service tab shows for the stored vehicle, and what it does when the backend fails. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabRulesTest extends AppTest {
    private static final String VEHICLE_LIST = "/api/v2/Vehicle/getVehicleList";
    private static final String PUBLIC_INFO = "/api/v1/Cooperation/getPublicInfo";


    @Test
    public void theStoredVehicleDecidesThePageAndAVehicleNoLongerBoundFallsBackToTheFirst() throws Exception {
        TestBackend.signIn(app, "13800000861");
        String uid = server.users.byPhone("13800000861").uid;
        Vehicles.Vehicle plan = server.vehicles.of(uid).get(0);
        Vehicles.Vehicle insured = server.vehicles.add(uid, "粤B86101", "丰田", false, true);

        // An insured vehicle outside the plan: the insurance page for its VIN.
        store(insured.id, insured.vin);
        MainActivity main = ServiceTabJobTest.openTab(app, "help");
        ToolbarBrowserFragment page = ServiceTabJobTest.child(ServiceTabJobTest.serviceFragment(main), ToolbarBrowserFragment.class);
        assertTrue(String.valueOf(page), page != null && page.requireArguments().toString().contains("/insurance/home.html?vin=" + insured.vin));

        // Its stored id alone, with no VIN stored, still selects it.
        store(insured.id, "");
        main = ServiceTabJobTest.openTab(app, "help");
        page = ServiceTabJobTest.child(ServiceTabJobTest.serviceFragment(main), ToolbarBrowserFragment.class);
        assertTrue(String.valueOf(page), page != null && page.requireArguments().toString().contains("/insurance/home.html?vin=" + insured.vin));

        // A stored vehicle the user no longer has: the first vehicle (in the plan) is shown and becomes the stored one.
        store("60000", "LSV00000000000000");
        main = ServiceTabJobTest.openTab(app, "help");
        ServiceTabJobTest.waitFor(main.findViewById(com.brimezo.channel.R.id.page_container), plan.license);
        HomePageFragment home = ServiceTabJobTest.child(ServiceTabJobTest.serviceFragment(main), HomePageFragment.class);
        assertTrue(home != null && home.isVisible());
        assertEquals(plan.vin, BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> AppUserUtils.Companion.getVin(c)));
    }

    @Test
    public void aFailedVehicleListShowsNothingUntilTheTabResumesAndAFailedPublicInfoIsToasted() throws Exception {
        TestBackend.signIn(app, "13800000862");
        server.fail(VEHICLE_LIST, 0, "车辆列表获取失败");
        server.fail(PUBLIC_INFO, 0, "公示信息获取失败");
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app, null, "help")).setup();
        Screen.settle();
        List<Fragment> shown = ServiceTabJobTest.serviceFragment(controller.get()).getChildFragmentManager().getFragments();
        assertTrue(String.valueOf(shown), shown.isEmpty());

        // The list comes back: with no state known yet, resuming the tab asks again and shows the plan's home page.
        server.clearFailures();
        server.fail(PUBLIC_INFO, 0, "公示信息获取失败");
        ShadowToast.reset();
        controller.pause().resume();
        Screen.settle();
        HomePageFragment home = ServiceTabJobTest.child(ServiceTabJobTest.serviceFragment(controller.get()), HomePageFragment.class);
        assertTrue(home != null && home.isVisible());
        assertEquals("公示信息获取失败", AccountSteps.lastToast());
    }

    private static void store(String vid, String vin) throws Exception {
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> AppUserUtils.Companion.setVid(vid, c));
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> AppUserUtils.Companion.setVin(vin, c));
    }
}
