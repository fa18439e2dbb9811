/*
 * SaveCollageTask checks for PHOTO_COLLAGE to choose how the saved image is built.
 */
package com.ZennoRa.App.constants;

/**
 * What the editor opens on: one photo, a collage of picked photos, or a photo frame.
 */
public enum EditorMode {
    PHOTO_EDITOR,
    PHOTO_COLLAGE,
    PHOTO_FRAME
}
