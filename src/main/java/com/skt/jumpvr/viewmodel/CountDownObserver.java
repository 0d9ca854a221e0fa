/*
 * Waits for a FriendListViewModel2 countdown to reach zero, then detaches itself, runs the given
 * callback and publishes the prepared follower list to the owner's followers LiveData.
 */
package com.skt.jumpvr.viewmodel;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.util.LogUtil;

public class CountDownObserver implements Observer
{
    public final FriendListViewModel2 owner;
    public final Runnable onAllLoaded;
    public final FriendListViewModel2.FriendList friends;

    public CountDownObserver(final FriendListViewModel2 owner, final Runnable onAllLoaded, final FriendListViewModel2.FriendList friends)
    {
        this.owner       = owner;
        this.onAllLoaded = onAllLoaded;
        this.friends     = friends;
    }

    @Override
    public void onChanged(Object countDown)
    {
        // The test is <= 0 rather than == 0, so the list is still published when extra responses
        // push the count below zero.
        if(((Integer) countDown).intValue() <= 0)
        {
            LogUtil.logInfo(FriendListViewModel2.TAG, "set:follower");
            // 카운트다운이 끝나면 observer 를 제거하고 팔로워 목록을 반영
            owner.countDown.removeObserver(this);
            onAllLoaded.run();
            owner.followers.setValue(friends);
        }
    }
}
