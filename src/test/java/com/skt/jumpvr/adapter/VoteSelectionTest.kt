/*
 * Drives a VoteSelectAdapter holding three in-progress options through
 * VoteSelectListener.onCheckedChanged, as a checkbox would. Every count that onSelectionChanged
 * reports is recorded in order.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.chat.MeetupRoomVoteItemType
import com.skt.jumpvr.model.chat.VoteSelectItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The vote option list's selection rules: single choice unchecks the others, multiple choice keeps them. */
@RunWith(RobolectricTestRunner::class)
class VoteSelectionTest {

    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private val counts = mutableListOf<Int>()

    private fun adapter(multi: Boolean): VoteSelectAdapter {
        val adapter = VoteSelectAdapter(RuntimeEnvironment.getApplication())
        adapter.isMultiSelect = multi
        adapter.onSelectionChanged = { counts.add(it) }
        // Option ids 0 to 2 equal their positions, so getSelectedIds also names the checked rows.
        adapter.submitList((0..2).map {
            VoteSelectItem(id = it, timeToken = 1L, content = "option $it", voteType = MeetupRoomVoteItemType.VotingInProgressSelect)
        })
        return adapter
    }

    /**
     * The button view is passed as null. The listener is driven without a real checkbox.
     */
    private fun check(adapter: VoteSelectAdapter, position: Int, checked: Boolean) =
        VoteSelectListener(adapter.currentList[position], adapter, position).onCheckedChanged(null, checked)

    @Test
    fun singleChoiceKeepsOnlyTheLastCheckedOption() {
        val adapter = adapter(multi = false)
        check(adapter, 0, true)
        check(adapter, 2, true)

        assertEquals(listOf(2), adapter.getSelectedIds())
        assertTrue(adapter.currentList[0].isReset)
        assertFalse(adapter.currentList[2].isReset)
        // In single choice, checking option 2 resets option 0, so the reported count stays at 1
        // instead of rising to 2.
        assertEquals(listOf(1, 1), counts)

        check(adapter, 2, false)
        assertEquals(emptyList<Int>(), adapter.getSelectedIds())
        assertEquals(0, counts.last())
    }

    @Test
    fun multipleChoiceKeepsEveryCheckedOption() {
        val adapter = adapter(multi = true)
        check(adapter, 0, true)
        check(adapter, 2, true)

        assertEquals(listOf(0, 2), adapter.getSelectedIds())
        assertFalse(adapter.currentList[0].isReset)
        assertEquals(listOf(1, 2), counts)
    }
}
