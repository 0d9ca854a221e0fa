/*
 * Exposes visit-entry network calls as cold flows over a token-authenticated Retrofit service.
 * Each single-call method emits one service response and retries on IOException through
 * retryWithPolicy. getVisitListByPaging instead builds a Pager whose inner paging source calls the
 * same list endpoint page by page. That source also writes the server's total count into a shared
 * state flow, which callers read through totalCountFlow. No request is sent until a returned flow
 * is collected.
 */
package com.skt.jumpvr.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.skt.JumpVrApplication
import com.skt.jumpvr.model.visit.MemberSanctionResponse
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
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.network.visit.RetrofitVisitService

import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update

class MySpaceTraceRepository {

    /**
     * Lazy, so the client is built on the first service call and reads JumpVrApplication.instance
     * then, not when the repository is constructed.
     */
    private val service: RetrofitVisitService by lazy {
        RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(RetrofitVisitService::class.java)
    }

    /** Signals that the visit list must reload after an abuse report; nothing emits it yet. */
    val abuseLink = MutableSharedFlow<Unit>()

    /**
     * Holds the total count from the most recent successful page load. It starts at 0 and falls
     * back to 0 when pageInfo or its count is null.
     */
    private val _totalCount = MutableStateFlow(0L)
    val totalCountFlow: StateFlow<Long> = _totalCount

    fun getMemberSanction(): Flow<RetrofitResponse<MemberSanctionResponse>> {
        // The flow is cold, so every collection calls the service again. A retry re-runs this
        // block, so a retried post or delete sends the request again.
        return flow { emit(service.getMemberSanction()) }
            .retryWithPolicy(DefaultRetryPolicy())
    }

    fun getVisitList(
        userIdx: Int,
        lastVisitNo: Long?,
        topShowVisitNo: Long?,
        size: Int?
    ): Flow<RetrofitResponse<VisitListData>> {
        return flow {
            emit(service.getVisitList(userIdx, lastVisitNo, topShowVisitNo, size))
        }.retryWithPolicy(DefaultRetryPolicy())
    }

