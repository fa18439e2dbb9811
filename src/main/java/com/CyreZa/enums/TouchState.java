/*
 * Gesture phase kept by CollageItemContainer: idle, drag or two-finger zoom.
 */
package com.CyreZa.enums;

public enum TouchState
{
	NONE,
	DRAG,
	ZOOM
}
