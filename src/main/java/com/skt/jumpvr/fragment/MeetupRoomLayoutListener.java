/*
 * One-shot global layout listener that chooses the room search list's layout manager once the
 * list's height has been measured. If the list is shorter than the fragment's header height,
 * scrolling is turned off through NonScrollingLayoutManager; otherwise a plain vertical
 * LinearLayoutManager is used.
 */
package com.skt.jumpvr.fragment;

import android.content.Context;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.skt.jumpvr.util.LogUtil;

public class MeetupRoomLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MySpaceFragment searchFragment;

    public MeetupRoomLayoutListener(final MySpaceFragment searchFragment2) {
        this.searchFragment = searchFragment2;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the choice is made only on the first layout pass and not on every later
        // one.
        this.searchFragment.binding.roomSearchList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int height = this.searchFragment.binding.roomSearchList.getMeasuredHeight();
        LogUtil.logError(MySpaceFragment.TAG, "meetupRoomSearchList height : " + height);

        // requireContext throws when the fragment is not attached, so the work stops here in that
        // case.
        if (!this.searchFragment.isAdded()) {
            return;
        }

        this.searchFragment.layoutManager = new LinearLayoutManager(this.searchFragment.requireContext());
        // Example: a 300 px list with a 400 px header gets the non-scrolling manager; equal
        // heights keep the scrolling one.
        if (height < this.searchFragment.headerHeight) {
            this.searchFragment.layoutManager = new NonScrollingLayoutManager(this.searchFragment.requireContext().getApplicationContext());
        }
        this.searchFragment.binding.roomSearchList.setLayoutManager(this.searchFragment.layoutManager);
    }

    public class NonScrollingLayoutManager extends LinearLayoutManager {

        public NonScrollingLayoutManager(Context context) {
            // Vertical and not reversed, like the default manager it replaces.
            super(context, LinearLayoutManager.VERTICAL, false);
        }

        @Override
        public boolean canScrollVertically() {
            return false; // 스크롤이 불가능하도록 설정합니다.

        }
    }
}
