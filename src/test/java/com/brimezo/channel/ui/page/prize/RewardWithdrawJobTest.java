package com.brimezo.channel.ui.page.prize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.brimezo.channel.R;
import com.brimezo.channel.UrlRouter;
import com.brimezo.channel.ui.view.DialogFrg;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** J12: the rewards screen (UrlRouter myReward); a withdrawal to the signed bank card pays the balance out. */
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
        DialogFrg signed = latestDialog(activity.getSupportFragmentManager());
        assertNotNull("the signed-contract dialog", signed);
        assertEquals("去提现", signed.rightButton.getText().toString());
        signed.rightButton.performClick();
        Screen.settle();
    }

    /** What the latest toast says (the app's ToastUtils shows its text in its own view). */
    static List<String> toastTexts() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? List.of() : t.getView() != null ? Screen.texts(t.getView()) : List.of(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawingPaysTheBalanceOutAndAWithdrawalBeyondItIsRefused() throws Exception {
        String phone = "13800010001";
        TestBackend.signIn(app, phone);
        String uid = server.users.byPhone(phone).uid;
        PrizeRewardActivity activity = openRewards(app);
        assertEquals(10.0, server.rewards.account(uid).withdrawable, 0.001);

        // signing happens on the H5 contract page; the stand-in holds the signed contract
        server.rewards.account(uid).contractSigned = true;
        returnFromSigningAndWithdraw(activity);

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
