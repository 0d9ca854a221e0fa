/*
 * Watches the chat adapter. On any insertion, unless chat notice mode is on, it posts a
 * DelayedScrollRunnable built with this observer and 10 to the fragment's handler, to run 200 ms
 * later.
 */
package com.skt.jumpvr.fragment;

import androidx.recyclerview.widget.RecyclerView;

// 미팅 > 목록에 항목이 추가되면 잠시 뒤 스크롤 처리를 실행한다.
public class MeetupRoomChangeObserver extends RecyclerView.AdapterDataObserver {

    public final MeetupRoomFragment fragment;

    public MeetupRoomChangeObserver(MeetupRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (fragment.getChatNoticeMode()) {
            return;
        }

        fragment.getHandler().postDelayed(new DelayedScrollRunnable(this, 10), 200);
    }


}
