/*
 * Serves a meetup room fragment in two roles: as a close listener it hides one of the fragment's
 * panels, chosen by the action code given at construction, and as a player state listener it
 * reacts to two state codes after a screen upload. Most close actions hide a view directly, but
 * the screen-share case first asks the user through a confirmation dialog. On either handled state
 * it clears the controller's state listener, so later state changes are not delivered here.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.util.AnalyticsTracker;

import app.player.MRLisController;
import app.text.ChunkedLogger;

public final class MeetupRoomUploadListener implements MeetupRoomFragment.CloseListener, MRLisController.StateChangeListener {
    /**
     * Selects what onClose hides: 0, 2, 3 and 4 each have their own branch, and any other value,
     * including 1, hides the room password input.
     */
    public final int action;
    public final MeetupRoomFragment fragment;

    @Override
    public void onStateChanged(int state, int errorCode) {
        // Only states 503 and 508 are handled; every other state is ignored and leaves the
        // controller's listener in place.
        switch(state) {
            case 503:
                MRLisController.getInstance(fragment.getContext()).stateListener = null;
                AnalyticsTracker.getInstance(fragment.getContext()).trackRoomEvent("COMPLETE_ROOM_SCREEN_UPLOAD_OK");
                // Media is played only if the controller reports it already open.
                if (MRLisController.getInstance(fragment.getContext()).isMediaOpened())
                    MRLisController.getInstance(fragment.getContext()).playMedia();
                break;

            case 508:
                fragment.getMainViewModel().setMrLisState(11);
                MRLisController.getInstance(fragment.getContext()).stateListener = null;
                // Error codes 563 and 557 show the cannot-open message; any other code shows the
                // failed-load message, and the failure message is sent in both cases.
                if (errorCode == 563 || errorCode == 557)
                    ChunkedLogger.showManagedToast(fragment, R.string.MSG_PLAYER_CANT_OPEN);
                else
                    ChunkedLogger.showManagedToast(fragment, R.string.MSG_PLAYER_FAILED_LOAD);
                MeetupRoomHelper.showMessage(fragment, "FAIL_SCREEN_UPLOAD");
                break;

        }
    }

    public MeetupRoomUploadListener(MeetupRoomFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        switch (action) {
            case 0:
                this.fragment.hideDateSelDialog();
                return;
            case 2:
                this.fragment.hideSettingMenuView();
                return;
            // For action 4 the dialog appears only when the fragment is added and has a
            // screen-share fragment; otherwise the close does nothing.
            case 4:
                // ask for confirmation before closing the presentation
                if (fragment.isAdded() && fragment.getScreenShareFragment() != null) {
                    TextDialog2.DialogData params = new TextDialog2.DialogData();
                    params.subtitle = fragment.getString(R.string.screen_share_is_exit);
                    params.cancelText = fragment.getString(R.string.str_do_cancel);
                    params.countdownText = fragment.getString(R.string.screen_share_exit);
                    TextDialog2 confirmDialog = new TextDialog2(fragment.getContext());
                    // The dialog is registered with the fragment before it is bound and shown, and
                    // the screen-share fragment is hidden only from onConfirm.
                    fragment.setFirstDialog(confirmDialog);
                    confirmDialog.bindData(params);
                    confirmDialog.setCanceledOnTouchOutside(false);
                    // The dialog cannot be dismissed without a button, so the listener always
                    // receives the choice.
                    confirmDialog.setCancelable(false);
                    confirmDialog.setCallback(new TextDialog2.ActionListener() {
                        @Override
                        public void onConfirm() {
                            confirmDialog.dismiss();
                            fragment.hideScreenShareFragment();
                        }

                        @Override
                        public void onCancel() {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                }
                return;
            case 3:
                this.fragment.hideDonationSettingView(false);
                return;

            default:
                this.fragment.hideRoomPasswordInputView();
        }
    }
}
