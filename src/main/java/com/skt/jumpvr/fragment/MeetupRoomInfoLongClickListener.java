package com.skt.jumpvr.fragment;

import android.view.View;
import android.widget.Button;

// 미팅 > 방 정보 패널.
public final class MeetupRoomInfoLongClickListener implements View.OnLongClickListener {

    public final MeetupRoomInfoFragment fragment;

    public MeetupRoomInfoLongClickListener(MeetupRoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        // A long press on the link runs the same handler as tapping the link copy button.
        MeetupRoomInfoFragment.RoomInfoHandler handler = this.fragment.handler;
        Button button = this.fragment.binding.infoLinkCopyButton;
        ((MultiActionListener) handler).onRoomInfoClick(button);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
