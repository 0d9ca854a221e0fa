/*
 * A single Consumer class serves three callbacks and picks its behaviour from the type number
 * given at construction. Each branch casts owner, argument and the accepted value to the classes
 * that branch expects, so a mismatched combination throws ClassCastException only when accept
 * runs. Type 0 enters a user's space, type 1 shows a friendship-canceled toast, and any other type
 * shows a now-following toast.
 */
package com.skt.jumpvr.fragment;

import android.content.Context;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.LandLink;
import com.skt.jumpvr.model.home.HomeSpaceOn;
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend;
import com.skt.jumpvr.util.ToastManager;

import java.util.function.Consumer;

public final class MeetupActionConsumer implements Consumer {
    public final int type;
    public final Object owner;
    public final Object argument;

    public MeetupActionConsumer(Object obj, Object obj2, int i10) {
        this.type = i10;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            // The owner is a HomeSpaceOn and the argument a String. The accepted value is a
            // LandLink, asked to enter that user's space, with a SpaceOnResultCallback receiving
            // the result.
            case 0:
                HomeSpaceOn homeSpaceOn = (HomeSpaceOn) this.owner;
                ((LandLink) obj).enterSpace(false, homeSpaceOn.getUserIdx(), homeSpaceOn.getUserNickname(), new SpaceOnResultCallback((String) this.argument, homeSpaceOn));
                return;
            // The accepted Integer is cast but not read; only the friend's nickname from the
            // argument goes into the delayed toast.
            case 1:
                HomeFriendItemListener homeFriendItemListener = (HomeFriendItemListener) this.owner;
                HomeSpaceSpecialFriend homeSpaceSpecialFriend = (HomeSpaceSpecialFriend) this.argument;
                Integer num = (Integer) obj;
                Context context2 = homeFriendItemListener.fragment.getContext();
                // A detached fragment returns a null context, and then no toast is shown.
                if (context2 != null) {
                    String str = context2.getString(R.string.text_friendship_canceled, homeSpaceSpecialFriend.getUserNickname());
                    ToastManager.getInstance(homeFriendItemListener.fragment.getContext()).showToastDelayed(str);
                }
                return;
            // Any type other than 0 or 1 lands here; the argument is the nickname inserted into
            // the now-following text.
            default:
                MeetupRoomHandler fragmentStateHandler = (MeetupRoomHandler) this.owner;
                String str2 = (String) this.argument;
                Integer num2 = (Integer) obj;
                Context context3 = fragmentStateHandler.fragment.getContext();
                if (context3 != null) {
                    String str3 = context3.getString(R.string.text_now_following, str2);
                    ToastManager.getInstance(fragmentStateHandler.fragment.getContext()).showToastDelayed(str3);
                }
                return;
        }
    }
}
