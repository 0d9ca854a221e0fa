/*
 * Wraps each point-shop network call in a cold Kotlin Flow that builds a token-bearing Retrofit
 * service from the application instance and emits that call's single response. Nothing is sent
 * until a flow is collected, and each collection creates the service and repeats the request. A
 * companion object caches a shared repository instance.
 */
package com.skt.jumpvr.repository

import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.reponse.pointshop.PointPurchaseResult
import com.skt.jumpvr.model.dataset.reponse.pointshop.PointShopMain
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneOrderNo
import com.skt.jumpvr.model.dataset.request.pointshop.RequestConsume
import com.skt.jumpvr.model.dataset.request.pointshop.RequestCreateOrdNo
import com.skt.jumpvr.model.dataset.request.pointshop.RequestPointShop
import com.skt.jumpvr.model.dataset.request.pointshop.RequestPurchasePoint
import com.skt.jumpvr.model.dataset.request.pointshop.RequestStatus
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitPointShopService
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.flow

class PointShopRepository  {

    /**
     * Emits exactly one value per collection; an exception thrown by client creation or the
     * service call reaches the collector rather than being emitted.
     */
    fun requestConsumeProduct(requestConsume: RequestConsume) = flow<RetrofitResponse<String>>{
        val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(
            RetrofitPointShopService::class.java)
        emit(service.requestConsumeProduct(requestConsume))
    }

    fun requestCreateStoneOrderNo(requestCreateOrdNo: RequestCreateOrdNo) = flow<RetrofitResponse<StoneOrderNo>>{
        val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(
            RetrofitPointShopService::class.java)
        emit(service.requestCreateStoneOrderNo(requestCreateOrdNo))
    }

    /**
     * The request body is always RequestPointShop("01"), so callers cannot vary it.
     */
    fun requestPointShopMain() = flow<RetrofitResponse<PointShopMain>>{
        val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(
            RetrofitPointShopService::class.java)
        emit(service.requestPointShopMain(RequestPointShop("01")))
    }

    /**
     * Builds the request body from the two arguments using named parameters, so the parameter
     * order of RequestPurchasePoint does not matter here.
     */
    fun requestPurchasePoint(ecoPrdNo: Long, pntKey: String) = flow<RetrofitResponse<PointPurchaseResult>>{
        val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(
            RetrofitPointShopService::class.java)
        emit(service.requestPurchasePoint(RequestPurchasePoint(ecoPrdNo = ecoPrdNo, pntKey = pntKey)))
    }

    fun requestSendStatus(requestStatus: RequestStatus) = flow<RetrofitResponse<String>>{
        val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(
            RetrofitPointShopService::class.java)
        emit(service.requestStatus(requestStatus))
    }


    companion object {
        /**
         * Volatile makes an assigned instance visible to threads that read it outside the
         * synchronized block.
         */
        @Volatile
        private var instance: PointShopRepository? = null
        /**
         * Returns the cached instance when set; otherwise it assigns a new one while holding the
         * companion's lock.
         */
        fun getInstance(): PointShopRepository  =
            instance ?: synchronized(this){
                instance = PointShopRepository()
                instance!!
            }

    }

}
