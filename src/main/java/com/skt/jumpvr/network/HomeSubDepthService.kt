/*
 * Declares the Retrofit endpoints behind the home screen's sub-pages: notices, prop status,
 * today's and special spaces, invite reservations, friend and home news, music and play-item
 * ranks, hot items, alarms, follows and post reactions. Suspend methods return the decoded
 * RetrofitResponse directly when a coroutine calls them. Observable methods need an RxJava call
 * adapter on the Retrofit instance and send nothing until subscribed. The methods share no state,
 * and several hit a path that is also declared here or in other services, with different
 * parameters or response types.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.AlarmMember
import com.skt.jumpvr.model.dataset.request.RequestFriendFollow
import com.skt.jumpvr.model.dataset.request.home.RequestGetAvtHotitemSecuredCostumItemList
import com.skt.jumpvr.model.dataset.response.EventThemeResponse
import com.skt.jumpvr.model.dataset.response.FriendNewsResponse
import com.skt.jumpvr.model.dataset.response.HomeNewsResponse
import com.skt.jumpvr.model.dataset.response.HotNewsResponse
import com.skt.jumpvr.model.dataset.response.NoticeResult
import com.skt.jumpvr.model.dataset.response.PostInfoResponse
import com.skt.jumpvr.model.dataset.response.PropResponseData
import com.skt.jumpvr.model.dataset.response.SpecialSpaceResponse
import com.skt.jumpvr.model.dataset.response.TodayShortFormResponse
import com.skt.jumpvr.model.dataset.response.TodaySpaceResponse
import com.skt.jumpvr.model.dataset.response.home.MusicRankList
import com.skt.jumpvr.model.dataset.response.home.PlayItemRankItemData
import com.skt.jumpvr.model.dataset.response.home.ResponseGetAvtHotitemSecuredCostumItemList
import com.skt.jumpvr.model.dataset.response.home.ResponseGetAvtHotitemSecuredMenuList

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

import java.util.HashMap

interface HomeSubDepthService {

    /**
     * 공지사항
     */
    @GET("/play/playitem/noti")
    suspend fun requestSubPageNotice(
        @Query("type") type: String
    ): RetrofitResponse<NoticeResult>

    /**
     * Each map entry becomes one query parameter, with its value turned into text by toString, so
     * callers can mix numbers and strings in one map.
     */
    @GET("/api/v3/decorate/inventory/propStatus")
    suspend fun requestPropStatus(
        @QueryMap params : HashMap<String, Any>
    ): RetrofitResponse<PropResponseData>

    /**
     * Same path as requestSpecialSpace and requestSpecialIfHome; this one is suspend and sends no
     * paging parameters.
     */
    @GET("/api/v3/space/myspace/special")
    suspend fun requestKaraokeHallListTest(): RetrofitResponse<SpecialSpaceResponse>

    /**
     * The DELETE carries both values as query parameters rather than in a body, and the Boolean
     * goes out as true or false.
     */
    @DELETE("/api/v3/space/myspace/deleteInviteReserve")
    fun requestDeleteInvite(
        @Query("inviteReserveUtc") inviteReserveUtc : Long,
        @Query("isInvitingRandom") isInvitingRandom : Boolean
    ): Observable<RetrofitResponse<Any>>

    @PUT("/api/v3/space/myspace/updateInviteReserve")
    fun requestUpdateInvite(
        @Body request : HashMap<String, String?>
    ): Observable<RetrofitResponse<Any>>

    @GET("/api/v3/space/myspace/today")
    fun requestTodaySpace(
        @Query("size") size : Int
    ): Observable<RetrofitResponse<TodaySpaceResponse>>

    @GET("/api/v3/space/myspace/special")
    fun requestSpecialSpace(): Observable<RetrofitResponse<SpecialSpaceResponse>>


    @GET("/api/v3/space/myspace/special")
    suspend fun requestSpecialIfHome(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): RetrofitResponse<SpecialSpaceResponse>

    /**
     * Retrofit leaves a null query value out of the URL, so a null lastMbrPostNewsNo sends only
     * size.
     */
    @GET("/api/v3/post/friendNews")
    suspend fun requestFriendNews(
        @Query("lastMbrPostNewsNo") lastMbrPostNewsNo : Int?,
        @Query("size") size: Int
    ): RetrofitResponse<FriendNewsResponse>

    @GET("/api/v3/post/musicRank")
    suspend fun requestGetPostMusicRank(): RetrofitResponse<MusicRankList>

    @GET("/api/v3/post/shortformToday")
    fun requestShortFormToday(): Observable<RetrofitResponse<TodayShortFormResponse>>

    @GET("/api/v3/post/evtThemePost")
    fun requestEventThemePost(
        @Query("postType") postType : String,
        @Query("evtThemeNo") evtThemeNo : Long
    ): Observable<RetrofitResponse<EventThemeResponse>>

    /**
     * newsSize and popularSize are separate counts, and both are always sent.
     */
    @GET("/api/v3/post/homeNews")
    fun requestHomeNews(
        @Query("newsSize") newsSize: Int,
        @Query("popularSize") popularSize: Int
    ): Observable<RetrofitResponse<HomeNewsResponse>>


    @GET("/api/v3/post/star")
    suspend fun requestHotNews(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): RetrofitResponse<HotNewsResponse>

    /**
     * The configured converter serializes the request object as the POST body.
     */
    @POST("/avt/hotitem/secured/item/list")
    suspend fun requestHotItemList(
        @Body requestGetAvtHotitemSecuredCostumItemList: RequestGetAvtHotitemSecuredCostumItemList,
    ): RetrofitResponse<ResponseGetAvtHotitemSecuredCostumItemList>

    @GET("/avt/hotitem/secured/menu/list")
    suspend fun requestHotItemMenuList(
        @QueryMap params : Map<String, String>
    ): RetrofitResponse<ResponseGetAvtHotitemSecuredMenuList>

    /**
     * Same alarm endpoint as RetrofitMySpaceInviteService.requestAlarmMember.
     */
    @GET("/api/v3/alarm/member")
    suspend fun requestAlarmMember(
        @QueryMap params : Map<String, String>
    ): RetrofitResponse<AlarmMember>

    @GET("/play/playitem/rank/main")
    suspend fun requestGetPlayPlayItemRankList(): RetrofitResponse<List<PlayItemRankItemData>>

    /**
     * Follow and unfollow share one path: following posts a RequestFriendFollow body, while
     * unfollowing (below) uses DELETE with userIdx in the query.
     */
    @POST("/api/v3/friend/follow")
    fun requestPostFollow(
        @Body request: RequestFriendFollow
    ): Observable<RetrofitResponse<Any>>

    @DELETE("/api/v3/friend/follow")
    fun requestPostUnFollow(
        @Query("userIdx") userIdx: Int
    ): Observable<RetrofitResponse<Any>>

    /**
     * Same path as RetrofitFeedService.requestPostInfo, but this one takes a free-form query map
     * and returns an Observable of PostInfoResponse.
     */
    @GET("/api/v3/post/info")
    fun requestPostInfo(
        @QueryMap params: Map<String, String>
    ): Observable<RetrofitResponse<PostInfoResponse>>

    /**
     * Shares the react path with RetrofitFeedService.requestPostReact, but types the reply as Any
     * instead of decoding a PostReact.
     */
    @POST("/api/v3/post/react")
    fun requestPostLike(
        @Body request : HashMap<String, String>
    ): Observable<RetrofitResponse<Any>>

}
