package com.skt.jumpvr.fragment.karaoke

import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import kotlin.jvm.internal.Ref

/*
index
- 0 : latestSongListFragment
- 1 : recentlyUsedSongListFragment
* */
class SongListRunnable(private val fragment: Fragment, private val list: PagedList<*>, private val firstRef: Ref.IntRef,
    private val secondRef: Ref.IntRef, private val index: Int) : Runnable {
    /**
     * Index 0 expects KaraokeLatestSongListFragment and any other value
     * KaraokeRecentlyUsedSongListFragment; a mismatched fragment throws ClassCastException.
     */
    override fun run() {
        when (index) {
            0 -> onPagedListLoaded(fragment as KaraokeLatestSongListFragment, list, firstRef, secondRef)
            else -> updateListState(fragment as KaraokeRecentlyUsedSongListFragment, list, firstRef, secondRef)
        }
    }
}
