package common.app.core.ui.store.guide;

import android.content.Context;
import android.content.SharedPreferences;

import com.brimezo.channel.App;

/**
 * Which steps of the guide (GuideActivity) the user has seen, kept in a SharedPreferences file.
 */
public class GuidePreferences {
    private static final GuidePreferences INSTANCE = new GuidePreferences();

    public static GuidePreferences getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("guide_prefs", Context.MODE_PRIVATE);
    }

    public void setHomeSecondStepShown(boolean shown) {
        prefs().edit().putBoolean("home_second_step_shown", shown).apply();
    }

    public void setActiveFirstStepShown(boolean shown) {
        prefs().edit().putBoolean("active_first_step_shown", shown).apply();
    }

    public void setMineFirstStepShown(boolean shown) {
        prefs().edit().putBoolean("mine_first_step_shown", shown).apply();
    }
}
