package com.brimezo.channel.ui.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import backend.BackendServer;
import com.brimezo.channel.R;
import com.brimezo.channel.databinding.FragmentPhoneOperateBindingImpl;
import com.brimezo.channel.ui.SplashActivity;
import com.brimezo.channel.ui.page.main.MainActivity;
import android.widget.EditText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** Logging in from the program's start, by SMS code (one-key falls back to it here) and by WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends AppTest {
    @Before
    public void noOneLoggedIn() throws Exception {
        AccountSteps.signedOut(app);
    }

    /** Launcher → privacy notice → the login gate opens LoginActivity; the carrier gives no token, so the SMS page shows. */
    static LoginActivity startToLogin(Application app) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Screen.settle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) privacy.findViewById(R.id.ok_btn).performClick();
        Screen.settle();
        Intent login = AccountSteps.nextStarted(app, LoginActivity.class);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        Screen.settle();
        return activity;
    }

    static Fragment shown(LoginActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_graph);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static FragmentPhoneOperateBindingImpl binding(Fragment page) {
        return (FragmentPhoneOperateBindingImpl) DataBindingUtil.getBinding(page.requireView());
    }

    /** The user types the phone, asks for the code, types the code the stand-in sent and submits. */
    static void logInBySms(PhoneOperateFragment page, String phone, BackendServer server) {
        FragmentPhoneOperateBindingImpl b = binding(page);
        ((EditText) page.requireView().findViewById(R.id.phone)).setText(phone);
        b.hintText.performClick();
        Screen.settle();
        ((EditText) page.requireView().findViewById(R.id.auth_code)).setText(server.users.code(phone));
        b.mboundView10.performClick();
        Screen.settle();
    }

    @Test
    public void smsLoginWithTheSentCodeOpensMainWithTheUserStored() throws Exception {
        LoginActivity login = startToLogin(app);
        PhoneOperateFragment page = (PhoneOperateFragment) shown(login);
        binding(page).mboundView5.performClick(); // the agreement box

        logInBySms(page, "13700000701", server);

        assertEquals(MainActivity.class.getName(),
                AccountSteps.nextStarted(app, MainActivity.class).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("13700000701", AccountSteps.storedUser().getPhone());
        assertEquals(server.users.byPhone("13700000701").uid, AccountSteps.storedUser().getUid());
    }

    @Test
    public void weChatLoginThroughTheEntryCallbackBindsTheNewPhone() throws Exception {
        LoginActivity login = startToLogin(app);
        PhoneOperateFragment page = (PhoneOperateFragment) shown(login);
        binding(page).mboundView5.performClick();
        AccountSteps.weChatAnswers(app, "aichejia_wechat", "wx-code-0702");

        // A WeChat account without a phone: the bind-phone page follows, where the SMS code binds both.
        PhoneOperateFragment bind = (PhoneOperateFragment) shown(login);
        assertEquals(app.getString(R.string.phone_operate_bind_title), binding(bind).mboundView2.getText().toString());
        logInBySms(bind, "13700000702", server);

        AccountSteps.nextStarted(app, MainActivity.class);
        assertEquals("wx-code-0702", server.users.byPhone("13700000702").wechat);
        assertEquals("13700000702", AccountSteps.storedUser().getPhone());
    }
}
