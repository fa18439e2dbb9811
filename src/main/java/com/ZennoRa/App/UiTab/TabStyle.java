/*
 * Drives a row of five toggle buttons that set the text style of one EditText: bold and the two
 * line decorations are paint flags on the text, while italic is a typeface style. The constructor
 * binds the views from the activity, loads the on and off text colours, registers itself as each
 * button's listener and sizes the five cells. Every toggle passes through onCheckedChanged, which
 * applies the style, recolours the button and then keeps Normal checked exactly when no other
 * style is on. Hiding the row through setRootVisibility or dismissIfShown notifies the activity,
 * which also serves as the EditorCallback.
 */
package com.ZennoRa.App.UiTab;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.cache.DirectoryUtils;
import com.ZennoRa.App.MainUiActivity.TextEditorActivity;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.listeners.EditorCallback;
import com.photocollageart2016.collage2016.R;

public class TabStyle implements CompoundButton.OnCheckedChangeListener {

    /**
     * Reference to activity
     */
    private TextEditorActivity activity;

    @BindView(R.id.rootTabStyle) LinearLayout rootTabStyle;
    @BindView(R.id.btnNormalTabStyle) ToggleButton btnNormalTabStyle;
    @BindView(R.id.btnBoldTabStyle) ToggleButton btnBoldTabStyle;
    @BindView(R.id.btnItalicTabStyle) ToggleButton btnItalicTabStyle;
    @BindView(R.id.btnUnderlineTabStyle) ToggleButton btnUnderlineTabStyle;
    @BindView(R.id.btnStrikeThroughTabStyle) ToggleButton btnStrikeThroughTabStyle;

    @BindView(R.id.layoutNormalTabStyle) LinearLayout layoutNormalTabStyle;
    @BindView(R.id.layoutBoldTabStyle) LinearLayout layoutBoldTabStyle;
    @BindView(R.id.layoutItalicTabStyle) LinearLayout layoutItalicTabStyle;
    @BindView(R.id.layoutUnderlineTabStyle) LinearLayout layoutUnderlineTabStyle;
    @BindView(R.id.layoutStrikeThroughTabStyle) LinearLayout layoutStrikeThroughTabStyle;

    private EditText editText;

    /**
     * Text colours for a toggle in its checked and unchecked states, read once from resources in
     * the constructor.
     */
    private int colorOn;
    private int colorOff;

    /**
     * Set to the activity itself; told when the style row becomes GONE.
     */
    private EditorCallback listener;


    public TabStyle(TextEditorActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        this.listener = activity;

        // Fills the annotated fields by looking their ids up in the activity's views; every
        // statement below uses those fields, so this must come first.
        ButterKnife.bind(this, this.activity);

        colorOn = DirectoryUtils.getColor(this.activity, R.color.colorOnTabStyleTextEditor);
        colorOff = DirectoryUtils.getColor(this.activity, R.color.colorOffTabStyleTextEditor);

        // One listener serves all five toggles; onCheckedChanged tells them apart by view id.
        btnNormalTabStyle.setOnCheckedChangeListener(this);
        btnBoldTabStyle.setOnCheckedChangeListener(this);
        btnItalicTabStyle.setOnCheckedChangeListener(this);
        btnUnderlineTabStyle.setOnCheckedChangeListener(this);
        btnStrikeThroughTabStyle.setOnCheckedChangeListener(this);

        // Each cell gets the screen width divided by 3.5: on a 1080-pixel screen sW is (int)
        // 308.57 = 308, and the five cells together take 1540 pixels, more than the screen.
        int sW = (int) (ScreenSize.screenWidth / 3.5f);

        layoutNormalTabStyle.getLayoutParams().width = sW;
        layoutBoldTabStyle.getLayoutParams().width = sW;
        layoutItalicTabStyle.getLayoutParams().width = sW;
        layoutUnderlineTabStyle.getLayoutParams().width = sW;
        layoutStrikeThroughTabStyle.getLayoutParams().width = sW;
    }

    public final void setRootVisibility(int visibility) {
        // Returns early when the visibility is unchanged, so hiding an already hidden row does not
        // fire onTabHidden a second time.
        if (rootTabStyle.getVisibility() == visibility) return;

        rootTabStyle.setVisibility(visibility);

        // Only a change to GONE is reported; changes to VISIBLE or INVISIBLE are not.
        if (listener != null && visibility == View.GONE) {
            listener.onTabHidden();
        }
    }

