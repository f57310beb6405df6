package com.brimezo.channel.ui.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import com.brimezo.channel.R;
import com.brimezo.channel.data.model.mine.EmptyUser;
import com.brimezo.channel.databinding.FragmentPhoneOperateBindingImpl;
import com.brimezo.channel.ui.page.main.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** Login rules: the phone and code checks of the SMS page, the stand-in's refusal of a wrong code, one-key login and its fallback. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest extends AppTest {
    @Before
    public void noOneLoggedIn() throws Exception {
        AccountSteps.signedOut(app);
    }

    private int sent(String path, String phone) {
        return (int) server.requests(path).stream().filter(r -> phone.equals(r.params().get("phone"))).count();
    }

    private void type(PhoneOperateFragment page, int id, String text) {
        ((EditText) page.requireView().findViewById(id)).setText(text);
    }

    @Test
    public void emptyOrMalformedPhoneAndMissingCodeOrAgreementAreRefusedBeforeAnythingIsSent() throws Exception {
        PhoneOperateFragment page = (PhoneOperateFragment) LoginJobTest.shown(LoginJobTest.startToLogin(app));
        FragmentPhoneOperateBindingImpl b = LoginJobTest.binding(page);

        b.hintText.performClick(); // send code with no phone
        Screen.settle(500);
        assertEquals(app.getString(R.string.login_plz_input_phone), AccountSteps.lastToast());

        type(page, R.id.phone, "1370000071");
        b.hintText.performClick();
        Screen.settle(500);
        assertEquals(app.getString(R.string.login_plz_input_right_phone), AccountSteps.lastToast());
        assertEquals(0, sent("/channel/auth/sendcode", "1370000071"));

        type(page, R.id.phone, "13700000711");
        type(page, R.id.auth_code, "123456");
        b.mboundView10.performClick(); // submit before ticking the agreement
        Screen.settle(500);
        assertEquals(app.getString(R.string.login_without_agreed_protocol_tips), AccountSteps.lastToast());

        b.mboundView5.performClick();
        type(page, R.id.auth_code, "");
        b.mboundView10.performClick();
        Screen.settle(500);
        assertEquals(app.getString(R.string.login_plz_input_vcode), AccountSteps.lastToast());
        assertEquals(0, sent("/channel/auth/login", "13700000711"));
    }

    @Test
    public void aWrongCodeIsRefusedAndNoOneIsLoggedIn() throws Exception {
        LoginActivity login = LoginJobTest.startToLogin(app);
        PhoneOperateFragment page = (PhoneOperateFragment) LoginJobTest.shown(login);
        FragmentPhoneOperateBindingImpl b = LoginJobTest.binding(page);
        b.mboundView5.performClick();
        type(page, R.id.phone, "13700000712");
        b.hintText.performClick();
        Screen.settle();
        assertEquals(app.getString(R.string.login_send_code_success), AccountSteps.lastToast());
        String code = server.users.code("13700000712");
        assertNotNull(code);

        type(page, R.id.auth_code, code.equals("000000") ? "111111" : "000000");
        b.mboundView10.performClick();
        Screen.settle();

        assertEquals(1, sent("/channel/auth/login", "13700000712"));
        assertEquals("验证码错误", AccountSteps.lastToast());
        assertNull(server.users.byPhone("13700000712"));
        assertTrue(AccountSteps.storedUser() instanceof EmptyUser);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void oneKeyLoginUsesTheCarrierTokenAndFallsBackToSmsWithoutOne() throws Exception {
        // No carrier token (the stand-in's default): the secret is fetched, then the SMS page shows.
        int keys = server.requests("/ucv2/api/v1/login/mobileAuth/clientKey").size();
        LoginActivity noToken = LoginJobTest.startToLogin(app);
        assertTrue(server.requests("/ucv2/api/v1/login/mobileAuth/clientKey").size() > keys);
        assertTrue(LoginJobTest.shown(noToken) instanceof PhoneOperateFragment);
        assertTrue(Screen.texts(noToken.getWindow().getDecorView()).contains(app.getString(R.string.phone_operate_lor_title)));

        // A carrier token: the quick login logs in the phone it stands for, with no SMS page.
        System.setProperty("gatewayauth.token", "13700000713");
        try {
            LoginActivity oneKey = LoginJobTest.startToLogin(app);
            AccountSteps.nextStarted(app, MainActivity.class);
            assertTrue(oneKey.isFinishing());
        } finally {
            System.clearProperty("gatewayauth.token");
        }
        assertEquals(1, server.requests("/channel/auth/mobileQuickLogin").stream()
                .filter(r -> "13700000713".equals(r.params().get("token"))).count());
        assertEquals("13700000713", AccountSteps.storedUser().getPhone());
    }
}
