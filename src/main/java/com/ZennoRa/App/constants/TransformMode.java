/*
 * Integer codes for rotating and for vertical or horizontal flips; values() returns 1, 2, 3 as a
 * fresh copy.
 */
package com.ZennoRa.App.constants;

public final class TransformMode {
    public static final int FLIP_V = 2;
    public static final int FLIP_H = 3;
	public static final int ROTATE = 1;
    private static final int[] VALUES = {ROTATE, FLIP_V, FLIP_H};

	private TransformMode(){};

    public static int[] values() {
        return VALUES.clone();
    }
}
