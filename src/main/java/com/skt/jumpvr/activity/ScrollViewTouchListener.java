/*
 * Looks up the view with the stored id from the touched view's root. If that view is a ScrollView
 * or NestedScrollView, it asks the view's parents not to intercept the touch. The listener always
 * returns false, so the touch continues on to the view.
 */
package com.skt.jumpvr.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewTouchListener implements View.OnTouchListener {
    public final int viewId;

    public ScrollViewTouchListener(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int id = this.viewId;
        int a = RoomMeetupCreateActivity.DEFAULT_POSITION;
        // The lookup result is assigned to ViewGroup, so an id that resolves to a non-ViewGroup
        // view throws ClassCastException; a missing id gives null, which fails both instanceof
        // checks.
        ViewGroup bt_ok = view.getRootView().findViewById(id);
        // 스크롤 뷰인 경우 부모가 터치 이벤트를 가로채지 않도록 한다
        if ((bt_ok instanceof ScrollView) || (bt_ok instanceof NestedScrollView)) {
            bt_ok.requestDisallowInterceptTouchEvent(true);
        }

        return false;
    }
}
