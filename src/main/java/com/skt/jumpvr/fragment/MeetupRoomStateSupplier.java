package com.skt.jumpvr.fragment;

import callback.ResultCallback2;

// 미팅 > 현재 방 상태 값을 돌려준다.
public final class MeetupRoomStateSupplier implements ResultCallback2 {

    public final MeetupRoomFragment fragment;

    public MeetupRoomStateSupplier(MeetupRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns the busy flag as it is when called, not a copy kept from earlier.
        return fragment.isBusy;
    }
}
