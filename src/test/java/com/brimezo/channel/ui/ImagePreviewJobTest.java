package com.brimezo.channel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.brimezo.channel.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** A page's previewImage call shows the given images, starting at the current one. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewJobTest extends AppTest {
    @Test
    public void previewImageShowsTheImagesFromTheCurrentOne() {
        String base = TestBackend.get().url() + "/img/";
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/channel/album.html");
        String answer = page.call("previewImage",
                "{\"urls\":[\"" + base + "a.png\",\"" + base + "b.png\",\"" + base + "c.png\"],\"current\":\"" + base + "b.png\",\"mark\":\"m1\"}", "h_pre");
        assertTrue(answer, answer.startsWith("{\"handle\":\"h_pre\",\"params\":{\"code\":1"));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), next.getComponent().getClassName());
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, next).setup().get();
        Screen.settle(1000);
        ViewPager pager = preview.findViewById(R.id.preview_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.preview_num)).getText().toString());
    }
}
