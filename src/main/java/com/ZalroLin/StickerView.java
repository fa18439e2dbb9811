/*
 * Keeps an ordered list of stickers, where later entries are drawn on top and hit first, plus one
 * current sticker. dispatchDraw paints the children, then every sticker, then the current
 * sticker's border and its icons placed at its mapped corners. A touch down on an icon or a
 * sticker is intercepted from the children, and onTouchEvent then runs one mode per gesture. Drag
 * translates a copy of the matrix saved at touch down. Zoom-rotate scales and turns that copy
 * about the two fingers' midpoint. Icon mode hands moves and the release to the icon's
 * TouchListener, which may call handleTouch.
 */
package com.ZalroLin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the photo views and draws its stickers over them. The current sticker gets a border and
 * its corner icons; one finger drags it, two scale and rotate it, and a touch on no sticker goes
 * to the views below.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerTouchedDown();

        void onStickerAdded();

        void onStickerClicked();

        void onStickerDeleted();

        void onStickerDragFinished();

        void onStickerZoomFinished();

        void onStickerFlipped();

        void onStickerDoubleTapped();
    }

    /**
     * mode is chosen on a down or a second finger's down, and reset to MODE_NONE when any finger
     * lifts or the gesture is cancelled.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_ROTATE = 2;
    private static final int MODE_ICON = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Snapshot of the current sticker's matrix at the start of a gesture; every move rebuilds from
     * it, so small errors do not pile up over many events.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Scratch matrix reused on every move to avoid allocating per event.
     */
    private final Matrix moveMatrix = new Matrix();
    /**
     * Pivot for scale and rotation: the fingers' midpoint in two-finger mode, the sticker's mapped
     * centre in icon mode.
     */
    private final PointF midPoint = new PointF();
    /**
     * How far the finger must go from the down point before the release counts as a drag rather
     * than a click.
     */
    private final int touchSlop;
    private List<StickerIcon> icons = new ArrayList<>();
    private Sticker currentSticker;
    private StickerIcon currentIcon;
    private OnStickerOperationListener listener;
    /**
     * Until initBorder runs, this paint keeps the Paint defaults, including a stroke width of
     * zero, which draws hairlines.
     */
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showIcons = true;
    private boolean showBorder = true;
    private boolean locked;
    /**
     * Zero by default, so handleTouch accepts every new size until a minimum is set.
     */
    private float minScaleWidth;
    private float zoomLayoutScale = 1f;
    private int mode = MODE_NONE;
    private float downX;
    private float downY;
    /**
     * Distance and angle at gesture start; moves compare against them, giving a scale ratio and a
     * rotation difference.
     */
    private float oldDistance;
    private float oldRotation;
    /**
     * Sticky for one drag: once true it stays true until the next down.
     */
    private boolean moved;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public boolean isLocked() {
        return locked;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void setIcons(List<StickerIcon> icons) {
        // The list is stored as given, so later changes to it change which icons are drawn and
        // hit-tested.
        this.icons = icons;
    }

    public void setMinScaleWidth(float minScaleWidth) {
        this.minScaleWidth = minScaleWidth;
    }

    public void initIcons() {
        for (StickerIcon icon : icons) {
            // Placeholder positions only; placeIcons overwrites them before every draw and hit
            // test.
            icon.setPosition(0, 0);
        }
    }

    public void initBorder() {
        // A new Paint drops any colour already set, so call setStrokeBorderLinePaint after
        // initBorder, not before.
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels, for example 6 pixels at density 3.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setStrokeBorderLinePaint(int color) {
        borderPaint.setColor(color);
    }

    /**
     * The zoom of the layout around this view, so that icons keep their size on screen.
     */
    public void setZoomLayoutScale(float scale) {
        zoomLayoutScale = scale;
        // Redraws so the icons take their new size at once.
        invalidate();
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    /**
     * Centres the sticker at half the view's smaller side and makes it the current one.
     */
    public void addSticker(final Sticker sticker) {
        // A width of zero means the view has not been laid out yet; the post retries after the
        // current layout pass, and keeps reposting until a width exists.
        if (getWidth() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    addSticker(sticker);
                }
            });
            return;
        }
        // For a 1080 by 1920 view and a 400 by 200 sticker: min side 1080, halved to 540, divided
        // by 400 gives 1.35, so the sticker shows as 540 by 270.
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        // setScale replaces whatever the sticker's matrix held before.
        sticker.getMatrix().setScale(scale, scale);
        // Continuing the example, the offsets are (1080 - 540) / 2 = 270 and (1920 - 270) / 2 =
        // 825, which centres the sticker.
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        // Added last, so it is drawn on top and wins hit tests.
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        if (listener != null) {
            listener.onStickerAdded();
        }
    }

    public void selectSticker(Sticker sticker) {
        currentSticker = sticker;
        invalidate();
    }

    public void unselectSticker() {
        currentSticker = null;
        invalidate();
    }

    void removeCurrentSticker() {
        if (currentSticker != null) {
            stickers.remove(currentSticker);
            currentSticker = null;
            invalidate();
            if (listener != null) {
                listener.onStickerDeleted();
            }
        }
    }

    void flipCurrentSticker() {
        if (currentSticker != null) {
            currentSticker.flip();
            invalidate();
            if (listener != null) {
                listener.onStickerFlipped();
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so every sticker appears above the photo views.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null) {
            return;
        }
        if (showBorder) {
            PointF[] corners = corners(currentSticker);
            // Walks left-top, right-top, right-bottom, left-bottom and back, so the four lines
            // outline the sticker even when it is rotated; 3 comes before 2 because corners are in
            // reading order.
            int[] order = {0, 1, 3, 2, 0};
            for (int i = 0; i < 4; i++) {
                PointF from = corners[order[i]];
                PointF to = corners[order[i + 1]];
                canvas.drawLine(from.x, from.y, to.x, to.y, borderPaint);
            }
        }
        if (showIcons) {
            // Placed on every draw so the icons follow the sticker's latest matrix.
            placeIcons();
            for (StickerIcon icon : icons) {
                icon.draw(canvas, zoomLayoutScale);
            }
        }
    }

    /**
     * Left-top, right-top, left-bottom and right-bottom, where the sticker is drawn.
     */
    private static PointF[] corners(Sticker sticker) {
        // Each corner of the sticker's width-by-height box is passed through mapPoint, in the
        // order that icon gravity indexes.
        return new PointF[]{sticker.mapPoint(0, 0), sticker.mapPoint(sticker.getWidth(), 0),
                sticker.mapPoint(0, sticker.getHeight()), sticker.mapPoint(sticker.getWidth(), sticker.getHeight())};
    }

    private void placeIcons() {
        PointF[] corners = corners(currentSticker);
        for (StickerIcon icon : icons) {
            // A gravity outside 0 to 3 throws here.
            PointF corner = corners[icon.getGravity()];
            icon.setPosition(corner.x, corner.y);
        }
    }

    private StickerIcon findIcon(float x, float y) {
        // Icons can be hit only while they are shown and a sticker is current.
        if (currentSticker == null || !showIcons) {
            return null;
        }
        // Placed first so the hit test works even before the icons have been drawn once.
        placeIcons();
        for (StickerIcon icon : icons) {
            if (icon.contains(x, y, zoomLayoutScale)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        // Searched from the end so the topmost sticker wins where stickers overlap.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!locked && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Claiming the down sends it and the rest of the gesture to onTouchEvent; a down on no
            // icon or sticker stays with the children.
            return findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, nothing is intercepted and touches get plain FrameLayout handling.
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger is ignored during an icon drag. Otherwise it restarts the
                // baseline from both fingers, so the sticker does not jump when the pinch begins.
                if (currentSticker != null && mode != MODE_ICON) {
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    downMatrix.set(currentSticker.getMatrix());
                    mode = MODE_ZOOM_ROTATE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the mode; the remaining finger does not resume a drag,
                // because moves in MODE_NONE change nothing.
                if (mode == MODE_ZOOM_ROTATE && listener != null) {
                    listener.onStickerZoomFinished();
                }
                mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp(event);
                break;
            default:
                break;
        }
        // Returning true keeps the following events of this gesture coming here.
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        // Icons are checked before stickers, so an icon wins over the sticker below it.
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            mode = MODE_ICON;
            // Pivot and baseline are the sticker's centre in view coordinates and the finger's
            // distance and angle from it, which handleTouch later compares against.
            PointF centre = currentSticker.mapPoint(currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f);
            midPoint.set(centre.x, centre.y);
            oldDistance = distance(centre.x, centre.y, downX, downY);
            oldRotation = angle(centre.x, centre.y, downX, downY);
            downMatrix.set(currentSticker.getMatrix());
            return true;
        }
        Sticker touched = findSticker(downX, downY);
        if (touched == null) {
            mode = MODE_NONE;
            // Returning false leaves the gesture unconsumed, so its later events are not delivered
            // here.
            return false;
        }
        mode = MODE_DRAG;
        currentSticker = touched;
        // Removing and re-adding moves the touched sticker to the end of the list, bringing it to
        // the front.
        stickers.remove(touched);
        stickers.add(touched);
        downMatrix.set(touched.getMatrix());
        if (listener != null) {
            listener.onStickerTouchedDown();
        }
        invalidate();
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        if (mode == MODE_DRAG && currentSticker != null) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // Measured from the down point, so a finger that goes 30 pixels out and back, with a
            // 24-pixel slop, still counts as moved.
            moved |= Math.hypot(dx, dy) > touchSlop;
            moveMatrix.set(downMatrix);
            moveMatrix.postTranslate(dx, dy);
            currentSticker.getMatrix().set(moveMatrix);
        } else if (mode == MODE_ZOOM_ROTATE && currentSticker != null && event.getPointerCount() > 1) {
            // Fingers 200 apart at the start and 300 now give scale 1.5; an angle going from 0 to
            // 30 gives 30 degrees of rotation.
            float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
            float rotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation;
            moveMatrix.set(downMatrix);
            // Both steps use the midpoint fixed at the second finger's down, so moving both
            // fingers together does not move the sticker.
            moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
            moveMatrix.postRotate(rotation, midPoint.x, midPoint.y);
            currentSticker.getMatrix().set(moveMatrix);
        } else if (mode == MODE_ICON && currentIcon.getIconEvent() != null) {
            // currentIcon was set when this icon mode started, and the raw event is passed on
            // unchanged.
            currentIcon.getIconEvent().onTouchEvent(this, event);
        }
        // Redraws on every move, even in MODE_NONE.
        invalidate();
    }

    private void onTouchUp(MotionEvent event) {
        // On up or cancel the icon's listener gets onTouchCancel first, then onRelease.
        if (mode == MODE_ICON && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onTouchCancel(this, event);
            currentIcon.getIconEvent().onRelease();
        } else if (mode == MODE_DRAG && currentSticker != null && listener != null) {
            // A drag that never left the slop is reported as a click instead.
            if (moved) {
                listener.onStickerDragFinished();
            } else {
                listener.onStickerClicked();
            }
        }
        mode = MODE_NONE;
        // Only the icon is cleared; the current sticker stays selected.
        currentIcon = null;
        invalidate();
    }

    /**
     * The scale icon's drag: scales and rotates the current sticker about its centre, following
     * the finger, but never below the minimum width.
     */
    public void handleTouch(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        // Relies on midPoint, oldDistance, oldRotation and downMatrix set by onTouchDown in icon
        // mode, so it is meaningful only during an icon drag. A finger 100 from the centre at down
        // and 150 now gives scale 1.5.
        float scale = distance(midPoint.x, midPoint.y, event.getX(), event.getY()) / oldDistance;
        float rotation = angle(midPoint.x, midPoint.y, event.getX(), event.getY()) - oldRotation;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        moveMatrix.postRotate(rotation, midPoint.x, midPoint.y);
        // The top edge, from (0, 0) to (width, 0), is mapped through the candidate matrix, and its
        // length is the sticker's drawn width. Below the minimum, the move is dropped and the
        // sticker keeps its last accepted matrix.
        float[] edge = {0, 0, currentSticker.getWidth(), 0};
        moveMatrix.mapPoints(edge);
        if (distance(edge[0], edge[1], edge[2], edge[3]) >= minScaleWidth) {
            currentSticker.getMatrix().set(moveMatrix);
        }
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        // atan2 gives -180 to 180 degrees, so a difference that crosses the boundary is off by
        // 360, which postRotate turns into the same orientation.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
