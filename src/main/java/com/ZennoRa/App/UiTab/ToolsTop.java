/*
 * Manages the top bar of any BaseActivity. It binds the bar's views from the window's decor view,
 * records the bar's height after its first layout, and routes taps on its two buttons to an
 * UndoRedoListener. The back button calls undo and the save button calls redo, but only once
 * setListener has supplied a listener. The title and the save button's text can be changed at any
 * time after construction.
 */
package com.ZennoRa.App.UiTab;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZennoRa.App.MainUiActivity.BaseActivity;
import com.ZennoRa.App.listeners.UndoRedoListener;
import com.photocollageart2016.collage2016.R;

public class ToolsTop implements ClickListener {

    @BindView(R.id.layoutTopBar)
    RelativeLayout layoutTopBar;

    @BindView(R.id.btnBackTopBar)
    ImageView btnBackTopBar;

    @BindView(R.id.btnSaveTopBar)
    TextView btnSaveTopBar;

    @BindView(R.id.txtTitleTopBar)
    TextView txtTitleTopBar;

    /**
     * Bar height in pixels; it stays 0 until the first layout pass.
     */
    int layoutHeight = 0;
    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private UndoRedoListener listener;
    private BaseActivity activity;

    public ToolsTop(BaseActivity activity) {
        this.activity = activity;
        // The decor view covers the whole window, so the bar is found wherever it sits in the
        // activity's layout.
        ButterKnife.bind(this, this.activity.getWindow().getDecorView());
        // Height is only known after layout, so it is read on the first global layout and the
        // callback then removes itself.
        layoutTopBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layoutHeight = layoutTopBar.getHeight();
                DirectoryUtils.removeGlobalLayoutListener(layoutTopBar, this);
            }
        });
        // Both buttons go through AppHelper's click handling to onCustomClick below.
        AppHelper.getInstance().setOnCustomClick(btnBackTopBar, this);
        AppHelper.getInstance().setOnCustomClick(btnSaveTopBar, this);
    }

    private void setupViews() {
        ButterKnife.bind(this, activity.getWindow().getDecorView());

        layoutTopBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layoutHeight = layoutTopBar.getHeight();
                DirectoryUtils.removeGlobalLayoutListener(layoutTopBar, this);
            }
        });

        AppHelper.getInstance().setOnCustomClick(btnBackTopBar, this);
        AppHelper.getInstance().setOnCustomClick(btnSaveTopBar, this);
    }

    public void setTitle(String title) {
        // A null title or an unbound text view leaves the current text unchanged.
        if (txtTitleTopBar == null || title == null) {
            return;
        }
        txtTitleTopBar.setText(title);
    }

    public void setSaveText(String text) {
        if (btnSaveTopBar == null || text == null) {
            return;
        }
        btnSaveTopBar.setText(text);
    }

    @Override
    public void onCustomClick(View v) {
        // Ids other than the two buttons fall through and do nothing.
        switch (v.getId()) {
            case R.id.btnBackTopBar:
                if (listener != null) {
                    listener.undo();
                }
                break;
            case R.id.btnSaveTopBar:
                if (listener != null) {
                    listener.redo();
                }
                break;
        }
    }

    public void setListener(UndoRedoListener listener) {
        this.listener = listener;
    }

    private int getLayoutHeight() {
        return layoutHeight;
    }

    private void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    /**
     * isShown is false if the bar or any of its ancestors is not visible.
     */
    private boolean isTopBarShown() {
        return layoutTopBar.isShown();
    }

    private RelativeLayout getLayoutTopBar() {
        return layoutTopBar;
    }

    private void setLayoutTopBar(RelativeLayout layoutTopBar) {
        this.layoutTopBar = layoutTopBar;
    }

    private ImageView getBtnBackTopBar() {
        return btnBackTopBar;
    }

    private void setBtnBackTopBar(ImageView btnBackTopBar) {
        this.btnBackTopBar = btnBackTopBar;
    }

    public TextView getBtnSaveTopBar() {
        return btnSaveTopBar;
    }

    private void setBtnSaveTopBar(TextView btnSaveTopBar) {
        this.btnSaveTopBar = btnSaveTopBar;
    }

    private TextView getTxtTitleTopBar() {
        return txtTitleTopBar;
    }

    private void setTxtTitleTopBar(TextView txtTitleTopBar) {
        this.txtTitleTopBar = txtTitleTopBar;
    }

}
