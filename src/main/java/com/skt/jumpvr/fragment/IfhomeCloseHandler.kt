/*
 * Close callback for panels inside the ifhome fragment, with type choosing which panel closes.
 * Type 0 sends Unity a state 1 post media ack that carries the current instance id and then hides
 * the my-space feed fragment. Any other type hides the meetup user list.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.unity.SetPostMediaAck
import com.skt.jumpvr.model.unity.SetPostMediaResponse
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.UnityManager

/**
 * 이프홈 내 다양한 CloseListener 인터페이스 구현 리스너를 통합 관리하는 리스너
 */
class IfhomeCloseHandler(
    private val ifhomeFragment: IfhomeFragment,
    private val type: Int
) : MeetupRoomFragment.CloseListener {

    override fun onClose() {
        when(type) {
            0 -> {
                // The ack is sent before the feed is hidden, while currentInstanceId still belongs
                // to the open feed.
                UnityManager.getInstance().sendToUnity("N2U_NTY_UCFNative_NativeToPropNty",
                    JsonHelper.toJson(
                        SetPostMediaAck(
                            1,
                            SetPostMediaResponse(
                                instanceId = ifhomeFragment.currentInstanceId
                            )
                        )
                    )
                )
                ifhomeFragment.hideMySpaceFeedFragment()
            }

            else -> {
                // No Unity message is sent on this path.
                ifhomeFragment.hideMeetupUserList()
            }
        }
    }
}
