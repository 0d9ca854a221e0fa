/*
 * A Runnable that copies the total element count from a FriendFollowing page into the view model's
 * followingCount LiveData.
 */
package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.model.dataset.FriendFollowing;

public final class FriendCountSetter implements Runnable {
  public final FriendListViewModel2 friendsTask;
  public final FriendFollowing friendFollowing;


  public FriendCountSetter(FriendListViewModel2 friendsTask, FriendFollowing friendFollowing) {
    this.friendsTask = friendsTask;
    this.friendFollowing = friendFollowing;

  }

  @Override
  public final void run() {
    // LiveData.setValue must be called on the main thread, so this runnable has to run there.
    this.friendsTask.followingCount.setValue(this.friendFollowing.pageInfo.totalElements);
  }
}
