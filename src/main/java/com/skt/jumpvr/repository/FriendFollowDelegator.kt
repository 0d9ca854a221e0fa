/*
 * Buffers follow and unfollow requests for one lifecycle owner and passes them to a
 * FollowStatusSender. A request is sent at once only while the owner is resumed and the keep count
 * is zero. Otherwise it is queued, and a queued opposite request for the same user cancels it out.
 * The queue is flushed on resume, or when the keep count drops back to zero. Follow, unfollow and
 * keep-count changes run on the main thread, and the delegator adds itself to
 * FriendFollowDelegatorRegistry on create and removes itself on destroy.
 */
package com.skt.jumpvr.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.skt.jumpvr.util.LogUtil
import kotlin.math.max

class FriendFollowDelegator(val tag: String, private val owner: LifecycleOwner, private val sender: FollowStatusSender) {
    /**
     * Holds at most one net request per user, because follow and unfollow first remove any
     * same-user entry before adding. For example, follow(5) then unfollow(5) while paused leaves
     * this list empty.
     */
    private var pendingFollows: MutableList<FriendFollowStatus> = mutableListOf()
    /**
     * Records every queued follow call, including ones later cancelled out and repeats. These ids
     * are sent only together with a non-empty pendingFollows and are cleared otherwise.
     */
    private var pendingFollowIds: MutableList<Int> = mutableListOf()
    private var pendingUnfollowIds: MutableList<Int> = mutableListOf()
    private var resumed = false
    /**
     * While above zero, requests are queued even when resumed. Decrementing clamps it at zero.
     */
    private var keepCount = 0

    private fun hasKeepCount() = keepCount > 0

