package com.CyreZa.layout;

import java.util.ArrayList;

import com.CyreZa.enums.ShapeType;
import com.CyreZa.shapes.PathShape;

/**
 * Provides pre-defined layouts for the collage
 */

public final class TemplateLayout extends BaseLayout {
    public TemplateLayout(float finalW, float finalH) {
        super(finalW, finalH);
    }

    /**
     * Single cell covering the whole page. Unlike the other builders, this fills and returns this
     * object's own shapes list, so a later call empties and refills the same list.
     */
    private ArrayList<PathShape> buildFullPage() {
        shapes.clear();
        mX1 = 0;
        mY1 = 0;
        mX2 = width;
        mY2 = height;
        mShape = new PathShape(mType, mX1, mY1, mX2, mY2);
        shapes.add(mShape);

        return shapes;
    }
    /**
     * Each delegating builder empties this object's list and then returns a list owned by a newly
     * created layout, so this object's list stays empty afterwards.
     */
    private ArrayList<PathShape> buildSplitLayout(int i) {
        shapes.clear();
        return new PrimaryLayout(width, height).createLayout(i);
    }

    private ArrayList<PathShape> buildColumnLayout(int i) {
        shapes.clear();
        return new ColumnLayout(width, height).buildLayout(i);
    }

    private ArrayList<PathShape> buildRadialLayout(int i) {
        shapes.clear();
        return new RadialLayout2(width, height).buildLayout(i);
    }

    private ArrayList<PathShape> buildStackLayout(int i) {
        shapes.clear();
        return new TemplateLayout2(width, height).buildCells(i);
    }

    private ArrayList<PathShape> buildMosaicLayout(int i) {
        shapes.clear();
        return new MosaicLayout(width, height).buildLayout(i);
    }

    private ArrayList<PathShape> buildWaveLayout(int i) {
        shapes.clear();
        return new RadialLayout(width, height).buildLayout(i);
    }

    private ArrayList<PathShape> buildGridLayout(int i) {
        shapes.clear();
        return new GridLayout(width, height).buildLayout(i);
    }

