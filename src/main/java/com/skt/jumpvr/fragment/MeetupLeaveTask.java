/*
 * Runnable that makes the vote holder's fragment show a cancel-vote failure confirm dialog. The
 * dialog's action is a RoomExitConsumer built from the same holder and meetup number.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.R;

public final class MeetupLeaveTask implements Runnable {
   public final long meetupNo;
   public final MeetupVoteCallbacks target;

   public MeetupLeaveTask(MeetupVoteCallbacks target, long meetupNo) {
      this.target = target;
      this.meetupNo = meetupNo;
   }

   @Override
   public final void run() {
      MeetupVoteCallbacks holder = this.target;
      long number = this.meetupNo;
      MeetupRoomFragment fragment = holder.fragment;
      fragment.showConfirmDialog(fragment.getString(R.string.vote_fail_cancel_vote), new RoomExitConsumer(holder, number));
   }
}
