/*
 * Builds six rectangular collage cells for a chosen template. It divides the canvas width and
 * height into that template's grid unit, fills a set of working fields for one cell at a time, and
 * appends a new PathShape built from them. createLayout clears the one shared list, walks an
 * if-else chain on the template id, and the matching block returns that same list, so every caller
 * holds the same object. The list, the working fields and the inherited unitWidth and unitHeight
 * all persist between calls, and the next call overwrites them. Only the last three templates also
 * pick a ShapeType for each cell through setMode.
 */
package com.CyreZa.layout;

import com.CyreZa.enums.ShapeType;
import com.CyreZa.shapes.PathShape;
import java.util.ArrayList;

/**
 * Six-cell collage layouts, chosen by template id 1 to 15. Every position and size is a fraction
 * of the width and height given to the constructor, so a template scales to any canvas. Templates
 * 1 to 10 tile the whole canvas with no gaps. Templates 11 and 12 leave side margins. Templates 13
 * to 15 also give each cell a ShapeType path.
 */
public final class StackLayout extends BaseLayout {

    // This class's own working fields; BaseLayout's are read only by the collage manager.
    private final ArrayList<PathShape> cells = new ArrayList<>();
    /**
     * Canvas width from the constructor. It is final, so one StackLayout always lays out one
     * width, and a canvas of another size needs a new instance. Every template divides this by 2,
     * 3, 4 or 12 to get its column unit.
     */
    private final float width;
    /**
     * Canvas height, used like width: it is split into 2, 3, 4 or 12 rows. Templates 11 and 12
     * also subtract a unit from it to anchor a row to the bottom edge.
     */
    private final float height;
    /**
     * Holds only the most recent PathShape. The earlier ones stay reachable through the cells
     * list, so reassigning this field never loses a cell.
     */
    private PathShape cell;
    /**
     * Passed as the first PathShape argument. Each template sets it from 0 to 5 in order, one
     * value per cell.
     */
    private int index;
    /**
     * Left edge of the cell being built, in the same units as width; 0 is the left edge of the
     * canvas.
     */
    private float cellX;
    /**
     * Top edge of the cell being built. 0 is the top row and larger values go down, which is how
     * the templates' own descriptions use it.
     */
    private float cellY;
    /**
     * No check is made on the size. A zero width or height from the constructor gives zero-size
     * cells, and a negative one gives negative sizes that are passed straight to PathShape.
     */
    private float cellWidth;
    private float cellHeight;

    /**
     * Only stores the size; no cells exist until createLayout runs, and the same instance can be
     * asked for any template any number of times.
     */
    public StackLayout(float width, float height) {
        super(width, height);
        // createLayout reads these final copies for every position and size it computes.
        this.width = width;
        this.height = height;
    }

