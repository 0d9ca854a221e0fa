/*
 * Forwards each view click to the karaoke hall view model's viewEvent, dropping clicks that
 * DeviceUtil reports as double clicks.
 */
package com.skt.jumpvr.viewmodel

import android.view.View
import com.skt.jumpvr.util.DeviceUtil

class KaraokeHallClickListener(private val viewModel: KaraokeHallViewModel) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!DeviceUtil.isDoubleClickDefault()) {
            viewModel.viewEvent.dispatchValue(v)
        }
    }
}
