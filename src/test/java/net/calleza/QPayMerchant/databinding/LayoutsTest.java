/*
 * Builds every generated binding class in a fresh activity with the app's theme and collects every
 * failure rather than stopping at the first. It finds the classes by listing their sources, then
 * calls each class's static inflate(LayoutInflater) by reflection.
 */
package net.calleza.QPayMerchant.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import net.calleza.QPayMerchant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates in the app's theme and its binding finds each view it names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // The path is relative to the working directory; if the folder is absent, listFiles gives
        // null and the loop throws NullPointerException.
        File[] sources = new File("../src/main/java/net/calleza/QPayMerchant/databinding").listFiles();
        List<String> failures = new ArrayList<>();
        for (File source : sources) {
            // "X.java" gives the class name "X".
            String name = source.getName().replace(".java", "");
            // A fresh activity for each layout, so that a layout's fragments never meet another's.
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
            // The theme is set before inflating so that theme attributes in the layouts resolve.
            activity.setTheme(R.style.AppTheme);
            try {
                Class.forName("net.calleza.QPayMerchant.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class)
                        .invoke(null, LayoutInflater.from(activity));
            } catch (ReflectiveOperationException | RuntimeException e) {
                // invoke wraps the layout's own error in InvocationTargetException; its cause is
                // what gets reported.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // The count is checked first, so a changed number of binding sources fails here before the
        // failure list is shown.
        assertEquals(359, sources.length);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
