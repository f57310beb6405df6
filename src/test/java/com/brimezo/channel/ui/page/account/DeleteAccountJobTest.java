package com.brimezo.channel.ui.page.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.brimezo.channel.R;
import com.brimezo.channel.data.model.mine.EmptyUser;
import com.brimezo.channel.databinding.FragmentDeleteAccountBinding;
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

/** Deleting the account (UrlRouter deleteAccount) asks twice, removes the user at the stand-in and logs out. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountJobTest extends AppTest {
    @Test
    public void confirmingTheDeletionRemovesTheUserAndLogsOut() throws Exception {
        TestBackend.signIn(app, "13700000741");
        TopBarActivity page = AccountSteps.openLink(app, "aichejia://x?nativeJumpType=deleteAccount", TopBarActivity.class);
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentDeleteAccountBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        int cancels = server.requests("/ucv2/api/v1/user/cancel").size();

        // Keeping the account in the second question sends nothing.
        binding.cancelButton.performClick();
        Screen.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        Screen.settle(500);
        assertEquals(cancels, server.requests("/ucv2/api/v1/user/cancel").size());
        assertNotNull(server.users.byPhone("13700000741"));

        binding.cancelButton.performClick();
        Screen.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left_btn).performClick();
        Screen.settle();

        assertEquals(cancels + 1, server.requests("/ucv2/api/v1/user/cancel").size());
        assertNull(server.users.byPhone("13700000741"));
        AccountSteps.nextStarted(app, LoginActivity.class);
        assertTrue(AccountSteps.storedUser() instanceof EmptyUser);
    }
}
