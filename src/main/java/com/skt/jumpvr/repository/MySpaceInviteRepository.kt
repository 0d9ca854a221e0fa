/*
 * Supplies two paged lists for the invite screen: followed users filtered by a search word, and
 * invite alarms queried against a fixed time. Each public getter builds a Pager whose factory
 * creates a new data source bound to a context, its filter and the view model. Each load fetches
 * one page through a token-bearing Retrofit client and returns it to Paging. It also mirrors the
 * rows into the view model, replacing the list on page 0 and appending on later pages. Failures
 * clear or reset that mirrored list and pass the response or exception to RetrofitResponse.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skt.jumpvr.model.dataset.AlarmMember
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteFollowItem
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteFollowListResponse
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMySpaceInviteService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.viewmodel.MySpaceInviteViewModel
import kotlinx.coroutines.flow.Flow

class MySpaceInviteRepository {
    companion object {
        /**
         * Volatile so a write made inside the lock is seen by threads that read the field outside
         * it.
         */
        @Volatile
        private var instance: MySpaceInviteRepository? = null

        fun getInstance(): MySpaceInviteRepository {
            // Returns the stored instance when present; otherwise creates one while holding the
            // companion's lock, stores it and returns it.
            return instance ?: synchronized(this) {
                instance = MySpaceInviteRepository()
                instance
            }!!
        }
    }

    /**
     * Keys are page indices starting at 0, and word is sent with every request as the search
     * filter.
     */
    inner class FollowListDataSource(
        private val context: Context,
        private val word: String,
        private val viewModel: MySpaceInviteViewModel
    ) : PagingSource<Int, MySpaceInviteFollowItem>() {
        override fun getRefreshKey(state: PagingState<Int, MySpaceInviteFollowItem>): Int? {
            LogUtil.logDebug("MySpaceInviteRepository", "FollowListDataSource.getRefreshKey[$state]")
            // Picks the page nearest the anchor and rebuilds its own index, e.g. prevKey 2 gives
            // 3, or nextKey 4 gives 3 when prevKey is null; with no anchor the refresh starts from
            // page 0.
            return state.anchorPosition?.let {
                state.closestPageToPosition(it)?.prevKey?.plus(1)?: state.closestPageToPosition(it)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MySpaceInviteFollowItem> {
            // A null key on the first load means page 0.
            val pos = params.key ?: 0
            LogUtil.logDebug("MySpaceInviteRepository", "FollowListDataSource.load[$pos]")
            return try {
                val service = RetrofitClient.getClientWithToken(context).create(RetrofitMySpaceInviteService::class.java)
                // Sends loadSize as the page size and pos as the page index.
                val response = service.requestMySpaceInviteFollowList(params.loadSize, pos, word)
                LogUtil.logDebug("MySpaceInviteRepository", "FollowListDataSource.load status[${response.status}]")
                if (response.status == 200) {
                    // The cast assumes a 200 body is a MySpaceInviteFollowListResponse; any other
                    // type throws and is handled by the catch below.
                    val items = (response.data as MySpaceInviteFollowListResponse).followList
                    if (pos == 0) {
                        // The first page records the request time and replaces the mirrored list.
                        viewModel.setRequestFollowListTime(System.currentTimeMillis())
                        viewModel.followItems.value = items
                    } else {
                        // Later pages append in place, which requires the stored list to be
                        // mutable at runtime; when the value is null nothing is appended.
                        viewModel.followItems.value?.let {
                            (it as MutableList<MySpaceInviteFollowItem>).addAll(items)
                            viewModel.followItems.value = it
                        }
                    }
                    // A page shorter than 30 means the server has no more rows, e.g. 12 items ends
                    // paging.
                    val isPageEnd = items.isEmpty()|| items.size < 30
                    LogUtil.logDebug("MySpaceInviteRepository", "FollowListDataSource.load isPageEnd[$isPageEnd]")
                    // Paging gets a copy because the same list object may be kept in the view
                    // model and appended to later; nextKey advances by loadSize/30, so a load of
                    // 30 moves from page 2 to 3.
                    LoadResult.Page(
                        data = items.toList(),
                        prevKey = if (pos == 0) null else pos - 1,
                        nextKey = if (isPageEnd) null else (pos + (params.loadSize / 30)))
                } else {
                    // A non-200 status leaves an empty mirrored list, while an exception below
                    // sets it to null.
                    viewModel.followItems.value = mutableListOf()
                    RetrofitResponse.handleResponse(context, response)
                    LoadResult.Error(Throwable("no data"))
                }
            } catch (e: Exception) {
                LogUtil.logDebug("MySpaceInviteRepository", "FollowListDataSource.load error[$e]")
                viewModel.followItems.value = null
                RetrofitResponse.handleError(context, e)
                LoadResult.Error(e)
            }
        }
    }

    /**
     * searchUtc stays fixed for this source and is sent with every page request.
     */
    inner class InvitationListDataSource(
        private val context: Context,
        private val searchUtc: Long,
        private val viewModel: MySpaceInviteViewModel
    ) : PagingSource<Int, AlarmMember.UserAlarmList>() {
        override fun getRefreshKey(state: PagingState<Int, AlarmMember.UserAlarmList>): Int? {
            LogUtil.logDebug("MySpaceInviteRepository", "InvitationListDataSource.getRefreshKey[$state]")
            return state.anchorPosition?.let {
                state.closestPageToPosition(it)?.prevKey?.plus(1) ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AlarmMember.UserAlarmList> {
            val pos = params.key ?: 0
            LogUtil.logDebug("MySpaceInviteRepository", "InvitationListDataSource.load[$pos]")
            // The size is fixed at 20 whatever params.loadSize is, and the alarm code limits
            // results to invites.
            val options = HashMap<String, String>().apply {
                this["userAlarmCode"] = "INVITE"
                this["page"] = pos.toString()
                this["size"] = "20"
                this["searchUtc"] = searchUtc.toString()
            }
            return try {
                val service = RetrofitClient.getClientWithToken(context).create(RetrofitMySpaceInviteService::class.java)
                val response = service.requestAlarmMember(options)
                (response.data as AlarmMember?)?.userAlarmList?.forEach {
                    it.isNewAlarm = TimeUtil.isAlarmDue(it.userAlarmUtc, (response.data as AlarmMember).userFnlCall.alarmFnlCallUtc)
                }
                // Items are derived before the status check and become empty when the body is
                // null.
                val items = (response.data as AlarmMember?)?.userAlarmList.orEmpty()
                val isPageEnd = items.isEmpty()|| items.size < 20
                LogUtil.logDebug("MySpaceInviteRepository", "InvitationListDataSource.load isPageEnd[$isPageEnd]")
                if (response.status == 200) {
                    // On a 200 status the body is cast as non-null, so a null body throws and
                    // reaches the catch.
                    val items1 = (response.data as AlarmMember).userAlarmList
                    if (pos == 0) {
                        // The first page replaces the list through setFollowList, and later pages
                        // append into alarmMembers.
                        viewModel.setFollowList(items1)
                    } else {
                        viewModel.alarmMembers.value?.let {
                            (it as MutableList<AlarmMember.UserAlarmList>).addAll(items1)
                            viewModel.alarmMembers.value = it
                        }
                    }
                    LoadResult.Page(
                        data = items.toList(),
                        prevKey = if (pos == 0) null else pos - 1,
                        nextKey = if (isPageEnd) null else (pos + params.loadSize / 20)
                    )
                } else {
                    // Both failure paths reset the view model with an empty list.
                    viewModel.setFollowList(mutableListOf())
                    RetrofitResponse.handleResponse(context, response)
                    LoadResult.Error(Throwable("no data"))
                }
            } catch (e: Exception) {
                LogUtil.logDebug("MySpaceInviteRepository", "InvitationListDataSource.load error[$e]")
                viewModel.setFollowList(mutableListOf())
                RetrofitResponse.handleError(context, e)
                LoadResult.Error(e)
            }

        }
    }

    /**
     * Each call creates a new Pager with 30 rows per page, matching the end-of-data threshold in
     * load, and every invalidation builds a fresh source with the same word.
     */
    fun getFollowList(context: Context, word: String, viewModel: MySpaceInviteViewModel): Flow<PagingData<MySpaceInviteFollowItem>> {
        val pager = Pager(
            PagingConfig(
                pageSize = 30,
                prefetchDistance = 30,
                enablePlaceholders = false,
                initialLoadSize = 30
            ),
            initialKey = null,
            pagingSourceFactory = {
                FollowListDataSource(context = context, word = word, viewModel = viewModel)
            })
        return pager.flow
    }

    /**
     * Twenty rows per page matches both the fixed request size and the end-of-data threshold in
     * load.
     */
    fun getInvitationList(context: Context, utc: Long, viewModel: MySpaceInviteViewModel): Flow<PagingData<AlarmMember.UserAlarmList>> {
        val pager = Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            initialKey = null,
            pagingSourceFactory = {
                InvitationListDataSource(context = context, searchUtc = utc, viewModel = viewModel)
            })
        return pager.flow
    }
}
