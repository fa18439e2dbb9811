/*
 * Shows one collage cell's bitmap and moves it through the image matrix, driven by touch gestures
 * and by the public flip, rotate and zoom calls. Each touch event goes first to the host listener
 * in SharedState. A down inside the cell polygon then selects the cell and starts a drag, and a
 * second finger switches to pinch zoom; two-finger rotation happens only in PHOTO_FRAME mode.
 * Every handled event ends in updateMatrix, which in collage mode limits scale and translation so
 * the image keeps covering the view. bitmapOrigin is the source that flips, rotations and autoFill
 * rebuild from, while setImageBitmap installs what is shown and resets the matrix, so steps that
 * must keep the position save it first.
 */
package com.CyreZa.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.CyreZa.ManagerCollage;
import com.CyreZa.SharedState;
import com.CyreZa.TouchGeometry;
import com.CyreZa.enums.CollageType;
import com.CyreZa.enums.EditAction;

public class ImageViewCollage extends AppCompatImageView implements View.OnTouchListener{

    private final String tag = "ImageViewCollage";

    /**
     * bitmapOrigin is the source image: flips and rotations transform it, and autoFill and
     * fitBitmapToView rescale it. displayBitmap is whatever setImageBitmap last received, and the
     * bounds checks measure its size times the matrix scale.
     */
    private Bitmap bitmapOrigin, displayBitmap;

    private CollageItemContainer collageItemContainer;

    /**
     * Lower limit for the scale entries, applied only by the zoom steps in PHOTO_FRAME mode; pinch
     * zoom has no lower limit.
     */
    private final float minScale = 0.1f;

    private float rotation = 0;

    /**
     * Cell outline in this view's coordinates; a touch down is handled only when
     * ManagerCollage.isPointInPolygon accepts the point against it.
     */
    public PointF[] listPointOfPath = null;

    public ImageViewCollage(Context context) {
        super(context);

        initView();
    }

    public ImageViewCollage(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public ImageViewCollage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }


    /**
     * baseMatrix is the matrix shown. savedMatrix is its copy at the start of a drag or pinch, and
     * each move rebuilds baseMatrix from that copy, so offsets and scale ratios are measured from
     * the gesture's start and do not pile up event by event.
     */
    private Matrix baseMatrix = new Matrix();

    private Matrix savedMatrix = new Matrix();

    // We can be in one of these 3 states
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    /**
     * A down inside the cell sets MODE_DRAG, a second finger with a span over 10 sets MODE_ZOOM,
     * and a second finger lifting sets MODE_NONE.
     */
    private int touchMode = MODE_NONE;

    // Remember some things for zooming
    private PointF startPoint = new PointF();
    private PointF midPoint = new PointF();
    private float oldDistance = 1f;
    private float oldRotation = 0;
    private float newRotation = 0;
    private float[] pointerCoords = null;

    private int viewWidth = 0, viewHeight = 0;

