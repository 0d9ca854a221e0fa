/*
 * A stateless RxJava Action, shared through INSTANCE, that logs one fixed debug line under the
 * MyDataSourceFactory tag whenever it runs.
 */
package com.skt.jumpvr.repository;

import com.skt.jumpvr.util.LogUtil;
import io.reactivex.functions.Action;

public final class InitialLoadLogRunnable
        implements Action {

    public static final InitialLoadLogRunnable INSTANCE = new InitialLoadLogRunnable();

    @Override
    public final void run() {
        LogUtil.logDebug(MyDataSourceFactory.Companion.getTAG(), "loadInitial complete");
    }
}
