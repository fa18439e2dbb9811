/*
 * Static fields with one value for the whole process, so each collage that sets them replaces the
 * previous values.
 */
package com.CyreZa;

import com.CyreZa.enums.CollageType;
import com.CyreZa.listener.ItemEventListener;

/**
 * The mode and item listener of the collage set up last, read by its cells.
 */
public final class SharedState {
    public static CollageType mode;
    public static ItemEventListener current;
    public static boolean enabled = true;
}
