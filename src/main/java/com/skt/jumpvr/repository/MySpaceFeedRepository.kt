/*
 * Wraps the feed network calls for a user's own post space in cold Kotlin flows and a Paging 3
 * pager. Each flow builds a token-bearing Retrofit service from the given Context only when it is
 * collected, then emits one response. All but the react-list flow retry the whole request on
 * failure. Post lists page by cursor: each page's last post number becomes the key for the next
 * request, and the first load uses a null key.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skt.jumpvr.model.dataset.PostList
import com.skt.jumpvr.model.dataset.PostReact
import com.skt.jumpvr.model.post.FeedListItem
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitFeedService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import java.util.HashMap

class MySpaceFeedRepository {

    companion object {
        @Volatile private var instance: MySpaceFeedRepository? = null
        /**
         * Returns the shared instance, creating it under a lock on the companion when none exists
         * yet.
         */
        fun getInstance(): MySpaceFeedRepository {
            if (instance == null) {
                synchronized(this) {
                    instance = MySpaceFeedRepository()
                }
            }
            return instance!!
        }
    }

    /**
     * Nothing is requested until collection; retry(3) re-collects on any exception, so at most
     * four requests are made.
     */
    fun getPostInfo(context: Context, mbrPostNo: Long, postType: String) = flow {
        val retrofit = RetrofitClient.getClientWithToken(context).create(RetrofitFeedService::class.java)
        emit(retrofit.requestPostInfo(mbrPostNo = mbrPostNo, postType = postType))
    }.retry(retries = 3L)

    /**
     * Page size, prefetch distance and initial load are all 30, matching size = 30 in load and its
     * short-page test; each refresh gets a new paging source from the factory.
     */
    fun getPostList2(context: Context, userIdx: Int, postType: String) =
        Pager(
            config = PagingConfig(pageSize = 30, prefetchDistance = 30, enablePlaceholders = false, initialLoadSize = 30),
            pagingSourceFactory = { PostPagingSource(context = context, userNo = userIdx, postType = postType)  }
        ).flow

    inner class PostPagingSource(val context: Context, private val userNo: Int, private val postType: String): PagingSource<Long, FeedListItem>() {
        /**
         * Returning null makes every refresh start over from the first page with a null key.
         */
        override fun getRefreshKey(state: PagingState<Long, FeedListItem>): Long? {
            return null
        }

        override suspend fun load(params: LoadParams<Long>): LoadResult<Long, FeedListItem> {
            return try {
                // Null on the first load, then the postNo cursor that the previous page returned
                // as nextKey.
                val nCurPageNum = params.key
                val retrofit = RetrofitClient.getClientWithToken(context).create(RetrofitFeedService::class.java)
                val response = retrofit.requestPostList(userIdx = userNo, lastMbrPostNo = nCurPageNum, postType = postType, size = 30)
                // If data is not a PostList the cast throws, and the catch below turns that into a
                // load error.
                val res = (response.data as PostList)
                val feedList = mutableListOf<FeedListItem>()
                res.postList.forEach {
                    val listItem = FeedListItem.new(post = it)
                    // Every item carries the server's total count, or 0 when pageInfo is absent.
                    listItem.totalCount = res.pageInfo?.totalElements ?: 0
                    feedList.add(listItem)
                }
                LoadResult.Page(
                    data = feedList,
                    prevKey = null,
                    // A short page is the last one; otherwise the last post number is the next cursor
                    nextKey = if (feedList.size < 30) {
                        null
                    } else {
                        // For example, 30 posts ending with postNo 1200 make the next request use
                        // lastMbrPostNo = 1200.
                        res.postList?.lastOrNull()?.postNo
                    }
                )
            } catch (e: Exception) {
                LogUtil.logError("MySpaceFeedRepository", "requestPostInfo() Exception!!! ${e.message}")
                e.printStackTrace()
                // Returning Error lets Paging report the failure and offer a retry instead of
                // throwing into the collector.
                LoadResult.Error(e)
            }
        }
    }

    fun deletePost(context: Context, mbrPostNo: Long) = flow {
        val retrofit = RetrofitClient.getClientWithToken(context).create(RetrofitFeedService::class.java)
        emit(retrofit.requestPostDelete(mbrPostNo))
    }.retry(retries = 3L)

    fun reactToPost(context: Context, mbrPostNo: Long, reactToggle: Boolean): Flow<RetrofitResponse<PostReact>> {
        val bodyMap: HashMap<String, String> = HashMap()
        // The body is built eagerly as strings, so the toggle is sent as "true" or "false".
        bodyMap["mbrPostNo"] = mbrPostNo.toString()
        bodyMap["mbrPstReactToggle"] = reactToggle.toString()

        return flow {
            val retrofit = RetrofitClient.getClientWithToken(context).create(RetrofitFeedService::class.java)
            emit(retrofit.requestPostReact(bodyMap))
        }.retry(retries = 3L)
    }

    fun getRecommendReply(context: Context) = flow {
        val retrofit = RetrofitClient.getClientWithToken(context).create(RetrofitFeedService::class.java)
        emit(retrofit.requestRecommandReply())
    }.retry(retries = 3L)

    /**
     * Any of the three ids may be null, and this flow has no retry, so one failure ends it with
     * the exception.
     */
    fun requestReactList(context: Context, mbrPostNo: Long?, cmentNo: Long?, cmentReplyNo: Long?) = flow {
        val retrofit = RetrofitClient.getClientWithToken(context).create(RetrofitFeedService::class.java)
        emit(retrofit.requestReactList(mbrPostNo, cmentNo, cmentReplyNo))
    }
}
