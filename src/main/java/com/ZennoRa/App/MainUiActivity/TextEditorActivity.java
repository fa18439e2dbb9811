/*
 * Lets the user type text, style it through font, color, opacity, style and align panels, and save
 * it as an image. On save, the EditText is drawn to a bitmap and written to a fixed temporary
 * path, and the activity finishes with RESULT_OK. A layout listener measures the soft keyboard and
 * calls applyKeyboardHeight, which resizes the scroll view and re-centres the EditText. That
 * layout math shares keyboardHeight, adHeight and the screen height from ScreenSize. The bottom
 * tab buttons toggle panels through selectTab, which remembers the open one in selectedTabButton.
 * Saving passes through a storage-permission check, and onRequestPermissionsResult re-enters it
 * once access is granted.
 */
package com.ZennoRa.App.MainUiActivity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.NativeAdSize;
import com.ZaldeVan.BannerSize;
import com.ads.AdCallback;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.ToastUtil;
import com.ZennoRa.App.AppConstants;
import com.ZennoRa.App.UiTab.TabAlign;
import com.ZennoRa.App.UiTab.TabColor;
import com.ZennoRa.App.UiTab.TabFont;
import com.ZennoRa.App.UiTab.TabOpacity;
import com.ZennoRa.App.UiTab.TabStyle;
import com.ZennoRa.App.Util.AppUtils;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.listeners.EditorCallback;
import com.ZennoRa.App.listeners.TabFontListener;
import com.synovan.AdManager;
import com.photocollageart2016.collage2016.R;

import java.io.File;
import java.io.IOException;

/**
 * Receives onCustomClick for every button registered in onCreate and is passed to TabFont as its
 * listener; the align tab is created in code and has no view binding.
 */
public class TextEditorActivity extends BaseActivity implements ClickListener, TabFontListener, EditorCallback {
    private final String logTag = "TextEditorActivity";
    @BindView(R.id.layoutTopBarTextEditor)
    RelativeLayout layoutTopBarTextEditor;
    @BindView(R.id.btnBackTopBarTextEditor)
    ImageView btnBackTopBarTextEditor;
    @BindView(R.id.btnSaveTopBarTextEditor)
    TextView btnSaveTopBarTextEditor;
    @BindView(R.id.txtTitleTopBarTextEditor)
    TextView txtTitleTopBarTextEditor;
    @BindView(R.id.editText)
    EditText editText;
    /**
     * Alignment button
     */
    TabAlign alignTab;
    @BindView(R.id.scrollViewEditText)
    ScrollView scrollViewEditText;

    @BindView(R.id.btnEditTextEditor)
    LinearLayout btnEditTextEditor;
    @BindView(R.id.btnFontTextEditor)
    LinearLayout btnFontTextEditor;
    @BindView(R.id.btnColorTextEditor)
    LinearLayout btnColorTextEditor;
    @BindView(R.id.btnOpacityTextEditor)
    LinearLayout btnOpacityTextEditor;
    @BindView(R.id.btnStyleTextEditor)
    LinearLayout btnStyleTextEditor;
    @BindView(R.id.layoutContainerTab)
    FrameLayout layoutContainerTab;
    @BindView(R.id.layoutAds)
    LinearLayout layoutAds;
    @BindView(R.id.layoutBottomTextEditor)
    LinearLayout layoutBottomTextEditor;
    @BindView(R.id.rootTabColor)
    LinearLayout rootTabColor;
    @BindView(R.id.rootTabFont)
    LinearLayout rootTabFont;
    @BindView(R.id.rootTabOpacity)
    LinearLayout rootTabOpacity;
    @BindView(R.id.rootTabStyle)
    LinearLayout rootTabStyle;

    /**
     * The tab helpers are created in onCreate after binding, so onBackPressed and onDestroy guard
     * them against null.
     */
    private TabColor colorTab;
    private TabFont fontTab;
    private TabOpacity opacityTab;
    private TabStyle styleTab;
    /**
     * Matched in onRequestPermissionsResult to recognise the storage request sent by
     * requestStoragePermission.
     */
    private final int permissionRequestCode = 1010;
    /**
     * The bottom button whose panel is open, or null when none is; selectTab compares against it
     * to toggle a panel off on a second click.
     */
    LinearLayout selectedTabButton = null;
    /**
     * Pixels reserved below the editing area: set to 40dp in onCreate and increased by the banner
     * height only once an ad reports loaded.
     */
    int adHeight;
    /**
     * A timestamp string that tags this screen's ad requests, so onDestroy can release exactly
     * those ads.
     */
    private String adRequestId;

