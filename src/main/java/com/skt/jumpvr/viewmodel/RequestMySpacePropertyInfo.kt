/*
 * Fetches the user's profile, the space background list and the space structure list concurrently,
 * then picks the background and structure whose numbers match the profile's space info. All three
 * async calls start before any await, so the requests overlap. The consumer gets the matched pair
 * only when every result is Success, otherwise null.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import io.reactivex.functions.Consumer as Consumer2
import com.skt.jumpvr.model.dataset.ProfileMy
import com.skt.jumpvr.model.dataset.SpaceBackground
import com.skt.jumpvr.model.dataset.SpaceBackgroundList
import com.skt.jumpvr.model.dataset.SpaceStructure
import com.skt.jumpvr.model.dataset.SpaceStructureList
import com.skt.jumpvr.repository.MySpaceRestartRepository
import com.skt.jumpvr.repository.ProfileRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//스페이스 속성 정보 요청
private suspend fun MySpaceDecoViewModel2.requestMySpacePropertyInfo(activity: Context, consumer:
Consumer2<Pair<SpaceBackground?, SpaceStructure?>?>) = coroutineScope {
    // 비동기적으로 데이터 요청
    val deferredProfile = async { loadDataCatch(ProfileRepository.getInstance().fetchMyProfile(activity), false) }
    val deferredBackground = async { loadDataCatch(MySpaceRestartRepository.getInstance().requestSpaceBackground()) }
    val deferredStructure = async { loadDataCatch(MySpaceRestartRepository.getInstance().requestSpaceStructureList()) }

    // 결과 대기 및 처리
    val profileResult = deferredProfile.await()
    val backgroundResult = deferredBackground.await()
    val structureResult = deferredStructure.await()

    // 결과 처리 및 콜백 호출
    if (profileResult is NetworkResult.Success && backgroundResult is NetworkResult.Success && structureResult is NetworkResult.Success) {
        val spaceBackground =
            (backgroundResult.response.data as SpaceBackgroundList).spaceBgrdList.firstOrNull {
                // If spaceInfo is null, each entry is compared against null, so the only possible
                // match is an entry whose number is also null.
                it.spaceBgrdNo == (profileResult.response.data as ProfileMy).spaceInfo?.spaceBgrdNo
            }

        val spaceStructure =
            (structureResult.response.data as SpaceStructureList).spaceStruList.firstOrNull {
                it.spaceStruNo == (profileResult.response.data as ProfileMy).spaceInfo?.spaceStruNo
            }

        // The pair is non-null here, but either element is null when no entry matches.
        consumer.accept(Pair(spaceBackground, spaceStructure))
    } else {
        // A failure in any of the three requests ends up here, so the consumer cannot tell which
        // one failed.
        consumer.accept(null)
    }
}
