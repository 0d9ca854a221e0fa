/*
 * Forwards the dialog's cancel event, such as back or an outside touch, to the upload callback's
 * onCancel. The cancelled dialog itself is not passed on.
 */
package com.skt.jumpvr.dialog;

import android.content.DialogInterface;

public final class UploadCancelListener implements DialogInterface.OnCancelListener {
    public final UploadFileDialog.UploadDialogButtonCallback callback;


    @Override
    public final void onCancel(final DialogInterface pDialog) {
        callback.onCancel();
    }


    public UploadCancelListener(final UploadFileDialog.UploadDialogButtonCallback pCallback) {
        callback = pCallback;
    }
}
