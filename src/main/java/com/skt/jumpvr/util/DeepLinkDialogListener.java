/*
 * Confirmation-dialog listener used by LinkRouter's move-to-page prompts. When the user confirms,
 * it stores the decoded deep link as pending in SessionManager and brings MainActivity forward to
 * handle it. Cancelling only closes the dialog.
 */
package com.skt.jumpvr.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.fragment.MeetupRoomFragment;

import app.prefs.SessionManager;

/**
 * DeepLinkDialog 생성시 사용된 리스너
 */
public class DeepLinkDialogListener implements ConfirmDialog2.ConfirmDialogListener {
    public final Activity activity;
    public final String decodeUri;

    public DeepLinkDialogListener(final Activity activity, final String decodeUri) {
        this.activity = activity;
        this.decodeUri = decodeUri;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        if(activity instanceof MainActivity) {
            // The room state is posted as 3 only when a MainActivity is in the special room state
            // while showing a MeetupRoomFragment.
            if(((MainActivity) activity).mainViewModel.isSpecialRoomState() && ((MainActivity) activity).getCurrentFragment() instanceof MeetupRoomFragment) {
                LogUtil.logDebug("w", "onRightButton : isShowIfmeCast, call setIfmeCastState");
                ((MainActivity) activity).mainViewModel.roomStateLiveData.postValue(3);
            }
        }
        dialog.dismiss();
        // The returned instance is unused; the pending link is then written to the static
        // SessionManager.instance field.
        SessionManager.getInstance(activity);
        SessionManager.instance.pendingDeepLink = decodeUri;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setClass(activity, MainActivity.class);
        // SINGLE_TOP lets a MainActivity already at the top receive this intent in onNewIntent
        // instead of a new copy being created.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(i);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
