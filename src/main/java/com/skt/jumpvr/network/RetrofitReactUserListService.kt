/*
 * Lists members who reacted to a post, comment, reply or guestbook entry, using two overloads told
 * apart by their parameters.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.ReactList

import retrofit2.http.GET
import retrofit2.http.Query

interface RetrofitReactUserListService {

    // 게시글, 댓글, 답글 좋아요한 멤버 목록 조회
    @GET("/api/v3/post/react/mbrList")
    suspend fun requestReactList(
        @Query("mbrPostNo") mbrPostNo: Long?,
        @Query("cmentNo") cmentNo: Long?,
        @Query("cmentReplyNo") cmentReplyNo: Long?
    ): RetrofitResponse<ReactList>

    // 방명록 좋아요한 멤버 목록 조회
    @GET("api/v3/visit/react/mbrList")
    suspend fun requestReactList(
        @Query("visitNo") visitNo: Long?,
        @Query("visitReplyNo") visitReplyNo: Long?
    ): RetrofitResponse<ReactList>
}
