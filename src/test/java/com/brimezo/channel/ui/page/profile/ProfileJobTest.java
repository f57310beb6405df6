package com.brimezo.channel.ui.page.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.brimezo.channel.R;
import com.brimezo.channel.data.model.mine.EmptyUser;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.page.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** The profile (UrlRouter userProfile) shows the user; rebinding WeChat there ends the session. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest extends AppTest {
    @Test
    public void rebindingWeChatOnTheProfileLogsOut() throws Exception {
        TestBackend.signIn(app, "13700000721");
        TopBarActivity profile = AccountSteps.openLink(app, "aichejia://x?nativeJumpType=userProfile", TopBarActivity.class);
        View root = profile.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.recycler_view);
        list.scrollToPosition(1); // the user scrolls past the avatar
        Screen.settle(500);
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).contains("137****0721"));
        list.scrollToPosition(4);
        Screen.settle(500);
        int logouts = server.requests("/auth/logout").size();

        AccountSteps.tapTarget(root, app.getString(R.string.user_weixin)).performClick();
        Screen.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick(); // bind now
        Screen.settle(500);
        AccountSteps.weChatAnswers(app, "aichejia_rebind", "wx-code-0721");

        assertEquals("wx-code-0721", server.users.byPhone("13700000721").wechat);
        assertEquals(logouts + 1, server.requests("/auth/logout").size());
        AccountSteps.nextStarted(app, LoginActivity.class);
        assertTrue(AccountSteps.storedUser() instanceof EmptyUser);
    }
}
