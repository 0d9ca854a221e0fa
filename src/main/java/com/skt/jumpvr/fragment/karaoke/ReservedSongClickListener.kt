package com.skt.jumpvr.fragment.karaoke

import com.google.android.play.core.assetpacks.d_2
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo
import effect.ReservedSongAdapter
import app.karaoke.KaraokeUCFEventPublisher

/**
 * Reserved entries ignore taps; only deletion does anything.
 */
class ReservedSongClickListener : ReservedSongAdapter.SongCallback {

    override fun onItemClick(info: SongBaseInfo?) {
        // DO NOTHING
    }

    override fun onDeleteItem(info: SongBaseInfo?) {
        d_2.o("[KaraokeReservedSongListTapFragment]", "[onDeleteItem] clicked : $info")

        // Cancellation is keyed by both song code and singer, so the same song reserved by two
        // users is cancelled separately.
        KaraokeUCFEventPublisher.instance.cancelReservedSong(info!!.songCode, info.singerUserIdx)
    }
}
