/*
 * Drives the opacity tab of the text editor: dragging the seek bar sets the edited text field's
 * alpha and prints the raw progress next to it, and hiding the tab tells the activity through
 * onTabHidden. The constructor binds views from the activity's own layout and registers this
 * object as the seek bar's listener, so it needs the activity's content view to be in place
 * already.
 */
package com.ZennoRa.App.UiTab;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZennoRa.App.MainUiActivity.TextEditorActivity;
import com.ZennoRa.App.listeners.EditorCallback;
import com.photocollageart2016.collage2016.R;

public class TabOpacity
  implements SeekBar.OnSeekBarChangeListener
{

  public TabOpacity(TextEditorActivity textEditorActivity, EditText editText)
  {
    this.activity = textEditorActivity;
    this.editText = editText;
    // The activity is also the EditorCallback that hears about the tab being hidden.
    this.listener = textEditorActivity;
    ButterKnife.bind(this, textEditorActivity);
    this.seekBarOpacityTextEditor.setOnSeekBarChangeListener(this);
  }

  public final void setLayoutVisibility(int visibility)
  {
    if (this.rootTabOpacity.getVisibility() == visibility)
      return;
    this.rootTabOpacity.setVisibility(visibility);
    // onTabHidden fires only on an actual change to GONE, and only when a listener is set.
    if (this.listener == null)
      return;
    if (visibility == View.GONE)
      this.listener.onTabHidden();
  }

  private EditorCallback getListener()
  {
    return this.listener;
  }

  private void setListener(EditorCallback listener)
  {
    this.listener = listener;
  }

  // Returns false when the tab was visible and has just been hidden.
  public final boolean hideIfVisible()
  {
    // Only VISIBLE counts as showing; INVISIBLE falls through and returns true.
    if (this.rootTabOpacity.getVisibility() == View.VISIBLE)
    {
    	setLayoutVisibility(View.GONE);
      return false;
    }
    return true;
  }



  
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
      // Progress is read as a percentage: 45 gives alpha 0.45, and the label shows 45.
      editText.setAlpha((float) progress / 100);
      txtPercentOpacityTextEditor.setText(String.valueOf(progress));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar)
  {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar)
  {

  }


  
  @BindView(R.id.rootTabOpacity)
  LinearLayout rootTabOpacity;
  
  @BindView(R.id.seekBarOpacityTextEditor)
  SeekBar seekBarOpacityTextEditor;
  
  @BindView(R.id.txtPercentOpacityTextEditor)
  TextView txtPercentOpacityTextEditor;

  private TextEditorActivity activity;

  private EditText editText;

  private EditorCallback listener;
}
