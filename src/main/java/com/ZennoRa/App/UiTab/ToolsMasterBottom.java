/*
 * Drives the editor's bottom tool bar. It binds the bar's buttons from the activity, hides those
 * the editor mode does not use, and sizes them from the screen width. Taps become
 * ToolsMasterListener calls plus a single highlighted selection. The constructor reads the mode
 * and colours before setupViews runs; setupViews binds the views, takes the activity as listener
 * and reports the bar's height once, after its first layout. On each tap the activity's tools are
 * hidden first, then the listener is called, then the highlight changes.
 */
package com.ZennoRa.App.UiTab;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.constants.EditorMode;
import com.ZennoRa.App.listeners.ToolsMasterListener;
import com.photocollageart2016.collage2016.R;

public class ToolsMasterBottom implements ClickListener {

    @BindView(R.id.layoutToolsMaster)
    LinearLayout layoutToolsMaster;

    @BindView(R.id.btnFrame)
    LinearLayout btnFrame;

    @BindView(R.id.btnSticker)
    LinearLayout btnSticker;

    @BindView(R.id.btnFilter)
    LinearLayout btnFilter;

    @BindView(R.id.btnText)
    LinearLayout btnText;

    @BindView(R.id.btnBackground)
    LinearLayout btnBackground;

    @BindView(R.id.btnColor)
    LinearLayout btnColor;

    @BindView(R.id.btnShare)
    LinearLayout btnShare;

    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;

    @BindView(R.id.btnBorder)
    LinearLayout btnBorder;

    @BindView(R.id.iconFrame)
    ImageView iconFrame;

    @BindView(R.id.iconSticker)
    ImageView iconSticker;

    @BindView(R.id.iconFilter)
    ImageView iconFilter;

    @BindView(R.id.iconText)
    ImageView iconText;

    @BindView(R.id.iconBackground)
    ImageView iconBackground;

    @BindView(R.id.iconColor)
    ImageView iconColor;

    @BindView(R.id.iconShare)
    ImageView iconShare;

    @BindView(R.id.iconLayout)
    ImageView iconLayout;

    @BindView(R.id.txtSticker)
    TextView txtSticker;


    /**
     * Bar height in pixels; it stays 0 until the first global layout has run.
     */
    private int layoutHeight = 0;
    private int normalBackgroundColor = 0;
    private int selectedBackgroundColor = 0;
    /**
     * The highlighted button, or null when none is. selectButton compares it by reference to spot
     * a repeated tap.
     */
    private LinearLayout selectedButton = null;

    private PhotoEditorActivity activity;
    private EditorMode mode;


    public ToolsMasterBottom(PhotoEditorActivity activity) {
        this.activity = activity;
        mode = activity.getEditorMode();
        normalBackgroundColor = DirectoryUtils.getColor(activity , R.color.colorBackgroundToolsMasterBottomBar);
        selectedBackgroundColor = DirectoryUtils.getColor(activity , R.color.colorBackgroundSelectedToolsMasterBottomBar);
        // mode must already be set here because setupViews uses it to hide buttons.
        setupViews();
    }