    // Builds the six cells of the given template; returns null for an unknown template id.
    @Override
    public final ArrayList<PathShape> createLayout(int templateId) {
        // The list returned is this cells field itself, so the next call clears and refills what
        // an earlier caller received; copy it if those cells must survive. An unknown id still
        // clears it before returning null.
        cells.clear();

        // A 3x3 grid: three unit cells across the top, a 2x2 cell at bottom-left, and two unit
        // cells stacked at right. With a 900x900 canvas each unit is 300, the large cell is at
        // (0,300) sized 600x600, and cells 4 and 5 sit at (600,300) and (600,600).
        if (templateId == 1) {
            // unitWidth and unitHeight are not declared in this class, so they come from
            // BaseLayout. Each template assigns both before its first cell, and after the call
            // they keep the last template's unit. The division is in float, so with width 1000 the
            // unit is about 333.33, and a unit times 2 or 3 can differ from width by a rounding
            // step.
            unitWidth = width / 3;
            // Rows use the same three-way split as columns, so on a non-square canvas the cells
            // are stretched rectangles rather than squares.
            unitHeight = height / 3;
            // index, cellX, cellY, cellWidth, cellHeight and cell are not locals here, so each
            // block must assign all of them or the previous cell's value carries over. For the
            // same reason, two concurrent calls on one layout would overwrite each other. In every
            // template, index equals the cell's position in the returned list.
            index = 0;
            // Cell 0 is the top-left unit; on a 900x900 canvas it covers x 0 to 300 and y 0 to
            // 300.
            cellX = 0;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            // Floats pass by value, so reassigning the working fields for the next cell leaves
            // this one's rectangle unchanged.
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            // Appended at the end, so after the six adds the list holds exactly six cells in index
            // order.
            cells.add(cell);

            index = 1;
            cellX = unitWidth;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            // Two units across puts cell 2 at the right edge: x 600 to 900 on a 900-wide canvas.
            cellX = unitWidth * 2;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            cellX = 0;
            cellY = unitHeight;
            // Two units each way: on a 900x900 canvas cell 3 covers x 0 to 600 and y 300 to 900,
            // reaching the bottom edge, which is why only two unit cells are needed beside it.
            cellWidth = unitWidth * 2;
            cellHeight = unitHeight * 2;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            // Cells 4 and 5 take the right column beside the large cell, at y 300 and y 600 on a
            // 900-high canvas.
            cellX = unitWidth * 2;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            cellX = unitWidth * 2;
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            // Returns the live field, not a copy; the same object comes back from every template.
            return cells;
        } else if (templateId == 2) {
            // The same 3x3 grid with the 2x2 cell moved to top-left. Cells 0 and 1 fill the bottom
            // row under it, and 2, 4 and 5 fill the right column from top to bottom, so the list
            // is not in reading order.
            unitWidth = width / 3;
            unitHeight = height / 3;
            index = 0;
            cellX = 0;
            // Two units down puts cell 0 in the bottom row. With height 900 it starts at y 600,
            // directly under the 2x2 cell that ends there.
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 1;
            cellX = unitWidth;
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            cellX = unitWidth * 2;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            cellX = 0;
            cellY = 0;
            // With a 900x900 canvas the 2x2 cell covers x 0 to 600 and y 0 to 600, the space the
            // five unit cells leave.
            cellWidth = unitWidth * 2;
            cellHeight = unitHeight * 2;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            cellX = unitWidth * 2;
            // Between cell 2 at the top and cell 5 at the bottom of the right column; y 300 on a
            // 900-high canvas.
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            cellX = unitWidth * 2;
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            return cells;
        } else if (templateId == 3) {
            // The 2x2 cell is at top-right (index 3). The unit cells run from bottom-right along
            // the bottom row (0, 1) and then up the left column (2 at top, 4, 5 at bottom).
            unitWidth = width / 3;
            unitHeight = height / 3;
            index = 0;
            // Cell 0 starts in the bottom-right corner, two units across and two down, so at x 600
            // and y 600 on a 900x900 canvas.
            cellX = unitWidth * 2;
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 1;
            cellX = unitWidth;
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            // Cell 2 is the top-left corner, above cells 4 and 5 in the left column.
            cellX = 0;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            // One unit in from the left: on a 900x900 canvas cell 3 covers x 300 to 900 and y 0 to
            // 600, to the right of cells 2 and 4.
            cellX = unitWidth;
            cellY = 0;
            cellWidth = unitWidth * 2;
            cellHeight = unitHeight * 2;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            cellX = 0;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            cellX = 0;
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            return cells;
        } else if (templateId == 4) {
            // The 2x2 cell is at bottom-right. The top row holds 0 to 2 and the left column holds
            // 4 and 5 below cell 0.
            unitWidth = width / 3;
            unitHeight = height / 3;
            index = 0;
            cellX = 0;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 1;
            cellX = unitWidth;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            cellX = unitWidth * 2;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            // One unit in on both axes: on 900x900 cell 3 covers x 300 to 900 and y 300 to 900.
            cellX = unitWidth;
            cellY = unitHeight;
            cellWidth = unitWidth * 2;
            cellHeight = unitHeight * 2;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            // Cells 4 and 5 sit under cell 0 in the left column, at y 300 and 600 on a 900-high
            // canvas.
            cellX = 0;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            cellX = 0;
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            return cells;
        } else if (templateId == 5) {
            // Two columns by three rows of equal cells in reading order, since unitWidth is half
            // the width and unitHeight a third of the height.
            unitWidth = width / 2;
            // With a 600x900 canvas every cell is 300x300, and the rows start at y 0, 300 and 600.
            unitHeight = height / 3;
            index = 0;
            cellX = 0;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 1;
            cellX = unitWidth;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            cellX = 0;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            cellX = unitWidth;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            cellX = 0;
            // The third row starts two units down. Index alternates left then right, so even
            // indices are in the left column and odd ones in the right.
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            cellX = unitWidth;
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            return cells;
        } else if (templateId == 6) {
            // Three columns by two rows of equal cells in reading order: unitWidth is a third of
            // the width, unitHeight half the height.
            unitWidth = width / 3;
            // With a 900x600 canvas each cell is 300x300; indices 0 to 2 are the top row and 3 to
            // 5 the bottom.
            unitHeight = height / 2;
            index = 0;
            cellX = 0;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 1;
            cellX = unitWidth;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            cellX = unitWidth * 2;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            cellX = 0;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            cellX = unitWidth;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            cellX = unitWidth * 2;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            return cells;
        } else if (templateId == 7) {
            // Two half-width cells on top and four quarter-width cells below. With width 1000 the
            // bottom cells start at x 0, 250, 500 and 750, each 250 wide.
            unitWidth = width / 2;
            // Only the top row uses unitWidth as a size. The lower row takes its widths from width
            // / 4 directly.
            unitHeight = height / 2;
            index = 0;
            cellX = 0;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 1;
            cellX = unitWidth;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            cellX = 0;
            cellY = unitHeight;
            // A quarter of the width, which is half of unitWidth. The bottom row is split into
            // four while the top is split into two.
            cellWidth = width / 4;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            // With width 1000, cell 3 starts at 250 and ends at the centre line, 500.
            cellX = width / 4;
            cellY = unitHeight;
            cellWidth = width / 4;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            // unitWidth is half the width here, so this quarter cell starts at the centre line.
            cellX = unitWidth;
            cellY = unitHeight;
            cellWidth = width / 4;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            // Three quarters of the width: with width 1000 this is 500 + 250 = 750, and the cell
            // ends at 1000.
            cellX = unitWidth + width / 4;
            cellY = unitHeight;
            cellWidth = width / 4;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            return cells;
        } else if (templateId == 8) {
            // Two half-height cells in the right column (0 on top) and four quarter-height strips
            // in the left column. With height 800 the strips start at y 0, 200, 400 and 600.
            unitWidth = width / 2;
            unitHeight = height / 2;
            index = 0;
            // Cell 0 starts at the centre line and takes the top half of the right column.
            cellX = unitWidth;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 1;
            cellX = unitWidth;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            cellX = 0;
            cellY = 0;
            cellWidth = unitWidth;
            // Strips are a quarter of the height, half of unitHeight, so four of them stack in the
            // left column while the right holds two.
            cellHeight = height / 4;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            cellX = 0;
            cellY = height / 4;
            cellWidth = unitWidth;
            cellHeight = height / 4;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            cellX = 0;
            // unitHeight equals two quarters, so this third strip starts at the midpoint: y 400
            // with height 800.
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = height / 4;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            cellX = 0;
            // Half plus a quarter: with height 800 this is 400 + 200 = 600, and the strip ends at
            // 800.
            cellY = unitHeight + height / 4;
            cellWidth = unitWidth;
            cellHeight = height / 4;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            return cells;
        } else if (templateId == 9) {
            // The mirror of template 8: the two half-height cells are in the left column and the
            // four quarter-height strips on the right.
            unitWidth = width / 2;
            unitHeight = height / 2;
            index = 0;
            // Cell 0 is the top-left half-height cell, and cell 1 below it starts at unitHeight.
            cellX = 0;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 1;
            cellX = 0;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            // The strips start at the centre line; with width 1000 they cover x 500 to 1000.
            cellX = unitWidth;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = height / 4;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            cellX = unitWidth;
            // Same y sequence as template 8: with height 800 the strips start at 0, 200, 400 and
            // 600.
            cellY = height / 4;
            cellWidth = unitWidth;
            cellHeight = height / 4;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            cellX = unitWidth;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = height / 4;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            cellX = unitWidth;
            cellY = unitHeight + height / 4;
            cellWidth = unitWidth;
            cellHeight = height / 4;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            return cells;
        } else if (templateId == 10) {
            // Two half-width cells on the bottom row (indices 0 and 1) and four quarter-width
            // cells on top.
            unitWidth = width / 2;
            unitHeight = height / 2;
            // Same value as width / 4 in template 7, held once for the four top cells.
            float widthQuarter = width / 4;
            index = 0;
            cellX = 0;
            // Indices 0 and 1 are the bottom half here, unlike template 7 where they are the top.
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 1;
            cellX = unitWidth;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            cellX = 0;
            cellY = 0;
            cellWidth = widthQuarter;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            // With width 1000, the top cells start at 0, 250, 500 and 750.
            cellX = widthQuarter;
            cellY = 0;
            cellWidth = widthQuarter;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            cellX = unitWidth;
            cellY = 0;
            cellWidth = widthQuarter;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            // Half plus a quarter of the width, so the last top cell ends at the right edge.
            cellX = unitWidth + widthQuarter;
            cellY = 0;
            cellWidth = widthQuarter;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            return cells;
        } else if (templateId == 11) {
            // A pyramid of 1, 2 and 3 unit cells from top to bottom. Only the bottom row reaches
            // both edges, so the areas beside the upper rows stay uncovered.
            unitWidth = width / 3;
            unitHeight = height / 3;
            index = 0;
            // Centres one cell horizontally. With width 900 the unit is 300, so the cell starts at
            // 450 - 150 = 300.
            cellX = width / 2 - unitWidth / 2;
            // The single top cell touches the top edge but neither side.
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 1;
            // Cells 1 and 2 meet at the centre line. With width 900 they start at 150 and 450,
            // leaving 150 uncovered on each side.
            cellX = width / 2 - unitWidth;
            // The middle row is one unit down, y 300 to 600 on a 900-high canvas.
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            // Starts exactly at the centre line, so with width 900 cell 2 covers x 450 to 750.
            cellX = width / 2;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            cellX = 0;
            // Measured up from the bottom: with height 900 the bottom row starts at y 600.
            cellY = height - unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            // The middle cell of the bottom row, x 300 to 600 on width 900.
            cellX = unitWidth;
            cellY = height - unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            // Anchored to the right edge, so the last cell ends exactly at width, even when width
            // / 3 * 2 does not give that value exactly.
            cellX = width - unitWidth;
            cellY = height - unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            return cells;
        } else if (templateId == 12) {
            // Template 11 upside down: a full row of three at the top (3 to 5), two in the middle,
            // and one centred cell at the bottom, which keeps index 0.
            unitWidth = width / 3;
            unitHeight = height / 3;
            index = 0;
            // Same centring as template 11: with width 900 the single cell covers x 300 to 600.
            cellX = width / 2 - unitWidth / 2;
            // Measured up from the bottom edge, so the cell ends exactly at height.
            cellY = height - unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 1;
            cellX = width / 2 - unitWidth;
            // The middle row uses the same x and y as template 11, so the flip leaves cells 1 and
            // 2 unchanged.
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 2;
            cellX = width / 2;
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 3;
            cellX = 0;
            // The full row at the top starts at y 0 and spans the whole width through cells 3, 4
            // and 5.
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 4;
            cellX = unitWidth;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            index = 5;
            // Anchored to the right edge like cell 5 of template 11; with width 900 it covers x
            // 600 to 900.
            cellX = width - unitWidth;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cells.add(cell);

            return cells;
        } else if (templateId == 13) {
            // A 12x12 unit grid. The boxes here overlap (cell 0 spans x 0 to 6 units, while cell 1
            // starts at 4 units), and each cell gets its own ShapeType path. Every box stays
            // inside the canvas: the largest ends are 5 + 7 = 12 units across and 2 + 10 = 12
            // units down.
            unitWidth = width / 12;
            // Twelfths of each side, so on a 1200x1200 canvas one unit is 100.
            unitHeight = height / 12;
            index = 0;
            cellX = 0;
            cellY = 0;
            cellWidth = unitWidth * 6;
            // Cell 0 is the top-left quarter, 0 to 600 on both axes of a 1200 canvas, and it
            // overlaps cells 1, 2 and 5.
            cellHeight = unitHeight * 6;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            // setMode is called after construction and before the cell is added; templates 1 to 12
            // never call it.
            cell.setMode(ShapeType.PATH_6_1);
            cells.add(cell);

            index = 1;
            // With width 1200 the unit is 100, so this box starts at x 400 and is 800 wide, ending
            // at the right edge.
            cellX = unitWidth * 4;
            cellY = 0;
            cellWidth = unitWidth * 8;
            // Five units tall, so cell 1 covers y 0 to 500 on a 1200 canvas.
            cellHeight = unitHeight * 5;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_2);
            cells.add(cell);

            index = 2;
            // On a 1200x1200 canvas cell 2 covers x 500 to 1200 and y 0 to 1000.
            cellX = unitWidth * 5;
            cellY = 0;
            cellWidth = unitWidth * 7;
            cellHeight = unitHeight * 10;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_3);
            cells.add(cell);

