/*
 * Hands its table to the shared createCells; every row has 22 entries, giving five cells.
 */
package com.CyreZa.layout;

import com.CyreZa.shapes.PathShape;
import java.util.ArrayList;

/**
 * Five-cell collage layouts, chosen by template id 1 to 15; each tiles the whole canvas on its own unit
 * grid. A row gives the grid's columns and rows, then x, y, width and height of each cell in units.
 */
public final class RadialLayout extends BaseLayout {

    /**
     * Row 6 is a 4 x 2 grid with a 2 x 2 cell filling the left half and four 1 x 1 cells on the
     * right. On 800 x 400 the unit is 200 x 200, so the big cell is 0, 0, 400, 400. Rows 3 and 4
     * are five equal columns and five equal rows.
     */
    private static final int[][] TEMPLATES = {
            {6, 2, 0, 0, 3, 1, 3, 0, 3, 1, 0, 1, 2, 1, 2, 1, 2, 1, 4, 1, 2, 1},
            {6, 2, 0, 0, 2, 1, 2, 0, 2, 1, 4, 0, 2, 1, 0, 1, 3, 1, 3, 1, 3, 1},
            {5, 1, 0, 0, 1, 1, 1, 0, 1, 1, 2, 0, 1, 1, 3, 0, 1, 1, 4, 0, 1, 1},
            {1, 5, 0, 0, 1, 1, 0, 1, 1, 1, 0, 2, 1, 1, 0, 3, 1, 1, 0, 4, 1, 1},
            {3, 3, 0, 0, 2, 1, 2, 0, 1, 2, 1, 2, 2, 1, 0, 1, 1, 2, 1, 1, 1, 1},
            {4, 2, 0, 0, 2, 2, 2, 0, 1, 1, 3, 0, 1, 1, 2, 1, 1, 1, 3, 1, 1, 1},
            {4, 2, 2, 0, 2, 2, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1},
            {2, 4, 0, 0, 2, 2, 0, 2, 1, 1, 0, 3, 1, 1, 1, 2, 1, 1, 1, 3, 1, 1},
            {2, 4, 0, 2, 2, 2, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1},
            {2, 6, 0, 0, 1, 3, 0, 3, 1, 3, 1, 0, 1, 2, 1, 2, 1, 2, 1, 4, 1, 2},
            {2, 6, 0, 0, 1, 2, 0, 2, 1, 2, 0, 4, 1, 2, 1, 0, 1, 3, 1, 3, 1, 3},
            {3, 2, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 2, 2, 0, 1, 1, 2, 1, 1, 1},
            {2, 3, 0, 0, 1, 1, 1, 0, 1, 1, 0, 1, 2, 1, 0, 2, 1, 1, 1, 2, 1, 1},
            {3, 3, 0, 0, 2, 2, 2, 0, 1, 1, 2, 1, 1, 2, 0, 2, 1, 1, 1, 2, 1, 1},
            {3, 3, 1, 0, 2, 2, 0, 0, 1, 1, 0, 1, 1, 2, 2, 2, 1, 1, 1, 2, 1, 1},
    };

    public RadialLayout(float width, float height) {
        super(width, height);
    }

    @Override
    public final ArrayList<PathShape> createLayout(int templateId) {
        // An id outside 1 to 15 returns null and leaves items empty.
        return createCells(TEMPLATES, templateId);
    }
}
