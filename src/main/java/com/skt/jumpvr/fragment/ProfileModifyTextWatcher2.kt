/*
 * Keeps the second SNS link field free of whitespace, shows the clear button only while the field
 * has text, and reports the cleaned text to the fragment as an SNS_LINK2 change.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.skt.jumpvr.custom.ProfileModifyInputType

class ProfileModifyTextWatcher2(val fragment: ProfileModifyFragment) : TextWatcher {
	override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
	override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
	override fun afterTextChanged(editable: Editable?) {
		var content = editable.toString()
		if (editable.toString().contains("\\s".toRegex())) {
			content = editable.toString().replace("\\s+".toRegex(), "")
			// setText runs this watcher again, and that second pass finds no whitespace and stops.
			// The cursor is then put back at the end.
			fragment.binding.snsEdit2.setText(content)
			fragment.binding.snsEdit2.setSelection(content.length)
		}

		if (fragment.binding.snsEdit2.getText().length > 0) {
			fragment.binding.delText2Button.setVisibility(View.VISIBLE)
		} else {
			fragment.binding.delText2Button.setVisibility(View.GONE)
		}

		fragment.refreshModifiedState(
			ProfileModifyInputType.SNS_LINK2,
			content
		)
	}
}