    private void setupViews() {
        // The @BindView fields stay null until this call fills them from the activity's views.
        ButterKnife.bind(this, activity);

        // The activity becomes the listener, so PhotoEditorActivity has to be a
        // ToolsMasterListener for this to compile.
        editorListener = activity;
        // Height is only known after layout. The callback reads it on the first pass, reports it,
        // then removes itself, so later layouts report nothing.
        layoutToolsMaster.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layoutHeight = layoutToolsMaster.getHeight();
                if (editorListener != null) {
                    editorListener.onBottomBarHeightChanged(layoutHeight);
                }
                DirectoryUtils.removeGlobalLayoutListener(layoutToolsMaster, this);
            }
        });
        // Every child is cast to LinearLayout and made visible; the mode branch below then hides
        // the buttons that don't apply.
        for (int i = 0; i < layoutToolsMaster.getChildCount(); i++) {
            LinearLayout child = (LinearLayout) layoutToolsMaster.getChildAt(i);
            child.setVisibility(View.VISIBLE);
        }
        AppHelper.getInstance().setOnCustomClick(btnFrame, this);
        AppHelper.getInstance().setOnCustomClick(btnSticker, this);
        AppHelper.getInstance().setOnCustomClick(btnFilter, this);
        AppHelper.getInstance().setOnCustomClick(btnText, this);
        AppHelper.getInstance().setOnCustomClick(btnBackground, this);
        AppHelper.getInstance().setOnCustomClick(btnColor, this);
        AppHelper.getInstance().setOnCustomClick(btnShare, this);
        AppHelper.getInstance().setOnCustomClick(btnLayout, this);
        AppHelper.getInstance().setOnCustomClick(btnBorder, this);


        // About five and a half buttons fit across the screen; for example, 1080 px / 5.5 gives
        // 196 px each. In PHOTO_FRAME mode five of the nine buttons remain (frame, sticker,
        // filter, text, share), and 1080 / 5 gives 216 px.
        int buttonWidth = (int) (ScreenSize.screenWidth / 5.5f);

        if (mode == EditorMode.PHOTO_EDITOR) {
            btnLayout.setVisibility(View.GONE);
            btnBorder.setVisibility(View.GONE);
            btnBackground.setVisibility(View.GONE);
            btnFrame.setVisibility(View.GONE);
        } else if (mode == EditorMode.PHOTO_COLLAGE) {
            btnFrame.setVisibility(View.GONE);
        } else if (mode == EditorMode.PHOTO_FRAME) {
            buttonWidth = (int) (ScreenSize.screenWidth / 5.0f);
            btnLayout.setVisibility(View.GONE);
            btnBorder.setVisibility(View.GONE);
            btnBackground.setVisibility(View.GONE);
            btnColor.setVisibility(View.GONE);
        }

        // Hidden buttons get the width too, so all nine share one width whichever are shown.
        btnFrame.getLayoutParams().width = buttonWidth;
        btnSticker.getLayoutParams().width = buttonWidth;
        btnFilter.getLayoutParams().width = buttonWidth;
        btnText.getLayoutParams().width = buttonWidth;
        btnBackground.getLayoutParams().width = buttonWidth;
        btnColor.getLayoutParams().width = buttonWidth;
        btnShare.getLayoutParams().width = buttonWidth;
        btnLayout.getLayoutParams().width = buttonWidth;
        btnBorder.getLayoutParams().width = buttonWidth;
    }


    /**
     * Assigned in setupViews before the click handlers are attached, so it is set by the time
     * onCustomClick runs.
     */
    private ToolsMasterListener editorListener;

    // Tapping the already selected button deselects it and hides the tool panel.
    private void selectButton(LinearLayout layout) {
        // Every child returns to the normal colour first, so at most one button stays highlighted.
        resetButtonColors();
        if (selectedButton != layout) {
            selectedButton = layout;
            selectedButton.setBackgroundColor(selectedBackgroundColor);
        } else {
            selectedButton = null;
            activity.hideTools();
        }
    }

    /**
     * Paints every child of the bar in the normal colour but keeps selectedButton, so a later tap
     * on that same button still takes the deselect path.
     */
    public void resetButtonColors() {
        for (int i = 0; i < layoutToolsMaster.getChildCount(); i++) {
            LinearLayout child = (LinearLayout) layoutToolsMaster.getChildAt(i);
            child.setBackgroundColor(normalBackgroundColor);
        }
    }

    /**
     * Unlike resetButtonColors, this also forgets the selection, so the next tap on any button
     * selects it.
     */
    public void clearSelection() {
        resetButtonColors();
        selectedButton = null;
    }

    @Override
    public void onCustomClick(View v) {
        // Ids other than the nine buttons fall through and do nothing.
        switch (v.getId()) {
            case R.id.btnBackground:
                activity.hideTools();
                editorListener.onBackgroundSelected();
                selectButton(btnBackground);
                break;
            case R.id.btnBorder:
                activity.hideTools();
                editorListener.onBorderSelected();
                selectButton(btnBorder);
                break;
            case R.id.btnColor:
                activity.hideTools();
                editorListener.onColorSelected();
                selectButton(btnColor);
                break;
            case R.id.btnFilter:
                activity.hideTools();
                editorListener.onFilterSelected();
                selectButton(btnFilter);
                break;
            case R.id.btnFrame:
                activity.hideTools();
                editorListener.onFrameSelected();
                selectButton(btnFrame);
                break;
            case R.id.btnLayout:
                activity.hideTools();
                editorListener.onLayoutSelected();
                selectButton(btnLayout);
                break;
            case R.id.btnShare:
                activity.hideTools();
                editorListener.onShareSelected();
                selectButton(btnShare);
                // The highlight is removed right after selecting, but selectedButton still points
                // at share. A second share tap in a row therefore deselects and calls hideTools
                // again.
                resetButtonColors();
                break;
            case R.id.btnSticker:
                activity.hideTools();
                editorListener.onStickerSelected();
                selectButton(btnSticker);
                break;
            case R.id.btnText:
                activity.hideTools();
                editorListener.onTextSelected();
                selectButton(btnText);
                // Text behaves like share: it is never left highlighted, but it still counts as
                // selected for the next tap.
                resetButtonColors();
                break;
        }
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    private ToolsMasterListener getEditorListener() {
        return editorListener;
    }

    private void setEditorListener(ToolsMasterListener editorListener) {
        this.editorListener = editorListener;
    }
}
