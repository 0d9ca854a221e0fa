package com.skt.jumpvr.fragment;

import com.skt.jumpvr.custom.LandLink;
import com.skt.jumpvr.model.chat.VoteNoticeType;
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend;
import com.skt.jumpvr.network.RetrofitResponse;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * A Consumer whose type field picks how target and the accepted value are read. Type 0 treats
 * target as a HomeSpaceSpecialFriend and the value as a LandLink, entering that friend's space
 * with a HomeSpaceClickCallback. Type 1 treats target as a MeetupRoomFragment and the value as a
 * Boolean, marking a vote as in progress when it is true. Any other type passes the value as a
 * RetrofitResponse to MeetupRoomFragment2.handleError. Mismatched target or value types cause a
 * ClassCastException.
 */
public final class HomeConsumer implements Consumer {
    public final int type;
    public final Object target;

    public HomeConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                HomeSpaceSpecialFriend homeSpaceSpecialFriend = (HomeSpaceSpecialFriend) this.target;
                ((LandLink) obj).enterSpace(false, homeSpaceSpecialFriend.getUserIdx(), homeSpaceSpecialFriend.getUserNickname(), new HomeSpaceClickCallback(homeSpaceSpecialFriend, 0));
                return;
            case 1:
                MeetupRoomFragment meetupRoomFragment = (MeetupRoomFragment) this.target;
                Boolean shouldSendVoteNotice = (Boolean) obj;
                final int DEFAULT_ROOM_TYPE = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                Objects.requireNonNull(meetupRoomFragment);

                // A null Boolean throws on unboxing; false does nothing.
                if (shouldSendVoteNotice) {
                    meetupRoomFragment.onVoteNoticeChanged(VoteNoticeType.VOTE_IN_PROGRESS);
                }
                return;
            default:
                MeetupRoomFragment2 meetupRoomFragment2 = (MeetupRoomFragment2) this.target;
                RetrofitResponse retrofitResponse = (RetrofitResponse) obj;
                final String TAG = MeetupRoomFragment2.TAG;
                meetupRoomFragment2.handleError(retrofitResponse);
                return;
        }
    }
}
