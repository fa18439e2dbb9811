/*
 * Runs the bottom tool bar of the photo editor: seven button views are bound from the activity's
 * window and each gets its own touch listener, which turns presses into ACTION_DOWN and ACTION_UP
 * reports for onToolAction. onToolAction maps the pressed view id to a call on the ToolListener,
 * which is the activity itself; some buttons pass only the release, others both edges of the
 * press. showTools and hideTools switch the tools panel and pass the new visibility to the
 * controller through setToolRotation, and animateButtonsIn slides the buttons up one after
 * another.
 */
package com.ZennoRa.App.UiTab;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.constants.EditorMode;
import com.ZennoRa.App.listeners.ToolListener;
import com.photocollageart2016.collage2016.R;

public class ToolsBottom implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "ToolsBottom";

    /**
     * Reference to activity
     */
    private PhotoEditorActivity activity;

    @BindView(R.id.layoutToolsClick)
    LinearLayout layoutToolsClick;
    @BindView(R.id.layoutTools)
    RelativeLayout layoutTools;
    @BindView(R.id.btnChangePhoto)
    LinearLayout btnChangePhoto;
    @BindView(R.id.btnFlipV)
    LinearLayout btnFlipV;
    @BindView(R.id.btnFlipH)
    LinearLayout btnFlipH;
    @BindView(R.id.btnZoomIn)
    LinearLayout btnZoomIn;
    @BindView(R.id.btnZoomOut)
    LinearLayout btnZoomOut;
    @BindView(R.id.btnRotate360)
    LinearLayout btnRotate360;

    @BindView(R.id.iconChangePhoto) ImageView iconChangePhoto;
    @BindView(R.id.iconFlipV) ImageView iconFlipV;
    @BindView(R.id.iconFlipH) ImageView iconFlipH;
    @BindView(R.id.iconZoomIn) ImageView iconZoomIn;
    @BindView(R.id.iconZoomOut) ImageView iconZoomOut;

    @BindView(R.id.btnCloseTool)
    LinearLayout btnCloseTool;
    /**
     * The activity as ToolListener; assigned at the end of the constructor and called by every
     * button action.
     */
    private ToolListener controller;
    /**
     * Background colours a button takes while pressed and after it is released.
     */
    private int pressDownColor;
    private int pressUpColor;

    public ToolsBottom(final PhotoEditorActivity activity) {
        this.activity = activity;

        pressDownColor = DirectoryUtils.getColor(this.activity, R.color.color_press_down_tools_bottom);
        pressUpColor = DirectoryUtils.getColor(this.activity, R.color.color_press_up_tools_bottom);

        // Views are looked up from the window's decor view, so the activity's layout must already
        // be set when this runs.
        ButterKnife.bind(this, this.activity.getWindow().getDecorView());
        // An empty click listener makes the strip clickable, so taps on it are consumed instead of
        // reaching views behind it.
        layoutToolsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        });

        // btnCloseTool gets the same touch listener, so it also reports through onToolAction
        // rather than through a click listener.
        setupTouchListener(btnChangePhoto);
        setupTouchListener(btnFlipV);
        setupTouchListener(btnZoomIn);
        setupTouchListener(btnZoomOut);
        setupTouchListener(btnFlipH);
        setupTouchListener(btnRotate360);
        setupTouchListener(btnCloseTool);
        controller = this.activity;
    }

    private void rebindViews() {
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        layoutToolsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        });

        setupTouchListener(btnChangePhoto);
        setupTouchListener(btnFlipV);
        setupTouchListener(btnZoomIn);
        setupTouchListener(btnZoomOut);
        setupTouchListener(btnFlipH);
        setupTouchListener(btnRotate360);
        setupTouchListener(btnCloseTool);
        controller = activity;
    }

    private void attachTouchListeners() {
        setupTouchListener(btnChangePhoto);
        setupTouchListener(btnFlipV);
        setupTouchListener(btnZoomIn);
        setupTouchListener(btnZoomOut);
        setupTouchListener(btnFlipH);
        setupTouchListener(btnRotate360);
        setupTouchListener(btnCloseTool);
    }

    private void setupTouchListener(View view) {
        View.OnTouchListener listener = new View.OnTouchListener() {
            // State is kept per listener, so each button tracks its own press. pressed and
            // released let ACTION_UP be reported at most once per press, whether the finger lifts,
            // slides off or the press is cancelled.
            private Rect bounds;
            private boolean released = false;
            private boolean pressed = false;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The view id, not a stored index, tells onToolAction which button fired.
                int actionId = view.getId();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Logger.debug(TAG, "ACTION_DOWN");
                    pressed = true;
                    released = false;
                    // bounds is in the parent's coordinates while event coordinates are local to
                    // the view, so the MOVE branch adds left and top before comparing.
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    onToolAction(actionId, MotionEvent.ACTION_DOWN);
                    view.setBackgroundColor(pressDownColor);
                }
                else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Example: for a button at left 100, top 0, right 300, bottom 80, a move to
                    // local x 250 maps to 350, outside the bounds, so the press is ended here.
                    if (bounds != null) {
                        // finger left the button: treat as release
                        if (!bounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                            if (!released && pressed) {
                                pressed = false;
                                released = true;
                                onToolAction(actionId, MotionEvent.ACTION_UP);
                                view.setBackgroundColor(pressUpColor);
                                Logger.debug(TAG, "ACTION_UP 0");
                            }
                            // Returns false so the view's own touch handling sees this move; the
                            // pressed and released guard keeps later moves from reporting again.
                            return false;
                        }
                    }
                }
                // A cancelled press ends like a finger lifted, so a zoom started on press stops.
                else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (!released && pressed) {
                        pressed = false;
                        released = true;
                        onToolAction(actionId, MotionEvent.ACTION_UP);
                        Logger.debug(TAG, "ACTION_UP 1");
                    }
                    // The background is reset on every UP or CANCEL, even when the slide-off path
                    // already reported the release.
                    view.setBackgroundColor(pressUpColor);
                }

                // Returning true, in particular for ACTION_DOWN, keeps the rest of the gesture
                // coming to this listener.
                return true;
            }
        };

        view.setOnTouchListener(listener);
    }

    /**
     * btnIndex is a view id and actionId is ACTION_DOWN or ACTION_UP as sent by the touch
     * listener; ids not listed are ignored.
     */
    public final void onToolAction(int btnIndex, int actionId) {
        switch (btnIndex) {
            // Tap-style buttons act only on ACTION_UP, so one press makes one call.
            case R.id.btnChangePhoto:
                if (actionId == MotionEvent.ACTION_UP) {
                    controller.resetTool();
                }
                break;
            case R.id.btnFlipV:
                if (actionId == MotionEvent.ACTION_UP) {
                    controller.clearTool();
                }
                break;
            // btnZoomIn and btnZoomOut forward both edges, so selectTool and setToolSize each
            // receive the DOWN and the UP of every press.
            case R.id.btnZoomIn:
                controller.selectTool(actionId);
                break;
            case R.id.btnZoomOut:
                controller.setToolSize(actionId);
                break;
            case R.id.btnFlipH:
                if (actionId == MotionEvent.ACTION_UP) {
                    controller.applyTool();
                }
                break;
            // The action depends on the editor mode: in PHOTO_EDITOR only the release reaches
            // setToolOpacity, in PHOTO_COLLAGE both edges reach setToolOpacity, in PHOTO_FRAME
            // both reach setToolColor, and any other mode does nothing.
            case R.id.btnRotate360:
                if (activity.getEditorMode() == EditorMode.PHOTO_EDITOR) {
                    if (actionId == MotionEvent.ACTION_UP) {
                        controller.setToolOpacity(actionId);
                    }
                }
                else if (activity.getEditorMode() == EditorMode.PHOTO_COLLAGE) {
                    controller.setToolOpacity(actionId);
                }
                else if (activity.getEditorMode() == EditorMode.PHOTO_FRAME) {
                    controller.setToolColor(actionId);
                }
                break;

            case R.id.btnCloseTool:
                if (actionId == MotionEvent.ACTION_UP) {
                    hideTools();
                }
                break;
        }
    }

    public final void showTools() {

        // The work is handed to AppHelper's post as a DelayedTask rather than run inline; the six
        // buttons are made visible before the panel, so the panel appears with all of them shown.
        AppHelper.getInstance().post(new DelayedTask() {
            @Override
            public void run() {
                btnChangePhoto.setVisibility(View.VISIBLE);
                btnRotate360.setVisibility(View.VISIBLE);
                btnFlipH.setVisibility(View.VISIBLE);
                btnFlipV.setVisibility(View.VISIBLE);
                btnZoomIn.setVisibility(View.VISIBLE);
                btnZoomOut.setVisibility(View.VISIBLE);
                layoutTools.setVisibility(View.VISIBLE);
                // The controller learns the panel's visibility through setToolRotation, with
                // View.VISIBLE here and View.GONE in hideTools.
                controller.setToolRotation(View.VISIBLE);
            }
        });
    }

    public final void hideTools() {
        AppHelper.getInstance().post(new DelayedTask() {
            @Override
            public void run() {
                // Only the panel is hidden; the buttons keep their VISIBLE state for the next
                // showTools.
                layoutTools.setVisibility(View.GONE);
                controller.setToolRotation(View.GONE);
            }
        });
    }

    private void showButtons() {
        btnChangePhoto.setVisibility(View.VISIBLE);
        btnRotate360.setVisibility(View.VISIBLE);
        btnFlipH.setVisibility(View.VISIBLE);
        btnFlipV.setVisibility(View.VISIBLE);
        btnZoomIn.setVisibility(View.VISIBLE);
        btnZoomOut.setVisibility(View.VISIBLE);
    }

    /**
     * Start offsets grow by 20 ms per button, from 100 ms for btnRotate360 to 200 ms for
     * btnChangePhoto, so the six buttons rise one after another.
     */
    public final void animateButtonsIn() {
        animateButtonIn(btnRotate360, 100);
        animateButtonIn(btnFlipH, 120);
        animateButtonIn(btnFlipV, 140);
        animateButtonIn(btnZoomIn, 160);
        animateButtonIn(btnZoomOut, 180);
        animateButtonIn(btnChangePhoto, 200);
    }

    private void animateButtonIn(LinearLayout view, int offset) {
        // A fresh Animation is loaded for each view because each needs its own start offset.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_show_bottom_to_top_for_tools_bottom);
        animation.setStartOffset(offset);
        view.startAnimation(animation);
    }

    private static void setIconSize(ImageView imageView, int w, int h) {
        imageView.getLayoutParams().height = h;
        imageView.getLayoutParams().width = w;
    }

    private static void setIconSquareSize(ImageView imageView, int size) {
        imageView.getLayoutParams().height = size;
        imageView.getLayoutParams().width = size;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Returns true when the panel was visible and a hide was posted, false when there was nothing
     * to hide.
     */
    public final boolean hideIfShown() {
        if (layoutTools.getVisibility() == View.VISIBLE) {
            hideTools();
            Logger.error("TAG", "5");
            return true;
        }
        else {
            return false;
        }
    }

    public final void setClickHeight(int clickHeight) {
        // A height of 0 is ignored and leaves the current height in place.
        if (layoutToolsClick != null && clickHeight != 0) {
            layoutToolsClick.getLayoutParams().height = clickHeight;
            // Changing LayoutParams in place takes effect only after requestLayout, so this call
            // is needed for the new height to apply.
            layoutToolsClick.requestLayout();
            layoutToolsClick.invalidate();
        }
    }

    private ToolListener getController() {
        return controller;
    }

    private void setController(ToolListener controller) {
        this.controller = controller;
    }

    private boolean isShowing() {
        return layoutTools.isShown();
    }
}
