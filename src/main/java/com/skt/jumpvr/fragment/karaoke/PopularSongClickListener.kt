/*
 * Handles a tap on a song in the popular list by closing the enclosing song picker, then reserving
 * the song under the host's connected uid with the source tag "popular". If reserveSong reports
 * false, the owning fragment is asked to request mic permission.
 */
package com.skt.jumpvr.fragment.karaoke

import android.util.Log
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import com.skt.jumpvr.repository.UserRepository
import effect.PopularSongAdapter
import app.karaoke.KaraokeUCFEventPublisher

class PopularSongClickListener(
    val fragment: KaraokePopularSongListFragment
) : PopularSongAdapter.SongCallback {

    override fun onItemClick(song: Song?) {
        LogUtil.logDebug(
            "[KaraokePopularSongListFragment]",
            "[onItemClick] !!!! song clicked!!!! : " + song
        )

        (fragment.parentFragment as? KaraokeSelectSongTapFragment)?.let {
            // Runs before the null check, so the picker closes even when the tapped song is null.
            it.closeParent()
        }
        song ?: run {
            Log.w("[KaraokePopularSongListFragment]", "[onItemClick] song is null")
            return
        }
        // reserve song
        val hostConnectedUid = UserRepository.getInstance(fragment.context!!).getHostConnectUid()

        val reserved = KaraokeUCFEventPublisher.getInstance().reserveSong(fragment.context!!, song, hostConnectedUid, "popular")
        if (reserved == false) {
            LogUtil.logDebug(
                "[KaraokePopularSongListFragment]",
                "[onItemClick] reservation failed. cuz, no mic permission. going to request mic permission"
            )

            fragment.requestMicPermission()
        }

    }
}
