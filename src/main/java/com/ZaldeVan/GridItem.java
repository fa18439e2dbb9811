/*
 * Immutable value pairing a grid style number with a thumbnail path; both are fixed at
 * construction, and the class is Serializable so an item can travel as one object.
 */
package com.ZaldeVan;

import java.io.Serializable;

/**
 * One frame of the grid pager: the grid style it belongs to and the path of its thumbnail.
 */
public class GridItem implements Serializable {
    private final int gridStyle;
    private final String thumbPath;

    public GridItem(int gridStyle, String thumbPath) {
        this.gridStyle = gridStyle;
        this.thumbPath = thumbPath;
    }

    public int getGridStyle() {
        return gridStyle;
    }

    public String getThumbPath() {
        return thumbPath;
    }
}
