/*
 * A LiveData observer on FriendListViewModel2.countDown that waits for the count to reach zero or
 * below. It then detaches itself, runs onDone and publishes the held friend list to followings.
 */
package com.skt.jumpvr.viewmodel;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.util.LogUtil;

public  class FollowingCountObserver implements Observer {
  public final FriendListViewModel2.FriendList friendsData;
  public final Runnable onDone;
  public final FriendListViewModel2 friendsRef;


  public FollowingCountObserver(final FriendListViewModel2 friends, final Runnable onDone, final FriendListViewModel2.FriendList data) {
    this.friendsRef = friends;
    this.onDone = onDone;
    this.friendsData = data;
  }


  @Override
  public void onChanged(Object o) {
    // Positive counts are ignored; the cast expects every observed value to be a non-null Integer.
    if ((Integer) o <= 0  ) {
      androidx.recyclerview.widget.DiffUtil.ItemCallback<FriendListViewModel2.FriendList.FriendItem>    diffCallback = FriendListViewModel2.diffCallback;
      LogUtil.logInfo("d0", "set:following");
      // Detaching first means a later count change cannot run onDone or publish the list again.
      friendsRef.countDown.removeObserver(this);
      this.onDone.run();
      friendsRef.followings.setValue(friendsData);
    }
  }
}
