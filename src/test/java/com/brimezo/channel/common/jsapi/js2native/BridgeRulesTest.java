package com.brimezo.channel.common.jsapi.js2native;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brimezo.channel.ui.BrowserPages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The rules of the page-to-app bridge (bxcl_invokeNativeHandler): dispatch by event name, answers and their handles. */
@RunWith(RobolectricTestRunner.class)
public class BridgeRulesTest extends AppTest {
    @Test
    public void eventsAreDispatchedByNameAndAnswerWithTheCallersHandle() {
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/channel/rules.html");

        // an event name the app does not know: Unsupported (4), under the caller's handle
        String unknown = page.call("flyToTheMoon", "{}", "h1");
        assertTrue(unknown, unknown.startsWith("{\"handle\":\"h1\",\"params\":{\"code\":4"));
        assertTrue(unknown, unknown.contains("flyToTheMoon"));

        // a known event with bad params answers ParamsError (5) at once and changes nothing
        String badColor = page.call("setTitle", "{\"title\":\"T\",\"color\":\"no-colour\"}", "h2");
        assertTrue(badColor, badColor.startsWith("{\"handle\":\"h2\",\"params\":{\"code\":5"));
        Screen.settle(300);
        assertTrue(!Screen.texts(page.activity.getWindow().getDecorView()).contains("T"));
        String noPics = page.call("previewImage", "{\"urls\":[]}", "h3");
        assertTrue(noPics, noPics.startsWith("{\"handle\":\"h3\",\"params\":{\"code\":5"));

        // an answer that comes later goes to bxcl_invokeCallbackHandler with the handle of its own call
        assertNull(page.call("getUser", "{}", "h4"));
        String script = page.lastScript();
        assertTrue(script, script.contains("window['bxcl_invokeCallbackHandler']('{\"handle\":\"h4\",\"params\":{\"code\":1"));

        // a request without a handle is not dispatched: Unsupported, with an empty handle
        String noHandle = page.bridge().bxcl_invokeNativeHandler("{\"event\":\"setTitle\",\"params\":{\"title\":\"U\",\"color\":\"#ffffff\"}}");
        assertTrue(noHandle, noHandle.startsWith("{\"handle\":\"\",\"params\":{\"code\":4"));
    }

    @Test
    public void aRequestThatIsNotJsonIsAnsweredAsOneWithoutEventOrHandle() {
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/channel/rules.html");
        String answer = page.bridge().bxcl_invokeNativeHandler("{event:setTitle");
        assertTrue(answer, answer.startsWith("{\"handle\":\"\",\"params\":{\"code\":4"));
    }

    @Test
    public void aTitleWithANullColourAnswersParamsError() {
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/channel/rules.html");
        String answer = page.call("setTitle", "{\"title\":\"T\",\"color\":null}", "h1");
        assertTrue(answer, answer.startsWith("{\"handle\":\"h1\",\"params\":{\"code\":5"));
    }
}
