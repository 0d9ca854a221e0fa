/*
 * Loads hotel news a page at a time for a paged list, using the post number as a cursor. After
 * each page, its last post number is stored in the view model's missionPositions under the next
 * page's key. The next load sends that stored value as lastPostNo. Along the way, load writes the
 * view model's hotelNewsState and posts error events. So the view model both supplies cursors and
 * receives status.
 */
package com.skt.jumpvr.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.response.kpop.HotelNews
import com.skt.jumpvr.model.dataset.response.kpop.HotelNewsList
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitKpopHotelService
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel

import java.net.HttpURLConnection

class KpopHotelNewsPagingSource(
    val viewModel: KpopHotelHomeViewModel
) : PagingSource<Int, HotelNews>() {


    /**
     * Picks a key near the anchor: one past the closest page's previous key, or one before its
     * next key. The result is null when nothing has been shown yet.
     */
    override fun getRefreshKey(state: PagingState<Int, HotelNews>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HotelNews> {
        // A null key means the first load, which reads whatever cursor is stored under 0.
        val position = params.key ?: 0
        return try {
            val response = RetrofitClient.getClientWithToken(
                JumpVrApplication.instance
            ).create(RetrofitKpopHotelService::class.java).requestHotelNews(
                artistGrpNo = null,
                lastPostNo = viewModel.missionPositions.get(position),
                size = params.loadSize
            )
            if (response.status != HttpURLConnection.HTTP_OK) {
                // A non-OK status falls back to a Throwable built from the response message when
                // no error object came back.
                val error = response.error ?: Throwable(response.message)
                // error state
                viewModel.hotelNewsState.value = 5
                postEvent(viewModel.responseErrorEvent, response)
                LoadResult.Error(error)
            } else {
                val data = (response.data as HotelNewsList).hotelNewsList
                // Fewer than five items counts as the end, so this threshold assumes pages of
                // five.
                val isLastPage = data.isEmpty() || data.size < 5
                // Only stores a cursor when another page can follow, so no key past the end gets
                // one.
                if (!isLastPage) viewModel.missionPositions[position + 1] =
                    data.last().postInfo.postNo.toInt()
                if (position == 0 && data.isEmpty())
                    // empty state
                    viewModel.hotelNewsState.value = 4
                else
                    // loaded state
                    viewModel.hotelNewsState.value = 3
                LoadResult.Page(
                    data = data,
                    prevKey = if (position == 0) null else position - 1,
                    nextKey = if (isLastPage) null else position + params.loadSize / 5
                )
            }
        } catch (e: Exception) {
            // error state
            viewModel.hotelNewsState.value = 5
            postEvent(viewModel.errorEvent, e)
            LoadResult.Error(e)
        }
    }
}
