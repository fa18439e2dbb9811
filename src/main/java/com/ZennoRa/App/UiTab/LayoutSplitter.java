/*
 * Turns a layout number and an area size into a list of PositionedItem regions through one switch
 * in layoutRegions, and keeps no state between calls. Each case divides width and height by small
 * counts such as 2, 3, 4 or 10 in float arithmetic and adds one item per region. Each item gets a
 * slot number followed by four floats: width-derived values go in the second and fourth places and
 * height-derived ones in the third and fifth, so they read as x, y, width and height. Helper
 * locals such as w, h, i, j and k are declared once and reassigned case by case. Numbers with no
 * case, including 0 and negatives, give an empty list.
 */
package com.ZennoRa.App.UiTab;

import java.util.ArrayList;

/**
 * Final class that does its work through a static method and declares no fields, so it carries no
 * instance state.
 */
public final class LayoutSplitter
{
    /**
     * Splits an area of the given size into the regions of layout {@code index}.
     * Unknown layouts yield an empty list.
     */
    private static ArrayList<PositionedItem> layoutRegions(final int index, final float width, final float height)
    {
        // A new list is built on every call, so each caller receives its own list, and changing it
        // can't affect later calls; it stays empty when no case matches.
        final ArrayList<PositionedItem> ret = new ArrayList<>();
        // The switch body is one block, so a local declared in an earlier case (w in case 2, i in
        // case 8, k in case 78 and so on) stays in scope in later cases. Java's
        // definite-assignment rule makes each later case assign it before reading it, and every
        // case ends in break, so one call runs exactly one case and no value carries over between
        // layouts.
        switch (index)
        {
            // Layout 1: a single slot 0 covering the whole area at x 0, y 0.
            case 1:
                ret.add(new PositionedItem(0, 0f, 0f, width, height));
                break;
            // Layout 2: two side-by-side halves. With width 900 and height 600, slot 0 covers x 0
            // to 450 and slot 1 starts at x 450; both are 450 wide and the full 600 high.
            case 2:
                float w = width / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                ret.add(new PositionedItem(1, w, 0f, w, height));
                break;
            // Layout 3: the same split along height. Height 600 gives slot 0 at y 0 and slot 1 at
            // y 300, each 300 high and full width.
            case 3:
                float h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, width, h));
                ret.add(new PositionedItem(1, 0f, h, width, h));
                break;
            // Layouts 4 and 5 split the width in a 2:1 and a 1:2 ratio. Width 900 gives w = 300:
            // layout 4 yields a 600-wide slot 0 and a 300-wide slot 1 at x 600, while layout 5
            // yields a 300-wide slot 0 and a 600-wide slot 1 at x 300.
            case 4:
                w = width / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w * 2, height));
                ret.add(new PositionedItem(1, w * 2, 0f, w, height));
                break;
            case 5:
                w = width / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                ret.add(new PositionedItem(1, w, 0f, w * 2, height));
                break;
            // Layouts 6 and 7 split the height the same way. Height 600 gives h = 200: in layout
            // 6, slot 0 at y 0 is 400 high and slot 1 at y 400 is 200 high; layout 7 swaps the
            // heights, so slot 1 starts at y 200.
            case 6:
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, width, h * 2));
                ret.add(new PositionedItem(1, 0f, h * 2, width, h));
                break;
            case 7:
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, width, h));
                ret.add(new PositionedItem(1, 0f, h, width, h * 2));
                break;
            // Layouts 8 to 11 first add a slot 0 covering the whole area, then a square slot 1
            // whose side and offsets are computed from the width alone, so the height never
            // affects the square.
            case 8:
                ret.add(new PositionedItem(0, 0f, 0f, width, height));
                w = width / 2;
                // i is a tenth of the half-width and is subtracted from it to give the square
                // side. Width 1000 gives w = 500 and i = 50, so the side is 450 and slot 1 sits at
                // (50, 50), 450 by 450.
                float i = w / 10f;
                w -= i;
                ret.add(new PositionedItem(1, i, i, w, w));
                break;
            // Layout 9 keeps the side w - i but moves the square's x to the half-width. Width 1000
            // places it at (500, 50), 450 by 450, so its far edge lands at x 950.
            case 9:
                ret.add(new PositionedItem(0, 0f, 0f, width, height));
                w = width / 2;
                i = w / 10f;
                ret.add(new PositionedItem(1, w, i, w - i, w - i));
                break;
            // Layout 10 swaps layout 9's offsets: width 1000 places the square at (50, 500). Its y
            // offset comes from the width, not the height.
            case 10:
                ret.add(new PositionedItem(0, 0f, 0f, width, height));
                w = width / 2;
                i = w / 10f;
                ret.add(new PositionedItem(1, i, w, w - i, w - i));
                break;
            case 11:
                ret.add(new PositionedItem(0, 0f, 0f, width, height));
                w = width / 2;
                // Here i holds the square's side rather than its inset: w - w/10. Width 1000 gives
                // a side of 450 with the square at (500, 500).
                i = w - w / 10;
                ret.add(new PositionedItem(1, w, w, i, i));
                break;
            // Layouts 12 to 15 also start with a full-area slot 0 and add a rectangle slot 1 inset
            // by a tenth of the width. In layout 12, width 1000 and height 800 give an inset of
            // 100, so slot 1 is at (100, 100), 800 wide (1000 - 200) and 300 high (800 / 2 - 100).
            case 12:
                ret.add(new PositionedItem(0, 0f, 0f, width, height));
                w = width / 10;
                ret.add(new PositionedItem(1, w, w, width - w * 2, height / 2 - w));
                break;
            // Layout 13 keeps the 100 inset, but slot 1 takes half the width less one inset and
            // the full height less two insets. For 1000 by 800, slot 1 is at (100, 100), 400 wide
            // and 600 high.
            case 13:
                ret.add(new PositionedItem(0, 0f, 0f, width, height));
                w = width / 10;
                ret.add(new PositionedItem(1, w, w, width / 2 - w, height - w * 2));
                break;
            // Layout 14 places the layout-12 rectangle at y = height / 2. For 1000 by 800, slot 1
            // is at (100, 400), 800 wide and 300 high, so it ends 100 short of y 800.
            case 14:
                ret.add(new PositionedItem(0, 0f, 0f, width, height));
                w = width / 10;
                h = height / 2;
                ret.add(new PositionedItem(1, w, h, width - w * 2, h - w));
                break;
            case 15:
                ret.add(new PositionedItem(0, 0f, 0f, width, height));
                w = width / 10;
                // In layout 15, h holds half the width, not the height, and serves as both the x
                // offset and the base of slot 1's width. For 1000 by 800, slot 1 is at (500, 100),
                // 400 wide and 600 high.
                h = width / 2;
                ret.add(new PositionedItem(1, h, w, h - w, height - w * 2));
                break;
            // Layouts 16, 18 and 19 run the same statements and give three equal full-height
            // columns at x 0, w and 2w; hw equals w, and the "+ 0f" terms leave the values
            // unchanged. Width 900 gives columns at x 0, 300 and 600, each 300 wide.
            case 16:
                w = width / 3;
                float hw = width / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                ret.add(new PositionedItem(1, w + 0f, 0f, hw, height));
                ret.add(new PositionedItem(2, 2 * w + 0f, 0f, hw, height));
                break;
            // Layout 17 is the row form of layout 16: three full-width bands at y 0, h and 2h,
            // each height / 3 high, with hh equal to h.
            case 17:
                h = height / 3;
                float hh = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, width, hh));
                ret.add(new PositionedItem(1, 0f, h + 0f, width, hh));
                ret.add(new PositionedItem(2, 0f, 2 * h + 0f, width, hh));
                break;
            case 18:
                w = width / 3;
                hw = width / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                ret.add(new PositionedItem(1, w + 0f, 0f, hw, height));
                ret.add(new PositionedItem(2, 2 * w + 0f, 0f, hw, height));
                break;
            case 19:
                w = width / 3;
                hw = width / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                ret.add(new PositionedItem(1, w + 0f, 0f, hw, height));
                ret.add(new PositionedItem(2, 2 * w + 0f, 0f, hw, height));
                break;
            // Layout 20: slots 0 and 1 stack in the left half, each half the height, and slot 2
            // takes the whole right half. For 900 by 600, slots 0 and 1 are 450 by 300 at (0, 0)
            // and (0, 300), and slot 2 is 450 by 600 at (450, 0).
            case 20:
                w = width / 2;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                ret.add(new PositionedItem(2, w, 0f, w, height));
                break;
            // Layout 21 reverses layout 20: slot 0 fills the left half, and slots 1 and 2 split
            // the right half by height.
            case 21:
                w = width / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                h = height / 2;
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, w, h, w, h));
                break;
            // Layout 22: slot 0 is a full-width band at y 0, half the height high, and the band at
            // y = height / 2 is split into two half-width slots, 1 and 2.
            case 22:
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, width, h));
                w = width / 2;
                ret.add(new PositionedItem(1, 0f, h, w, h));
                ret.add(new PositionedItem(2, w, h, w, h));
                break;
            // Layout 23 flips layout 22: two half-width slots 0 and 1 at y 0, and a full-width
            // slot 2 at y = height / 2.
            case 23:
                w = width / 2;
                h = height / 2;

                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, width, h));
                break;
            // Layout 24: slot 0 takes two thirds of the width at full height, and the last third
            // is split by height into halves. Width 900 gives a 600-wide slot 0, with slots 1 and
            // 2 at x 600, each 300 wide.
            case 24:
                w = width / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w * 2, height));
                h = height / 2;
                ret.add(new PositionedItem(1, w * 2, 0f, w, h));
                ret.add(new PositionedItem(2, w * 2, h, w, h));
                break;
            // Layout 25: slot 0 is the left half; the right half splits 2:1 by height, so height
            // 600 gives slot 1 at y 0, 400 high, and slot 2 at y 400, 200 high.
            case 25:
                w = width / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                h = height / 3;
                ret.add(new PositionedItem(1, w, 0f, w, h * 2));
                ret.add(new PositionedItem(2, w, h * 2, w, h));
                break;

            // Layout 26 adds slots in the order 1, 2, 0, so list position doesn't match slot
            // number. Slots 1 and 2 stack in the first third of the width, and slot 0 fills the
            // other two thirds at full height.
            case 26:
                w = width / 3;
                h = height / 2;
                ret.add(new PositionedItem(1, 0f, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, w, h));
                ret.add(new PositionedItem(0, w, 0f, w * 2, height));
                break;
            case 27:
                // Here w is two thirds of the width (width / 3, then times 2), so 900 gives 600.
                // Slot 0 fills that part, and the remaining 300-wide column splits 2:1 by height
                // into slots 1 and 2.
                w = width / 3 * 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                h = height / 3;
                ret.add(new PositionedItem(1, w, 0f, width / 3, h * 2));
                ret.add(new PositionedItem(2, w, h * 2, width / 3, h));
                break;
            // Layout 28 also adds slot 0 last. The first-third column splits 1:2 by height (slot 1
            // is h high, slot 2 twice that), and slot 0 fills the remaining two thirds of the
            // width.
            case 28:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(1, 0f, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, w, h * 2));
                ret.add(new PositionedItem(0, w, 0f, w * 2, height));
                break;
            // Layout 29: slot 0 is a full-width band two thirds of the height high; the last third
            // of the height splits 2:1 by width into slots 1 and 2.
            case 29:
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, width, h * 2));
                w = width / 3;
                ret.add(new PositionedItem(1, 0f, h * 2, w * 2, h));
                ret.add(new PositionedItem(2, w * 2, h * 2, w, h));
                break;
            // Layouts 30 and 31 cut the area into four equal columns or four equal rows; width 800
            // puts the columns at x 0, 200, 400 and 600.
            case 30:
                w = width / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));

                ret.add(new PositionedItem(1, w, 0f, w, height));
                ret.add(new PositionedItem(2, w * 2, 0f, w, height));
                ret.add(new PositionedItem(3, w * 3, 0f, w, height));
                break;
            case 31:
                h = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, width, h));
                ret.add(new PositionedItem(1, 0f, h, width, h));
                ret.add(new PositionedItem(2, 0f, h * 2, width, h));
                ret.add(new PositionedItem(3, 0f, h * 3, width, h));
                break;
            // Layout 32 is a 2 by 2 grid of half-width, half-height cells, numbered along the row
            // at y 0 and then the row at y h.
            case 32:
                w = width / 2;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));
                break;
            // Layout 33: three stacked cells in the left half as slots 0 to 2, and a full-height
            // slot 3 in the right half.
            case 33:
                w = width / 2;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                ret.add(new PositionedItem(2, 0f, h * 2, w, h));
                ret.add(new PositionedItem(3, w, 0f, w, height));
                break;
            // Layout 34 reverses layout 33 but adds slot 3 first, for the full-height left half,
            // so the list order is 3, 0, 1, 2.
            case 34:
                w = width / 2;
                ret.add(new PositionedItem(3, 0f, 0f, w, height));
                h = height / 3;
                ret.add(new PositionedItem(0, w, 0f, w, h));
                ret.add(new PositionedItem(1, w, h, w, h));
                ret.add(new PositionedItem(2, w, h * 2, w, h));
                break;
            // Layout 35: slot 3, added first, is a full-width band at y 0, half the height high;
            // the band at y = height / 2 splits into three equal columns as slots 0 to 2.
            case 35:
                h = height / 2;
                ret.add(new PositionedItem(3, 0f, 0f, width, h));
                w = width / 3;
                ret.add(new PositionedItem(0, 0f, h, w, h));
                ret.add(new PositionedItem(1, w, h, w, h));
                ret.add(new PositionedItem(2, w * 2, h, w, h));
                break;
            // Layout 36 places the full-width slot 2 at y = height / 2 and adds it first; the band
            // at y 0 splits into three columns as slots 3, 0 and 1, in that x order.
            case 36:
                h = height / 2;
                ret.add(new PositionedItem(2, 0f, h, width, h));
                w = width / 3;
                ret.add(new PositionedItem(3, 0f, 0f, w, h));
                ret.add(new PositionedItem(0, w, 0f, w, h));
                ret.add(new PositionedItem(1, w * 2, 0f, w, h));
                break;
            // Layout 37 uses three bands of height / 3: slot 2 spans the full width at y 0, the
            // middle band splits into slot 3 at x 0 and slot 0 at half width, and slot 1 spans the
            // full width at y 2h.
            case 37:
                h = height / 3;
                ret.add(new PositionedItem(2, 0f, 0f, width, h));
                w = width / 2;
                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(0, w, h, w, h));
                ret.add(new PositionedItem(1, 0f, h * 2, width, h));
                break;
            // Layout 38: for 900 by 600, w = 450 and h = 200. Slot 0 is 450 by 400 at the origin,
            // slots 1 and 2 are 450 by 200 stacked at x 450, and slot 3 spans the full width at y
            // 400.
            case 38:
                w = width / 2;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h * 2));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, w, h, w, h));
                ret.add(new PositionedItem(3, 0f, h * 2, width, h));
                break;
            // Layout 39 staggers the two halves: the left column splits 1:2 (slots 0 and 1) and
            // the right column 2:1 (slots 2 and 3), so with height 600 the left break is at y 200
            // and the right one at y 400.
            case 39:
                w = width / 2;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h * 2));
                ret.add(new PositionedItem(2, w, 0f, w, h * 2));
                ret.add(new PositionedItem(3, w, h * 2, w, h));
                break;
            // Layout 40 staggers two rows of thirds: the row at y 0 is 2w then w wide (slots 0 and
            // 1), and the row at y = height / 2 is w then 2w wide (slots 2 and 3). With width 900
            // the breaks fall at x 600 and x 300.
            case 40:
                w = width / 3;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w * 2, h));
                ret.add(new PositionedItem(1, w * 2, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, w, h));
                ret.add(new PositionedItem(3, w, h, w * 2, h));

                break;

            // Layouts 41 to 48 each place four rectangles on a 3 by 3 grid of width / 3 by height
            // / 3 cells, each spanning one or two cells per side. In layout 41 with 900 by 600:
            // slot 0 is 600 by 200 at (0, 0), slot 1 is 600 by 400 at (0, 200), slot 2 is 300 by
            // 400 at (600, 0), and slot 3 is 300 by 200 at (600, 400).
            case 41:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w * 2, h));
                ret.add(new PositionedItem(1, 0f, h, w * 2, h * 2));
                ret.add(new PositionedItem(2, w * 2, 0f, w, h * 2));
                ret.add(new PositionedItem(3, w * 2, h * 2, w, h));
                break;
            // In layout 42, the 2 by 2 block is slot 1 at the origin. Slot 0 is the single cell at
            // (0, 2h), slot 2 spans two cells from (w, 2h), and slot 3 spans two rows at (2w, 0).
            case 42:
                h = height / 3;
                w = width / 3;
                ret.add(new PositionedItem(0, 0f, h * 2, w, h));
                ret.add(new PositionedItem(1, 0f, 0f, w * 2, h * 2));
                ret.add(new PositionedItem(2, w, h * 2, w * 2, h));
                ret.add(new PositionedItem(3, w * 2, 0f, w, h * 2));
                break;
            // Layout 43: slot 0 is a single cell at the origin, slot 1 a 2 by 2 block at (w, 0),
            // slot 2 two rows high at (0, h), and slot 3 two cells wide at (w, 2h).
            case 43:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w * 2, h * 2));
                ret.add(new PositionedItem(2, 0f, h, w, h * 2));
                ret.add(new PositionedItem(3, w, h * 2, w * 2, h));
                break;
            // Layout 44: the row at y 0 splits into 2w and w (slots 0 and 1). From y h, slot 2 is
            // one cell wide and slot 3 two cells wide, both two rows high.
            case 44:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w * 2, h));
                ret.add(new PositionedItem(1, w * 2, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, w, h * 2));
                ret.add(new PositionedItem(3, w, h, w * 2, h * 2));
                break;
            // Layout 45 matches layout 44 except that the row at y 0 splits into w then 2w.
            case 45:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w * 2, h));
                ret.add(new PositionedItem(2, 0f, h, w, h * 2));
                ret.add(new PositionedItem(3, w, h, w * 2, h * 2));
                break;
            // Layout 46 forms two columns of widths 2w and w, each cut 1:2 by height: slots 0 and
            // 1 in the wide column, slots 2 and 3 in the narrow one.
            case 46:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w * 2, h));
                ret.add(new PositionedItem(1, 0f, h, w * 2, h * 2));
                ret.add(new PositionedItem(2, w * 2, 0f, w, h));
                ret.add(new PositionedItem(3, w * 2, h, w, h * 2));
                break;
            // Layout 47 uses the same 2w and w columns but cuts each 2:1 by height.
            case 47:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w * 2, h * 2));
                ret.add(new PositionedItem(1, 0f, h * 2, w * 2, h));
                ret.add(new PositionedItem(2, w * 2, 0f, w, h * 2));
                ret.add(new PositionedItem(3, w * 2, h * 2, w, h));
                break;
            // Layout 48 uses columns of widths w and 2w, each cut 2:1 by height, with slots 0 and
            // 1 in the taller band at y 0 and slots 2 and 3 at y 2h.
            case 48:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h * 2));
                ret.add(new PositionedItem(1, w, 0f, w * 2, h * 2));
                ret.add(new PositionedItem(2, 0f, h * 2, w, h));
                ret.add(new PositionedItem(3, w, h * 2, w * 2, h));
                break;
            // Layout 49: a 2 by 2 grid of half-width cells in the first two thirds of the height
            // (slots 0 to 3), then a full-width slot 4 in the last third.
            case 49:
                w = width / 2;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));
                ret.add(new PositionedItem(4, 0f, h * 2, width, h));
                break;
            case 50:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, w * 2, h * 2));
                // h is reset to half the height here, so slots 0 to 2 use thirds while the last
                // column holds two half-height slots. With height 600, slots 0 and 1 are 200 high,
                // slot 2 is 400 high at y 200, and slots 3 and 4 are 300 high.
                h = height / 2;
                ret.add(new PositionedItem(3, w * 2, 0f, w, h));
                ret.add(new PositionedItem(4, w * 2, h, w, h));
                break;
            case 51:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w * 2, h * 2));
                ret.add(new PositionedItem(1, w * 2, 0f, w, h));
                ret.add(new PositionedItem(2, w * 2, h, w, h));
                // w is reset to half the width for the last band, so slots 3 and 4 split the band
                // at y 2h into halves while the part above uses thirds.
                w = width / 2;
                ret.add(new PositionedItem(3, 0f, h * 2, w, h));
                ret.add(new PositionedItem(4, w, h * 2, w, h));
                break;
            // Layout 52: the first column stacks two half-height slots; then i = 2w and j = 2h,
            // with h reset to thirds. For 900 by 600, slot 2 is 600 by 400 at (300, 0), and slots
            // 3 and 4 are 300 by 200 at (300, 400) and (600, 400). i serves as both slot 2's width
            // and slot 4's x, since both equal 2w.
            case 52:
                w = width / 3;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                i = w * 2;
                h = height / 3;
                float j = h * 2;
                ret.add(new PositionedItem(2, w, 0f, i, j));
                ret.add(new PositionedItem(3, w, j, w, h));
                ret.add(new PositionedItem(4, i, j, w, h));
                break;
            // Layout 53: two half-width slots on a band of height / 3, then w is reset to thirds.
            // Slots 2 and 3 stack in the first column, and slot 4 is a 2w by 2h block at (w, h).
            case 53:
                w = width / 2;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                w = width / 3;
                ret.add(new PositionedItem(2, 0f, h, w, h));
                ret.add(new PositionedItem(3, 0f, h * 2, w, h));
                ret.add(new PositionedItem(4, w, h, w * 2, h * 2));
                break;
            // Layouts 54 and 55 split one half of the width into two slots by height and the other
            // half into three, resetting h between them. Layout 54 puts the two halves on the left
            // as slots 0 and 1; layout 55 puts them on the right.
            case 54:
                w = width / 2;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                h = height / 3;
                ret.add(new PositionedItem(2, w, 0f, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));
                ret.add(new PositionedItem(4, w, h * 2, w, h));
                break;
            case 55:
                w = width / 2;
                h = height / 2;
                ret.add(new PositionedItem(0, w, 0f, w, h));
                ret.add(new PositionedItem(1, w, h, w, h));
                h = height / 3;
                ret.add(new PositionedItem(2, 0f, 0f, w, h));
                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(4, 0f, h * 2, w, h));
                break;
            // Layouts 56 and 57 do the same with rows: one half of the height holds two half-width
            // slots, and the other holds three third-width slots after w is reset. Layout 56 puts
            // the pair at y 0; layout 57 puts it at y h.
            case 56:
                w = width / 2;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                w = width / 3;
                ret.add(new PositionedItem(2, 0f, h, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));
                ret.add(new PositionedItem(4, w * 2, h, w, h));
                break;
            case 57:
                h = height / 2;
                w = width / 2;
                ret.add(new PositionedItem(0, 0f, h, w, h));
                ret.add(new PositionedItem(1, w, h, w, h));
                w = width / 3;
                ret.add(new PositionedItem(2, 0f, 0f, w, h));
                ret.add(new PositionedItem(3, w, 0f, w, h));
                ret.add(new PositionedItem(4, w * 2, 0f, w, h));
                break;
            case 58:
                h = height / 3;
                w = width / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, w * 2, 0f, w, h));
                // i = 2h serves as both slot 3's height and slot 5's y. Below the three cells at y
                // 0, slot 3 is a 2w by 2h block at (0, h), and slots 4 and 5 stack in the last
                // column beside it.
                i = h * 2;
                ret.add(new PositionedItem(3, 0f, h, w * 2, i));
                ret.add(new PositionedItem(4, w * 2, h, w, h));
                ret.add(new PositionedItem(5, w * 2, i, w, h));
                break;
            // Layout 59 computes thirds into h and j and sets w = 2j. The 2 by 2 block is slot 3
            // at the origin, the two cells at y i are slots 0 and 1, and the last column holds
            // slots 2, 4 and 5.
            case 59:
                h = height / 3;
                i = h * 2;
                j = width / 3;
                ret.add(new PositionedItem(0, 0f, i, j, h));
                ret.add(new PositionedItem(1, j, i, j, h));
                w = j * 2;
                ret.add(new PositionedItem(2, w, 0f, j, h));
                ret.add(new PositionedItem(3, 0f, 0f, w, i));
                ret.add(new PositionedItem(4, w, h, j, h));
                ret.add(new PositionedItem(5, w, i, j, h));
                break;
            // Layout 60: for 900 by 600, i = 600 and j = 400. Slot 3 is the 600 by 400 block at
            // (300, 0), slots 2, 4 and 5 fill the first column, and slots 1 and 0 are the cells at
            // y 400 and x 300 and 600; the list starts with slot 0.
            case 60:
                w = width / 3;
                i = w * 2;
                h = height / 3;
                j = h * 2;
                ret.add(new PositionedItem(0, i, j, w, h));
                ret.add(new PositionedItem(1, w, j, w, h));
                ret.add(new PositionedItem(2, 0f, 0f, w, h));
                ret.add(new PositionedItem(3, w, 0f, i, j));
                ret.add(new PositionedItem(4, 0f, h, w, h));
                ret.add(new PositionedItem(5, 0f, j, w, h));
                break;
            // Layout 61: three cells on the row at y 0, the 2w by 2h block at (w, h) as slot 3,
            // and two cells down the first column as slots 4 and 5.
            case 61:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                i = w * 2;
                ret.add(new PositionedItem(2, i, 0f, w, h));
                j = h * 2;
                ret.add(new PositionedItem(3, w, h, i, j));
                ret.add(new PositionedItem(4, 0f, h, w, h));
                ret.add(new PositionedItem(5, 0f, j, w, h));
                break;
            // Layout 62 is a grid of two columns and three rows, numbered row by row.
            case 62:
                w = width / 2;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));
                i = h * 2;
                ret.add(new PositionedItem(4, 0f, i, w, h));
                ret.add(new PositionedItem(5, w, i, w, h));
                break;
            // Layout 63 is a grid of three columns and two rows, numbered row by row; i and j both
            // equal 2w and serve as the third column's x.
            case 63:
                w = width / 3;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                i = w * 2;
                ret.add(new PositionedItem(2, i, 0f, w, h));
                j = w * 2;
                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(4, w, h, w, h));
                ret.add(new PositionedItem(5, j, h, w, h));
                break;
            case 64:
                w = width / 2;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                // i is a quarter of the width. Slots 0 and 1 are halves of the band at y 0, and
                // the band at y h splits into four columns; width 800 places slots 2 to 5 at x 0,
                // 200, 400 and 600.
                i = w / 2;
                ret.add(new PositionedItem(2, 0f, h, i, h));
                ret.add(new PositionedItem(3, i, h, i, h));
                ret.add(new PositionedItem(4, w, h, i, h));
                ret.add(new PositionedItem(5, w + i, h, i, h));
                break;
            // Layout 65: the right half holds slots 0 and 1 at half height; the left half splits
            // into four quarter-height slots, with i = h / 2, at y 0, i, h and h + i.
            case 65:
                w = width / 2;
                h = height / 2;
                ret.add(new PositionedItem(0, w, 0f, w, h));
                ret.add(new PositionedItem(1, w, h, w, h));
                i = h / 2;
                ret.add(new PositionedItem(2, 0f, 0f, w, i));
                ret.add(new PositionedItem(3, 0f, i, w, i));
                ret.add(new PositionedItem(4, 0f, h, w, i));
                ret.add(new PositionedItem(5, 0f, h + i, w, i));
                break;
            // Layout 66: the left half holds slots 0 and 1, and the right half splits into four
            // quarter-height slots. Here j = width / 2 equals w, and slot 5's height h / 2 equals
            // i.
            case 66:
                w = width / 2;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                i = h / 2;
                ret.add(new PositionedItem(2, w, 0f, w, i));
                ret.add(new PositionedItem(3, w, i, w, i));
                j = width / 2;
                ret.add(new PositionedItem(4, j, h, w, i));
                ret.add(new PositionedItem(5, j, h + i, w, h / 2));
                break;
            // Layout 67: the band at y h holds slots 0 and 1, and the band at y 0 splits into four
            // quarter-width columns as slots 2 to 5.
            case 67:
                h = height / 2;
                w = width / 2;
                ret.add(new PositionedItem(0, 0f, h, w, h));
                ret.add(new PositionedItem(1, w, h, w, h));
                i = w / 2;
                ret.add(new PositionedItem(2, 0f, 0f, i, h));
                ret.add(new PositionedItem(3, i, 0f, i, h));
                ret.add(new PositionedItem(4, w, 0f, i, h));
                ret.add(new PositionedItem(5, w + i, 0f, i, h));
                break;
            case 68:
                w = width / 3;
                h = height / 3;
                // Layout 68 stacks cells a third of each side in rows of one, two and three. For
                // 900 by 600, w = 300, h = 200 and sw = 450: slot 0 is at (300, 0), centred on x
                // 450; slots 1 and 2 are at (150, 200) and (450, 200); slots 3 to 5 are at y 400
                // and x 0, 300 and 600.
                float sw = width / 2f;
                ret.add(new PositionedItem(0, sw - w / 2f, 0f, w, h));
                ret.add(new PositionedItem(1, sw - w, h, w, h));
                ret.add(new PositionedItem(2, sw, h, w, h));
                i = height - h;
                ret.add(new PositionedItem(3, 0f, i, w, h));
                ret.add(new PositionedItem(4, w, i, w, h));
                ret.add(new PositionedItem(5, width - w, i, w, h));
                break;
            // Layout 69 inverts layout 68: three cells at y 0 (slots 3 to 5), two at y h (slots 1
            // and 2), and slot 0 centred on the width at y = height - h.
            case 69:
                w = width / 3;
                h = height / 3;
                sw = width / 2f;
                ret.add(new PositionedItem(0, sw - w / 2f, height - h, w, h));
                ret.add(new PositionedItem(1, sw - w, h, w, h));
                ret.add(new PositionedItem(2, sw, h, w, h));
                ret.add(new PositionedItem(3, 0f, 0f, w, h));
                ret.add(new PositionedItem(4, w, 0f, w, h));
                ret.add(new PositionedItem(5, width - w, 0f, w, h));
                break;
            // Layout 70 is the sideways form. Slot 0 is centred on y = height / 2 in the first
            // column, slots 1 and 2 sit in the second column on either side of that centre, and
            // slots 3 to 5 fill the last column at sw2 = width - w. Height 600 puts slot 0 at y
            // 200 and slots 1 and 2 at y 100 and 300.
            case 70:
                w = width / 3;
                h = height / 3;
                float sh = height / 2f;
                ret.add(new PositionedItem(0, 0f, sh - h / 2f, w, h));
                ret.add(new PositionedItem(1, w, sh - h, w, h));
                ret.add(new PositionedItem(2, w, sh, w, h));
                float sw2 = width - w;
                ret.add(new PositionedItem(3, sw2, 0f, w, h));
                ret.add(new PositionedItem(4, sw2, h, w, h));
                ret.add(new PositionedItem(5, sw2, height - h, w, h));
                break;
            // Layout 71 mirrors layout 70 along x: slot 0 is in the last column and slots 3 to 5
            // in the first.
            case 71:
                w = width / 3;
                h = height / 3;
                sh = height / 2f;
                ret.add(new PositionedItem(0, width - w, sh - h / 2f, w, h));
                ret.add(new PositionedItem(1, w, sh - h, w, h));
                ret.add(new PositionedItem(2, w, sh, w, h));
                ret.add(new PositionedItem(3, 0f, 0f, w, h));
                ret.add(new PositionedItem(4, 0f, h, w, h));
                ret.add(new PositionedItem(5, 0f, height - h, w, h));
                break;
            case 72:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                ret.add(new PositionedItem(2, 0f, height - h, w, h));
                // h is reset to half the height, so after the three cells in the first column, the
                // other two columns form a 2 by 2 grid of slots 3 to 6 at x w and sw = width - w.
                h = height / 2;
                ret.add(new PositionedItem(3, w, 0f, w, h));
                sw = width - w;
                ret.add(new PositionedItem(4, sw, 0f, w, h));
                ret.add(new PositionedItem(5, w, h, w, h));
                ret.add(new PositionedItem(6, sw, h, w, h));
                break;
            // Layout 73 places three cells in the last column and a 2 by 2 grid in the first two,
            // with slots 4 and 6 in the first column and slots 3 and 5 in the second.
            case 73:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, width - w, 0f, w, h));
                ret.add(new PositionedItem(1, width - w, h, w, h));
                ret.add(new PositionedItem(2, width - w, height - h, w, h));
                h = height / 2;
                ret.add(new PositionedItem(3, w, 0f, w, h));
                ret.add(new PositionedItem(4, 0f, 0f, w, h));
                ret.add(new PositionedItem(5, w, h, w, h));
                ret.add(new PositionedItem(6, 0f, h, w, h));
                break;
            // Layouts 74 and 75 combine a row of three cells with two rows of half-width cells.
            // Layout 74 puts the three cells at y 0, while layout 75 puts them at y = height - h,
            // with the half-width rows at y 0 and h.
            case 74:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, width - w, 0f, w, h));
                w = width / 2;
                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(4, w, h, w, h));
                ret.add(new PositionedItem(5, 0f, height - h, w, h));
                ret.add(new PositionedItem(6, w, height - h, w, h));
                break;
            case 75:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, height - h, w, h));
                ret.add(new PositionedItem(1, w, height - h, w, h));
                ret.add(new PositionedItem(2, width - w, height - h, w, h));
                w = width / 2;
                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(4, w, h, w, h));
                ret.add(new PositionedItem(5, 0f, 0f, w, h));
                ret.add(new PositionedItem(6, w, 0f, w, h));
                break;
            // Layouts 76 and 77 use three bands of height / 3. Layout 76 puts three cells on the
            // first and last bands and a full-width slot 3 in the middle; layout 77 puts cells on
            // the first two bands and a full-width slot 6 on the last.
            case 76:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, width - w, 0f, w, h));
                ret.add(new PositionedItem(3, 0f, h, width, h));
                ret.add(new PositionedItem(4, 0f, height - h, w, h));
                ret.add(new PositionedItem(5, w, height - h, w, h));
                ret.add(new PositionedItem(6, width - w, height - h, w, h));
                break;
            case 77:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, width - w, 0f, w, h));
                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(4, w, h, w, h));
                ret.add(new PositionedItem(5, width - w, h, w, h));
                ret.add(new PositionedItem(6, 0f, height - h, width, h));

                break;
            case 78:
                w = width / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                h = height / 2;
                ret.add(new PositionedItem(1, w, 0f, w, h));
                // Slot 0 is the first quarter of the width at full height. j = width times 2/4 and
                // k = width times 3/4 give the x of the third and fourth quarter columns; those
                // two and the second column each split into two half-height slots. Width 800 puts
                // the columns at x 200, 400 and 600.
                i = width;
                j = i * 2 / 4;
                ret.add(new PositionedItem(2, j, 0f, w, h));
                float k = i * 3 / 4;
                ret.add(new PositionedItem(3, k, 0f, w, h));
                ret.add(new PositionedItem(4, w, h, w, h));
                ret.add(new PositionedItem(5, j, h, w, h));
                ret.add(new PositionedItem(6, k, h, w, h));
                break;
            // Layout 79: rows of three, two and three cells. i = width - w is the third column's
            // x, shared by slots 2 and 7, and j = width / 2 is the middle row's half width.
            case 79:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                i = width - w;
                ret.add(new PositionedItem(2, i, 0f, w, h));
                j = width / 2;
                ret.add(new PositionedItem(3, 0f, h, j, h));
                ret.add(new PositionedItem(4, j, h, j, h));
                ret.add(new PositionedItem(5, 0f, height - h, w, h));
                ret.add(new PositionedItem(6, w, height - h, w, h));
                ret.add(new PositionedItem(7, i, height - h, w, h));
                break;
            // Layout 80 with 800 by 800: w = 200, h = 400, j = 400, k = 200. Slots 0 and 1 are 200
            // by 400 at x 0 and 200; slots 2 and 3 are 400 by 200 at (400, 0) and (400, 200);
            // slots 4 and 5 are 400 by 200 at (0, 400) and (0, 600); slots 6 and 7 are 200 by 400
            // at (400, 400) and (600, 400). i equals j here.
            case 80:
                w = width / 4;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));

                j = width / 2;
                k = height / 4;
                ret.add(new PositionedItem(2, j, 0f, j, k));
                ret.add(new PositionedItem(3, j, k, j, k));

                i = width / 2;
                ret.add(new PositionedItem(4, 0f, h, i, k));
                ret.add(new PositionedItem(5, 0f, height - k, j, k));

                ret.add(new PositionedItem(6, j, h, w, h));
                ret.add(new PositionedItem(7, width - w, h, w, h));
                break;
            // Layout 81: the first and last columns each hold three cells a third high, and the
            // middle column holds two half-height slots, 3 and 4, split at j = height / 2.
            case 81:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                ret.add(new PositionedItem(2, 0f, height - h, w, h));

                j = height / 2;
                ret.add(new PositionedItem(3, w, 0f, w, j));
                ret.add(new PositionedItem(4, w, j, w, j));

                i = width - w;
                ret.add(new PositionedItem(5, i, 0f, w, h));
                ret.add(new PositionedItem(6, i, h, w, h));
                ret.add(new PositionedItem(7, i, height - h, w, h));
                break;
            // Layout 82 with 800 by 800: the band at y 0 is 200 high and holds a 400-wide slot 0
            // and 200-wide slots 1 and 2. h is then reset to 400, so slots 3 and 4 are 400 by 400
            // halves at y 200. j = 600 starts the last band, holding 200-wide slots 5 and 6 and a
            // 400-wide slot 7.
            case 82:
                w = width / 2;
                h = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                i = width / 4;
                ret.add(new PositionedItem(1, w, 0f, i, h));
                ret.add(new PositionedItem(2, width - i, 0f, i, h));

                h = height / 2;
                ret.add(new PositionedItem(3, 0f, h / 2, w, h));
                ret.add(new PositionedItem(4, w, h / 2, w, h));

                j = height - h / 2;
                ret.add(new PositionedItem(5, 0f, j, i, h / 2));
                ret.add(new PositionedItem(6, i, j, i, h / 2));
                ret.add(new PositionedItem(7, w, height - h / 2, w, h / 2));
                break;
            // Layout 83 with 800 by 800: the first quarter column holds slot 2 at y 0 and slot 1
            // at y 200, each 200 high, and slot 0 at y 400, 400 high. The middle half holds slots
            // 3 and 4 as 400 by 400. The last column at x 600 holds slot 7 at y 0 (400 high), slot
            // 6 at y 400 and slot 5 at y 600 (200 high each).
            case 83:
                h = height / 2;
                w = width / 4;
                ret.add(new PositionedItem(0, 0f, h, w, h));
                k = height / 4;
                ret.add(new PositionedItem(1, 0f, k, w, k));
                ret.add(new PositionedItem(2, 0f, 0f, w, k));

                ret.add(new PositionedItem(3, w, 0f, width / 2, h));
                ret.add(new PositionedItem(4, w, h, width / 2, h));
                j = width - w;
                ret.add(new PositionedItem(5, j, height - k, w, k));
                ret.add(new PositionedItem(6, j, h, w, k));
                ret.add(new PositionedItem(7, j, 0f, w, h));
                break;
            case 84:
                // i is two thirds of the width and k half of that, so 900 by 800 gives four 300 by
                // 200 slots 0 to 3 in the 600 by 400 part at the origin and a 600 by 400 slot 4 at
                // y 400. k is later reused as height / 3 for the last column, where slots 5 to 7
                // are 300 wide and about 266.7 high.
                i = width * 2 / 3;
                k = i / 2;
                float l = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, k, l));
                ret.add(new PositionedItem(1, k, 0f, k, l));
                ret.add(new PositionedItem(2, 0f, l, k, l));
                ret.add(new PositionedItem(3, k, l, k, l));
                h = height / 2;
                ret.add(new PositionedItem(4, 0f, h, i, h));
                w = width / 3;
                k = height / 3;
                j = width - w;
                ret.add(new PositionedItem(5, j, 0f, w, k));
                ret.add(new PositionedItem(6, j, k, w, k));
                ret.add(new PositionedItem(7, j, height - k, w, k));
                break;
            // Layout 85: a grid of two half-width columns and four quarter-height rows, numbered
            // row by row, with rows at y 0, h, height / 2 and height - h.
            case 85:
                w = width / 2;
                h = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));
                ret.add(new PositionedItem(4, 0f, height / 2, w, h));
                ret.add(new PositionedItem(5, w, height / 2, w, h));
                ret.add(new PositionedItem(6, 0f, height - h, w, h));
                ret.add(new PositionedItem(7, w, height - h, w, h));
                break;
            // Layout 86: four quarter-width columns by two half-height rows; fw = width / 2 and sw
            // = width - w give the x of the third and fourth columns.
            case 86:
                w = width / 4;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                float fw = width / 2f;
                ret.add(new PositionedItem(2, fw, 0f, w, h));
                sw = width - w;
                ret.add(new PositionedItem(3, sw, 0f, w, h));
                ret.add(new PositionedItem(4, 0f, h, w, h));
                ret.add(new PositionedItem(5, w, h, w, h));
                ret.add(new PositionedItem(6, fw, h, w, h));
                ret.add(new PositionedItem(7, sw, h, w, h));
                break;
            // Layout 87 with 800 by 800: w = h = 200. The outer columns are 200 wide and the
            // middle one 400, and the rows are 200, 400 and 200 high. i is first the middle width
            // (400), then reset to 600 as the last column's x before slot 2; slot 4 is the central
            // 400 by 400 cell.
            case 87:
                w = width / 4;
                h = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                i = width / 2;
                ret.add(new PositionedItem(1, w, 0f, i, h));
                i = width - w;
                ret.add(new PositionedItem(2, i, 0f, w, h));
                j = height / 2;
                ret.add(new PositionedItem(3, 0f, h, w, j));
                ret.add(new PositionedItem(4, w, h, width / 2, j));
                ret.add(new PositionedItem(5, i, h, w, j));
                sh = height - h;
                ret.add(new PositionedItem(6, 0f, sh, w, h));
                ret.add(new PositionedItem(7, w, sh, width / 2, h));
                ret.add(new PositionedItem(8, i, sh, w, h));
                break;
            // Layout 88: three cells on a band of height / 4, then three rows of two half-width
            // slots at y h, height / 2 and height - h.
            case 88:
                w = width / 3;
                h = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, width - w, 0f, w, h));
                j = width / 2;
                ret.add(new PositionedItem(3, 0f, h, j, h));
                ret.add(new PositionedItem(4, j, h, j, h));
                ret.add(new PositionedItem(5, 0f, height / 2, j, h));
                ret.add(new PositionedItem(6, j, height / 2, j, h));
                ret.add(new PositionedItem(7, 0f, height - h, j, h));
                ret.add(new PositionedItem(8, j, height - h, j, h));
                break;
            // Layout 89 rings a central slot 4 with eight slots. For 800 by 800, w = h = 600, j =
            // 300 and k = i = 200. Slots 0 and 1 are 300 by 200 at (0, 0) and (300, 0); slot 2 is
            // 200 by 300 at (600, 0); slot 3 is 200 by 300 at (0, 200); slot 4 is 400 by 400 at
            // (200, 200); slots 5 and 6 sit at (600, 300) and (0, 500); slots 7 and 8 are 300 by
            // 200 at (200, 600) and (500, 600).
            case 89:
                w = width * 3 / 4;
                h = height * 3 / 4;
                j = w / 2;
                k = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, j, k));
                ret.add(new PositionedItem(1, j, 0f, j, k));
                i = width / 4;
                l = h / 2;
                ret.add(new PositionedItem(2, w, 0f, i, l));
                ret.add(new PositionedItem(3, 0f, k, i, l));
                ret.add(new PositionedItem(4, i, k, w * 2 / 3, h * 2 / 3));
                ret.add(new PositionedItem(5, w, l, i, l));
                ret.add(new PositionedItem(6, 0f, height - l, i, l));
                ret.add(new PositionedItem(7, i, height - k, j, k));
                ret.add(new PositionedItem(8, width - j, height - k, j, k));
                break;
            // Layout 90: slot 0 is 2w wide and half the height high, and the last column beside it
            // splits into two quarter-height slots at y 0 and j. The second half of the height is
            // a grid of three w-wide columns and two j-high rows at y h and k = height - j.
            case 90:
                w = width / 3;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w * 2, h));
                i = width - w;
                j = height / 4;
                ret.add(new PositionedItem(1, i, 0f, w, j));
                ret.add(new PositionedItem(2, i, j, w, j));
                ret.add(new PositionedItem(3, 0f, h, w, j));
                ret.add(new PositionedItem(4, w, h, w, j));
                ret.add(new PositionedItem(5, i, h, w, j));
                k = height - j;
                ret.add(new PositionedItem(6, 0f, k, w, j));
                ret.add(new PositionedItem(7, w, k, w, j));
                ret.add(new PositionedItem(8, i, k, w, j));
                break;
            // Layout 91: a 3 by 3 grid of third-size cells numbered row by row, with the last
            // column at width - w and the last row at height - h.
            case 91:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, width - w, 0f, w, h));
                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(4, w, h, w, h));
                ret.add(new PositionedItem(5, width - w, h, w, h));
                ret.add(new PositionedItem(6, 0f, height - h, w, h));
                ret.add(new PositionedItem(7, w, height - h, w, h));
                ret.add(new PositionedItem(8, width - w, height - h, w, h));
                break;
            // Layout 92: rows of three, two and four cells; i = width / 2 and k = width / 4 give
            // the half and quarter widths, and the last row starts at j = height - h.
            case 92:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, width - w, 0f, w, h));

                i = width / 2;
                ret.add(new PositionedItem(3, 0f, h, i, h));
                ret.add(new PositionedItem(4, i, h, i, h));

                j = height - h;
                k = width / 4;
                ret.add(new PositionedItem(5, 0f, j, k, h));
                ret.add(new PositionedItem(6, k, j, k, h));
                ret.add(new PositionedItem(7, i, j, k, h));
                ret.add(new PositionedItem(8, width - k, j, k, h));
                break;
            // Layout 93: the first column holds three thirds, the second two halves split at i =
            // height / 2, and the last four quarters at y 0, k, i and height - k.
            case 93:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                ret.add(new PositionedItem(2, 0f, height - h, w, h));

                i = height / 2;
                ret.add(new PositionedItem(3, w, 0f, w, i));
                ret.add(new PositionedItem(4, w, i, w, i));

                k = height / 4;
                j = width - w;
                ret.add(new PositionedItem(5, j, 0f, w, k));
                ret.add(new PositionedItem(6, j, k, w, k));
                ret.add(new PositionedItem(7, j, i, w, k));
                ret.add(new PositionedItem(8, j, height - k, w, k));
                break;
            // Layout 94 adds slots in the order 1, 2, 0. Slot 1 covers the full width and the
            // first two thirds of the height, and the last third splits into slot 2 at x 0 and
            // slot 0 at half width.
            case 94:
                h = height / 3;
                ret.add(new PositionedItem(1, 0f, 0f, width, h * 2));
                w = width / 2;
                ret.add(new PositionedItem(2, 0f, h * 2, w, h));
                ret.add(new PositionedItem(0, w, h * 2, w, h));

                break;
            // Layout 95: slot 0 is a full-height column a third wide, and the other two thirds
            // form a 2 by 2 grid, with i = 2w as the last column's x.
            case 95:
                w = width / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                h = height / 2;
                ret.add(new PositionedItem(1, w, 0f, w, h));
                i = w * 2;
                ret.add(new PositionedItem(2, i, 0f, w, h));

                ret.add(new PositionedItem(3, w, h, w, h));
                ret.add(new PositionedItem(4, i, h, w, h));
                break;

            case 96:
                w = width / 3;

                // Here hw is two thirds of the width (width / 3 times 2f), not a third as in
                // layout 16. Slot 0 is that wide on the band at y 0, slot 4 is a 2w by 2h block at
                // (w, h), and slots 2 and 3 fill the first column at y h and 2h.
                hw = width / 3 * 2f;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, hw, h));
                ret.add(new PositionedItem(1, hw, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, w, h));
                ret.add(new PositionedItem(3, 0f, h * 2, w, h));
                ret.add(new PositionedItem(4, w, h, hw, h * 2));
                break;
            // Layout 97: with i = 2w and j = 2h, slots 0 and 1 sit at y 0, slot 2 is two rows high
            // in the last column, slot 3 is a 2w by 2h block at (0, h), and slot 4 is the last
            // cell at (2w, 2h).
            case 97:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                i = w * 2;
                ret.add(new PositionedItem(2, i, 0f, w, h * 2));

                j = h * 2;
                ret.add(new PositionedItem(3, 0f, h, i, j));
                ret.add(new PositionedItem(4, i, j, w, h));
                break;
            // Layout 98: the 2w by 2h block is slot 0 at the origin, slots 1 and 2 stack in the
            // last column, and the last row splits into slot 3 (one cell) and slot 4 (two cells).
            case 98:
                w = width / 3;
                i = w * 2;
                h = height / 3;
                j = h * 2;
                ret.add(new PositionedItem(0, 0f, 0f, i, j));
                ret.add(new PositionedItem(1, i, 0f, w, h));
                ret.add(new PositionedItem(2, i, h, w, h));
                ret.add(new PositionedItem(3, 0f, j, w, h));
                ret.add(new PositionedItem(4, w, j, i, h));
                break;
            // Layout 99: quarter-height bands of two halves at y 0 and y = height - h, around a
            // full-width slot 2 half the height high at y h.
            case 99:
                w = width / 2;
                h = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, width, height / 2));
                ret.add(new PositionedItem(3, 0f, height - h, w, h));
                ret.add(new PositionedItem(4, w, height - h, w, h));
                break;
            // Layout 100 with width 800 and height 900: w = 400, h = 300, i = 600. Slot 0 is 400
            // by 600 at the origin, slot 1 is 400 by 300 at (400, 0), slot 2 is 400 by 300 at (0,
            // 600), and slot 3 is 400 by 600 at (400, 300), so the two columns break at different
            // heights.
            case 100:
                w = width / 2;
                h = height / 3;
                i = h * 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, i));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, i, w, h));
                ret.add(new PositionedItem(3, w, h, w, i));
                break;
            // Layout 101: a full-height middle column, slot 3, between two columns of three cells;
            // j = height - h and k = width - w give the last row and the last column.
            case 101:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                j = height - h;
                ret.add(new PositionedItem(2, 0f, j, w, h));

                ret.add(new PositionedItem(3, w, 0f, w, height));

                k = width - w;
                ret.add(new PositionedItem(4, k, 0f, w, h));
                ret.add(new PositionedItem(5, k, h, w, h));
                ret.add(new PositionedItem(6, k, j, w, h));
                break;
            // Layout 102: slot 0 is the full-height first column, and the other two columns hold
            // three cells each, numbered row by row.
            case 102:
                w = width / 3;
                h = height / 3;

                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                j = width - w;
                ret.add(new PositionedItem(2, j, 0f, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));
                ret.add(new PositionedItem(4, j, h, w, h));
                k = height - h;
                ret.add(new PositionedItem(5, w, k, w, h));
                ret.add(new PositionedItem(6, j, k, w, h));
                break;
            // Layout 103: a full-width slot 0 on the first third of the height, then two rows of
            // three cells at y h and y = height - h.
            case 103:
                w = width / 3;
                h = height / 3;

                ret.add(new PositionedItem(0, 0f, 0f, width, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                ret.add(new PositionedItem(2, w, h, w, h));
                j = width - w;
                ret.add(new PositionedItem(3, j, h, w, h));
                k = height - h;
                ret.add(new PositionedItem(4, 0f, k, w, h));
                ret.add(new PositionedItem(5, w, k, w, h));
                ret.add(new PositionedItem(6, j, k, w, h));

                break;
            // Layout 104: slot 2 is the full-height last column, and the first two columns hold
            // six cells as slots 0, 1, 3, 4, 5 and 6, row by row.
            case 104:
                w = width / 3;
                h = height / 3;

                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                j = width - w;
                ret.add(new PositionedItem(2, j, 0f, w, height));

                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(4, w, h, w, h));

                k = height - h;


                ret.add(new PositionedItem(5, 0f, k, w, h));
                ret.add(new PositionedItem(6, w, k, w, h));
                break;
            // Layout 105: quarter-width cells fill the first half of the width on the first two
            // thirds of the height, and slot 2 is a half-width block two thirds high at i = width
            // / 2; the last third of the height holds four quarter-width slots 5 to 8.
            case 105:
                w = width / 4;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));

                i = width / 2;
                ret.add(new PositionedItem(2, i, 0f, i, h * 2));
                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(4, w, h, w, h));
                j = height - h;
                ret.add(new PositionedItem(5, 0f, j, w, h));
                ret.add(new PositionedItem(6, w, j, w, h));
                ret.add(new PositionedItem(7, i, j, w, h));
                ret.add(new PositionedItem(8, width - w, j, w, h));
                break;
            // Layout 106: two rows of three cells, each a quarter of the height, then slot 7, a
            // 2w-wide, half-height block at (w, height / 2), with slots 6 and 8 filling the first
            // column beside it.
            case 106:
                w = width / 3;
                h = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                i = width - w;
                ret.add(new PositionedItem(2, i, 0f, w, h));

                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(4, w, h, w, h));
                ret.add(new PositionedItem(5, i, h, w, h));
                j = height / 2;
                ret.add(new PositionedItem(6, 0f, j, w, h));
                ret.add(new PositionedItem(7, w, j, w * 2, j));
                ret.add(new PositionedItem(8, 0f, height - h, w, h));
                break;
            // Layout 107: the first column splits into four quarter-height slots, the second into
            // two halves at j = height / 2, and the last into thirds via m = height / 3 at x k =
            // width - w.
            case 107:
                w = width / 3;
                h = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                j = height / 2;
                ret.add(new PositionedItem(2, 0f, j, w, h));
                ret.add(new PositionedItem(3, 0f, height - h, w, h));
                ret.add(new PositionedItem(4, w, 0f, w, j));
                ret.add(new PositionedItem(5, w, j, w, j));
                float m = height / 3;
                k = width - w;
                ret.add(new PositionedItem(6, k, 0f, w, m));
                ret.add(new PositionedItem(7, k, m, w, m));
                ret.add(new PositionedItem(8, k, height - m, w, m));
                break;
            // Layout 108: slot 0 fills the left half, and the right half splits into four
            // quarter-height slots at y 0, h, height / 2 and height - h.
            case 108:
                w = width / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                h = height / 4;
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, w, h, w, h));
                j = height / 2;
                ret.add(new PositionedItem(3, w, j, w, h));
                ret.add(new PositionedItem(4, w, height - h, w, h));
                break;
            // Layout 109 puts the four quarter-height slots 0 to 3 on the left and the full-height
            // slot 4 on the right.
            case 109:
                w = width / 2;
                h = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));

                j = height / 2;
                ret.add(new PositionedItem(2, 0f, j, w, h));
                ret.add(new PositionedItem(3, 0f, height - h, w, h));

                ret.add(new PositionedItem(4, w, 0f, w, height));
                break;
            // Layout 110: the left half splits 1:2 by height into slots 0 and 1, and the right
            // half into three equal slots 2 to 4.
            case 110:
                w = width / 2;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h * 2));
                ret.add(new PositionedItem(2, w, 0f, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));
                ret.add(new PositionedItem(4, w, height - h, w, h));
                break;
            // Runs the same statements as layout 101, so it yields the same regions and slot
            // numbers.
            case 111:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                j = height - h;
                ret.add(new PositionedItem(2, 0f, j, w, h));
                ret.add(new PositionedItem(3, w, 0f, w, height));
                k = width - w;
                ret.add(new PositionedItem(4, k, 0f, w, h));
                ret.add(new PositionedItem(5, k, h, w, h));
                ret.add(new PositionedItem(6, k, j, w, h));
                break;
            // Layout 112: slot 0 is a full-width band on the first third of the height, and the
            // six cells below are numbered 1 and 2 in the first column, 3 and 5 in the middle, and
            // 4 and 6 in the last.
            case 112:
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, width, h));
                w = width / 3;
                ret.add(new PositionedItem(1, 0f, h, w, h));
                j = height - h;
                ret.add(new PositionedItem(2, 0f, j, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));
                k = width - w;
                ret.add(new PositionedItem(4, k, h, w, h));

                ret.add(new PositionedItem(5, w, j, w, h));
                ret.add(new PositionedItem(6, k, j, w, h));
                break;
            // Layout 113: slot 0 is the full-height last column, and the first two columns hold
            // six cells numbered row by row.
            case 113:
                w = width / 3;
                ret.add(new PositionedItem(0, width - w, 0f, w, height));
                h = height / 3;
                ret.add(new PositionedItem(1, 0f, 0f, w, h));
                ret.add(new PositionedItem(2, w, 0f, w, h));
                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(4, w, h, w, h));
                j = height - h;
                ret.add(new PositionedItem(5, 0f, j, w, h));
                ret.add(new PositionedItem(6, w, j, w, h));
                break;
            // Layout 114 moves the full-height slot 0 to the first column, with the six cells in
            // the other two columns numbered row by row.
            case 114:
                w = width / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, height));
                h = height / 3;
                ret.add(new PositionedItem(1, w, 0f, w, h));
                j = width - w;
                ret.add(new PositionedItem(2, j, 0f, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));
                ret.add(new PositionedItem(4, j, h, w, h));
                k = height - h;
                ret.add(new PositionedItem(5, w, k, w, h));
                ret.add(new PositionedItem(6, j, k, w, h));
                break;
            // Layout 115: slot 3 is the full-height last quarter column, and the first three
            // quarter columns each split into two half-height slots, with i = width / 2 as the
            // third column's x.
            case 115:
                w = width / 4;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));

                i = width / 2;
                ret.add(new PositionedItem(2, i, 0f, w, h));
                ret.add(new PositionedItem(3, width - w, 0f, w, height));
                ret.add(new PositionedItem(4, 0f, h, w, h));
                ret.add(new PositionedItem(5, w, h, w, h));
                ret.add(new PositionedItem(6, i, h, w, h));

                break;
            // Layout 116: slot 0 is the left half, two thirds high. The right half splits into
            // four quarter-width cells (i = width / 2 / 2, j = width - i), and the last third of
            // the height splits into three columns using m = width / 3.
            case 116:
                w = width / 2;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h * 2));
                i = width / 4;
                ret.add(new PositionedItem(1, w, 0f, i, h));
                j = width - i;
                ret.add(new PositionedItem(2, j, 0f, i, h));
                ret.add(new PositionedItem(3, w, h, i, h));
                ret.add(new PositionedItem(4, j, h, i, h));
                k = height - h;
                m = width / 3;
                ret.add(new PositionedItem(5, 0f, k, m, h));
                ret.add(new PositionedItem(6, m, k, m, h));
                ret.add(new PositionedItem(7, width - m, k, m, h));
                break;
            // Layout 117: the first column holds three cells, slot 3 covers the other two thirds
            // of the width on the first half of the height, and the second half splits into four
            // cells a third wide and a quarter high at x w and k = width - w.
            case 117:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));
                ret.add(new PositionedItem(2, 0f, height - h, w, h));
                i = height / 2;
                ret.add(new PositionedItem(3, w, 0f, w * 2, i));
                j = height / 4;
                ret.add(new PositionedItem(4, w, i, w, j));
                k = width - w;
                ret.add(new PositionedItem(5, k, i, w, j));
                ret.add(new PositionedItem(6, w, height - j, w, j));
                ret.add(new PositionedItem(7, k, height - j, w, j));
                break;
            // Layout 118: three cells across the row at y 0; below them, slot 3 takes the right
            // half for two rows, while the left half splits into four quarter-width cells.
            case 118:
                w = width / 3;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, width - w, 0f, w, h));
                i = width / 2;
                ret.add(new PositionedItem(3, i, h, i, h * 2));

                j = width / 4;
                ret.add(new PositionedItem(4, 0f, h, j, h));
                ret.add(new PositionedItem(5, j, h, j, h));
                ret.add(new PositionedItem(6, 0f, height - h, j, h));
                ret.add(new PositionedItem(7, j, height - h, j, h));
                break;
            case 119:
                w = width / 3 * 2;
                // h is height / 4 times 3 / 2, three eighths of the height, evaluated left to
                // right in float: height 800 gives 200, then 600, then 300. With width 900, slots
                // 0 and 1 are 600 by 300 at y 0 and 300. j = 200 and i = 600 mark the last quarter
                // band, where slot 2 is 300 wide at x 0. w is then reset to 300 for slot 3 at x
                // 300 and for the last column at k = 600, whose slots 4 to 7 are 200 high.
                h = height / 4 * 3 / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));

                j = height / 4;
                i = height - j;

                ret.add(new PositionedItem(2, 0f, i, w / 2, j));
                w = width / 3;
                ret.add(new PositionedItem(3, w, i, w, j));

                k = width - w;
                ret.add(new PositionedItem(4, k, 0f, w, j));
                ret.add(new PositionedItem(5, k, j, w, j));
                ret.add(new PositionedItem(6, k, height / 2, w, j));
                ret.add(new PositionedItem(7, k, i, w, j));
                break;
            // Layout 120: the first three quarter columns each hold two half-height slots,
            // numbered column by column, and the last column splits into thirds with j = height /
            // 3.
            case 120:
                w = width / 4;
                h = height / 2;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, 0f, h, w, h));

                ret.add(new PositionedItem(2, w, 0f, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));

                i = width / 2;
                ret.add(new PositionedItem(4, i, 0f, w, h));
                ret.add(new PositionedItem(5, i, h, w, h));

                j = height / 3;
                k = width - w;
                ret.add(new PositionedItem(6, k, 0f, w, j));
                ret.add(new PositionedItem(7, k, j, w, j));
                ret.add(new PositionedItem(8, k, height - j, w, j));
                break;
            // Layout 121: three rows of two half-width cells on quarter-height bands, then a last
            // band split into three columns with i = width / 3.
            case 121:
                w = width / 2;
                h = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                ret.add(new PositionedItem(2, 0f, h, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));

                ret.add(new PositionedItem(4, 0f, height / 2, w, h));
                ret.add(new PositionedItem(5, w, height / 2, w, h));

                j = height - h;
                i = width / 3;
                ret.add(new PositionedItem(6, 0f, j, i, h));
                ret.add(new PositionedItem(7, i, j, i, h));
                ret.add(new PositionedItem(8, width - i, j, i, h));
                break;
            // Layout 122 puts the three-cell column first, as slots 6 to 8, and numbers the
            // two-slot columns at x w, j = width / 2 and i = width - w as slots 0 to 5.
            case 122:
                w = width / 4;
                h = height / 2;
                ret.add(new PositionedItem(0, w, 0f, w, h));
                ret.add(new PositionedItem(1, w, h, w, h));

                j = width / 2;
                ret.add(new PositionedItem(2, j, 0f, w, h));
                ret.add(new PositionedItem(3, j, h, w, h));


                i = width - w;
                ret.add(new PositionedItem(4, i, 0f, w, h));
                ret.add(new PositionedItem(5, i, h, w, h));

                k = height / 3;
                ret.add(new PositionedItem(6, 0f, 0f, w, k));
                ret.add(new PositionedItem(7, 0f, k, w, k));
                ret.add(new PositionedItem(8, 0f, height - k, w, k));
                break;
            // Layout 123 with width 800 and height 900: w = 200, h = 300, i = 400. Slots 0 to 5
            // form a 2 by 3 grid of 200 by 300 cells in the left half, slots 6 and 7 fill the last
            // row of the right half, and slot 8, added last, is 400 by 600 at (400, 0).
            case 123:
                w = width / 4;
                h = height / 3;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));

                ret.add(new PositionedItem(2, 0f, h, w, h));
                ret.add(new PositionedItem(3, w, h, w, h));

                ret.add(new PositionedItem(4, 0f, height - h, w, h));
                ret.add(new PositionedItem(5, w, height - h, w, h));

                i = width / 2;
                ret.add(new PositionedItem(6, i, height - h, w, h));

                ret.add(new PositionedItem(7, width - w, height - h, w, h));

                ret.add(new PositionedItem(8, i, 0f, i, h * 2));
                break;
            // Layout 124: two rows of three quarter-height cells; then slots 6 and 7 stack in the
            // first column at y = height / 2 and y = height - h, while slot 8 is a 2w-wide,
            // half-height block at (w, height / 2).
            case 124:
                w = width / 3;
                h = height / 4;
                ret.add(new PositionedItem(0, 0f, 0f, w, h));
                ret.add(new PositionedItem(1, w, 0f, w, h));
                i = width - w;
                ret.add(new PositionedItem(2, i, 0f, w, h));

                ret.add(new PositionedItem(3, 0f, h, w, h));
                ret.add(new PositionedItem(4, w, h, w, h));
                ret.add(new PositionedItem(5, i, h, w, h));

                j = height / 2;
                ret.add(new PositionedItem(6, 0f, j, w, h));
                ret.add(new PositionedItem(7, 0f, height - h, w, h));

                ret.add(new PositionedItem(8, w, j, w * 2, j));

                break;
            // Any number without a case, including 0 and negative values, leaves the list empty.
            default:
                break;
        }

        // The list order follows the add calls, which in some layouts, such as 26, 28, 34 to 37
        // and 94, differs from slot-number order.
        return ret;
    }

}
