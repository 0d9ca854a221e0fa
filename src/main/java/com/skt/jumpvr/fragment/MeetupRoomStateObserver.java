/*
 * A second set of LiveData handlers for the meetup room fragment, again chosen by kind. Kind 0
 * sets the toggle state, 1 applies UI visibility from ObserverShow, 2 sets face-tracking support,
 * 3 passes a RetrofitResponse to handleResponse, and the default records mic changes. The cast in
 * onChanged depends on kind, so each instance has to observe LiveData of the matching value type.
 */
package com.skt.jumpvr.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.skt.jumpvr.model.chat.MeetupRoomEventData;
import com.skt.jumpvr.model.unity.ObserverShow;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class MeetupRoomStateObserver implements Observer {
    public final int kind;
    public final MeetupRoomFragment fragment;

    public MeetupRoomStateObserver(MeetupRoomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                MeetupRoomFragment fragment = this.fragment;
                Boolean num = (Boolean) obj;
                fragment.binding2.setToggleState(num);
                return;
            case 1:
                MeetupRoomFragment fragment2 = this.fragment;
                ObserverShow observerShow = (ObserverShow) obj;
                int i = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                Objects.requireNonNull(fragment2);
                if (observerShow != null) {
                    LogUtil.logDebug("MeetupRoomFragment", "observerShow:" + observerShow.isEnableAllUI() + ", " + observerShow.isEnableChatUI());
                    // Hiding all UI also fires the close listener, when one is set, before the
                    // binding's visibility flags change.
                    if (!observerShow.isEnableAllUI() && fragment2.closeListener != null) {
                        fragment2.closeListener.onClose();
                    }
                    fragment2.binding2.setAllUiHidden(!observerShow.isEnableAllUI());
                    fragment2.binding2.setChatUiEnabled(observerShow.isEnableChatUI());
                }
                return;
            case 2:
                MeetupRoomFragment fragment9 = this.fragment;
                Boolean state = (Boolean) obj;
                int i9 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                Objects.requireNonNull(fragment9);
                LogUtil.logDebug("MeetupRoomFragment", "getFaceTrackingSupported [" + state + "]");
                // The Boolean goes to the binding as is, so null is passed through rather than
                // defaulted.
                fragment9.binding2.setFaceTrackingSupported(state);
                return;
            case 3:
                Fragment fragment10 = this.fragment;
                RetrofitResponse response = (RetrofitResponse) obj;
                int i10 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                RetrofitResponse.handleResponse(fragment10.requireContext(), response);
                return;
            default:
                MeetupRoomFragment fragment4 = this.fragment;
                Boolean state4 = (Boolean) obj;
                int i4 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                Objects.requireNonNull(fragment4);
                // Mic values are ignored when null and while the main view model reports the mic
                // as locked; a null lock value counts as unlocked.
                if (state4 != null && !java.lang.Boolean.TRUE.equals(fragment4.getMainViewModel().micLockedLiveData.getValue())) {
                    MeetupRoomViewModel vm = fragment4.getMeetupRoomViewModel();

                    MeetupRoomEventData.ChangeMic event = null;
                    if (vm.meetupRoomEventsLiveData.getValue() != null) {
                        ArrayList<MeetupRoomEventData> list = vm.meetupRoomEventsLiveData.getValue();
                        event = MeetupRoomEventData.Companion.getLatestChangeMic(list);
                    }

                    // A mic event is appended only when none exists yet or the latest one's
                    // mute-all flag differs. For example, latest false with new true appends,
                    // while latest true with new true adds nothing, so repeats are not duplicated.
                    if (event == null || event.getMuteAll() != state4.booleanValue()) {
                        fragment4.getMeetupRoomViewModel().addMeetupRoomEvent(MeetupRoomEventData.Companion.createChangeMicEvent(state4));
                    }
                }
                return;
        }
    }
}
