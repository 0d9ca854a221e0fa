/*
 * Wraps the comment and reply calls of RetrofitFeedService for one member post. Create, edit,
 * delete and react each return a cold Flow that builds a token-bearing client only when collected,
 * emits one response and re-sends on failure. The comment list is a Paging 3 flow keyed by the
 * last comment number that flattens each comment and its first replies into one CommentListItem
 * stream, marking on the last reply how many replies remain. ReplyPagingSource later expands such
 * a marker inside a list the caller owns and passes in. Callers share one instance from
 * getInstance.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skt.jumpvr.model.dataset.Comment
import com.skt.jumpvr.model.dataset.CommentList
import com.skt.jumpvr.model.dataset.CommentReply
import com.skt.jumpvr.model.dataset.CommentReplyList
import com.skt.jumpvr.model.dataset.ReactList
import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitFeedService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import java.net.ConnectException
import java.net.UnknownHostException

class CommentReplyRepository private constructor() {

    companion object {
        /**
         * Volatile lets a thread that skips the synchronized block still see the instance fully
         * built by another thread.
         */
        @Volatile
        private var instance: CommentReplyRepository? = null

        fun getInstance(): CommentReplyRepository {
            if (instance == null) {
                synchronized(this) {
                    // Checked again inside the lock because two threads can both pass the outer
                    // check before either builds the instance.
                    if (instance == null) instance = CommentReplyRepository()
                }
            }
            return instance!!
        }
    }


    fun requestPostCommentCreation(
        context: Context,
        mbrPostNo: Long,
        cmentDescr: String
    ): Flow<RetrofitResponse<Any>> {
        val params = HashMap<String, String>()
        params["mbrPostNo"] = mbrPostNo.toString()
        params["cmentDescr"] = cmentDescr

        // retry(3) reruns this whole block, up to three more times, only when no connection could
        // be made. Each rerun
        // rebuilds the client and sends the request again.
        return flow {
            val apiService = RetrofitClient.getClientWithToken(context).create(
                RetrofitFeedService::class.java
            )
            emit(apiService.requestPostCommentCreation(params))
        }.retry(3) { e -> e is ConnectException || e is UnknownHostException }
    }

    /**
     * This retry(3) has no predicate, so any exception, not only a failed connection, sends the
     * delete again, up to three more times.
     */
    fun requestPostCommentDelete(
        context: Context,
        cmentNo: Long
    ): Flow<RetrofitResponse<Any>> {
        return flow {
            val apiService = RetrofitClient.getClientWithToken(context).create(
                RetrofitFeedService::class.java
            )
            emit(apiService.requestPostCommentDelete(cmentNo))
        }.retry(3)
    }

    fun requestPostCommentEdit(
        context: Context,
        cmentNo: Long,
        cmentDescr: String
    ): Flow<RetrofitResponse<Any>> {
        val params = HashMap<String, String>()
        params["cmentNo"] = cmentNo.toString()
        params["cmentDescr"] = cmentDescr
        return flow {
            val apiService = RetrofitClient.getClientWithToken(context).create(
                RetrofitFeedService::class.java
            )
            emit(apiService.requestPostCommentEdit(params))
        }.retry(3)
    }


    // 댓글 목록 조회 - lastCommentNo 기반 무한 스크롤
    fun requestPostCommentList(
        context: Context,
        mbrPostNo: Long,
        topShowCmentNo: Long?,
        topShowCmentReplyNo: Long?
    ): Flow<PagingData<CommentListItem>> {
        // pageSize and initialLoadSize of 20 match size = 20 in the request and the end-of-list
        // test in load. Change all three together, or a full page will look like the last one.
        return Pager(
            config = PagingConfig(
                pageSize = 20, prefetchDistance = 20,
                enablePlaceholders = false, initialLoadSize = 20
            ),
            pagingSourceFactory = {
                CommentPagingSource(
                    context, mbrPostNo, topShowCmentNo, topShowCmentReplyNo
                )
            }
        ).flow
    }

    /**
     * Inner so it can live beside the repository. Each refresh gets a new instance from the
     * factory in requestPostCommentList.
     */
    inner class CommentPagingSource(
        private val context: Context,
        private val mbrPostNo: Long,
        private val topShowCmentNo: Long?,
        private val topShowCmentReplyNo: Long?
    ) : PagingSource<Long, CommentListItem>() {
        override suspend fun load(
            params: LoadParams<Long>
        ): LoadResult<Long, CommentListItem> {
            try {
                // Null on the first load, so the server starts from the top. Later loads carry the
                // nextKey of the page before.
                val lastCommentNo = params.key
                val apiService = RetrofitClient.getClientWithToken(context).create(
                    RetrofitFeedService::class.java
                )
                val result = apiService.requestPostCommentList(
                    mbrPostNo = mbrPostNo,
                    lastCmentNo = lastCommentNo,
                    topShowCmentNo = topShowCmentNo,
                    topShowCmentReplyNo = topShowCmentReplyNo,
                    size = 20,
                    replySize = 3
                )

                val commentItemList: MutableList<CommentListItem> = mutableListOf()
                // Builds a flat list: each comment, then its shown replies in server order. The
                // adapter can then treat comments and replies as rows of one list.
                for (i in 0 until result.data.commentList.size) {
                    val item = result.data.commentList.get(i)
                    val commentItem = CommentListItem.ofComment(item)
                    // The same count is copied onto every comment row of the page. It is 0 when
                    // the response has no commentCountInfo.
                    commentItem.cmentTotalCount = result.data.commentCountInfo?.mbrPstReplyCount ?: 0
                    commentItemList.add(commentItem)
                    if (item.commentReplyList.size > 0) {
                        // Starts from the server's total reply count, and each reply row added
                        // lowers it by one. For example, a total of 7 with 3 replies shown leaves
                        // 4.
                        var remaining = item.commentReplyCount
                        for (itemReply in item.commentReplyList) {
                            commentItemList.add(CommentListItem.ofReply(item.commentNo, itemReply))
                            remaining--
                        }

                        // The last item here is always the comment's last reply just added, so the
                        // leftover count marks that reply as the place to expand. No marker is set
                        // when the count is already covered, or when a comment has replies but
                        // none were returned.
                        if (remaining > 0 && commentItemList.lastOrNull() != null) {
                            commentItemList.lastOrNull()!!.loadMoreCount = remaining
                        }
                    }
                }

                return LoadResult.Page(
                    data = commentItemList,
                    prevKey = null,
                    nextKey = if (result.data.commentList.size < 20) {
                        null // Reached end of list
                    } else {
                        result.data.commentList.lastOrNull()?.commentNo
                    }
                )
            } catch (e: Exception) {
                LogUtil.logError(
                    "CommentReplyRepository",
                    "requestPostCommentList() Exception!!! ${e.message}"
                )
                e.printStackTrace()
                // Any failure, network or parsing, becomes LoadResult.Error, so the Pager shows an
                // error state instead of crashing.
                return LoadResult.Error(e)
            }
        }

        /**
         * Returning null makes a refresh start again from the first page, not from the scroll
         * position.
         */
        override fun getRefreshKey(state: PagingState<Long, CommentListItem>): Long? = null
    }

    /**
     * Sends the react flag as its text form "true" or "false" under a toggle key.
     */
    fun requestPostCommentReact(
        context: Context,
        cmentNo: Long,
        react: Boolean
    ): Flow<RetrofitResponse<Any>> {
        val params = HashMap<String, String>()
        params["cmentNo"] = cmentNo.toString()
        params["cmentReactToggle"] = react.toString()

        return flow {
            val apiService = RetrofitClient.getClientWithToken(context).create(
                RetrofitFeedService::class.java
            )
            emit(apiService.requestPostCommentReact(params))
        }.retry(3)
    }


    fun requestPostCommentReplyCreation(
        context: Context,
        cmentNo: Long,
        cmentReplyDescr: String
    ): Flow<RetrofitResponse<Any>> {
        val params = HashMap<String, String>()
        params["cmentNo"] = cmentNo.toString()
        params["cmentReplyDescr"] = cmentReplyDescr

        return flow {
            val apiService = RetrofitClient.getClientWithToken(context).create(
                RetrofitFeedService::class.java
            )
            emit(apiService.requestPostCommentReplyCreation(params))
        }.retry(3) { e -> e is ConnectException || e is UnknownHostException }
    }

    fun requestPostCommentReplyDelete(
        context: Context,
        cmentReplyNo: Long
    ): Flow<RetrofitResponse<Any>> {
        return flow {
            val apiService = RetrofitClient.getClientWithToken(context).create(
                RetrofitFeedService::class.java
            )
            emit(apiService.requestPostCommentReplyDelete(cmentReplyNo))
        }.retry(3)
    }

    fun requestPostCommentReplyEdit(
        context: Context,
        cmentReplyNo: Long,
        cmentReplyDescr: String
    ): Flow<RetrofitResponse<Any>> {
        val params = HashMap<String, String>()
        params["cmentReplyNo"] = cmentReplyNo.toString()
        params["cmentReplyDescr"] = cmentReplyDescr
        return flow {
            val apiService = RetrofitClient.getClientWithToken(context).create(
                RetrofitFeedService::class.java
            )
            emit(apiService.requestPostCommentReplyEdit(params))
        }.retry(3)
    }

    /**
     * commentItemList is the caller's live list. ReplyPagingSource changes it in place, and the
     * whole list comes back as one page.
     */
    fun requestPostCommentReplyList(
        context: Context,
        cmentNo: Long,
        lastCmentReplyNo: Long,
        topShowCmentReplyNo: Long?,
        commentItemList: ArrayList<CommentListItem>
    ): Flow<PagingData<CommentListItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20, prefetchDistance = 20,
                enablePlaceholders = false, initialLoadSize = 20
            ),
            pagingSourceFactory = {
                ReplyPagingSource(
                    context, cmentNo, lastCmentReplyNo, topShowCmentReplyNo, commentItemList
                )
            }
        ).flow
    }

    inner class ReplyPagingSource(
        private val context: Context,
        private val cmentNo: Long,
        private val lastCmentReplyNo: Long,
        private val topShowCmentReplyNo: Long?,
        private val commentItemList: ArrayList<CommentListItem>
    ) : PagingSource<Long, CommentListItem>() {
        override suspend fun load(
            params: LoadParams<Long>
        ): LoadResult<Long, CommentListItem> {
            try {
                val apiService = RetrofitClient.getClientWithToken(context).create(
                    RetrofitFeedService::class.java
                )
                val result = apiService.requestPostCommentReplyList(
                    cmentId = cmentNo,
                    replyNum = lastCmentReplyNo,
                    topShowCmentReplyNo = topShowCmentReplyNo,
                    size = 3
                )

                // Finds the reply row that carries the "load more" marker, matched by its comment
                // number and its reply number. If no row matches, the index is -1, the lookup
                // below throws, and the catch turns that into LoadResult.Error.
                val loadMoreItemIndex = commentItemList.indexOfFirst { item ->
                    item?.cmentNo == cmentNo && item?.cmentReplyNo == lastCmentReplyNo
                }
                // Read before the row is replaced, so the count still stands after the row is
                // rebuilt.
                var remaining = commentItemList[loadMoreItemIndex].loadMoreCount
                // 답글 더보기 낱개 댓글로 변환
                val loadMoreItemNew = CommentListItem.ofReply(
                    cmentNo,
                    commentItemList[loadMoreItemIndex].reply.get()!!
                )
                // Swapped in the same place, so the rows around it keep their order.
                commentItemList[loadMoreItemIndex] = loadMoreItemNew

                for (i in 0 until result.data.commentReplyList.size) {
                    val item = result.data.commentReplyList.get(i)
                    // Each fetched reply goes right after the expanded row, at offsets 1, 2 and so
                    // on. This keeps the server order and pushes the rows that were below further
                    // down.
                    commentItemList.add(
                        loadMoreItemIndex + 1 + i,
                        CommentListItem.ofReply(cmentNo, item)
                    )
                    remaining--
                }
                // Moves the marker to the last inserted reply. For example, 4 remaining with 3
                // fetched puts a loadMoreCount of 1 on the third new row. When nothing came back,
                // no marker is set.
                if (remaining > 0 && result.data.commentReplyList.size > 0)
                    commentItemList[loadMoreItemIndex + result.data.commentReplyList.size].loadMoreCount =
                        remaining

                // nextKey is null, so this Pager loads once. Each further expansion needs a new
                // call with the new last reply number.
                return LoadResult.Page(
                    data = commentItemList,
                    prevKey = null,
                    nextKey = null
                )
            } catch (e: Exception) {
                LogUtil.logError(
                    "CommentReplyRepository",
                    "requestPostCommentList() Exception!!! ${e.message}"
                )
                e.printStackTrace()
                return LoadResult.Error(e)
            }
        }

        /**
         * params.key is never read in load, so a refresh key has no effect here.
         */
        override fun getRefreshKey(state: PagingState<Long, CommentListItem>): Long? = null
    }

    fun requestPostCommentReplyReact(
        context: Context,
        cmentReplyNo: Long,
        react: Boolean
    ): Flow<RetrofitResponse<Any>> {
        val params = HashMap<String, String>()
        params["cmentReplyNo"] = cmentReplyNo.toString()
        params["cmentReplyReactToggle"] = react.toString()

        return flow {
            val apiService = RetrofitClient.getClientWithToken(context).create(
                RetrofitFeedService::class.java
            )
            emit(apiService.requestPostCommentReplyReact(params))
        }.retry(3)
    }

    /**
     * This flow has no retry, so one failure ends it with that exception. The first argument to
     * requestReactList is always null here.
     */
    fun requestReactList(
        context: Context,
        cmentNo: Long?,
        cmentReplyNo: Long?
    ): Flow<RetrofitResponse<ReactList>> {
        return flow {
            val apiService = RetrofitClient.getClientWithToken(context).create(
                RetrofitFeedService::class.java
            )
            emit(apiService.requestReactList(null, cmentNo, cmentReplyNo))
        }
    }
}
