/*
 * Holds an item's title, index and selection flag. The flag starts false, and select() is the only
 * public member, so it can set the flag to true but nothing public clears it or reads the other
 * fields.
 */
package com.ZennoRa.App.state;

public final class ItemState {
    private String title;
    private int index;
    private boolean selected = false;

    private String getTitle() {
        return title;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private int getIndex() {
        return index;
    }

    private void setIndex(int index) {
        this.index = index;
    }

    private boolean isSelected() {
        return selected;
    }

    public final void select() {
        this.selected = true;
    }
}