    /**
     * The mode is read once, at construction, so a view built in any other mode gets no touch
     * listener and keeps its default scale type.
     */
    private void initView() {
        if (SharedState.mode == CollageType.PHOTO_COLLAGE) {
            setOnTouchListener(this);
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The host sees every event, including those outside the cell and those arriving in
        // MODE_NONE.
        if (SharedState.current != null){
            SharedState.current.onTouch(event);
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                PointF touchPoint = new PointF(event.getX(), event.getY());
                boolean theirConditionToInside = ManagerCollage.isPointInPolygon(listPointOfPath, touchPoint);
                // Returns before updateMatrix, so a down outside the polygon leaves the event
                // unhandled here and the matrix untouched.
                if (!theirConditionToInside) {
                    Logger.debug("CLICK", "Click ngoai vung");
                    return false;
                }

                // The cell becomes the selected one, and the host shows the cell tools.
                if (SharedState.current != null) {
                    SharedState.current.onItemSelected(collageItemContainer);
                    SharedState.current.onItemEnd();
                }

                // autoFill may call setImageBitmap, which resets baseMatrix to identity, so it
                // must run before savedMatrix copies baseMatrix; otherwise the drag would start
                // from a matrix that belongs to the old bitmap.
                autoFill();

                savedMatrix.set(baseMatrix);
                startPoint.set(event.getX(), event.getY());
                touchMode = MODE_DRAG;
                pointerCoords = null;

                break;

            case MotionEvent.ACTION_POINTER_UP:
                // When either of two fingers lifts, the gesture ends, and the finger still down
                // does not drag until a new down.
                touchMode = MODE_NONE;
                pointerCoords = null;

                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == MODE_DRAG) {
                    // Example: a down at (100, 50) followed by a move to (130, 40) gives the saved
                    // matrix translated by (30, -10).
                    baseMatrix.set(savedMatrix);
                    final float dx = event.getX() - startPoint.x;
                    final float dy = event.getY() - startPoint.y;
                    baseMatrix.postTranslate(dx, dy);
                } else if (touchMode == MODE_ZOOM) {
                    float newDistance = TouchGeometry.spacing(event);

                    // A span of 10 or less leaves the matrix as it was, which avoids an extreme
                    // ratio when the fingers nearly touch.
                    if (newDistance > 10f) {
                        baseMatrix.set(savedMatrix);

                        // Ratio of the current span to the span when the second finger came down,
                        // applied around the midpoint taken then; e.g. a span growing from 200 to
                        // 300 scales the saved matrix by 1.5.
                        float scale = (newDistance / oldDistance);
                        Logger.debug(tag, " scale = " + scale);
                        baseMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }

                    if (pointerCoords != null && event.getPointerCount() >= 2
                            && SharedState.mode == CollageType.PHOTO_FRAME) {
                        //rotate
                        newRotation = TouchGeometry.angle(event);
                        // When the span check passed, baseMatrix was just rebuilt from the saved
                        // copy, so diffRotate is the whole angle turned since the second finger
                        // came down, not a step per move.
                        float diffRotate = newRotation - oldRotation;

                        float[] values = new float[9];
                        baseMatrix.getValues(values);

                        float x0 = values[Matrix.MTRANS_X];
                        float y0 = values[Matrix.MTRANS_Y];

                        float scale = values[Matrix.MSCALE_X];
                        // The pivot is the translation plus half the view size times the x scale;
                        // e.g. translation (20, 30), scale 2 and a 400 by 300 view give a pivot of
                        // (420, 330).
                        float w = getWidth() / 2 * scale;
                        float h = getHeight() / 2 * scale;

                        baseMatrix.postRotate(diffRotate, x0 + w, y0 + h);

                        rotation = diffRotate;

                        Logger.debug(tag, "rotateOld : " + rotation);
                    }
                }

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // The saved matrix and midpoint are taken only when the span exceeds 10; for a
                // closer pair the mode stays as it was, though the pointer coordinates and start
                // angle are still recorded.
                oldDistance = TouchGeometry.spacing(event);
                if (oldDistance > 10f) {
                    savedMatrix.set(baseMatrix);
                    TouchGeometry.midpoint(midPoint, event);
                    touchMode = MODE_ZOOM;
                }

                // Reads pointers 0 and 1, which exist on ACTION_POINTER_DOWN.
                pointerCoords = new float[2 * 2];
                pointerCoords[0] = event.getX(0);
                pointerCoords[1] = event.getX(1);
                pointerCoords[2] = event.getY(0);
                pointerCoords[3] = event.getY(1);

                oldRotation = TouchGeometry.angle(event);

                break;
        }

        // Runs for every action that reaches here, including the down and a lift, so the limits
        // apply as soon as a gesture changes.
        updateMatrix();

        return true;
    }

    /**
     * Same polygon test as the check written inline in ACTION_DOWN.
     */
    private boolean isTouchInside(MotionEvent event){
        PointF touchPoint = new PointF(event.getX(), event.getY());

        boolean theirConditionToInside = ManagerCollage.isPointInPolygon(listPointOfPath, touchPoint);

        return theirConditionToInside;
    }