    // Builds the two-cell template with the given index; unknown indices yield null
    private ArrayList<PathShape> buildLayout(int i)
    {
        shapes.clear();
        // A new SecondaryLayout per call keeps coordinates and shapes from earlier calls out of
        // the result. The list returned is that object's, not this one's.
        SecondaryLayout e = new SecondaryLayout(width,height);
        e.shapes.clear();

        // Every template adds its type 0 shape first and the second cell or overlay after it, so
        // index 0 is the base and index 1 is drawn over it.
        if (i == 1) {

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width / 2;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            e.mX1 = e.width / 2;
            e.mY1 = 0;
            // mX2 and mY2 act as the cell's size, not its far corner. This cell starts at width/2
            // and also spans width/2.
            e.mX2 = e.width / 2;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 2) {

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height / 2;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            e.mX1 = 0;
            e.mY1 = e.height / 2;
            e.mX2 = e.width;
            e.mY2 = e.height / 2;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 3) {

            // Two-thirds and one-third split. With width 900, tempWidth is 300, the first cell
            // spans 600 and the second starts at x 600 with a span of 300.
            e.tempWidth = e.width  / 3;
            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.tempWidth * 2;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            e.mX1 = e.tempWidth * 2;
            e.mY1 = 0;
            e.mX2 = e.tempWidth;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 4) {

            // One-third and two-thirds split. With height 900, the top cell is 300 tall and the
            // lower one starts at y 300 with a height of 600.
            e.tempHeight = e.height / 3;

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.tempHeight;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            e.mX1 = 0;
            e.mY1 = e.tempHeight;
            e.mX2 = e.width;
            e.mY2 = e.tempHeight * 2;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 5) {

            e.tempWidth = 0;
            e.tempHeight = 0;

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            // The inset square's side depends only on width. With width 1000, tempWidth is 500,
            // the offset is 50 and the square is 450 by 450 at (50, 50).
            e.tempWidth = e.width / 2;
            e.mX1 = e.tempWidth / 10;
            e.mY1 = e.mX1;
            e.mX2 = e.tempWidth - e.mX1;
            e.mY2 = e.mX2;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.mShape.setShape(ShapeType.RECT);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 6) {

            e.tempWidth = 0;
            e.tempHeight = 0;

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.tempWidth = e.width / 2;
            e.mType = 1;
            e.mX1 = e.tempWidth / 10;
            e.mY1 = e.mX1;
            e.mX2 = e.tempWidth - e.mX1;
            e.mY2 = e.mX2;
            // mX1 is overwritten only after mX2 has used the inset. The same 450 square moves to x
            // = width/2, for example (500, 50).
            e.mX1 = e.tempWidth;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.mShape.setShape(ShapeType.RECT);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 7) {

            e.tempWidth = 0;
            e.tempHeight = 0;

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.tempWidth = e.width / 2;
            e.mType = 1;
            e.mX1 = e.tempWidth / 10;
            e.mY1 = e.mX1;
            e.mX2 = e.tempWidth - e.mX1;
            e.mY2 = e.mX2;
            // As above, but the square moves down to y = width/2 instead of right.
            e.mY1 = e.tempWidth;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.mShape.setShape(ShapeType.RECT);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 8) {

            e.tempWidth = 0;
            e.tempHeight = 0;

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            float tempW;
            tempW = e.width / 2;

            e.mX1 = tempW / 10;
            e.mY1 = e.mX1;
            e.mX2 = tempW - e.mX1;
            e.mY2 = e.mX2;
            // Both corners move to width/2, for example (500, 500) with side 450. The vertical
            // position also comes from width.
            e.mX1 = tempW;
            e.mY1 = tempW;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.mShape.setShape(ShapeType.RECT);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 9) {

            e.tempWidth = 0;
            e.tempHeight = 0;

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            // The margin is width/10 on all sides. At 1000 by 800 this gives (100, 100) with size
            // 800 by 300, filling the top half less the margins.
            e.mX1 = e.width / 10;
            e.mY1 = e.mX1;
            e.mX2 = e.width - e.mX1 * 2;
            e.mY2 = e.height / 2 - e.mY1;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.mShape.setShape(ShapeType.RECT);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 10) {

            e.tempWidth = 0;
            e.tempHeight = 0;

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            // Left half inset by width/10. At 1000 by 800 this gives (100, 100) with size 400 by
            // 600.
            e.mX1 = e.width / 10;
            e.mY1 = e.mX1;
            e.mX2 = e.width / 2 - e.mX1;
            e.mY2 = e.height - e.mY1 * 2;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.mShape.setShape(ShapeType.RECT);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 11) {

            e.tempWidth = 0;
            e.tempHeight = 0;

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            e.mX1 = e.width / 10;
            // Lower half, with the bottom inset also taken from width. At 1000 by 800 this gives
            // (100, 400) with size 800 by 300.
            e.mY1 = e.height / 2;
            e.mX2 = e.width - e.mX1 * 2;
            e.mY2 = e.height / 2 - e.mX1;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.mShape.setShape(ShapeType.RECT);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 12) {

            e.tempWidth = 0;
            e.tempHeight = 0;

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            e.mX1 = e.width / 10;
            e.mY1 = e.mX1;
            e.mX2 = e.width / 2 - e.mX1;
            e.mY2 = e.height - e.mY1 * 2;
            // This is set after mX2 uses the margin, which moves the left-half cell into the right
            // half. At 1000 by 800 that is (500, 100) with size 400 by 600.
            e.mX1 = e.width / 2;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.mShape.setShape(ShapeType.RECT);
            e.shapes.add(e.mShape);

            return e.shapes;

        } else if (i == 13) {

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            // Centred heart at four-fifths size. At 1000 by 800 that is 800 by 640 at (100, 80).
            e.mX2 = e.width / 5 * 4;
            e.mY2 = e.height / 5 * 4;
            e.mX1 = (e.width - e.mX2) / 2;
            e.mY1 = (e.height - e.mY2) / 2;

            PathShape tempRect = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            tempRect.setShape(ShapeType.HEART);

            e.shapes.add(tempRect);

            return e.shapes;
        } else if (i == 14) {

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            // Centred circle at three-fifths size. At 1000 by 800 that is 600 by 480 at (200,
            // 160).
            e.mX2 = e.width / 5 * 3;
            e.mY2 = e.height / 5 * 3;
            e.mX1 = (e.width - e.mX2) / 2;
            e.mY1 = (e.height - e.mY2) / 2;

            PathShape tempRect = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            tempRect.setShape(ShapeType.CIRCLE);
            // This is the only overlay in this method that gets disable() called on it.
            tempRect.disable();
            e.shapes.add(tempRect);

            return e.shapes;

        } else if (i == 15) {

            e.mType  = 0;
            e.mX1 = 0;
            e.mY1 = 0;
            e.mX2 = e.width;
            e.mY2 = e.height;
            e.mShape = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            e.shapes.add(e.mShape);

            e.mType = 1;
            // Centred rectangle at half size. At 1000 by 800 that is 500 by 400 at (250, 200).
            e.mX2 = e.width / 2;
            e.mY2 = e.height / 2;
            e.mX1 = (e.width - e.mX2) / 2;
            e.mY1 = (e.height - e.mY2) / 2;

            PathShape tempRect = new PathShape(e.mType, e.mX1, e.mY1, e.mX2,
                    e.mY2);
            tempRect.setShape(ShapeType.RECT);
            e.shapes.add(tempRect);

            return e.shapes;

        }

        return null;

    }
}
