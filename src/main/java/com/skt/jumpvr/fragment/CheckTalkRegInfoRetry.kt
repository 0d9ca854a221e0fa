/*
 * Stores one talk registration check's arguments and replays checkTalkRegInfo with them,
 * unchanged, each time it is invoked as a callback.
 */
package com.skt.jumpvr.fragment

class CheckTalkRegInfoRetry(
    private val fragment: ProfileTalkBaseFragment,
    private val userIdx: Int,
    private val nickName: String,
    private val talkNo: Long?,
    private val cancelAction: (() -> Unit)?,
    private val doneAction: (() -> Unit)?) : (() -> Unit) {

    override fun invoke() {
        fragment.checkTalkRegInfo(userIdx, nickName, talkNo, cancelAction, doneAction)
    }
}
