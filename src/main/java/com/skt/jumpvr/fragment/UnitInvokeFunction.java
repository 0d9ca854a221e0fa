/*
 * A Kotlin Function1 that ignores its argument and returns Unit, usable wherever a no-op
 * one-argument callback is required; the shared INSTANCE lets callers avoid creating new ones.
 */
package com.skt.jumpvr.fragment;

public final class UnitInvokeFunction implements kotlin.jvm.functions.Function1 {
    public static final UnitInvokeFunction INSTANCE;

    static {
        INSTANCE = new UnitInvokeFunction();
    }

    public UnitInvokeFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
