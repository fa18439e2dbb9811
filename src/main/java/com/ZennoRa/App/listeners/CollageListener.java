/*
 * The chosen layout arrives only as its index in the strip.
 */
package com.ZennoRa.App.listeners;

/**
 * A layout of the collage layout strip was chosen.
 */
public interface CollageListener {
    void onCollageItemClick(int index);
}
