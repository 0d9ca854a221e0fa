/*
 * Shared callback that only logs whether callSpaceWithBundle succeeded or failed, then returns
 * Unit. It keeps no state, so the one INSTANCE can serve every caller.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.util.LogUtil;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PropPotalCallback implements Function1 {
    public static final PropPotalCallback INSTANCE = new PropPotalCallback();

    @Override
    public final Object invoke(Object obj) {
        Boolean success = (Boolean) obj;
        if (success) {
            LogUtil.logDebug("MainActivity", "prop potal : callSpaceWithBundle: success");
        } else {
            LogUtil.logDebug("MainActivity", "prop potal : callSpaceWithBundle: fail");
        }
        return Unit.INSTANCE;
    }
}
