// Stand-in for the device that hosts the app (see Start): the run itself, inside Robolectric's sandbox.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartRun.PageScripts.class, StartRun.Launch.class})
public class StartRun {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Toast lastToast;
    private Device device;
    /** The screens started for a result, each with who asked: their result goes back to it when they close. */
    private final Map<Activity, Asked> asked = new HashMap<>();
    /** A screen outside the app (a system screen, the content picker) opened for a result: back or pick: answers it. */
    private Asked outside;

    @Test
    public void run() throws Exception {
        String all = System.getProperty("start.args", "");
        List<String> args = new ArrayList<>();
        for (String a : all.split("\u0001")) if (!a.isEmpty()) args.add(a);

        Application app = RuntimeEnvironment.getApplication();
        device = new Device();
        Intent first = launcher();
        for (String a : args) {
            if (a.matches("[a-z][\\w+.-]*://.*")) {
                first.setAction(Intent.ACTION_VIEW).setData(Uri.parse(a));
            } else if (a.matches("[\\w.$]+\\.[A-Z]\\w*") && !a.contains(":")) {
                first = new Intent().setClassName(app, a);
            }
        }
        open(first, null);
        for (String a : args) step(a);
        if (!args.isEmpty() && args.get(args.size() - 1).equals("stdin")) {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                if (!line.isBlank() && !step(line.trim())) System.out.println("> not a step: " + line.trim());
            }
        }
    }

    /** One user step, from the arguments or a line of standard input; false when it is none (a link or Activity to open first). */
    private boolean step(String a) throws Exception {
        if (a.startsWith("click:")) {
            click(a.substring(6));
        } else if (a.startsWith("type:")) {
            String[] kv = a.substring(5).split("=", 2);
            View v = find(kv[0]);
            System.out.println("> type " + kv[0] + (v instanceof EditText ? "" : ": no such field"));
            if (v instanceof EditText) ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
            settle(500);
        } else if (a.startsWith("pick:") || a.equals("back") && outside != null) {
            boolean back = a.equals("back");
            System.out.println("> " + (back ? "back" : "pick " + a.substring(5)) + (outside == null ? ": no picker is shown" : ""));
            if (outside == null) return true;
            Asked o = outside;
            outside = null;
            o.answer(back ? Activity.RESULT_CANCELED : Activity.RESULT_OK, back ? null : new Intent().setData(Uri.fromFile(new File(a.substring(5)))));
            device.uncover(stack.peek());
            settle(3000);
        } else if (a.equals("back")) {
            System.out.println("> back");
            current().onBackPressed();
            settle(2000);
        } else if (a.startsWith("wait:")) {
            settle(Long.parseLong(a.substring(5)));
        } else if (a.startsWith("link:")) {
            open(launcher().setAction(Intent.ACTION_VIEW).setData(Uri.parse(a.substring(5))), null);
            return true;
        } else if (a.startsWith("scroll:")) {
            View v = find(a.substring(7));
            System.out.println("> scroll " + a.substring(7) + (v == null ? ": not on the screen" : ""));
            if (v != null) scroll(v);
        } else if (a.startsWith("js:")) {
            js(a.substring(3));
        } else if (a.startsWith("png:")) {
            screenshot(a.substring(4));
            return true;
        } else if (device.step(a, stack)) {
            settle(2000);
        } else {
            return false;
        }
        show();
        return true;
    }

    private Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Clicks the view showing TEXT (or described as TEXT, or with that id name), else its nearest clickable parent, else what lies over it. */
    private void click(String what) {
        View v = find(what);
        System.out.println("> click " + what + (v == null ? ": not on the screen" : ""));
        if (v == null) return;
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        // what a finger on the text hits: the clickable view nearest to it in the layout that lies over its middle
        for (View p = v; !target.isClickable() && p.getParent() instanceof View; ) {
            p = (View) p.getParent();
            View over = over(p, r.centerX(), r.centerY());
            if (over != null) target = over;
        }
        target.performClick();
        settle(3000);
    }

    private static View over(View v, int x, int y) {
        Rect r = new Rect();
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = over(((ViewGroup) v).getChildAt(i), x, y);
                if (f != null) return f;
            }
        }
        return v.isClickable() ? v : null;
    }

    /** A finger drags the list (or scroll view) holding the view up by its visible height, and rests before it lifts (no fling). */
    private void scroll(View v) {
        while (!v.canScrollVertically(1) && v.getParent() instanceof View) v = (View) v.getParent();
        Rect r = new Rect();
        v.getLocalVisibleRect(r);
        long t = SystemClock.uptimeMillis();
        touch(v, MotionEvent.ACTION_DOWN, r.centerX(), r.bottom - 1, t, t);
        for (int i = 1; i <= 10; i++) touch(v, MotionEvent.ACTION_MOVE, r.centerX(), r.bottom - 1 - r.height() * i / 10f, t, t + 20 * i);
        touch(v, MotionEvent.ACTION_MOVE, r.centerX(), r.top - 1, t, t + 1000);
        touch(v, MotionEvent.ACTION_UP, r.centerX(), r.top - 1, t, t + 1000);
        settle(1000);
    }

    static void touch(View v, int action, float x, float y, long down, long at) {
        MotionEvent e = MotionEvent.obtain(down, at, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Calls the shown page's window.bridge as the page's script would: METHOD(ARG, ...) with JSON arguments. */
    private void js(String call) throws Exception {
        Matcher m = Pattern.compile("(\\w+)\\((.*)\\)", Pattern.DOTALL).matcher(call);
        Object bridge = null;
        for (WebView w : webViews(current().getWindow().getDecorView(), new ArrayList<>())) {
            if (bridge == null) bridge = shadowOf(w).getJavascriptInterface("bridge");
        }
        String problem = bridge == null ? ": no page with a bridge here" : m.matches() ? "" : ": not METHOD(ARG, ...)";
        System.out.println("> js " + call + problem);
        if (!problem.isEmpty()) return;
        JsonArray args = JsonParser.parseString("[" + m.group(2) + "]").getAsJsonArray();
        for (Method method : bridge.getClass().getMethods()) {
            if (!method.getName().equals(m.group(1)) || method.getParameterCount() != args.size()
                    || !method.isAnnotationPresent(JavascriptInterface.class)) continue;
            Object[] values = new Object[args.size()];
            for (int i = 0; i < values.length; i++) {
                JsonElement e = args.get(i);
                Class<?> type = method.getParameterTypes()[i];
                values[i] = type == String.class && (e.isJsonObject() || e.isJsonArray()) ? e.toString() : new Gson().fromJson(e, type);
            }
            Object answer = method.invoke(bridge, values);
            if (answer != null) System.out.println("> js answers " + answer);
            settle(3000);
            return;
        }
        System.out.println("> js: the bridge has no " + m.group(1) + " taking " + args.size() + " arguments");
    }

    /** The web views on a screen, also those their page keeps hidden while it loads (no load events come here). */
    private static List<WebView> webViews(View v, List<WebView> out) {
        if (v instanceof WebView) out.add((WebView) v);
        if (v instanceof ViewGroup && (v.getVisibility() == View.VISIBLE || v instanceof com.tencent.smtt.sdk.WebView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private void open(Intent intent, Asked asking) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("> open " + cls.getName() + (intent.getData() != null ? " " + intent.getData() : ""));
            if (!stack.isEmpty()) device.cover(stack.peek());
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            if (asking != null) asked.put(stack.peek().get(), asking);
        } catch (ClassNotFoundException e) {
            System.out.println("> no such Activity: " + intent.getComponent());
            return;
        }
        settle(5000);
        show();
    }

    private Activity current() {
        while (stack.size() > 1 && (stack.peek().get().isFinishing() || stack.peek().get().isDestroyed())) {
            Activity done = stack.peek().get();
            device.close(stack.pop());
            Asked a = asked.remove(done);
            if (a != null) a.answer(shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            device.uncover(stack.peek());
        }
        return stack.peek().get();
    }

    /** Lets the app run: the main looper's clock moves on while background work finishes; closes finished Activities, follows new ones. */
    private void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            current(); // a screen that finished closes, and its result reaches the screen that asked for it
            device.services();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            int code = shadowOf(stack.peek().get()).getNextStartedActivityForResult().requestCode; // the same start, with its request code
            if (device.asked(next)) continue;
            Asked asking = code >= 0 ? new Asked(current(), code) : null;
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("> leaves the app" + (asking == null ? "" : " for a result (back, or pick:FILE, answers)") + ": " + next);
                if (asking != null) {
                    device.cover(stack.peek());
                    outside = asking;
                }
                continue;
            }
            show();
            open(next, asking);
        }
    }

    private void show() {
        Activity a = current();
        if (outside != null) {
            System.out.println("== outside the app ==");
            return;
        }
        System.out.println("== " + a.getClass().getSimpleName() + (a.isFinishing() ? " (finishing)" : "") + " ==");
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb);
        for (WebView w : webViews(a.getWindow().getDecorView(), new ArrayList<>())) sb.append("-- page: ").append(w.getUrl()).append('\n');
        for (String script : PageScripts.given) sb.append("-- js: ").append(script).append('\n');
        PageScripts.given.clear();
        for (Dialog d : dialogs()) {
            sb.append("-- dialog --\n");
            texts(d.getWindow().getDecorView(), sb);
        }
        for (View p : popups()) {
            sb.append("-- popup --\n");
            texts(p, sb);
        }
        System.out.print(sb);
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("-- toast: " + testing.AccountSteps.lastToast());
        lastToast = toast;
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText();
            if ((s == null || s.length() == 0) && v instanceof EditText && t.getHint() != null) s = "[" + t.getHint() + "]";
            if (s != null && s.toString().trim().length() > 0) sb.append(s.toString().trim().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }

    private View find(String what) {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) roots.add(0, d.getWindow().getDecorView());
        roots.addAll(0, popups());
        roots.add(current().getWindow().getDecorView());
        for (View r : roots) {
            View v = find(r, what, true);
            if (v == null) v = find(r, what, false);
            if (v != null) return v;
        }
        return null;
    }

    /** The first view showing TEXT, described as TEXT (its content description) or with that id name; with {@code reached}, the first that a finger on it reaches something clickable through. */
    private static View find(View v, String what, boolean reached) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if ((v instanceof TextView && what.contentEquals(((TextView) v).getText()) || v.getContentDescription() != null && what.contentEquals(v.getContentDescription()))
                && (!reached || reached(v))) return v;
        if (v.getId() != View.NO_ID) {
            try {
                if (what.equals(v.getResources().getResourceEntryName(v.getId())) && (!reached || reached(v))) return v;
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), what, reached);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Whether the view, a parent of it, or a view lying over its middle is clickable (what click takes). */
    private static boolean reached(View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable() || over(p, r.centerX(), r.centerY()) != null) return true;
        }
        return false;
    }

    /** The dialogs showing over the current screen (not those left by a screen that has closed). */
    private List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = activityOf(d.getContext());
            if (d.isShowing() && d.getWindow() != null && (!(c instanceof Activity) || c == current())) out.add(d);
        }
        return out;
    }

    /** The popup windows (PopupWindow) showing over the current screen: their root views in the window manager. */
    private List<View> popups() {
        List<View> out = new ArrayList<>();
        for (View v : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.getClass().getName().startsWith("android.widget.PopupWindow$") && activityOf(v.getContext()) == current()) out.add(v);
        }
        return out;
    }

    /** The Activity a window's context wraps, else the context itself. */
    private static android.content.Context activityOf(android.content.Context c) {
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c;
    }

    /** Draws a window's view where its gravity and offsets place it on the screen. */
    private static void drawWindow(Canvas canvas, View v, WindowManager.LayoutParams lp) {
        Rect at = new Rect();
        Gravity.apply(lp.gravity, v.getWidth(), v.getHeight(), new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), lp.x, lp.y, at);
        canvas.save();
        canvas.translate(at.left, at.top);
        v.draw(canvas);
        canvas.restore();
    }

    private void screenshot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas);
        for (Dialog d : dialogs()) {
            View v = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            drawWindow(canvas, v, lp);
        }
        for (View p : popups()) drawWindow(canvas, p, (WindowManager.LayoutParams) p.getLayoutParams());
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("> screenshot " + file);
    }

    /** Who started a screen for a result, and with which request code; the result reaches it as the platform dispatches one. */
    private static final class Asked {
        final Activity caller;
        final int code;

        Asked(Activity caller, int code) {
            this.caller = caller;
            this.code = code;
        }

        void answer(int result, Intent data) {
            System.out.println("> result " + (result == Activity.RESULT_OK ? "RESULT_OK" : result == Activity.RESULT_CANCELED ? "RESULT_CANCELED" : result)
                    + " back to " + caller.getClass().getSimpleName());
            if (!caller.isDestroyed()) shadowOf(caller).internalCallDispatchActivityResult(null, code, result, data);
        }
    }

    /** A phone's launch of the app: the manifest's content providers are created before App.onCreate (Robolectric runs none). */
    @Implements(android.app.Instrumentation.class)
    public static class Launch extends org.robolectric.shadows.ShadowInstrumentation {
        @Implementation
        protected void callApplicationOnCreate(Application app) {
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class); // WorkManager, the process lifecycle
            Robolectric.setupContentProvider(com.lorrevan.ubm.service.UBMContextProvider.class);
            app.onCreate();
        }
    }

    /** Android's WebView (the X5 SDK's fallback) as Robolectric shadows it, keeping each script the app hands a page, in order. */
    @Implements(WebView.class)
    public static class PageScripts extends ShadowWebView {
        static final List<String> given = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            given.add(script);
            super.evaluateJavascript(script, callback);
        }
    }
}
