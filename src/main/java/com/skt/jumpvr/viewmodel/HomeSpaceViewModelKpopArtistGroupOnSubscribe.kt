/*
 * Logs a debug line when the artist-group request is subscribed; the Disposable is not kept.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable

internal object HomeSpaceViewModelKpopArtistGroupOnSubscribe : (Disposable) -> Unit {

    override fun invoke(d: Disposable) {
        LogUtil.logDebug(HomeSpaceViewModel.TAG, "[requestKpopArtistGroup] onSubscribe")
    }
}
