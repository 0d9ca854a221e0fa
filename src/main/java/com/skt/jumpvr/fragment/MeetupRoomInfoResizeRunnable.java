/*
 * After layout, caps the host name text width at the smaller of 52% of the screen width and the
 * meetup_room_info_name_max_width dimen.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.DisplayUtil;

// 미팅 > 방 정보 패널.
public class MeetupRoomInfoResizeRunnable implements Runnable {

    public final MeetupRoomInfoFragment fragment;

    public MeetupRoomInfoResizeRunnable(MeetupRoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Bails out once the binding is gone or the fragment is detached, because requireContext
        // would throw for a detached fragment.
        if (fragment.binding == null) {
            return;
        }

        if (!fragment.isAdded()) {
            return;
        }

        // 뷰의 최대 가로 길이를 화면 폭의 52% 와 dimen 값 중 작은 값으로 제한한다.
        float screenWidth = DisplayUtil.getScreenWidth(fragment.requireContext());
        float maxWidth = screenWidth * 0.52f;
        // For example, a 1080 px screen gives 561.6, which truncates to 561; with a 600 px dimen,
        // the cap is 561.
        int intWidth = Math.min((int) (float) (int) fragment.getResources().getDimension(R.dimen.meetup_room_info_name_max_width), (int) maxWidth);
        // The width only shrinks; host text already narrower than the cap keeps its layout.
        if (fragment.binding.hostText.getWidth() > intWidth) {
            fragment.binding.hostText.getLayoutParams().width = intWidth;
            fragment.binding.hostText.requestLayout();
        }
    }
}
