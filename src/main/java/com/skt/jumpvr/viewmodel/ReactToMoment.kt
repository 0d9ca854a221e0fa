/*
 * Sends a reaction toggle for one moment through a token-authenticated service and hands the
 * responses to ReactResponseCollector.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.MomentApiHelperImpl
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMomentService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MomentRepository
import kotlinx.coroutines.flow.catch

suspend fun MomentFragmentViewModel.reactToMoment(momentNo: Long, momentReactToggle: Boolean) {
    val momentRepository = MomentRepository.getInstance(getApplication())

    val service = RetrofitClient.getClientWithToken(getApplication()).create(
        RetrofitMomentService::class.java)
    // Unlike the add path, errors here are reported but neither logged nor used to clear loading.
    MomentApiHelperImpl(service).requestReactMoment(momentNo, momentReactToggle).catch {
        RetrofitResponse.handleError(getApplication(), it)
    }.collect(ReactResponseCollector(this))
}
