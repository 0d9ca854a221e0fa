/*
 * Declares suspend Retrofit calls for friend lists: today's jumpers, and the following and
 * follower lists of a user.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.FriendFollower
import com.skt.jumpvr.model.dataset.FriendFollowing
import com.skt.jumpvr.model.dataset.FriendTodayJumper

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RetrofitFriendListService {
    @GET("/api/v3/friend/todayJumper")
    suspend fun requestFriendTodayJumper(): RetrofitResponse<FriendTodayJumper>

    /**
     * userIdx fills the path segment, and each params entry becomes a query parameter with its Int
     * value written as text.
     */
    @GET("/api/v3/friend/following/{userIdx}")
    suspend fun requestFriendFollowing(
        @Path("userIdx") userIdx : Long,
        @QueryMap params : Map<String, Int>
    ): RetrofitResponse<FriendFollowing>

    @GET("/api/v3/friend/follower/{userIdx}")
    suspend fun requestFriendFollower(
        @Path("userIdx") userIdx : Long,
        @QueryMap params : Map<String, Int>
    ): RetrofitResponse<FriendFollower>
}
