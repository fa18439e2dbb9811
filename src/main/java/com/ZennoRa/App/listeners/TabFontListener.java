/*
 * The chosen font arrives as a ready Typeface, not as a name or an index.
 */
package com.ZennoRa.App.listeners;

import android.graphics.Typeface;

/**
 * A font of the font list was chosen.
 */
public interface TabFontListener {
    void onFontSelected(Typeface typeface);
}
