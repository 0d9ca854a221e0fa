/*
 * Holds a mutable DM channel list alongside a profile fetch response, both starting null.
 */
package com.skt.jumpvr.model.directmessage

import com.skt.jumpvr.model.dataset.DMChannelData
import com.skt.jumpvr.network.RetrofitResponse

data class DmMergeChannelData(
    var dmChannelData: List<DMChannelData>? = null,
    var fetchResult: RetrofitResponse<DirectMessageProfile>? = null
)
