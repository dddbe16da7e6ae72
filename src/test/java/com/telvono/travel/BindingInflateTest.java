/*
 * Walks the compiled databinding package, inflates each Binding class reflectively through a
 * themed inflater, and collects every class that fails. A failure whose cause names a custom view
 * listed in build/excluded-sources.txt is forgiven by waitsForExcludedClass.
 */
package com.telvono.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    /**
     * Every binding class in the build inflates its layout on the app theme and finds all its views;
     * a layout whose custom view class is still on build/excluded-sources.txt waits for that class.
     */
    @Test
    public void everyBuiltBindingInflatesOnTheAppTheme() throws Exception {
        // Wrapping the application in Theme_Travel lets the theme attributes the layouts reference
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Travel));
        File dir = new File(BindingInflateTest.class.getResource("/com/telvono/travel/databinding").toURI());
        // The path is relative, so it resolves against the working directory, and the test must
        // run from the module root.
        String excluded = new String(Files.readAllBytes(Paths.get("build/excluded-sources.txt")));
        List<String> failed = new ArrayList<>();
        int tried = 0;
        for (String name : dir.list()) {
            // Other classes are skipped, including nested ones such as Binding$1.class, whose
            // names don't end in Binding.class.
            if (!name.endsWith("Binding.class")) continue;
            tried++;
            try {
                Class<?> binding = Class.forName("com.telvono.travel.databinding." + name.replace(".class", ""));
                FrameLayout parent = new FrameLayout(inflater.getContext());
                ViewBinding b;
                try {
                    // Ordinary layouts expose inflate(inflater, parent, attach). Merge-rooted ones
                    // expose only the two-argument form, which attaches to parent, hence the
                    // fallback below.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    b = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                if (b.getRoot() == null) failed.add(name);
            } catch (Exception | LinkageError e) {
                // Reflection wraps inflate errors in InvocationTargetException, so the cause is
                // reported when there is one.
                if (!waitsForExcludedClass(e, excluded)) failed.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // Stops an empty folder from letting the test pass without checking anything.
        assertTrue("no binding class in the build", tried > 0);
        // Comparing against an empty list prints every failing name when the assertion fails.
        assertEquals(new ArrayList<String>(), failed);
    }

    private static boolean waitsForExcludedClass(Throwable e, String excluded) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            // Walks the cause chain until a message names a class, and only that first match
            // decides.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("Error inflating class ([\\w.]+)")
                    .matcher(String.valueOf(t.getMessage()));
            if (m.find()) {
                String path = m.group(1).replace('.', '/');
                // For example, com.x.MyView becomes com/x/MyView, which counts only if the list
                // holds com/x/MyView.kt or com/x/MyView.java followed by a space.
                return excluded.contains(path + ".kt ") || excluded.contains(path + ".java ");
            }
        }
        // No message in the chain named a class, so the failure counts.
        return false;
    }
}
