/*
 * Opens ColorPickerDialog on a bare Robolectric activity and treats the views with click listeners
 * as swatches. It clicks one and checks that the listener reports exactly that swatch's background
 * colour.
 */
package com.ColorPicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {

    /**
     * Depth-first, parent before children, so the indices in found follow view tree order; the
     * root counts too if it has a click listener.
     */
    private static void swatches(View view, List<View> found) {
        if (view.hasOnClickListeners()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                swatches(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void reportsTheColourPicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorPickerDialog dialog = new ColorPickerDialog(activity, Color.RED);
        dialog.setup();
        // A one-element array lets the anonymous listener write a result that the test can read.
        final int[] reported = {0};
        dialog.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                reported[0] = color;
            }
        });
        dialog.show();

        List<View> found = new ArrayList<>();
        swatches(dialog.getWindow().getDecorView(), found);
        // Index 17 is the 18th clickable view in that order, expected to be the swatch with hue
        // 150, saturation 0.7 and value 1.
        View swatch = found.get(17);
        swatch.performClick();
        assertEquals(((ColorDrawable) swatch.getBackground()).getColor(), reported[0]);
        assertEquals(Color.HSVToColor(new float[]{150f, 0.7f, 1f}), reported[0]);
    }
}
