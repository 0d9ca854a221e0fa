/*
 * Shared predicate that accepts an Integer only when its value is exactly 200. Any other value
 * fails, and a non-Integer argument throws ClassCastException.
 */
package com.skt.jumpvr.fragment;

import java.util.function.Predicate;

public final class StatusOkPredicate implements Predicate
{
	public static final StatusOkPredicate instance;

	@Override
	public final boolean test(final Object o) {
		return ((Integer)o).intValue() == 200;
	}

	static {
		instance = new StatusOkPredicate();
	}
}
