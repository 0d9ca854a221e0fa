/*
 * Watches invite info and, when a non-null value arrives with no countdown running, starts a
 * background thread that counts down to the invite time. Each pass hands the remaining
 * milliseconds to onWaitStartTime, once per second before the deadline and every 100 ms after it
 * until that call returns true. The shared refreshThread field gates starting a thread and is
 * cleared when the loop ends.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.response.InviteInfoResponse
import com.skt.jumpvr.util.LogUtil

class InviteCountdownObserver(private val fragment: IfhomeFragment) : (InviteInfoResponse?) -> Unit {
    companion object {
        fun runInviteCountdown(fragment: IfhomeFragment) {
            var isRunning = true
            // Polls every 100 ms while the fragment is detached. It stops when the invite info is
            // null or the thread is interrupted.
            while (isRunning) {
                try {
                    // Read afresh on every pass, so a changed invite time applies on the next
                    // iteration.
                    val info = fragment.mySpaceViewModel.inviteInfo.value
                    if (!fragment.isAdded) {
                        Thread.sleep(100)
                    } else if (info == null) {
                        break
                    } else {
                        // inviteUtc is multiplied by 1000 to reach milliseconds, e.g. 1,000 gives
                        // 1,000,000, and a clock of 999,000 leaves dt at 1,000.
                        val end = info.inviteInfo.inviteUtc * 1000
                        val dt = end - System.currentTimeMillis()

                        when {
                            dt > 0 -> {
                                fragment.onWaitStartTime(dt)
                                Thread.sleep(1000)
                            }

                            else -> {
                                // After the deadline it keeps polling every 100 ms until
                                // onWaitStartTime returns true.
                                if (fragment.onWaitStartTime(dt)) {
                                    isRunning = false
                                    break // Exit loop and finish thread
                                }
                                Thread.sleep(100)
                            }
                        }
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    isRunning = false
                }
            }

            // Thread is finished, perform cleanup
            fragment.refreshThread = null
        }
    }

    override fun invoke(response: InviteInfoResponse?) {
        LogUtil.d("IfhomeFragment", "inviteInfoResponse observe[$response]")
        if (null == response) {
            return
        }

        // A thread is started only when none is recorded, so repeated emissions reuse the running
        // countdown.
        if (null == fragment.refreshThread) {
            val ifhomeRefreshTask = Runnable { runInviteCountdown(fragment) }
            fragment.refreshThread = Thread(ifhomeRefreshTask)
            fragment.refreshThread!!.start()
        }
    }
}
