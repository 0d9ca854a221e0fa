/*
 * On each autoPlay change, whatever its value, re-runs updatePlayStopButtons with the current
 * isSinging value and reserved song list.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentObserveData8(
    private val fragment: KaraokeModeFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(b: Boolean?) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[autoPlay][changed] value : $b")

        // Both !! reads throw if either value is still null when autoPlay changes.
        val singing = fragment.viewModel.isSinging.value!!
        val songList = fragment.viewModelReserveSong.mSongList.value!!
        fragment.updatePlayStopButtons(singing, songList)
    }
}
