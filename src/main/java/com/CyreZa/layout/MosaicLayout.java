/*
 * Hands its table to the shared createCells; every row has 30 entries, giving seven cells.
 */
package com.CyreZa.layout;

import com.CyreZa.shapes.PathShape;
import java.util.ArrayList;

/**
 * Seven-cell collage layouts, chosen by template id 1 to 15; each tiles the whole canvas on its own unit
 * grid. A row gives the grid's columns and rows, then x, y, width and height of each cell in units.
 */
public final class MosaicLayout extends BaseLayout {

    /**
     * Row 1 is 12 columns by 2 rows: three 4-unit cells on top and four 3-unit cells below. On
     * 1200 x 800 the unit is 100 x 400, so the top cells are 400 wide and the bottom ones 300.
     * Rows 3 and 4 are seven equal columns and seven equal rows.
     */
    private static final int[][] TEMPLATES = {
            {12, 2, 0, 0, 4, 1, 4, 0, 4, 1, 8, 0, 4, 1, 0, 1, 3, 1, 3, 1, 3, 1, 6, 1, 3, 1, 9, 1, 3, 1},
            {12, 2, 0, 0, 3, 1, 3, 0, 3, 1, 6, 0, 3, 1, 9, 0, 3, 1, 0, 1, 4, 1, 4, 1, 4, 1, 8, 1, 4, 1},
            {7, 1, 0, 0, 1, 1, 1, 0, 1, 1, 2, 0, 1, 1, 3, 0, 1, 1, 4, 0, 1, 1, 5, 0, 1, 1, 6, 0, 1, 1},
            {1, 7, 0, 0, 1, 1, 0, 1, 1, 1, 0, 2, 1, 1, 0, 3, 1, 1, 0, 4, 1, 1, 0, 5, 1, 1, 0, 6, 1, 1},
            {4, 3, 0, 0, 2, 3, 2, 0, 1, 1, 3, 0, 1, 1, 2, 1, 1, 1, 3, 1, 1, 1, 2, 2, 1, 1, 3, 2, 1, 1},
            {4, 3, 2, 0, 2, 3, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 2, 1, 1, 0, 2, 1, 1},
            {3, 4, 0, 0, 3, 2, 0, 2, 1, 1, 0, 3, 1, 1, 1, 2, 1, 1, 1, 3, 1, 1, 2, 2, 1, 1, 2, 3, 1, 1},
            {3, 4, 0, 2, 3, 2, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 2, 1, 1, 1, 2, 0, 1, 1},
            {3, 3, 0, 0, 1, 2, 1, 0, 1, 1, 2, 0, 1, 1, 1, 1, 1, 1, 2, 1, 1, 2, 0, 2, 1, 1, 1, 2, 1, 1},
            {6, 3, 0, 0, 3, 1, 3, 0, 3, 1, 0, 1, 2, 1, 2, 1, 2, 1, 4, 1, 2, 1, 0, 2, 3, 1, 3, 2, 3, 1},
            {3, 3, 0, 0, 1, 1, 1, 0, 1, 1, 2, 0, 1, 1, 0, 1, 3, 1, 0, 2, 1, 1, 1, 2, 1, 1, 2, 2, 1, 1},
            {3, 3, 0, 0, 1, 1, 0, 1, 1, 1, 0, 2, 1, 1, 1, 0, 1, 3, 2, 0, 1, 1, 2, 1, 1, 1, 2, 2, 1, 1},
            {3, 6, 0, 0, 1, 3, 0, 3, 1, 3, 1, 0, 1, 2, 1, 2, 1, 2, 1, 4, 1, 2, 2, 0, 1, 3, 2, 3, 1, 3},
            {4, 2, 0, 0, 1, 2, 1, 0, 1, 1, 2, 0, 1, 1, 3, 0, 1, 1, 1, 1, 1, 1, 2, 1, 1, 1, 3, 1, 1, 1},
            {4, 2, 3, 0, 1, 2, 2, 0, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 2, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1},
    };

    public MosaicLayout(float width, float height) {
        super(width, height);
    }

    @Override
    public final ArrayList<PathShape> createLayout(int templateId) {
        // An id outside 1 to 15 returns null and leaves items empty.
        return createCells(TEMPLATES, templateId);
    }
}
