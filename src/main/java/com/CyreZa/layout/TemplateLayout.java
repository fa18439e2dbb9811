/*
 * Builds fixed collage templates, each a list of PathShape cells in page coordinates, for the page
 * size given at construction. createLayout picks a template by index and builds its cells on a
 * fresh SecondaryLayout: it sets that object's cursor fields (itemIndex, itemX, itemY, itemWidth,
 * itemHeight), constructs a PathShape from their current values and appends it. Templates 1 to 4
 * split the page into two cells. Templates 5 to 15 lay a full-page background cell 0 under a
 * smaller overlay cell 1, whose shape type is set after construction. The private builders either
 * make a single full-page cell or hand the same page size to another layout class.
 */
package com.CyreZa.layout;

import java.util.ArrayList;

import com.CyreZa.enums.ShapeType;
import com.CyreZa.shapes.PathShape;

/**
 * Provides pre-defined layouts for the collage
 */

public final class TemplateLayout extends BaseLayout {
    /**
     * The size given here goes to BaseLayout, and every builder below reads the page size back
     * from layoutWidth and layoutHeight.
     */
    public TemplateLayout(float finalW, float finalH) {
        super(finalW, finalH);
    }

    /**
     * Works on this object's own items list and cursor fields, so each call drops any cells from
     * an earlier build and returns that same list holding one cell that covers the whole page at
     * the current itemIndex.
     */
    private ArrayList<PathShape> buildFullPage() {
        items.clear();
        itemX = 0;
        itemY = 0;
        itemWidth = layoutWidth;
        itemHeight = layoutHeight;
        currentItem = new PathShape(itemIndex, itemX, itemY, itemWidth, itemHeight);
        items.add(currentItem);

        return items;
    }
    /**
     * Each delegating builder clears this object's items, then returns whatever list a new layout
     * of the same page size produces for index i.
     */
    private ArrayList<PathShape> buildSplitLayout(int i) {
        items.clear();
        return new PrimaryLayout(layoutWidth, layoutHeight).createLayout(i);
    }

    private ArrayList<PathShape> buildColumnLayout(int i) {
        items.clear();
        return new ColumnLayout(layoutWidth, layoutHeight).createLayout(i);
    }

    private ArrayList<PathShape> buildRadialLayout(int i) {
        items.clear();
        return new RadialLayout(layoutWidth, layoutHeight).createLayout(i);
    }

    private ArrayList<PathShape> buildStackLayout(int i) {
        items.clear();
        return new StackLayout(layoutWidth, layoutHeight).createLayout(i);
    }

    private ArrayList<PathShape> buildMosaicLayout(int i) {
        items.clear();
        return new MosaicLayout(layoutWidth, layoutHeight).createLayout(i);
    }

    private ArrayList<PathShape> buildWaveLayout(int i) {
        items.clear();
        return new WaveLayout(layoutWidth, layoutHeight).createLayout(i);
    }

    private ArrayList<PathShape> buildGridLayout(int i) {
        items.clear();
        return new GridLayout(layoutWidth, layoutHeight).createLayout(i);
    }

