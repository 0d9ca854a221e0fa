/*
 * Receives the Boolean outcome of a special-space tap as a Kotlin Function1 and logs success or
 * failure with the space, returning Unit.INSTANCE in both cases.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.home.HomeSpaceSpecialSpace;
import com.skt.jumpvr.util.LogUtil;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SpecialSpaceResultCallback implements Function1 {
    public final HomeSpaceSpecialSpace space;

    public SpecialSpaceResultCallback(final HomeSpaceSpecialSpace space) {
        this.space = space;
    }

    @Override
    public final Object invoke(final Object o) {
        HomeSpaceSpecialSpace space = this.space;
        // The argument must be a non-null Boolean; FALSE goes to the fail log.
        if (((Boolean) o).booleanValue()) {
            String logTag = HomeFragment.LOG_TAG;
            LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialSpaceListAdapter.onClick:success:%s", space);
        } else {
            String logTag = HomeFragment.LOG_TAG;
            LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialSpaceListAdapter.onClick:fail:%s", space);
        }
        return Unit.INSTANCE;
    }
}
