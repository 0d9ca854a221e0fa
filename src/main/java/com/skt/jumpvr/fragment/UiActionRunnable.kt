package com.skt.jumpvr.fragment

/**
 * A posted UI action on an input dialog; action 10 (TextInputDialogFragment.postShowKeyboard)
 * shows the keyboard.
 */
class UiActionRunnable(private val fragment: InputDialogFragment, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            10 -> fragment.showKeyboard()
        }
    }
}
