package androidx.activity

interface q_2 : androidx.lifecycle.q_2 {
	/**
	 * Implementers expose this dispatcher in addition to what the parent interface requires.
	 */
	val onBackPressedDispatcher: OnBackPressedDispatcher
}
