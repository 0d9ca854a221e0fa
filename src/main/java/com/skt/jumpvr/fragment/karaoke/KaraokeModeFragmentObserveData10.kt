/*
 * Reacts to a new reserved song list by refreshing the fragment's play and stop buttons, but only
 * while the view model says no song is being sung.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentObserveData10(
    private val fragment: KaraokeModeFragment
) : Function1<List<SongBaseInfo>, Unit> {
    override fun invoke(list: List<SongBaseInfo>) {
        // The !! throws if isSinging still holds null, so it must be set before the list first
        // changes.
        val singing = fragment.viewModel.isSinging.value!!
        LogUtil.logDebug("[KaraokeModeFragment]", "[reservedSongDatasource][changed] list : $list, singing : $singing")

        if (!singing) {
            fragment.updatePlayStopButtons(false, list)
        }
    }
}
