package com.brimezo.channel.ui.page.ubm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.BrowserDialogFragment;
import com.brimezo.channel.ui.view.ubm.summary.TripNoteBottomView;
import com.brimezo.channel.ui.view.webview.CustomWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrevan.ubm.data.model.RoutePoint;
import e.common.app.util.route.RouteDataManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.DownloadService;
import testing.Screen;
import testing.TestBackend;

/** A trip's result, opened by the theTrip deep link. */
@RunWith(RobolectricTestRunner.class)
public class TripResultJobTest extends AppTest {
    static TripResultDetailsActivity open(Application app, String tripId) {
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACTIVITY_RECOGNITION");
        DownloadService.bind(app);
        Intent intent = TripHistoryJobTest.route(app, "aichejia://app.example/?nativeJumpType=theTrip&tid=" + tripId);
        assertEquals(TripResultDetailsActivity.class.getName(), intent.getComponent().getClassName());
        TripResultDetailsActivity activity = Robolectric.buildActivity(TripResultDetailsActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    static List<String> shown(TripResultDetailsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycleview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 20000);
        return Screen.texts(list);
    }

    @Test
    public void theTripShowsItsDistanceEventsRouteAndSpeedChart() throws Exception {
        String phone = "13800005102";
        TestBackend.signIn(app, phone);
        String tripId = TripSeeds.upload(server, server.users.byPhone(phone).uid, TripSeeds.today(0, 20), 80, 40);

        TripResultDetailsActivity activity = open(app, tripId);
        List<String> texts = shown(activity);
        com.brimezo.channel.vm.umb.TripResultDetailsVM vm = new androidx.lifecycle.ViewModelProvider(activity).get(com.brimezo.channel.vm.umb.TripResultDetailsVM.class);
        // the distance and the events of the trip
        assertTrue(texts.toString(), texts.contains("2.0") && texts.contains("急加速") && texts.contains("急减速"));
        // the route file came through the downloader and its 81 points are drawn on the map, with the speed chart
        assertEquals(81, vm.getCompressedRoute().getValue().getCpGpsList().size());
        assertEquals(81, vm.getTripLineData().getValue().routePoints.size());

        // "not driven by me": the stand-in keeps the mark, the page reloads the trip with it and drops the card
        assertTrue(texts.toString(), texts.contains("标记"));
        activity.findViewById(R.id.tv_mark_button).performClick();
        Screen.settle();
        assertEquals("1", TestBackend.get().requests("/trip/mark").get(0).params().get("type"));
        assertEquals(1, vm.getInvalidRecord().getValue().not_driver_mark);
        assertTrue(shown(activity).toString(), !shown(activity).contains("标记"));
        // the reloaded trip draws its own 81 points again, not the first load's as well
        assertEquals(81, vm.getCompressedRoute().getValue().getCpGpsList().size());
    }

    @Test
    public void theOlderResultPageKeepsTheParsedRoutePointsForItsDelayedDraw() {
        // as the route file's parse does: it keeps the points, then tells the page, whose delayed draw reads them
        List<RoutePoint> points = new ArrayList<>(List.of(new RoutePoint(), new RoutePoint()));
        RouteDataManager.getInstance().setRoutePoints(points);
        new TripResultActivity.MapDataCallback(null).onParsed(points);
        assertEquals(2, RouteDataManager.getInstance().getRoutePoints().size());
    }

    /** The trip's "not driven by me" hint opens its page in the browser dialog. */
    static BrowserDialogFragment openHint(TripResultDetailsActivity activity) {
        shown(activity);
        activity.findViewById(R.id.iv_qa_invalid).performClick();
        Screen.settle();
        return hintDialog(activity);
    }

    static BrowserDialogFragment hintDialog(TripResultDetailsActivity activity) {
        return (BrowserDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BrowserDialogFragment).findFirst().get();
    }

    @Test
    public void theNotDrivenByMeHintShowsItsPageInADialog() throws Exception {
        String phone = "13800005111";
        TestBackend.signIn(app, phone);
        String tripId = TripSeeds.upload(server, server.users.byPhone(phone).uid, TripSeeds.today(0, 20), 80, 40);
        BrowserDialogFragment dialog = openHint(open(app, tripId));
        assertTrue(dialog.isShowing());
        CustomWebView web = dialog.requireView().findViewById(R.id.web_view);
        assertEquals(server.url() + "/h5/ubm/not_driver.html", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
    }

    @Test
    public void theHintDialogIsBuiltAgainWhenTheScreenIsRestored() throws Exception {
        String phone = "13800005112";
        TestBackend.signIn(app, phone);
        TripResultDetailsActivity first = open(app, TripSeeds.upload(server, server.users.byPhone(phone).uid, TripSeeds.today(0, 20), 80, 40));
        openHint(first);
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(first, state);
        TripResultDetailsActivity again = Robolectric.buildActivity(TripResultDetailsActivity.class, first.getIntent()).setup(state).get();
        Screen.settle();
        assertTrue(Screen.texts(hintDialog(again).requireView()).contains(app.getString(R.string.trip_details_invalid_tag_record)));
    }

    @Test
    public void theFeedbackPageIsOpenedWithTheUsersPhone() throws Exception {
        String phone = "13800005113";
        TestBackend.signIn(app, phone);
        TripResultDetailsActivity activity = open(app, TripSeeds.upload(server, server.users.byPhone(phone).uid, TripSeeds.today(0, 20), 80, 40));
        RecyclerView list = activity.findViewById(R.id.recycleview);
        shadowOf(app).clearNextStartedActivities();
        ((TripNoteBottomView) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayout().getChildAt(0)).feedbackLayout.performClick();
        String url = shadowOf(app).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.endsWith("&phone=" + phone));
    }
}
