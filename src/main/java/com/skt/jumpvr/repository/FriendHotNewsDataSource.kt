/*
 * Supplies a Paging 3 list of posts from either the friend-news or hot-news endpoint, picked by
 * newsType. load turns an empty result into an error and keys the next page by the last post's
 * postNo. Hot news instead reads an internal page counter that every successful load advances.
 */
package com.skt.jumpvr.repository

import android.content.Context
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.model.dataset.response.FriendNewsResponse
import com.skt.jumpvr.model.dataset.response.HotNewsResponse
import com.skt.jumpvr.network.HomeSubDepthService
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse

class FriendHotNewsDataSource(
    private val context: Context,
    private val newsType: Int
) : PagingSource<Int, Post>() {

    private val TAG = FriendHotNewsDataSource::class.java.simpleName

    /**
     * Item count sent with each request; params.loadSize is ignored.
     */
    private val pageSize = 20
    /**
     * Zero-based hot-news page counter, bumped after each non-empty page of either type and never
     * reset in this instance.
     */
    private var pageIndex = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        return try {
            // Null on the first load, then the previous page's last postNo.
            val next = params.key

            Log.d(TAG, "next = $next")

            // 101 pages friend news by post number; any other type pages hot news by index
            val posts = if (newsType == 101) {
                loadFriendNews(next)
            } else {
                loadHotNews(pageIndex)
            }

            // An empty list, from the server or a non-200 status, ends paging as an error.
            if (posts.isEmpty()) {
                LoadResult.Error(Throwable("no data"))
            } else {
                // prevKey is null, so paging only moves forward; a last postNo of 480 becomes next
                // key 480.
                pageIndex++
                LoadResult.Page(posts, null, posts.last().postNo.toInt())
            }
        } catch (e: Exception) {
            // Exceptions go through the shared handler before becoming an error result.
            RetrofitResponse.handleError(context, e)
            LoadResult.Error(e)
        }
    }

    private suspend fun loadFriendNews(next: Int?) : List<Post> {
        val homeSubDepthInterface = RetrofitClient.getClientWithToken(context)
            .create(HomeSubDepthService::class.java)

        val retrofitResponse: RetrofitResponse<*> = homeSubDepthInterface.requestFriendNews(next, pageSize)

        // Other statuses go to the shared response handler and yield an empty list.
        return if (retrofitResponse.status == 200) {
            val response: FriendNewsResponse = retrofitResponse.data as FriendNewsResponse
            response.newPostList
        } else {
            RetrofitResponse.handleResponse(context, retrofitResponse)
            emptyList()
        }
    }

    private suspend fun loadHotNews(index: Int) : List<Post> {
        val momentInterface = RetrofitClient.getClientWithToken(context)
            .create(HomeSubDepthService::class.java)

        val retrofitResponse: RetrofitResponse<*> = momentInterface.requestHotNews(index, pageSize)

        return if (retrofitResponse.status == 200) {
            val response: HotNewsResponse = retrofitResponse.data as HotNewsResponse
            response.postList
        } else {
            RetrofitResponse.handleResponse(context, retrofitResponse)
            emptyList()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Post>): Int? {
        // prevKey is always null here, so this falls to nextKey minus one: nextKey 480 refreshes
        // from 479.
        return state.anchorPosition?.let { anchorPosition ->
            return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
