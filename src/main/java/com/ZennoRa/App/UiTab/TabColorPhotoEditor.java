/*
 * Runs the color tab of the photo editor, where a chosen color becomes the collage background. A
 * palette tap and the picker dialog both store the color in selectedColor and pass it to the
 * activity's setBackgroundColorCollage. The constructor binds views from the activity, paints the
 * tab with the colorBackgroundTab resource, then wires the picker button and palette. The dialog
 * is built on first open and reused after that.
 */
package com.ZennoRa.App.UiTab;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ColorPicker.ColorPickerDialog;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZennoRa.App.Adapter.PhotoColorPalette;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.listeners.EditorCallback;
import com.photocollageart2016.collage2016.R;

public class TabColorPhotoEditor
        implements ClickListener, PhotoColorPalette.OnPhotoColorSelectListener
{
    /**
     * Last chosen background color, white until the palette or the dialog reports one.
     */
    int selectedColor = Color.WHITE;
    PhotoEditorActivity activity;
    @BindView(R.id.rootTabColor)
    LinearLayout rootTabColor;
    @BindView(R.id.containerListColor)
    LinearLayout containerListColor;
    @BindView(R.id.btnChooseColorTextEditor)
    ImageView btnChooseColorTextEditor;
    private PhotoColorPalette adapter;
    /**
     * Only assigned through setCallback, so setTabVisibility notifies nobody while it is null.
     */
    private EditorCallback callback;
    private ColorPickerDialog colorPicker;

    public TabColorPhotoEditor(PhotoEditorActivity activity) {
        this.activity = activity;
        // Views must be bound before the lines below use them.
        ButterKnife.bind(this, activity);
        int color = DirectoryUtils.getColor(activity, R.color.colorBackgroundTab);
        rootTabColor.setBackgroundColor(color);
        AppHelper.getInstance().setOnCustomClick(btnChooseColorTextEditor, this);
        adapter = new PhotoColorPalette(activity, containerListColor);
        adapter.setListener(this);
    }

    /**
     * Acts only on a real change, so onTabHidden fires once per transition to GONE.
     */
    public void setTabVisibility(int visibility) {
        if (rootTabColor.getVisibility() != visibility) {
            rootTabColor.setVisibility(visibility);
            if (callback != null && visibility == View.GONE) {
                callback.onTabHidden();
            }
        }
    }

    private EditorCallback getCallback() {
        return callback;
    }

    private void setCallback(EditorCallback callback) {
        this.callback = callback;
    }

    private void showColorPicker(Context needShowInsideContext, int initialColor) {
        // initialColor counts only on the first call; later calls show the existing dialog.
        if (colorPicker == null) {
            this.selectedColor = initialColor;
            colorPicker = new ColorPickerDialog(needShowInsideContext, selectedColor);
            colorPicker.setup();
            colorPicker.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    selectedColor = color;
                    activity.setBackgroundColorCollage(color);
                }
            });
        }
        colorPicker.show();
    }

    @Override
    public void onCustomClick(View v) {
        showColorPicker(activity, selectedColor);
    }

    @Override
    public void onColorSelected(int color) {
        this.selectedColor = color;
        activity.setBackgroundColorCollage(color);
    }

    /**
     * Returns true when it has just hidden the tab and false when the tab was not VISIBLE, the
     * reverse of TabColor.hideIfVisible.
     */
    public boolean hideIfVisible() {
        if (rootTabColor.getVisibility() == View.VISIBLE) {
            setTabVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void refreshAdapter() {
        // Cancels the palette's pending task without rebuilding the palette.
        if (adapter != null) {
            adapter.cancelTask();
        }
    }
}
