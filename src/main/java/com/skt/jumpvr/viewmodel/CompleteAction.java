/*
 * An RxJava completion Action with two shared instances. Kind 0 delegates to
 * CompletionLogRunnable.PURCHASE_EQUIP_LOAD, and any other kind logs a debug line for the topic
 * meetup request.
 */
package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.repository.CompletionLogRunnable;
import com.skt.jumpvr.util.LogUtil;

public final class CompleteAction implements io.reactivex.functions.Action {

  public static final CompleteAction PURCHASE_EQUIP = new CompleteAction(0);
  public static final CompleteAction TOPIC_MEETUP = new CompleteAction(1);

  public final int kind;

  public CompleteAction(int i) {
    this.kind = i;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        CompletionLogRunnable.PURCHASE_EQUIP_LOAD.run();
        return;
      // Every kind other than 0 lands here, not only 1.
      default:
        LogUtil.logDebug(AppConstants.tag, "[requestTopicMeetup] onComplete");
        return;
    }
  }
}
