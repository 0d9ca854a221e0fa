/*
 * An RxJava Action that, when run, writes one info log line under AppConstants.tag. It picks one
 * of two format strings by kind and fills the %s slot with the stored message.
 */
package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.util.LogUtil;

public final class AckLogTask implements io.reactivex.functions.Action {

  public final int kind;
  public final String message;

  public AckLogTask(String message, int i) {
    this.kind = i;
    this.message = message;
  }

  @Override
  public final void run() {
    // Only kind 0 takes the first format; every other value, not just 1, falls to default.
    switch (this.kind) {
      case 0: {
        String message = this.message;
        LogUtil.logInfoFormat(AppConstants.tag, "rgab:%s:onComplete", message);
        break;
      }
      default: {
        String message = this.message;
        LogUtil.logInfoFormat(AppConstants.tag, "rgahshil:%s:onComplete", message);
        break;
      }
    }
  }
}
