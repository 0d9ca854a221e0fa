/*
 * Runnable for the main activity that first hides the loading indicator. It then shows a confirm
 * dialog with the screen record remaining capacity message and an OK button.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ConfirmDialog2;

/**
 * 로딩을 숨기고 확인 대화상자 표시
 */
public class LoadingDialogTask implements Runnable {

    public final MainActivity activity;

    public LoadingDialogTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoading();
        // The dialog is stored in the activity's confirmDialog field before it is shown, replacing
        // whatever that field held.
        activity.confirmDialog = new ConfirmDialog2(activity, activity.getString(R.string.land_screen_record_remaining_capacity), null,
                activity.getString(R.string.str_ok));
        activity.confirmDialog.show();
    }
}
