package com.skt.jumpvr.fragment.karaoke

import com.google.android.play.core.assetpacks.d_2
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentObserveData8(
    private val fragment: KaraokeModeFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(b: Boolean?) {
        d_2.o("[KaraokeModeFragment]", "[autoPlay][changed] value : $b")

        // Both values must already be set or this throws; the autoPlay value itself is not used.
        val singing = fragment.viewModel.isSinging.value!!
        val songList = fragment.viewModelReserveSong.mSongList.value!!
        fragment.updatePlayStopButtons(singing, songList)
    }
}
