/*
 * On any adapter insertion, unless chat notice mode is on, posts a RunnableTask to the fragment's
 * handler to run 200 ms later. The task is built with this observer, the first inserted position
 * and mode 1.
 */
package com.skt.jumpvr.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.RunnableTask;

// 미팅 > 목록에 항목이 추가되면 잠시 뒤 스크롤 처리를 실행한다.
public class MeetupRoomInsertObserver extends RecyclerView.AdapterDataObserver {

    public final MeetupRoomFragment fragment;

    public MeetupRoomInsertObserver(MeetupRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (fragment.getChatNoticeMode()) {
            return;
        }
        // positionStart is captured now, so the task works with the position as it was when the
        // rows were inserted.
        fragment.getHandler().postDelayed(new RunnableTask(this, positionStart, 1), 200);
    }


}
