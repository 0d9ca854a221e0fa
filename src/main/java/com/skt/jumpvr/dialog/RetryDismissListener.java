/*
 * Runs when the bottom sheet that TokenDialogCallback opens for an EXPIRED token is dismissed. It
 * opens the login page with the stored context and callback unless skipDialog is set. Unlike
 * LoginDismissListener, it clears no session or login state.
 */
package com.skt.jumpvr.dialog;

import static com.skt.jumpvr.dialog.ActivityDialogs.startLoginPage;

import android.content.Context;

import androidx.core.util.Consumer;

public final class RetryDismissListener implements BaseBottomSheetDialogFragment.DismissListener {
    public final boolean skipDialog;
    public final Context context;
    public final Consumer callback;


    @Override
    public final void onDismiss() {
        final boolean localSkipDialog = skipDialog;
        final Context localContext = context;
        final Consumer localCallback = callback;

        // TokenDialogCallback passes its isLoginScreen flag as skipDialog.
        if (!localSkipDialog) {
            startLoginPage(localContext, localCallback);
        }
    }


    public RetryDismissListener(final boolean pSkipDialog, final Context pContext, final Consumer pCallback) {
        skipDialog = pSkipDialog;
        context = pContext;
        callback = pCallback;
    }
}
