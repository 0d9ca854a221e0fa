/*
 * Button handler that ErrorDialogTask attaches to the shared error dialog. On confirm, the
 * response code is mapped to a TokenStatus. INVALID and EXPIRED each reset through NftManager,
 * with a LoginDismissListener or a RetryDismissListener respectively, and any other status runs
 * the pending ActivityDialogs.dismissListener once. Both buttons dismiss the dialog and null
 * commonDialog, so the next error can show a new one.
 */
package com.skt.jumpvr.dialog;

import static com.skt.jumpvr.dialog.ActivityDialogs.commonDialog;
import static com.skt.jumpvr.dialog.ActivityDialogs.currentActivity;
import static com.skt.jumpvr.dialog.ActivityDialogs.dismissListener;

import android.content.Context;
import android.content.DialogInterface;

import androidx.core.util.Consumer;

import com.skt.jumpvr.activity.BaseActivity;
import com.skt.jumpvr.network.TokenStatus;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.NftManager;

public class TokenDialogCallback implements ConfirmDialog2.ConfirmDialogListener {
    public final int respCode;
    public final Context context;
    public final boolean isLoginScreen;
    public final Consumer callback;


    public TokenDialogCallback(final int pRespCode, final Context pContext,
                               final boolean pIsLoginScreen, final Consumer pCallback) {
        respCode = pRespCode;
        context = pContext;
        isLoginScreen = pIsLoginScreen;
        callback = pCallback;
    }


    @Override
    public void onConfirm(DialogInterface dialog) {
        final TokenStatus tokenStatus = TokenStatus.Companion.fromCode(respCode);
        final ActivityDialogs.DismissListener localDismissListener = dismissListener;
        LogUtil.logDebug("w", "onRightButton tokenStatus[" + tokenStatus + "]");

        if (tokenStatus == TokenStatus.INVALID) {
            NftManager.INSTANCE.reset((BaseActivity) currentActivity, new LoginDismissListener(context, isLoginScreen, callback));
        }
        else if (tokenStatus == TokenStatus.EXPIRED) {
            NftManager.INSTANCE.reset((BaseActivity) currentActivity, new RetryDismissListener(isLoginScreen, context, callback));
        }
        else if (dismissListener != null) {
            dismissListener.onDismiss();
            dismissListener = null;
        }

        dialog.dismiss();
        commonDialog = null;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        final ActivityDialogs.DismissListener localDismissListener = dismissListener;
        LogUtil.logDebug("w", "onLeftButton");
        // Cancel leaves the pending dismissListener set, so a later confirm can still run it.
        dialog.dismiss();
        commonDialog = null;
    }
}