            index = 3;
            cellX = unitWidth * 6;
            // Cell 3 is the bottom-right quarter: x and y from 600 to 1200 on a 1200 canvas.
            cellY = unitHeight * 6;
            cellWidth = unitWidth * 6;
            cellHeight = unitHeight * 6;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_4);
            cells.add(cell);

            index = 4;
            cellX = 0;
            // Cell 4 covers x 0 to 800 and y 700 to 1200 on a 1200 canvas, ending at the bottom
            // edge.
            cellY = unitHeight * 7;
            cellWidth = unitWidth * 8;
            cellHeight = unitHeight * 5;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_5);
            cells.add(cell);

            index = 5;
            cellX = 0;
            // Cell 5 covers x 0 to 700 and y 200 to 1200, so it overlaps cells 0, 2 and 4.
            cellY = unitHeight * 2;
            cellWidth = unitWidth * 7;
            cellHeight = unitHeight * 10;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_6);
            cells.add(cell);
            return cells;
        } else if (templateId == 14) {
            // A 4x4 unit grid. Two 3x3 boxes overlap in the middle: cell 0 is anchored bottom-left
            // and cell 1 top-right. Four unit boxes follow.
            unitWidth = width / 4;
            unitHeight = height / 4;
            index = 0;
            cellX = 0;
            cellY = unitHeight;
            cellWidth = unitWidth * 3;
            // On 800x800 cell 0 covers x 0 to 600 and y 200 to 800, touching the left and bottom
            // edges.
            cellHeight = unitHeight * 3;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_7);
            cells.add(cell);

            index = 1;
            cellX = unitWidth;
            cellY = 0;
            // Cell 1 covers x 200 to 800 and y 0 to 600, so cells 0 and 1 share the square from
            // 200 to 600 on both axes.
            cellWidth = unitWidth * 3;
            cellHeight = unitHeight * 3;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_8);
            cells.add(cell);

            // Cells 2 to 5 step down the main diagonal at (0,0), (1,1), (2,2) and (3,3) units,
            // each with its own path.
            index = 2;
            // With 800x800 the unit boxes start at (0,0), (200,200), (400,400) and (600,600), each
            // 200 square. Cells 2 and 5 fill the two corners that neither large box reaches, while
            // cells 3 and 4 lie inside the overlap of both.
            cellX = 0;
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_9);
            cells.add(cell);

            index = 3;
            cellX = unitWidth;
            // Cell 3 covers 200 to 400 on both axes, inside both large boxes.
            cellY = unitHeight;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_10);
            cells.add(cell);

            index = 4;
            cellX = unitWidth * 2;
            // Cell 4 covers 400 to 600 on both axes, also inside both large boxes.
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_11);
            cells.add(cell);

            index = 5;
            cellX = unitWidth * 3;
            // Three units on each axis puts cell 5 in the bottom-right corner, ending at width and
            // height.
            cellY = unitHeight * 3;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_12);
            cells.add(cell);
            return cells;
        } else if (templateId == 15) {
            // The mirror of template 14: the 3x3 boxes are anchored top-left and bottom-right,
            // overlapping from 1 to 3 units on both axes.
            unitWidth = width / 4;
            unitHeight = height / 4;
            index = 0;
            cellX = 0;
            cellY = 0;
            // On 800x800 cell 0 covers 0 to 600 on both axes.
            cellWidth = unitWidth * 3;
            cellHeight = unitHeight * 3;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_13);
            cells.add(cell);

            index = 1;
            cellX = unitWidth;
            // Cell 1 covers 200 to 800 on both axes, reaching the bottom-right corner.
            cellY = unitHeight;
            cellWidth = unitWidth * 3;
            cellHeight = unitHeight * 3;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_14);
            cells.add(cell);

            index = 2;
            // Cells 2 to 5 step along the other diagonal, from top-right (3,0) to bottom-left
            // (0,3) units.
            cellX = unitWidth * 3;
            // With 800x800 these unit boxes start at (600,0), (400,200), (200,400) and (0,600).
            // Cell 2 fills the top-right corner that neither large box reaches.
            cellY = 0;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_15);
            cells.add(cell);

            index = 3;
            cellX = unitWidth * 2;
            cellY = unitHeight;
            // Cell 3 covers x 400 to 600 and y 200 to 400 on 800, inside the overlap of cells 0
            // and 1, as is cell 4 below and to the left of it.
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_16);
            cells.add(cell);

            index = 4;
            cellX = unitWidth;
            cellY = unitHeight * 2;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_17);
            cells.add(cell);

            index = 5;
            cellX = 0;
            // Cell 5 fills the bottom-left corner, x 0 to 200 and y 600 to 800, which neither
            // large box reaches.
            cellY = unitHeight * 3;
            cellWidth = unitWidth;
            cellHeight = unitHeight;
            cell = new PathShape(index, cellX, cellY, cellWidth, cellHeight);
            cell.setMode(ShapeType.PATH_6_18);
            cells.add(cell);
            // As in every other template, the returned list has six cells whose indices 0 to 5
            // match their list positions.
            return cells;

        }
        // Reached for any id outside 1 to 15, including 0 and negatives. The cells list has
        // already been cleared here, so callers must check for null rather than read the field.
        return null;
    }
}
