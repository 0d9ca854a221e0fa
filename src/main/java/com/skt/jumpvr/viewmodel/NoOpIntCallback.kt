package com.skt.jumpvr.viewmodel

// Callback that ignores the given value
private object NoOpIntCallback : (Int) -> Unit {
	/**
	 * Does nothing, for callers that require an Int callback but need no result.
	 */
	override fun invoke(value: Int) {}
}
