/*
 * Declares suspend Retrofit GET calls for the K-pop hotel screens: artist groups, hotel info,
 * news, fan missions, and the lounge popup and follow state.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroupList
import com.skt.jumpvr.model.dataset.response.kpop.FanMissionDetailMain
import com.skt.jumpvr.model.dataset.response.kpop.FanMissionList
import com.skt.jumpvr.model.dataset.response.kpop.HotelNewsList
import com.skt.jumpvr.model.dataset.response.kpop.LoungeIsFollow
import com.skt.jumpvr.model.dataset.response.kpop.LoungePopup

import retrofit2.http.GET
import retrofit2.http.Query

interface RetrofitKpopHotelService {
    /**
     * A null size is dropped from the query, leaving only type.
     */
    @GET("/kpop/home/v1/groups")
    suspend fun requestKpopArtistGroupList(
        @Query("type") type : String,
        @Query("size") size : Int?
    ): RetrofitResponse<ArtistGroupList>

    /**
     * Returns the same ArtistGroupList type as the group list call.
     */
    @GET("/kpop/home/v1/hotelInfo")
    suspend fun requestHotelInfo(): RetrofitResponse<ArtistGroupList>

    /**
     * Every parameter is nullable, and Retrofit sends only the non-null ones.
     */
    @GET("/kpop/home/v1/news")
    suspend fun requestHotelNews(
        @Query("artistGrpNo") artistGrpNo : Int?,
        @Query("lastPostNo") lastPostNo : Int?,
        @Query("size") size : Int?
    ): RetrofitResponse<HotelNewsList>

    /**
     * artistGrpNo is always sent here, while lastMissionNo and size drop out of the query when
     * null.
     */
    @GET("/kpop/mission/v1/list")
    suspend fun requestFanMissionList(
        @Query("artistGrpNo") artistGrpNo : Int,
        @Query("lastMissionNo") lastMissionNo : Int?,
        @Query("size") size : Int?
    ): RetrofitResponse<FanMissionList>

    /**
     * Hits the mission detail path, keyed by artistGrpFanMissionNo, and decodes a
     * FanMissionDetailMain.
     */
    @GET("/kpop/mission/v1/detail")
    suspend fun requestHotelNewsDetail(
        @Query("artistGrpFanMissionNo") artistGrpFanMissionNo : Int
    ): RetrofitResponse<FanMissionDetailMain>

    @GET("/kpop/lounge/v1/popup")
    suspend fun requestLoungePopup(
        @Query("spaceUserIdx") spaceUserIdx : Int
    ): RetrofitResponse<LoungePopup>

    @GET("/kpop/lounge/v1/isFollow")
    suspend fun requestLoungeIsFollow(
        @Query("spaceUserIdx") spaceUserIdx : Int
    ): RetrofitResponse<LoungeIsFollow>
}
