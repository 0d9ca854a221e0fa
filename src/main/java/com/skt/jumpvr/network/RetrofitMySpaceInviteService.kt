/*
 * Declares Retrofit calls for inviting followers into the user's space: a paged, word-filtered
 * follow list, the invite itself, and the alarm member lookup. The Observable invite call needs an
 * RxJava call adapter and sends nothing until subscribed.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.AlarmMember
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteFollowListResponse
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteRequest
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RetrofitMySpaceInviteService {
    /**
     * size, page and word are all non-null and always sent.
     */
    @GET("/api/v3/space/myspace/inviteFollow")
    suspend fun requestMySpaceInviteFollowList(
        @Query("size") size : Int,
        @Query("page") page : Int,
        @Query("word") word : String
    ): RetrofitResponse<MySpaceInviteFollowListResponse>

    /**
     * 공간 초대하기
     */
    @POST("/api/v3/space/myspace/invite")
    fun requestMySpaceInvite(
        @Body params: MySpaceInviteRequest
    ): Observable<RetrofitResponse<MySpaceInviteResponse>>


    /**
     * Same path and types as HomeSubDepthService.requestAlarmMember.
     */
    @GET("/api/v3/alarm/member")
    suspend fun requestAlarmMember(
        @QueryMap params : Map<String, String>
    ): RetrofitResponse<AlarmMember>

}
