/*
 * Watches the main activity's vertical drag LiveData and records the first home scroll. Nothing
 * happens unless the current fragment is HomeFragment. A true value logs, sends SCROLL_HOME at
 * most once per process through the static application flag, and then detaches this observer. A
 * false value only logs and leaves the observer attached.
 */
package com.skt.jumpvr.activity;

import androidx.lifecycle.Observer;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;

/**
 * 드래그 이동 변화 핸들러
 */
public class HomeDragObserver implements Observer<Boolean> {

    public final MainActivity activity;

    public HomeDragObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean drag) {
        if (activity.getCurrentFragment() instanceof HomeFragment) {
            if (drag) {
                LogUtil.verbose("MainActivity", "isDragYForPausePostPlayerLiveData:hit");
                LogUtil.debug("JumpVrApplication",
                        new StringBuilder("getIsScrollHomeEvent[").append(JumpVrApplication.isScrollHomeEvent)
                                .append("]").toString());
                // 홈 스크롤 이벤트는 한 번만 기록
                if (!JumpVrApplication.isScrollHomeEvent) {
                    LogUtil.debug("JumpVrApplication", "setIsScrollHomeEvent[true]");
                    JumpVrApplication.isScrollHomeEvent = true;
                    AnalyticsTracker.getInstance(activity).trackEvent("SCROLL_HOME", null);
                }
                // After this removal, later drag values no longer reach this observer. It stays
                // attached while the home fragment is not current or while drag is false.
                activity.isDragYForPausePostPlayerLiveData.removeObserver(this);
            } else {
                LogUtil.verbose("MainActivity", "isDragYForPausePostPlayerLiveData:ignore");
            }
        }
    }
}
