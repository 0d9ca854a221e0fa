package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.model.dataset.FriendFollowing;

/**
 * Runnable that copies a following list's total element count into the outer view model's
 * following count.
 */
public final class FriendCountSetter implements Runnable {
  public final FriendListViewModel2.Callback friendsTask;
  public final FriendFollowing friendFollowing;


  public FriendCountSetter(FriendListViewModel2.Callback friendsTask, FriendFollowing friendFollowing) {
    this.friendsTask = friendsTask;
    this.friendFollowing = friendFollowing;

  }

  @Override
  public final void run() {
    // Publishes the total element count from the page info of the following response; this assumes
    // the response and its page info are both non-null.
    this.friendsTask.outer.followingCount.m(this.friendFollowing.pageInfo.totalElements);
  }
}
