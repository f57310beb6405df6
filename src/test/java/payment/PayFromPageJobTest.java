package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brimezo.channel.ui.BrowserPages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** Pay from a page. No wallet app is on this machine, so each pay call ends in the code's failure answer. */
@RunWith(RobolectricTestRunner.class)
public class PayFromPageJobTest extends AppTest {
    private static final String ORDER = "{\"appid\":\"wx0001\",\"partnerid\":\"p1\",\"prepayid\":\"pre1\",\"noncestr\":\"n\","
            + "\"timestamp\":\"1700000000\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}";

    @Test
    public void weixinPayWithoutWeChatAnswersFailed() {
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/channel/pay.html");
        assertNull(page.call("payByWeixin", ORDER, "h_pay"));
        String script = page.lastScript();
        // Failed (2), never Success (1)
        assertTrue(script, script.contains("('{\"handle\":\"h_pay\",\"params\":{\"code\":2"));
    }

    @Test
    public void weixinH5PayLoadsTheGivenUrlThatIsNoWebAddressInThePage() {
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/channel/pay.html");
        page.call("payByWeixinH5", "{\"url\":\"weixin://wap/pay?prepayid=pre1\",\"headers\":{}}", "h_h5");
        Screen.settle(500);
        assertEquals("weixin://wap/pay?prepayid=pre1", page.web.getLastLoadedUrl());
    }

    @Test
    public void olderPayCallsAnswerMinusOneOrFailWithoutAnOrder() {
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/channel/pay.html");
        // the older call names the page function that gets the number: -1 failed
        page.bridge().payByWeixin(ORDER, "onPaid");
        String script = page.lastScript();
        assertTrue(script, script.contains("window['onPaid']('-1')"));

        // Alipay without an order string fails before the SDK is asked
        assertNull(page.call("payByAlipay", "{\"payParam\":\"\"}", "h_ali"));
        script = page.lastScript();
        assertTrue(script, script.contains("('{\"handle\":\"h_ali\",\"params\":{\"code\":2"));
    }
}
