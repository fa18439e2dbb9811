/*
 * Builds a non-cancelable alert on the editor activity and shows it on demand. The negative button
 * only dismisses the alert. The positive button, labelled for discarding the photo, dismisses it
 * and sends the editor back to its menu. The dialog is built once in the constructor, and each
 * show() call reuses it.
 */
package com.ZennoRa.App.dialog;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Window;

import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.photocollageart2016.collage2016.R;

public final class ConfirmSaveDialog {

	private int themeRes = -1;
	private AlertDialog dialog;
	private PhotoEditorActivity editor;

	private ConfirmSaveDialog(PhotoEditorActivity editor) {
		this.editor = editor;
        this.themeRes = -1;
        this.build();
	}

	/**
	 * The byte argument only selects this constructor, which builds with the app's alert theme
	 * instead of the default one.
	 */
	public ConfirmSaveDialog(PhotoEditorActivity editor, byte dummy) {
		this.editor = editor;
        this.themeRes = R.style.AppCompatAlertDialogStyle;
        this.build();
	}

	private void build() {
		AlertDialog.Builder builder;
		if (this.themeRes != -1) {
			builder = new AlertDialog.Builder(editor, themeRes);
		} else {
			builder = new AlertDialog.Builder(editor);
		}
        builder.setCancelable(false);
        builder.setMessage(R.string.message_confirm_save);
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

			@Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

		});
        builder.setPositiveButton(R.string.text_button_discard_photo, new DialogInterface.OnClickListener() {

			@Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (editor != null) {
                    editor.goToMenu();
                }
            }

		});
        this.dialog = builder.create();
        // This is requested after create() but before any show(), so the window comes up without a
        // title bar.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	}

    public final void show() {
        if (getDialog() != null)
            getDialog().show();
    }

    private AlertDialog getDialog() {
        return dialog;
    }
}