    /**
     * The limits apply only in PHOTO_COLLAGE mode, with SharedState.enabled set and a bitmap
     * shown; otherwise baseMatrix goes to the view unchanged.
     */
    public final void updateMatrix() {

        if (displayBitmap != null && SharedState.mode == CollageType.PHOTO_COLLAGE && SharedState.enabled) {
            float[] values = new float[9];
            baseMatrix.getValues(values);

            //check translate
            float w, h;

            w = values[Matrix.MSCALE_X] * displayBitmap.getWidth();
            h = values[Matrix.MSCALE_Y] * displayBitmap.getHeight();

            // Translation is kept between minus the overhang and zero. E.g. a bitmap 500 wide at
            // scale 1.2 is 600 wide, so in a view 400 wide maxTranslateX is 200; then -250 becomes
            // -200 and 30 becomes 0.
            float maxTranslateX = w - getWidth();
            float maxTranlateY = h - getHeight();

            if (values[Matrix.MTRANS_X] < 0 && Math.abs(values[Matrix.MTRANS_X]) > maxTranslateX) {
                values[Matrix.MTRANS_X] = -maxTranslateX;
            }

            if (values[Matrix.MTRANS_X] > 0) {
                values[Matrix.MTRANS_X] = 0;
            }

            if (values[Matrix.MTRANS_Y] < 0 && Math.abs(values[Matrix.MTRANS_Y]) > maxTranlateY) {
                values[Matrix.MTRANS_Y] = -maxTranlateY;
            }

            if (values[Matrix.MTRANS_Y] > 0) {
                values[Matrix.MTRANS_Y] = 0;
            }

            //check scale
            if (w < getWidth() || h < getHeight()){
                values[Matrix.MSCALE_X] = 1.0f;
                values[Matrix.MSCALE_Y] = 1.0f;
            }

            // Only the translation and scale entries are rewritten; skew entries left by a
            // rotation stay.
            baseMatrix.setValues(values);
        }

        setImageMatrix(baseMatrix);
    }

    /**
     * Set by a layout change, by a rotation step or by setAutoFillBitmap, and cleared by autoFill
     * whether or not it rescaled.
     */
    private boolean autoFillBitmap = false;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            autoFillBitmap = true;
            // Stores the right and bottom edges in the parent's coordinates; autoFill,
            // fitBitmapToView and applyZoom use them as the target size.
            viewWidth = right;
            viewHeight = bottom;

