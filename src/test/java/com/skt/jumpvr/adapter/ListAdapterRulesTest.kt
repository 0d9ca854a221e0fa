/*
 * Robolectric tests for several list adapters. They check the rank list's view types, the state of
 * each attendance cell, the direct message rebind flag and diff, avatar menu selection with its
 * double-tap guard, and the change events that karaoke groups and ranking rows raise. Each test
 * builds its adapter directly, feeds it data, and then reads back view types, bound holder views
 * or data observer callbacks. The last two tests wait for the adapter's asynchronous diff by
 * idling the main looper in a polling loop.
 */
package com.skt.jumpvr.adapter

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.DirectMessageProfileListener
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo
import com.skt.jumpvr.model.home.HomeSpaceRankPlayItem
import com.skt.jumpvr.model.home.emptyHomeSpaceRankPlayItem
import com.skt.jumpvr.model.action.AttendText
import com.skt.jumpvr.model.action.AttendanceData
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ListAdapterRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The items differ only in userIdx and the nickname "n$userIdx" built from it. Every other
     * constructor argument is fixed filler.
     */
    private fun rankItem(userIdx: Int) = HomeSpaceRankPlayItem(userIdx, "n$userIdx", 1, "c", 1f, "", 0f, "", "", "", "", "", "", emptyList())

    @Test
    fun rankListShowsThePlaceholderAsSeparatorRow() {
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry(this)
        }
        val callback = object : HomeSpaceRankPlayItemAdapter.Callback {
            override fun onClickProfile(item: HomeSpaceRankPlayItem, position: Int) {}
            override fun onClick(item: HomeSpaceRankPlayItem, position: Int, type: Int, data: String?) {}
        }
        val adapter = HomeSpaceRankPlayItemAdapter(context, owner, callback)
        adapter.submitList(listOf(rankItem(7), emptyHomeSpaceRankPlayItem(), rankItem(8)))

        // Real rows report view type 0. The placeholder from emptyHomeSpaceRankPlayItem, at index
        // 1, reports view type 1.
        assertEquals(listOf(0, 1, 0), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
    }

    @Test
    fun attendanceCellsFollowTheStageDay() {
        // Each call makes a new adapter with only maxStageDays set. It creates a holder for the
        // position's own view type and binds it, so every assertion reads a freshly bound cell.
        fun bound(maxStageDays: Int?, position: Int): AttendanceViewHolder {
            val adapter = AttendanceAdapter(AttendanceData(null, null, null, null, maxStageDays, null, null,
                AttendText(null, null, null, emptyList())))
            val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            return holder
        }
        // Against a stage count of 3, positions 0, 2 and 4 are checked. Only 0 shows the animation
        // with white day text. Position 4 also gets the dimmed day and reward colours.
        val attended = bound(3, 0)
        assertEquals(View.VISIBLE, attended.animationView.visibility)
        assertEquals(ContextCompat.getColor(context, R.color.color_ffffffff), attended.dayText.currentTextColor)
        assertEquals(View.GONE, bound(3, 2).animationView.visibility)
        val ahead = bound(3, 4)
        assertEquals(View.GONE, ahead.animationView.visibility)
        assertEquals(ContextCompat.getColor(context, R.color.color_66ffffff), ahead.dayText.currentTextColor)
        assertEquals(ContextCompat.getColor(context, R.color.attend_reward_dim), ahead.rewardText.currentTextColor)
        // Without a stage count every cell counts as attended.
        assertEquals(View.VISIBLE, bound(null, 4).animationView.visibility)
    }

    @Test
    fun directMessagesRebindTheRowBeforeANewLastMessage() {
        val adapter = DirectMessageAdapter(object : DirectMessageProfileListener {
            override fun onStatusChanged(status: String) {}
            override fun onProfileLoaded(profile: DirectMessageProfileInfo) {}
        })
        fun message(key: String, type: Int) = DMMessageData().apply { this.key = key; setMsgType(type) }
        // The message types are 1, 3 and 2. After submitMessages only the middle row, the one just
        // before the last message, has needItemUpdate set.
        val list = listOf(message("a", 1), message("DATE1", 3), message("b", 2))
        adapter.submitMessages(list, null)

        assertEquals(listOf(false, true, false), list.map { it.needItemUpdate })
        assertEquals(listOf(1, 3, 2), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        // A flagged row is never "the same contents"; otherwise only the link decides.
        val diff = DirectMessageAdapter.MessageDiffCallback()
        // Swapping the arguments flips the result, so the flag that counts is the one on the
        // second argument, the new item.
        assertFalse(diff.areContentsTheSame(list[0], list[1]))
        assertTrue(diff.areContentsTheSame(list[1], list[0]))
        // Neither item here is flagged on the new side, so the differing link alone makes the
        // contents differ.
        assertFalse(diff.areContentsTheSame(list[1], message("c", 1).apply { link = "https://example.com" }))
    }

    @Test
    fun avatarMenuTapSelectsTheItemAndReportsItsRow() {
        val items = arrayListOf(AvatarItemMenu.MenuList(), AvatarItemMenu.MenuList(), AvatarItemMenu.MenuList())
        val adapter = AvatarMenuAdapter()
        adapter.setItems(items, 0)
        var reported: Pair<AvatarItemMenu.MenuList, Int>? = null
        adapter.setOnMenuSelected { item, position -> reported = item to position }

        // The shadow clock is moved forward one second before the first tap, so that tap is taken.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The listener carries its row, 2, and the click both selects the item and reports it with
        // that row.
        AvatarMenuSelectAdapterListener(adapter, 2).onMenuItemClick(items[2])
        assertSame(items[2], adapter.selectedItem)
        assertEquals(items[2] to 2, reported)

        // A second tap inside the double-tap window changes nothing.
        reported = null
        AvatarMenuSelectAdapterListener(adapter, 1).onMenuItemClick(items[1])
        assertSame(items[2], adapter.selectedItem)
        assertNull(reported)
    }

    @Test
    fun karaokeGroupIsReboundWhenItsUsersChange() {
        // Each group holds one user. The two submissions differ only in nickName, so the diff sees
        // the same group with changed contents.
        fun group(nickName: String) = KaraokeUserInfoList(title = "This week", userInfoList = listOf(KaraokeUserInfoData(ranking = 1, nickName = nickName, fanCodeList = null)))
        val adapter = GroupAdapter(false)
        var changed = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                changed++
            }
        })
        // The first submission into an empty list is an insert. Only the second submission can
        // raise a range change.
        adapter.submitList(listOf(group("a")))
        adapter.submitList(listOf(group("b")))
        // The diff finishes off the main thread. This loop idles the main looper and sleeps up to
        // 100 times, about two seconds, until the change is posted.
        for (i in 0 until 100) {
            if (changed > 0) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, changed)
    }

    @Test
    fun rankingRowIsRedrawnWhenItsPlayerChanges() {
        val adapter = ViewModelItemAdapter()
        val changed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // This overrides the payload variant of the callback and records only each change's
            // start position.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed += positionStart }
        })
        fun submit(nickname: String, score: String) {
            var done = false
            // The commit callback sets done. The loop then waits up to 500 rounds of 10 ms, idling
            // the main looper each round.
            adapter.submitList(listOf(PlayItemUIRankingInfo(userNickName = nickname, displayName1 = score, rankingIndex = 1, fanCodeList = null))) { done = true }
            repeat(500) { if (!done) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        }
        submit("mina", "120")
        // The first place passes from mina to hoon: the same rank's row shows the new player.
        submit("hoon", "180")
        // Exactly one change, at position 0: the first submission inserted the row, and the second
        // redrew it.
        assertEquals(listOf(0), changed)
    }
}
