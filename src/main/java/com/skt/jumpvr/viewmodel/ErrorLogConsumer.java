/*
 * RxJava error consumer that logs a throwable from the direct-message subscription under tag x1;
 * the stateless INSTANCE is shared.
 */
package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.util.LogUtil;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Throwable thr = (Throwable) o;
        LogUtil.logDebug("x1", "subscribeDirectMessage throwable = " + thr);
    }
}
