/*
 * Drives FriendFollowDelegator with a lifecycle owner moved by hand and a sender that records each
 * list it receives. While the owner is resumed, requests go out at once. Otherwise they are held:
 * opposite requests for the same user cancel each other, repeats collapse, and the held batch goes
 * out on the next resume. A keep count above zero holds requests even while the owner is resumed.
 */
package com.skt.jumpvr.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendFollowDelegatorTest {
    /**
     * LifecycleRegistry lets the test move the owner between states with handleLifecycleEvent.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Records only each send's status list; the success and fail lists are not kept.
     */
    private val sent = mutableListOf<List<FriendFollowStatus>>()
    private val owner = Owner()
    private val delegator = FriendFollowDelegator("test", owner, object : FollowStatusSender {
        override fun send(statusList: List<FriendFollowStatus>, success: List<Int>, fail: List<Int>) {
            sent.add(statusList)
        }
    })

    @Test
    fun sendsAtOnceWhenResumedElseQueuesAndCancelsOpposites() {
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        delegator.follow(1)
        assertEquals(listOf(listOf(FriendFollowStatus(true, 1))), sent)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        delegator.unfollow(2)
        delegator.follow(2)   // cancels the queued unfollow of 2
        delegator.follow(3)
        delegator.follow(3)   // a repeat queues once
        assertEquals(1, sent.size)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // After the resume, the batch holds only follow 3: the unfollow and follow of 2 cancelled
        // out, and the second follow of 3 merged into the first.
        assertEquals(listOf(FriendFollowStatus(true, 3)), sent[1])
    }

    @Test
    fun keepCountHoldsRequestsUntilItDropsToZero() {
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        delegator.incrementKeepCount()
        delegator.unfollow(5)
        assertEquals(0, sent.size)
        delegator.decrementKeepCount()
        assertEquals(listOf(listOf(FriendFollowStatus(false, 5))), sent)
    }
}
