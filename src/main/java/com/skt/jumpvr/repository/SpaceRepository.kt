/*
 * Turns a profile fetch into a stream of that profile's space info. Responses without data or
 * space info are filtered out, so the stream may end with no value. The RxJava 2 result passes
 * through a buffered Flowable to become an RxJava 3 Observable.
 */
package com.skt.jumpvr.repository

import android.content.Context
import com.skt.jumpvr.model.dataset.response.SpaceInfo
import io.reactivex.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable

/** A space's info, read from the owner's profile (my profile or another user's). */
class SpaceRepository {

    /**
     * The null check in filter is what lets map read data.spaceInfo directly.
     */
    fun getMySpaceInfo(context: Context): Observable<SpaceInfo> =
        Observable.fromPublisher(
            ProfileRepository.getInstance().fetchMyProfile(context)
                .filter { it.data?.spaceInfo != null }
                .map { it.data.spaceInfo }
                .toFlowable(BackpressureStrategy.BUFFER)
        )

    /**
     * Same chain, fed by the profile of the user with userIdx.
     */
    fun getSpaceInfo(context: Context, userIdx: Int): Observable<SpaceInfo> =
        Observable.fromPublisher(
            ProfileRepository.getInstance().fetchOtherProfile(context, userIdx)
                .filter { it.data?.spaceInfo != null }
                .map { it.data.spaceInfo }
                .toFlowable(BackpressureStrategy.BUFFER)
        )

    companion object {
        // Created along with the companion and shared by every caller.
        private val instance = SpaceRepository()

        @JvmStatic
        fun getInstance(): SpaceRepository = instance
    }
}
