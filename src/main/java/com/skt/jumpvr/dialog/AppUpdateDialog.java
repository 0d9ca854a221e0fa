/*
 * Shows an app-update prompt on top of TextDialog2 and, when an AppUpdateManager is given, drives
 * the update through Play Core. onCreate fills a DialogData from the message and update type and
 * installs an ActionListener. The handler's onCancel is the accept path: it asks the manager for
 * update info and passes the result to UpdateSuccessListener or UpdateFailureListener, and both of
 * those read this dialog's activity and appUpdateManager fields. Without a manager, accepting
 * opens the store page. The handler's onConfirm is the decline path, and UpdateDialogListener,
 * when set, is told about back, decline and accept.
 */
package com.skt.jumpvr.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.skt.jumpvr.R;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.AppUtils;
import com.skt.jumpvr.util.LogUtil;

import app.prefs.SessionManager;

/**
 * Check App Version Dialog
 */

public class AppUpdateDialog extends TextDialog2 {


    public static final String TAG = AppUpdateDialog.class.getSimpleName();

    public String updateType;
    public String message;
    /**
     * Optional; each use in this class checks it for null, so leaving it unset only drops the
     * notifications.
     */
    public UpdateDialogListener listener;
    public AppUpdateManager appUpdateManager;
    public Activity activity;

    public AppUpdateDialog(Activity activity, String updateType, String message, AppUpdateManager appUpdateManager){
        super(activity);
        this.activity = activity;
        this.updateType = updateType;
        this.message = message;
        this.appUpdateManager = appUpdateManager;

    }

    @Override
    public void onBackPressed() {
        // Dialog's own handling cancels only a cancelable dialog; the explicit dismiss closes this
        // one in either case before onBack is reported.
        super.onBackPressed();
        dismiss();
        if(listener != null){
            listener.onBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);

        binding.mainText.setMovementMethod(new ScrollingMovementMethod());

        // A null or empty message falls back to the bundled update text.
        String defaultMessage = context.getString(R.string.setting_dialog_update);
        if(message != null && message.length() > 0){
            defaultMessage = message;
        }

        DialogData data = new DialogData();
        data.subtitle = defaultMessage;
        data.cancelText = context.getString(R.string.setting_update_agree);

        // updateType must not be null. Matching ignores case, so "s" becomes "S"; a type other
        // than "S" or "F" leaves countdownText at its DialogData default.
        switch(updateType.toUpperCase()){
            case "S":
                data.countdownText = context.getString(R.string.str_cancel);
                break;

            // For "F", the cancel label is set only while the session's menu data is in app-check
            // mode.
            case "F":
                SessionManager sm = SessionManager.getInstance(context);
                if (sm.menuData.isAppCheckMode()) {
                    data.countdownText = context.getString(R.string.str_cancel);
                }
                break;
        }

        bindData(data);

        ActionListener actionListener = new ActionListener() {
            @Override
            public void onConfirm() {
                // Decline path: records the decline event, reports onCancel to the listener, then
                // closes the dialog.
                AnalyticsTracker.getInstance(getContext()).trackEvent("TAP_APPUPDATE_NO", null);
                if(listener != null)
                    listener.onCancel();
                dismiss();
            }
            @Override
            public void onCancel() {
                // Accept path; unlike the decline path, it does not dismiss the dialog itself.
                AnalyticsTracker.getInstance(getContext()).trackEvent("TAP_APPUPDATE_YES", null);

                if (appUpdateManager != null) {
                    com.google.android.gms.tasks.Task<com.google.android.play.core.appupdate.AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                    appUpdateManager.registerListener(new com.google.android.play.core.install.InstallStateUpdatedListener() {
                        @Override
                        public void onStateUpdate(InstallState state) {
                            // Called when the install state updates.
                            InstallState installState = state;
                            LogUtil.logError(TAG, installState.installStatus() + " : " + installState.bytesDownloaded());

                            if (installState.installStatus() == 2) {
                                installState.bytesDownloaded();
                                installState.totalBytesToDownload();
                            }
                        }
                    });
                    // The info request completes asynchronously, so the listener's onConfirm below
                    // fires before either of these callbacks runs.
                    appUpdateInfoTask.addOnSuccessListener(new UpdateSuccessListener(AppUpdateDialog.this));
                    appUpdateInfoTask.addOnFailureListener(new UpdateFailureListener(AppUpdateDialog.this));
                } else {
                    // no update manager, open the store page instead
                    AppUtils.openMarketPage(activity);
                }

                // Reached both with and without an update manager.
                if(listener != null){
                    listener.onConfirm();
                }
            }
        };
        binding.setRightHandler(actionListener);


    }

    public interface UpdateDialogListener{
        void onBack();
        void onCancel();
        void onConfirm();
    }



}
