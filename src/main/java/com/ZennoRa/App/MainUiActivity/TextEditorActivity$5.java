package com.ZennoRa.App.MainUiActivity;

import android.content.DialogInterface;

/**
 * Dialog button handler that asks for the storage permission again.
 */
final class TextEditorActivity$5 implements DialogInterface.OnClickListener {
    final TextEditorActivity activity;

    TextEditorActivity$5(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.requestStoragePermission();
    }
}
