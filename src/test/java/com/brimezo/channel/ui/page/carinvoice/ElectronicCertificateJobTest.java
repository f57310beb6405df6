package com.brimezo.channel.ui.page.carinvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import backend.BackendServer;
import backend.Vehicles;
import com.brimezo.channel.R;
import com.brimezo.channel.databinding.IncludeInfoBarBinding;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.brimezo.channel.ui.page.service.ServiceTabJobTest;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.AccountSteps;
import testing.DownloadService;
import testing.Screen;
import testing.TestBackend;

/** The certificate button of the service tab opens the certificate; its image comes from the stand-in and is saved. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicCertificateJobTest extends AppTest {
    @Test
    public void theCertificateImageIsFetchedForThePlanVehicleAndSaved() throws Exception {
        TestBackend.signIn(app, "13800000831");
        Vehicles.Vehicle plan = server.vehicles.of(server.users.byPhone("13800000831").uid).get(0);
        MainActivity main = ServiceTabJobTest.openTab(app, "help");
        View page = main.findViewById(R.id.page_container);
        ServiceTabJobTest.waitFor(page, plan.license);
        IncludeInfoBarBinding infoBar = DataBindingUtil.findBinding(AccountSteps.tapTarget(page, plan.license));
        infoBar.certificateLayout.performClick();
        Intent certificate = AccountSteps.nextStarted(app, TopBarActivity.class);
        TopBarActivity screen = Robolectric.buildActivity(TopBarActivity.class, certificate).setup().get();
        Screen.settle();

        List<BackendServer.Recorded> asked = server.requests("/api/v1/Cooperation/getMutualPlanElectVou");
        assertEquals(plan.id, asked.get(asked.size() - 1).params().get("vid"));
        assertTrue(server.requests("/api/v1/Cooperation/getElectVouResImg").get(0).params().get("params").contains(plan.license));
        ImageView image = screen.findViewById(R.id.image_view_invoice);
        assertNotNull(image.getDrawable());
        assertEquals(View.GONE, screen.findViewById(R.id.frame_layout_loading).getVisibility());

        // Saving: the storage permission is granted, the image is downloaded again from where the stand-in keeps it.
        int fetched = countImageFetches(server);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadService.bind(app);
        screen.findViewById(R.id.btn_download).performClick();
        Screen.settle();
        assertTrue(countImageFetches(server) > fetched);
        // the saved file reads as an image, so the media scanner is told of it
        assertTrue(Screen.until(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && new File(i.getData().getPath()).length() > 0)));
    }

    private static int countImageFetches(BackendServer server) {
        int n = 0;
        for (BackendServer.Recorded r : server.requests()) if (r.path().startsWith("/files/elect_vou/")) n++;
        return n;
    }
}
