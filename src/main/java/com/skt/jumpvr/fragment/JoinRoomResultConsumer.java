/*
 * Takes the result code of a join attempt and the room's list position, hides the home fragment's
 * loading indicator, then acts on the code. It can ask for a password, do nothing, or refresh the
 * home room list.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.activity.RoomMeetupPasswordInputActivity;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.unity.JoinMeetupRoom;
import com.skt.jumpvr.viewmodel.MainViewModel;

import java.util.function.BiConsumer;

public final class JoinRoomResultConsumer implements BiConsumer {
    public final HomeFragment homeFragment;
    public final RoomMeetupList.MeetupList meetupList;
    public final JoinMeetupRoom joinMeetupRoom;

    @Override
    public final void accept(Object obj, Object obj2) {
        HomeFragment homeFragment = this.homeFragment;
        RoomMeetupList.MeetupList meetupList = this.meetupList;
        JoinMeetupRoom joinMeetupRoom = this.joinMeetupRoom;
        // Both values are unboxed below, so a null code or position throws NullPointerException.
        Integer hostResult = (Integer) obj;
        Integer position = (Integer) obj2;
        String str = HomeFragment.LOG_TAG;
        homeFragment.hideLoading();
        // Codes 715 and 732 open the password input screen for this room and position, with
        // request code 1. Codes 805 and 810 stop after hiding the loading indicator. Any other
        // code makes the main view model invalidate its paged list, if that model exists.
        if (hostResult.intValue() == 715 || hostResult.intValue() == 732) {
            homeFragment.requireActivity().startActivityForResult(RoomMeetupPasswordInputActivity.createIntent(homeFragment.getActivity(), meetupList, joinMeetupRoom, position.intValue()), 1);
        } else if (hostResult.intValue() != 805 && hostResult.intValue() != 810) {
            MainViewModel mainViewModel = homeFragment.mainViewModel2;
            if (mainViewModel != null) {
                mainViewModel.invalidatePagedList();
            }
        }
    }

    public JoinRoomResultConsumer(HomeFragment homeFragment, RoomMeetupList.MeetupList meetupList, JoinMeetupRoom joinMeetupRoom) {
        this.homeFragment = homeFragment;
        this.meetupList = meetupList;
        this.joinMeetupRoom = joinMeetupRoom;
    }
}
