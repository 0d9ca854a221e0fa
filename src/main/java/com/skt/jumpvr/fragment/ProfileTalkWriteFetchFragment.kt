/*
 * Extends ProfileTalkWriteFragment so that refreshing starts from the reply list of firstTalkNo
 * and loading more fetches the next talk page.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil

class ProfileTalkWriteFetchFragment : ProfileTalkWriteFragment() {
    override fun refreshTalkList(fetchFirst: Boolean) {
        LogUtil.logInfo(FragmentLogTags.TAG, "fetchFirst:$fetchFirst")
        fetchFirstTalkReplyList(firstTalkNo, fetchFirst)
    }

    override fun loadMoreTalks() {
        LogUtil.logInfo(FragmentLogTags.TAG, "fetchNext")
        fetchNextTalkList()
    }
}
