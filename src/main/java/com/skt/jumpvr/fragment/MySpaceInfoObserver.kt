/*
 * Handles a profile request result for a home fragment. Only a response with status 200 is acted
 * on: its ProfileMy data feeds the fragment's space-info event and property setup, then the
 * karaoke service's zone-based region check, then a deeplink check. Errors, subscription and
 * completion are ignored.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.ProfileMy
import com.skt.jumpvr.network.RetrofitResponse
import app.karaoke.KaraokeNativeService
import observer.RequestObserver
import io.reactivex.disposables.Disposable

class MySpaceInfoObserver(
    val fragment: IfhomeFragment,
    val responseJson: String
) : RequestObserver<RetrofitResponse<*>> {

    override fun onError(e: Throwable) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(resp: RetrofitResponse<*>) {
        // Other statuses are dropped silently, while null data passes null along.
        if (resp.status == 200) {
            fragment.sendSpaceInfoEvent(
                (resp.data as ProfileMy?)?.spaceInfo
            )
            fragment.initMySpacePropertyInfo(
                responseJson,
                (resp.data as ProfileMy?)?.spaceInfo
            )
            KaraokeNativeService.getInstance().checkRegionByZone(
                (resp.data as ProfileMy?)?.profile?.geofenceZonCd
            )
            fragment.checkDeeplink()
        }
    }
}
