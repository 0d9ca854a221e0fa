/*
 * Wraps an input view with a focus action; hasText ignores surrounding whitespace.
 */
package com.skt.jumpvr.custom

import android.view.View

class RequiredTextField(
    val inputHolder: InputControlInfo,
    val focusOnView: (View) -> Unit,
) {
    fun hasText(): Boolean {
        return inputHolder.inputView.text.toString().trim().isNotEmpty()
    }
}
