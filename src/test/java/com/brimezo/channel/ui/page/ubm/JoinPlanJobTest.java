package com.brimezo.channel.ui.page.ubm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import backend.BackendServer;
import com.brimezo.channel.R;
import com.brimezo.channel.databinding.FragmentJoinPlanBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** The trip-home link opens the plan agreement; joining it tells the stand-in and opens the trip home. */
@RunWith(RobolectricTestRunner.class)
public class JoinPlanJobTest extends AppTest {
    @Test
    public void joiningThePlanFromTheTripHomeLinkOpensTheTripHome() throws Exception {
        TestBackend.signIn(app, "13800004701");
        String uid = server.users.byPhone("13800004701").uid;

        JoinPlanActivity activity = AccountSteps.openLink(app, "aichejia://x?nativeJumpType=tripHome", JoinPlanActivity.class);

        // Not joined yet: the agreement stays on the screen.
        assertFalse(activity.isFinishing());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.join_plan);
        FragmentJoinPlanBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        assertNotNull(binding);

        // Without ticking the agreement nothing is sent.
        int joins = server.requests("/event/home/joinPlan").size();
        binding.joinButton.performClick();
        Screen.settle();
        assertEquals(joins, server.requests("/event/home/joinPlan").size());
        assertFalse(activity.isFinishing());

        binding.joinPlanBox.setChecked(true);
        binding.joinButton.performClick();
        Screen.settle();

        BackendServer.Recorded join = server.requests("/event/home/joinPlan").get(joins);
        assertEquals(uid, join.params().get("userId"));
        assertEquals("1", join.params().get("planAgreed"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TripActiveActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
