package com.brimezo.channel.ui.page.prize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.brimezo.channel.R;
import com.brimezo.channel.UrlRouter;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.view.DialogFrg;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The rewards screen (UrlRouter myReward); signing the contract, then a withdrawal to the bank card pays the balance out. */
@RunWith(RobolectricTestRunner.class)
public class RewardWithdrawJobTest extends AppTest {
    static PrizeRewardActivity openRewards(Application app) {
        String link = "aichejia://x?nativeJumpType=myReward";
        Uri uri = Uri.parse(link);
        Intent intent = UrlRouter.resolveIntent(app, link, uri, UrlRouter.parseUriParams(uri));
        PrizeRewardActivity activity = Robolectric.buildActivity(PrizeRewardActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /** The newest dialog shown by the screen or its fragments. */
    static DialogFrg latestDialog(FragmentManager fm) {
        DialogFrg found = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFrg && ((DialogFrg) f).getDialog() != null && ((DialogFrg) f).getDialog().isShowing()) found = (DialogFrg) f;
            DialogFrg child = f.isAdded() ? latestDialog(f.getChildFragmentManager()) : null;
            if (child != null) found = child;
        }
        return found;
    }

    static List<String> dialogTexts(DialogFrg d) {
        return Screen.texts(d.getDialog().getWindow().getDecorView());
    }

    /** The user comes back from the bank-card contract page (the screen's request 6) and taps "去提现". */
    static void returnFromSigningAndWithdraw(PrizeRewardActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_prize_reward);
        fragment.onActivityResult(6, Activity.RESULT_OK, null);
        Screen.settle();
        tapGoWithdraw(activity);
    }

    /** The 签约成功 dialog shows; the user taps its "去提现". */
    static void tapGoWithdraw(PrizeRewardActivity activity) {
        DialogFrg signed = latestDialog(activity.getSupportFragmentManager());
        assertNotNull("the signed-contract dialog", signed);
        assertTrue(String.join("|", dialogTexts(signed)), String.join("|", dialogTexts(signed)).contains("签约成功"));
        assertEquals("去提现", signed.rightButton.getText().toString());
        signed.rightButton.performClick();
        Screen.settle();
    }

    /** What the latest toast says (the app's ToastUtils shows its text in its own view). */
    static List<String> toastTexts() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? List.of() : t.getView() != null ? Screen.texts(t.getView()) : List.of(ShadowToast.getTextOfLatestToast());
    }

    /** The view showing TEXT under the view, or null. */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The user taps the cash card's 提现, picks the invite reward in the popup and taps the popup's 提现 button. */
    static void withdrawThroughPopup(PrizeRewardActivity activity) {
        withText(activity.findViewById(android.R.id.content), "提现").performClick();
        Screen.settle();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((View) withText(popup.getContentView(), "邀请奖励").getParent()).performClick();
        Screen.settle();
        View button = popup.getContentView().findViewById(R.id.prize_withdraw_btn);
        assertTrue("the 提现 button is enabled once an option is chosen", button.isEnabled());
        button.performClick();
        Screen.settle();
    }

    @Test
    public void thePopupsWithdrawButtonConfirmsAndPaysOutAndTooLittleCashIsTold() throws Exception {
        String phone = "13800010002";
        TestBackend.signIn(app, phone);
        String uid = server.users.byPhone(phone).uid;
        server.rewards.account(uid).contractSigned = true;
        PrizeRewardActivity activity = openRewards(app);
        withdrawThroughPopup(activity);

        DialogFrg confirm = latestDialog(activity.getSupportFragmentManager());
        assertNotNull("the withdrawal confirm", confirm);
        assertTrue(String.join("|", dialogTexts(confirm)), String.join("|", dialogTexts(confirm)).contains("10.0元"));
        confirm.rightButton.performClick();
        Screen.settle();
        assertEquals(0.0, server.rewards.account(uid).withdrawable, 0.001);
        assertTrue(String.join("|", dialogTexts(latestDialog(activity.getSupportFragmentManager()))).contains("尾号为"));

        withdrawThroughPopup(openRewards(app));
        assertEquals(List.of("可提现余额大于0元才能提现哦~"), toastTexts());
    }

    @Test
    public void afterTurningThePhoneTheScreenStillOffersToChangeTheBankCard() throws Exception {
        String phone = "13800010021";
        TestBackend.signIn(app, phone);
        server.rewards.account(server.users.byPhone(phone).uid).contractSigned = true;
        String link = "aichejia://x?nativeJumpType=myReward";
        Uri uri = Uri.parse(link);
        ActivityController<PrizeRewardActivity> screen = Robolectric.buildActivity(PrizeRewardActivity.class,
                UrlRouter.resolveIntent(app, link, uri, UrlRouter.parseUriParams(uri))).setup();
        Screen.settle();
        assertTrue(Screen.texts(screen.get().findViewById(android.R.id.content)).contains("更换银行卡"));

        screen.recreate();
        Screen.settle();
        List<String> shown = Screen.texts(screen.get().findViewById(android.R.id.content));
        assertTrue(String.join("|", shown), shown.contains("更换银行卡"));
    }

    @Test
    public void withdrawingPaysTheBalanceOutAndAWithdrawalBeyondItIsRefused() throws Exception {
        String phone = "13800010001";
        TestBackend.signIn(app, phone);
        String uid = server.users.byPhone(phone).uid;
        PrizeRewardActivity activity = openRewards(app);
        assertEquals(10.0, server.rewards.account(uid).withdrawable, 0.001);

        // unsigned: the popup's 提现 asks for the contract; 立即签约 opens the stand-in's signing page (request 6)
        withdrawThroughPopup(activity);
        DialogFrg ask = latestDialog(activity.getSupportFragmentManager());
        assertEquals("立即签约", ask.rightButton.getText().toString());
        ask.rightButton.performClick();
        Screen.settle();
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BrowserActivity.class.getName(), page.intent.getComponent().getClassName());
        assertTrue(page.intent.getStringExtra("url").contains("/channel/sign_contract.html"));
        assertTrue(server.rewards.account(uid).contractSigned);
        // back from the page: the screen reads the account again and shows 签约成功 with 去提现
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        Screen.settle();
        tapGoWithdraw(activity);

        assertEquals(0.0, server.rewards.account(uid).withdrawable, 0.001);
        DialogFrg notice = latestDialog(activity.getSupportFragmentManager());
        assertNotNull("the withdrawal notice", notice);
        String tail = String.format("%04d", Math.floorMod(uid.hashCode(), 10000));
        assertTrue(String.join("|", dialogTexts(notice)), String.join("|", dialogTexts(notice)).contains("尾号为" + tail));
        notice.rightButton.performClick();
        Screen.settle();

        // the balance is 0 now: another withdrawal is refused and the screen says why
        returnFromSigningAndWithdraw(activity);
        assertEquals(List.of("可提现余额不足"), toastTexts());
        assertEquals(0.0, server.rewards.account(uid).withdrawable, 0.001);

        // the withdrawal is in the rewards list when the screen opens again
        PrizeRewardActivity again = openRewards(app);
        List<String> shown = Screen.texts(again.findViewById(android.R.id.content));
        assertTrue(String.join("|", shown), shown.contains("-10.00"));
    }
}
