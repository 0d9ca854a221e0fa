/*
 * Hands a paged song list to one of two song list fragments, selected by index: 0 fills the
 * latest-songs adapter, and any other value goes to the recently-used fragment. The two shared
 * counters decide the empty-screen state.
 */
package com.skt.jumpvr.fragment.karaoke

import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import kotlin.jvm.internal.Ref

/*
index
- 0 : latestSongListFragment
- 1 : recentlyUsedSongListFragment
* */
class SongListRunnable(private val fragment: Fragment, private val list: PagedList<*>, private val firstRef: Ref.IntRef,
    private val secondRef: Ref.IntRef, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> (fragment as KaraokeLatestSongListFragment).run {
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(list as PagedList<Song>)
                // The empty screen appears only when both counters are 0; for example, 0 and 3
                // keep the list visible.
                showEmptyScreen(firstRef.element == 0 && secondRef.element == 0)
            }
            else -> (fragment as KaraokeRecentlyUsedSongListFragment).let {
                @Suppress("UNCHECKED_CAST")
                it.updateListState(it, list as PagedList<Song>, firstRef.element, secondRef.element)
            }
        }
    }
}
