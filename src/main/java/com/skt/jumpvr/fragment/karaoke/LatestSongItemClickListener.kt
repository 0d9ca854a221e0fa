/*
 * Handles a tap on a song in the latest-songs list. The enclosing song-select tab fragment is
 * closed first, and a null song stops there. Otherwise the song is reserved for the host's connect
 * uid with the source tag "latest". A false result from the reservation makes the fragment request
 * the mic permission.
 */
package com.skt.jumpvr.fragment.karaoke

import android.util.Log
import app.karaoke.KaraokeUCFEventPublisher
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import com.skt.jumpvr.repository.UserRepository
import effect.KaraokeSongListAdapter

class LatestSongItemClickListener(private val fragment: KaraokeLatestSongListFragment) : KaraokeSongListAdapter.ListItem {
    override fun onItemClick(song: Song?) {
        LogUtil.logDebug("[KaraokeLatestSongListFragment]", "[onItemClick] !!!! song clicked!!!! : $song")
        val root = fragment.parentFragment
        // The tab is closed before the song is checked, so a tap on a null item still closes it.
        if (root != null && root is KaraokeSelectSongTapFragment) {
            root.closeParent()
        }

        if (song == null) {
            Log.w("[KaraokeLatestSongListFragment]", "[onItemClick] song is null")
            return
        } // snap. halt this function and return

        // Throws IllegalStateException if the fragment has no context.
        val userUid = UserRepository.getInstance(checkNotNull(fragment.context)).getHostConnectUid()
        val success = KaraokeUCFEventPublisher.getInstance().reserveSong(checkNotNull(fragment.context),
            song, userUid, "latest")

        if (!success) { // no mic permission
            LogUtil.logDebug("[KaraokeLatestSongListFragment]", "[onItemClick] reservation failed. cuz, no mic permission. going to request mic permission")
            fragment.requestMicPermission()
        }
    }




}
