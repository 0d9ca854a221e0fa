package com.skt.jumpvr.repository

import android.content.Context
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skt.jumpvr.model.dataset.response.SpecialSpaceData
import com.skt.jumpvr.network.HomeSubDepthService
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse

/**
 * special ifhome 목록의 paging data source
 */
class SpecialIfHomeDataSource(private val context: Context) : PagingSource<Int, SpecialSpaceData>() {
    /**
     * Log tag derived from the class name, so it follows a rename.
     */
    private val tag = SpecialIfHomeDataSource::class.java.simpleName

    private val pageSize = 20

    /**
     * Returns the key of the page to reload around the anchor, e.g. a closest page with prevKey 2
     * gives 3; if there is no prevKey, nextKey 4 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, SpecialSpaceData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            // anchor 위치에 가장 가까운 page 의 key 를 기준으로 다시 불러온다.
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SpecialSpaceData> {
        try {
            // A null key means the first load, which starts at page 0.
            val next = params.key ?: 0
            Log.d(tag, "next = $next")

            val service =
                RetrofitClient.getClientWithToken(context).create(HomeSubDepthService::class.java)
            val response = service.requestSpecialIfHome(next, pageSize)
            val responseList: List<SpecialSpaceData>?
            if (response.status == 200) {
                // specialSpaceList may be null; that case becomes a LoadResult.Error below.
                responseList = response.data.specialSpaceList
            } else {
                RetrofitResponse.handleResponse(context, response)
                responseList = listOf()
            }
            // nextKey is next + 1 until an empty page arrives, and prevKey always null, so paging
            // only moves forward. A non-200 status still yields an empty page.
            return responseList?.let {
                LoadResult.Page(data = responseList, null, if (responseList.isEmpty()) null else next + 1)
            } ?: LoadResult.Error(Throwable("no data"))
        } catch (e: Exception) {
            // Any exception is reported through handleError and also returned as an Error so the
            // pager can retry.
            RetrofitResponse.handleError(context, e)
            return LoadResult.Error(e)
        }
    }
}
