/*
 * Collects static Android helpers used across the app: package and launcher lookup, runtime
 * permission requests, text spans, dp conversion, resource strings, view measurement and
 * visibility, and process checks. Several helpers read resources through App.getInstance(), so
 * they need the application object to exist. The resource helpers swallow failures and return
 * empty strings or zero. getActivities reaches into private framework fields by reflection and
 * returns null when that fails.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.brimezo.channel.App;
import com.brimezo.common.utils.FileUtils;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AndroidUtils {

    /**
     * Empty names and packages that are not installed both report false; otherwise the manifest's
     * enabled flag is returned.
     */
    public static boolean isAppEnabled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
            return appInfo.enabled;
        } catch (PackageManager.NameNotFoundException ignore) {
            return false;
        }
    }

    /**
     * 请求定位权限，已授权时返回 true
     **/
    public static boolean requestLocationPermission(Activity activity) {
        // Below API 23 permissions are granted at install time, so the method reports true without
        // asking.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission
                    .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            }

            // A false return means the system dialog was shown. The outcome arrives later in the
            // Activity's permission result callback with request code 1001.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(activity, permissions.toArray(new
                        String[0]), 1001/*自己定义的code*/);
                return false;
            }
        }
        return true;
    }

    /**
     * 高亮显示
     *
     * @param originStr   原始文字
     * @param color       文字颜色
     */
    public static SpannableStringBuilder highlightText(String originStr, int color,
                                                       int start, int end) {
        // start and end index into originStr and must lie within its length. EXCLUSIVE_EXCLUSIVE
        // keeps text that is later inserted at either edge uncolored.
        SpannableStringBuilder ssbText = new SpannableStringBuilder(originStr);
        ssbText.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssbText;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dpValue) {
        float scale;
        try {
            // Any failure to reach the application resources, such as the App instance not being
            // ready, yields 0 instead of a scale.
            scale = App.getInstance().getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return 0;
        }
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; for example
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    /**
     * 获取version
     */
    public static @NonNull
    String getVersionNameEncoded(@NonNull Context context) {
        // The version name is URL-encoded so it can go into a query string. Any failure, including
        // in the encode step, falls back to "unknown".
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return URLEncoder.encode(packageInfo.versionName, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "unknown";
    }

    public static String getDownloadDir() {
        return FileUtils.makeDownloadDir("lorrevan");
    }

    /**
     * The int is turned into a String first, so the resource pattern must use %s rather than %d.
     */
    public static String formatStringRes(int resId, int s) {
        return String.format(App.getInstance().getString(resId),
                String.valueOf(s));
    }

    public static String formatString(int resId, String s) {
        // An empty argument returns "" at once instead of filling the template with blank text.
        if (TextUtils.isEmpty(s)) {
            return "";
        } else {
            return String.format(getStringSafe(resId), s);
        }
    }

    /**
     * 得到包名一样的启动意图
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        // Returns null when the package has no launcher activity, and launchApp relies on that to
        // do nothing.
        String activityName = getLauncherActivity(context, packageName);
        if (TextUtils.isEmpty(activityName)) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(packageName, activityName);
        // NEW_TASK lets the intent be started from a context that is not an Activity, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static String getLauncherActivity(Context context, @NonNull String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return "";
        }
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(pkg);
        PackageManager pm = context.getPackageManager();
        // Asks PackageManager for launcher activities limited to pkg; when several match, the
        // first in the returned list is used.
        List<ResolveInfo> info = pm.queryIntentActivities(intent, 0);
        if (info == null || info.size() == 0) {
            return "";
        }
        return info.get(0).activityInfo.name;
    }

    /**
     * 获取屏幕可见性
     */
    public static boolean isViewVisible(Context context, View view) {
        if (context == null || view == null) {
            return false;
        }
        // The context must be an Activity, because it is cast to one to read the display size. The
        // view counts as visible when any part of it falls inside the full screen rectangle.
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
        return view.getLocalVisibleRect(new Rect(0, 0, point.x, point.y));
    }

    /**
     * 读取 application 的 meta-data
     */
    public static String getMetaData(Context context, String name) {
        String metaData;
        try {
            // The "admin" fallback applies only when the package lookup fails. A key that is not
            // present returns null from the Bundle.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = appInfo.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            metaData = "admin";
        }
        return metaData;
    }

    /**
     * Builds a printf pattern for String.format; for example 2 gives "%.2f".
     */
    public static String decimalFormat(int i) {
        return "%." + i + "f";
    }

    public static String getStringOrEmpty(int res) {
        // Both -1 and 0 are treated as no resource and give "" without a lookup.
        return res == (-1) || res == 0 ? "" : getStringSafe(res);
    }

    /**
     * The directory is created on demand, so callers can write into the returned path directly.
     */
    public static String getShareDir() {
        String shareDir = FileUtils.getExternalCacheDir(App.getInstance()) + "/share";
        FileUtils.createDirIfNotExists(shareDir);
        return shareDir;
    }

    /**
     * Any lookup failure, such as an unknown ID, is swallowed and returns "".
     */
    public static String getStringSafe(int res) {
        String result = "";
        try {
            result = App.getInstance().getString(res);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Handles the null that getActivities returns on failure by returning an empty list.
     */
    public static List<String> getActivityNames(Application application) {
        List<String> names = new ArrayList<>();
        List<Activity> activities = getActivities(application);
        if (activities != null && !activities.isEmpty()) {
            for (Activity activity : activities) {
                names.add(activity.getClass().getName());
            }
        }
        return names;
    }

    /**
     * Walks private framework fields by reflection: Application.mLoadedApk, then its
     * mActivityThread, then that object's mActivities map, whose values each hold an activity
     * field. A table that is not a Map gives an empty list. Any exception, including a field that
     * does not exist, gives null, so callers must check for both.
     */
    public static List<Activity> getActivities(Application application) {
        List<Activity> activities = new ArrayList<>();
        try {
            Field loadedApkField = Application.class.getDeclaredField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(application);

            Field activityThreadField = loadedApk.getClass()
                    .getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);

            Field mActivitiesField = activityThread.getClass()
                    .getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(activityThread);
            if (!(mActivities instanceof Map)) {
                return activities;
            }

            Map<Object, Object> mActivitiesMap = (Map<Object, Object>) mActivities;
            Set<Map.Entry<Object, Object>> entries = mActivitiesMap.entrySet();

            // Each record's activity is added as it is read, so the list follows the map's
            // iteration order.
            for (Map.Entry<Object, Object> entry : entries) {
                Object activityClientRecord = entry.getValue();
                Class activityClientRecordClass = activityClientRecord.getClass();
                Field activityField = activityClientRecordClass
                        .getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(activityClientRecord);
                activities.add(activity);
            }
        } catch (Exception e) {
            activities = null;
            e.printStackTrace();
        }
        return activities;
    }

    /**
     * A null view maps to the origin instead of throwing.
     */
    public static Point getLocationOnScreen(View view) {
        if (view == null) {
            return new Point(0, 0);
        }
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        return new Point(position[0], position[1]);
    }

    public static boolean isSpecialDevice() {
        // True only on API level 30 (R), and only on a Xiaomi ROM.
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT == Build.VERSION_CODES.R;
    }

    public static boolean isMainProcess(Context context) {
        // True only when some running process both has foreground importance and carries this
        // app's process name, so a main process running in the background also reports false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processInfo) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public static void launchApp(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        // An empty package and a package with no launcher activity both end quietly without
        // starting anything.
        Intent intent = getLaunchIntent(context, pkg);
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Resolves a size from a MeasureSpec. AT_MOST clamps, so spec AT_MOST 300 with default 500
     * gives 300. EXACTLY takes the spec size, and UNSPECIFIED keeps the default.
     */
    public static int measureSpec(int measureSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case View.MeasureSpec.AT_MOST: {
                defaultSize = Math.min(defaultSize, size);
                break;
            }
            case View.MeasureSpec.EXACTLY: {
                defaultSize = size;
                break;
            }
            case View.MeasureSpec.UNSPECIFIED: {
                //ignore
            }
        }
        return defaultSize;
    }

    public static int widthPixels = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int cachedWidth;
    public static int cachedHeight;

    /**
     * Ascent is negative and the descent is subtracted, not added; with ascent -30 and descent 8
     * the result is 30 - 8 = 22.
     */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return Math.abs(fontMetrics.ascent) - fontMetrics.descent;
    }

    public static Size measureView(@NonNull View view) {
        View rootView = view;
        // UNSPECIFIED specs in both directions let the view report its desired size with no limit
        // from a parent.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rootView.measure(widthMeasureSpec, heightMeasureSpec);
        return new Size(rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
    }
}