    fun getVisitListByPaging(userIdx: Int, topVisitNo: Long?): Flow<PagingData<VisitListData.VisitItem>> {
        // Page size, prefetch and initial size are all 10. This matches the size of 10 passed in
        // load and the threshold used for isLastPage, so changing one without the others changes
        // end-of-list detection.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { VisitListPagingSource(userIdx, topVisitNo) }
        ).flow
    }

    fun postVisitCheck(userIdx: Int): Flow<RetrofitResponse<VisitCheckRequest>> {
        return flow { emit(service.postVisitCheck(userIdx)) }
            .retryWithPolicy(DefaultRetryPolicy())
    }

    fun postVisitInfo(request: VisitWriteRequest): Flow<RetrofitResponse<VisitWriteResponse>> {
        return flow { emit(service.postVisitInfo(request)) }
            .retryWithPolicy(DefaultRetryPolicy())
    }

    fun postVisitReact(request: VisitReactRequest): Flow<RetrofitResponse<Any>> {
        return flow { emit(service.postVisitReact(request)) }
            .retryWithPolicy(DefaultRetryPolicy())
    }

    fun postVisitReplyInfo(request: VisitReplyWriteRequest): Flow<RetrofitResponse<VisitReplyWriteResponse>> {
        return flow { emit(service.postVisitReplyInfo(request)) }
            .retryWithPolicy(DefaultRetryPolicy())
    }

    fun postVisitReplyReact(request: VisitReplyReactRequest): Flow<RetrofitResponse<Any>> {
        return flow { emit(service.postVisitReplyReact(request)) }
            .retryWithPolicy(DefaultRetryPolicy())
    }

    fun putVisitInfo(request: VisitModifyRequest): Flow<RetrofitResponse<Any>> {
        return flow { emit(service.putVisitInfo(request)) }
            .retryWithPolicy(DefaultRetryPolicy())
    }

    fun deleteVisitInfo(visitNo: Long): Flow<RetrofitResponse<Any>> {
        return flow { emit(service.deleteVisitInfo(visitNo)) }
            .retryWithPolicy(DefaultRetryPolicy())
    }

    fun deleteVisitReplyInfo(visitReplyNo: Long): Flow<RetrofitResponse<Any>> {
        return flow { emit(service.deleteVisitReplyInfo(visitReplyNo)) }
            .retryWithPolicy(DefaultRetryPolicy())
    }

    fun putVisitReplyInfo(request: VisitReplyModifyRequest): Flow<RetrofitResponse<Any>> {
        return flow { emit(service.putVisitReplyInfo(request)) }
            .retryWithPolicy(DefaultRetryPolicy())
    }

    private fun <T> Flow<T>.retryWithPolicy(retryPolicy: RetryPolicy): Flow<T> {
        // Only a DefaultRetryPolicy passes this cast. currentDelay is created once per returned
        // flow, so it keeps any growth across re-collections of that same flow.
        var currentDelay = (retryPolicy as DefaultRetryPolicy).delayMillis
        val delayFactor = retryPolicy.delayFactor

        // With the defaults, attempts 0, 1 and 2 each wait 400 ms and retry, because a factor of 1
        // keeps the delay constant, giving at most four calls. A fourth IOException, or any other
        // exception, reaches the collector. With a factor of 2, the waits would be 400, 800 and
        // 1600 ms.
        return this.retryWhen { cause, attempt ->
            if (cause is IOException && attempt < retryPolicy.numRetries) {
                delay(currentDelay)
                currentDelay *= delayFactor
                true
            } else {
                false
            }
        }
    }

    interface RetryPolicy {
        val numRetries: Int
    }

    data class DefaultRetryPolicy(
        override val numRetries: Int = 3,
        val delayMillis: Long = 400,
        val delayFactor: Long = 1
    ) : RetryPolicy


    /**
     * Declared inner so it can reach the outer service and _totalCount.
     */
    inner class VisitListPagingSource(
        private val userIdx: Int,
        private val topVisitNo: Long?
    ) : PagingSource<Long, VisitListData.VisitItem>() {

        init {
            LogUtil.logDebug("GuestBookRepository", "VisitListPagingSource init")
        }

        /**
         * Returning null makes a refresh start again from the first page, with a null key.
         */
        override fun getRefreshKey(state: PagingState<Long, VisitListData.VisitItem>): Long? = null

        override suspend fun load(params: LoadParams<Long>): LoadResult<Long, VisitListData.VisitItem> {
            return try {
                // The key is null on the first load. Later keys are the visitNo of the last
                // unfiltered item of the previous page.
                val recentVisitNo = params.key
                val response = service.getVisitList(
                    userIdx = userIdx,
                    lastVisitNo = recentVisitNo,
                    topShowVisitNo = topVisitNo,
                    size = 10
                )

                // A null data field throws here and is returned below as LoadResult.Error.
                val data = response.data!!
                // Checked on the unfiltered list: a page of 7 raw items ends paging, while 10 raw
                // items filtered down to 4 still continues.
                val isLastPage = data.visitList.size < 10
                _totalCount.update { data.pageInfo?.totalCount ?: 0 }

                // Entries with status 9, and entries with status 8 that have no reply, are hidden.
                // The nextKey still comes from the raw list, so hidden entries do not shift the
                // cursor. prevKey is null, so the list only appends.
                LoadResult.Page(
                    data = data.visitList.filterNot { it.status == 9 || (it.status == 8 && !it.existReply()) },
                    prevKey = null,
                    nextKey = if (isLastPage) null else data.visitList.lastOrNull()?.visitNo
                )
            } catch (e: Exception) {
                e.printStackTrace()
                LoadResult.Error(e)
            }
        }
    }

}
