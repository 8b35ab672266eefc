/*
 * Inflates each layout of the app's own resource folder into a throwaway parent, and tries a data
 * binding on every root tagged as a binding layout. Failures are collected rather than thrown, so
 * one run reports every broken layout at once.
 */
package com.dornebex.mua;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.dornebex.mua.host.AppDriver;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout the app ships inflates, and each data-binding layout gets its binding, with each
 * view of the type its binding expects.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingLayoutBinds() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(AppDriver.app(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        // A relative path, so the test must run from the module folder. Layouts that R gets from
        // libraries are not in this list and are skipped.
        List<String> shipped = Arrays.asList(new File("src/main/res/layout").list());
        for (Field field : R.layout.class.getFields()) {
            if (!shipped.contains(field.getName() + ".xml")) {
                continue;
            }
            int id = field.getInt(null);
            // A parent lets the inflated root get layout params as it would in a screen.
            FrameLayout parent = new FrameLayout(context);
            try {
                inflater.inflate(id, parent, true);
            } catch (RuntimeException e) {
                failures.add(field.getName() + ": " + e);
                continue;
            }
            View view = parent.getChildAt(0);
            // Data binding tags the root of a binding layout with a string starting with layout/,
            // so untagged roots are plain layouts and are not bound.
            if (view == null || !(view.getTag() instanceof String) || !((String) view.getTag()).startsWith("layout/")) {
                continue;
            }
            try {
                if (DataBindingUtil.bind(view) == null) {
                    failures.add(field.getName() + ": no binding");
                }
                // Counts every layout whose bind did not throw, a null binding included.
                bound++;
            } catch (RuntimeException e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        // The message gives the count and each failure on its own line, for example 2 of 40
        // failed.
        assertTrue(failures.size() + " of " + bound + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
