package com.CyreZa.enums;

/**
 * Two-way rotation choice, separate from EditAction's own rotate values.
 */
public enum RotateDirection
{
	// Xoay trái
	ROTATE_L,
	// Xoay phải
	ROTATE_R
}
