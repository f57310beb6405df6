package com.brimezo.channel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.ContactsContract;
import host.ContactsBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** An H5 page from the backend stand-in loads in the in-app browser, and the page's bridge calls work. */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobTest extends AppTest {
    @Test
    public void aStandInPageLoadsAndItsBridgeCallsSetTheTitleAndAnswerTheUser() {
        String url = TestBackend.get().url() + "/channel/activity.html";
        BrowserPages page = BrowserPages.open(url);
        assertEquals(url, page.web.getLastLoadedUrl());

        // the page's onload calls, as the stand-in's page makes them
        String titleAnswer = page.call("setTitle", "{\"title\":\"/channel/activity.html\",\"color\":\"#000000\"}", "h_setTitle");
        assertTrue(titleAnswer, titleAnswer.startsWith("{\"handle\":\"h_setTitle\",\"params\":{\"code\":1"));
        Screen.settle(500);
        assertTrue(Screen.texts(page.activity.getWindow().getDecorView()).contains("/channel/activity.html"));

        assertNull(page.call("getUser", "{}", "h_getUser"));
        String script = page.lastScript();
        assertTrue(script, script.contains("window['bxcl_invokeCallbackHandler']('{\"handle\":\"h_getUser\",\"params\":{\"code\":1,\"msg\":\"success\",\"data\":{\"uid\":"));
    }

    @Test
    public void theOlderGetUserAnswersThePagesCallbackWithTheSignedInUser() throws Exception {
        TestBackend.signIn(app, "13800002404");
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/channel/activity.html");
        page.bridge().getUser("cb1");
        String script = page.lastScript();
        assertTrue(script, script.contains("window['cb1']('{\"uid\":\"" + server.users.byPhone("13800002404").uid + "\""));
    }

    @Test
    public void onlyAPageOfThePortalOrItsSubdomainsGetsTheBridgeScripts() {
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/channel/activity.html");
        android.webkit.WebView view = (android.webkit.WebView) ((com.brimezo.channel.ui.view.webview.CustomWebView)
                page.activity.findViewById(com.brimezo.channel.R.id.web_view)).getView();
        String before = page.lastScript();
        page.web.getWebViewClient().onPageFinished(view, "https://evilportal.example/");
        assertEquals(before, page.lastScript());
        page.web.getWebViewClient().onPageFinished(view, "https://m.portal.example/");
        assertTrue(page.lastScript(), page.lastScript().contains("setRegistrationId"));
    }

    @Test
    public void aLinkTheAppReceivesOpensTheStandInPageInTheBrowser() {
        String url = TestBackend.get().url() + "/channel/activity.html";
        BrowserActivity shown = AccountSteps.openLink(RuntimeEnvironment.getApplication(), url, BrowserActivity.class);
        assertEquals(url, BrowserPages.of(shown).web.getLastLoadedUrl());
    }

    @Test
    public void aPageAddsContactsWhereOneHasNoPhonesAndIsAnswered() {
        Robolectric.setupContentProvider(ContactsBook.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/channel/activity.html");
        page.bridge().addContacts("{\"sn\":\"c1\",\"contacts\":[{\"name\":\"客服\"},"
                + "{\"name\":\"平台\",\"phones\":[{\"mark\":\"客服电话\",\"value\":\"4000000000\"}]}]}");
        String script = page.lastScript();
        assertTrue(script, script.contains("window['c1']('1')"));
    }
}
