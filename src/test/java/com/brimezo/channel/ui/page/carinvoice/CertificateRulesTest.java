package com.brimezo.channel.ui.page.carinvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import androidx.paging.PagingSource;
import app.api.PayApi;
import app.repository.PayRepository;
import backend.Vehicles;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.page.my_apportionment.pagingsource.ApportionmentListPagingSource;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** The error paths under the certificate and the cost-share records: what the certificate screen and the cost-share paging source do when the backend says no. */
@RunWith(RobolectricTestRunner.class)
public class CertificateRulesTest extends AppTest {
    private static final String PHONE = "13800000851";
    private static final String VOU = "/api/v1/Cooperation/getMutualPlanElectVou";
    private static final String IMG = "/api/v1/Cooperation/getElectVouResImg";
    private static final String NO_DATA = "暂无数据，请稍后重试";


    @Test
    public void theCertificateToastsTheBackendsReasonOrNoDataAndShowsNoImage() throws Exception {
        TestBackend.signIn(app, PHONE);
        List<Vehicles.Vehicle> cars = server.vehicles.of(server.users.byPhone(PHONE).uid);
        Vehicles.Vehicle plan = cars.get(0), noPlan = cars.get(1);

        // A vehicle outside the plan: the stand-in refuses, the screen toasts its msg and asks for no image.
        int images = server.requests(IMG).size();
        TopBarActivity screen = open(noPlan.id);
        assertEquals("该车辆暂无共享修车凭证", AccountSteps.lastToast());
        assertEquals(images, server.requests(IMG).size());
        assertNoImage(screen);

        // The certificate call succeeds without data: the fixed no-data toast, still no image request.
        server.fail(VOU, 1, "success");
        screen = open(plan.id);
        assertEquals(NO_DATA, AccountSteps.lastToast());
        assertEquals(images, server.requests(IMG).size());
        assertNoImage(screen);

        // The certificate data comes, the image call succeeds without data: the same no-data toast.
        server.clearFailures();
        server.fail(IMG, 1, "success");
        screen = open(plan.id);
        assertEquals(images + 1, server.requests(IMG).size());
        assertEquals(NO_DATA, AccountSteps.lastToast());
        assertNoImage(screen);

        // The image call fails: its msg is toasted.
        server.fail(IMG, 0, "凭证生成失败");
        screen = open(plan.id);
        assertEquals("凭证生成失败", AccountSteps.lastToast());
        assertNoImage(screen);
    }

    @Test
    public void theCostSharePagingSourceTurnsAFailedAnswerIntoAnErrorWithTheBackendsMessage() throws Exception {
        TestBackend.signIn(app, PHONE);
        ApportionmentListPagingSource source =
                new ApportionmentListPagingSource("", "999999", new PayRepository(PayApi.Companion.create()));
        PagingSource.LoadResult<Integer, ?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> source.load(new PagingSource.LoadParams.Refresh<>(null, 10, false), cont));
        assertTrue(String.valueOf(result), result instanceof PagingSource.LoadResult.Error);
        assertEquals("车辆不存在", ((PagingSource.LoadResult.Error<?, ?>) result).getThrowable().getMessage());
    }

    private TopBarActivity open(String vid) {
        ShadowToast.reset();
        Bundle args = new Bundle();
        args.putString(DownloadElectVouFragment.ARG_VEHICLE_ID, vid);
        TopBarActivity screen = Robolectric.buildActivity(TopBarActivity.class, TopBarActivity.makeIntent(app,
                R.string.home_page_electronic_certificates, DownloadElectVouFragment.class.getName(), args)).setup().get();
        Screen.settle();
        return screen;
    }

    private static void assertNoImage(TopBarActivity screen) {
        assertNull(((ImageView) screen.findViewById(R.id.image_view_invoice)).getDrawable());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.frame_layout_loading).getVisibility());
    }
}
