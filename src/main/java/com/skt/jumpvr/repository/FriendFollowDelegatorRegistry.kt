/*
 * Keeps one process-wide map of FriendFollowDelegator objects under ids taken from an
 * always-increasing atomic counter, so ids are never reused. A delegator is registered with
 * addDelegator and dropped with removeDelegator. While it is in the map, follow,
 * incrementKeepCount and decrementKeepCount forward the same call to each registered delegator and
 * log each one under tag z.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.util.LogUtil
import java.util.HashMap
import java.util.concurrent.atomic.AtomicLong

object FriendFollowDelegatorRegistry {
    private val nextId: AtomicLong = AtomicLong(0L)
    val delegators = HashMap<Long, FriendFollowDelegator>()

    fun addDelegator(delegator: FriendFollowDelegator) {
        LogUtil.logInfoFormat("z", "addDelegator:%s:%08X", delegator.tag, delegator.hashCode())
        // Removing first means a delegator that is added again is held under one fresh id, not
        // two: add A (id 0), add B (id 1), add A again, and A sits at 2 while B stays at 1.
        removeDelegator(delegator)
        val id = nextId.getAndIncrement()
        LogUtil.logInfoFormat(
            "z", "addDelegator:%d:%s:%08X", id, delegator.tag, delegator.hashCode()
        )
        delegators[id] = delegator
    }

    fun decrementKeepCount() {
        LogUtil.logInfo("z", "decrementKeepCount")
        delegators.values.forEach { delegator -> delegator?.let {
            LogUtil.logVerboseFormat("z", "decrementKeepCount:%s:%08X", delegator.tag, delegator.hashCode())
            delegator.decrementKeepCount()
        } }
    }

    fun follow(followUserIdx: Int) {
        LogUtil.logInfoFormat("z", "follow:%d", followUserIdx)
        delegators.values.forEach { delegator -> delegator?.let {
            LogUtil.logVerboseFormat("z", "follow:%d:%s:%08X", followUserIdx, delegator.tag, delegator.hashCode())
            delegator.follow(followUserIdx)
        } }
    }

    fun incrementKeepCount() {
        LogUtil.logInfoFormat("z", "incrementKeepCount")
        delegators.values.forEach { delegator -> delegator?.let {
            LogUtil.logVerboseFormat("z", "incrementKeepCount:%s:%08X", delegator.tag, delegator.hashCode())
            delegator.incrementKeepCount()
        } }
    }

    fun removeDelegator(delegator: FriendFollowDelegator) {
        // Matching uses equals, and only the first matching entry is removed; a delegator that is
        // not in the map is ignored.
        if (delegators.values.contains(delegator)) {
            delegators.entries.firstOrNull { it.value == delegator }?.also {
                LogUtil.logInfoFormat("z", "internalRemoveDelegator:%d:%s:%08X", it.key, delegator.tag, delegator.hashCode())
                delegators.remove(it.key)
            }
        }
    }
}
