/*
 * Callback contract for picking a tool by index and setting its mode, color, size, opacity and
 * rotation, then applying, resetting or clearing it.
 */
package com.ZennoRa.App.listeners;

public interface ToolListener {
    void clearTool();
    void resetTool();
    void selectTool(int index);
    void setToolMode(int mode);
    void setToolColor(int color);
    void setToolSize(int size);
    void setToolOpacity(int opacity);
    void setToolRotation(int rotation);
    void applyTool();
}