    /**
     * Last measured keyboard height in pixels, 0 when hidden; KeyboardLayoutListener compares
     * against it so unchanged layouts do no work.
     */
    int keyboardHeight; // Keyboard height

    public TextEditorActivity() {
        adHeight = 0;
        adRequestId = System.currentTimeMillis() + "";
        keyboardHeight = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_editor);
        // Binding must run before anything below touches the view fields, including the tab
        // constructors that take editText.
        ButterKnife.bind(this);
        // The layout math in updateEditTextGravity and applyKeyboardHeight reads
        // ScreenSize.screenHeight, so it is refreshed first.
        ScreenSize.updateScreenSize(this);
        adHeight = (int) DirectoryUtils.dpToPx(40.0F, TextEditorActivity.this);

        //region Setup top bar
        AppHelper.getInstance().setOnCustomClick(this.btnBackTopBarTextEditor, this);
        AppHelper.getInstance().setOnCustomClick(this.btnSaveTopBarTextEditor, this);
        //endregion

        //region Handle tab buttons clicked
        AppHelper.getInstance().setOnCustomClick(this.btnEditTextEditor, this);
        AppHelper.getInstance().setOnCustomClick(this.btnColorTextEditor, this);
        AppHelper.getInstance().setOnCustomClick(this.btnOpacityTextEditor, this);
        AppHelper.getInstance().setOnCustomClick(this.btnStyleTextEditor, this);
        AppHelper.getInstance().setOnCustomClick(this.btnFontTextEditor, this);
        alignTab = new TabAlign(this, editText);
        colorTab = new TabColor(this, editText);
        fontTab = new TabFont(this, editText, this);
        opacityTab = new TabOpacity(this, editText);
        styleTab = new TabStyle(this, editText);
        //endregion

        //region Handle events of Keyboard (when keyboard show or hide in the app)
        registerKeyboardListener();
        //endregion

