/*
 * Read-only, with getters and no setters for all four fields; it is Serializable, so a FrameItem
 * holding a list of these can be serialized whole.
 */
package com.ZennoRa.App.more;

import java.io.Serializable;

/**
 * The frames numbered start to end, which hold totalCollageItemContainer photos laid out as
 * collage variant indexDefineCollage.
 */
public class FrameRange implements Serializable {
    private int start;
    private int end;
    private int totalCollageItemContainer;
    private int indexDefineCollage;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getTotalCollageItemContainer() {
        return totalCollageItemContainer;
    }

    public int getIndexDefineCollage() {
        return indexDefineCollage;
    }
}
