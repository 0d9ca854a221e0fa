/*
 * Handles the UCF event sent before a costume purchase. It keeps the purchase arguments. When the
 * response arrives it switches off the loading state and logs and parses the returned data. Only
 * if the parsed map has an empty errorCode does it hand the kept arguments to
 * CostumeFragment.buyProcess.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.util.UcfEventManager;
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel;

import app.text.ChunkedLogger;
import app.text.NetworkEventListenerFactory;
import analytics.AnalyticsParams;

public final class CostumeEventCallback implements UcfEventManager.EventCallback {
    public final CostumeFragment fragment;
    public final long itemIdx;
    public final long itemNo;
    public final long userIdx;
    public final long orderIdx;
    public final String eventName;
    public final String inputName;

    /**
     * Stores the values that are passed unchanged to buyProcess once the event reports success.
     */
    public CostumeEventCallback(CostumeFragment fragment, long itemIdx, long itemNo, long userIdx, long orderIdx, String eventName, String inputName) {
        this.fragment = fragment;
        this.itemIdx = itemIdx;
        this.itemNo = itemNo;
        this.userIdx = userIdx;
        this.orderIdx = orderIdx;
        this.eventName = eventName;
        this.inputName = inputName;
    }

    @Override
    public final void onResponse(String name, String rtnData, String inputData) {
        CostumeFragment fragment = this.fragment;
        long itemIdx = this.itemIdx;
        long itemNo = this.itemNo;
        long userIdx = this.userIdx;
        long orderIdx = this.orderIdx;
        String eventName = this.eventName;
        String inputName = this.inputName;
        CostumeFragment.Companion companion = CostumeFragment.Companion;

        // Runs before the result is checked, so loading ends on success and failure alike.
        fragment.getViewModel().getFragmentEvent().setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF);
        String tag = CostumeFragment.TAG;
        AnalyticsParams eventAP = NetworkEventListenerFactory.appendLogAndParse(ChunkedLogger.builderOfFive("event callback eventName:", name,
                " rtnData:", rtnData, " inputData:"), inputData, tag, rtnData);

        // An empty error code means the event succeeded
        if (eventAP.map.containsKey("errorCode") && eventAP.map.get("errorCode").toString().length() == 0) {
            // For example, errorCode "" continues the purchase, while a missing key or any
            // non-empty code ends here with no further action.
            fragment.buyProcess(itemIdx, itemNo, userIdx, orderIdx, eventName, inputName);
        }

    }
}
