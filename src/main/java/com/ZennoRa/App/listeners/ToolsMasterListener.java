/*
 * One argument-free method per tool, so no tool ids are passed; only the height callback carries a
 * value.
 */
package com.ZennoRa.App.listeners;

/**
 * The editor's main tool bar: which tool was chosen, and the bar's height once it is laid out.
 */
public interface ToolsMasterListener {
    void onBottomBarHeightChanged(int height);

    void onBackgroundSelected();

    void onBorderSelected();

    void onColorSelected();

    void onFilterSelected();

    void onFrameSelected();

    void onLayoutSelected();

    void onShareSelected();

    void onStickerSelected();

    void onTextSelected();
}
