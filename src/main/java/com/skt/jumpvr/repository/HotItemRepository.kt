/*
 * Fetches hot-item lists and the menu and filter lists from HomeSubDepthService, creating the
 * service from RetrofitClient's token client on each request. requestHotItemList wraps
 * HotItemListPagingSource in a Pager whose sizes are all Int.MAX_VALUE, so the first load asks the
 * server for page 0 at that size. requestHotItemMenuList emits one checked menu response after
 * retries. Both paths turn a non-200 status into RespStatusThrowable after
 * RetrofitResponse.handleResponse and an empty result into RespEmptyThrowable. Both report
 * exceptions other than cancellation through RetrofitResponse.handleError.
 */
package com.skt.jumpvr.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager
import androidx.paging.PagingData
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.request.home.RequestGetAvtHotitemSecuredCostumItemList
import com.skt.jumpvr.model.dataset.response.home.ResponseGetAvtHotitemSecuredMenuList
import com.skt.jumpvr.model.home.asHomeSpaceHotItemList
import com.skt.jumpvr.model.home.HomeSpaceHotItem
import com.skt.jumpvr.network.HomeSubDepthService
import com.skt.jumpvr.network.RespEmptyThrowable
import com.skt.jumpvr.network.RespStatusThrowable
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException

class HotItemRepository {
    companion object {
        @Volatile
        private var instance: HotItemRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside synchronized stops two threads that both saw null from each
         * building an instance.
         */
        fun getInstance(): HotItemRepository {
            return instance ?: synchronized(this) {
                instance ?: HotItemRepository().also { instance = it }
            }
        }
    }

    /**
     * A new HotItemListPagingSource is built for each refresh because Paging needs a fresh source
     * after invalidation. initialLoadSize of Int.MAX_VALUE makes the first load send size
     * Int.MAX_VALUE.
     */
    fun requestHotItemList(category: String, filter: String): Flow<PagingData<HomeSpaceHotItem>> =
        Pager(
            config = PagingConfig(
                pageSize = Int.MAX_VALUE,
                prefetchDistance = Int.MAX_VALUE,
                enablePlaceholders = false,
                initialLoadSize = Int.MAX_VALUE
            ),
            pagingSourceFactory = {
                HotItemListPagingSource(
                    category = category,
                    filter = filter
                )
            }
        ).flow.flowOn(Dispatchers.IO)

    /* 메뉴목록과 필터목록을 받아옴. 둘 중 하나라도 비어 있으면 오류. */
    fun requestHotItemMenuList(): Flow<ResponseGetAvtHotitemSecuredMenuList> = flow {
        val params = hashMapOf<String, String>().apply {
            this["homeYn"] = "N"
        }
        val response =
            RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(HomeSubDepthService::class.java)
                .requestHotItemMenuList(params)

        emit(response)

    }.retry(3)
        .flowOn(Dispatchers.IO)
        .catch {
            // retry(3) above re-runs the request up to three more times before an exception gets
            // here. Rethrowing after logging and reporting still fails the flow for the collector.
            it.printStackTrace()
            if (it !is CancellationException) RetrofitResponse.handleError(JumpVrApplication.instance, it)
            throw it

        }.map { response ->
            if (response.status == HttpURLConnection.HTTP_OK) {
                // This map runs after catch and retry, so the empty and status errors thrown here
                // skip both the reporting and the retries and go straight to the collector.
                response.data?.takeIf {
                    it.menuList?.isNotEmpty() == true &&
                    it.filterList?.isNotEmpty() == true
                } ?: throw RespEmptyThrowable(
                    JumpVrApplication.instance?.getString(R.string.no_data_icon),
                    R.drawable.ic_info
                )
            } else {
                // A non-200 response goes to handleResponse first, and the flow still fails with
                // the status attached.
                RetrofitResponse.handleResponse(JumpVrApplication.instance, response)
                throw RespStatusThrowable(
                    response.status,
                    JumpVrApplication.instance?.getString(R.string.err_msg),
                    R.drawable.warning
                )
            }
        }
    /* 전체핫아이템 리스트 가져오기. */
    inner class HotItemListPagingSource(
        private val category: String,
        private val filter: String
    ) :
        PagingSource<Int, HomeSpaceHotItem>() {

        /**
         * Uses the page nearest the anchor: prevKey 2 gives 3, or, when prevKey is null, nextKey 4
         * gives 3. With only page 0 both keys are null, so refresh restarts from a null key, which
         * load treats as 0.
         */
        override fun getRefreshKey(state: PagingState<Int, HomeSpaceHotItem>): Int? {
            return state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeSpaceHotItem> {
            // A null key, on the first load or from a null refresh key, means page 0. loadSize is
            // Int.MAX_VALUE on the initial load because of initialLoadSize.
            val page = params.key ?: 0
            val pageSize = params.loadSize

            try {

                LogUtil.logDebug(
                    "HotItemRepository",
                    "load : page = $page, pageSize = $pageSize, category = $category, filter = $filter"
                )
                val response =
                    RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(HomeSubDepthService::class.java)
                        .requestHotItemList(
                            RequestGetAvtHotitemSecuredCostumItemList(
                                menuType = category,
                                itemType = filter,
                                homeYn = "N",
                                page = page,
                                size = pageSize
                            )
                        )

                // Only HTTP 200 counts as success. A null data or hotItemList is passed to
                // asHomeSpaceHotItemList unchanged.
                return if (listOf(HttpURLConnection.HTTP_OK).contains(response.status)) {

                    val hotItemList = response.data?.hotItemList.asHomeSpaceHotItemList()
                    // An empty first page becomes an error with the no-data message, while an
                    // empty later page is a normal page that ends paging. prevKey is null on page
                    // 0, so nothing is prepended. nextKey is non-null only when the list holds
                    // Int.MAX_VALUE items, so a normal response ends paging after this load.
                    if (page == 0 && hotItemList.isEmpty()) LoadResult.Error(
                        RespEmptyThrowable(
                            JumpVrApplication.instance?.getString(R.string.no_data_icon),
                            R.drawable.ic_info
                        )
                    )
                    else LoadResult.Page(
                        data = hotItemList,
                        prevKey = if (page == 0) null else page - 1,
                        nextKey = if (hotItemList.isNotEmpty() && hotItemList.size >= Int.MAX_VALUE) page + pageSize / Int.MAX_VALUE else null
                    )
                } else {
                    RetrofitResponse.handleResponse(JumpVrApplication.instance, response)
                    LoadResult.Error(
                        RespStatusThrowable(
                            response.status,
                            JumpVrApplication.instance?.getString(R.string.err_msg),
                            R.drawable.warning
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Cancellation skips handleError, but any caught exception is returned as
                // LoadResult.Error, so load does not throw it.
                if (e !is CancellationException) RetrofitResponse.handleError(JumpVrApplication.instance, e)
                return LoadResult.Error(e)
            }
        }
    }
}
