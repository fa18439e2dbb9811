/*
 * Builds a border layer for a collage out of offscreen ARGB bitmaps. setSpace fills a scratch
 * bitmap with the background image or fill colour, cuts it with an alpha mask drawn on a second
 * scratch bitmap, and adds the outcome to resultBitmap; draw() then paints that bitmap after
 * clearing its canvas. In framed mode the mask is an inset rounded rectangle plus the stroked
 * divider path that setTypeBorderDraw picked. In NONE mode it is each collage item's outer path
 * minus its corner path. The background, fill-colour, corner and size setters rerun setSpace to
 * rebuild the result, while setTypeBorderDraw only replaces borderPath.
 */
package com.CyreZa.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.CyreZa.enums.ShapeType;

import java.util.ArrayList;

/**
 * This FrameLayout draws a border over a collage. Either a frame plus dividers taken from a
 * int path, or per-item rings when the type is NONE. It renders with offscreen bitmaps and
 * PorterDuff masks, and the call order is initBitmaps, then setTypeBorderDraw, then setSpace.
 */
public class ViewBorder extends FrameLayout {

    /**
     * A ShapeType constant. NONE switches setSpace to per-item rings, and any other value selects
     * frame-plus-divider mode, whose divider path only setTypeBorderDraw builds.
     */
    private int borderType = ShapeType.NONE;
    /**
     * Border thickness in pixels. It sets the inset of the framed rounded rectangle, the stroke
     * width of the divider path, and the stroke width of outlinePaint.
     */
    private int space = 10;
    /**
     * Corner radius of the inset rounded rectangle in framed mode; setSpace and redraw are the
     * only readers.
     */
    private int corner = 0;
    /**
     * Percentage of the source image that scaleBackground's centred crop keeps; values below 10,
     * including the default 0, turn the crop off.
     */
    private int size = 0;
    /**
     * Divider path, stroked in framed mode. setTypeBorderDraw replaces it for the types it lists.
     * NONE-mode setSpace overwrites it with an offset copy of each item's path, so after that pass
     * it holds the last item's path.
     */
    private Path borderPath;
    /**
     * Final composed image: setSpace clears and refills it, and draw() copies it to the screen.
     */
    private Bitmap resultBitmap;
    private ArrayList<CollageItemContainer> collageItems;
    /**
     * Scratch alpha mask, reused by every pass. Only its coverage matters, because maskPaint
     * combines it with DST_IN or DST_OUT.
     */
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    /**
     * The background as it is drawn, possibly cropped and rescaled by scaleBackground; when it is
     * null, fillColor is painted instead.
     */
    private Bitmap backgroundBitmap;
    /**
     * The unmodified image from setBackgroundImage, kept so that each scaleBackground call crops
     * from the original rather than from an earlier crop.
     */
    private Bitmap sourceBitmap;
    /**
     * Solid fill used to paint masks. Its colour stays the Paint default, opaque black, which is
     * all the mask coverage needs.
     */
    private Paint fillPaint;
    /**
     * Stroke used for the divider mask; its width is set to space right before each use.
     */
    private Paint strokePaint;
    /**
     * Carries the transfer mode while a mask is composited, and is reset to no transfer mode after
     * each use.
     */
    private Paint maskPaint;
    private Canvas resultCanvas;
    /**
     * Scratch bitmap where the background is masked before being copied into resultBitmap;
     * compositeCanvas draws into it.
     */
    private Bitmap secondMaskBitmap;
    private Canvas compositeCanvas;
    /**
     * These are the sizes passed to initBitmaps, not the measured layout size. Every bitmap size
     * and path coordinate in this class is derived from them.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * White stroke for shapePath. Its width follows space once setSpace has run, and is 10 before
     * that.
     */
    private Paint outlinePaint;
    /**
     * When non-null, draw() strokes this path instead of showing resultBitmap.
     */
    private Path shapePath;
    /**
     * -1 is the ARGB int 0xFFFFFFFF, the same value as Color.WHITE, so the default fill is opaque
     * white.
     */
    private int fillColor = -1;

    public ViewBorder(@NonNull Context context) {
        super(context);
    }

