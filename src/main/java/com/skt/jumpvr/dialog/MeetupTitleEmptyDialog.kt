package com.skt.jumpvr.dialog

import android.content.Context
import com.skt.jumpvr.R

/**
 * Told when a meetup is saved without a title (만들고자 하는 모임방의 제목을 입력해 주세요): one
 * confirm button that closes it.
 */
class MeetupTitleEmptyDialog(context: Context) : TextDialog2(context) {
    init {
        setDialogData(DialogData().apply {
            text = context.getString(R.string.meetup_title_empty)
            countdownText = context.getString(R.string.ok)
        })
        setCallback(object : ActionListener {
            override fun onConfirm() {
                dismiss()
            }

            override fun onCancel() {
                dismiss()
            }
        })
    }
}
