/*
 * Shows a centred popup for a sign-in reward, where the user opens an egg to reveal a prize image
 * chosen by prizeType. show inflates the layout, opens it through PopupDialog and starts the
 * button, light and hammer animations. It then wires two clicks: the close button dismisses the
 * popup, and the open button swaps the unopened panel for the opened one. Both showing the popup
 * and clicking open send analytics events.
 */
package ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.AnalyticsHelper;

public class SignInDialog {
    public final Context context;
    public final int prizeType;

    public SignInDialog(Context context, int prizeType) {
        this.context = context;
        this.prizeType = prizeType;
    }

    public void show(ViewGroup parent) {
        // Inflated against parent without attaching, so parent only supplies the layout params for
        // the root view.
        final View popupView = LayoutInflater.from(context).inflate(R.layout.layout_smash_egg_pop, parent, false);
        // The popup is focusable and does not close on outside touches. -1 and -2 are the platform
        // values for MATCH_PARENT and WRAP_CONTENT.
        final PopupDialog dialog = new PopupDialog.Builder(context)
                .setView(popupView)
                .size(-1, -2)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogCenter)
                .create()
                .showAtLocation(parent, Gravity.CENTER, 0, 0);
        popupView.findViewById(R.id.smash_egg_close).setOnClickListener(view -> {
            dismissDialog(dialog, view);
        });
        Button openBtn = popupView.findViewById(R.id.egg_open_btn);
        openBtn.startAnimation(AnimationUtils.loadAnimation(context,R.anim.breathe));
        ImageView light1 = popupView.findViewById(R.id.bg_rotate_light_1);
        ImageView light2 = popupView.findViewById(R.id.bg_rotate_light_2);
        // A single Animation instance drives both lights, so they share one timing.
        Animation rorateAnim = AnimationUtils.loadAnimation(context,R.anim.light_rorate);
        light1.startAnimation(rorateAnim);
        light2.startAnimation(rorateAnim);
        ImageView hammer = popupView.findViewById(R.id.egg_hammer);
        hammer.startAnimation(AnimationUtils.loadAnimation(context,R.anim.shake_hammer));
        LinearLayout eggInit = popupView.findViewById(R.id.egg_init);
        LinearLayout eggOpend = popupView.findViewById(R.id.egg_opend);
        ImageView prizeView = popupView.findViewById(R.id.egg_prize_type);
        // Only types 1, 2 and 3 load a prize drawable. Any other value leaves the prize view with
        // whatever its layout sets.
        if (prizeType == 1) {
            Glide.with(context).load(R.drawable.ic_egg_prize_1).into(prizeView);
        } else if (prizeType == 2) {
            Glide.with(context).load(R.drawable.ic_egg_prize_2).into(prizeView);
        } else if (prizeType == 3) {
            Glide.with(context).load(R.drawable.ic_egg_prize_3).into(prizeView);
        }
        openBtn.setOnClickListener(v -> showOpenedEgg(eggInit, eggOpend, v));
        AnalyticsHelper.trackEvent(context,"activity_sign_success_egg_show");
    }

    @SensorsDataInstrumented
    private void showOpenedEgg(LinearLayout init, LinearLayout opend, View v) {
        init.setVisibility(View.GONE);
        opend.setVisibility(View.VISIBLE);
        AnalyticsHelper.trackEvent(context,"activity_sign_success_egg_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void dismissDialog(PopupDialog dialog, View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
