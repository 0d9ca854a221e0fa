/*
 * Removes whitespace from the first SNS link field as the user types, and switches its clear
 * button and the save button background depending on whether the field is empty. It then reports
 * the cleaned text to the fragment as a SNS_LINK1 change.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.skt.jumpvr.custom.ProfileModifyInputType

class ProfileModifyTextWatcher(
        val fragment : ProfileModifyFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


    override fun afterTextChanged(s: Editable?) {
        var str: String = s.toString()
        if (s.toString().contains("\\s".toRegex())) {
            str = s.toString().replace("\\s+".toRegex(), "")
            // Writing the stripped text back triggers this watcher again, but the second pass
            // finds no whitespace, so it does not loop; for example, "a b" becomes "ab" with the
            // cursor at 2.
            fragment.binding.snsEdit1.setText(str)
            fragment.binding.snsEdit1.setSelection(str.length)
        }
        if (fragment.binding.snsEdit1.text.length > 0) {
            fragment.binding.delText1Button.visibility = View.VISIBLE
            fragment.binding.saveButton.setBackgroundResource(2131232083)
        } else {
            fragment.binding.delText1Button.visibility = View.GONE
            fragment.binding.saveButton.setBackgroundResource(2131232084)
        }
        fragment.refreshModifiedState(
                ProfileModifyInputType.SNS_LINK1, str
        )
    }
}
