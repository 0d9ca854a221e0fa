/*
 * Clears the fragment's toast message to an empty string whenever the view gains focus; losing
 * focus does nothing.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.util.LogUtil

class TalkWriteFocusListener(val fragment: ProfileTalkBaseWriteFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            LogUtil.logInfo(FollowLogTags.TAG, "clearTalkToast")
            fragment.getToastMessage()?.set("")
        }
    }
}
