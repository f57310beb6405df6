package com.brimezo.common.utils.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.brimezo.channel.UrlRouter;
import com.brimezo.channel.ui.BrowserPages;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** A page shares to WeChat; a link opens a WeChat mini program. WeChat itself is not on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest extends AppTest {
    private Object realApi;

    @After
    public void restoreTheApi() throws Exception {
        if (realApi != null) wxapi().set(ShareUtil.getInstance(), realApi);
    }

    private static Field wxapi() throws Exception {
        Field f = ShareUtil.class.getDeclaredField("wxapi");
        f.setAccessible(true);
        return f;
    }

    /** Stands in for the WeChat app behind the SDK's API: installed, keeps what it is sent. */
    private List<BaseReq> weChatReceives() throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        ShareUtil.getInstance().regToWeiXin(app, "wx0001");
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                        return true;
                    }
                    if (method.getName().equals("isWXAppInstalled")) return true;
                    return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                });
        realApi = wxapi().get(ShareUtil.getInstance());
        wxapi().set(ShareUtil.getInstance(), api);
        return sent;
    }

    @Test
    public void aPageSharesAWebPageToAChat() throws Exception {
        List<BaseReq> sent = weChatReceives();
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/channel/share.html");
        String answer = page.call("shareToWeixin",
                "{\"type\":1,\"title\":\"My trip\",\"desc\":\"42 km\",\"link\":\"https://channel.example/t/1\",\"imgUrl\":\"\"}", "h_share");
        assertTrue(answer, answer.startsWith("{\"handle\":\"h_share\",\"params\":{\"code\":1"));
        for (int i = 0; i < 20 && sent.isEmpty(); i++) Screen.settle(500);

        assertEquals(1, sent.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("My trip", req.message.title);
        assertEquals("42 km", req.message.description);
        assertEquals("https://channel.example/t/1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void aMiniProgramLinkNeedsItsNamePathAndType() {
        String full = "aichejia://x?nativeJumpType=miniProgram&userName=gh_1&path=pages/index&miniprogramType=0";
        assertTrue(UrlRouter.handleNativeJump(app, full, Uri.parse(full), UrlRouter.parseUriParams(Uri.parse(full))));
        String noPath = "aichejia://x?nativeJumpType=miniProgram&userName=gh_1&miniprogramType=0";
        assertFalse(UrlRouter.handleNativeJump(app, noPath, Uri.parse(noPath), UrlRouter.parseUriParams(Uri.parse(noPath))));
    }
}
