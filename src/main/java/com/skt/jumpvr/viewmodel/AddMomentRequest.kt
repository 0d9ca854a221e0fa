/*
 * Builds the multipart form for a new moment and sends it through a token-authenticated moment
 * service. Responses go to AddMomentResponseCollector. Failures clear the loading flag and are
 * reported and logged.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.MomentApiHelperImpl
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMomentService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MomentRepository
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.catch

suspend fun MomentFragmentViewModel.requestAddMomentFinal(momentTitle: String, defaultImageNo: Long) {
    val momentRepository = MomentRepository.getInstance(getApplication())

    val service = RetrofitClient.getClientWithToken(getApplication()).create(
        RetrofitMomentService::class.java)
    // Multipart form fields and the optional image part for the new moment
    val parts = momentRepository.buildMomentUploadParts(momentTitle, defaultImageNo.toInt(), null)
    // The catch sits before collect, so it handles only errors from the request flow, and it emits
    // nothing in their place.
    MomentApiHelperImpl(service).requestAddMoment(parts.first.toMutableMap(), parts.second).catch {

        // Loading is cleared here only on failure; the success path leaves it unchanged.
        isLoading.value = false

        RetrofitResponse.handleError(getApplication(), it)

        LogUtil.logErrorWithThrowable("MomentFragmentViewModel", "requestAddNewMoment error ", it)
    }
        .collect(AddMomentResponseCollector(this))
}
