/*
 * Focus handler for the meetup title field. Losing focus hides the keyboard for that field. The
 * title layout's selected state follows focus both ways, so the layout is selected exactly while
 * the field holds focus.
 */
package com.skt.jumpvr.activity;

import android.view.View;

import com.skt.jumpvr.util.DeviceUtil;

/**
 * 제목 입력 포커스 변화 핸들러
 */
public final class RoomCreateFocusListener implements View.OnFocusChangeListener {

    public final RoomMeetupCreateActivity activity;

    public RoomCreateFocusListener(final RoomMeetupCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            DeviceUtil.hideKeyboard(activity.context, activity.binding.meetRoomCreateMeetuptit);
        }
        activity.binding.clMeetupTitleLayout.setSelected(hasFocus);
    }
}
