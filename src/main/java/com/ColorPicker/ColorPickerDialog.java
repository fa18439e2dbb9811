/*
 * Builds the dialog's view in code: a preview bar, four rows of twelve HSV hues and one row of
 * twelve greys, all square swatches sized from density. Each swatch's click handler repaints the
 * preview and forwards its colour to the listener field, which is read at click time. Setting the
 * listener after setup therefore still takes effect.
 */
package com.ColorPicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Picks a colour from a grid of hues, each in four shades, with a row of greys; every pick goes
 * to the listener and shows in the bar on top, which starts at the initial colour.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private static final int HUES = 12;
    /**
     * Each pair is the saturation and value passed to HSVToColor. The first rows are paler and the
     * last row is darker at full saturation.
     */
    private static final float[][] SHADES = {{0.35f, 1f}, {0.7f, 1f}, {1f, 1f}, {1f, 0.6f}};

    private final int initialColor;
    private OnColorChangedListener listener;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        this.initialColor = initialColor;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setup() {
        // 28 dp in pixels: at density 2.0, every swatch and the preview bar are 56 px high.
        int swatch = (int) (28 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        final View preview = new View(getContext());
        preview.setBackgroundColor(initialColor);
        content.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, swatch));
        for (float[] shade : SHADES) {
            LinearLayout row = new LinearLayout(getContext());
            for (int hue = 0; hue < HUES; hue++) {
                // Hues step by 360 / 12 = 30 degrees: 0, 30, ... 330.
                addSwatch(row, Color.HSVToColor(new float[]{hue * 360f / HUES, shade[0], shade[1]}), swatch, preview);
            }
            content.addView(row);
        }
        LinearLayout greys = new LinearLayout(getContext());
        for (int grey = 0; grey < HUES; grey++) {
            // Integer steps from black to white: grey 1 gives 255 * 1 / 11 = 23, and grey 11 gives
            // 255.
            int value = 255 * grey / (HUES - 1);
            addSwatch(greys, Color.rgb(value, value, value), swatch, preview);
        }
        content.addView(greys);
        setContentView(content);
    }

    private void addSwatch(LinearLayout row, final int color, int size, final View preview) {
        View swatch = new View(getContext());
        swatch.setBackgroundColor(color);
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preview.setBackgroundColor(color);
                if (listener != null) {
                    listener.onColorChanged(color);
                }
            }
        });
        row.addView(swatch, new LinearLayout.LayoutParams(size, size));
    }
}
