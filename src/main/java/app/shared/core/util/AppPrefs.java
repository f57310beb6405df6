package app.shared.core.util;

import android.text.TextUtils;

import app.util.AppUserUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The signed-in user's id and the current vehicle id for the older callback-style screens, read from
 * the store AppUserUtils keeps.
 */
public class AppPrefs {

    public static String getUid() {
        return AppUserUtils.Companion.getUidSynchronously();
    }

    public static String getUserId(String defValue) {
        String uid = getUid();
        return TextUtils.isEmpty(uid) ? defValue : uid;
    }

    public static String getVid() {
        return AppUserUtils.Companion.getVidSynchronously();
    }

    public static String getVehicleId(String defValue) {
        String vid = getVid();
        return TextUtils.isEmpty(vid) ? defValue : vid;
    }

    /** Stores the current vehicle id (the one getVid reads) and returns once it is written. */
    public static void setVehicleId(String id) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> AppUserUtils.Companion.setVid(id, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
