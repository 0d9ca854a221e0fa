/*
 * One-shot observer on the view model's countdown LiveData. Once the count reaches zero or below,
 * it unsubscribes itself and publishes the friend list it was built with to todayJumpers.
 */
package com.skt.jumpvr.viewmodel;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.util.LogUtil;

public class FriendsCountDownObserver implements Observer {
    public final FriendListViewModel2 outer;
    public final FriendListViewModel2.FriendList friendsData;

    public FriendsCountDownObserver(final FriendListViewModel2 outer,
                                    final FriendListViewModel2.FriendList friendsData) {
        this.outer = outer;
        this.friendsData = friendsData;
    }


    @Override
    public void onChanged(Object countDownValue) {
        if(((Integer) countDownValue).intValue() <= 0) {
            LogUtil.logInfo("d0","set:today" );
            // Removing the observer makes this fire only once, even if later ticks stay at or
            // below zero.
            outer.countDown.removeObserver(this);
            outer.todayJumpers.setValue(this.friendsData);
        }
    }
}
