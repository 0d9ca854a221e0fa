/*
 * Loads the space's visitor list page by page through Paging 3 and a token-carrying Retrofit
 * client, and separately fetches the same visit data once with retries. A single shared instance
 * holds two LiveData counters. The inner paging source writes today's and total visit counts into
 * them only when it loads page 0. A non-200 status, a hidden-visitor setting and an empty first
 * page all end a load as LoadResult.Error with a throwable, so the UI reads these cases from the
 * paging load state, not from the list data. requestVisitInfo emits the raw response without
 * paging.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch
import com.skt.jumpvr.network.RespEmptyThrowable
import com.skt.jumpvr.network.RespStatusThrowable
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMySpaceService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.postEvent
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.flowOn

class MySpaceVisitorRepository private constructor(private val context: Context) {

    companion object {
        private const val PAGE_SIZE : Int = 20

        @Volatile
        private var instance: MySpaceVisitorRepository? = null

        /**
         * MySpaceVisitorRepository 싱글톤 생성
         */
        public fun getInstance(context: Context) : MySpaceVisitorRepository {
            // Double-checked locking: the volatile field is read without a lock first, and the
            // lock is taken only while no instance exists. The Context passed on that first call
            // is the one the instance keeps.
            return instance ?: synchronized(this) {
                if (instance == null) instance = MySpaceVisitorRepository(context)
                instance
            }!!
        }
    }

    /**
     * 방문자 통계 정보 load 성공시 업데이트된다.
     */
    val todayVisitCountLive: MutableLiveData<ValueHolder<Long>> = MutableLiveData()
    /**
     * Like the today counter, this is set only on page-0 loads, and 0 is posted when the response
     * has no space summary.
     */
    val totalVisitCountLive: MutableLiveData<ValueHolder<Long>> = MutableLiveData()

    /**
     * 방문자 리스트를 가져오는 함수
     */
    fun requestMySpaceVisitorList(context: Context) : Flow<PagingData<ResponseMySpaceSearch.MySpaceInfo>> {
        // Each refresh gets a new paging source from the factory. Both the first and later loads
        // ask for 20 items, and the next page is requested once the user is within 20 items of the
        // end. With placeholders off, the list grows only by items actually loaded.
        return Pager(
                PagingConfig(
                    pageSize = PAGE_SIZE,
                    initialLoadSize = PAGE_SIZE,
                    enablePlaceholders = false,
                    prefetchDistance = PAGE_SIZE,
                ),
                pagingSourceFactory = { MySpaceVisitorListPagingSource(context) }
            ).flow.flowOn(Dispatchers.IO)
    }

    inner class MySpaceVisitorListPagingSource(private val context: Context) : PagingSource<Int,
            ResponseMySpaceSearch.MySpaceInfo>() {

        private val TAG = "MySpaceVisitorRepository"

        /**
         * Rebuilds the key of the page nearest the anchor from its neighbour's key. A page with
         * prevKey 2 yields 3, and a first page with prevKey null and nextKey 1 yields 0.
         */
        override fun getRefreshKey(state: PagingState<Int, ResponseMySpaceSearch.MySpaceInfo>): Int? {
            val anchorPosition : Int = state.anchorPosition ?: return null
            val page =
                state.closestPageToPosition(anchorPosition) ?: return null

            val prevKey = page.prevKey
            if (prevKey != null) {
                return prevKey + 1
            }

            val nextKey = page.nextKey
            if (nextKey != null) {
                return nextKey - 1
            }
            return null
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int,
                ResponseMySpaceSearch.MySpaceInfo> {
            // A null key means the first load and maps to page 0, the only page that updates the
            // counters and runs the empty check.
            val currentPage : Int = params.key ?: 0
            val loadSize : Int = params.loadSize
            return try {
                LogUtil.logDebug(TAG, "load : page = $currentPage, pageSize = $loadSize")

                val reqParams = hashMapOf<String, String>().apply {
                    set("page", currentPage.toString())
                    set("size", loadSize.toString())
                }

                val response = RetrofitClient.getClientWithToken(context)
                    .create(RetrofitMySpaceService::class.java)
                    .requestMySpaceTodayVisitList(reqParams)

                val status = response.status
                // Only HTTP 200 is treated as success; every other status goes to the error branch
                // below.
                if (status in listOf(HttpURLConnection.HTTP_OK)) {
                    val listResult = response.data?.todayVisitList ?: arrayListOf()

                    // 데이터 첫 로딩시에 방문자 통계 업데이트한다.
                    var isEmpty = false
                    // isEmpty stays false on later pages, so an empty later page ends the list as
                    // a normal page instead of an error.
                    if (currentPage == 0) {
                        isEmpty = listResult.isEmpty()
                        val visitSummary = response.data?.spaceInfo
                        if (visitSummary != null) {
                            postEvent(todayVisitCountLive, visitSummary.todayVisitCnt.toLong())
                            postEvent(totalVisitCountLive, visitSummary.totalVisitCnt.toLong())
                        } else {
                            postEvent(todayVisitCountLive, 0L)
                            postEvent(totalVisitCountLive, 0L)
                        }
                    }

                    // 예외처리 case 1 - 내 스페이스 비공개 체크
                    val settingInfo = response.data?.spaceSettingInfo
                    // This is checked on every page, after the counters were already posted for
                    // page 0, so a hidden setting still updates the counts before failing.
                    if (settingInfo != null && !settingInfo.isVisited) {
                        val errTxt = context.getString(R.string.my_space_err_desc_not_visitor_info)
                        return LoadResult.Error(
                            throwable = RespEmptyThrowable(errTxt, 2131232560)
                        )
                    }

                    // 예외처리 case 2 - 데이터 0개 일때, 페이징 첫번째 시도에서만 확인한다.
                    if (isEmpty) {
                        // An empty first page is split by today's count. A count of zero gives the
                        // 'not visited' message, while a positive count gives an error with an
                        // empty message and no icon.
                        val visitCount = response.data?.spaceInfo?.todayVisitCnt ?: 0L
                        return if (visitCount <= 0) {
                            LoadResult.Error(
                                throwable = RespEmptyThrowable(
                                    context.getString(R.string.my_space_err_desc_not_visited),
                                    2131232562
                                )
                            )
                        } else {
                            // 방문자가 있는 경우에도 데이터 로딩에 실패했다면, 빈 메시지와 빈 아이콘으로 빈화면을 보여준다.
                            LoadResult.Error(throwable = RespEmptyThrowable("", null))
                        }
                    }

                    // For page 3 with loadSize 20, nextKey is 3 + 20/20 = 4. An empty page or one
                    // with fewer than 20 items gets a null nextKey, which ends the list. prevKey
                    // is null only for page 0.
                    LoadResult.Page(
                        data = listResult,
                        prevKey = if (currentPage == 0) null else currentPage - 1,
                        nextKey = if (listResult.isEmpty() || listResult.size < 20) null
                        else currentPage + loadSize / 20 /* next page */
                    )
                } else {
                    // The response is passed to handleResponse before the generic error is
                    // returned.
                    RetrofitResponse.handleResponse(context, response)
                    val desc = context.getString(R.string.error_desc_unknown)
                    LoadResult.Error(
                        throwable = RespStatusThrowable(status, desc, 2131232193)
                    )
                }
            } catch (t: Exception) {
                t.printStackTrace()
                // Cancellation skips handleError but is still returned as a load error.
                if (t !is CancellationException) {
                    RetrofitResponse.handleError(context, t)
                }
                LoadResult.Error(t)
            }
        }
    }

    fun requestVisitInfo(): Flow<RetrofitResponse<ResponseMySpaceSearch>> {
        /** RetryPolicy 적용을 위해 초기화. */
        @Suppress("RemoveRedundantQualifierName")
        val retryPolicy: RetryPolicy = MySpaceVisitorRepository.DefaultRetryPolicy()
        // currentDelay lives outside the flow and is multiplied by delayFactor after each retry.
        var currentDelay = retryPolicy.delayMillis
        val delayFactor = retryPolicy.delayFactor

        // Retries only on IOException, at most numRetries times. With the defaults, attempts 0, 1
        // and 2 each wait 400 ms and retry (factor 1 keeps the delay constant), and attempt 3
        // fails, so up to four requests are made. The request passes an empty parameter map.
        return flow {
            val response = RetrofitClient.getClientWithToken(context)
                .create(RetrofitMySpaceService::class.java)
                .requestMySpaceTodayVisitList(emptyMap())
            emit(response)
        }.retryWhen { cause, attempt ->
            if (cause !is IOException || attempt >= retryPolicy.numRetries) {
                return@retryWhen false
            }
            // exponential backoff
            delay(currentDelay)
            currentDelay *= delayFactor
            return@retryWhen true
        }
    }

    /**
     * Supplies the retry count, the first delay and the backoff multiplier read by
     * requestVisitInfo.
     */
    interface RetryPolicy {
        val numRetries: Int
        val delayMillis: Long
        val delayFactor: Long
    }

    /**
     * Defaults used by requestVisitInfo: 3 retries, 400 ms first delay, multiplier 1.
     */
    data class DefaultRetryPolicy(
        override val numRetries: Int = 3,
        override val delayMillis: Long = 400L,
        override val delayFactor: Long = 1L,
    ) : RetryPolicy
}
