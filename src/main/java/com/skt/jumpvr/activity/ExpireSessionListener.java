/*
 * Handles the session-expired dialog for MainActivity: confirming does nothing, while cancelling
 * dismisses the check dialog and routes by the scene type of the ExpireSessionExit it was built
 * with.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.model.unity.ExpireSessionExit;
import com.skt.jumpvr.util.UnityManager;

public class ExpireSessionListener implements TextDialog2.ActionListener {

    public final MainActivity activity;
    public final ExpireSessionExit expireSessionExit;

    public ExpireSessionListener(final MainActivity activity, final ExpireSessionExit expireSessionExit) {
        this.activity = activity;
        this.expireSessionExit = expireSessionExit;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        activity.dismissCheckDialog();
        // Scene types 0 and 3 reopen login, 1 and 4 notify the iflandService controller in Unity,
        // and 2 notifies the MyRoom controller; any other value only dismisses the dialog.
        switch (expireSessionExit.getScenetype()) {
            case 0:
            case 3:
                activity.startLoginActivity(true);
                break;
            case 1:
            case 4:
                UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_ExpireSessionExit", "");
                break;
            case 2:
                UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_MyRoomController_ExpireSessionExit", "");
                break;
        }
    }
}
