/*
 * Builds a scrollable list of every typeface found in the assets "fonts" folder and lets the user
 * pick one for the text being edited. The constructor binds views from the activity and then
 * starts loadFontList, whose task builds one row per typeface and attaches the whole list when it
 * finishes. A click highlights its row and sends the typeface to the TabFontListener; clicking the
 * highlighted row again clears the choice and resets the EditText to the default typeface.
 * setRootVisibility and handleBack hide the tab and report the hide to the activity, and
 * cancelLoading stops a pending load.
 */
package com.ZennoRa.App.UiTab;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.TaskCallback;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZennoRa.App.MainUiActivity.TextEditorActivity;
import com.ZennoRa.App.listeners.EditorCallback;
import com.ZennoRa.App.listeners.TabFontListener;
import com.photocollageart2016.collage2016.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Font editing tab
 */
public class TabFont {
  private final String TAG = "TabFont";
  TextEditorActivity activity;
  @BindView(R.id.rootTabFont) LinearLayout rootTabFont;
  @BindView(R.id.containerListFont) LinearLayout containerListFont;

  ArrayList<Typeface> fonts;
  int selectedColor;
  int unselectedColor;
  /**
   * The row currently highlighted with selectedColor, or null when no font is chosen.
   */
  LinearLayout selectedFontView;
  EditText editText;
  TabFontListener listener;
  /*background loading*/
  BatchTask loadTask;
  private EditorCallback callback;

  public TabFont(TextEditorActivity activity, EditText editText, TabFontListener listener) {
    this.activity = activity;
    this.editText = editText;
    this.listener = listener;
    this.selectedFontView = null;
    this.selectedColor =  DirectoryUtils.getColor(activity, R.color.colorOnTabStyleTextEditor);
    this.unselectedColor =  DirectoryUtils.getColor(activity, R.color.colorOffTabStyleTextEditor);
    this.callback = activity;
    // Binding must come before loadFontList, because the task's onFinish adds the built list to
    // containerListFont.
    ButterKnife.bind(this, activity);
    loadFontList();
  }


  /**
   * Only an actual change is applied; onTabHidden is called only when the new state is GONE, not
   * for INVISIBLE or VISIBLE.
   */
  public void setRootVisibility(int newVisibility) {
    if (rootTabFont.getVisibility() != newVisibility){
      rootTabFont.setVisibility(newVisibility);
      if (this.callback != null && newVisibility == View.GONE) {
        this.callback.onTabHidden();
      }
    }
  }

  /**
   * onBegin builds all rows into a detached container, and onFinish attaches that container to
   * containerListFont in one step, so the list appears only once complete.
   */
  private void loadFontList() {
    /*Run background*/
    AppHelper.getInstance().runTask(new TaskCallback() {
      LinearLayout fontContainer;
      @Override
      public void onBegin() {
        loadFontsFromAssets();
        int size = fonts.size();
        LayoutInflater inflater = LayoutInflater.from(activity);
        fontContainer = (LinearLayout) inflater.inflate(R.layout.layout_linearlayout, null);
        for (int i = 0; i < size; i++) {
          LinearLayout fontView = (LinearLayout) inflater.inflate(R.layout.item_font, null);
          TextView txtTypeface = (TextView) fontView.findViewById(R.id.txtFont);
          final Typeface typeface = fonts.get(i);
          txtTypeface.setTypeface(typeface);
          AppHelper.getInstance().setOnCustomClick(fontView, new ClickListener() {
            @Override
            public void onCustomClick(View v) {
              // With no listener a click changes nothing, not even the highlight.
              if (listener != null) {
                if (selectedFontView != null) {
                  TextView txtFont = (TextView) selectedFontView.findViewById(R.id.txtFont);
                  txtFont.setTextColor(unselectedColor);
                  // A second click on the highlighted row deselects it and restores
                  // Typeface.DEFAULT directly on editText, without calling the listener.
                  if (selectedFontView == (LinearLayout) v) {
                    selectedFontView = null;
                    editText.setTypeface(Typeface.DEFAULT);
                    return;
                  }
                }
                selectedFontView = (LinearLayout) v;
                TextView txtFont = (TextView) selectedFontView.findViewById(R.id.txtFont);
                txtFont.setTextColor(selectedColor);
                listener.onFontSelected(typeface);
              }
            }
          });
          fontContainer.addView(fontView);
        }
      }
      @Override
      public void onFinish(BatchTask task) {
        containerListFont.addView(fontContainer);
      }}, new TaskCreatedListener() {
      @Override
      public void onTaskCreated(BatchTask task) {
        loadTask = task;
      }});
  }


  /**
   * Starts from a fresh empty list each call; if listing the folder throws IOException the list
   * stays empty and no rows are built.
   */
  private void loadFontsFromAssets() {
    fonts = null;
    fonts = new ArrayList<>();
    AssetManager am = activity.getAssets();
    try {
      String[] fontFiles = am.list("fonts");
      for (String temp : fontFiles) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + temp);
        fonts.add(typeface);

        Logger.error(TAG, "FONT NAME: " + temp);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private EditorCallback getCallback() {
    return callback;
  }

  private void setCallback(EditorCallback callback) {
    this.callback = callback;
  }

  /**
   * Returns false when the back press was used to hide a visible tab, true when the tab was
   * already not visible and the caller should handle back itself.
   */
  public boolean handleBack() {
    if (rootTabFont.getVisibility() == View.VISIBLE) {
      setRootVisibility(View.GONE);
      return false;
    }
    return true;
  }

  /**
   * Does nothing if the task has not been created yet, since loadTask is set only in
   * onTaskCreated.
   */
  public void cancelLoading() {
    if (loadTask != null) {
      loadTask.cancel(true);
    }
  }

}
