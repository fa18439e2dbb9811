/*
 * Editing mode held in SharedState.mode; selects frame versus collage behaviour.
 */
package com.CyreZa.enums;

public enum CollageType
{
	PHOTO_COLLAGE,
	PHOTO_FRAME
}
