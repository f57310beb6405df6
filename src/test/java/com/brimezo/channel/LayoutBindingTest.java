package com.brimezo.channel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every layout of src/main/res inflates through its binding class, which finds the views it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        // The screens inflate their layouts through their Activity (FragmentContainerView needs its FragmentManager)
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        Context context = activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        File[] files = new File("src/main/res/layout").listFiles();
        for (File f : files) {
            String name = f.getName().replace(".xml", "");
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            // A layout whose binding class stays out of the build (README says why) has no binding to inflate through
            if (outOfBuild(name)) continue;
            // A <merge> layout inflates into its parent
            boolean merge = read(f).contains("<merge");
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), merge);
                if (binding == null) inflateViewBinding(name, inflater, new FrameLayout(context), merge, id);
            } catch (RuntimeException | LinkageError | ReflectiveOperationException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + e + (cause != e ? "\n    caused by " + cause : ""));
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /** A layout without data binding inflates through its view binding's inflate (which finds its views), if it has one. */
    private static void inflateViewBinding(String layout, LayoutInflater inflater, FrameLayout parent, boolean merge, int id)
            throws ReflectiveOperationException {
        Method inflate = null;
        try {
            Class<?> binding = Class.forName("com.brimezo.channel.databinding." + bindingName(layout));
            inflate = merge ? binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    : binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            inflater.inflate(id, parent, merge);
            return;
        }
        try {
            if (merge) inflate.invoke(null, inflater, parent);
            else inflate.invoke(null, inflater, parent, false);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    private static String bindingName(String layout) {
        StringBuilder binding = new StringBuilder();
        for (String part : layout.split("_")) binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return binding.append("Binding").toString();
    }

    private static boolean outOfBuild(String layout) {
        String binding = bindingName(layout);
        if (!new File("src/main/java/com/brimezo/channel/databinding/" + binding + ".java").exists()) return false;
        try {
            Class.forName("com.brimezo.channel.databinding." + binding);
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    private static String read(File f) {
        try {
            return new String(java.nio.file.Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
