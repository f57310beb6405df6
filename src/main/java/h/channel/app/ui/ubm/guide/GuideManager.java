package h.channel.app.ui.ubm.guide;

import android.app.Activity;

import com.binioter.guideview.GuideBuilder;
import com.brimezo.channel.data.model.GuideConfig;

import java.util.List;

/**
 * Shows a list of guide steps one after another over an activity: each step masks the screen
 * except its target; when one is dismissed the next opens. The callback hears every step shown
 * (true) and dismissed (false) with its position in the list.
 */
public class GuideManager {

    public interface GuideCallback {
        void onVisibilityChanged(boolean visible, int position);
    }

    private static final GuideManager INSTANCE = new GuideManager();

    public static GuideManager getInstance() {
        return INSTANCE;
    }

    public void show(List<GuideConfig> configs, Activity activity, GuideCallback callback) {
        showStep(configs, 0, activity, callback);
    }

    private void showStep(List<GuideConfig> configs, int position, Activity activity, GuideCallback callback) {
        if (position >= configs.size() || activity.isFinishing()) {
            return;
        }
        GuideConfig config = configs.get(position);
        GuideBuilder builder = new GuideBuilder()
                .setTargetView(config.getTarget())
                .setAlpha(150)
                .setHighTargetCorner(config.getHighTargetCorner())
                .setAutoDismiss(true);
        if (config.getComponent() != null) {
            builder.addComponent(config.getComponent());
        }
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                callback.onVisibilityChanged(true, position);
            }

            @Override
            public void onDismiss() {
                callback.onVisibilityChanged(false, position);
                showStep(configs, position + 1, activity, callback);
            }
        });
        builder.createGuide().show(activity);
    }
}
