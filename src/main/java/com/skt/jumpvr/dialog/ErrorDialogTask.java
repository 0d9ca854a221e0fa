/*
 * Shows the shared error dialog when it is run. It builds a ConfirmDialog2 in the static
 * ActivityDialogs.commonDialog slot and attaches it to ActivityDialogs.currentActivity. It hands
 * the response code, context, login-screen flag and callback to a TokenDialogCallback, which
 * decides what each button does and clears the slot again.
 */
package com.skt.jumpvr.dialog;

import static com.skt.jumpvr.dialog.ActivityDialogs.commonDialog;
import static com.skt.jumpvr.dialog.ActivityDialogs.currentActivity;

import android.content.Context;
import android.view.Window;

import androidx.core.util.Consumer;

import com.skt.jumpvr.util.LogUtil;

public final class ErrorDialogTask implements Runnable {
    public final String title;
    public final String message;
    public final int code;
    public final Context context;
    public final boolean isLoginScreen;
    public final Consumer callback;


    @Override
    public final void run() {
        // A dialog that is already on screen blocks a new one, so an error that arrives while one
        // is visible is dropped, not queued.
        if (commonDialog == null || !commonDialog.isShowing()) {
            LogUtil.logDebug("w", "showErrorDialog dialog showing.");
            commonDialog = new ConfirmDialog2(currentActivity, title, null, message);
            final Window window = commonDialog.getWindow();
            window.setDimAmount(0.4f);
            // The listener keeps code, context, isLoginScreen and callback, so the button handling
            // can act on the error that built this dialog.
            commonDialog.listener = new TokenDialogCallback(code, context, isLoginScreen, callback);
            LogUtil.logDebug("w", "commonTextDialog show " + code);

            // By this point commonDialog has already been replaced, even when show is skipped.
            // Because that dialog is not showing, the next task builds a fresh one.
            if (currentActivity != null && !currentActivity.isFinishing()) {
                commonDialog.show();
            }
            else {
                LogUtil.logDebug("w", "activity wrong[" + currentActivity + "]");
            }
        }
    }


    public ErrorDialogTask(final String pTitle, final String pMessage,
                    final int pCode, final Context pContext, final boolean pIsLoginScreen, final Consumer pCallback) {
        title = pTitle;
        message = pMessage;
        code = pCode;
        context = pContext;
        isLoginScreen = pIsLoginScreen;
        callback = pCallback;
    }
}
