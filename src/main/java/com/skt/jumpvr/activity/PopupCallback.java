/*
 * Answers a Unity popup shown in a native dialog. Either button dismisses the dialog and sends
 * Unity an acknowledgement carrying the popup ID and the chosen button index.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.model.unity.ShowPopup;
import com.skt.jumpvr.model.unity.ShowPopupAck;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.UnityManager;

public class PopupCallback implements TextDialog2.ActionListener {

    public final MainActivity activity;
    public final ShowPopup popup;

    public PopupCallback(MainActivity activity, ShowPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onConfirm() {
        activity.dismissCheckDialog();

        UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_UCFNativeBridge_ShowPopup",
                JsonHelper.toJson(new ShowPopupAck(popup.getPopupID(), 0)));
    }

    @Override
    public void onCancel() {
        // For popups 18 and 19, cancel also goes back in history before the dialog closes.
        if(popup.getPopupID() == 18 || popup.getPopupID() == 19) {
            activity.historyBack();
        }

        activity.dismissCheckDialog();
        // Cancel reports button 1 when the popup has two or more buttons. With a single button it
        // sends 0, the same index confirm sends.
        UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_UCFNativeBridge_ShowPopup",
                JsonHelper.toJson(new ShowPopupAck(popup.getPopupID(), popup.getButtonCount() >= 2? 1 : 0)));
    }
}
