/*
 * Builds paged lists of MySpaceInfo for two screens: a follow list filtered by a search keyword,
 * and a recommend list. Each request method wraps a Pager, whose factory makes a fresh inner
 * PagingSource, and passes its flow through ViewFinder.asPagingFlow. Each source's load sends page
 * and size in a query map to RetrofitMySpaceService using a token client from RetrofitClient. Only
 * status 200 is treated as success. Other statuses and exceptions go through RetrofitResponse
 * handlers, then come back as error results or as notice rows shown in the list.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch.MySpaceInfo
import com.skt.jumpvr.network.RespEmptyThrowable
import com.skt.jumpvr.network.RespStatusThrowable
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMySpaceService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.Flow
import navigation.ViewFinder
import java.util.HashMap
import java.util.concurrent.CancellationException

/**
 * The constructor's context parameter is not stored. Each paging call takes its own Context and
 * passes it to the source it creates.
 */
class MySpaceSearchRepository(context: Context) {
    companion object {
        private val TAG = "MySpaceSearchRepository"

        @Volatile
        private var instance: MySpaceSearchRepository? = null
        /**
         * Double-checked locking: the lock is taken only while instance is null, and the null
         * check is repeated inside it so only one repository is ever built. Later calls return
         * that one and ignore their context.
         */
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: MySpaceSearchRepository(context).also { instance = it }
            }
    }

    // 마이스페이스 팔로우 리스트
    fun requestMySpaceFollowList(context: Context, spaceUserIdx: Int, keyword: String): Flow<PagingData<MySpaceInfo>> {
        // Paging calls this factory for each new generation, such as after a refresh, so every
        // generation gets a new source with the same user index and keyword.
        val pagingSourceFactory = {
            MySpaceFollowListPagingSource(context, spaceUserIdx, keyword)
        }

        return ViewFinder.asPagingFlow(
            Pager(
                PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 20,
                    enablePlaceholders = false,
                    initialLoadSize = 20
                ),
                pagingSourceFactory = pagingSourceFactory
            ).flow
        )
    }
    /**
     * Page keys are zero-based page indices. Keyword is sent as the "word" parameter, so an empty
     * string fetches the list with no filter.
     */
    inner class MySpaceFollowListPagingSource(val context: Context, val spaceUidx: Int, val keyword: String): PagingSource<Int, MySpaceInfo>() {
        /**
         * Finds the page closest to the anchor and returns the key after its prevKey, or the key
         * before its nextKey. For example, prevKey 2 gives 3. It is null when there is no anchor.
         */
        override fun getRefreshKey(state: PagingState<Int, MySpaceInfo>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MySpaceInfo> {
            // A null key means the first load, so it starts from page 0.
            val page = params.key ?: 0
            val pageSize = params.loadSize
            return try {
                LogUtil.d(TAG, "load : page = $page, pageSize = $pageSize, spaceUserIdx = $spaceUidx, keyword = $keyword")

                val mapParam = HashMap<String, String>().apply {
                    put("page", page.toString())
                    put("size", pageSize.toString())
                    put("spaceUserIdx", spaceUidx.toString())
                    put("word", keyword)
                }
                val response = RetrofitClient.getClientWithToken(context)
                    .create(RetrofitMySpaceService::class.java)
                    .requestMySpaceFollowList(mapParam)
                // Any status other than 200, even another 2xx, takes the failure branch.
                if (listOf(200).contains(response.status)) {
                    // A null data or followList becomes an empty list, so the code below never has
                    // to check for null.
                    var dataList = response.data?.followList ?: ArrayList()
                    // 팔로우에 작성하기 추가
                    val isEmpty = dataList.isEmpty()
                    // isEmpty is taken before the write row is added, so it reflects only what the
                    // server returned.
                    if (page == 0) {
                        // 검색어가 있거나 검색 결과가 있는 경우 작성하기 추가
                        if (keyword.isNotEmpty() || !isEmpty) {
                            dataList.add(0,
                                ResponseMySpaceSearch().MySpaceInfo(keyword)
                            )
                        }
                    }

                    // An empty first page with no keyword fails as an empty-state error. With a
                    // keyword, it shows a one-page list: the write row and then a no-results
                    // notice.
                    if (page == 0 && isEmpty) {
                        return if (keyword.isEmpty()) {
                            LoadResult.Error(
                                RespEmptyThrowable(
                                    context.getString(R.string.message_myspace_empty_deco_search), R.drawable.img_my_no_s_date)
                            )
                        } else {
                            // 검색 결과 없음 안내 추가
                            if (isEmpty) {
                                dataList.add(
                                    ResponseMySpaceSearch().MySpaceInfo(
                                        context.getString(R.string.message_myspace_search_no_data_for_searching),
                                        R.drawable.img_my_no_s_date
                                    )
                                )
                            }

                            // Both keys are null, so this notice list is the whole list and
                            // nothing more loads.
                            LoadResult.Page(
                                data = dataList,
                                prevKey = null, // Only paging forward.
                                nextKey = null // Only paging forward.
                            )
                        }
                    } else {
                        // prevKey steps back one page. It is null on page 0.
                        return LoadResult.Page(
                            data = dataList,
                            prevKey = if (page == 0) null else page - 1,
                            nextKey = if ((page == 0 && !isEmpty) || dataList.isNotEmpty()) {
                                // The size check also counts the write row added on page 0. For
                                // example, 19 results plus the row makes 20, so the next key is 0
                                // + 20/20 = 1. Any page under 20 rows ends paging.
                                if (dataList.size >= 20)
                                    page + (pageSize / 20)
                                else
                                    null
                            } else null
                        )
                    }
                } else {
                    // The handler runs before the error is returned, and the status code is kept
                    // in the throwable for the UI.
                    RetrofitResponse.handleResponse(context, response)
                    return LoadResult.Error(
                        RespStatusThrowable(
                            response.status,
                            context.getString(R.string.message_fail_need_refresh),
                            R.drawable.ico_no_s_retry
                        )
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Cancellation is returned as an error without calling handleError or building
                // notice rows.
                return if (exception is CancellationException)
                    LoadResult.Error(exception)
                else {
                    RetrofitResponse.handleError(context, exception)
                    // Other failures are not shown as a LoadResult error. They become a one-page
                    // list with the write row and a general error notice, and paging stops there.
                    var dataList = ArrayList<MySpaceInfo>()
                    // 팔로우 작성하기 추가
                    dataList.add(0, ResponseMySpaceSearch().MySpaceInfo(keyword))
                    // 오류 안내 추가
                    dataList.add(
                        ResponseMySpaceSearch().MySpaceInfo(
                            context.getString(R.string.main_top_error_message),
                            R.drawable.icon_ic_antena_72
                        )
                    )

                    return LoadResult.Page(
                        data = dataList,
                        prevKey = null, // Only paging forward.
                        nextKey = null // Only paging forward.
                    )
                }
            }
        }

    }

    // 마이스페이스 추천 리스트
    fun requestMySpaceRecommendList(context: Context): Flow<PagingData<MySpaceInfo>> {
        // Like the follow factory, this makes a new source for each paging generation, but with no
        // user or keyword parameters.
        val pagingSourceFactory = {
            MySpaceRecommendListPagingSource(context)
        }

        return ViewFinder.asPagingFlow(
            Pager(
                PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 20,
                    enablePlaceholders = false,
                    initialLoadSize = 20
                ),
                pagingSourceFactory = pagingSourceFactory
            ).flow
        )
    }

    /**
     * It uses the same page-index keys and refresh rule as the follow source.
     */
    inner class MySpaceRecommendListPagingSource(val context: Context): PagingSource<Int, MySpaceInfo>() {
        override fun getRefreshKey(state: PagingState<Int, MySpaceInfo>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MySpaceInfo> {
            // A null key means the first load, page 0. loadSize is 20 for both the first and later
            // loads.
            val page = params.key ?: 0
            val pageSize = params.loadSize
            return try {
                LogUtil.d(TAG, "load : page = $page, pageSize = $pageSize")

                val mapParam = HashMap<String, String>().apply {
                    put("page", page.toString())
                    put("size", pageSize.toString())
                }
                val response = RetrofitClient.getClientWithToken(context)
                    .create(RetrofitMySpaceService::class.java).requestMySpaceRecommendList(mapParam)
                if (listOf(200).contains(response.status)) {
                    // var is needed because page 0 inserts the top recommendations into this same
                    // list.
                    var dataList = response.data?.recommendList ?: ArrayList()
                    // 첫 페이지에서만 빈 결과를 에러로 처리
                    var isEmpty = false
                    // Only the first page gets the top recommendation rows, so they appear once,
                    // above the regular recommendations.
                    if (page == 0) {
                        var dataList2 = response.data?.topRecommendList ?: ArrayList() // 인플루언서 & 파트너스
                        // apply marks each top item as a partner in place and returns it, so map
                        // yields the same objects with the flag set.
                        val newList = dataList2.map { item -> item.apply { isPartner = true } }
                        dataList.addAll(0, newList)
                        // isEmpty can only be true on page 0. An empty later page becomes a normal
                        // page with no next key.
                        isEmpty = dataList.isEmpty()
                    }

                    // An empty first page means neither list had items, so the screen gets the
                    // empty-decoration message rather than an empty list.
                    if(isEmpty) {
                        return LoadResult.Error(RespEmptyThrowable(context.getString(R.string.message_myspace_empty_deco), R.drawable.img_my_no_s_date))
                    } else {
                        return LoadResult.Page(
                            data = dataList,
                            prevKey = if (page == 0) null else page - 1,
                            nextKey = if(dataList.isNotEmpty()) {
                                // On page 0, the inserted top items count toward the 20. For
                                // example, 3 top plus 17 regular items gives 20 rows, so the next
                                // key is 1.
                                if (dataList.size >= 20)
                                    page + (pageSize / 20)
                                else
                                    null
                            } else null
                        )
                    }
                } else {
                    // As in the follow source, the response handler runs first and the status goes
                    // into RespStatusThrowable.
                    RetrofitResponse.handleResponse(context, response)
                    return LoadResult.Error(
                        RespStatusThrowable(
                            response.status,
                            context.getString(R.string.message_fail_need_refresh),
                            R.drawable.ico_no_s_retry
                        )
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Cancellation skips handleError and is returned directly as an error.
                return if (exception is CancellationException)
                    LoadResult.Error(exception)
                else {
                    RetrofitResponse.handleError(context, exception)

                    // Unlike the follow list, a failure here gives no notice rows. The exception
                    // itself becomes the error result.
                    return LoadResult.Error(exception)
                }
            }
        }

    }

}
