/*
 * Every polygon method passes its corner list to polygon. That method finds the list's bounding
 * box, rescales each corner into the cell's box and traces a closed path in the given order. It
 * then hands the same scaled corners to the item's image view. The heart, oval and
 * rounded-rectangle forms draw directly and register no corners. Many methods differ only in their
 * corner list, and several have identical lists.
 */
package com.CyreZa.layout;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.CyreZa.customview.CollageItemContainer;

/**
 * The clip outlines of collage cells, each in its cell's own w x h box. The polygon forms also
 * register their corners with the cell's image view, which hit-tests touches against them.
 * Polygons are given in the collage's unit grid (or as fractions of the collage), as the regions
 * between the dividers that ViewBorder draws for the same type, and scaled so that their bounding
 * box (the cell's box in the layout) fills w x h. A type whose dividers cut no region keeps the
 * full box.
 */
public final class ShapePaths {

    /**
     * Corners run clockwise from the top left; methods passing this outline and register the
     * cell's plain rectangle.
     */
    private static final float[] FULL_BOX = {0, 0, 1, 0, 1, 1, 0, 1};

    /**
     * Points come as x, y pairs and must span a nonzero range on both axes, since each span is a
     * divisor below.
     */
    private static Path polygon(float w, float h, CollageItemContainer item, float... points) {
        // The maxima start at -Float.MAX_VALUE because Float.MIN_VALUE is the smallest positive
        // float, not the most negative.
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < points.length; i += 2) {
            minX = Math.min(minX, points[i]);
            maxX = Math.max(maxX, points[i]);
            minY = Math.min(minY, points[i + 1]);
            maxY = Math.max(maxY, points[i + 1]);
        }
        PointF[] corners = new PointF[points.length / 2];
        Path path = new Path();
        for (int i = 0; i < corners.length; i++) {
            // Example with hexagon3Path's (0,0), (6,0), (0,6) in a 300 x 200 cell: both spans are
            // 6, so (6,0) becomes (300, 0) and (0,6) becomes (0, 200).
            corners[i] = new PointF((points[2 * i] - minX) / (maxX - minX) * w, (points[2 * i + 1] - minY) / (maxY - minY) * h);
            // The first corner starts the path, each later corner adds a straight edge, and
            // close() adds the edge back to the first. The list order is therefore the outline
            // order.
            if (i == 0) {
                path.moveTo(corners[i].x, corners[i].y);
            } else {
                path.lineTo(corners[i].x, corners[i].y);
            }
        }
        path.close();
        // The array that shaped the path is the one handed over, so hit-testing follows the drawn
        // outline. This runs every time a polygon path is built, FULL_BOX included.
        item.getImageViewCollage().setListPointOfPath(corners);
        return path;
    }

    /**
     * A heart filling w x h.
     */
    public static Path squarePath(float w, float h) {
        Path path = new Path();
        // Starts at the notch a quarter of the way down the middle. The two cubics trace the left
        // and right lobes to the tip at (w/2, h) and back; no corners are registered.
        path.moveTo(w / 2, h / 4);
        // Control points sit 0.2 w outside each side and 0.05 h above the top, pulling the lobes
        // outward and up. The second curve mirrors this one about x = w/2.
        path.cubicTo(w * 0.2f, -h * 0.05f, -w * 0.2f, h * 0.4f, w / 2, h);
        path.cubicTo(w * 1.2f, h * 0.4f, w * 0.8f, -h * 0.05f, w / 2, h / 4);
        path.close();
        return path;
    }

    public static Path circlePath(float w, float h, Path.Direction direction) {
        Path path = new Path();
        // Inscribed in the box, so the oval is an ellipse whenever w and h differ.
        path.addOval(new RectF(0, 0, w, h), direction);
        return path;
    }

    public static Path rectPath(float w, float h, float corner, Path.Direction direction) {
        Path path = new Path();
        // The same radius is used on both axes; a corner of 0 gives square corners.
        path.addRoundRect(new RectF(0, 0, w, h), corner, corner, direction);
        return path;
    }

    public static Path heptagon5Path(float w, float h, CollageItemContainer item) {
        // An eight-corner staircase in a 3-unit box with full top and left edges, the lower right
        // cut away in steps.
        return polygon(w, h, item, 0, 0, 3, 0, 3, 1, 2, 1, 2, 2, 1, 2, 1, 3, 0, 3);
    }

    public static Path heptagon6Path(float w, float h, CollageItemContainer item) {
        // A staircase with full right and bottom edges. Both axes span 1 to 4, so the minimum 1
        // maps to the cell's 0 and (1,4) lands at (0, h).
        return polygon(w, h, item, 3, 1, 4, 1, 4, 4, 1, 4, 1, 3, 2, 3, 2, 2, 3, 2);
    }

    public static Path hexagon10Path(float w, float h, CollageItemContainer item) {
        // A staircase spanning x 1 to 4 and y 0 to 3, with full top and right edges.
        return polygon(w, h, item, 1, 0, 4, 0, 4, 3, 3, 3, 3, 2, 2, 2, 2, 1, 1, 1);
    }

    public static Path hexagon2Path(float w, float h, CollageItemContainer item) {
        // A hexagon pointed at left and right. Its box runs x 0.2113 to 0.7887, so the top edge
        // scales to run from 0.25 w to 0.75 w.
        return polygon(w, h, item, 0.3557f, 0.25f, 0.2113f, 0.5f, 0.3557f, 0.75f, 0.6443f, 0.75f,
                0.7887f, 0.5f, 0.6443f, 0.25f);
    }

    public static Path hexagon3Path(float w, float h, CollageItemContainer item) {
        // A right triangle with the right angle at the top left. Its corners (6,0) and (0,6) also
        // appear in hexagon4Path and hexagon8Path.
        return polygon(w, h, item, 0, 0, 6, 0, 0, 6);
    }

    public static Path hexagon4Path(float w, float h, CollageItemContainer item) {
        // Box x 4 to 12, y 0 to 5, giving (0.25 w, 0), (w, 0), (0.375 w, h) and (0, 0.4 h).
        return polygon(w, h, item, 6, 0, 12, 0, 7, 5, 4, 2);
    }

    public static Path hexagon5Path(float w, float h, CollageItemContainer item) {
        // Box x 5 to 12, y 0 to 10. Its corners (5,7) and (8,10) are shared with hexagon7Path.
        return polygon(w, h, item, 12, 0, 12, 6, 8, 10, 5, 7);
    }

    public static Path hexagon6Path(float w, float h, CollageItemContainer item) {
        // A right triangle in the lower right: a box of 6 to 12 on both axes gives (w, 0), (w, h),
        // (0, h).
        return polygon(w, h, item, 12, 6, 12, 12, 6, 12);
    }

    public static Path hexagon7Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 8, y 7 to 12, so (0,12) scales to the cell's bottom-left corner.
        return polygon(w, h, item, 5, 7, 8, 10, 6, 12, 0, 12);
    }

    public static Path hexagon8Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 7, y 2 to 12. Its corners (4,2) and (7,5) are shared with hexagon4Path.
        return polygon(w, h, item, 4, 2, 7, 5, 0, 12, 0, 6);
    }

    public static Path hexagon9Path(float w, float h, CollageItemContainer item) {
        // A staircase spanning x 0 to 3 and y 1 to 4, with full left and bottom edges.
        return polygon(w, h, item, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 0, 4);
    }

    public static Path hexagonPath(float w, float h, CollageItemContainer item) {
        // The full box traced anticlockwise on screen from the top-right corner; pentagon86Path
        // uses the same corners.
        return polygon(w, h, item, 1f, 0f, 0f, 0f, 0f, 1f, 1f, 1f);
    }

    public static Path octagon13Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.4167: the top edge runs to 0.1667 / 0.4167 = 0.4 w while the bottom spans
        // the width. octagon16Path uses the same corners.
        return polygon(w, h, item, 0.4167f, 1f, 0f, 1f, 0f, 0f, 0.1667f, 0f);
    }

    public static Path octagon14Path(float w, float h, CollageItemContainer item) {
        // A trapezoid with a full top edge and a bottom from 0.375 w to 0.625 w; octagon17Path
        // uses the same corners.
        return polygon(w, h, item, 0.5833f, 1f, 0.4167f, 1f, 0.1667f, 0f, 0.8333f, 0f);
    }

    public static Path octagon15Path(float w, float h, CollageItemContainer item) {
        // The mirror of octagon13Path: the top runs from 0.6 w to w and the bottom spans the
        // width. octagon18Path uses the same corners.
        return polygon(w, h, item, 0.5833f, 1f, 0.8333f, 0f, 1f, 0f, 1f, 1f);
    }

    public static Path octagon16Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon13Path.
        return polygon(w, h, item, 0.4167f, 1f, 0f, 1f, 0f, 0f, 0.1667f, 0f);
    }

    public static Path octagon17Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon14Path.
        return polygon(w, h, item, 0.5833f, 1f, 0.4167f, 1f, 0.1667f, 0f, 0.8333f, 0f);
    }

    public static Path octagon18Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon15Path.
        return polygon(w, h, item, 0.5833f, 1f, 0.8333f, 0f, 1f, 0f, 1f, 1f);
    }

    public static Path octagon19Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.5, y 0 to 0.3333, giving (w, h), (0.6667 w, h), (0, 0), (w, 0).
        return polygon(w, h, item, 0.5f, 0.3333f, 0.3333f, 0.3333f, 0f, 0f, 0.5f, 0f);
    }

    public static Path octagon20Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, y 0 to 0.3333, giving (0, h), (0, 0), (w, 0), (0.3333 w, h).
        return polygon(w, h, item, 0.5f, 0.3333f, 0.5f, 0f, 1f, 0f, 0.6667f, 0.3333f);
    }

    public static Path octagon21Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.3333, y 0 to 0.5, giving (0, 0), (w, 0.6667 h), (w, h), (0, h).
        return polygon(w, h, item, 0f, 0f, 0.3333f, 0.3333f, 0.3333f, 0.5f, 0f, 0.5f);
    }

    public static Path octagon23Path(float w, float h, CollageItemContainer item) {
        // The centre square with an extra corner at each side's midpoint. Scaled, it outlines the
        // whole box but registers eight corners, four of them on straight edges.
        return polygon(w, h, item, 0.6667f, 0.5f, 0.6667f, 0.6667f, 0.5f, 0.6667f, 0.3333f, 0.6667f,
                0.3333f, 0.5f, 0.3333f, 0.3333f, 0.5f, 0.3333f, 0.6667f, 0.3333f);
    }

    public static Path octagon24Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.3333, y 0.5 to 1, giving (w, 0.3333 h), (0, h), (0, 0), (w, 0).
        return polygon(w, h, item, 0.3333f, 0.6667f, 0f, 1f, 0f, 0.5f, 0.3333f, 0.5f);
    }

    public static Path octagon25Path(float w, float h, CollageItemContainer item) {
        // Box x 0.6667 to 1, y 0.5 to 1, giving (0, 0), (w, 0), (w, h), (0, 0.3333 h).
        return polygon(w, h, item, 0.6667f, 0.5f, 1f, 0.5f, 1f, 1f, 0.6667f, 0.6667f);
    }

    public static Path octagon26Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.5, y 0.6667 to 1, giving (0.6667 w, 0), (w, 0), (w, h), (0, h).
        return polygon(w, h, item, 0.3333f, 0.6667f, 0.5f, 0.6667f, 0.5f, 1f, 0f, 1f);
    }

    public static Path octagon27Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, y 0.6667 to 1, giving (0.3333 w, 0), (w, h), (0, h), (0, 0).
        return polygon(w, h, item, 0.6667f, 0.6667f, 1f, 1f, 0.5f, 1f, 0.5f, 0.6667f);
    }

    public static Path octagon28Path(float w, float h, CollageItemContainer item) {
        // A trapezoid with a full top edge and a bottom from (0.41 - 0.275) / 0.45 = 0.3 w to 0.7
        // w.
        return polygon(w, h, item, 0.275f, 0f, 0.725f, 0f, 0.59f, 0.275f, 0.41f, 0.275f);
    }

    public static Path octagon29Path(float w, float h, CollageItemContainer item) {
        // A square box of 0 to 0.41 with its bottom-right corner cut off diagonally. The cut ends
        // at 0.275 / 0.41, about 0.67, along each side.
        return polygon(w, h, item, 0f, 0f, 0.275f, 0f, 0.41f, 0.275f, 0.275f, 0.41f, 0f, 0.275f);
    }

    public static Path octagon30Path(float w, float h, CollageItemContainer item) {
        // The mirror of octagon29Path in a box x 0.59 to 1, with the bottom-left corner cut off
        // instead.
        return polygon(w, h, item, 1f, 0.275f, 0.725f, 0.41f, 0.59f, 0.275f, 0.725f, 0f, 1f, 0f);
    }

    public static Path octagon31Path(float w, float h, CollageItemContainer item) {
        // A square box of 0 to 0.3333 with a V cut up into its bottom edge. The notch point
        // (0.1667, 0.25) scales to (0.5 w, 0.75 h).
        return polygon(w, h, item, 0.3333f, 0.3333f, 0.1667f, 0.25f, 0f, 0.3333f, 0f, 0f,
                0.3333f, 0f);
    }

    public static Path octagon5Path(float w, float h, CollageItemContainer item) {
        // A triangle pointing down to the collage centre: box y 0 to 0.5 gives (w, 0), (0.5 w, h),
        // (0, 0). pentagon18Path, pentagon21Path and quadrilateral13Path use the same corners.
        return polygon(w, h, item, 1f, 0f, 0.5f, 0.5f, 0f, 0f);
    }

    public static Path octagon6Path(float w, float h, CollageItemContainer item) {
        // A triangle pointing right to the centre, (0, 0), (w, 0.5 h), (0, h); the same as
        // pentagon19Path, pentagon28Path and quadrilateral14Path.
        return polygon(w, h, item, 0f, 0f, 0.5f, 0.5f, 0f, 1f);
    }

    public static Path octagon7Path(float w, float h, CollageItemContainer item) {
        // A triangle pointing left to the centre, (w, 0), (w, h), (0, 0.5 h). Shared with
        // pentagon8, 11, 13, 22 and 25 and with quadrilateral15.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f);
    }

    public static Path octagon8Path(float w, float h, CollageItemContainer item) {
        // A triangle pointing up to the centre, (w, h), (0, h), (0.5 w, 0). Shared with pentagon3,
        // 6, 26 and 29 and with quadrilateral16.
        return polygon(w, h, item, 1f, 1f, 0f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon10Path(float w, float h, CollageItemContainer item) {
        // The full box with a V notch cut from the right edge to the centre. pentagon7, 9, 12 and
        // 14 use the same corners.
        return polygon(w, h, item, 1f, 0f, 0.5f, 0.5f, 1f, 1f, 0f, 1f, 0f, 0f);
    }

    public static Path pentagon11Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon7Path.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon12Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon10Path.
        return polygon(w, h, item, 1f, 0f, 0.5f, 0.5f, 1f, 1f, 0f, 1f, 0f, 0f);
    }

    public static Path pentagon13Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon7Path.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon14Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon10Path.
        return polygon(w, h, item, 1f, 0f, 0.5f, 0.5f, 1f, 1f, 0f, 1f, 0f, 0f);
    }

    public static Path pentagon15Path(float w, float h, CollageItemContainer item) {
        // The region above a line from (0, 0.6667) to (1, 0.3333) through the centre. Box y 0 to
        // 0.6667 gives (w, 0), (w, 0.5 h), (0.5 w, 0.75 h), (0, h), (0, 0).
        return polygon(w, h, item, 1f, 0f, 1f, 0.3333f, 0.5f, 0.5f, 0f, 0.6667f, 0f, 0f);
    }

    public static Path pentagon16Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, y 0.3333 to 1, giving (0.3333 w, h), (0, 0.25 h), (w, 0), (w, h).
        return polygon(w, h, item, 0.6667f, 1f, 0.5f, 0.5f, 1f, 0.3333f, 1f, 1f);
    }

    public static Path pentagon17Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.6667, y 0.5 to 1, giving (0, h), (0, 0.3333 h), (0.75 w, 0), (w, h).
        return polygon(w, h, item, 0f, 1f, 0f, 0.6667f, 0.5f, 0.5f, 0.6667f, 1f);
    }

    public static Path pentagon18Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon5Path.
        return polygon(w, h, item, 1f, 0f, 0.5f, 0.5f, 0f, 0f);
    }

    public static Path pentagon19Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon6Path.
        return polygon(w, h, item, 0f, 0f, 0.5f, 0.5f, 0f, 1f);
    }

    public static Path pentagon20Path(float w, float h, CollageItemContainer item) {
        // The triangle below the top-right to bottom-left diagonal. Its corner at (0.5, 0.5) lies
        // on that diagonal, so it only adds a hit-test point.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon21Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon5Path.
        return polygon(w, h, item, 1f, 0f, 0.5f, 0.5f, 0f, 0f);
    }

    public static Path pentagon22Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon7Path.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon23Path(float w, float h, CollageItemContainer item) {
        // The triangle below the top-left to bottom-right diagonal, with an extra corner at the
        // centre on that diagonal.
        return polygon(w, h, item, 1f, 1f, 0f, 1f, 0f, 0f, 0.5f, 0.5f);
    }

    public static Path pentagon24Path(float w, float h, CollageItemContainer item) {
        // The triangle above the top-right to bottom-left diagonal, again with the centre as a
        // corner on the long edge.
        return polygon(w, h, item, 1f, 0f, 0.5f, 0.5f, 0f, 1f, 0f, 0f);
    }

    public static Path pentagon25Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon7Path.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon26Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon8Path.
        return polygon(w, h, item, 1f, 1f, 0f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon27Path(float w, float h, CollageItemContainer item) {
        // The triangle above the top-left to bottom-right diagonal, with the centre included as a
        // corner.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f, 0f, 0f);
    }

    public static Path pentagon28Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon6Path.
        return polygon(w, h, item, 0f, 0f, 0.5f, 0.5f, 0f, 1f);
    }

    public static Path pentagon29Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon8Path.
        return polygon(w, h, item, 1f, 1f, 0f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon2Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, giving (w, 0), (w, h), (0, 0.5 h), (0, 0); pentagon5Path is identical.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f, 0.5f, 0f);
    }

    public static Path pentagon30Path(float w, float h, CollageItemContainer item) {
        // The top-right quadrant, which scales to the full box starting from its bottom-left
        // corner.
        return polygon(w, h, item, 0.5f, 0.5f, 0.5f, 0f, 1f, 0f, 1f, 0.5f);
    }

    public static Path pentagon31Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.5, giving (w, 0.5 h), (0, h), (0, 0), (w, 0).
        return polygon(w, h, item, 0.5f, 0.5f, 0f, 1f, 0f, 0f, 0.5f, 0f);
    }

    public static Path pentagon32Path(float w, float h, CollageItemContainer item) {
        // Box y 0.5 to 1, giving (0.5 w, 0), (w, 0), (w, h), (0, h).
        return polygon(w, h, item, 0.5f, 0.5f, 1f, 0.5f, 1f, 1f, 0f, 1f);
    }

    public static Path pentagon33Path(float w, float h, CollageItemContainer item) {
        // Box y 0 to 0.5, giving (0.5 w, h), (0, 0), (w, 0), (w, h).
        return polygon(w, h, item, 0.5f, 0.5f, 0f, 0f, 1f, 0f, 1f, 0.5f);
    }

    public static Path pentagon34Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.5, giving (w, 0.5 h), (w, h), (0, h), (0, 0).
        return polygon(w, h, item, 0.5f, 0.5f, 0.5f, 1f, 0f, 1f, 0f, 0f);
    }

    public static Path pentagon35Path(float w, float h, CollageItemContainer item) {
        // The bottom-right quadrant, which scales to the full box.
        return polygon(w, h, item, 0.5f, 0.5f, 1f, 0.5f, 1f, 1f, 0.5f, 1f);
    }

    public static Path pentagon36Path(float w, float h, CollageItemContainer item) {
        // Box y 0 to 0.5, giving (w, 0), (0.5 w, h), (0, h), (0, 0).
        return polygon(w, h, item, 1f, 0f, 0.5f, 0.5f, 0f, 0.5f, 0f, 0f);
    }

    public static Path pentagon37Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, giving (w, 0), (w, h), (0, h), (0, 0.5 h).
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon38Path(float w, float h, CollageItemContainer item) {
        // The bottom-left quadrant, which scales to the full box.
        return polygon(w, h, item, 0.5f, 0.5f, 0.5f, 1f, 0f, 1f, 0f, 0.5f);
    }

    public static Path pentagon39Path(float w, float h, CollageItemContainer item) {
        // The full box minus the lower-left quarter and the triangle below the centre-to-corner
        // diagonal: (w, 0), (w, h), (0.5 w, 0.5 h), (0, 0.5 h), (0, 0). pentagon41Path is
        // identical.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f, 0f, 0.5f, 0f, 0f);
    }

    public static Path pentagon3Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon8Path.
        return polygon(w, h, item, 1f, 1f, 0f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon40Path(float w, float h, CollageItemContainer item) {
        // Box y 0.5 to 1, giving (w, h), (0, h), (0, 0), (0.5 w, 0).
        return polygon(w, h, item, 1f, 1f, 0f, 1f, 0f, 0.5f, 0.5f, 0.5f);
    }

    public static Path pentagon41Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon39Path.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f, 0f, 0.5f, 0f, 0f);
    }

    public static Path pentagon42Path(float w, float h, CollageItemContainer item) {
        // Box y 0 to 0.5: the upper-left triangle (0, h), (0, 0), (w, 0). pentagon45Path is
        // identical.
        return polygon(w, h, item, 0f, 0.5f, 0f, 0f, 1f, 0f);
    }

    public static Path pentagon43Path(float w, float h, CollageItemContainer item) {
        // A band between two parallel slopes: (0, 0.5 h), (w, 0), (w, 0.5 h), (0, h).
        // pentagon46Path is identical.
        return polygon(w, h, item, 0f, 0.5f, 1f, 0f, 1f, 0.5f, 0f, 1f);
    }

    public static Path pentagon44Path(float w, float h, CollageItemContainer item) {
        // Box y 0.5 to 1: the lower-right triangle (0, h), (w, 0), (w, h). pentagon47Path is
        // identical.
        return polygon(w, h, item, 0f, 1f, 1f, 0.5f, 1f, 1f);
    }

    public static Path pentagon45Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon42Path.
        return polygon(w, h, item, 0f, 0.5f, 0f, 0f, 1f, 0f);
    }

    public static Path pentagon46Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon43Path.
        return polygon(w, h, item, 0f, 0.5f, 1f, 0f, 1f, 0.5f, 0f, 1f);
    }

    public static Path pentagon47Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon44Path.
        return polygon(w, h, item, 0f, 1f, 1f, 0.5f, 1f, 1f);
    }

    public static Path pentagon48Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1: the upper-right triangle (w, 0), (w, h), (0, 0). pentagon51Path is
        // identical.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0f);
    }

    public static Path pentagon49Path(float w, float h, CollageItemContainer item) {
        // A parallelogram leaning right, with its top on the left half and its bottom on the right
        // half. pentagon52Path is identical.
        return polygon(w, h, item, 0f, 0f, 0.5f, 0f, 1f, 1f, 0.5f, 1f);
    }

    public static Path pentagon4Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.5, giving (0, 0), (w, 0), (w, 0.5 h), (0, h); pentagonPath is identical.
        return polygon(w, h, item, 0f, 0f, 0.5f, 0f, 0.5f, 0.5f, 0f, 1f);
    }

    public static Path pentagon50Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.5: the lower-left triangle (0, 0), (w, h), (0, h). pentagon53Path and
        // pentagon55Path are identical.
        return polygon(w, h, item, 0f, 0f, 0.5f, 1f, 0f, 1f);
    }

    public static Path pentagon51Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon48Path.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0f);
    }

    public static Path pentagon52Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon49Path.
        return polygon(w, h, item, 0f, 0f, 0.5f, 0f, 1f, 1f, 0.5f, 1f);
    }

    public static Path pentagon53Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon50Path.
        return polygon(w, h, item, 0f, 0f, 0.5f, 1f, 0f, 1f);
    }

    public static Path pentagon54Path(float w, float h, CollageItemContainer item) {
        // A triangle across the full box pointing down to the bottom centre; pentagon57Path is
        // identical.
        return polygon(w, h, item, 0f, 0f, 1f, 0f, 0.5f, 1f);
    }

    public static Path pentagon55Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon50Path.
        return polygon(w, h, item, 0f, 0f, 0.5f, 1f, 0f, 1f);
    }

    public static Path pentagon56Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1: the lower-right triangle (0, h), (w, 0), (w, h).
        return polygon(w, h, item, 0.5f, 1f, 1f, 0f, 1f, 1f);
    }

    public static Path pentagon57Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon54Path.
        return polygon(w, h, item, 0f, 0f, 1f, 0f, 0.5f, 1f);
    }

    public static Path pentagon58Path(float w, float h, CollageItemContainer item) {
        // Box x 0.4 to 1, y 0 to 0.75, giving (0, 0), (w, 0), (w, h), (0.3333 w, 0.8889 h).
        return polygon(w, h, item, 0.4f, 0f, 1f, 0f, 1f, 0.75f, 0.6f, 0.6667f);
    }

    public static Path pentagon59Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.6, y 0 to 0.8333, giving (0, 0), (0.6667 w, 0), (w, 0.8 h), (0, h).
        return polygon(w, h, item, 0f, 0f, 0.4f, 0f, 0.6f, 0.6667f, 0f, 0.8333f);
    }

    public static Path pentagon5Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon2Path.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f, 0.5f, 0f);
    }

    public static Path pentagon60Path(float w, float h, CollageItemContainer item) {
        // Box y 0.6667 to 1, only 0.3333 high, giving (0, 0.5 h), (0.6 w, 0), (w, 0.25 h), (w, h),
        // (0, h).
        return polygon(w, h, item, 0f, 0.8333f, 0.6f, 0.6667f, 1f, 0.75f, 1f, 1f, 0f, 1f);
    }

    public static Path pentagon61Path(float w, float h, CollageItemContainer item) {
        // Box y 0 to 0.3333, giving (0, 0.5 h), (0, 0), (w, 0), (w, h).
        return polygon(w, h, item, 0f, 0.1667f, 0f, 0f, 1f, 0f, 1f, 0.3333f);
    }

    public static Path pentagon62Path(float w, float h, CollageItemContainer item) {
        // A band between two slopes: box y 0.1667 to 0.8333 gives (w, 0.75 h), (0, h), (0, 0), (w,
        // 0.25 h).
        return polygon(w, h, item, 1f, 0.6667f, 0f, 0.8333f, 0f, 0.1667f, 1f, 0.3333f);
    }

    public static Path pentagon63Path(float w, float h, CollageItemContainer item) {
        // Box y 0.6667 to 1, giving (w, 0), (w, h), (0, h), (0, 0.5 h).
        return polygon(w, h, item, 1f, 0.6667f, 1f, 1f, 0f, 1f, 0f, 0.8333f);
    }

    public static Path pentagon64Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path pentagon65Path(float w, float h, CollageItemContainer item) {
        // Box 0 to 0.5 on both axes: the upper-left triangle (0, h), (0, 0), (w, 0).
        return polygon(w, h, item, 0f, 0.5f, 0f, 0f, 0.5f, 0f);
    }

    public static Path pentagon66Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, y 0 to 0.5: the upper-right triangle (w, h), (0, 0), (w, 0).
        return polygon(w, h, item, 1f, 0.5f, 0.5f, 0f, 1f, 0f);
    }

    public static Path pentagon67Path(float w, float h, CollageItemContainer item) {
        // A diamond with its points at the middles of the box's sides.
        return polygon(w, h, item, 0.5f, 1f, 0f, 0.5f, 0.5f, 0f, 1f, 0.5f);
    }

    public static Path pentagon68Path(float w, float h, CollageItemContainer item) {
        // The lower-left triangle (w, h), (0, h), (0, 0). With pentagon65, 66, 67 and 69 it tiles
        // the box as a diamond and four corners.
        return polygon(w, h, item, 0.5f, 1f, 0f, 1f, 0f, 0.5f);
    }

    public static Path pentagon69Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, y 0.5 to 1: the lower-right triangle (0, h), (w, 0), (w, h).
        return polygon(w, h, item, 0.5f, 1f, 1f, 0.5f, 1f, 1f);
    }

    public static Path pentagon6Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon8Path.
        return polygon(w, h, item, 1f, 1f, 0f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon71Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.75, y 0 to 0.5, giving (0.3333 w, h), (0, 0.5 h), (0, 0), (w, 0), (0.6667
        // w, 0.5 h).
        return polygon(w, h, item, 0.25f, 0.5f, 0f, 0.25f, 0f, 0f, 0.75f, 0f, 0.5f, 0.25f);
    }

    public static Path pentagon72Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, y 0 to 0.75, giving (0.5 w, 0.6667 h), (0, 0.3333 h), (0.5 w, 0), (w,
        // 0), (w, h).
        return polygon(w, h, item, 0.75f, 0.5f, 0.5f, 0.25f, 0.75f, 0f, 1f, 0f, 1f, 0.75f);
    }

    public static Path pentagon73Path(float w, float h, CollageItemContainer item) {
        // A diamond centred on the collage in a box of 0.25 to 0.75, with its points at the
        // middles of the cell's sides.
        return polygon(w, h, item, 0.25f, 0.5f, 0.5f, 0.25f, 0.75f, 0.5f, 0.5f, 0.75f);
    }

    public static Path pentagon74Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.5, y 0.25 to 1, giving (0.5 w, 0.3333 h), (w, 0.6667 h), (0.5 w, h), (0,
        // h), (0, 0).
        return polygon(w, h, item, 0.25f, 0.5f, 0.5f, 0.75f, 0.25f, 1f, 0f, 1f, 0f, 0.25f);
    }

    public static Path pentagon76Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path pentagon77Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path pentagon78Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path pentagon79Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path pentagon7Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon10Path.
        return polygon(w, h, item, 1f, 0f, 0.5f, 0.5f, 1f, 1f, 0f, 1f, 0f, 0f);
    }

    public static Path pentagon80Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path pentagon81Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path pentagon82Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path pentagon84Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path pentagon85Path(float w, float h, CollageItemContainer item) {
        // A four-pointed star in a box of 0.2143 to 0.7857, so the tips land at the middles of the
        // cell's sides. The inner corners fall at one third and two thirds, as in (0.4048 -
        // 0.2143) / 0.5714 = 0.3333.
        return polygon(w, h, item, 0.4048f, 0.5952f, 0.5f, 0.7857f, 0.5952f, 0.5952f, 0.7857f, 0.5f,
                0.5952f, 0.4048f, 0.5f, 0.2143f, 0.4048f, 0.4048f, 0.2143f, 0.5f);
    }

    public static Path pentagon86Path(float w, float h, CollageItemContainer item) {
        // Same corners as hexagonPath.
        return polygon(w, h, item, 1f, 0f, 0f, 0f, 0f, 1f, 1f, 1f);
    }

    public static Path pentagon8Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon7Path.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f);
    }

    public static Path pentagon9Path(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon10Path.
        return polygon(w, h, item, 1f, 0f, 0.5f, 0.5f, 1f, 1f, 0f, 1f, 0f, 0f);
    }

    public static Path pentagonPath(float w, float h, CollageItemContainer item) {
        // Same corners as pentagon4Path.
        return polygon(w, h, item, 0f, 0f, 0.5f, 0f, 0.5f, 0.5f, 0f, 1f);
    }

    public static Path quadrilateral10Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, y 0 to 0.6667, giving (0.3333 w, 0), (w, 0), (w, h), (0, 0.75 h);
        // quadrilateral6Path is identical.
        return polygon(w, h, item, 0.6667f, 0f, 1f, 0f, 1f, 0.6667f, 0.5f, 0.5f);
    }

    public static Path quadrilateral11Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.5, y 0.3333 to 1, giving (0, 0), (w, 0.25 h), (0.6667 w, h), (0, h);
        // quadrilateral7Path is identical.
        return polygon(w, h, item, 0f, 0.3333f, 0.5f, 0.5f, 0.3333f, 1f, 0f, 1f);
    }

    public static Path quadrilateral12Path(float w, float h, CollageItemContainer item) {
        // Box x 0.3333 to 1, y 0.5 to 1, giving (w, 0.3333 h), (w, h), (0, h), (0.25 w, 0);
        // quadrilateral8Path is identical.
        return polygon(w, h, item, 1f, 0.6667f, 1f, 1f, 0.3333f, 1f, 0.5f, 0.5f);
    }

    public static Path quadrilateral13Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon5Path.
        return polygon(w, h, item, 1f, 0f, 0.5f, 0.5f, 0f, 0f);
    }

    public static Path quadrilateral14Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon6Path.
        return polygon(w, h, item, 0f, 0f, 0.5f, 0.5f, 0f, 1f);
    }

    public static Path quadrilateral15Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon7Path.
        return polygon(w, h, item, 1f, 0f, 1f, 1f, 0.5f, 0.5f);
    }

    public static Path quadrilateral16Path(float w, float h, CollageItemContainer item) {
        // Same corners as octagon8Path.
        return polygon(w, h, item, 1f, 1f, 0f, 1f, 0.5f, 0.5f);
    }

    public static Path quadrilateral17Path(float w, float h, CollageItemContainer item) {
        // Box x 0.4333 to 1, 0.5667 wide, and y 0 to 0.3333, giving (w, 0), (w, h), (0.41 w, h),
        // (0, 0).
        return polygon(w, h, item, 1f, 0f, 1f, 0.3333f, 0.6667f, 0.3333f, 0.4333f, 0f);
    }

    public static Path quadrilateral18Path(float w, float h, CollageItemContainer item) {
        // Box 0 to 0.6667 on both axes, giving (0, h), (0, 0), (0.65 w, 0), (w, 0.5 h), (0.5 w,
        // h).
        return polygon(w, h, item, 0f, 0.6667f, 0f, 0f, 0.4333f, 0f, 0.6667f, 0.3333f,
                0.3333f, 0.6667f);
    }

    public static Path quadrilateral19Path(float w, float h, CollageItemContainer item) {
        // Box 0.3333 to 1 on both axes, giving (w, 0), (w, h), (0.35 w, h), (0, 0.5 h), (0.5 w,
        // 0).
        return polygon(w, h, item, 1f, 0.3333f, 1f, 1f, 0.5667f, 1f, 0.3333f, 0.6667f,
                0.6667f, 0.3333f);
    }

    public static Path quadrilateral20Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.5667, y 0.6667 to 1, giving (0, 0), (0.59 w, 0), (w, h), (0, h).
        return polygon(w, h, item, 0f, 0.6667f, 0.3333f, 0.6667f, 0.5667f, 1f, 0f, 1f);
    }

    public static Path quadrilateral21Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.6667, y 0 to 0.3333: a triangle (0, 0), (w, 0), (0.5 w, h) pointing down.
        return polygon(w, h, item, 0f, 0f, 0.6667f, 0f, 0.3333f, 0.3333f);
    }

    public static Path quadrilateral22Path(float w, float h, CollageItemContainer item) {
        // Box x 0.3333 to 1, y 0 to 1, giving (0.5 w, 0), (w, 0), (w, h), (0.5 w, 0.6667 h), (0,
        // 0.3333 h).
        return polygon(w, h, item, 0.6667f, 0f, 1f, 0f, 1f, 1f, 0.6667f, 0.6667f, 0.3333f, 0.3333f);
    }

    public static Path quadrilateral23Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.6667, giving (0, 0), (0.5 w, 0.3333 h), (w, 0.6667 h), (0.5 w, h), (0, h).
        // The first three corners lie on one line.
        return polygon(w, h, item, 0f, 0f, 0.3333f, 0.3333f, 0.6667f, 0.6667f, 0.3333f, 1f, 0f, 1f);
    }

    public static Path quadrilateral24Path(float w, float h, CollageItemContainer item) {
        // Box x 0.3333 to 1, y 0.6667 to 1: a triangle (w, h), (0, h), (0.5 w, 0) pointing up.
        return polygon(w, h, item, 1f, 1f, 0.3333f, 1f, 0.6667f, 0.6667f);
    }

    public static Path quadrilateral25Path(float w, float h, CollageItemContainer item) {
        // Box 0 to 0.5 on both axes, giving (0, 0), (0.8 w, 0), (w, h), (0, h).
        return polygon(w, h, item, 0f, 0f, 0.4f, 0f, 0.5f, 0.5f, 0f, 0.5f);
    }

    public static Path quadrilateral26Path(float w, float h, CollageItemContainer item) {
        // Box x 0.4 to 1, y 0 to 0.5, giving (0, 0), (w, 0), (w, h), (0.1667 w, h).
        return polygon(w, h, item, 0.4f, 0f, 1f, 0f, 1f, 0.5f, 0.5f, 0.5f);
    }

    public static Path quadrilateral27Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.6, y 0.5 to 1, giving (0.8333 w, 0), (w, h), (0, h), (0, 0).
        return polygon(w, h, item, 0.5f, 0.5f, 0.6f, 1f, 0f, 1f, 0f, 0.5f);
    }

    public static Path quadrilateral28Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, y 0.5 to 1, giving (0, 0), (w, 0), (w, h), (0.2 w, h).
        return polygon(w, h, item, 0.5f, 0.5f, 1f, 0.5f, 1f, 1f, 0.6f, 1f);
    }

    public static Path quadrilateral29Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path quadrilateral2Path(float w, float h, CollageItemContainer item) {
        // Six corners in a box x 0 to 0.5, y 0 to 0.625: (w, 0.8 h), (0.5 w, h), (0, 0.8 h), (0,
        // 0), (w, 0), (0.75 w, 0.4 h). Both the right and the bottom edges are bent.
        return polygon(w, h, item, 0.5f, 0.5f, 0.25f, 0.625f, 0f, 0.5f, 0f, 0f,
                0.5f, 0f, 0.375f, 0.25f);
    }

    public static Path quadrilateral30Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path quadrilateral31Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path quadrilateral32Path(float w, float h, CollageItemContainer item) {
        // The cell's plain rectangle.
        return polygon(w, h, item, FULL_BOX);
    }

    public static Path quadrilateral33Path(float w, float h, CollageItemContainer item) {
        // Box x 0.4 to 1, y 0 to 0.5455, giving (w, 0), (w, 0.6667 h), (0.1667 w, h), (0, 0).
        return polygon(w, h, item, 1f, 0f, 1f, 0.3636f, 0.5f, 0.5455f, 0.4f, 0f);
    }

    public static Path quadrilateral34Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.5, y 0 to 0.6364, giving (0.8 w, 0), (w, 0.857 h), (0, h), (0, 0).
        return polygon(w, h, item, 0.4f, 0f, 0.5f, 0.5455f, 0f, 0.6364f, 0f, 0f);
    }

    public static Path quadrilateral35Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, y 0.3636 to 1, giving (w, 0), (w, h), (0.2 w, h), (0, 0.2857 h).
        return polygon(w, h, item, 1f, 0.3636f, 1f, 1f, 0.6f, 1f, 0.5f, 0.5455f);
    }

    public static Path quadrilateral36Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.6, y 0.5455 to 1, giving (0.8333 w, 0), (w, h), (0, h), (0, 0.2 h).
        return polygon(w, h, item, 0.5f, 0.5455f, 0.6f, 1f, 0f, 1f, 0f, 0.6364f);
    }

    public static Path quadrilateral3Path(float w, float h, CollageItemContainer item) {
        // Box x 0.5 to 1, y 0.375 to 1, giving (0, 0.2 h), (0.5 w, 0), (w, 0.2 h), (w, h), (0, h),
        // (0.25 w, 0.6 h).
        return polygon(w, h, item, 0.5f, 0.5f, 0.75f, 0.375f, 1f, 0.5f, 1f, 1f,
                0.5f, 1f, 0.625f, 0.75f);
    }

    public static Path quadrilateral4Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.625, y 0.5 to 1, giving (0.8 w, 0), (w, 0.5 h), (0.8 w, h), (0, h), (0, 0),
        // (0.4 w, 0.25 h).
        return polygon(w, h, item, 0.5f, 0.5f, 0.625f, 0.75f, 0.5f, 1f, 0f, 1f,
                0f, 0.5f, 0.25f, 0.625f);
    }

    public static Path quadrilateral5Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.6667, y 0 to 0.5, giving (0, 0), (w, 0), (0.75 w, h), (0, 0.6667 h);
        // quadrilateral9Path is identical.
        return polygon(w, h, item, 0f, 0f, 0.6667f, 0f, 0.5f, 0.5f, 0f, 0.3333f);
    }

    public static Path quadrilateral6Path(float w, float h, CollageItemContainer item) {
        // Same corners as quadrilateral10Path.
        return polygon(w, h, item, 0.6667f, 0f, 1f, 0f, 1f, 0.6667f, 0.5f, 0.5f);
    }

    public static Path quadrilateral7Path(float w, float h, CollageItemContainer item) {
        // Same corners as quadrilateral11Path.
        return polygon(w, h, item, 0f, 0.3333f, 0.5f, 0.5f, 0.3333f, 1f, 0f, 1f);
    }

    public static Path quadrilateral8Path(float w, float h, CollageItemContainer item) {
        // Same corners as quadrilateral12Path.
        return polygon(w, h, item, 1f, 0.6667f, 1f, 1f, 0.3333f, 1f, 0.5f, 0.5f);
    }

    public static Path quadrilateral9Path(float w, float h, CollageItemContainer item) {
        // Same corners as quadrilateral5Path.
        return polygon(w, h, item, 0f, 0f, 0.6667f, 0f, 0.5f, 0.5f, 0f, 0.3333f);
    }

    public static Path quadrilateralPath(float w, float h, CollageItemContainer item) {
        // Box x 0.375 to 1, y 0 to 0.5, giving (0.2 w, h), (0, 0.5 h), (0.2 w, 0), (w, 0), (w, h),
        // (0.6 w, 0.75 h). With quadrilateral2, 3 and 4 it forms four pieces that meet at the
        // collage centre.
        return polygon(w, h, item, 0.5f, 0.5f, 0.375f, 0.25f, 0.5f, 0f, 1f, 0f,
                1f, 0.5f, 0.75f, 0.375f);
    }

    public static Path triangle10Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.6667, giving (0, h), (0, 0), (0.5 w, 0), (w, h); triangle8Path is
        // identical.
        return polygon(w, h, item, 0f, 1f, 0f, 0f, 0.3333f, 0f, 0.6667f, 1f);
    }

    public static Path triangle11Path(float w, float h, CollageItemContainer item) {
        // Box x 0.3333 to 1, giving (0.5 w, h), (0, 0), (w, 0), (w, h); triangle9Path is
        // identical.
        return polygon(w, h, item, 0.6667f, 1f, 0.3333f, 0f, 1f, 0f, 1f, 1f);
    }

    public static Path triangle12Path(float w, float h, CollageItemContainer item) {
        // Box x 0 to 0.6667, whose right edge zigzags between 0.5 w and w at every sixth of the
        // height, starting from (0.5 w, 0.8333 h).
        return polygon(w, h, item, 0.3333f, 0.8333f, 0.6667f, 1f, 0f, 1f, 0f, 0f,
                0.6667f, 0f, 0.3333f, 0.1667f, 0.6667f, 0.3333f, 0.3333f, 0.5f,
                0.6667f, 0.6667f);
    }

    public static Path triangle13Path(float w, float h, CollageItemContainer item) {
        // The matching piece to the right, box x 0.3333 to 1, whose left edge zigzags between 0
        // and 0.5 w at the same sixths.
        return polygon(w, h, item, 0.3333f, 0.8333f, 0.6667f, 0.6667f, 0.3333f, 0.5f, 0.6667f, 0.3333f,
                0.3333f, 0.1667f, 0.6667f, 0f, 1f, 0f, 1f, 1f,
                0.6667f, 1f);
    }

    public static Path triangle2Path(float w, float h, CollageItemContainer item) {
        // Box y 0 to 0.6667 at full width, whose bottom edge zigzags between 0.5 h and h at every
        // sixth of the width.
        return polygon(w, h, item, 0.1667f, 0.3333f, 0f, 0.6667f, 0f, 0f, 1f, 0f,
                1f, 0.6667f, 0.8333f, 0.3333f, 0.6667f, 0.6667f, 0.5f, 0.3333f,
                0.3333f, 0.6667f);
    }

    public static Path triangle3Path(float w, float h, CollageItemContainer item) {
        // The matching piece below, box y 0.3333 to 1, whose top edge zigzags between 0 and 0.5 h
        // at the same sixths.
        return polygon(w, h, item, 0.1667f, 0.3333f, 0.3333f, 0.6667f, 0.5f, 0.3333f, 0.6667f, 0.6667f,
                0.8333f, 0.3333f, 1f, 0.6667f, 1f, 1f, 0f, 1f,
                0f, 0.6667f);
    }

    public static Path triangle4Path(float w, float h, CollageItemContainer item) {
        // Box y 0 to 0.6667, giving (0, h), (0, 0), (w, 0), (w, 0.5 h); triangle6Path is
        // identical.
        return polygon(w, h, item, 0f, 0.6667f, 0f, 0f, 1f, 0f, 1f, 0.3333f);
    }

    public static Path triangle5Path(float w, float h, CollageItemContainer item) {
        // Box y 0.3333 to 1, giving (0, 0.5 h), (w, 0), (w, h), (0, h); triangle7Path is
        // identical.
        return polygon(w, h, item, 0f, 0.6667f, 1f, 0.3333f, 1f, 1f, 0f, 1f);
    }

    public static Path triangle6Path(float w, float h, CollageItemContainer item) {
        // Same corners as triangle4Path.
        return polygon(w, h, item, 0f, 0.6667f, 0f, 0f, 1f, 0f, 1f, 0.3333f);
    }

    public static Path triangle7Path(float w, float h, CollageItemContainer item) {
        // Same corners as triangle5Path.
        return polygon(w, h, item, 0f, 0.6667f, 1f, 0.3333f, 1f, 1f, 0f, 1f);
    }

    public static Path triangle8Path(float w, float h, CollageItemContainer item) {
        // Same corners as triangle10Path.
        return polygon(w, h, item, 0f, 1f, 0f, 0f, 0.3333f, 0f, 0.6667f, 1f);
    }

    public static Path triangle9Path(float w, float h, CollageItemContainer item) {
        // Same corners as triangle11Path.
        return polygon(w, h, item, 0.6667f, 1f, 0.3333f, 0f, 1f, 0f, 1f, 1f);
    }

    public static Path trianglePath(float w, float h, CollageItemContainer item) {
        // The full box, with corners in the same order as FULL_BOX.
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }
}
