/*
 * Supplies a paged flow of today entries for the my-space screen. Each page source also pushes
 * what it loads into the given MySpaceTodayViewModel. getTodayList builds a Pager whose factory
 * creates a fresh TodayListDataSource each time paging starts or is invalidated. load asks the
 * service for one page of ten entries and returns it with no previous or next key. On a non-OK
 * status or an exception, the view model list is cleared, the shared response or error handler
 * runs, and an error result is returned.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceToday
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMySpaceService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.MySpaceTodayViewModel
import kotlinx.coroutines.flow.Flow
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashMap

class RecommendSpaceRepository private constructor() {
    /**
     * Inner, so each source keeps a reference to the repository instance as well as the context
     * and view model it was given.
     */
    inner class TodayListDataSource(private val context: Context, private val viewModel: MySpaceTodayViewModel) : PagingSource<Int, ResponseMySpaceToday.TodayInfo>() {
        override fun getRefreshKey(state: PagingState<Int, ResponseMySpaceToday.TodayInfo>): Int? {
            LogUtil.logDebug(TAG, "TodayListDataSource.getRefreshKey[$state]")
            // Picks the page to reload around the anchor. With pages keyed 0, 1 and 2 and the
            // anchor in page 1, prevKey 0 plus one gives 1. Because load sets both keys to null,
            // this yields null here, and a refresh starts again from page 0.
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseMySpaceToday.TodayInfo> {
            // A null key marks the initial load, which requests page 0.
            val page = params.key ?: 0
            LogUtil.logDebug(TAG, "TodayListDataSource.load[$page]")
            return try {
                val options = HashMap<String, String>()
                options["page"] = page.toString()
                options["size"] = "10"
                // A new service is created from the token client on every load call.
                val service = RetrofitClient.getClientWithToken(context).create(RetrofitMySpaceService::class.java)
                val todayResp = service.requestMySpaceTodayList(options)
                LogUtil.logDebug(TAG, "TodayListDataSource.load status[${todayResp.status}]")
                // Any status other than HttpURLConnection.HTTP_OK (200) is reported as a failed
                // load.
                when (todayResp.status) {
                    HttpURLConnection.HTTP_OK -> {
                        // The view model gets the same list that becomes the page data.
                        viewModel.setTodayInfoList(todayResp.data.todayList)
                        LogUtil.logDebug(TAG, "TodayListDataSource.load todayList[${todayResp.data.todayList}]")
                        // With both keys null, this is the only page, and the pager requests no
                        // further loads.
                        LoadResult.Page(
                            data = todayResp.data.todayList.toList(),
                            prevKey = null,
                            nextKey = null
                        )
                    }
                    else -> {
                        viewModel.setTodayInfoList(ArrayList())
                        RetrofitResponse.handleResponse(context, todayResp)
                        LoadResult.Error(Throwable("no data"))
                    }
                }
            }catch (e: Exception){
                LogUtil.logDebug(TAG, "TodayListDataSource.load error[$e]")
                viewModel.setTodayInfoList(ArrayList())
                RetrofitResponse.handleError(context, e)
                LoadResult.Error(e)
            }
        }

    }

    /**
     * Each call creates a new Pager. Its sizes match the "size" option of 10 that load sends, and
     * paging starts when the returned flow is collected.
     */
    fun getTodayList(context: Context, viewModel: MySpaceTodayViewModel) : Flow<PagingData<ResponseMySpaceToday.TodayInfo>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = 10),
            pagingSourceFactory = { TodayListDataSource(context, viewModel)  }
        ).flow
    }

    companion object {
        private const val TAG = "RecommendSpaceRepository"

        @Volatile private var instance: RecommendSpaceRepository? = null

        fun getInstance(): RecommendSpaceRepository =
            instance ?: synchronized(this) { instance ?: RecommendSpaceRepository().also { instance = it } }
    }
}
