/*
 * Gates clicks on profile talk views. The filter fails when DeviceUtil.isDoubleClickDefault() is
 * true. It passes when the network state is null, is not a TalkNetworkState, or is not loading.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.model.talk.TalkNetworkState
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ViewFilter

class ProfileTalkFilter(val fragment: ProfileTalkFragment) : ViewFilter {
    override fun test(view: View): Boolean {
        if (DeviceUtil.isDoubleClickDefault()) return false
        // Passes only while no talk request is loading
        val text = fragment.talkViewModel?.mutableNetworkState?.value
        return text !is TalkNetworkState || !text.nowLoading
    }
}
