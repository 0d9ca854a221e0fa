/*
 * Stateless failure handler for the join state check, shared through INSTANCE. Code 715 is logged
 * as a password failure and every other code as a plain failure. The time remaining argument is
 * ignored.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.util.LogUtil;

import java.util.function.BiConsumer;

/**
 * 미팅 참여 실패 로깅
 */
public final class MeetupJoinFailureLogger implements BiConsumer<Integer, Integer> {

    public static final MeetupJoinFailureLogger INSTANCE = new MeetupJoinFailureLogger();

    @Override
    public final void accept(Integer code, Integer timeRemaining) {
        if (code.intValue() == 715) {
            LogUtil.info("MainActivity",
                    "prop potal : checkMeetUpRoomJoinState fail: password " + code);
        } else {
            LogUtil.info("MainActivity", "prop potal : ccheckMeetUpRoomJoinState fail: " + code);
        }
    }
}
