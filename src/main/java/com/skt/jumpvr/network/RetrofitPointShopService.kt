/*
 * Declares Retrofit endpoints for the point shop and in-app stone orders. Every call is a suspend
 * POST that sends a request object as its body to a secured /avt path and returns
 * RetrofitResponse.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.reponse.pointshop.PointPurchaseResult
import com.skt.jumpvr.model.dataset.reponse.pointshop.PointShopMain
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneOrderNo
import com.skt.jumpvr.model.dataset.request.pointshop.RequestConsume
import com.skt.jumpvr.model.dataset.request.pointshop.RequestCreateOrdNo
import com.skt.jumpvr.model.dataset.request.pointshop.RequestPointShop
import com.skt.jumpvr.model.dataset.request.pointshop.RequestPurchasePoint
import com.skt.jumpvr.model.dataset.request.pointshop.RequestStatus

import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitPointShopService {

    @POST("/avt/pointshop/secured/main")
    suspend fun requestPointShopMain(@Body requestPointShop: RequestPointShop): RetrofitResponse<PointShopMain>

    @POST("/avt/pointshop/secured/freepoint/purchase")
    suspend fun requestPurchasePoint(@Body requestPurchasePoint: RequestPurchasePoint): RetrofitResponse<PointPurchaseResult>

    /**
     * Returns a StoneOrderNo built from the RequestCreateOrdNo body.
     */
    @POST("/avt/iap/secured/create/ordno")
    suspend fun requestCreateStoneOrderNo(@Body requestCreateOrdNo: RequestCreateOrdNo): RetrofitResponse<StoneOrderNo>

    /**
     * Status and consume return a plain String payload rather than a model type.
     */
    @POST("/avt/iap/secured/ordno/status")
    suspend fun requestStatus(@Body requestStatus: RequestStatus): RetrofitResponse<String>

    @POST("/avt/iap/secured/product/consume")
    suspend fun requestConsumeProduct(@Body requestConsume: RequestConsume): RetrofitResponse<String>

}
