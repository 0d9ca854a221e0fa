/*
 * Opens the meetup chat panel, then requests ads. It can slide the change in from the left, shows
 * the chat, and marks it opened for analytics. It also updates the room controls, applies the
 * presentation mode flag and clears the DM new count. Ads are then requested by land type. LOUNGE
 * uses user index 0 with MEETUP_CALLBACK. MODELHOUSE, IF_HOME and the two artist types use the
 * host's user index with MEETUP_DISMISS. Other types request nothing.
 */
package com.skt.jumpvr.fragment;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.skt.jumpvr.util.LogUtil;

import helper.ChatRoomLayoutHelper;

// 미팅 > 화면 상태를 갱신한 뒤 랜드 종류에 따라 광고를 요청한다.
public final class MeetupRoomAdvertRunnable implements Runnable {
    public final MeetupRoomFragment fragment;

    public final boolean animate;

    public final boolean enable;

    public MeetupRoomAdvertRunnable(MeetupRoomFragment fragment, boolean animate, boolean enable, boolean trigger) {
        this.fragment = fragment;
        this.animate = animate;
        this.enable = enable;
    }

    @Override
    public void run() {

        if(animate) {
            Slide slide = new Slide(Gravity.LEFT);
            // The delayed transition must start before the binding changes below, so that those
            // changes are the ones animated.
            TransitionManager.beginDelayedTransition(fragment.binding2.meetupLayout, slide);
        }

        // The chat is always shown here; the presentation mode read before the reset is applied again.
        fragment.binding2.setChatVisible(true);

        fragment.analyticsHelper.isChatOpened.postValue(true);

        ChatRoomLayoutHelper.updateControls(true, false, fragment.binding2, fragment.voteViewModel);

        fragment.binding2.setPresentationMode(enable);

        fragment.resetDmNewCount();

        LogUtil.logDebug("MeetupRoomFragment", "requestAdvert : getLandType = " + fragment.getLandType());

        switch (fragment.getLandType()) {
            case LOUNGE:
                fragment.getMainViewModel().loadAdvertList(fragment.getContext(), 0, DismissCallback.MEETUP_CALLBACK);
                break;
            case MODELHOUSE:
            case IF_HOME:
            case ARTIST_LOUNGE:
            case ARTIST_ROOM:
                // The cast narrows spaceUserIdx to int before it is logged and sent with the ad
                // request.
                int userIdx = (int) fragment.getMainViewModel().spaceUserIdx;
                LogUtil.logDebug("MeetupRoomFragment", "requestAdvert : host userIdx = " + userIdx);
                fragment.getMainViewModel().loadAdvertList(fragment.getContext(), userIdx, MeetupRoomHelper.MEETUP_DISMISS);
                break;
        }

    }
}