    /**
     * Runs inline on the main looper and posts otherwise, so a caller on another thread returns
     * before the callback has run.
     */
    private fun runOnMainThread(callback: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback()
        } else {
            mainHandler.post(callback::invoke)
        }
    }

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                LogUtil.logInfoFormat("FriendFollowDelegator", "onStart:%s:${"%08X"}", tag, hashCode())
                // Only onResume sets this true, so every other lifecycle event forces requests
                // into the queue.
                resumed = false
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                LogUtil.logInfoFormat("FriendFollowDelegator", "onResume:%s:${"%08X"}", tag, hashCode())
                resumed = true
                // Flushes anything queued while paused or held, unless a keep count is still
                // active.
                runOnMainThread {
                    LogUtil.logInfoFormat("FriendFollowDelegator", "sendFollowStatus:%s:${"%08X"}:%s:%s", tag, this@FriendFollowDelegator.hashCode(), resumed, hasKeepCount())
                    if (resumed && !hasKeepCount()) {
                        if (pendingFollows.isNotEmpty()) {
                            LogUtil.logInfoFormat("FriendFollowDelegator", "sendFollowStatus:%s:${"%08X"}", tag, this@FriendFollowDelegator.hashCode())
                            // The fields are swapped for fresh lists before sending, so the sender
                            // gets lists this class no longer changes, and later requests go into
                            // the new lists.
                            val localFollows = pendingFollows
                            val localFollowIds = pendingFollowIds
                            val localUnfollowIds = pendingUnfollowIds
                            pendingFollows = mutableListOf()
                            pendingFollowIds = mutableListOf()
                            pendingUnfollowIds = mutableListOf()
                            sender.send(localFollows, localFollowIds, localUnfollowIds)
                        } else {
                            LogUtil.logInfoFormat("FriendFollowDelegator", "sendFollowStatus:empty:%s:${"%08X"}", tag, this@FriendFollowDelegator.hashCode())
                            // Nothing net is pending, for example after follow(5) then
                            // unfollow(5), so the leftover id records are dropped without calling
                            // the sender.
                            pendingFollowIds.clear()
                            pendingUnfollowIds.clear()
                        }
                    } else {
                        LogUtil.logInfoFormat("FriendFollowDelegator", "sendFollowStatus:skip:%s:${"%08X"}", tag, this@FriendFollowDelegator.hashCode())
                    }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                LogUtil.logInfoFormat("FriendFollowDelegator", "onPause:%s:${"%08X"}", tag, hashCode())
                resumed = false
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                LogUtil.logInfoFormat("FriendFollowDelegator", "onStop:%s:${"%08X"}", tag, hashCode())
                resumed = false
            }

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                LogUtil.logInfoFormat("FriendFollowDelegator", "onCreate:%s:${"%08X"}", tag, hashCode())
                resumed = false
                FriendFollowDelegatorRegistry.addDelegator(this@FriendFollowDelegator)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                LogUtil.logInfoFormat("FriendFollowDelegator", "onDestroy:%s:${"%08X"}", tag, hashCode())
                resumed = false
                // Detaching here stops further callbacks, so the registry no longer refers to this
                // delegator once it is destroyed.
                owner.lifecycle.removeObserver(this)
                FriendFollowDelegatorRegistry.removeDelegator(this@FriendFollowDelegator)
            }
        })
    }

    internal fun incrementKeepCount() = runOnMainThread {
        val after = keepCount + 1
        LogUtil.logInfoFormat("FriendFollowDelegator", "incrementKeepCount:before:%s:${"%08X"}:%d->%d", tag, hashCode(), keepCount, after)
        keepCount = after
    }

    internal fun decrementKeepCount() = runOnMainThread {
        // Extra decrements leave the count at zero. For example, 0 stays 0, and because after is 0
        // a flush is still attempted.
        val after = max(keepCount - 1, 0)
        LogUtil.logInfoFormat("FriendFollowDelegator", "decrementKeepCount:%s:${"%08X"}:%d->%d", tag, hashCode(), keepCount, after)
        keepCount = after
        if (after == 0) {
            // This is already on the main thread, so the flush runs inline right after the count
            // reaches zero.
            runOnMainThread {
                LogUtil.logInfoFormat("FriendFollowDelegator", "sendFollowStatus:%s:${"%08X"}:%s:%s", tag, hashCode(), resumed, hasKeepCount())
                if (resumed && !hasKeepCount()) {
                    if (pendingFollows.isNotEmpty()) {
                        LogUtil.logInfoFormat("FriendFollowDelegator", "sendFollowStatus:%s:${"%08X"}", tag, hashCode())
                        val localFollows = pendingFollows
                        val localFollowIds = pendingFollowIds
                        val localUnfollowIds = pendingUnfollowIds
                        pendingFollows = mutableListOf()
                        pendingFollowIds = mutableListOf()
                        pendingUnfollowIds = mutableListOf()
                        sender.send(localFollows, localFollowIds, localUnfollowIds)
                    } else {
                        LogUtil.logInfoFormat("FriendFollowDelegator", "sendFollowStatus:empty:%s:${"%08X"}", tag, hashCode())
                        pendingFollowIds.clear()
                        pendingUnfollowIds.clear()
                    }
                } else {
                    LogUtil.logInfoFormat("FriendFollowDelegator", "sendFollowStatus:skip:%s:${"%08X"}", tag, hashCode())
                }
            }
        }
    }

    internal fun follow(userIdx: Int) = runOnMainThread {
        LogUtil.logInfoFormat("FriendFollowDelegator", "follow:${"%d"}:%s:${"%08X"}:%s:%s", userIdx, tag, hashCode(), resumed, hasKeepCount())
        val follow = FriendFollowStatus(true, userIdx)
        // On the immediate path, single-element lists are sent directly and the queued lists are
        // left untouched.
        if (resumed && !hasKeepCount()) {
            LogUtil.logInfoFormat("FriendFollowDelegator", "follow:send:${"%d"}:%s:${"%08X"}", userIdx, tag, hashCode())
            val localFollows = listOf(follow)
            val localFollowIds = listOf(userIdx)
            val localUnfollowIds = listOf<Int>()
            sender.send(localFollows, localFollowIds, localUnfollowIds)
        } else {
            // Queue the request; a pending opposite request cancels it out instead.
            pendingFollowIds.add(userIdx)
            // Drops an earlier queued follow for this user so that repeats collapse into one
            // entry.
            pendingFollows.removeIf { f -> (f.userIdx == userIdx) && f.isFollow }
            // If a queued unfollow existed, removing it cancels both requests. For example,
            // unfollow(7) is queued, then follow(7) leaves no status for 7, but 7 stays in both id
            // lists.
            if (!pendingFollows.removeIf { f -> (f.userIdx == userIdx) && !f.isFollow }) {
                LogUtil.logInfoFormat("FriendFollowDelegator", "follow:add:${"%d"}:%s:${"%08X"}", userIdx, tag, hashCode())
                pendingFollows.add(follow)
            } else {
                LogUtil.logInfoFormat("FriendFollowDelegator", "follow:remove:${"%d"}:%s:${"%08X"}", userIdx, tag, hashCode())
            }
        }
    }

    internal fun unfollow(userIdx: Int) = runOnMainThread {
        LogUtil.logInfoFormat("FriendFollowDelegator", "unfollow:${"%d"}:%s:${"%08X"}:%s:%s", userIdx, tag, hashCode(), resumed, hasKeepCount())
        val unfollow = FriendFollowStatus(false, userIdx)
        if (resumed && !hasKeepCount()) {
            LogUtil.logInfoFormat("FriendFollowDelegator", "unfollow:send:${"%d"}:%s:${"%08X"}", userIdx, tag, hashCode())
            val localFollows = listOf(unfollow)
            val localFollowIds = listOf<Int>()
            val localUnfollowIds = listOf(userIdx)
            sender.send(localFollows, localFollowIds, localUnfollowIds)
        } else {
            // Queue the request; a pending opposite request cancels it out instead.
            pendingUnfollowIds.add(userIdx)
            // Drops an earlier queued unfollow for this user so that repeats collapse into one
            // entry.
            pendingFollows.removeIf { f -> (f.userIdx == userIdx) && !f.isFollow }
            // If a queued follow existed, removing it cancels both requests, and the unfollow is
            // not added.
            if (!pendingFollows.removeIf { f -> (f.userIdx == userIdx) && f.isFollow }) {
                LogUtil.logInfoFormat("FriendFollowDelegator", "unfollow:add:${"%d"}:%s:${"%08X"}", userIdx, tag, hashCode())
                pendingFollows.add(unfollow)
            } else {
                LogUtil.logInfoFormat("FriendFollowDelegator", "unfollow:remove:${"%d"}:%s:${"%08X"}", userIdx, tag, hashCode())
            }
        }
    }

    companion object {
        /**
         * One main-looper handler is shared by all instances and used only when a call arrives off
         * the main thread.
         */
        private val mainHandler: Handler = Handler(Looper.getMainLooper())
    }
}
