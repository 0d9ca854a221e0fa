package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.TextDialog2;

import java.util.Objects;

/**
 * Listener for the TELP reconnect dialog. Both buttons dismiss it; only cancel sends an exit
 * result.
 */
public class MainExitDialogListener implements TextDialog2.ActionListener {

    public final MainActivity activity;

    public MainExitDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        MainActivity.dismissTelpReconnectDialog(activity);
    }

    @Override
    public void onCancel() {
        MainActivity.dismissTelpReconnectDialog(activity);

        // Exit code 203 is used when the last request concerned joining MySpace; every other
        // request type gets 3. Objects.equals returns false instead of throwing when
        // the last Unity request is missing.
        android.util.Pair<String, java.io.Serializable> lastRequest = activity.mainViewModel.unityRequest.getValue();
        String lastRequestType = lastRequest != null ? lastRequest.first : null;
        if (Objects.equals(lastRequestType, "N2U_REQ_ApplicationController_JoinMySpace") || Objects.equals(lastRequestType, "U2N_ACK_MySpace_JoinMySpace")) {
            activity.mainViewModel.setMeetupSendMessageState(203);
        } else {
            activity.mainViewModel.setMeetupSendMessageState(3);
        }
    }
}
