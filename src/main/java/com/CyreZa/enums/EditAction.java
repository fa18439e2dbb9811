/*
 * Six single-step edits, paired as rotate, flip and zoom directions.
 */
package com.CyreZa.enums;

public enum EditAction
{
	ROTATE_L,
	ROTATE_R,
	FLIP_V,
	FLIP_H,
	ZOOM_IN,
	ZOOM_OUT
}
