/*
 * Handles reserved-song list callbacks: taps are ignored, and a delete cancels the reservation by
 * song code and singer index through KaraokeUCFEventPublisher.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo
import effect.ReservedSongAdapter
import app.karaoke.KaraokeUCFEventPublisher

class ReservedSongClickListener : ReservedSongAdapter.SongCallback {

    override fun onItemClick(info: SongBaseInfo?) {
        // DO NOTHING
    }

    override fun onDeleteItem(info: SongBaseInfo?) {
        LogUtil.logDebug("[KaraokeReservedSongListTapFragment]", "[onDeleteItem] clicked : $info")

        // A null info throws here because of the non-null assertion.
        KaraokeUCFEventPublisher.getInstance().cancelReservedSong(info!!.songCode, info.singerUserIdx)
    }
}
