package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a user waits for and sees: lets the app run, reads the texts on a screen. */
public final class Screen {
    private Screen() {
    }

    /** Moves the main looper's clock on while background work (network, DataStore) finishes. */
    public static void settle() {
        settle(3000);
    }

    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets the app run until the condition holds, for at most 20 s of real time. */
    public static boolean until(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            settle(200);
        }
        return true;
    }

    /** The one visible view under a view that shows the word: as its text, or an image as its content description. */
    public static View shown(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (found.size() != 1) throw new AssertionError(word + " is shown " + found.size() + " times");
        return found.get(0);
    }

    /** The non-empty texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
