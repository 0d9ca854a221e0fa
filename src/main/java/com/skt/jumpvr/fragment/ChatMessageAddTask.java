/*
 * Runnable whose kind selects the action. Kind 0 makes the vote holder's fragment show a
 * close-vote failure confirm dialog, with a RoomEnterConsumer for the stored number as its action.
 * Any other kind appends the stored id to the chat adapter's message ids and redraws the list.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.MeetupChatAdapter;

public final class ChatMessageAddTask implements Runnable {
   public final int kind;
   public final long messageId;
   /**
    * Its runtime type must match kind; a mismatch fails with ClassCastException in run.
    */
   public final Object target;

   public ChatMessageAddTask(Object target, long messageId, int kind) {
      this.kind = kind;
      this.target = target;
      this.messageId = messageId;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            MeetupVoteCallbacks holder = (MeetupVoteCallbacks)this.target;
            long meetupNo = this.messageId;
            MeetupRoomFragment fragment = holder.fragment;
            fragment.showConfirmDialog(fragment.getString(R.string.vote_fail_close_vote), new RoomEnterConsumer(holder, meetupNo));
            break;
         default:
            MeetupRoomFragment.ChatAddListener listener = (MeetupRoomFragment.ChatAddListener)this.target;
            long id = this.messageId;
            MeetupChatAdapter chatAdapter = listener.fragment.chatAdapter;
            chatAdapter.getMessageIds().add(id);
            // Rebinds every row, not just the added id.
            chatAdapter.notifyDataSetChanged();
      }
   }
}
