/*
 * Integer codes for three effect kinds; values() returns a copy, so callers cannot change the
 * shared array.
 */
package com.ZennoRa.App.constants;

public final class EffectType {
    public static final int FILTER = 1;
    public static final int FRAME = 2;
    public static final int BACKGROUND = 3;
    private static final int[] VALUES = {FILTER, FRAME, BACKGROUND};

	private EffectType(){};

    public static int[] values() {
        return VALUES.clone();
    }
}