    public ViewBorder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBorder(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewBorder(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Keeps the caller's list itself. The items are read only when setSpace runs in NONE mode, so
     * changes made to the list afterwards show up at the next setSpace.
     */
    public void setListItemCollage(ArrayList<CollageItemContainer> listItemCollage){
        this.collageItems = listItemCollage;
    }

    /**
     * Must run before any setter that reaches setSpace, because it creates the canvases and paints
     * those methods use. Both sizes must be positive, since Bitmap.createBitmap throws for zero or
     * negative dimensions.
     */
    public final void initBitmaps(int widthView, int heightView){
        Logger.error("TAG", "initMyToast");
        this.viewWidth = widthView;
        this.viewHeight = heightView;
        Logger.error("TAG", "widthView , heightView [" + widthView + "][" + heightView + "]");
        // A FrameLayout normally flags itself as not drawing, and the framework may then skip
        // draw(). Clearing that flag makes the draw() override below run.
        this.setWillNotDraw(false);
        // A hardware layer gives the view its own offscreen buffer. The CLEAR fills in draw() then
        // erase only this view's pixels, not what lies under it.
        this.setLayerType(LAYER_TYPE_HARDWARE, null);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Three full-size ARGB_8888 bitmaps at 4 bytes per pixel. For 1080 by 1080 each is
        // 4,665,600 bytes, about 14 MB for all three, and calling initBitmaps again allocates a
        // fresh set.
        this.maskBitmap = Bitmap.createBitmap(widthView, heightView, Bitmap.Config.ARGB_8888);
        this.resultBitmap = Bitmap.createBitmap(widthView, heightView, Bitmap.Config.ARGB_8888);
        this.secondMaskBitmap = Bitmap.createBitmap(widthView, heightView, Bitmap.Config.ARGB_8888);
        Logger.error("TAG", "bitmapMask widthView , heightView" + this.maskBitmap.getWidth() + " " + this.maskBitmap.getHeight());
        // Each canvas draws into the bitmap created just above it, and every later pass relies on
        // that pairing.
        this.maskCanvas = new Canvas(this.maskBitmap);
        this.resultCanvas = new Canvas(this.resultBitmap);
        this.compositeCanvas = new Canvas(this.secondMaskBitmap);
        this.maskPaint = new Paint();
        this.maskPaint.setAntiAlias(true);
        this.outlinePaint = new Paint();
        this.outlinePaint.setAntiAlias(true);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setColor(Color.WHITE);
        // Initial width only; setSpace overwrites it with the current space.
        this.outlinePaint.setStrokeWidth(10F);
        // Nothing has been composed yet, so the refreshed view shows an empty result until
        // setSpace runs.
        this.refresh();
    }

    /**
     * Both fields point at the same bitmap at first. sourceBitmap stays the original, while
     * backgroundBitmap may be replaced by a crop when size is 10 or more.
     */
    public final void setBackgroundImage(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
        this.sourceBitmap = bitmap;
        this.scaleBackground();
        // Rebuilds the result with the current space so that the new image appears in the frame or
        // rings.
        this.setSpace(space);
        this.refresh();
    }

    /**
     * Posts the work so that invalidate and requestLayout run later from the view's message queue,
     * not in the middle of the caller's update.
     */
    public final void refresh() {
        this.post(new Runnable() {
            public final void run() {
                ViewBorder.this.invalidate();
                ViewBorder.this.requestLayout();
            }
        });
    }

    /**
     * Crops a centred rectangle of size percent from the original and stretches it back, which
     * zooms into the middle of the image. With size below 10 or no source image it leaves
     * backgroundBitmap unchanged, and that may still be an earlier crop.
     */
    public final void scaleBackground() {
        if (this.sourceBitmap != null && this.size >= 10) {
            // Worked example: a 1000 by 800 source with size 50 gives scale 0.5 and a 500 by 400
            // crop at x = 250, y = 200. A size above 100 makes the crop larger than the source and
            // the offsets negative, which Bitmap.createBitmap rejects with an exception.
            float scale = (float) this.size / 100.0F;
            int scaledWidth = (int) ((float) this.sourceBitmap.getWidth() * scale);
            int scaledHeight = (int) ((float) this.sourceBitmap.getHeight() * scale);
            int x = (int) ((float) this.sourceBitmap.getWidth() / 2.0F - (float) scaledWidth / 2.0F);
            int y = (int) ((float) this.sourceBitmap.getHeight() / 2.0F - (float) scaledHeight / 2.0F);
            this.backgroundBitmap = Bitmap.createBitmap(this.sourceBitmap, x, y, scaledWidth, scaledHeight);
            // The crop is passed to AppHelper.scaleBitmap with the source's height first and its
            // width second.
            this.backgroundBitmap = AppHelper.scaleBitmap(this.backgroundBitmap, this.sourceBitmap.getHeight(), this.sourceBitmap.getWidth());
            Matrix matrix = new Matrix();
            // Applies the view's current scale factors to the bitmap itself. applyScale sets those
            // factors in a posted task, so a call made right after applyScale still sees the old
            // ones.
            matrix.postScale(this.getScaleX(), this.getScaleY());
            // The filter flag true smooths the bitmap while the matrix scales it.
            this.backgroundBitmap = Bitmap.createBitmap(backgroundBitmap, 0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), matrix, true);
            Logger.error("TAG11", "size bitmapBackground = " + backgroundBitmap.getWidth() + "\t" + backgroundBitmap.getHeight());
        }
    }

    /**
     * Switches to a solid colour by dropping both bitmaps, so every pass of setSpace takes its
     * drawColor branch. A later setBackgroundImage brings an image back.
     */
    public final void setFillColor(int color) {
        this.fillColor = color;
        this.backgroundBitmap = null;
        this.sourceBitmap = null;
        this.setSpace(space);
        this.refresh();
    }

    /**
     * Rebuilds resultBitmap from scratch, drawing only into offscreen bitmaps. It does not
     * invalidate, so setCorner and setSize, which do not refresh either, rely on the view's next
     * redraw to show the change.
     */
    public void setSpace(int space) {
        this.space = space;
        this.outlinePaint.setStrokeWidth((float) space);
        // Clearing first means that a zero space, or NONE mode with a null item list, leaves the
        // result fully transparent.
        this.resultCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Logger.error("ViewBorder","setSpace type_border_draw =  " + borderType);
        if (this.space != 0) {
            // Framed mode strokes whatever borderPath holds, so setTypeBorderDraw must already
            // have built it for this type.
            if (this.borderType != ShapeType.NONE) {
                // Outer frame: the background with the inner rounded rect cut out
                this.compositeCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                // Starts the pass from a full copy of the background, or from a solid fill when no
                // image is set.
                if (this.backgroundBitmap != null) {
                    this.compositeCanvas.drawBitmap(this.backgroundBitmap, 0.0F, 0.0F, null);
                } else {
                    this.compositeCanvas.drawColor(this.fillColor);
                }
                this.maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                // Worked example: a 600 by 600 view with space 10 gives the rect from (10,10) to
                // (590,590). DST_OUT below then leaves a 10-pixel frame around the edges, with
                // inner corners rounded by corner.
                RectF rect = new RectF((float) this.space, (float) this.space, (float) (this.viewWidth - this.space), (float) (this.viewHeight - this.space));
                this.maskCanvas.drawRoundRect(rect, (float) this.corner, (float) this.corner, this.fillPaint);
                Logger.error("ViewBorder","widthView - space = " + (this.viewWidth - this.space));
                Logger.error("ViewBorder","heightView - space = " + (this.viewHeight - this.space));
                Logger.error("ViewBorder","space = " + this.space);
                Logger.error("ViewBorder"," ");
                // DST_OUT keeps the background only where the mask is transparent, that is,
                // outside the rounded rect.
                this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                this.compositeCanvas.drawBitmap(this.maskBitmap, 0.0F, 0.0F, this.maskPaint);
                this.maskPaint.setXfermode(null);
                // The frame is copied into the result before compositeCanvas is reused, because
                // the next pass clears it.
                this.resultCanvas.drawBitmap(this.secondMaskBitmap, 0.0F, 0.0F, null);
                // Inner dividers: the background kept only under the stroked border path
                this.compositeCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                if (this.backgroundBitmap != null) {
                    this.compositeCanvas.drawBitmap(this.backgroundBitmap, 0.0F, 0.0F, null);
                } else {
                    this.compositeCanvas.drawColor(this.fillColor);
                }
                // The scratch mask is cleared again so that the rounded rect from the first pass
                // does not leak into the divider mask.
                this.maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                // Dividers get the same thickness as the frame. The stroke is centred on the path,
                // so it extends space / 2 on each side: 5 pixels for space 10.
                this.strokePaint.setStrokeWidth((float) this.space);
                this.maskCanvas.drawPath(this.borderPath, this.strokePaint);
                // DST_IN keeps the background only where the stroke was painted. This second pass
                // adds background-textured divider lines on top of the frame already in the
                // result.
                this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                this.compositeCanvas.drawBitmap(this.maskBitmap, 0.0F, 0.0F, this.maskPaint);
                this.maskPaint.setXfermode(null);
                this.resultCanvas.drawBitmap(this.secondMaskBitmap, 0.0F, 0.0F, null);
            } else {
                // In NONE mode with no item list the method returns here, after the clear, so
                // nothing is drawn.
                if (collageItems == null) {
                    return;
                }
                int countItem = collageItems.size();
                // Each item is composed on its own and added to the result. Items whose outer path
                // or corner path is null are skipped.
                for (int i =0 ; i < countItem ;i++ ){
                    CollageItemContainer itemContainer = collageItems.get(i);
                    Path path = itemContainer.getPathDefine();
                    Path pathTemp ;
                    if (path != null) {
                        // The item's path is copied before the offset, so the item's own path
                        // keeps its coordinates. The copy also becomes borderPath.
                        pathTemp = new Path(path);
                        borderPath = pathTemp;
                        Path pathCornerTemp;
                        Path pathCorner = itemContainer.getPathDefineWithCorner();
                        if (pathCorner != null){
                            pathCornerTemp = new Path(pathCorner);
                            // widthViewCollage and heightViewCollage are read from the item's
                            // layout params but used only in the log lines below.
                            float widthViewCollage = itemContainer.getLayoutParams().width;
                            float heightViewCollage = itemContainer.getLayoutParams().height;
                            // These values are the offsets that move the item's paths into this
                            // view's coordinates before masking.
                            float pX = (float) itemContainer.getRealPx();
                            float pY = (float) itemContainer.getRealPy();

                            this.compositeCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                            if (this.backgroundBitmap != null) {
                                this.compositeCanvas.drawBitmap(this.backgroundBitmap, 0.0F, 0.0F, null);
                            } else {
                                this.compositeCanvas.drawColor(this.fillColor);
                            }
                            this.maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

                            // Keep the item's outer shape, then cut out its inner rounded shape
                            borderPath.offset(pX, pY);
                            this.maskCanvas.drawPath(this.borderPath, this.fillPaint);
                            // DST_IN keeps the background only inside the item's outer path.
                            this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                            this.compositeCanvas.drawBitmap(this.maskBitmap, 0.0F, 0.0F, this.maskPaint);
                            this.maskPaint.setXfermode(null);

                            this.maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                            // The inner corner path is shifted by an extra half of the item's
                            // space. With pX 100, pY 40 and space 10 it lands at (105, 45) instead
                            // of (100, 40).
                            pathCornerTemp.offset((float) (pX + itemContainer.getSpace() / 2f), (float) (pY + itemContainer.getSpace() / 2f));
                            this.maskCanvas.drawPath(pathCornerTemp, this.fillPaint);
                            // DST_OUT then removes the inner shape, leaving a ring of background
                            // between the outer and inner paths.
                            this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                            this.compositeCanvas.drawBitmap(this.maskBitmap, 0.0F, 0.0F, this.maskPaint);
                            this.maskPaint.setXfermode(null);

                            Logger.error("ViewBorder","pX " + (pX + space));
                            Logger.error("ViewBorder","pY " + (pY + space));
                            Logger.error("ViewBorder","widthViewCollage " + (widthViewCollage - space));
                            Logger.error("ViewBorder","heightViewCollage " + (heightViewCollage - space));
                            Logger.error("ViewBorder","");

                            // Each item's ring is added to the result. compositeCanvas is cleared
                            // at the start of the next item, so rings do not carry over.
                            this.resultCanvas.drawBitmap(this.secondMaskBitmap, 0.0F, 0.0F, null);
                        }
                    }
                }

            }
        }
    }

    /**
     * Repeats the two framed passes of setSpace without clearing resultCanvas first and without
     * checking space or type. Its frame and dividers are therefore drawn over whatever the result
     * already holds.
     */
    private void redraw(){
        this.compositeCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (this.backgroundBitmap != null) {
            this.compositeCanvas.drawBitmap(this.backgroundBitmap, 0.0F, 0.0F, null);
        } else {
            this.compositeCanvas.drawColor(this.fillColor);
        }
        this.maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        RectF rect = new RectF((float) this.space, (float) this.space, (float) (this.viewWidth - this.space), (float) (this.viewHeight - this.space));
        this.maskCanvas.drawRoundRect(rect, (float) this.corner, (float) this.corner, this.fillPaint);
        Logger.error("ViewBorder","widthView - space = " + (this.viewWidth - this.space));
        Logger.error("ViewBorder","heightView - space = " + (this.viewHeight - this.space));
        Logger.error("ViewBorder","space = " + this.space);
        Logger.error("ViewBorder"," ");
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.compositeCanvas.drawBitmap(this.maskBitmap, 0.0F, 0.0F, this.maskPaint);
        this.maskPaint.setXfermode(null);
        this.resultCanvas.drawBitmap(this.secondMaskBitmap, 0.0F, 0.0F, null);
        this.compositeCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (this.backgroundBitmap != null) {
            this.compositeCanvas.drawBitmap(this.backgroundBitmap, 0.0F, 0.0F, null);
        } else {
            this.compositeCanvas.drawColor(this.fillColor);
        }
        this.maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        this.strokePaint.setStrokeWidth((float) this.space);
        // Strokes borderPath as it stands, which after a NONE-mode setSpace is the last item's
        // offset path.
        this.maskCanvas.drawPath(this.borderPath, this.strokePaint);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.compositeCanvas.drawBitmap(this.maskBitmap, 0.0F, 0.0F, this.maskPaint);
        this.maskPaint.setXfermode(null);
        this.resultCanvas.drawBitmap(this.secondMaskBitmap, 0.0F, 0.0F, null);
    }

    /**
     * Lets the FrameLayout draw normally, then clears the whole canvas. Backgrounds and children
     * drawn by super.draw do not stay visible; only shapePath's outline or resultBitmap remains.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // shapePath takes priority: while it is set, resultBitmap is not shown.
        if (shapePath != null){
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawPath(this.shapePath, this.outlinePaint);
        } else {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            // Before initBitmaps, resultBitmap is null and the view stays transparent.
            if (this.resultBitmap != null) {
                canvas.drawBitmap(this.resultBitmap, 0.0F, 0.0F, null);
            }
        }
    }

    /**
     * Open zigzag across the view with three peaks. For 600 by 600 the points are (0,400),
     * (100,200), (200,400), (300,200), (400,400), (500,200), (600,400).
     */
    private Path zigzagTop(){
        Path path = new Path();

        // viewWidth / 6 is integer division before widening to float. For width 1000 the step is
        // 166.0, so the last point lands at x = 996.
        float singleVegW = viewWidth / 6;
        float singleVegH = viewHeight / 3;

        path.moveTo(0, viewHeight / 3 * 2);
        path.lineTo(1 * singleVegW, 1 * singleVegH);
        path.lineTo(2 * singleVegW, 2 * singleVegH);
        path.lineTo(3 * singleVegW, 1 * singleVegH);
        path.lineTo(4 * singleVegW, 2 * singleVegH);
        path.lineTo(5 * singleVegW, 1 * singleVegH);
        path.lineTo(6 * singleVegW, 2 * singleVegH);

        return path;
    }

    /**
     * Vertical zigzag from top to bottom. For 600 by 600, x alternates between 400 and 200 while y
     * steps by 100 from 0 to 600.
     */
    private Path zigzagLeft(){
        Path path = new Path();

        float verticesW = viewWidth / 3;
        float verticesH = viewHeight / 6;

        path.moveTo(2 * verticesW, 0 * verticesH);
        path.lineTo(1 * verticesW, 1 * verticesH);
        path.lineTo(2 * verticesW, 2 * verticesH);
        path.lineTo(1 * verticesW, 3 * verticesH);
        path.lineTo(2 * verticesW, 4 * verticesH);
        path.lineTo(1 * verticesW, 5 * verticesH);
        path.lineTo(2 * verticesW, 6 * verticesH);
        return path;
    }

    /**
     * One rising line across the view, from (0,400) to (600,200) for 600 by 600.
     */
    private Path risingLine(){
        Path path = new Path();
        path.moveTo(0, viewHeight / 3 * 2);
        path.lineTo(viewWidth, viewHeight / 3);
        return path;
    }

    /**
     * One steep line from the top edge to the bottom edge, from (200,0) to (400,600) for 600 by
     * 600.
     */
    private Path steepLine(){
        Path path = new Path();
        path.moveTo(viewWidth / 3, 0);
        path.lineTo(viewWidth / 3 * 2, viewHeight);
        return path;
    }

    /**
     * Closed six-vertex outline centred in the view, half the view height tall. For 600 by 600,
     * verticesH is 300 and verticesW is 300 × 1000 / 866 ≈ 346.4, and the offset moves it by about
     * 126.8 horizontally and 150 vertically.
     */
    private Path hexagonShape() {
        // viewHeight / 2 is integer division, so an odd height such as 601 still gives 300.
        float verticesH = viewHeight / 2;
        float verticesW = (float) verticesH * 1000 / 866;

        float unitH = verticesW / 4f;

        float unitVegH = verticesH / 2;

        float paddingW = (this.viewWidth - verticesW) / 2;

        float paddingH = (this.viewHeight - verticesH) / 2;

        Path path = new Path();

        path.moveTo(unitH * 1, unitVegH * 0);
        path.lineTo(unitH * 3, unitVegH * 0);
        path.lineTo(unitH * 4, unitVegH * 1);
        path.lineTo(unitH * 3, unitVegH * 2);
        path.lineTo(unitH * 1, unitVegH * 2);
        path.lineTo(unitH * 0, unitVegH * 1);

        path.close();

        path.offset(paddingW, paddingH);

        return path;
    }

    /**
     * Three segments meeting at the centre: from the top centre down to the centre, then to the
     * bottom-left corner, plus a branch from the centre to the bottom-right corner.
     */
    private Path forkDown(){
        Path path = new Path();

        path.moveTo(viewWidth / 2, 0);
        path.lineTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(0, viewHeight);

        path.moveTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(viewWidth, viewHeight);

        return path;
    }

    /**
     * Two segments from the right-hand corners meeting at the centre, (600,0) to (300,300) to
     * (600,600) for 600 by 600.
     */
    private Path chevronRight(){
        Path path = new Path();

        path.moveTo(viewWidth, 0);
        path.lineTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(viewWidth, viewHeight);

        return path;
    }

    /**
     * A falling line from (600,200) to (0,400), plus a branch from (300,300) to (400,600) for 600
     * by 600. The branch starts at that line's midpoint.
     */
    private Path crossedStrokes(){
        Path path = new Path();

        float singleVegW = viewWidth / 6;
        float singleVegH = viewHeight / 6;

        path.moveTo(viewWidth, singleVegH * 2);
        path.lineTo(0, singleVegH * 4);

        path.moveTo(singleVegW * 3, singleVegH * 3);
        path.lineTo(singleVegW * 4, viewHeight);
        return path;
    }

    /**
     * The full diagonal from the top-right to the bottom-left corner, plus half of the other
     * diagonal, from the top-left corner to the centre.
     */
    private Path splitDiagonalA(){
        Path path = new Path();

        path.moveTo(viewWidth, 0);
        path.lineTo(0, viewHeight);

        path.moveTo(0, 0);
        path.lineTo(viewWidth / 2, viewHeight / 2);
        return path;
    }

    /**
     * The full diagonal from the top-left to the bottom-right corner, plus a half diagonal from
     * the top-right corner to the centre.
     */
    private Path splitDiagonalB(){
        Path path = new Path();

        path.moveTo(0, 0);
        path.lineTo(viewWidth, viewHeight);

        path.moveTo(viewWidth, 0);
        path.lineTo(viewWidth / 2, viewHeight / 2);
        return path;
    }

    /**
     * The full top-right to bottom-left diagonal, plus a branch from the centre to the
     * bottom-right corner.
     */
    private Path crossLowerRight(){
        Path path = new Path();

        path.moveTo(viewWidth, 0);
        path.lineTo(0, viewHeight);

        path.moveTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(viewWidth, viewHeight);
        return path;
    }

    /**
     * The full top-left to bottom-right diagonal, plus a branch from the centre to the bottom-left
     * corner.
     */
    private Path crossLowerLeft(){
        Path path = new Path();

        path.moveTo(0, 0);
        path.lineTo(viewWidth, viewHeight);

        path.moveTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(0, viewHeight);
        return path;
    }

    /**
     * From the top centre down to the centre and on to the middle of the right edge, plus a branch
     * from the centre to the bottom-left corner.
     */
    private Path tJunctionA(){
        Path path = new Path();

        path.moveTo(viewWidth / 2, 0);
        path.lineTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(viewWidth, viewHeight / 2);

        path.moveTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(0, viewHeight);
        return path;
    }

    /**
     * From the middle of the right edge to the centre and down to the bottom centre, plus a branch
     * from the centre to the top-left corner.
     */
    private Path tJunctionB(){
        Path path = new Path();

        path.moveTo(viewWidth, viewHeight / 2);
        path.lineTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(viewWidth / 2, viewHeight);

        path.moveTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(0, 0);
        return path;
    }

    /**
     * From the middle of the left edge to the centre and down to the bottom centre, plus a branch
     * from the centre to the top-right corner.
     */
    private Path tJunctionC(){
        Path path = new Path();

        path.moveTo(0, viewHeight / 2);
        path.lineTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(viewWidth / 2, viewHeight);

        path.moveTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(viewWidth, 0);
        return path;
    }

    private Path tJunctionD(){
        Path path = new Path();

        path.moveTo(0, viewWidth / 2);
        path.lineTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(0, viewHeight / 2);

        // The second subpath runs from the centre to the bottom-right corner, (300,300) to
        // (600,600) for 600 by 600.
        path.moveTo(viewWidth / 2, viewHeight / 2);
        path.lineTo(viewWidth, viewHeight);
        return path;
    }

    /**
     * Two parallel rising lines: (0,300) to (600,0) and (0,600) to (600,300) for 600 by 600.
     */
    private Path parallelDiagonals(){
        Path path = new Path();

        path.moveTo(0, viewHeight / 2);
        path.lineTo(viewWidth, 0);

        path.moveTo(0, viewHeight);
        path.lineTo(viewWidth, viewHeight / 2);

        return path;
    }

    /**
     * Two parallel slanted lines, each running from the top edge to the bottom edge: (0,0) to
     * (300,600) and (300,0) to (600,600) for 600 by 600.
     */
    private Path slantPairRight(){
        Path path = new Path();

        path.moveTo(0, 0);
        path.lineTo(viewWidth / 2, viewHeight);

        path.moveTo(viewWidth / 2, 0);
        path.lineTo(viewWidth, viewHeight);
        return path;
    }

    /**
     * A V from the top-left corner down to the bottom centre and back up to the top-right corner.
     */
    private Path vShape(){
        Path path = new Path();

        path.moveTo(0, 0);
        path.lineTo(viewWidth / 2, viewHeight);
        path.lineTo(viewWidth, 0);
        return path;
    }

    /**
     * For 600 by 600 the units are 120 and 100. The path goes (240,0) to (360,400) to (0,500),
     * with a branch from (360,400) to (600,450), the half unit adding 50.
     */
    private Path branchingLines(){
        Path path = new Path();

        float singleVertiW = viewWidth / 5;
        float singleVertiH = viewHeight / 6;

        path.moveTo(2 * singleVertiW, 0);
        path.lineTo(3 * singleVertiW, 4 * singleVertiH);
        path.lineTo(0 * singleVertiW, 5 * singleVertiH);

        path.moveTo(3 * singleVertiW, 4 * singleVertiH);
        path.lineTo(viewWidth, 4 * singleVertiH + singleVertiH / 2);
        return path;
    }

    /**
     * Two slanted bands: (0,100) to (600,200) and (600,400) to (0,500) for 600 by 600.
     */
    private Path parallelBands(){
        Path path = new Path();

        float singleVertiH = viewHeight / 6;

        path.moveTo(0, 1 * singleVertiH);
        path.lineTo(viewWidth, 2 * singleVertiH);

        path.moveTo(viewWidth, 4 * singleVertiH);
        path.lineTo(0, 5 * singleVertiH);
        return path;
    }

    /**
     * Two wavy lines crossing at the centre. For 600 by 600 the horizontal one passes (150,375),
     * (300,300), (450,225), and the vertical one passes (225,150), (300,300), (375,450).
     */
    private Path zigzagBranch(){
        Path path = new Path();

        float singleVertiW = viewWidth / 8;
        float singleVertiH = viewHeight / 8;

        path.moveTo(0, singleVertiH * 4);
        path.lineTo(singleVertiW * 2, singleVertiH * 5);
        path.lineTo(singleVertiW * 4, singleVertiH * 4);
        path.lineTo(singleVertiW * 6, singleVertiH * 3);
        path.lineTo(viewWidth, singleVertiH * 4);

        path.moveTo(singleVertiW * 4, 0);
        path.lineTo(singleVertiW * 3, singleVertiH * 2);
        path.lineTo(singleVertiW * 4, singleVertiH * 4);
        path.lineTo(singleVertiW * 5, singleVertiH * 6);
        path.lineTo(singleVertiW * 4, viewHeight);

        return path;
    }

    /**
     * Two lines crossing at the centre: (0,200) to (600,400) and (400,0) to (200,600) for 600 by
     * 600. Both pass through (300,300).
     */
    private Path crossBars(){
        Path path = new Path();

        float singleVertiW = viewWidth / 6;
        float singleVertiH = viewHeight / 6;

        path.moveTo(0, singleVertiH * 2);
        path.lineTo(viewWidth, singleVertiH * 4);

        path.moveTo(singleVertiW * 4, 0);
        path.lineTo(singleVertiW * 2, viewHeight);

        return path;
    }

    /**
     * Both diagonals of the view, crossing at the centre.
     */
    private Path crossX(){
        Path path = new Path();

        path.moveTo(0, 0);
        path.lineTo(viewWidth, viewHeight);

        path.moveTo(viewWidth, 0);
        path.lineTo(0, viewHeight);

        return path;
    }

    /**
     * For 600 by 600 the third is 200 and the local space is 60. The path runs (260,0), (400,200),
     * (600,200), then (400,200), (200,400), (0,400), and finally (200,400) to (340,600).
     */
    private Path forkSplit(){
        Path path = new Path();

        float singleVertiW = viewWidth / 3;
        float singleVertiH = viewHeight / 3;
        // This local space shadows the field and equals 30 percent of a third of the width; only
        // this path uses it.
        float space = (singleVertiW / 100f) * 30f;

        path.moveTo(singleVertiW + space, 0);
        path.lineTo(singleVertiW * 2, singleVertiH);
        path.lineTo(viewWidth, singleVertiH);
        path.moveTo(singleVertiW * 2, singleVertiH);
        path.lineTo(singleVertiW, singleVertiH * 2);
        path.lineTo(0, singleVertiH * 2);

        path.moveTo(singleVertiW, singleVertiH * 2);
        path.lineTo(singleVertiW * 2 - space, viewHeight);

        return path;
    }

    /**
     * The main diagonal plus two short branches that start on it: (200,200) to (400,0) and
     * (400,400) to (200,600) for 600 by 600.
     */
    private Path crossSkewLines(){
        Path path = new Path();

        float singleVertiW = viewWidth / 3;
        float singleVertiH = viewHeight / 3;

        path.moveTo(0, 0);
        path.lineTo(viewWidth, viewHeight);

        path.moveTo(singleVertiW, singleVertiH);
        path.lineTo(singleVertiW * 2, 0);


        path.moveTo(singleVertiW * 2, singleVertiH * 2);
        path.lineTo(singleVertiW, viewHeight);

        return path;
    }

    /**
     * A horizontal line through the middle, crossed by a slanted line from (240,0) to (360,600)
     * for 600 by 600.
     */
    private Path horizontalCross(){
        Path path = new Path();

        float singleVertiW = viewWidth / 10;
        float singleVertiH = viewHeight / 2;

        path.moveTo(0, singleVertiH);
        path.lineTo(viewWidth, singleVertiH);

        path.moveTo(singleVertiW * 4, 0);
        path.lineTo(singleVertiW * 6, viewHeight);

        return path;
    }

    /**
     * Two parallel segments, one in each half of the height: (400,0) to (200,300) and (400,300) to
     * (200,600) for 600 by 600.
     */
    private Path splitArrow(){
        Path path = new Path();

        float singleVertiW = viewWidth / 3;
        float singleVertiH = viewHeight / 2;

        path.moveTo(singleVertiW * 2, 0);
        path.lineTo(singleVertiW, singleVertiH);

        path.moveTo(singleVertiW * 2, singleVertiH);
        path.lineTo(singleVertiW, viewHeight);

        return path;
    }

    /**
     * Four spokes from one hub. For 600 by 600, viewHeight / 11 truncates to 54, so the hub is
     * (300,324) and the spokes end at (240,0), (600,216), (360,600) and (0,378).
     */
    private Path starburst(){
        Path path = new Path();

        float singleVertiW = viewWidth / 10;
        float singleVertiH = viewHeight / 11;

        path.moveTo(singleVertiW * 5, singleVertiH * 6);
        path.lineTo(singleVertiW * 4, 0);

        path.moveTo(singleVertiW * 5, singleVertiH * 6);
        path.lineTo(viewWidth, singleVertiH * 4);

        path.moveTo(singleVertiW * 5, singleVertiH * 6);
        path.lineTo(singleVertiW * 6, viewHeight);

        path.moveTo(singleVertiW * 5, singleVertiH * 6);
        path.lineTo(0, singleVertiH * 7);

        return path;
    }

    /**
     * Four segments from the corners to the corners of the central third square, (200,200) to
     * (400,400) for 600 by 600.
     */
    private Path cornerLines(){
        Path path = new Path();

        float singleVertiW = viewWidth / 3;
        float singleVertiH = viewHeight / 3;

        path.moveTo(0, 0);
        path.lineTo(singleVertiW, singleVertiH);

        path.moveTo(viewWidth, 0);
        path.lineTo(singleVertiW * 2, singleVertiH);

        path.moveTo(viewWidth, viewHeight);
        path.lineTo(singleVertiW * 2, singleVertiH * 2);

        path.moveTo(0, viewHeight);
        path.lineTo(singleVertiW, singleVertiH * 2);

        return path;
    }

    /**
     * Closed diamond through the midpoints of the four edges.
     */
    private Path diamond(){
        Path path = new Path();


        path.moveTo(viewWidth / 2, 0);
        path.lineTo(viewWidth, viewHeight / 2);
        path.lineTo(viewWidth / 2, viewHeight);
        path.lineTo(0, viewHeight / 2);
        path.close();

        return path;
    }

    /**
     * Closed diamond half the size of the view, through (300,150), (450,300), (300,450) and
     * (150,300) for 600 by 600.
     */
    private Path smallDiamond(){
        Path path = new Path();

        float singleVertiW = viewWidth / 4;
        float singleVertiH = viewHeight / 4;

        path.moveTo(singleVertiW * 2, singleVertiH);
        path.lineTo(singleVertiW * 3, singleVertiH * 2);
        path.lineTo(singleVertiW * 2, singleVertiH * 3);
        path.lineTo(singleVertiW, singleVertiH * 2);
        path.close();

        return path;
    }

    /**
     * Four slanted segments in quarter units of 150 for 600 by 600: (0,150) to (300,450), (450,0)
     * to (150,300), (300,150) to (600,450), and (450,300) to (150,600).
     */
    private Path branchedArrow(){
        Path path = new Path();

        float singleVertiW = viewWidth / 4;
        float singleVertiH = viewHeight / 4;

        path.moveTo(0, singleVertiH);
        path.lineTo(singleVertiW * 2, singleVertiH * 3);

        path.moveTo(singleVertiW * 3, 0);
        path.lineTo(singleVertiW, singleVertiH * 2);

        path.moveTo(singleVertiW * 2, singleVertiH);
        path.lineTo(viewWidth, singleVertiH * 3);

        path.moveTo(singleVertiW * 3, singleVertiH * 2);
        path.lineTo(singleVertiW, viewHeight);

        return path;
    }

    /**
     * Three short slanted ticks in twelfths of the width. For 600 by 600: (350,0) to (300,300) in
     * the upper half, and (150,300) to (200,600) and (450,300) to (400,600) in the lower half.
     */
    private Path dashedTicks(){
        Path path = new Path();

        float singleVertiW = viewWidth / 12;
        float singleVertiH = viewHeight / 2;

        path.moveTo(singleVertiW * 7, 0);
        path.lineTo(singleVertiW * 6, singleVertiH);
        path.moveTo(singleVertiW * 3, singleVertiH);
        path.lineTo(singleVertiW * 4, viewHeight);

        path.moveTo(singleVertiW * 9, singleVertiH);
        path.lineTo(singleVertiW * 8, viewHeight);

        return path;
    }

    /**
     * Two short ticks, one in the top third and one in the bottom third: (200,0) to (250,200) and
     * (350,400) to (400,600) for 600 by 600.
     */
    private Path smallTicks(){
        Path path = new Path();

        float singleVertiW = viewWidth / 12;
        float singleVertiH = viewHeight / 3;

        path.moveTo(singleVertiW * 4, 0);
        path.lineTo(singleVertiW * 5, singleVertiH);

        path.moveTo(singleVertiW * 7, singleVertiH * 2);
        path.lineTo(singleVertiW * 8, viewHeight);

        return path;
    }

    /**
     * viewWidth / 7 is integer division before the * 4. For 600 it gives 85 * 4 = 340, so the star
     * box is 340 by 340 with unitW 85 and spaceTmpW about 28.3, and the offset of 130 centres it.
     */
    private Path starShape(){
        Path path = new Path();

        float starW_H = viewWidth / 7 * 4;
        float starH_W = viewHeight / 7 * 4;
        float unitW = starW_H / 4;
        float unitH = starH_W / 4;
        // spaceTmpW comes from the width but also sets the vertical insets, so a non-square view
        // gives a star with unequal insets.
        float spaceTmpW = unitW / 3;

        path.moveTo(unitW * 2, 0);
        path.lineTo(unitW * 3 - spaceTmpW, unitH + spaceTmpW);
        path.lineTo(starW_H, unitH * 2);
        path.lineTo(unitW * 3 - spaceTmpW, unitH * 3 - spaceTmpW);
        path.lineTo(unitW * 2, starH_W);
        path.lineTo(unitW + spaceTmpW, unitH * 3 - spaceTmpW);
        path.lineTo(0, unitH * 2);
        path.lineTo(unitW + spaceTmpW, unitH + spaceTmpW);
        path.close();

        path.offset(viewWidth / 2 - starW_H / 2, viewHeight / 2 - starH_W / 2);

        return path;
    }

    /**
     * Two L-shaped lines. For 600 by 600: (0,400) to (400,400) to (400,0), and (600,200) to
     * (200,200) to (200,600).
     */
    private Path stepLines(){
        Path path = new Path();

        float singleVertiW = viewWidth / 3;
        float singleVertiH = viewHeight / 3;

        path.moveTo(0, singleVertiH * 2);
        path.lineTo(singleVertiW * 2 , singleVertiH * 2);
        path.lineTo(singleVertiW * 2, 0);

        path.moveTo(viewWidth, singleVertiH);
        path.lineTo(singleVertiW, singleVertiH);
        path.lineTo(singleVertiW, viewHeight);

        return path;
    }

    /**
     * Two L-shaped lines. For 600 by 600: (200,0) to (200,400) to (600,400), and (0,200) to
     * (400,200) to (400,600).
     */
    private Path stepLinesInverse(){
        Path path = new Path();

        float singleVertiW = viewWidth / 3;
        float singleVertiH = viewHeight / 3;

        path.moveTo(singleVertiW, 0);
        path.lineTo(singleVertiW , singleVertiH * 2);
        path.lineTo(viewWidth, singleVertiH * 2);

        path.moveTo(0, singleVertiH);
        path.lineTo(singleVertiW * 2, singleVertiH);
        path.lineTo(singleVertiW * 2, viewHeight);

        return path;
    }

    /**
     * Three parallel falling diagonals, (300,0) to (0,300), (600,0) to (0,600) and (600,300) to
     * (300,600), plus two short connectors: (200,100) to (350,250) and (250,350) to (400,500). All
     * values are for 600 by 600.
     */
    private Path gridLines(){
        Path path = new Path();

        float singleVertiW = viewWidth / 12;
        float singleVertiH = viewHeight / 12;

        path.moveTo(singleVertiW * 6, 0);
        path.lineTo(0, singleVertiH * 6);

        path.moveTo(viewWidth, 0);
        path.lineTo(0, viewHeight);

        path.moveTo(viewWidth, singleVertiH * 6);
        path.lineTo(singleVertiW * 6, viewHeight);

        path.moveTo(singleVertiW * 4, singleVertiH * 2);
        path.lineTo(singleVertiW * 7, singleVertiH * 5);
        path.moveTo(singleVertiW * 5, singleVertiH * 7);
        path.lineTo(singleVertiW * 8, viewHeight - singleVertiH * 2);

        return path;
    }

    /**
     * Two staircase lines in quarter units of 150 for 600 by 600: (0,150), (300,150), (300,450),
     * (600,450), and (150,0), (150,300), (450,300), (450,600).
     */
    private Path stairPattern(){
        Path path = new Path();

        float singleVertiW = viewWidth / 4;
        float singleVertiH = viewHeight / 4;

        path.moveTo(0, singleVertiH);
        path.lineTo(singleVertiW * 2, singleVertiH);
        path.lineTo(singleVertiW * 2, singleVertiH * 3);
        path.lineTo(viewWidth, singleVertiH * 3);

        path.moveTo(singleVertiW, 0);
        path.lineTo(singleVertiW, singleVertiH * 2);
        path.lineTo(singleVertiW * 3, singleVertiH * 2);
        path.lineTo(singleVertiW * 3, viewHeight);

        return path;
    }

    /**
     * The staircase mirrored top to bottom: (0,450), (300,450), (300,150), (600,150), and (450,0),
     * (450,300), (150,300), (150,600) for 600 by 600.
     */
    private Path stairPatternInverse(){
        Path path = new Path();

        float singleVertiW = viewWidth / 4;
        float singleVertiH = viewHeight / 4;

        path.moveTo(0, singleVertiH * 3);
        path.lineTo(singleVertiW * 2, singleVertiH * 3);
        path.lineTo(singleVertiW * 2, singleVertiH);
        path.lineTo(viewWidth, singleVertiH);

        path.moveTo(singleVertiW * 3, 0);
        path.lineTo(singleVertiW * 3, singleVertiH * 2);
        path.lineTo(singleVertiW, singleVertiH * 2);
        path.lineTo(singleVertiW, viewHeight);

        return path;
    }

    /**
     * Both diagonals of the view, as in crossX.
     */
    private Path doubleCross(){
        Path path = new Path();

        path.moveTo(0, 0);
        path.lineTo(viewWidth, viewHeight);

        path.moveTo(viewWidth, 0);
        path.lineTo(0, viewHeight);

        return path;
    }

    /**
     * A central square drawn as a loop back to its start rather than with close(), plus four
     * corner diagonals to its corners and four midline stubs from the edges to its sides. For 600
     * by 600 the square spans (200,200) to (400,400).
     */
    private Path gridCross(){
        Path path = new Path();

        float singleVertiW = viewWidth / 3;
        float singleVertiH = viewHeight / 3;

        path.moveTo(singleVertiW, singleVertiH);
        path.lineTo(singleVertiW * 2 , singleVertiH);
        path.lineTo(singleVertiW * 2 , singleVertiH * 2);
        path.lineTo(singleVertiW, singleVertiH * 2);
        path.lineTo(singleVertiW, singleVertiH);

        path.moveTo(0, 0);
        path.lineTo(singleVertiW, singleVertiH);

        path.moveTo(viewWidth, 0);
        path.lineTo(singleVertiW * 2 , singleVertiH);

        path.moveTo(viewWidth, viewHeight);
        path.lineTo(singleVertiW * 2 , singleVertiH * 2);

        path.moveTo(0, viewHeight);
        path.lineTo(singleVertiW , singleVertiH * 2);

        path.moveTo(0, viewHeight / 2);
        path.lineTo(singleVertiW , viewHeight / 2);

        path.moveTo(singleVertiW * 2, viewHeight / 2);
        path.lineTo(viewWidth, viewHeight / 2);

        path.moveTo(viewWidth / 2, 0);
        path.lineTo(viewWidth / 2, singleVertiH);

        path.moveTo(viewWidth / 2, singleVertiH * 2);
        path.lineTo(viewWidth / 2, viewHeight);

        return path;
    }

    /**
     * Two slanted lines that converge downwards: (100,0) to (250,600) and (500,0) to (350,600) for
     * 600 by 600.
     */
    private Path doubleSlash(){
        Path path = new Path();

        float singleVertiW = viewWidth / 12;

        path.moveTo(singleVertiW * 2, 0);
        path.lineTo(singleVertiW * 5, viewHeight);

        path.moveTo(singleVertiW * 10, 0);
        path.lineTo(singleVertiW * 7, viewHeight);

        return path;
    }

    /**
     * Closed eight-vertex outline, plus eight spokes from the view edges to its vertices. For 600
     * by 600 the box is 270 wide with unit 27 and origin 165, which puts the vertices at 246, 354
     * and 435 along each axis.
     */
    private Path sixPointStar() {

        float boundX1, boundY1;

        int count = 10;
        // The count is cast to float, so this division keeps fractions, unlike the integer
        // divisions in most other paths here.
        float starW_H = viewWidth / (float) count * 4.5f;
        float starH_W = viewHeight / (float) count * 4.5f;
        float unitW = starW_H / count;
        float unitH = starH_W / count;

        boundX1 = viewWidth / 2f - starW_H / 2 + 0;
        boundY1 = viewHeight / 2f - starH_W / 2 + 0;

        PointF s1 = new PointF(boundX1 + unitW * 3, boundY1 +0);
        PointF s2 = new PointF(boundX1 + unitW * 7, boundY1 +0);
        PointF s3 = new PointF(boundX1 + starW_H, boundY1 + unitH * 3);
        PointF s4 = new PointF(boundX1 + starW_H, boundY1 + unitH * 7);
        PointF s5 = new PointF(boundX1 + unitW * 7, boundY1 + starH_W);
        PointF s6 = new PointF(boundX1 + unitW * 3, boundY1 + starH_W);
        PointF s7 = new PointF(boundX1 + 0.0f, boundY1 + unitH * 7);
        PointF s8 = new PointF(boundX1 + 0.0f, boundY1 + unitH * 3);

        Path path = new Path();
        path.moveTo( s1.x, s1.y );
        path.lineTo( s2.x, s2.y );
        path.lineTo( s3.x, s3.y );
        path.lineTo( s4.x, s4.y );
        path.lineTo( s5.x, s5.y );
        path.lineTo( s6.x, s6.y );
        path.lineTo( s7.x, s7.y );
        path.lineTo( s8.x, s8.y );
        path.close();

        // Each spoke starts on a view edge, in line with one vertex; for example (165,0) to
        // (246,165) for 600 by 600.
        path.moveTo(s8.x , 0);
        path.lineTo(s1.x, s1.y);

        path.moveTo(s3.x , 0);
        path.lineTo(s2.x, s2.y);

        path.moveTo(viewWidth , s2.y);
        path.lineTo(s3.x, s3.y);

        path.moveTo(viewWidth , s5.y);
        path.lineTo(s4.x, s4.y);

        path.moveTo(s4.x , viewHeight);
        path.lineTo(s5.x, s5.y);

        path.moveTo(s7.x , viewHeight);
        path.lineTo(s6.x, s6.y);

        path.moveTo(0 , s6.y);
        path.lineTo(s7.x, s7.y);

        path.moveTo(0 , s1.y);
        path.lineTo(s8.x, s8.y);

        return path;
    }

    /**
     * Two wavy horizontal lines, two inward bows between them, and four vertical stubs. For 600 by
     * 600 the units are 100 and 50, the upper wave runs (0,200), (100,150), (300,250), (500,150),
     * (600,200), and the stubs sit at x = 200 and 400.
     */
    private Path treeBranch(){
        Path path = new Path();

        int count = 6;
        int heightCount = count * 2;

        float unitW = viewWidth / (float) count;
        float unitH = viewHeight / (float) heightCount;
        float xSpace = unitW / 2;

        PointF a1 = new PointF(0, unitH * 4);
        PointF a2 = new PointF(unitW, unitH * 3);
        PointF a3 = new PointF(unitW * 3, unitH * 5);
        PointF a4 = new PointF(viewWidth - unitW, unitH * 3);
        PointF a5 = new PointF(viewWidth, unitH * 4);

        path.moveTo(a1.x, a1.y);
        path.lineTo(a2.x, a2.y);
        path.lineTo(a3.x, a3.y);
        path.lineTo(a4.x, a4.y);
        path.lineTo(a5.x, a5.y);

        PointF a11 = new PointF(0, unitH * 8);
        PointF a22 = new PointF(unitW, unitH * 9);
        PointF a33 = new PointF(unitW * 3, unitH * 7);
        PointF a44 = new PointF(viewWidth - unitW, unitH * 9);
        PointF a55 = new PointF(viewWidth, unitH * 8);

        path.moveTo(a11.x, a11.y);
        path.lineTo(a22.x, a22.y);
        path.lineTo(a33.x, a33.y);
        path.lineTo(a44.x, a44.y);
        path.lineTo(a55.x, a55.y);

        // The bows join the two waves at x = 200 and x = 400 and bulge by xSpace, 50 for a
        // 600-wide view, towards the middle.
        PointF b1 = new PointF(unitW * 2, unitH * 4);
        PointF b2 = new PointF(unitW * 2 + xSpace, unitH * 6);
        PointF b3 = new PointF(unitW * 2,  unitH * 8);

        path.moveTo(b1.x, b1.y);
        path.lineTo(b2.x, b2.y);
        path.lineTo(b3.x, b3.y);

        PointF c1 = new PointF(unitW * 4, unitH * 4);
        PointF c2 = new PointF(unitW * 4 - xSpace, unitH * 6);
        PointF c3 = new PointF(unitW * 4, unitH * 8);

        path.moveTo(c1.x, c1.y);
        path.lineTo(c2.x, c2.y);
        path.lineTo(c3.x, c3.y);

        PointF d1 = new PointF(unitW * 2, 0);
        PointF d2 = new PointF(unitW * 2, unitH * 4);

        path.moveTo(d1.x, d1.y);
        path.lineTo(d2.x, d2.y);

        PointF e1 = new PointF(unitW * 4, 0);
        PointF e2 = new PointF(unitW * 4, unitH * 4);

        path.moveTo(e1.x, e1.y);
        path.lineTo(e2.x, e2.y);

        PointF f1 = new PointF(unitW * 2, unitH * 8);
        PointF f2 = new PointF(unitW * 2, viewHeight);

        path.moveTo(f1.x, f1.y);
        path.lineTo(f2.x, f2.y);

        PointF g1 = new PointF(unitW * 4, unitH * 8);
        PointF g2 = new PointF(unitW * 4, viewHeight);

        path.moveTo(g1.x, g1.y);
        path.lineTo(g2.x, g2.y);

        return path;
    }

    private Path getPathOneShape(){
        return this.shapePath;
    }

    /**
     * Stores a copy, so later edits to the caller's path do not change the outline. The copy shows
     * at the next draw, since nothing here invalidates.
     */
    public void setPathOneShape(Path path){
        this.shapePath = new Path(path);
    }

    //region Space
    private int getSpace(){
        return this.space;
    }
    //endregion Space

    // region Corner
    private int getCorner() {
        return this.corner;
    }

    /**
     * Rebuilds the result with the new radius. In NONE mode corner is not read, because item
     * shapes come from their own paths.
     */
    public void setCorner(int corner) {
        this.corner = corner;
        this.setSpace(this.space);
    }

    /**
     * Only records the radius. It takes effect at the next setSpace, so several settings can be
     * changed with a single rebuild.
     */
    public void setCornerNotCallSetSpace(int corner) {
        this.corner = corner;
    }
    // endregion Corner

    // region Size
    private int getSize() {
        return this.size;
    }

    /**
     * The crop must be rebuilt before setSpace so that the new result uses it.
     */
    public void setSize(int size) {
        this.size = size;
        this.scaleBackground();
        this.setSpace(this.space);
    }
    // endregion Size

    //region Scale
    public final void applyScale(final float scaleX, final float scaleY) {
        // Posts the change to the view's message queue, and resets rotation to 0 along with the
        // scale.
        this.post(new Runnable() {
            public final void run() {
                ViewBorder.this.setScaleX(scaleX);
                ViewBorder.this.setScaleY(scaleY);
                ViewBorder.this.setRotation(0.0F);
            }
        });
    }
    //endregion Scale

    //region BorderType
    private int getBorderType(){
        return this.borderType;
    }

    /**
     * Builds borderPath from viewWidth and viewHeight as they stand, so it must follow initBitmaps
     * and be called again if those change. It does not rerun setSpace, and types it does not list,
     * NONE included, leave borderPath unchanged.
     */
    public void setTypeBorderDraw(int borderTypeDraw) {
        this.borderType = borderTypeDraw;
        if(borderType == ShapeType.PATH_2_1) {
            // Same zigzag as zigzagTop; a change made in either place does not reach the other.
            Path path = new Path();

            float singleVegW = viewWidth / 6;
            float singleVegH = viewHeight / 3;

            path.moveTo(0, viewHeight / 3 * 2);
            path.lineTo(1 * singleVegW, 1 * singleVegH);
            path.lineTo(2 * singleVegW, 2 * singleVegH);
            path.lineTo(3 * singleVegW, 1 * singleVegH);
            path.lineTo(4 * singleVegW, 2 * singleVegH);
            path.lineTo(5 * singleVegW, 1 * singleVegH);
            path.lineTo(6 * singleVegW, 2 * singleVegH);

            this.borderPath = path;
        } else if(borderType == ShapeType.PATH_2_11) {
            // Same vertical zigzag as zigzagLeft.
            Path path = new Path();

            float verticesW = viewWidth / 3;
            float verticesH = viewHeight / 6;

            path.moveTo(2 * verticesW, 0 * verticesH);
            path.lineTo(1 * verticesW, 1 * verticesH);
            path.lineTo(2 * verticesW, 2 * verticesH);
            path.lineTo(1 * verticesW, 3 * verticesH);
            path.lineTo(2 * verticesW, 4 * verticesH);
            path.lineTo(1 * verticesW, 5 * verticesH);
            path.lineTo(2 * verticesW, 6 * verticesH);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_2_3) {
            // Same rising line as risingLine, (0,400) to (600,200) for 600 by 600.
            Path path = new Path();
            path.moveTo(0, viewHeight / 3 * 2);
            path.lineTo(viewWidth, viewHeight / 3);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_2_7) {
            // Same steep line as steepLine.
            Path path = new Path();
            path.moveTo(viewWidth / 3, 0);
            path.lineTo(viewWidth / 3 * 2,viewHeight);

            this.borderPath = path;
        }  else if (borderType == ShapeType.HEXAGON_SHAPE_2) {
            // Same six-vertex outline as hexagonShape, centred by the offset computed from
            // paddingW and paddingH.
            float verticesH = viewHeight / 2;
            float verticesW = (float) verticesH * 1000 / 866;

            float unitH = verticesW / 4f;

            float unitVegH = verticesH / 2;

            float paddingW = (viewWidth - verticesW) / 2;

            float paddingH = (viewHeight - verticesH) / 2;

            Path path = new Path();

            path.moveTo(unitH * 1, unitVegH * 0);
            path.lineTo(unitH * 3, unitVegH * 0);
            path.lineTo(unitH * 4, unitVegH * 1);
            path.lineTo(unitH * 3, unitVegH * 2);
            path.lineTo(unitH * 1, unitVegH * 2);
            path.lineTo(unitH * 0, unitVegH * 1);

            path.close();

            path.offset(paddingW, paddingH);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_3_1) {

            // Same three-segment fork as forkDown.
            Path path = new Path();
            path.moveTo(viewWidth / 2, 0);
            path.lineTo(viewWidth / 2, viewHeight / 2);
            path.lineTo(0, viewHeight);

            path.moveTo(viewWidth / 2, viewHeight / 2);
            path.lineTo(viewWidth, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_3_7) {
            // Same two-segment path as chevronRight, meeting at the centre.
            Path path = new Path();

            path.moveTo(viewWidth, 0);
            path.lineTo(viewWidth / 2, viewHeight / 2);
            path.lineTo(viewWidth, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_3_15) {

            // Same line and branch as crossedStrokes.
            Path path = new Path();

            float singleVertiW = viewWidth / 6;
            float singleVertiH = viewHeight / 6;

            path.moveTo(viewWidth, singleVertiH * 2);
            path.lineTo(0, singleVertiH * 4);

            path.moveTo(singleVertiW * 3, singleVertiH * 3);
            path.lineTo(singleVertiW * 4, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_3_18) {

            // Same full and half diagonals as splitDiagonalA.
            Path path = new Path();
            path.moveTo(viewWidth, 0);
            path.lineTo(0, viewHeight);

            path.moveTo(0, 0);
            path.lineTo(viewWidth / 2, viewHeight / 2);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_3_21) {

            // Same full and half diagonals as splitDiagonalB.
            Path path = new Path();

            path.moveTo(0, 0);
            path.lineTo(viewWidth, viewHeight);

            path.moveTo(viewWidth, 0);
            path.lineTo(viewWidth / 2, viewHeight / 2);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_3_24) {

            // Same path as crossLowerRight.
            Path path = new Path();
            path.moveTo(viewWidth, 0);
            path.lineTo(0, viewHeight);

            path.moveTo(viewWidth / 2, viewHeight / 2);
            path.lineTo(viewWidth, viewHeight);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_3_27) {
            // Same path as crossLowerLeft.
            Path path = new Path();
            path.moveTo(0, 0);
            path.lineTo(viewWidth, viewHeight);

            path.moveTo(viewWidth / 2, viewHeight / 2);
            path.lineTo(0, viewHeight);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_3_30) {
            // Same path as tJunctionA.
            Path path1 = new Path();

            path1.moveTo(viewWidth / 2, 0);
            path1.lineTo(viewWidth / 2, viewHeight / 2);
            path1.lineTo(viewWidth, viewHeight / 2);

            path1.moveTo(viewWidth / 2, viewHeight / 2);
            path1.lineTo(0, viewHeight);

            this.borderPath = path1;
        } else if (borderType == ShapeType.PATH_3_33) {

            // Same path as tJunctionB.
            Path path = new Path();
            path.moveTo(viewWidth, viewHeight / 2);
            path.lineTo(viewWidth / 2, viewHeight / 2);
            path.lineTo(viewWidth / 2, viewHeight);

            path.moveTo(viewWidth / 2, viewHeight / 2);
            path.lineTo(0, 0);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_3_36) {
            // Same path as tJunctionC.
            Path path = new Path();
            path.moveTo(0, viewHeight / 2);
            path.lineTo(viewWidth / 2, viewHeight / 2);
            path.lineTo(viewWidth / 2, viewHeight);

            path.moveTo(viewWidth / 2, viewHeight / 2);
            path.lineTo(viewWidth, 0);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_3_39) {
            // From the top centre down to the centre, then left to the middle of the left edge,
            // plus a branch from the centre to the bottom-right corner. For 600 by 600 that is
            // (300,0), (300,300), (0,300), and (300,300) to (600,600).
            Path path = new Path();

            path.moveTo(viewWidth / 2, 0);
            path.lineTo(viewWidth / 2, viewHeight / 2);
            path.lineTo(0, viewHeight / 2);

            path.moveTo(viewWidth / 2, viewHeight / 2);
            path.lineTo(viewWidth, viewHeight);
            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_3_42) {

            // Same two parallel lines as parallelDiagonals.
            Path path = new Path();

            path.moveTo(0, viewHeight / 2);
            path.lineTo(viewWidth, 0);

            path.moveTo(0, viewHeight);
            path.lineTo(viewWidth, viewHeight / 2);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_3_48) {

            // Same two slanted lines as slantPairRight.
            Path path = new Path();
            path.moveTo(0, 0);
            path.lineTo(viewWidth / 2, viewHeight);

            path.moveTo(viewWidth / 2, 0);
            path.lineTo(viewWidth, viewHeight);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_3_54) {

            // Same V as vShape.
            Path path = new Path();

            path.moveTo(0, 0);
            path.lineTo(viewWidth / 2, viewHeight);
            path.lineTo(viewWidth, 0);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_3_58) {
            // Same path as branchingLines.
            Path path = new Path();

            float singleVertiW = viewWidth / 5;
            float singleVertiH = viewHeight / 6;

            path.moveTo(2 * singleVertiW, 0);
            path.lineTo(3 * singleVertiW, 4 * singleVertiH);
            path.lineTo(0 * singleVertiW, 5 * singleVertiH);

            path.moveTo(3 * singleVertiW, 4 * singleVertiH);
            path.lineTo(viewWidth, 4 * singleVertiH + singleVertiH / 2);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_3_61) {
            // Same two bands as parallelBands.
            Path path = new Path();

            float singleVertiH = viewHeight / 6;

            path.moveTo(0, 1 * singleVertiH);
            path.lineTo(viewWidth, 2 * singleVertiH);

            path.moveTo(viewWidth, 4 * singleVertiH);
            path.lineTo(0, 5 * singleVertiH);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_4_4) {
            // Same two wavy lines as zigzagBranch, crossing at the centre.
            Path path = new Path();

            float singleVertiW = viewWidth / 8;
            float singleVertiH = viewHeight / 8;

            path.moveTo(0, singleVertiH * 4);
            path.lineTo(singleVertiW * 2, singleVertiH * 5);
            path.lineTo(singleVertiW * 4, singleVertiH * 4);
            path.lineTo(singleVertiW * 6, singleVertiH * 3);
            path.lineTo(viewWidth, singleVertiH * 4);

            path.moveTo(singleVertiW * 4, 0);
            path.lineTo(singleVertiW * 3, singleVertiH * 2);
            path.lineTo(singleVertiW * 4, singleVertiH * 4);
            path.lineTo(singleVertiW * 5, singleVertiH * 6);
            path.lineTo(singleVertiW * 4, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_4_5) {
            // Same crossing lines as crossBars.
            Path path = new Path();

            float singleVertiW = viewWidth / 6;
            float singleVertiH = viewHeight / 6;

            path.moveTo(0, singleVertiH * 2);
            path.lineTo(viewWidth, singleVertiH * 4);

            path.moveTo(singleVertiW * 4, 0);
            path.lineTo(singleVertiW * 2, viewHeight);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_4_20) {
            // Same two diagonals as crossX.
            Path path = new Path();
            path.moveTo(0, 0);
            path.lineTo(viewWidth, viewHeight);

            path.moveTo(viewWidth, 0);
            path.lineTo(0, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_4_21) {
            // Same path as forkSplit. Here too, the local space shadows the field and is 60 for a
            // 600-wide view.
            Path path = new Path();

            float singleVertiW = viewWidth / 3;
            float singleVertiH = viewHeight / 3;
            float space = (singleVertiW / 100f) * 30f;

            path.moveTo(singleVertiW + space, 0);
            path.lineTo(singleVertiW * 2, singleVertiH);
            path.lineTo(viewWidth, singleVertiH);
            path.moveTo(singleVertiW * 2, singleVertiH);
            path.lineTo(singleVertiW, singleVertiH * 2);
            path.lineTo(0, singleVertiH * 2);

            path.moveTo(singleVertiW, singleVertiH * 2);
            path.lineTo(singleVertiW * 2 - space, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_4_25) {
            // Same path as crossSkewLines.
            Path path = new Path();

            float singleVertiW = viewWidth / 3;
            float singleVertiH = viewHeight / 3;

            path.moveTo(0, 0);
            path.lineTo(viewWidth, viewHeight);

            path.moveTo(singleVertiW, singleVertiH);
            path.lineTo(singleVertiW * 2, 0);


            path.moveTo(singleVertiW * 2, singleVertiH * 2);
            path.lineTo(singleVertiW, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_4_29) {
            // Same path as horizontalCross.
            Path path = new Path();

            float singleVertiW = viewWidth / 10;
            float singleVertiH = viewHeight / 2;

            path.moveTo(0, singleVertiH);
            path.lineTo(viewWidth, singleVertiH);

            path.moveTo(singleVertiW * 4, 0);
            path.lineTo(singleVertiW * 6, viewHeight);

            this.borderPath = path;

        } else if (this.borderType == ShapeType.PATH_4_33) {
            // Same two segments as splitArrow.
            Path path = new Path();

            float singleVertiW = viewWidth / 3;
            float singleVertiH = viewHeight / 2;

            path.moveTo(singleVertiW * 2, 0);
            path.lineTo(singleVertiW, singleVertiH);

            path.moveTo(singleVertiW * 2, singleVertiH);
            path.lineTo(singleVertiW, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_4_37) {

            // Same four spokes as starburst, with the hub at (300,324) for 600 by 600.
            Path path = new Path();

            float singleVertiW = viewWidth / 10;
            float singleVertiH = viewHeight / 11;

            path.moveTo(singleVertiW * 5, singleVertiH * 6);
            path.lineTo(singleVertiW * 4, 0);

            path.moveTo(singleVertiW * 5, singleVertiH * 6);
            path.lineTo(viewWidth, singleVertiH * 4);

            path.moveTo(singleVertiW * 5, singleVertiH * 6);
            path.lineTo(singleVertiW * 6, viewHeight);

            path.moveTo(singleVertiW * 5, singleVertiH * 6);
            path.lineTo(0, singleVertiH * 7);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_5_1) {
            // Same four corner segments as cornerLines.
            Path path = new Path();

            float singleVertiW = viewWidth / 3;
            float singleVertiH = viewHeight / 3;

            path.moveTo(0, 0);
            path.lineTo(singleVertiW, singleVertiH);

            path.moveTo(viewWidth, 0);
            path.lineTo(singleVertiW * 2, singleVertiH);

            path.moveTo(viewWidth, viewHeight);
            path.lineTo(singleVertiW * 2, singleVertiH * 2);

            path.moveTo(0, viewHeight);
            path.lineTo(singleVertiW, singleVertiH * 2);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_5_6) {
            // Same full-size diamond as diamond.
            Path path = new Path();

            path.moveTo(viewWidth / 2, 0);
            path.lineTo(viewWidth, viewHeight / 2);
            path.lineTo(viewWidth / 2, viewHeight);
            path.lineTo(0, viewHeight / 2);
            path.close();

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_5_7) {
            // Same half-size diamond as smallDiamond.
            Path path = new Path();

            float singleVertiW = viewWidth / 4;
            float singleVertiH = viewHeight / 4;

            path.moveTo(singleVertiW * 2, singleVertiH);
            path.lineTo(singleVertiW * 3, singleVertiH * 2);
            path.lineTo(singleVertiW * 2, singleVertiH * 3);
            path.lineTo(singleVertiW, singleVertiH * 2);
            path.close();

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_5_8) {

            // Same four segments as branchedArrow.
            Path path = new Path();

            float singleVertiW = viewWidth / 4;
            float singleVertiH = viewHeight / 4;

            path.moveTo(0, singleVertiH);
            path.lineTo(singleVertiW * 2, singleVertiH * 3);

            path.moveTo(singleVertiW * 3, 0);
            path.lineTo(singleVertiW, singleVertiH * 2);

            path.moveTo(singleVertiW * 2, singleVertiH);
            path.lineTo(viewWidth, singleVertiH * 3);

            path.moveTo(singleVertiW * 3, singleVertiH * 2);
            path.lineTo(singleVertiW, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_5_13) {
            // Same three ticks as dashedTicks.
            Path path = new Path();

            float singleVertiW = viewWidth / 12;
            float singleVertiH = viewHeight / 2;

            path.moveTo(singleVertiW * 7, 0);
            path.lineTo(singleVertiW * 6, singleVertiH);
            path.moveTo(singleVertiW * 3, singleVertiH);
            path.lineTo(singleVertiW * 4, viewHeight);

            path.moveTo(singleVertiW * 9, singleVertiH);
            path.lineTo(singleVertiW * 8, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_5_18) {
            // Same two ticks as smallTicks.
            Path path = new Path();

            float singleVertiW = viewWidth / 12;
            float singleVertiH = viewHeight / 3;

            path.moveTo(singleVertiW * 4, 0);
            path.lineTo(singleVertiW * 5, singleVertiH);

            path.moveTo(singleVertiW * 7, singleVertiH * 2);
            path.lineTo(singleVertiW * 8, viewHeight);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_5_23) {


            // Same eight-point star as starShape; the box is 340 and the offset 130 for 600 by
            // 600.
            Path path = new Path();

            float starW_H = viewWidth / 7 * 4;
            float starH_W = viewHeight / 7 * 4;
            float unitW = starW_H / 4;
            float unitH = starH_W / 4;
            float spaceTmpW = unitW / 3;

            path.moveTo(unitW * 2, 0);
            path.lineTo(unitW * 3 - spaceTmpW, unitH + spaceTmpW);
            path.lineTo(starW_H, unitH * 2);
            path.lineTo(unitW * 3 - spaceTmpW, unitH * 3 - spaceTmpW);
            path.lineTo(unitW * 2, starH_W);
            path.lineTo(unitW + spaceTmpW, unitH * 3 - spaceTmpW);
            path.lineTo(0, unitH * 2);
            path.lineTo(unitW + spaceTmpW, unitH + spaceTmpW);
            path.close();

            path.offset(viewWidth / 2 - starW_H / 2, viewHeight / 2 - starH_W / 2);
            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_5_55) {
            // Same L-shaped pair as stepLines.
            Path path = new Path();

            float singleVertiW = viewWidth / 3;
            float singleVertiH = viewHeight / 3;

            path.moveTo(0, singleVertiH * 2);
            path.lineTo(singleVertiW * 2 , singleVertiH * 2);
            path.lineTo(singleVertiW * 2, 0);

            path.moveTo(viewWidth, singleVertiH);
            path.lineTo(singleVertiW, singleVertiH);
            path.lineTo(singleVertiW, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_5_66) {
            // Same L-shaped pair as stepLinesInverse.
            Path path = new Path();

            float singleVertiW = viewWidth / 3;
            float singleVertiH = viewHeight / 3;

            path.moveTo(singleVertiW, 0);
            path.lineTo(singleVertiW , singleVertiH * 2);
            path.lineTo(viewWidth, singleVertiH * 2);

            path.moveTo(0, singleVertiH);
            path.lineTo(singleVertiW * 2, singleVertiH);
            path.lineTo(singleVertiW * 2, viewHeight);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_6_1) {
            // Same diagonals and connectors as gridLines.
            Path path = new Path();

            float singleVertiW = viewWidth / 12;
            float singleVertiH = viewHeight / 12;

            path.moveTo(singleVertiW * 6, 0);
            path.lineTo(0, singleVertiH * 6);

            path.moveTo(viewWidth, 0);
            path.lineTo(0, viewHeight);

            path.moveTo(viewWidth, singleVertiH * 6);
            path.lineTo(singleVertiW * 6, viewHeight);

            path.moveTo(singleVertiW * 4, singleVertiH * 2);
            path.lineTo(singleVertiW * 7, singleVertiH * 5);
            path.moveTo(singleVertiW * 5, singleVertiH * 7);
            path.lineTo(singleVertiW * 8, viewHeight - singleVertiH * 2);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_6_7) {
            // Same staircase pair as stairPattern.
            Path path = new Path();

            float singleVertiW = viewWidth / 4;
            float singleVertiH = viewHeight / 4;

            path.moveTo(0, singleVertiH);
            path.lineTo(singleVertiW * 2, singleVertiH);
            path.lineTo(singleVertiW * 2, singleVertiH * 3);
            path.lineTo(viewWidth, singleVertiH * 3);

            path.moveTo(singleVertiW, 0);
            path.lineTo(singleVertiW, singleVertiH * 2);
            path.lineTo(singleVertiW * 3, singleVertiH * 2);
            path.lineTo(singleVertiW * 3, viewHeight);

            this.borderPath = path;
        }  else if (this.borderType == ShapeType.PATH_6_13) {
            // Same mirrored staircase pair as stairPatternInverse.
            Path path = new Path();

            float singleVertiW = viewWidth / 4;
            float singleVertiH = viewHeight / 4;

            path.moveTo(0, singleVertiH * 3);
            path.lineTo(singleVertiW * 2, singleVertiH * 3);
            path.lineTo(singleVertiW * 2, singleVertiH);
            path.lineTo(viewWidth, singleVertiH);

            path.moveTo(singleVertiW * 3, 0);
            path.lineTo(singleVertiW * 3, singleVertiH * 2);
            path.lineTo(singleVertiW, singleVertiH * 2);
            path.lineTo(singleVertiW, viewHeight);

            this.borderPath = path;
        } else if (borderType == ShapeType.PATH_8_1) {
            // Same two diagonals as doubleCross.
            Path path = new Path();

            path.moveTo(0, 0);
            path.lineTo(viewWidth, viewHeight);

            path.moveTo(viewWidth, 0);
            path.lineTo(0, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_9_1) {
            // Same converging lines as doubleSlash.
            Path path = new Path();

            float singleVertiW = viewWidth / 12;

            path.moveTo(singleVertiW * 2, 0);
            path.lineTo(singleVertiW * 5, viewHeight);

            path.moveTo(singleVertiW * 10, 0);
            path.lineTo(singleVertiW * 7, viewHeight);

            this.borderPath = path;
        } else if (this.borderType == ShapeType.PATH_9_10) {
            // Same square, corner diagonals and midline stubs as gridCross.
            Path path = new Path();

            float singleVertiW = viewWidth / 3;
            float singleVertiH = viewHeight / 3;

            path.moveTo(singleVertiW, singleVertiH);
            path.lineTo(singleVertiW * 2 , singleVertiH);
            path.lineTo(singleVertiW * 2 , singleVertiH * 2);
            path.lineTo(singleVertiW, singleVertiH * 2);
            path.lineTo(singleVertiW, singleVertiH);

            path.moveTo(0, 0);
            path.lineTo(singleVertiW, singleVertiH);

            path.moveTo(viewWidth, 0);
            path.lineTo(singleVertiW * 2 , singleVertiH);

            path.moveTo(viewWidth, viewHeight);
            path.lineTo(singleVertiW * 2 , singleVertiH * 2);

            path.moveTo(0, viewHeight);
            path.lineTo(singleVertiW , singleVertiH * 2);

            path.moveTo(0, viewHeight / 2);
            path.lineTo(singleVertiW , viewHeight / 2);

            path.moveTo(singleVertiW * 2, viewHeight / 2);
            path.lineTo(viewWidth, viewHeight / 2);

            path.moveTo(viewWidth / 2, 0);
            path.lineTo(viewWidth / 2, singleVertiH);

            path.moveTo(viewWidth / 2, singleVertiH * 2);
            path.lineTo(viewWidth / 2, viewHeight);

            this.borderPath = path;
        }  else if (borderType == ShapeType.PATH_9_29) {

            // Same eight-vertex outline and edge spokes as sixPointStar, built with float
            // division.
            float boundX1, boundY1;

            int count = 10;
            float starW_H = viewWidth / (float) count * 4.5f;
            float starH_W = viewHeight / (float) count * 4.5f;
            float unitW = starW_H / count;
            float unitH = starH_W / count;

            boundX1 = viewWidth / 2f - starW_H / 2 + 0;
            boundY1 = viewHeight / 2f - starH_W / 2 + 0;

            PointF s1 = new PointF(boundX1 + unitW * 3, boundY1 +0);
            PointF s2 = new PointF(boundX1 + unitW * 7, boundY1 +0);
            PointF s3 = new PointF(boundX1 + starW_H, boundY1 + unitH * 3);
            PointF s4 = new PointF(boundX1 + starW_H, boundY1 + unitH * 7);
            PointF s5 = new PointF(boundX1 + unitW * 7, boundY1 + starH_W);
            PointF s6 = new PointF(boundX1 + unitW * 3, boundY1 + starH_W);
            PointF s7 = new PointF(boundX1 + 0.0f, boundY1 + unitH * 7);
            PointF s8 = new PointF(boundX1 + 0.0f, boundY1 + unitH * 3);

            Path starPath = new Path();
            starPath.moveTo( s1.x, s1.y );
            starPath.lineTo( s2.x, s2.y );
            starPath.lineTo( s3.x, s3.y );
            starPath.lineTo( s4.x, s4.y );
            starPath.lineTo( s5.x, s5.y );
            starPath.lineTo( s6.x, s6.y );
            starPath.lineTo( s7.x, s7.y );
            starPath.lineTo( s8.x, s8.y );
            starPath.close();

            starPath.moveTo(s8.x , 0);
            starPath.lineTo(s1.x, s1.y);

            starPath.moveTo(s3.x , 0);
            starPath.lineTo(s2.x, s2.y);

            starPath.moveTo(viewWidth , s2.y);
            starPath.lineTo(s3.x, s3.y);

            starPath.moveTo(viewWidth , s5.y);
            starPath.lineTo(s4.x, s4.y);

            starPath.moveTo(s4.x , viewHeight);
            starPath.lineTo(s5.x, s5.y);

            starPath.moveTo(s7.x , viewHeight);
            starPath.lineTo(s6.x, s6.y);

            starPath.moveTo(0 , s6.y);
            starPath.lineTo(s7.x, s7.y);

            starPath.moveTo(0 , s1.y);
            starPath.lineTo(s8.x, s8.y);
            this.borderPath = starPath;
        }  else if (borderType == ShapeType.PATH_9_39) {
            // Same waves, bows and stubs as treeBranch, with units 100 and 50 for 600 by 600.
            Path path = new Path();

            int count = 6;
            int heightCount = count * 2;

            float unitW = viewWidth / (float) count;
            float unitH = viewHeight / (float) heightCount;
            float xSpace = unitW / 2;

            PointF a1 = new PointF(0, unitH * 4);
            PointF a2 = new PointF(unitW, unitH * 3);
            PointF a3 = new PointF(unitW * 3, unitH * 5);
            PointF a4 = new PointF(viewWidth - unitW, unitH * 3);
            PointF a5 = new PointF(viewWidth, unitH * 4);

            path.moveTo(a1.x, a1.y);
            path.lineTo(a2.x, a2.y);
            path.lineTo(a3.x, a3.y);
            path.lineTo(a4.x, a4.y);
            path.lineTo(a5.x, a5.y);

            PointF a11 = new PointF(0, unitH * 8);
            PointF a22 = new PointF(unitW, unitH * 9);
            PointF a33 = new PointF(unitW * 3, unitH * 7);
            PointF a44 = new PointF(viewWidth - unitW, unitH * 9);
            PointF a55 = new PointF(viewWidth, unitH * 8);

            path.moveTo(a11.x, a11.y);
            path.lineTo(a22.x, a22.y);
            path.lineTo(a33.x, a33.y);
            path.lineTo(a44.x, a44.y);
            path.lineTo(a55.x, a55.y);

            PointF b1 = new PointF(unitW * 2, unitH * 4);
            PointF b2 = new PointF(unitW * 2 + xSpace, unitH * 6);
            PointF b3 = new PointF(unitW * 2,  unitH * 8);

            path.moveTo(b1.x, b1.y);
            path.lineTo(b2.x, b2.y);
            path.lineTo(b3.x, b3.y);

            PointF c1 = new PointF(unitW * 4, unitH * 4);
            PointF c2 = new PointF(unitW * 4 - xSpace, unitH * 6);
            PointF c3 = new PointF(unitW * 4, unitH * 8);

            path.moveTo(c1.x, c1.y);
            path.lineTo(c2.x, c2.y);
            path.lineTo(c3.x, c3.y);

            PointF d1 = new PointF(unitW * 2, 0);
            PointF d2 = new PointF(unitW * 2, unitH * 4);

            path.moveTo(d1.x, d1.y);
            path.lineTo(d2.x, d2.y);

            PointF e1 = new PointF(unitW * 4, 0);
            PointF e2 = new PointF(unitW * 4, unitH * 4);

            path.moveTo(e1.x, e1.y);
            path.lineTo(e2.x, e2.y);

            PointF f1 = new PointF(unitW * 2, unitH * 8);
            PointF f2 = new PointF(unitW * 2, viewHeight);

            path.moveTo(f1.x, f1.y);
            path.lineTo(f2.x, f2.y);

            PointF g1 = new PointF(unitW * 4, unitH * 8);
            PointF g2 = new PointF(unitW * 4, viewHeight);

            path.moveTo(g1.x, g1.y);
            path.lineTo(g2.x, g2.y);

            this.borderPath = path;
        }
    }
}
