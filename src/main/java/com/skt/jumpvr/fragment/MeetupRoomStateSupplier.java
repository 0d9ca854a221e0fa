/*
 * A Kotlin Function0 that returns the fragment's current isBusy() result, boxed, each time it is
 * invoked.
 */
package com.skt.jumpvr.fragment;

import kotlin.jvm.functions.Function0;

// 미팅 > 현재 방 상태 값을 돌려준다.
public final class MeetupRoomStateSupplier implements Function0 {

    public final MeetupRoomFragment fragment;

    public MeetupRoomStateSupplier(MeetupRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.isBusy();
    }
}
