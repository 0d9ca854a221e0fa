/*
 * Callback contract invoked with the DM channel the user picks.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.model.dataset.DMChannelData

interface DmChannelSelectListener {
    fun onChannelSelected(channel: DMChannelData)
}
