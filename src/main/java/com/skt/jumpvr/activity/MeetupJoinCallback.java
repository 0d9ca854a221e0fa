/*
 * Handles the result of a meetup room join state check, given a status code and the time
 * remaining. Codes 715 and 732 open the password input screen with a JoinMeetupRoom built from the
 * stored link data. Any other code is logged as a failure, and if the home fragment is showing,
 * Unity is asked to open the main home.
 */
package com.skt.jumpvr.activity;

import android.content.Intent;
import android.util.Pair;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.link.LandLinkData;
import com.skt.jumpvr.model.unity.JoinMeetupRoom;
import com.skt.jumpvr.util.LogUtil;

import java.util.function.BiConsumer;

/**
 * 미팅 참가 상태 확인 결과 처리 (비밀번호 입력 액티비티 열기)
 */
public final class MeetupJoinCallback implements BiConsumer<Integer, Integer> {

    public final MainActivity activity;

    public final LandLinkData linkData;

    public MeetupJoinCallback(MainActivity activity, LandLinkData linkData) {
        this.activity = activity;
        this.linkData = linkData;
    }

    @Override
    public final void accept(Integer code, Integer timeRemaining) {
        // 715, 732 외의 코드는 참가 실패로 처리
        if (code.intValue() != 715 && code.intValue() != 732) {
            LogUtil.info("MainActivity", "checkMeetUpRoomJoinState fail: " + code);
            if (activity.getCurrentFragment() instanceof HomeFragment) {
                activity.mainViewModel.unityRequest.postValue(new Pair<>("N2U_REQ_ApplicationController_OpenMainHome", ""));
            }
        } else {
            // The room carries the meeting number and password from the link plus the remaining
            // time, and is passed as the joinMeetupRoom extra. The result comes back to the
            // activity under request code 1.
            JoinMeetupRoom room = new JoinMeetupRoom(linkData.getMeetNo(), linkData.getPassword());
            // Unboxing timeRemaining expects a non-null value.
            int remaining = timeRemaining;
            Intent intent = new Intent();
            room.setTimeRemaining(remaining);
            intent.setClass(activity, RoomMeetupPasswordInputActivity.class);
            intent.putExtra("joinMeetupRoom", room);
            activity.startActivityForResult(intent, 1);
        }
    }
}
