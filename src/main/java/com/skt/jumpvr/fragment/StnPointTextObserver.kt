package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer

/**
 * Shows the my-room balances as the view model formats them: kind 0 the STN amount (zemAmount),
 * any other kind the PNT amount (retentionAmount).
 */
class StnPointTextObserver(private val fragment: AvatarMyRoomFragment, private val kind: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (kind == 0) {
            fragment.binding.myroomContents.zemAmount.text = value
        } else {
            fragment.binding.myroomContents.retentionAmount.text = value
        }
    }
}
