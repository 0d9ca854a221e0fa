/*
 * Watches the nickname field of ProfileModifyFragment. On each edit it clears text that the
 * fragment judges blank, manages the empty-name warning, and reports the trimmed text as a
 * USER_NAME change.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.skt.jumpvr.custom.ProfileModifyInputType
import com.skt.jumpvr.util.LogUtil

class NicknameTextWatcher(val fragment: ProfileModifyFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        LogUtil.logDebug(ProfileModifyFragment.TAG, "editNickname")
    }
    override fun afterTextChanged(s: Editable) {
        val blankCheck = fragment.isBlankText(s.toString())

        if(blankCheck) {
            val editText = fragment.binding.nicknameEdit
            // The field is cleared through the fragment's helper, which receives this watcher
            // along with the field.
            fragment.setTextWithoutWatcher(
                "",
                editText,
                this
            )

        }

        // 유저 닉네임 변경유알 빈값으로 처리
        if (s.length == 0) {
            val nicknameWarning = (fragment.binding.nameEmptyText)
            // When the text is empty and the warning is already visible, the warning stays shown
            // and the change is reported at once.
            if(nicknameWarning.isVisible) {
                fragment.refreshModifiedState(
                    ProfileModifyInputType.USER_NAME,
                    s.toString().trim(),
                    true
                )
                return
            }
        }
        // 유저 닉네임 닉네임 외부 빈값으로 처리
        if (!blankCheck) {
            (fragment.binding.nameEmptyText).isVisible = false
        }

        // Otherwise the warning is hidden unless the text was blank, and the change is reported.
        fragment.refreshModifiedState(
            ProfileModifyInputType.USER_NAME,
            s.toString().trim(),
            true
        )
    }
}
