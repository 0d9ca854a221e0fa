/*
 * Re-runs updatePlayStopButtons with the new isSinging value and the current reserved song list,
 * which must already be non-null or the !! read throws.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentObserveData9(
    private val fragment: KaraokeModeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[isSinging][changed] isSinging: $it")

        val singing = it
        val songList = fragment.viewModelReserveSong.mSongList.value!!
        fragment.updatePlayStopButtons(singing, songList)
    }
}
