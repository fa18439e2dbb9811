/*
 * Neither callback passes a value, so the implementer must look up what changed.
 */
package com.ZennoRa.App.listeners;

/**
 * The text editor's tabs: one was hidden, or the text's alignment changed.
 */
public interface EditorCallback {
    void onTabHidden();

    void updateEditTextGravity();
}
