package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MomentRepository
import kotlinx.coroutines.flow.catch

/**
 * Issues the same repository call as requestHotMeetupList with arguments 0 and 1, but collects it
 * with HotMeetupPhotoListCollector, whose results end on the shared hotMeetupListEvent.
 */
suspend fun MomentFragmentViewModel.requestHotMeetupPhotoList(momentNo: Long) {
    MomentRepository.getInstance(getApplication())
        .getLastHotMeetupList(getApplication(),0, 1, momentNo)
        .catch { e -> RetrofitResponse.handleError(getApplication(), e) }
        .collect(HotMeetupPhotoListCollector(this, momentNo))
}
