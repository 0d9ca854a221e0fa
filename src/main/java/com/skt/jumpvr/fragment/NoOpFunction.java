/*
 * Shared stateless function that casts its argument to Boolean, ignores it and always returns
 * null. A non-Boolean argument throws ClassCastException.
 */
package com.skt.jumpvr.fragment;

import kotlin.jvm.functions.Function1;

public final class NoOpFunction implements Function1
{
	public static final NoOpFunction instance;

	@Override
	public final Object invoke(final Object o) {
		final Boolean value = (Boolean)o;
		return null;
	}

	static {
		instance = new NoOpFunction();
	}
}
