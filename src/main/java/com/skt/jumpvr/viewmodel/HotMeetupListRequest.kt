/*
 * Fetches the last hot meetup list for a moment with fixed arguments 0 and 1, sends flow errors to
 * RetrofitResponse.handleError, and passes each response to HotMeetupListCollector.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MomentRepository
import kotlinx.coroutines.flow.catch

suspend fun MomentFragmentViewModel.requestHotMeetupList(momentNo: Long) {
    MomentRepository.getInstance(getApplication())
        .getLastHotMeetupList(getApplication(),0, 1, momentNo)
        .catch { e -> RetrofitResponse.handleError(getApplication(), e) }
        .collect(HotMeetupListCollector(this, momentNo))
}
