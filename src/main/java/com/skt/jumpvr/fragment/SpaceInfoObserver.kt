/*
 * Handles a profile response for the home fragment. On status 200 it forwards the space info,
 * checks the region for the profile's geofence zone, then runs the fragment's deeplink check.
 * Other statuses, errors, completion and subscription are ignored.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.ProfileOther
import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.disposables.Disposable
import app.karaoke.KaraokeNativeService
import observer.RequestObserver

internal class SpaceInfoObserver(private val fragment: IfhomeFragment) : RequestObserver<RetrofitResponse<ProfileOther>> {
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }

    override fun onNext(resp: RetrofitResponse<ProfileOther>) {
        if (resp.status == 200) {
            // A null body yields a null profile, and null values are passed on to both calls.
            val profileOther: ProfileOther? = resp.data as ProfileOther?
            fragment.sendSpaceInfoEvent(profileOther?.spaceInfo)
            KaraokeNativeService.getInstance().checkRegionByZone(profileOther?.profile?.geofenceZonCd)
            fragment.checkDeeplink()
        }
    }

    override fun onSubscribe(d: Disposable) {
    }
}
