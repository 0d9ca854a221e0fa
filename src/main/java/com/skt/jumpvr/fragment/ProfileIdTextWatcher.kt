/*
 * Keeps the profile id field limited to ASCII letters and digits and reports the resulting id to
 * the fragment after every edit. While the fragment has a user id, it also toggles the empty-id
 * message.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.skt.jumpvr.custom.ProfileModifyInputType
import com.skt.jumpvr.util.LogUtil

class ProfileIdTextWatcher(val fragment: ProfileModifyFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        LogUtil.logDebug(ProfileModifyFragment.TAG, "editProfileModifyId")
    }

    override fun afterTextChanged(editable: Editable) {
        if (fragment.hasUserId) {
            if ((editable.length == 0)) {
                // This branch shows the empty-id message when the view is not already VISIBLE.
                if (fragment.binding.idEmptyText.getVisibility() != View.VISIBLE) fragment.binding.idEmptyText.setVisibility(
                    View.VISIBLE
                )
            } else {
                fragment.binding.idEmptyText.setVisibility(View.GONE)
            }
        }
        var id: String = editable.toString()
        if (!editable.toString().matches("^[a-zA-Z0-9]+\$".toRegex())) {
            val editText = fragment.binding.idEdit
            val regex = "[^a-zA-Z0-9]".toRegex()
            // The watcher is detached during setText so the rewrite does not re-enter it. For
            // example, "ab-c1" becomes "abc1" with the cursor at 4, and then the watcher is
            // attached again.
            editText.removeTextChangedListener(this)
            val result: String = regex.replace(editable.toString(), "")
            editText.setText(result)
            editText.setSelection(result.length)
            editText.addTextChangedListener(this)
            // The stripped text is read back so the id passed on matches what the field now shows.
            id = editText.text.toString()
        }
        fragment.refreshModifiedState(ProfileModifyInputType.ID, id, null)
    }
}
