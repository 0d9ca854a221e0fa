/*
 * Watches the notice field of ProfileModifyFragment. Each edit is passed to refreshModifiedState
 * as NOTICE_DESC. After the edit, text that isBlankText flags is cleared, and accepted text hides
 * noticeEmptyText.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.skt.jumpvr.custom.ProfileModifyInputType

class ProfileNoticeWatcher(private val fragment: ProfileModifyFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.refreshModifiedState(ProfileModifyInputType.NOTICE_DESC, s.toString())
    }

    override fun afterTextChanged(editable: Editable) {
        val isInvalid = fragment.isBlankText(editable.toString())
        if (isInvalid) {
            // The field and this watcher are both handed to setTextWithoutWatcher to clear the
            // text.
            fragment.setTextWithoutWatcher("", fragment.binding.noticeEdit, this)
        }

        // When an empty field is still visible, noticeEmptyText is left as it is.
        if (editable.isEmpty() && fragment.binding.noticeEdit.visibility == View.VISIBLE) {
            return
        }

        if (!isInvalid) {
            fragment.binding.noticeEmptyText.visibility = View.GONE
        }
    }
}
