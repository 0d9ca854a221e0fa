package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;

import java.util.Objects;

/**
 * A Function1<Boolean, Unit> whose type field picks one of two actions on target. Type 0 treats
 * target as an ArtistGroup and logs success or failure with its space owner's user index. Any
 * other type treats target as a MeetupRoomFragment and tracks a login-popup-close event when the
 * flag is false and the fragment is not in space-land mode. A target that does not match its type
 * causes a ClassCastException.
 */
public final class HomeCallback implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final int type;
    public final Object target;

    public HomeCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * obj is unboxed in both branches, so a null Boolean throws a NullPointerException.
     */
    @Override
    public final kotlin.Unit invoke(Boolean obj) {
        switch (this.type) {
            case 0:
                ArtistGroup artistGroup = (ArtistGroup) this.target;
                if (obj) {
                    String logTag = HomeFragment.LOG_TAG;
                    LogUtil.logInfo("HomeFragment", "[kpop] onItemClick() success: " + artistGroup.getSpaceInfo().getUserIdx());
                } else {
                    String logTag = HomeFragment.LOG_TAG;
                    LogUtil.logInfo("HomeFragment", "[kpop] onItemClick() fail: " + artistGroup.getSpaceInfo().getUserIdx());
                }
                return kotlin.Unit.INSTANCE;
            default:
                MeetupRoomFragment meetupRoomFragment = (MeetupRoomFragment) this.target;
                Boolean shouldHandleLogin = obj;
                final int DEFAULT_ROOM_TYPE = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                Objects.requireNonNull(meetupRoomFragment);
                // Tracking happens only when both checks are false; a true flag or a space-land
                // fragment sends nothing.
                if (!shouldHandleLogin && !meetupRoomFragment.isSpaceLand()) {
                    AnalyticsTracker.getInstance(meetupRoomFragment.requireContext()).trackRoomEvent("TAP_LOGIN_POPUP_CLOSE");
                }
                return null;
        }
    }
}
