/*
 * Shared touch listener that reports every event as handled, so a view using it never runs its own
 * touch handling.
 */
package com.skt.jumpvr.util;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    // 모든 터치 이벤트를 소비합니다.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
