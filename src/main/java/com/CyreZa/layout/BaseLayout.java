/*
 * Subclasses supply a template table and call createCells, which turns unit-grid cells into pixel
 * rectangles in the shared items list.
 */
package com.CyreZa.layout;

import com.CyreZa.shapes.PathShape;

import java.util.ArrayList;

/**
 * A collage layout of a width by height area: createLayout(idx) fills items with one PathShape
 * cell per photo for variant idx (x, y, width, height), or returns null for an unknown variant.
 * The other fields are the working values of the cell being built.
 */
public abstract class BaseLayout {
    /**
     * Cleared and refilled by every createCells call and returned itself, so a list a caller holds
     * changes on the next call.
     */
    public final ArrayList<PathShape> items = new ArrayList<>();
    public PathShape currentItem;
    public int itemIndex;
    public float itemX;
    public float itemY;
    public float itemWidth;
    public float itemHeight;
    public float layoutWidth;
    public float layoutHeight;
    public float unitWidth;
    public float unitHeight;

    public BaseLayout(float width, float height) {
        this.layoutWidth = width;
        this.layoutHeight = height;
    }

    public abstract ArrayList<PathShape> createLayout(int idx);

    /**
     * Fills items from templates[idx - 1]: the unit grid's columns and rows, then x, y, width and
     * height of each cell in units. Null for an idx outside the table.
     */
    protected final ArrayList<PathShape> createCells(int[][] templates, int idx) {
        items.clear();
        if (idx < 1 || idx > templates.length) {
            return null;
        }
        int[] template = templates[idx - 1];
        // For example, a 3 x 3 grid on a 600 x 300 layout gives units of 200 x 100.
        unitWidth = layoutWidth / template[0];
        unitHeight = layoutHeight / template[1];
        // Cells are read in groups of four after the two grid counts. A row of 18 entries yields
        // (18 - 2) / 4 = 4 cells, numbered from 0.
        for (itemIndex = 0; 2 + itemIndex * 4 < template.length; itemIndex++) {
            int at = 2 + itemIndex * 4;
            itemX = template[at] * unitWidth;
            itemY = template[at + 1] * unitHeight;
            itemWidth = template[at + 2] * unitWidth;
            itemHeight = template[at + 3] * unitHeight;
            currentItem = new PathShape(itemIndex, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
        }
        return items;
    }
}
