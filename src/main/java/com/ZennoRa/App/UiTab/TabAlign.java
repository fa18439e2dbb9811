/*
 * Drives the text-alignment tab of the text editor, where three buttons set the gravity of the
 * shared EditText to left, center or right and mark the chosen button. The constructor binds the
 * views from the activity with ButterKnife before it attaches any click listeners. The activity
 * also serves as the EditorCallback and is told whenever the tab's visibility actually changes, so
 * it can refresh the text gravity. A spacer view under the tab takes the keyboard height its
 * caller passes in.
 */
package com.ZennoRa.App.UiTab;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZennoRa.App.MainUiActivity.TextEditorActivity;
import com.ZennoRa.App.listeners.EditorCallback;
import com.photocollageart2016.collage2016.R;

public class TabAlign implements ClickListener {

    @BindView(R.id.rootTabAlign)
    LinearLayout rootTabAlign;
    @BindView(R.id.layoutContainerButtonTabAlign)
    LinearLayout layoutContainerButtonTabAlign;
    @BindView(R.id.btnAlignLeft)
    FrameLayout btnAlignLeft;
    @BindView(R.id.btnAlignCenter)
    FrameLayout btnAlignCenter;
    @BindView(R.id.btnAlignRight)
    FrameLayout btnAlignRight;
    @BindView(R.id.layoutKeyboardTabAlign)
    View layoutKeyboardTabAlign;

    private TextEditorActivity activity;
    private EditorCallback callback;
    private EditText editText;
    /**
     * Set once in the constructor from 50 dp and only read through getKeyboardHeight;
     * setKeyboardVisibility uses the height its caller passes, not this value.
     */
    private int keyboardHeight = 0;

    public TabAlign(TextEditorActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        callback = activity;
        // Binding has to come before the setOnCustomClick calls below, because the button fields
        // are null until ButterKnife fills them.
        ButterKnife.bind(this, activity);
        keyboardHeight = (int) DirectoryUtils.dpToPx(50.0F, activity);
        AppHelper.getInstance().setOnCustomClick(btnAlignLeft, this);
        AppHelper.getInstance().setOnCustomClick(btnAlignCenter, this);
        AppHelper.getInstance().setOnCustomClick(btnAlignRight, this);
    }

    public final void setKeyboardVisibility(int visibility, int height) {
        // Only a real change resizes the spacer and notifies the callback, so a repeated call with
        // the same visibility ignores its height argument.
        if (rootTabAlign.getVisibility() != visibility) {
            rootTabAlign.setVisibility(visibility);
            layoutKeyboardTabAlign.getLayoutParams().height = height;
            layoutKeyboardTabAlign.requestLayout();
            if (callback != null) callback.updateEditTextGravity();
        }

    }

    private EditorCallback getCallback() {
        return callback;
    }

    private void setCallback(EditorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCustomClick(View view) {
        // Each case passes 0, which equals View.VISIBLE, so setButtonSelection first hides every
        // selection marker and then shows the one on the tapped button.
        switch(view.getId()) {
            case R.id.btnAlignCenter:
                editText.setGravity(Gravity.CENTER);
                setButtonSelection(btnAlignCenter, 0);
                break;
            case R.id.btnAlignLeft:
                editText.setGravity(Gravity.LEFT);
                setButtonSelection(btnAlignLeft, 0);
                break;
            case R.id.btnAlignRight:
                editText.setGravity(Gravity.RIGHT);
                setButtonSelection(btnAlignRight, 0);
                break;
            default:
                break;
        }

    }

    /**
     * Passes View.GONE, so setButtonSelection does not call back into this method and there is no
     * recursion.
     */
    private void hideAllButtons() {
        setButtonSelection(btnAlignLeft, View.GONE);
        setButtonSelection(btnAlignCenter, View.GONE);
        setButtonSelection(btnAlignRight, View.GONE);
    }

    public final int getKeyboardHeight() {
        return keyboardHeight;
    }

    /**
     * Toggles the backgroundSelect image inside the given button; a VISIBLE call first clears all
     * three, so at most one marker is shown afterwards.
     */
    private void setButtonSelection(FrameLayout layout, int visibility) {
        if (visibility == View.VISIBLE) hideAllButtons();
        ((ImageView)layout.findViewById(R.id.backgroundSelect)).setVisibility(visibility);
    }
}
