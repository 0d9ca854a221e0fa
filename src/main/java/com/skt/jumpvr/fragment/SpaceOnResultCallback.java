/*
 * Logs whether opening a SpaceOn space succeeded, naming the calling handler by its tag; it is a
 * Kotlin Function1 taking a Boolean.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.home.HomeSpaceOn;
import com.skt.jumpvr.util.LogUtil;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SpaceOnResultCallback implements Function1 {
    public final String tag;
    public final HomeSpaceOn space;

    public SpaceOnResultCallback(final String tag, final HomeSpaceOn space) {
        this.tag = tag;
        this.space = space;
    }

    @Override
    public final Object invoke(final Object o) {
        String tag = this.tag;
        HomeSpaceOn space = this.space;
        // The argument must be a non-null Boolean; TRUE logs success and FALSE logs fail.
        if (((Boolean) o).booleanValue()) {
            String logTag = HomeFragment.LOG_TAG;
            LogUtil.logInfoFormat("HomeFragment", "HomeSpaceOnListAdapter.Callback.%s.internalClickSpaceOn:success:%s", tag, space);

        } else {
            String logTag = HomeFragment.LOG_TAG;
            LogUtil.logInfoFormat("HomeFragment", "HomeSpaceOnListAdapter.Callback.%s.internalClickSpaceOn:fail:%s", tag, space);
        }
        // A Unit-returning Kotlin function type expects Unit, so Unit.INSTANCE is returned on both
        // paths.
        return Unit.INSTANCE;
    }
}
