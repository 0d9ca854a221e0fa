/*
 * Declares the Retrofit endpoints for visit posts, their replies and reactions, plus a member
 * sanction lookup. Every method is a suspend call wrapped in RetrofitResponse. Paths start with
 * "/", so they resolve from the base URL's host root. Request bodies are typed objects serialized
 * by Retrofit's configured converter.
 */
package com.skt.jumpvr.network.visit

import com.skt.jumpvr.model.visit.MemberSanctionResponse
import com.skt.jumpvr.model.visit.VisitBoxResponse
import com.skt.jumpvr.model.visit.VisitCheckRequest
import com.skt.jumpvr.model.visit.VisitListData
import com.skt.jumpvr.model.visit.VisitModifyRequest
import com.skt.jumpvr.model.visit.VisitReactRequest
import com.skt.jumpvr.model.visit.VisitReplyModifyRequest
import com.skt.jumpvr.model.visit.VisitReplyReactRequest
import com.skt.jumpvr.model.visit.VisitReplyWriteRequest
import com.skt.jumpvr.model.visit.VisitReplyWriteResponse
import com.skt.jumpvr.model.visit.VisitWriteRequest
import com.skt.jumpvr.model.visit.VisitWriteResponse
import com.skt.jumpvr.network.RetrofitResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RetrofitVisitService {
     @POST("/api/v3/visit/info")
     suspend fun postVisitInfo(@Body request: VisitWriteRequest): RetrofitResponse<VisitWriteResponse>

     /**
      * Any null among lastVisitNo, topShowVisitNo and size is left out of the query string; only
      * userIdx is always sent.
      */
     @GET("/api/v3/visit/list")
     suspend fun getVisitList(@Query("userIdx")userIdx: Int,
                              @Query("lastVisitNo")lastVisitNo : Long?,
                              @Query("topShowVisitNo")topShowVisitNo : Long?,
                              @Query("size")size : Int?):RetrofitResponse<VisitListData>

     /**
      * Takes no parameters, so whatever selects the data must travel outside this call, such as in
      * headers set on the client.
      */
     @GET("/api/v3/visit/box")
     suspend fun getVisitBox(): RetrofitResponse<VisitBoxResponse>

     @DELETE("/api/v3/visit/info")
     suspend fun deleteVisitInfo(@Query("visitNo") visitNo: Long): RetrofitResponse<Any>

     @PUT("/api/v3/visit/info")
     suspend fun putVisitInfo(@Body request: VisitModifyRequest):RetrofitResponse<Any>

     @POST("/api/v3/visit/react")
     suspend fun postVisitReact(@Body request: VisitReactRequest):RetrofitResponse<Any>

     @POST("/api/v3/visit/reply/info")
     suspend fun postVisitReplyInfo(@Body request: VisitReplyWriteRequest):RetrofitResponse<VisitReplyWriteResponse>

     @DELETE("/api/v3/visit/reply/info")
     suspend fun deleteVisitReplyInfo(@Query("visitReplyNo") visitReplyNo: Long): RetrofitResponse<Any>

     @PUT("/api/v3/visit/reply/info")
     suspend fun putVisitReplyInfo(@Body request: VisitReplyModifyRequest):RetrofitResponse<Any>

     @POST("/api/v3/visit/reply/react")
     suspend fun postVisitReplyReact(@Body request: VisitReplyReactRequest):RetrofitResponse<Any>

     /**
      * Sits under the member path rather than visit, though it is declared here.
      */
     @GET("/api/v3/member/sanction")
     suspend fun getMemberSanction(): RetrofitResponse<MemberSanctionResponse>

     /**
      * Sends userIdx as a query parameter with no body. The response is typed as
      * VisitCheckRequest.
      */
     @POST("/api/v3/visit/check")
     suspend fun postVisitCheck(@Query("userIdx")userIdx: Int): RetrofitResponse<VisitCheckRequest>

}
