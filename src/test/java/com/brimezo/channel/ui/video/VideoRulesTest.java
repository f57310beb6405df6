package com.brimezo.channel.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import com.brimezo.channel.R;
import com.brimezo.channel.UrlRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** A link without a media url opens no video; a praise the backend refuses leaves the count as it was. */
@RunWith(RobolectricTestRunner.class)
public class VideoRulesTest extends AppTest {
    private Intent resolve(String link) {
        Uri uri = Uri.parse(link);
        return UrlRouter.resolveIntent(app, link, uri, UrlRouter.parseUriParams(uri));
    }

    @Test
    public void aLinkWithoutUrlOpensNothingAndARefusedPraiseLeavesTheCount() throws Exception {
        assertNull(resolve("aichejia://x?nativeJumpType=video&mediaId=f1&praise=3"));

        TestBackend.signIn(app, "13800010013");
        String id = VideoJobTest.mediaWithPraise(server);
        int before = server.media.praise(id);
        Intent intent = resolve("aichejia://x?nativeJumpType=video&mediaId=" + id + "&pitId=appHomeTab&praise=" + before
                + "&url=" + Uri.encode(server.url() + "/media/" + id + ".wav"));
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        Screen.settle(500);
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.video).getParent();
        root.getChildAt(1).performClick();
        Screen.settle(500);
        root.getChildAt(1).performClick();   // the backend takes one praise per user
        Screen.settle(500);
        assertEquals(before + 1, server.media.praise(id));
        assertEquals(before + 1, activity.getViewModel().getPraiseStateLive().getValue().getData());
    }
}
