/*
 * Serializable, so it can travel in a Bundle or an Intent; only photoFramePosition has a setter,
 * so totalImage and defines keep the values the object was built with.
 */
package com.ZennoRa.App.more;

import java.io.Serializable;
import java.util.List;

/**
 * The frames as CollageConfig.JSON_CONFIG defines them, and the one picked.
 */
public class FrameItem implements Serializable {
    private int totalImage;
    private List<FrameRange> defines;
    private int photoFramePosition;

    public int getTotalImage() {
        return totalImage;
    }

    public List<FrameRange> getDefines() {
        return defines;
    }

    public int getPhotoFramePosition() {
        return photoFramePosition;
    }

    public void setPhotoFramePosition(int photoFramePosition) {
        this.photoFramePosition = photoFramePosition;
    }
}
