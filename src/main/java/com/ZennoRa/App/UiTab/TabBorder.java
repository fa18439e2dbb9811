/*
 * Runs the border tab of the photo editor, where three seek bars set the corner rounding, spacing
 * and size of the collage border. The views are bound under the container passed to the
 * constructor. The activity acts as the BorderChangeListener and receives every progress change.
 * Callers should call setMaxValues before setProgressValues, because SeekBar clamps progress to
 * its current max. Panel visibility changes are posted and fade in when shown, and the corner
 * controls can be hidden on their own.
 */
package com.ZennoRa.App.UiTab;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.listeners.BorderChangeListener;
import com.photocollageart2016.collage2016.R;

public class TabBorder implements SeekBar.OnSeekBarChangeListener{

    private final String TAG = "TabBorder";
    @BindView(R.id.txtPercentBorderTabBorder)
    TextView txtPercentBorderTabBorder;
    @BindView(R.id.txtPercentCornerTabBorder)
    TextView txtPercentCornerTabBorder;
    @BindView(R.id.seekBarSizeBorder)
    SeekBar seekBarSizeBorder;
    @BindView(R.id.seekBarCornerBorder)
    SeekBar seekBarCornerBorder;
    @BindView(R.id.seekBarSpaceBorder)
    SeekBar seekBarSpaceBorder;
    @BindView(R.id.layoutBorderCorner)
    LinearLayout layoutBorderCorner;
    @BindView(R.id.layoutMainBorder)
    RelativeLayout layoutBorder;
    private BorderChangeListener listener;
    private PhotoEditorActivity activity;

    /**
     * Binding must come before the listener calls, because the seek bar fields are null until
     * ButterKnife fills them.
     */
    public TabBorder(PhotoEditorActivity activity, FrameLayout layoutContainer) {
        this.activity = activity;
        listener = activity;
        ButterKnife.bind(this, layoutContainer);
        seekBarSpaceBorder.setOnSeekBarChangeListener(this);
        seekBarCornerBorder.setOnSeekBarChangeListener(this);
        seekBarSizeBorder.setOnSeekBarChangeListener(this);
    }

    /**
     * Same steps as the constructor against another root, so the fields then point at the views
     * under that root.
     */
    private void rebind(View view) {
        ButterKnife.bind(this, view);
        seekBarSpaceBorder.setOnSeekBarChangeListener(this);
        seekBarCornerBorder.setOnSeekBarChangeListener(this);
        seekBarSizeBorder.setOnSeekBarChangeListener(this);
    }

    public final void hideCorner() {
        // Posted to the corner layout's own queue, so the hide runs on the UI thread after work
        // already queued for that view.
        layoutBorderCorner.post(new Runnable() {
            @Override
            public final void run() {
                layoutBorderCorner.setVisibility(View.GONE);
            }
        });
    }

    public final void setLayoutVisibility(final int visibility) {
        // The check uses the visibility at call time; the new value is applied later by the posted
        // task.
        if (layoutBorder.getVisibility() == visibility) return;
        AppHelper.getInstance().post(new DelayedTask() {
            @Override
            public final void run() {
                layoutBorder.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                    layoutBorder.startAnimation(animation);
                }
            }
        });
    }

    private void hide() {
        setLayoutVisibility(View.GONE);
    }

    public final boolean hideIfVisible() {
        // Unlike TabBackground.hideIfShown, this checks only the panel's own visibility and not
        // that of its ancestors.
        if (layoutBorder.getVisibility() == View.VISIBLE) {
            setLayoutVisibility(View.GONE);
            return true;
        }
        return false;
    }

    private BorderChangeListener getListener() {
        return listener;
    }

    private void setListener(BorderChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each bar forwards its progress to the listener; corner and space also show the value in
        // their labels, while size updates no label here.
        switch(seekBar.getId()) {
            case R.id.seekBarCornerBorder:
                // fromUser is not checked, so setProgress calls made in code reach the listener as
                // well.
                if (listener != null) listener.onCornerChanged(progress);
                txtPercentCornerTabBorder.setText(String.valueOf(progress));
                break;
            case R.id.seekBarSizeBorder:
                if (listener != null) listener.onSizeChanged(progress);
                break;
            case R.id.seekBarSpaceBorder:
                if (listener != null) listener.onSpaceChanged(progress);
                txtPercentBorderTabBorder.setText(String.valueOf(progress));
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Sets the limits that later setProgress calls are clamped to; for example, 150 with a max of
     * 100 becomes 100.
     */
    public final void setMaxValues(int maxProgressCorner, int maxProgressSpace, int maxProgressSize) {
        seekBarCornerBorder.setMax(maxProgressCorner);
        seekBarSpaceBorder.setMax(maxProgressSpace);
        seekBarSizeBorder.setMax(maxProgressSize);
        Logger.error(TAG, "maxProgressSpace = " + maxProgressSpace);
        Logger.error(TAG, "maxProgressCorner = " + maxProgressCorner);
        Logger.error(TAG, "maxProgressSize = " + maxProgressSize);
        Logger.error(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>");
    }

    @SuppressLint("SetTextI18n")
    public final void setProgressValues(int progressBorderCorner, int progressBorderSpace) {
        // Each setProgress that changes a value fires onProgressChanged, so the listener also
        // receives these starting values.
        seekBarCornerBorder.setProgress(progressBorderCorner);
        seekBarSpaceBorder.setProgress(progressBorderSpace);
        // The size bar is always reset to 100, or to its max if that is lower.
        seekBarSizeBorder.setProgress(100);
        // The labels are set directly as well, because setProgress with an unchanged value would
        // not refresh them through onProgressChanged.
        txtPercentBorderTabBorder.setText(String.valueOf(progressBorderSpace));
        txtPercentCornerTabBorder.setText(String.valueOf(progressBorderCorner));
        Logger.error(TAG, "corner = " + progressBorderCorner);
        Logger.error(TAG, "space = " + progressBorderSpace);
        Logger.error(TAG, "size = 100");
        Logger.error(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>");
    }
}