    private EditorCallback getListener() {
        return listener;
    }

    private void setListener(EditorCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns true when the row was not visible, so nothing was dismissed, and false after hiding
     * it, which also notifies the listener.
     */
    public final boolean dismissIfShown() {
        if (rootTabStyle.getVisibility() != View.VISIBLE)
            return true;
        else {
            setRootVisibility(View.GONE);
            return false;
        }
    }

    private void resetStyle() {
        removeStrikeThrough();
        removeUnderline();

        editText.setTypeface(Typeface.create(editText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);

        btnBoldTabStyle.setChecked(false);
        btnItalicTabStyle.setChecked(false);

        btnStrikeThroughTabStyle.setChecked(false);
        btnUnderlineTabStyle.setChecked(false);
    }

    private void removeStrikeThrough() {
        editText.setPaintFlags(editText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
    }

    private void removeUnderline() {
        editText.setPaintFlags(editText.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
    }

    private boolean selectNormalIfNoneChecked() {
        if (btnBoldTabStyle.isChecked()) return false;
        if (btnItalicTabStyle.isChecked()) return false;
        if (btnStrikeThroughTabStyle.isChecked()) return false;
        if (btnUnderlineTabStyle.isChecked()) return false;
        btnNormalTabStyle.setChecked(true);
        btnNormalTabStyle.setTextColor(colorOn);
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Dispatches on the id of the toggle that changed; b is its new checked state.
        int i = compoundButton.getId();
        switch (i) {
            case R.id.btnBoldTabStyle:
                // Bold is drawn as fake bold through a paint flag, so it combines with the italic
                // typeface without needing a bold font.
                if (b)
                    editText.setPaintFlags(editText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                else
                    editText.setPaintFlags(editText.getPaintFlags() & (~Paint.FAKE_BOLD_TEXT_FLAG));
                break;
            case R.id.btnItalicTabStyle:
                if (b)
                    editText.setTypeface(editText.getTypeface(), Typeface.ITALIC);
                else
                    editText.setTypeface(Typeface.create(editText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                // TextView.setTypeface(typeface, style) recomputes the fake-bold paint flag from
                // the style, so both italic branches clear it; it is set again here while Bold is
                // still checked.
                if (btnBoldTabStyle.isChecked())
                    editText.setPaintFlags(editText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                break;
            case R.id.btnNormalTabStyle:
                // Checking Normal clears every other style. Each setChecked(false) below re-enters
                // this method for that button, running its off branch and recolouring it;
                // unchecking Normal itself does nothing in this switch.
                if (b) {
                    removeStrikeThrough();
                    removeUnderline();
                    editText.setTypeface(Typeface.create(editText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    btnBoldTabStyle.setChecked(false);
                    btnItalicTabStyle.setChecked(false);
                    btnStrikeThroughTabStyle.setChecked(false);
                    btnUnderlineTabStyle.setChecked(false);
                }
                break;
            case R.id.btnStrikeThroughTabStyle:
                if (b)
                    editText.setPaintFlags(editText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    removeStrikeThrough();
                break;
            case R.id.btnUnderlineTabStyle:
                if (b)
                    editText.setPaintFlags(editText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                else
                    removeUnderline();
                break;
        }

        // Recolours whichever toggle changed, including Normal when it is checked or unchecked by
        // the code below.
        if (b)
            compoundButton.setTextColor(colorOn);
        else
            compoundButton.setTextColor(colorOff);

        // t stays true only when none of the four styles is checked, and then Normal is forced on;
        // otherwise Normal is forced off. Example: checking Bold leaves t false, so Normal is
        // unchecked, which re-enters this method with b false and only recolours it.
        // CompoundButton.setChecked notifies only on a real change, so these calls do not repeat
        // endlessly.
        boolean t = true;
        if (btnBoldTabStyle.isChecked()) t = false;
        if (btnItalicTabStyle.isChecked()) t = false;

        if (btnStrikeThroughTabStyle.isChecked()) t = false;

        if (btnUnderlineTabStyle.isChecked()) t = false;

        if (t) {
            btnNormalTabStyle.setChecked(true);
            btnNormalTabStyle.setTextColor(colorOn);
        }

        if (!t) {
            btnNormalTabStyle.setChecked(false);
            btnNormalTabStyle.setTextColor(colorOff);
        }
    }
}