    // Builds the two-cell template with the given index; unknown indices yield null
    public final ArrayList<PathShape> createLayout(int i)
    {
        // Only this object's list is cleared here; the cells are built on the SecondaryLayout
        // below, and its items list is what each branch returns.
        items.clear();
        // Each cell needs its cursor fields set before its PathShape is constructed, because the
        // constructor is passed their values at that moment.
        SecondaryLayout e = new SecondaryLayout(layoutWidth,layoutHeight);
        // Emptying the list first means it holds exactly the two cells the chosen template adds.
        e.items.clear();

        // Template 1 is two equal columns: for a 1000 x 800 page, cell 0 is 500 x 800 at (0,0) and
        // cell 1 is 500 x 800 at (500,0).
        if (i == 1) {

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth / 2;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            e.itemX = e.layoutWidth / 2;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth / 2;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 2) {

            // Template 2 is two equal rows: for 1000 x 800, cell 0 is 1000 x 400 at (0,0) and cell
            // 1 is 1000 x 400 at (0,400).
            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight / 2;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            e.itemX = 0;
            e.itemY = e.layoutHeight / 2;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight / 2;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 3) {

            // Template 3 is a two-thirds column beside a one-third column: for width 900,
            // unitWidth is 300, so cell 0 is 600 wide at x 0 and cell 1 is 300 wide at x 600, both
            // full height.
            e.unitWidth = e.layoutWidth  / 3;
            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.unitWidth * 2;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            e.itemX = e.unitWidth * 2;
            e.itemY = 0;
            e.itemWidth = e.unitWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 4) {

            // Template 4 is a one-third row above a two-thirds row: for height 900, cell 0 is 300
            // tall at y 0 and cell 1 is 600 tall at y 300.
            e.unitHeight = e.layoutHeight / 3;

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.unitHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            e.itemX = 0;
            e.itemY = e.unitHeight;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.unitHeight * 2;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 5) {

            // Templates 5 to 12 zero the unit fields, make cell 0 the full-page background, and
            // then place a RECT-mode overlay as cell 1 inside it.
            e.unitWidth = 0;
            e.unitHeight = 0;

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            // The overlay is a square taken from the left half, inset by one tenth of half the
            // width: for width 1000, unitWidth is 500, the margin is 50, and the square is 450 x
            // 450 at (50,50).
            e.unitWidth = e.layoutWidth / 2;
            e.itemX = e.unitWidth / 10;
            e.itemY = e.itemX;
            e.itemWidth = e.unitWidth - e.itemX;
            e.itemHeight = e.itemWidth;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.currentItem.setMode(ShapeType.RECT);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 6) {

            e.unitWidth = 0;
            e.unitHeight = 0;

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.unitWidth = e.layoutWidth / 2;
            e.itemIndex = 1;
            e.itemX = e.unitWidth / 10;
            e.itemY = e.itemX;
            e.itemWidth = e.unitWidth - e.itemX;
            e.itemHeight = e.itemWidth;
            // x is replaced only after the size has been derived from the margin, so the square
            // keeps the 450 side of template 5 but moves to (500,50); y stays at the 50 margin.
            e.itemX = e.unitWidth;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.currentItem.setMode(ShapeType.RECT);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 7) {

            e.unitWidth = 0;
            e.unitHeight = 0;

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.unitWidth = e.layoutWidth / 2;
            e.itemIndex = 1;
            e.itemX = e.unitWidth / 10;
            e.itemY = e.itemX;
            e.itemWidth = e.unitWidth - e.itemX;
            e.itemHeight = e.itemWidth;
            // y is replaced by unitWidth, which is half the width and not the height, so for width
            // 1000 the 450 square sits at (50,500).
            e.itemY = e.unitWidth;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.currentItem.setMode(ShapeType.RECT);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 8) {

            e.unitWidth = 0;
            e.unitHeight = 0;

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            // tempW does the job unitWidth does in templates 5 to 7: for width 1000 it is 500,
            // giving a margin of 50 and a 450 square.
            float tempW;
            tempW = e.layoutWidth / 2;
            e.itemIndex = 1;

            e.itemX = tempW / 10;
            e.itemY = e.itemX;
            e.itemWidth = tempW - e.itemX;
            e.itemHeight = e.itemWidth;
            // Both coordinates become half the width, placing the square at (500,500), so its
            // vertical position also depends on the width.
            e.itemX = tempW;
            e.itemY = tempW;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.currentItem.setMode(ShapeType.RECT);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 9) {

            e.unitWidth = 0;
            e.unitHeight = 0;

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            // Template 9 is a band across the upper half, inset by one tenth of the width: for
            // 1000 x 800 the margin is 100, so the cell is 800 x 300 at (100,100) and ends at the
            // mid-height of 400.
            e.itemX = e.layoutWidth / 10;
            e.itemY = e.itemX;
            e.itemWidth = e.layoutWidth - e.itemX * 2;
            e.itemHeight = e.layoutHeight / 2 - e.itemY;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.currentItem.setMode(ShapeType.RECT);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 10) {

            e.unitWidth = 0;
            e.unitHeight = 0;

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            // Template 10 insets the left half: for 1000 x 800 the margin is 100, so the cell is
            // 400 x 600 at (100,100), with 100 left above and below.
            e.itemX = e.layoutWidth / 10;
            e.itemY = e.itemX;
            e.itemWidth = e.layoutWidth / 2 - e.itemX;
            e.itemHeight = e.layoutHeight - e.itemY * 2;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.currentItem.setMode(ShapeType.RECT);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 11) {

            e.unitWidth = 0;
            e.unitHeight = 0;

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            // Template 11 is a band that starts at mid-height and whose bottom gap reuses the
            // width-based margin itemX: for 1000 x 800 the cell is 800 x 300 at (100,400) and ends
            // 100 above the bottom.
            e.itemX = e.layoutWidth / 10;
            e.itemY = e.layoutHeight / 2;
            e.itemWidth = e.layoutWidth - e.itemX * 2;
            e.itemHeight = e.layoutHeight / 2 - e.itemX;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.currentItem.setMode(ShapeType.RECT);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 12) {

            e.unitWidth = 0;
            e.unitHeight = 0;

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            e.itemX = e.layoutWidth / 10;
            e.itemY = e.itemX;
            e.itemWidth = e.layoutWidth / 2 - e.itemX;
            e.itemHeight = e.layoutHeight - e.itemY * 2;
            // Template 12 derives the same size as template 10 and only then moves x to mid-width,
            // so for 1000 x 800 the 400 x 600 cell sits at (500,100).
            e.itemX = e.layoutWidth / 2;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.currentItem.setMode(ShapeType.RECT);
            e.items.add(e.currentItem);

            return e.items;

        } else if (i == 13) {

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            // Templates 13 to 15 centre the overlay, each offset being half the space left over:
            // here the overlay is four fifths of each side, so for 1000 x 800 it is 800 x 640 at
            // (100,80).
            e.itemWidth = e.layoutWidth / 5 * 4;
            e.itemHeight = e.layoutHeight / 5 * 4;
            e.itemX = (e.layoutWidth - e.itemWidth) / 2;
            e.itemY = (e.layoutHeight - e.itemHeight) / 2;

            // The overlay goes into a local PathShape, so e.currentItem still refers to the
            // background cell when this branch returns.
            PathShape tempRect = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            tempRect.setMode(ShapeType.HEART);

            e.items.add(tempRect);

            return e.items;
        } else if (i == 14) {

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            // Three fifths of each side: for 1000 x 800 the CIRCLE cell is 600 x 480 at (200,160).
            e.itemWidth = e.layoutWidth / 5 * 3;
            e.itemHeight = e.layoutHeight / 5 * 3;
            e.itemX = (e.layoutWidth - e.itemWidth) / 2;
            e.itemY = (e.layoutHeight - e.itemHeight) / 2;

            PathShape tempRect = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            tempRect.setMode(ShapeType.CIRCLE);
            // This CIRCLE overlay is the only overlay in the method on which disable is called.
            tempRect.disable();
            e.items.add(tempRect);

            return e.items;

        } else if (i == 15) {

            e.itemIndex  = 0;
            e.itemX = 0;
            e.itemY = 0;
            e.itemWidth = e.layoutWidth;
            e.itemHeight = e.layoutHeight;
            e.currentItem = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            e.items.add(e.currentItem);

            e.itemIndex = 1;
            // Half of each side: for 1000 x 800 the RECT overlay is 500 x 400 at (250,200).
            e.itemWidth = e.layoutWidth / 2;
            e.itemHeight = e.layoutHeight / 2;
            e.itemX = (e.layoutWidth - e.itemWidth) / 2;
            e.itemY = (e.layoutHeight - e.itemHeight) / 2;

            PathShape tempRect = new PathShape(e.itemIndex, e.itemX, e.itemY, e.itemWidth,
                    e.itemHeight);
            tempRect.setMode(ShapeType.RECT);
            e.items.add(tempRect);

            return e.items;

        }

        return null;

    }
}
