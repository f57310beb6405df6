package com.brimezo.channel.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import backend.BackendServer;
import com.brimezo.channel.R;
import com.brimezo.channel.UrlRouter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The video screen (UrlRouter video) plays the media file and counts a praise. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest extends AppTest {
    /** A feed item of the stand-in with some praise already. */
    static String mediaWithPraise(BackendServer server) {
        for (int i = 1; i < 400; i++) if (server.media.praise("f" + i) > 0) return "f" + i;
        throw new AssertionError("no media");
    }

    @Test
    public void theVideoPlaysAndAPraiseIsCounted() throws Exception {
        TestBackend.signIn(app, "13800010003");
        String id = mediaWithPraise(server);
        int before = server.media.praise(id);
        String file = server.url() + "/media/" + id + ".wav";
        int fetched = server.requests("/media/" + id + ".wav").size(); // VideoRulesTest plays the same file
        String link = "aichejia://x?nativeJumpType=video&mediaId=" + id + "&pitId=appHomeTab&praise=" + before
                + "&title=t&url=" + URLEncoder.encode(file, StandardCharsets.UTF_8);
        Uri uri = Uri.parse(link);
        Intent intent = UrlRouter.resolveIntent(app, link, uri, UrlRouter.parseUriParams(uri));
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        Screen.settle(1500);

        Player player = ((PlayerView) activity.findViewById(R.id.video)).getPlayer();
        assertEquals(fetched + 1, server.requests("/media/" + id + ".wav").size());
        assertTrue("state " + player.getPlaybackState(), player.getPlaybackState() == Player.STATE_READY
                || player.getPlaybackState() == Player.STATE_ENDED);
        assertTrue(player.getPlayWhenReady());
        assertTrue("position " + player.getCurrentPosition(), player.getCurrentPosition() > 0);

        // the user taps what the screen shows: 点赞, then the share image (分享)
        View screen = activity.getWindow().getDecorView();
        Screen.shown(screen, "点赞").performClick();
        Screen.settle();
        assertEquals(before + 1, server.media.praise(id));
        assertEquals(before + 1, activity.getViewModel().getPraiseStateLive().getValue().getData());
        Screen.shown(screen, "分享").performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing()); // the share sheet: 微信好友, 朋友圈
    }
}
