/*
 * Gates write-screen clicks by hiding the keyboard, then passing the click unless it is a rapid
 * repeat or a request is loading.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ViewFilter

class ProfileWriteClickFilter(private val fragment: ProfileTalkBaseWriteFragment) : ViewFilter {
    override fun test(view: View): Boolean {
        fragment.hideSoftKeyboard()
        // A null view model or network state counts as not loading.
        return !DeviceUtil.isDoubleClickDefault() &&
            fragment.talkViewModel?.mutableNetworkState?.value?.run { nowLoading } != true
    }
}
