/*
 * Button handler for the shared ConfirmDialog2 on the intro path. When the isServerError flag is
 * set and the current activity is an IntroActivity, confirm finishes the app. Both buttons dismiss
 * the dialog and null ActivityDialogs.commonDialog, which lets a later error dialog be built.
 */
package com.skt.jumpvr.dialog;

import static com.skt.jumpvr.dialog.ActivityDialogs.commonDialog;
import static com.skt.jumpvr.dialog.ActivityDialogs.currentActivity;
import static com.skt.jumpvr.dialog.ActivityDialogs.isServerError;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.skt.jumpvr.activity.BaseActivity;
import com.skt.jumpvr.activity.IntroActivity;

public class IntroDialogCallback implements ConfirmDialog2.ConfirmDialogListener {
    @Override
    public void onConfirm(DialogInterface dialog) {
        if (isServerError) {
            // The static is read once, so the type check and the cast apply to the same activity
            // object.
            final AppCompatActivity localActivity = currentActivity;

            if (localActivity instanceof IntroActivity) {
                ((BaseActivity)localActivity).finishApp();
            }
        }

        dialog.dismiss();
        // Clearing the shared slot is what lets ErrorDialogTask create the next dialog.
        commonDialog = null;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        commonDialog = null;
    }
}
