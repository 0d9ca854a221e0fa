/*
 * Handles the response of a save event: it turns the loading state off, parses the returned data,
 * and, when the response carries an errorCode whose text has length zero, posts a save-button
 * event whose value decides whether saving stays enabled.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.util.AvatarMyItemManager;
import com.skt.jumpvr.util.UcfEventManager;
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel;

import analytics.AnalyticsParams;
import app.text.ChunkedLogger;
import app.text.NetworkEventListenerFactory;

public final class SaveEventCallback implements UcfEventManager.EventCallback {
    public final CostumeFragment costumeFragment;
    public final boolean disableSaveButton;

    @Override
    public final void onResponse(String eventName, String rtnData, String inputData) {
        // Loading is switched off before parsing, so it ends even when no button event follows.
        this.costumeFragment.getViewModel().getFragmentEvent().setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF);
        AnalyticsParams response = NetworkEventListenerFactory.appendLogAndParse(ChunkedLogger.builderOfFive("event callback eventName:", eventName, " rtnData:", rtnData, " inputData:"), inputData, CostumeFragment.TAG, rtnData);
        boolean hasErrorCode = response.values.containsKey("errorCode");
        if (hasErrorCode) {
            if (response.values.get("errorCode").toString().length() == 0) {
                AvatarMyRoomViewModel.FragmentEvent event = AvatarMyRoomViewModel.FragmentEvent.SAVEBTNENABLE;
                // disableSaveButton wins; otherwise the button is enabled only when the item
                // manager's stack holds more than one entry, e.g. size 2 gives "true" and size 1
                // gives "false".
                if (this.disableSaveButton) {
                    String value = "false";
                    event.setValue(value);
                } else if (AvatarMyItemManager.getInstance().getStackSize() > 1) {
                    String value = "true";
                    event.setValue(value);
                } else {
                    String value = "false";
                    event.setValue(value);
                }

                this.costumeFragment.getViewModel().getFragmentEvent().setValue(event);
            }
        }
    }

    public SaveEventCallback(CostumeFragment costumeFragment, boolean disableSaveButton) {
        this.costumeFragment = costumeFragment;
        this.disableSaveButton = disableSaveButton;
    }
}
