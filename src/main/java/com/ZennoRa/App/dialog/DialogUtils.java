/*
 * Static helpers that each build and immediately show a non-cancelable AlertDialog. They differ
 * only in where the message comes from and in having one or two buttons. Nothing is returned, so
 * callers react only through the click listeners they pass in.
 */
package com.ZennoRa.App.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.photocollageart2016.collage2016.R;

public final class DialogUtils {
    private static void showNoNetworkDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With cancel turned off, back presses and outside touches cannot close the dialog; only a
        // button can.
        builder.setCancelable(false);
        builder.setMessage(R.string.message_not_connect_network);
        // A null listener gives the button AlertDialog's default dismiss and no further action.
        builder.setPositiveButton(R.string.text_button_yes, null);
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The caller passes the button labels as strings, while the message is a resource id; either
     * listener may be null to just dismiss.
     */
    public static void showDialog(Activity context, int messageRes, String okTxt, String exitTxt, DialogInterface.OnClickListener onOkPress, DialogInterface.OnClickListener onExitPress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(messageRes);
        builder.setPositiveButton(okTxt, onOkPress);
        builder.setNegativeButton(exitTxt, onExitPress);
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    private static void showConfirmDialog(Context context, String messageRes, String okTxt, String cancelTxt, DialogInterface.OnClickListener onOkPress, DialogInterface.OnClickListener onCancelPress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(messageRes);
        builder.setPositiveButton(okTxt, onOkPress);
        builder.setNegativeButton(cancelTxt, onCancelPress);
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * updateMsg is used as the button label, not the message, which is always the fixed update
     * string.
     */
    private static void showUpdateDialog(Activity context, String updateMsg, DialogInterface.OnClickListener onUpdatePress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(R.string.message_update_new_version_app);
        builder.setPositiveButton(updateMsg, onUpdatePress);
        final AlertDialog dialog = builder.create();
        dialog.show();
    }
}
