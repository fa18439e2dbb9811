/*
 * Two zoom directions; the declared order puts zoom out first.
 */
package com.CyreZa.enums;

public enum ZoomDirection
{
	ZOOM_OUT,
	ZOOM_IN
}
