/*
 * Gives the shared talk host its reply-writing fragment, built from the reply values carried in
 * the intent.
 */
package com.skt.jumpvr.activity

import android.content.Intent
import com.skt.jumpvr.fragment.ProfileTalkBaseFragment
import com.skt.jumpvr.fragment.ProfileTalkReplyWriteFragment
import com.skt.jumpvr.model.talk.asReplyValues
import com.skt.jumpvr.util.LogUtil

class ProfileTalkReplyWriteActivity : ProfileTalkBaseActivity() {

    override fun getTalkFragment(intent: Intent?): Pair<Boolean?, ProfileTalkBaseFragment?> {

        LogUtil.logInfo(TAG, "getTalkFragment")

        // A missing intent, unreadable reply values or an absent talkNo return a null fragment,
        // and the base activity then finishes.
        intent ?: return Pair(null, null)
        val talkReplyValues = intent.asReplyValues() ?: return Pair(null, null)
        talkReplyValues.talkNo ?: return Pair(null, null)
        return Pair(talkReplyValues.hideKeyboard, ProfileTalkReplyWriteFragment.newInstance(talkReplyValues))
    }

    companion object {
        private val TAG = ProfileTalkReplyWriteActivity::class.java.simpleName
    }

}
