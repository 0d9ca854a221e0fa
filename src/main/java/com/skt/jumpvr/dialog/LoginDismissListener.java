/*
 * Runs when the bottom sheet that TokenDialogCallback opens for an INVALID token is dismissed. It
 * clears the social-login response callback and platform, the avatar video and the stored login.
 * It then opens the login page with the stored context and callback, unless showDialogAfter is
 * set.
 */
package com.skt.jumpvr.dialog;

import static com.skt.jumpvr.dialog.ActivityDialogs.currentActivity;
import static com.skt.jumpvr.dialog.ActivityDialogs.startLoginPage;

import android.content.Context;

import androidx.core.util.Consumer;

import com.skt.jumpvr.util.AppUtils;

import app.prefs.SessionManager;
import login.SocialLoginManager;

public final class LoginDismissListener implements BaseBottomSheetDialogFragment.DismissListener {
    public final Context context;
    public final boolean showDialogAfter;
    public final Consumer callback;


    public LoginDismissListener(final Context pContext, final boolean pShowDialogAfter,
                         final Consumer pCallback) {
        context = pContext;
        showDialogAfter = pShowDialogAfter;
        callback = pCallback;
    }


    @Override
    public final void onDismiss() {
        final Context localContext = context;
        final boolean localShowDialogAfter = showDialogAfter;
        final Consumer localCallback = callback;
        SocialLoginManager.getInstance().responseCallback = null;
        SocialLoginManager.getInstance().loginPlatform = null;
        AppUtils.clearAvatarVideo(localContext);
        // The session manager is fetched with currentActivity, not the stored context.
        SessionManager.getInstance(currentActivity).updateLogin(null);

        // TokenDialogCallback passes its isLoginScreen flag here, so the login page is opened only
        // when that flag is false.
        if (!localShowDialogAfter) {
            startLoginPage(localContext, localCallback);
        }
    }
}
