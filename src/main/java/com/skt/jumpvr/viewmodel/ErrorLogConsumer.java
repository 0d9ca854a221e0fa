package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.util.LogUtil;

import functions.Consumer2;

/**
 * Shared stateless error sink for the direct message subscription; only logs the throwable.
 */
public final class ErrorLogConsumer implements Consumer2 {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override // functions.Consumer2
    public final void accept(Object o) {
        Throwable thr = (Throwable) o;
        LogUtil.logDebug("x1", "subscribeDirectMessage throwable = " + thr);
    }
}
