/*
 * Gives the shared talk host its talk-writing fragment, built from the talk values read from the
 * intent.
 */
package com.skt.jumpvr.activity

import android.content.Intent
import com.skt.jumpvr.fragment.ProfileTalkBaseFragment
import com.skt.jumpvr.fragment.ProfileTalkWriteFragment
import com.skt.jumpvr.model.talk.asTalkValues
import com.skt.jumpvr.util.LogUtil

class ProfileTalkWriteActivity : ProfileTalkBaseActivity() {

    override fun getTalkFragment(intent: Intent?): Pair<Boolean?, ProfileTalkBaseFragment?> {

        LogUtil.logInfo(TAG, "getTalkFragment")

        // A missing intent, unreadable values or a null userIdx return a null fragment, and the
        // base activity then finishes.
        intent ?: return Pair(null, null)
        val talkWriteValues = asTalkValues(intent) ?: return Pair(null, null)
        talkWriteValues.userIdx ?: return Pair(null, null)
        return Pair(talkWriteValues.hideKeyboard, ProfileTalkWriteFragment.newInstance(talkWriteValues))
    }

    companion object {
        private val TAG = ProfileTalkWriteActivity::class.java.simpleName
    }
}