        //region EditText change listener to handle case when EditText changed
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after every edit, so the align button and the centring follow the text's
            // current line count.
            @Override
            public void afterTextChanged(Editable editable) {
                // 1. Handle align button
                if (alignTab != null && countLines() > 1) {
                    // Show Align button if there are more than 1 line of text
                    alignTab.setKeyboardVisibility(View.VISIBLE, keyboardHeight);
                } else alignTab.setKeyboardVisibility(View.GONE, keyboardHeight);

                // 2. Handle Layout Gravity center horizontal or center of EditText
                updateEditTextGravity();

            }
        });
        //endregion

        //region Show Ad
        if (AdManager.getInstance().isRewardedEnabled()) {
            // When rewarded ads are enabled, a 100dp native-size banner is requested; otherwise a
            // 50dp banner is requested.
            AdManager.getInstance().loadBanner(TextEditorActivity.this, layoutAds, NativeAdSize.HEIGHT_100DP, new AdCallback() {
                @Override
                public void onAdFailedToLoad() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdLoaded() {
                    // With the 40dp base this makes adHeight 140dp in pixels; until the ad loads,
                    // the layout math leaves no room for it.
                    adHeight += (int) DirectoryUtils.dpToPx(NativeAdSize.HEIGHT_100DP.getValue(), TextEditorActivity.this);
                }
            }, adRequestId);
        } else {
            AdManager.getInstance().loadBannerWithCallback(TextEditorActivity.this, layoutAds, BannerSize.HEIGHT_50DP, new AdCallback() {
                @Override
                public void onAdFailedToLoad() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdLoaded() {
                    // With the 40dp base this makes adHeight 90dp in pixels.
                    adHeight += (int) DirectoryUtils.dpToPx(BannerSize.HEIGHT_50DP.getValue(), TextEditorActivity.this);
                }
            }, adRequestId);
        }
        //endregion
    }

    /**
     * Center the EditText, or only center it horizontally once it fills the visible area
     */
    public void updateEditTextGravity() {
        // 2. Handle setting gravity
        int availableHeight = ScreenSize.screenHeight - alignTab.getKeyboardHeight() - keyboardHeight - adHeight;
        // Available height is the screen minus the align bar, keyboard and ad area, for example
        // 1920 - 120 - 800 - 180 = 820 px. An EditText 900 px tall is pinned to the top and
        // centred horizontally so it can scroll; a shorter one is centred both ways.
        if (editText.getHeight() >= availableHeight) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) editText.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL;
            editText.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) editText.getLayoutParams();
            params.gravity = Gravity.CENTER;
            editText.setLayoutParams(params);
        }
        // New layout params take effect only after another layout pass, so one is requested here.
        editText.requestLayout();
        editText.invalidate();
    }

    /**
     * Called by KeyboardLayoutListener whenever the measured keyboard height changes, where 0
     * means hidden.
     */
    void applyKeyboardHeight(int height) {
        // Stored before updateEditTextGravity runs, because that method reads this field.
        this.keyboardHeight = height;
        // Keyboard hidden: the scroll view returns to full size, the align bar and every panel are
        // hidden, and the tab selection is cleared.
        if (height == 0) { // Hide tab align
            if (alignTab != null) alignTab.setKeyboardVisibility(View.GONE, height);
            FrameLayout.LayoutParams scrollViewParams = (FrameLayout.LayoutParams) scrollViewEditText.getLayoutParams();
            scrollViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            scrollViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            scrollViewEditText.setLayoutParams(scrollViewParams);
            scrollViewEditText.requestLayout();
            scrollViewEditText.invalidate();

            updateEditTextGravity();

            editText.requestLayout();
            editText.invalidate();
            hideTabRoots();
            clearTabSelection();
            selectedTabButton = null;
            Logger.debug(logTag, "Hide tab align");
        } else {// Show tab align
            // A single line of text is centred inside the EditText.
            if (countLines() <= 1) editText.setGravity(Gravity.CENTER);
            //Adjust heights of ScrollViewEditText
            int availableHeight = ScreenSize.screenHeight - alignTab.getKeyboardHeight() - height - adHeight;
            FrameLayout.LayoutParams scrollViewParams = (FrameLayout.LayoutParams) scrollViewEditText.getLayoutParams();
            scrollViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            scrollViewParams.height = availableHeight;
            scrollViewEditText.setLayoutParams(scrollViewParams);
            scrollViewEditText.requestLayout();
            scrollViewEditText.invalidate();

            updateEditTextGravity();

            editText.requestLayout();
            editText.invalidate();

            // getLineCount counts displayed lines, including wrapped ones, so long unbroken text
            // can show the align bar here even when countLines returns 1.
            if (alignTab != null && editText.getLineCount() > 1)
                alignTab.setKeyboardVisibility(View.VISIBLE, height);
            Logger.debug(logTag, "Show tab align tabAlign.getHeightButtonTabAlign() = " + alignTab.getKeyboardHeight());
        }
    }

    /**
     * Trim removes leading and trailing newlines before the split, so "\na\n\nb\n" gives 3; empty
     * text still gives 1, because splitting "" yields one empty element.
     */
    final int countLines() {
        String s = editText.getText().toString().trim();
        return s.split("\n").length;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Used by the Edit tab button to bring the keyboard back for the EditText.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * The listener fires after every layout pass of the content view, which is why it compares
     * heights before acting.
     */
    private void registerKeyboardListener() {
        final Window window = getWindow();
        window.getDecorView().findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, window));
    }

    private void refreshDecorView() {
        View contentView = getWindow().getDecorView();
        contentView.requestLayout();
        contentView.invalidate();
    }

    /**
     * Permission state is read again instead of trusting grantResults. On grant, the save is
     * retried. When no rationale may be shown, which per Android includes after the user chose not
     * to be asked again, a settings dialog is shown; otherwise the denied dialog offers a retry.
     */
    @Override
    @TargetApi(value = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) { // Request Code is for check Storage permission
            if (AppUtils.hasPermission(TextEditorActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                checkStoragePermissionAndSave();
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AppUtils.showPermissionSettingsDialog(TextEditorActivity.this);
                } else {
                    /**
                     * Show a message specifying why permissions are required for the app, and
                     * calling requestPermission().
                     */
                    AppUtils.showPermissionDeniedDialog(TextEditorActivity.this, new RetryPermissionListener(this));
                    Logger.debug(logTag, "DENIED");
                }
            }
        }

    }

    private void requestStoragePermissionWithRationale() {
        AppUtils.showPermissionDeniedDialog(TextEditorActivity.this, new RetryPermissionListener(this));
    }

    @Override
    public final void onCustomClick(View view) {
        // Dispatches by view id across the two top-bar buttons and the five bottom tab buttons;
        // unknown ids are ignored.
        switch (view.getId()) {
            case R.id.btnBackTopBarTextEditor: {
                onBackPressed();
                break;
            }
            case R.id.btnSaveTopBarTextEditor: {
                checkStoragePermissionAndSave();
                break;
            }
            // The Edit button closes any open panel and clears the highlight before showing the
            // keyboard.
            case R.id.btnEditTextEditor: {
                hideTabRoots();
                clearTabSelection();
                selectedTabButton = null;
                showKeyboard();
                break;
            }
            case R.id.btnFontTextEditor: {
                selectTab(btnFontTextEditor);
                break;
            }
            case R.id.btnColorTextEditor: {
                selectTab(btnColorTextEditor);
                break;
            }
            case R.id.btnOpacityTextEditor: {
                selectTab(btnOpacityTextEditor);
                break;
            }
            case R.id.btnStyleTextEditor: {
                selectTab(btnStyleTextEditor);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Assumes every child of layoutBottomTextEditor is a LinearLayout containing a
     * bgSelectTabTextEditor view; any other child would fail the cast or the lookup.
     */
    final void clearTabSelection() {
        int i, childCount = layoutBottomTextEditor.getChildCount();
        for (i = 0; i < childCount; i++) {
            LinearLayout ll = (LinearLayout) layoutBottomTextEditor.getChildAt(i);
            ImageView bg = (ImageView) ll.findViewById(R.id.bgSelectTabTextEditor);
            bg.setVisibility(View.GONE);
        }
    }

    /**
     * Clicking the open tab's button again closes its panel; clicking another one moves the
     * highlight and swaps the panel.
     */
    private void selectTab(LinearLayout linearLayout) {
        clearTabSelection();
        if (selectedTabButton == linearLayout) {// Deselect the tab
            selectedTabButton = null;
            hideTabRoots();
        } else {
            selectedTabButton = linearLayout;
            ImageView bg = (ImageView) linearLayout.findViewById(R.id.bgSelectTabTextEditor);
            bg.setVisibility(View.VISIBLE);
            showTabPanel(linearLayout);
        }
    }

    private void showTabPanel(LinearLayout linearLayout) {
        // All panel roots are hidden first, so at most one panel is visible after the switch.
        hideTabRoots();
        switch (linearLayout.getId()) {
            case R.id.btnFontTextEditor: {
                fontTab.setRootVisibility(View.VISIBLE);
                break;
            }
            case R.id.btnColorTextEditor: {
                colorTab.setTabVisibility(View.VISIBLE);
                break;
            }
            case R.id.btnOpacityTextEditor: {
                opacityTab.setLayoutVisibility(View.VISIBLE);
                break;
            }
            case R.id.btnStyleTextEditor: {
                styleTab.setRootVisibility(View.VISIBLE);
                break;
            }
            case R.id.btnEditTextEditor:
                break;
            default:
                break;
        }
    }

    /**
     * Save entry point from the top bar and from a granted permission result; without permission
     * it only sends the request, and the result callback resumes the save.
     */
    private void checkStoragePermissionAndSave() {
        if (AppUtils.hasPermission(TextEditorActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveText();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Request storage permission
     */
    final void requestStoragePermission() {
        AppUtils.requestPermission(TextEditorActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionRequestCode);
    }

    /**
     * Empty or whitespace-only text shows a toast and keeps the screen open. Otherwise the trimmed
     * text is written back so the captured bitmap has no surrounding blank lines. Background,
     * cursor and selection are removed so only the styled text is drawn.
     */
    private void saveText() {
        String s = editText.getText().toString().trim();
        if (s.length() == 0) {
            String message = getResources().getString(R.string.textMessageEmptyInputText);
            ToastUtil.show2(message);
        } else {
            editText.setText(s);
            editText.setBackground(null);// Make EditText no background
            // Disable all actions of EditText
            editText.setCursorVisible(false);
            editText.setSelectAllOnFocus(false);
            editText.setSelected(false);
            editText.clearComposingText();
            Bitmap bitmap = AppUtils.captureView(editText);

            /**
             *
             * Check if the image path has already existed ? if yes, delete the old image and create new one
             * Creating a new file to store this edited text if the file not existed
             */
            File filePhoto = new File(AppConstants.TEMP_TEXT_EDITOR_IMAGE_PATH);
            // Any earlier image at the fixed path is replaced, so each save overwrites the
            // previous output.
            if (filePhoto.exists()) {
                filePhoto.delete();
            }
            try {
                filePhoto.createNewFile();
            } catch (IOException e) {
                // A failed file creation is only logged; saveBitmap is still attempted on the same
                // path.
                e.printStackTrace();
            }
            /**
             * Save this text edited to the created file
             */
            if (DirectoryUtils.saveBitmap(bitmap, AppConstants.TEMP_TEXT_EDITOR_IMAGE_PATH)) {
                setResult(Activity.RESULT_OK);
                Logger.debug(logTag, "Save text done PATH = " + AppConstants.TEMP_TEXT_EDITOR_IMAGE_PATH);
                finish();
            }

        }
    }

    /**
     * Hides only the four panel roots; the align bar is controlled separately through
     * setKeyboardVisibility.
     */
    final void hideTabRoots() {
        rootTabColor.setVisibility(View.GONE);
        rootTabFont.setVisibility(View.GONE);
        rootTabOpacity.setVisibility(View.GONE);
        rootTabStyle.setVisibility(View.GONE);
    }

    @Override
    public final void onTabHidden() {
        clearTabSelection();
        selectedTabButton = null;
        hideTabRoots();
    }

    @Override
    public final void onFontSelected(Typeface typeface) {
        editText.setTypeface(typeface);
    }

    @Override
    public void onBackPressed() {
        if (colorTab != null && !colorTab.hideIfVisible()) {
            selectedTabButton = null;
            return;
        }
        if (fontTab != null && !fontTab.handleBack()) {
            selectedTabButton = null;
            return;
        }
        if (opacityTab != null && !opacityTab.hideIfVisible()) {
            selectedTabButton = null;
            return;
        }
        if (styleTab != null && !styleTab.dismissIfShown()) {
            selectedTabButton = null;
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().destroyAll(adRequestId);
        if (colorTab != null) colorTab.refreshAdapter();   // Release the resources if needed
        if (fontTab != null) fontTab.cancelLoading();   // Release the resources if needed
    }

    /**
     * Static, holding an explicit activity reference instead of an implicit outer one.
     */
    private static final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final TextEditorActivity activity;
        final Window window;

        KeyboardLayoutListener(TextEditorActivity activity, Window window) {
            this.activity = activity;
            this.window = window;
        }

        @Override
        public final void onGlobalLayout() {
            Rect r = new Rect();
            View contentView = this.window.getDecorView();
            contentView.getWindowVisibleDisplayFrame(r);
            // Keyboard height is estimated as screen height minus visible frame height, for
            // example 1920 - 1120 = 800 px.
            int keypadHeight = ScreenSize.screenHeight - r.height();
            // Acting only on a change matters, because applyKeyboardHeight triggers a new layout
            // that calls this listener again.
            if (keypadHeight != this.activity.keyboardHeight) {
                this.activity.applyKeyboardHeight(keypadHeight);
                contentView.requestLayout();
                contentView.invalidate();
            }
        }
    }

    /**
     * Any button of the denied dialog re-requests the permission, since the which argument is
     * ignored.
     */
    private static final class RetryPermissionListener implements DialogInterface.OnClickListener {
        final TextEditorActivity activity;

        RetryPermissionListener(TextEditorActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            this.activity.requestStoragePermission();
        }
    }
}
