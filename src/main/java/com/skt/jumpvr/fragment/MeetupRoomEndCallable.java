/*
 * A Kotlin Function0 that ends the current room by sending a JSON EndMeetupRoom(true) request to
 * Unity, returning 0 in every case. Before sending, it sets pendingIndex on the main view model:
 * 10 for switchingField 0, and 15 otherwise. Mode 0 also records TAP_LOGIN_POPUP_GO outside a
 * space land and always sends the meetup room end message. Other modes send the meetup room end
 * message outside a space land and the my space exit message inside one.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.unity.EndMeetupRoom;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.UnityManager;

import kotlin.jvm.functions.Function0;

// 미팅 > 방 퇴장 요청.
public final class MeetupRoomEndCallable implements Function0 {


    public final MeetupRoomFragment fragment;

    public final int switchingField;

    public MeetupRoomEndCallable(MeetupRoomFragment fragment, int switchingField) {
        this.switchingField = switchingField;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        Integer integer = 0;

        switch (switchingField) {
            case 0:
                if (!fragment.isSpaceLand()) {
                    AnalyticsTracker.getInstance(fragment.requireContext()).trackRoomEvent("TAP_LOGIN_POPUP_GO");
                }
                fragment.getMainViewModel().pendingIndex = 10;
                // 방을 종료한다.
                UnityManager.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom",
                        JsonHelper.toJson(new EndMeetupRoom(true)));
                break;
            default:
                fragment.getMainViewModel().pendingIndex = 15;
                if (!fragment.isSpaceLand()) {
                    UnityManager.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom",
                            JsonHelper.toJson(new EndMeetupRoom(true)));
                } else {
                    UnityManager.getInstance().sendToUnity("N2U_REQ_MySpace_ExitMySpace",
                            JsonHelper.toJson(new EndMeetupRoom(true)));
                }
                break;

        }
        // A boxed 0 is returned as the Function0 result whichever branch ran; callers get no
        // status from it.
        return integer;
    }

}
