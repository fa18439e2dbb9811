/*
 * Runs the text-color tab of the text editor. A tap on the palette and a color chosen in the
 * picker dialog both store the color in selectedColor and set it as the EditText's text and hint
 * color. The constructor binds views from the activity before it wires the picker button and
 * palette, so those views must already be in the activity's layout. The dialog is built on first
 * open and then reused.
 */
package com.ZennoRa.App.UiTab;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ColorPicker.ColorPickerDialog;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.cache.AppHelper;
import com.ZennoRa.App.Adapter.TextColorPalette;
import com.ZennoRa.App.MainUiActivity.TextEditorActivity;
import com.ZennoRa.App.listeners.EditorCallback;
import com.photocollageart2016.collage2016.R;

public class TabColor
        implements ClickListener, TextColorPalette.OnColorSelectListener
{
    /**
     * Starts white, and seeds the picker dialog only when the dialog is first built.
     */
    int selectedColor = Color.WHITE;
    EditText editText;
    private TextEditorActivity activity;
    private TextColorPalette adapter;
    private EditorCallback callback;
    private ColorPickerDialog colorPicker;
    @BindView(R.id.rootTabColor)
    LinearLayout rootTabColor;
    @BindView(R.id.containerListColor)
    LinearLayout containerListColor;
    @BindView(R.id.btnChooseColorTextEditor)
    ImageView btnChooseColorTextEditor;

    public TabColor(TextEditorActivity activity, EditText hidePreview) {
        this.activity = activity;
        this.editText = hidePreview;
        // The activity serves as the EditorCallback that setTabVisibility notifies when the tab
        // goes GONE.
        this.callback = activity;
        // Must run before the next lines, which use the bound views and would otherwise find them
        // null.
        ButterKnife.bind(this, activity);
        AppHelper.getInstance().setOnCustomClick(btnChooseColorTextEditor, this);
        adapter = new TextColorPalette(activity, containerListColor);
        adapter.setListener(this);
    }

    /**
     * Acts only on a real change, so onTabHidden fires once per transition to GONE and not on
     * repeated GONE calls.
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
        // Built once, so initialColor is used only on the first call and later calls show the same
        // dialog instance.
        if (colorPicker == null) {
            this.selectedColor = initialColor;
            colorPicker = new ColorPickerDialog(needShowInsideContext, selectedColor);
            colorPicker.setup();
            colorPicker.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    selectedColor = color;
                    editText.setTextColor(color);
                    editText.setHintTextColor(color);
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
        editText.setTextColor(color);
        editText.setHintTextColor(color);
    }

    /**
     * Returns false when it has just hidden the tab and true when the tab was not VISIBLE; a tab
     * that is INVISIBLE is left as it is.
     */
    public boolean hideIfVisible() {
        if (rootTabColor.getVisibility() == View.VISIBLE) {
            setTabVisibility(View.GONE);
            return false;
        }
        return true;
    }

    public void refreshAdapter() {
        // Only cancels the palette's task; nothing is reloaded here.
        if (adapter != null) {
            adapter.cancelTask();
        }
    }
}