            Logger.debug(tag, "ImageViewCollage onLayout widthImageView = " + viewWidth);
            Logger.debug(tag, "ImageViewCollage onLayout heightImageView = " + viewHeight);
            Logger.debug(tag, " ");
        }
    }

    /**
     * If the shown size falls short of the view in either direction, bitmapOrigin is rescaled to
     * cover the view: first to the view width, then to the view height if the height is still
     * short. E.g. a 400 by 300 view and an 800 by 400 origin give 400 by 200, still short, so 600
     * by 300.
     */
    private void autoFill() {
        if (!autoFillBitmap) return;

        float[] values = new float[9];
        baseMatrix.getValues(values);

        if (displayBitmap != null) {
            float w, h;

            w = values[Matrix.MSCALE_X] * displayBitmap.getWidth();
            h = values[Matrix.MSCALE_Y] * displayBitmap.getHeight();
            Logger.debug(tag, "autoFillBitmap width = " + w);
            Logger.debug(tag, "autoFillBitmap height = " + h);
            Logger.debug(tag, " ");

            if (w < viewWidth || h < viewHeight) {
                float newHeight, newWidth;
                newWidth = viewWidth;
                newHeight = (newWidth * bitmapOrigin.getHeight()) / bitmapOrigin.getWidth();

                if (newHeight < viewHeight) {
                    newHeight = viewHeight;
                    newWidth = (newHeight * bitmapOrigin.getWidth()) / bitmapOrigin.getHeight();
                }

                Logger.debug(tag, "autoFillBitmap w = " + newWidth);
                Logger.debug(tag, "autoFillBitmap h = " + newHeight);
                Logger.debug(tag, " ");

                // The casts drop fractions, so 599.9 becomes 599; setImageBitmap then resets the
                // matrix, which drops any earlier drag or zoom.
                Bitmap bmScale = AppHelper.scaleBitmap(bitmapOrigin, (int) newHeight, (int) newWidth);
                setImageBitmap(bmScale);
            }
        }

        autoFillBitmap = false;
    }

    public final void flipVertical() {
        applyAction(EditAction.FLIP_V);
    }

    public final void flipHorizontal() {
        applyAction(EditAction.FLIP_H);
    }

    public final void rotateLeft() {
        applyAction(EditAction.ROTATE_L);
    }

    public final void rotateRight() {
        applyAction(EditAction.ROTATE_R);
    }

    public final void zoomIn() {
        applyAction(EditAction.ZOOM_IN);
    }

    public final void zoomOut() {
        applyAction(EditAction.ZOOM_OUT);
    }

    /**
     * Flips transform both bitmaps and keep the matrix's scale and translation across the reset in
     * setImageBitmap. Rotations change only bitmapOrigin, rebuild the shown bitmap from it and
     * force autoFill, leaving the matrix at identity. Zoom steps change the scale by 0.02.
     */
    private void applyAction(EditAction action) {
        if (action == EditAction.FLIP_H) {
            saveMatrixValues();

            displayBitmap = flipBitmap(displayBitmap, EditAction.FLIP_H);
            bitmapOrigin = flipBitmap(bitmapOrigin, EditAction.FLIP_H);
            setImageBitmap(displayBitmap);
            // Must come after setImageBitmap, which resets baseMatrix.
            restoreMatrixValues();

        } else if (action == EditAction.FLIP_V) {
            saveMatrixValues();

            displayBitmap = flipBitmap(displayBitmap, EditAction.FLIP_V);
            bitmapOrigin = flipBitmap(bitmapOrigin, EditAction.FLIP_V);

            setImageBitmap(displayBitmap);
            restoreMatrixValues();

        } else if (action == EditAction.ROTATE_L) {
            bitmapOrigin = rotateBitmap(bitmapOrigin, EditAction.ROTATE_L);
            fitBitmapToView();

            // Forced on because a quarter turn swaps width and height, so the rebuilt bitmap may
            // no longer cover the view.
            autoFillBitmap = true;
            autoFill();

        } else if (action == EditAction.ROTATE_R) {
            bitmapOrigin = rotateBitmap(bitmapOrigin, EditAction.ROTATE_R);
            fitBitmapToView();

            autoFillBitmap = true;
            autoFill();

        } else if (action == EditAction.ZOOM_IN) {
            applyZoom(0.02f);

        } else if (action == EditAction.ZOOM_OUT) {
            applyZoom(-0.02f);
        }
    }

    /**
     * An origin larger than the view in either direction is scaled to cover it, width first and
     * then height; e.g. 1000 by 500 into 400 by 300 gives 400 by 200, then 600 by 300. A smaller
     * origin is shown at its own size, and the autoFill that follows in applyAction enlarges it if
     * it falls short.
     */
    private void fitBitmapToView(){
        if (bitmapOrigin == null) return;

        float w, h;
        w = bitmapOrigin.getWidth();
        h = bitmapOrigin.getHeight();

        if (w > viewWidth || h > viewHeight) {
            float newHeight, newWidth;
            newWidth = viewWidth;
            newHeight = (newWidth * bitmapOrigin.getHeight()) / bitmapOrigin.getWidth();

            if (newHeight < viewHeight) {
                newHeight = viewHeight;
                newWidth = (newHeight * bitmapOrigin.getWidth()) / bitmapOrigin.getHeight();
            }

            Bitmap bmScale = AppHelper.scaleBitmap(bitmapOrigin, (int) newHeight, (int) newWidth);

            setImageBitmap(bmScale);
        }else {
            setImageBitmap(bitmapOrigin);
        }
    }

    /**
     * The step is added to the scale entries rather than multiplied, and the translation stays, so
     * the image grows or shrinks from its current top-left corner; e.g. scale 1.0 becomes 1.02 on
     * zoom in. updateMatrix is not called, so the translation is not limited here.
     */
    private void applyZoom(float percent) {
        float w, h;
        float[] values = new float[9];

        baseMatrix.getValues(values);
        values[Matrix.MSCALE_X] += percent;
        values[Matrix.MSCALE_Y] += percent;

        //check scale
        if (SharedState.mode == CollageType.PHOTO_COLLAGE) {
            if (displayBitmap != null) {
                w = values[Matrix.MSCALE_X] * displayBitmap.getWidth();
                h = values[Matrix.MSCALE_Y] * displayBitmap.getHeight();
                // In collage mode, a step that leaves the image smaller than the view in either
                // direction sets the scale back to 1.
                if (w < viewWidth || h < viewHeight) {
                    values[Matrix.MSCALE_X] = 1.0f;
                    values[Matrix.MSCALE_Y] = 1.0f;
                }
            }
        } else {
            if (SharedState.mode == CollageType.PHOTO_FRAME) {
                // In frame mode only the x scale is checked, and both scales are then set to the
                // floor.
                if (values[Matrix.MSCALE_X] < minScale) {
                    values[Matrix.MSCALE_X] = minScale;
                    values[Matrix.MSCALE_Y] = minScale;
                }
            }
        }

        Logger.debug("TEST_ZOOM", "values[Matrix.MSCALE_X]   = " + values[Matrix.MSCALE_X]);

        baseMatrix.setValues(values);
        setImageMatrix(baseMatrix);
    }

    /**
     * A quarter turn swaps the dimensions, e.g. 800 by 400 becomes 400 by 800; only ROTATE_L and
     * ROTATE_R add a rotation.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, EditAction direction) {
        Matrix matrix = new Matrix();

        if (direction == EditAction.ROTATE_R) {
            matrix.postRotate(90);
        }

        if (direction == EditAction.ROTATE_L) {
            matrix.postRotate(-90);
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    /**
     * Scaling one axis by -1 mirrors the bitmap across that axis and keeps its size.
     */
    private static Bitmap flipBitmap(Bitmap bitmap, EditAction direction) {
        Matrix matrix = new Matrix();

        if (direction == EditAction.FLIP_V) {
            matrix.postScale(1, -1);
        }

        if (direction == EditAction.FLIP_H) {
            matrix.postScale(-1, 1);
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    /**
     * Only scale and translation are saved; restoreMatrixValues takes the other entries from the
     * reset matrix, so a gesture rotation is not kept across a flip.
     */
    private PointF savedScale = new PointF();

    private PointF savedTranslate = new PointF();

    private void saveMatrixValues() {
        float[] values = new float[9];
        baseMatrix.getValues(values);

        savedScale.set(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y]);
        savedTranslate.set(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    private void restoreMatrixValues() {
        float[] values = new float[9];
        baseMatrix.getValues(values);

        values[Matrix.MTRANS_X] = savedTranslate.x;
        values[Matrix.MTRANS_Y] = savedTranslate.y;

        values[Matrix.MSCALE_X] = savedScale.x;
        values[Matrix.MSCALE_Y] = savedScale.y;

        baseMatrix.setValues(values);
        setImageMatrix(baseMatrix);
    }

    /**
     * Every call resets baseMatrix to identity, so callers that need to keep the position save and
     * restore it around this call; in collage mode the same bitmap is also set as the background.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);

        displayBitmap = null;
        displayBitmap = bm;

        baseMatrix.reset();
        setImageMatrix(baseMatrix);

        if (SharedState.mode == CollageType.PHOTO_COLLAGE) {
            setBackgroundDrawable(new BitmapDrawable(getResources(), bm));
        }

        Logger.debug(tag, "setImageBitmap");
    }

    public final Bitmap getBitmapOrigin() {
        return bitmapOrigin;
    }

    /**
     * Changes only the source; the shown bitmap stays until autoFill or a rotation rebuilds it
     * from this one.
     */
    public void setBitmapOrigin(Bitmap originBitmap) {
        this.bitmapOrigin = originBitmap;
    }

    private CollageItemContainer getCollageItemContainer() {
        return collageItemContainer;
    }

    public void setCollageItemContainer(CollageItemContainer collageItemContainer) {
        this.collageItemContainer = collageItemContainer;
    }

    private PointF[] getListPointOfPath() {
        return listPointOfPath;
    }

    public void setListPointOfPath(PointF[] listPointOfPath) {
        this.listPointOfPath = listPointOfPath;
    }

    private boolean isAutoFillBitmap() {
        return autoFillBitmap;
    }

    /**
     * Setting it makes the next touch down inside the cell run autoFill.
     */
    public void setAutoFillBitmap(boolean autoFillBitmap) {
        this.autoFillBitmap = autoFillBitmap;
    }
}
