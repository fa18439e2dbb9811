/*
 * Produces a blurred copy of a bitmap and writes the result to a mutable copy, so the argument's
 * pixels are not changed. In each direction, an output pixel is a weighted average over a
 * 101-pixel window whose weights rise linearly to the centre. Pixels beyond an image edge take the
 * value of the nearest edge pixel. Running sums and a circular stack mean each step adds one
 * sample and drops one, instead of rereading 101 pixels. Alpha passes through unchanged. Each call
 * allocates three w*h int arrays plus a 665856-entry table.
 */
package com.ZennoRa.App.UiTab;

import android.graphics.Bitmap;

import com.ZaldeVan.cache.Logger;

public final class BitmapBlur {
    // Stack blur with a fixed radius of 50: a horizontal pass into r/g/b, then a vertical pass back into pix.
    public static Bitmap blurBitmap(Bitmap sentBitmap) {

        float scale = 1f;

        int width = Math.round(sentBitmap.getWidth() * scale);
        int height = Math.round(sentBitmap.getHeight() * scale);
        sentBitmap = Bitmap.createScaledBitmap(sentBitmap, width, height, false);

        // copy with isMutable true returns a writable bitmap, which setPixels at the end needs;
        // the blurred pixels go there, not into the argument.
        Bitmap bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int[] pix = new int[w * h];
        Logger.error("pix", w + " " + h + " " + pix.length);
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;

        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];

        int[] vmin = new int[Math.max(w, h)];

        // Lookup table dividing a weighted sum by 51 * 51.
        int divsum = 665856;
        // Weights 1..51..1 add up to 2601, so the largest sum is 255 * 2601 = 663255, below 665856
        // = 256 * 2601. Example: a window that is all 100 sums to 260100, and dv[260100] = 100.
        int[] dv = new int[divsum];

        for (int i = 0; i < divsum; i++) {
            dv[i] = i / 2601;
        }

        // Circular buffer of the 101 window samples (50 on each side plus the centre), one r/g/b
        // triple per slot, refilled at the start of each row and each column.
        int[][] stack = new int[101][3];

        int[] sir;
        int p, routsum, goutsum, boutsum, rinsum, ginsum, binsum;

        int yw = 0, yi = 0;
        int rsum, gsum, bsum, x, y, i, stackpointer, stackstart;

        for (y = 0; y < h; y++) {
            rsum = gsum = bsum = routsum = goutsum = boutsum = rinsum = ginsum = binsum = 0;

            // Primes the window for x = 0. Offsets below 0 clamp to column 0, so the left edge
            // pixel counts 51 times. Offsets up to 0 go into the out sums (the leaving side),
            // offsets above 0 into the in sums.
            for (i = -50; i <= 50; i++) {

                p = pix[yi + Math.min(wm, Math.max(i, 0))];
                sir = stack[i + 50];
                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 0x00ff00) >> 8;
                sir[2] = p & 0x0000ff;
                int rbs = 51 - Math.abs(i);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            // Slot 50 holds the centre sample, matching i = 0 above.
            stackpointer = 50;

            for (x = 0; x < w; x++) {

                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];

                // Moving to x + 1 subtracts the leaving half once and later adds the entering half
                // once, which lowers or raises every weight by one without resumming 101 samples.
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;

                // Adding 101 keeps the index non-negative. Modulo 101 this is the oldest slot, the
                // sample falling off the left, and that slot is reused for the new right-hand
                // sample.
                stackstart = stackpointer - 50 + 101;
                sir = stack[stackstart % 101];

                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];

                // The entering column x + 51, clamped to the last column, depends only on x, so it
                // is computed on row 0 and cached in vmin for every later row.
                if (y == 0) {
                    vmin[x] = Math.min(x + 50 + 1, wm);
                }
                p = pix[yw + vmin[x]];

                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 0x00ff00) >> 8;
                sir[2] = p & 0x0000ff;

                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];

                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;

                // The new centre slot moves from the entering half to the leaving half.
                stackpointer = (stackpointer + 1) % 101;
                sir = stack[stackpointer % 101];

                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];

                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];

                yi++;
            }
            yw += w;
        }
        for (x = 0; x < w; x++) {
            rsum = gsum = bsum = routsum = goutsum = boutsum = rinsum = ginsum = binsum = 0;
            // yp stops growing at the last row and Math.max clamps the top, so row min(max(i, 0),
            // hm) is read and both vertical edges repeat.
            int yp = -50 * w;
            for (i = -50; i <= 50; i++) {
                yi = Math.max(0, yp) + x;
                sir = stack[i + 50];
                sir[0] = r[yi];
                sir[1] = g[yi];
                sir[2] = b[yi];
                int rbs = 51 - Math.abs(i);
                rsum += r[yi] * rbs;
                gsum += g[yi] * rbs;
                bsum += b[yi] * rbs;
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
                if (i < hm) {
                    yp += w;
                }
            }
            yi = x;
            stackpointer = 50;
            for (y = 0; y < h; y++) {
                // pix can be overwritten here because the horizontal results now live in r, g and
                // b; only the original alpha is taken from pix.
                pix[yi] = (pix[yi] & 0xFF000000) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                stackstart = stackpointer - 50 + 101;
                sir = stack[stackstart % 101];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];
                if (x == 0) {
                    // This is the row offset of y + 51 clamped to the last row, already multiplied
                    // by w. It is cached while x is 0, which is why vmin has max(w, h) entries.
                    vmin[y] = Math.min(y + 51, hm) * w;
                }
                p = x + vmin[y];
                sir[0] = r[p];
                sir[1] = g[p];
                sir[2] = b[p];
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % 101;
                sir = stack[stackpointer];
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];
                yi += w;
            }
        }
        Logger.error("pix", w + " " + h + " " + pix.length);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
