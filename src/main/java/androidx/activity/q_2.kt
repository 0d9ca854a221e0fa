package androidx.activity

/**
 * A lifecycle owner that exposes a dispatcher for back presses.
 */
interface q_2 : androidx.lifecycle.LifecycleOwner {
	val onBackPressedDispatcher: OnBackPressedDispatcher
}
