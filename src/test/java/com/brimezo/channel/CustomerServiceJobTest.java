package com.brimezo.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.udesk.UdeskSDKManager;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.brimezo.channel.ui.page.service.ServiceTabJobTest;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The home top bar, the mine page and the UrlRouter link uDesk open the chat (Udesk stand-in) as the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceJobTest extends AppTest {
    @Test
    public void theEntriesOpenTheChatWithTheUsersData() throws Exception {
        String phone = "13800010024";
        TestBackend.signIn(app, phone);
        backend.Users.User u = TestBackend.get().users.byPhone(phone);
        List<UdeskSDKManager.Opened> opened = UdeskSDKManager.getInstance().opened;
        int before = opened.size();

        MainActivity home = ServiceTabJobTest.openTab(app, "first");
        assertTrue("the home top bar", Screen.until(() -> home.findViewById(R.id.customer_service_layout) != null));
        home.findViewById(R.id.customer_service_layout).performClick();
        Screen.settle();
        UdeskSDKManager.Opened chat = opened.get(before);
        assertEquals("chat", chat.screen);
        assertEquals(u.uid, chat.sdkToken);
        assertEquals(Map.of("sdk_token", u.uid, "nick_name", u.nickname, "cellphone", phone), chat.config.defaultUserInfo);
        assertNull(chat.config.groupId);

        UrlRouter.openUrl(home, "aichejia://x?nativeJumpType=uDesk&groupId=23796");
        Screen.settle();
        assertEquals("23796", opened.get(before + 1).config.groupId);
        assertEquals(u.uid, opened.get(before + 1).sdkToken);

        MainActivity mine = ServiceTabJobTest.openTab(app, "mine");
        assertTrue("the mine page", Screen.until(() -> mine.findViewById(R.id.frame_container) != null));
        mine.findViewById(R.id.frame_container).performClick();
        Screen.settle();
        assertEquals(before + 3, opened.size());
        assertEquals("chat", opened.get(before + 2).screen);
        assertEquals(u.uid, opened.get(before + 2).sdkToken);
    }
}
