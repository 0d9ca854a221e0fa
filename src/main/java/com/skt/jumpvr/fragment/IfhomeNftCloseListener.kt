/*
 * On close, sends Unity a state 1 NFT content ack with the fragment's current instance id and then
 * hides the NFT image list. It also implements ControllerObserver but adds no members for it.
 */
package com.skt.jumpvr.fragment

import app.player.MRLisController
import com.skt.jumpvr.model.unity.SetNftContentAck
import com.skt.jumpvr.model.unity.SetNftContentResponse
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.UnityManager

class IfhomeNftCloseListener(
    private val fragment: IfhomeFragment
) : MeetupRoomFragment.CloseListener, MRLisController.ControllerObserver {
    override fun onClose() {
        // This uses the same Unity message name as the post media close in IfhomeCloseHandler, and
        // only the payload type differs.
        UnityManager.getInstance().sendToUnity(
            "N2U_NTY_UCFNative_NativeToPropNty",
            JsonHelper.toJson(
                SetNftContentAck(
                    state = 1,
                    response = SetNftContentResponse(
                        instanceId = fragment.currentInstanceId
                    )
                )
            )
        )
        fragment.hideNftImageListFragment()
    }
}
