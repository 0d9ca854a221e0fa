/*
 * An RxJava Action whose payload meaning depends on kind: for kind 0 it is a String logged as
 * completed, otherwise a java.util.function.Consumer called once with kotlin.Unit.
 */
package com.skt.jumpvr.viewmodel;

import java.util.function.Consumer;

import com.skt.jumpvr.util.LogUtil;

public final class CompletionTask implements io.reactivex.functions.Action {

  public final int kind;
  public final Object payload;

  public CompletionTask(Object payload, int i) {
    this.kind = i;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        // The payload must be a String for kind 0 and a Consumer otherwise, or these casts throw
        // ClassCastException.
        String message = (String) this.payload;
        LogUtil.logInfoFormat(AppConstants.tag, "rgphn:%s:onComplete", message);
        break;
      }
      default: {
        Consumer consumer = (Consumer) this.payload;
        // A null consumer is skipped, so the action then does nothing.
        if (consumer != null) {
          consumer.accept(kotlin.Unit.INSTANCE);
        }
        break;
      }
    }
  }
}
