/*
 * Stores each edited card text in the view model and sets the card binding's selected state from
 * isCardTextChanged; only afterTextChanged acts.
 */
package com.skt.jumpvr.activity

import android.text.Editable
import android.text.TextWatcher
import com.skt.jumpvr.util.LogUtil

class IfmeCardTextWatcher(
    val activity: IfmeCardActivity,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable becomes the string "null" through Kotlin's nullable toString.
        activity.ifmeCardViewModel.cardTextLiveData.value = editable.toString()
        LogUtil.logDebug(
            "IfmeCardActivity",
            "compare CardText :  " + activity.ifmeCardViewModel.isCardTextChanged(),
        )
        activity.ifmeCardBinding.setSelected(activity.ifmeCardViewModel.isCardTextChanged())
    }
}
