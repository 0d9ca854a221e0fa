/*
 * Holds the arguments of one talk registration check and, when invoked as a no-argument callback,
 * reruns checkTalkRegInfo on the fragment with them.
 */
package com.skt.jumpvr.fragment

class CheckTalkRegInfoAltRetry(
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
