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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private String lastToast;
    private Device device;

    @Test
    public void run() throws Exception {
        String all = System.getProperty("start.args", "");
        List<String> args = new ArrayList<>();
        for (String a : all.split("\u0001")) if (!a.isEmpty()) args.add(a);

        Application app = RuntimeEnvironment.getApplication();
        // What the manifest's content providers do when a phone launches the app (Robolectric runs none).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class); // WorkManager, the process lifecycle
        Robolectric.setupContentProvider(com.lorrevan.ubm.service.UBMContextProvider.class);
        device = new Device();
        Intent first = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (String a : args) {
            if (a.matches("[a-z][\\w+.-]*://.*")) {
                first.setAction(Intent.ACTION_VIEW).setData(Uri.parse(a));
            } else if (a.matches("[\\w.$]+\\.[A-Z]\\w*") && !a.contains(":")) {
                first = new Intent().setClassName(app, a);
            }
        }
        open(first);
        for (String a : args) {
            if (a.startsWith("click:")) {
                View v = find(a.substring(6));
                System.out.println("> click " + a.substring(6) + (v == null ? ": not on the screen" : ""));
                if (v != null) {
                    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                    v.performClick();
                    settle(3000);
                }
            } else if (a.startsWith("type:")) {
                String[] kv = a.substring(5).split("=", 2);
                View v = find(kv[0]);
                System.out.println("> type " + kv[0] + (v instanceof EditText ? "" : ": no such field"));
                if (v instanceof EditText) ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
                settle(500);
            } else if (a.equals("back")) {
                System.out.println("> back");
                current().onBackPressed();
                settle(2000);
            } else if (a.startsWith("wait:")) {
                settle(Long.parseLong(a.substring(5)));
            } else if (device.step(a, stack)) {
                settle(2000);
            } else {
                continue;
            }
            show();
        }
        for (String a : args) if (a.startsWith("png:")) screenshot(a.substring(4));
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("> open " + cls.getName() + (intent.getData() != null ? " " + intent.getData() : ""));
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("> no such Activity: " + intent.getComponent());
            return;
        }
        settle(5000);
        show();
    }

    private Activity current() {
        while (stack.size() > 1 && (stack.peek().get().isFinishing() || stack.peek().get().isDestroyed())) device.close(stack.pop());
        return stack.peek().get();
    }

    /** Lets the app run: the main looper's clock moves on while background work finishes; follows new Activities. */
    private void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            device.services();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (device.asked(next)) continue;
            if (next.getComponent() == null) {
                System.out.println("> leaves the app: " + next);
                continue;
            }
            show();
            open(next);
        }
    }

    private void show() {
        Activity a = current();
        System.out.println("== " + a.getClass().getSimpleName() + (a.isFinishing() ? " (finishing)" : "") + " ==");
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                sb.append("-- dialog --\n");
                texts(d.getWindow().getDecorView(), sb);
            }
        }
        System.out.print(sb);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("-- toast: " + toast);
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
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.getWindow() != null) roots.add(0, d.getWindow().getDecorView());
        roots.add(current().getWindow().getDecorView());
        for (View r : roots) {
            View v = find(r, what);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String what) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && what.contentEquals(((TextView) v).getText())) return v;
        if (v.getId() != View.NO_ID) {
            try {
                if (what.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), what);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void screenshot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing() || d.getWindow() == null) continue;
            View v = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            Rect at = new Rect();
            Gravity.apply(lp.gravity, v.getWidth(), v.getHeight(), new Rect(0, 0, b.getWidth(), b.getHeight()), lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            v.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("> screenshot " + file);
    }
}
