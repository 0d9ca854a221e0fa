/*
 * Kotlin Function1 callbacks that take a Boolean success result and only log it under the
 * "HomeFragment" tag, then return Unit. Three shared instances differ by mode: mode 0 logs the
 * enter-my-space outcome at info level, while modes 1 and 2 log the same call-space-with-bundle
 * success or failure lines at debug level.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.util.LogUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeResultCallback implements Function1<Object, Unit> {
    public static final HomeResultCallback ENTER_MY_SPACE = new HomeResultCallback(0);

    public static final HomeResultCallback CALL_SPACE_WITH_BUNDLE = new HomeResultCallback(1);

    public static final HomeResultCallback CALL_SPACE_WITH_BUNDLE_DEFAULT = new HomeResultCallback(2);

    /**
     * Selects the branch in invoke; 0 and 1 have their own cases and every other value, including
     * 2, takes the default.
     */
    public final int mode;

    @Override
    public final Unit invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be a Boolean: another type throws ClassCastException and null
                // throws NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    LogUtil.logInfo("HomeFragment", "enter_my_space:success");
                } else {
                    LogUtil.logInfo("HomeFragment", "enter_my_space:fail");
                }
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                if (booleanValue2) {
                    LogUtil.logDebug("HomeFragment", "prop potal : callSpaceWithBundle: success");
                } else {
                    LogUtil.logDebug("HomeFragment", "prop potal : callSpaceWithBundle: fail");
                }
                return Unit.INSTANCE;
            // Identical to case 1, so CALL_SPACE_WITH_BUNDLE and CALL_SPACE_WITH_BUNDLE_DEFAULT
            // log the same text.
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                if (booleanValue3) {
                    LogUtil.logDebug("HomeFragment", "prop potal : callSpaceWithBundle: success");
                } else {
                    LogUtil.logDebug("HomeFragment", "prop potal : callSpaceWithBundle: fail");
                }
                return Unit.INSTANCE;
        }
    }

    public HomeResultCallback(int mode) {
        this.mode = mode;
    }
}
