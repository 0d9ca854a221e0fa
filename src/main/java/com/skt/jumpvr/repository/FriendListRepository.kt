/*
 * Supplies paged follower or following lists of one user to the Android Paging library and adds a
 * "today's jumper" section at the end. getFollowerList builds a Pager whose factory creates a new
 * FollowerListDataSource or FollowingListDataSource on each call and stores it in the matching
 * public field. Each source requests 20-row pages over Retrofit and copies the server's total
 * count into the view model. It then maps the records to FriendItem rows, and on the last page
 * calls addTodayJumper to append more rows. The companion also offers one-shot, Flow-based
 * follower and following requests that retry on failure.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skt.jumpvr.model.dataset.FriendFollower
import com.skt.jumpvr.model.dataset.FriendFollowing
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitFriendListService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.FriendItem
import com.skt.jumpvr.viewmodel.FriendItemType
import com.skt.jumpvr.viewmodel.FriendListViewModel
import com.skt.jumpvr.viewmodel.FriendType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

class FriendListRepository(private val context: Context) {

    /**
     * Read once when the repository is built; every converted row compares its userIdx with this
     * to set isMe.
     */
    private val currentUserIdx: Int = UserRepository.getInstance(context).getMyUserIndex()
    /**
     * Replaced each time the pager factory runs, so these hold the most recently created source
     * and stay null until the first load.
     */
    var followerDataSource: FollowerListDataSource? = null
    var followingDataSource: FollowingListDataSource? = null

    companion object {

        // On the last page, appends a footer, a header and the today's jumpers to the list.
        private suspend fun addTodayJumper(
            repository: FriendListRepository,
            isLastPage: Boolean,
            list: MutableList<FriendItem>
        ) {
            val todayJumperService =
                RetrofitClient.getClientWithToken(repository.context).create(
                    RetrofitFriendListService::class.java
                )
            // When isLastPage is false the list is left untouched.
            if (isLastPage) {
                val response = todayJumperService.requestFriendTodayJumper()
                // A non-200 status is not an error here: the list is simply left as it is.
                if (response.status == 200) {
                    val todayJumperList = response.data.todayJumperList
                    // An empty jumper list adds nothing, not even the header and footer rows.
                    if (todayJumperList.isNotEmpty()) {
                        // Rows are added as footer, header, then one row per jumper, so n jumpers
                        // add n + 2 rows (3 jumpers give 5).
                        list.add(
                            FriendItem(
                                itemType = FriendItemType.TYPE_FOOTER,
                                friendType = FriendType.TODAY_JUMPER
                            )
                        )
                        list.add(
                            FriendItem(
                                itemType = FriendItemType.TYPE_HEADER,
                                friendType = FriendType.TODAY_JUMPER
                            )
                        )
                        for (todays in todayJumperList) {
                            // isShowBadge is true only when vipCode is neither "NONE" (compared
                            // ignoring case) nor an empty string.
                            list.add(
                                FriendItem(
                                    userIdx = todays.userIdx,
                                    userNickName = todays.userNickname,
                                    isFollowing = todays.isFollowing,
                                    profileImageUrl = todays.profileImageUrl,
                                    vipCode = todays.vipCode,
                                    zoneImageUrl = todays.connZonImgUrl,
                                    tagList = todays.interestTagList,
                                    itemType = FriendItemType.TYPE_ITEM,
                                    friendType = FriendType.TODAY_JUMPER,
                                    isMe = repository.currentUserIdx == todays.userIdx,
                                    isShowBadge = !"NONE".equals(
                                        todays.vipCode,
                                        true
                                    ) && !"".equals(todays.vipCode, true),
                                    fanCodeList = todays.fanCodeList
                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * Returns a single TYPE_NO_ITEM row tagged FOLLOWER, which both sources use. The result is
         * read-only, so callers copy it with toMutableList before appending today's jumpers.
         */
        private fun createNoItemList(repository: FriendListRepository): List<FriendItem> {
            val list = ArrayList<FriendItem>()
            list.add(
                FriendItem(
                    itemType = FriendItemType.TYPE_NO_ITEM,
                    friendType = FriendType.FOLLOWER
                )
            )
            return list.toList()
        }

        /**
         * Builds a cold flow, so no request is sent until it is collected. The retry predicate
         * always returns true, so after a failure the request is sent up to 3 more times with a
         * 500 ms pause before each. The exception reaches the collector only after the fourth
         * attempt fails.
         */
        suspend fun requestFriendFollowerList(
            repository: FriendListRepository,
            userIdx: Long,
            page: Int,
            size: Int = 20
        ): Flow<RetrofitResponse<FriendFollower>> {
            val friendFollowerService =
                RetrofitClient.getClientWithToken(repository.context).create(
                    RetrofitFriendListService::class.java
                )

            // page and size go to the service as a query map. size defaults to 20.
            val paramsFollower = HashMap<String, Int>()
            paramsFollower.put("page", page)
            paramsFollower.put("size", size)

            return flow {
                val response = friendFollowerService.requestFriendFollower(userIdx, paramsFollower)
                emit(response)
            }.retry(3) { cause ->
                delay(500)
                return@retry true
            }
        }

        /**
         * Same request, retry and delay scheme as requestFriendFollowerList, for the users this
         * user follows.
         */
        suspend fun requestFriendFollowingList(
            repository: FriendListRepository,
            userIdx: Long,
            page: Int,
            size: Int = 20
        ): Flow<RetrofitResponse<FriendFollowing>> {
            val friendFollowingService =
                RetrofitClient.getClientWithToken(repository.context).create(
                    RetrofitFriendListService::class.java
                )

            val paramsFollowing = HashMap<String, Int>()
            paramsFollowing.put("page", page)
            paramsFollowing.put("size", size)

            return flow {
                val response = friendFollowingService.requestFriendFollowing(userIdx, paramsFollowing)
                emit(response)
            }.retry(3) { cause ->
                delay(500)
                return@retry true
            }
        }
    }

    /**
     * Page keys are zero-based page numbers. Besides the rows, each load writes the follower total
     * into the view model.
     */
    inner class FollowerListDataSource(val userIdx: Long, val friendListViewModel: FriendListViewModel) : PagingSource<Int, FriendItem>() {

        override fun getRefreshKey(state: PagingState<Int, FriendItem>): Int? {
            // Finds the page nearest the last viewed position and recovers that page's own key.
            // For example, prevKey 2 gives 3, and with no prevKey, nextKey 4 gives 3. With no
            // anchor it returns null, and the load then starts at page 0.
            return state.anchorPosition?.let { anchorPosition ->
                val anchorPageIndex = state.closestPageToPosition(anchorPosition)
                anchorPageIndex?.prevKey?.plus(1) ?: anchorPageIndex?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FriendItem> {
            // The first load has no key, so it fetches page 0.
            val page = params.key ?: 0

            try {
                val friendFollowerService =
                    RetrofitClient.getClientWithToken(context).create(
                        RetrofitFriendListService::class.java
                    )

                // The size of 20 matches the PagingConfig pageSize and the 20 used in the
                // isLastPage test and the nextKey step.
                val paramsFollower = mapOf("page" to page, "size" to 20)

                val response = friendFollowerService.requestFriendFollower(userIdx, paramsFollower)

                val followerList = response.data
                val items = followerList.followerList
                // A page is last when it holds fewer than 20 rows. For example, 7 rows or 0 rows
                // mark it last, but 20 rows do not. A final page of exactly 20 is therefore
                // followed by one more request, which returns 0 rows and ends paging.
                val isLastPage = !(items.isNotEmpty() && items.size >= 20)
                val followerCount = followerList.pageInfo.totalElements

                // The count is written only when it differs, so observers are not notified again
                // for an unchanged total.
                if (friendListViewModel.followerCount.value != followerCount) {
                    friendListViewModel.followerCount.value = followerCount
                }

                // An empty first page becomes the no-item row plus today's jumpers. isLastPage is
                // true here, and both keys are null, so no further pages load.
                if (page == 0 && items.isEmpty()) {
                    val list = createNoItemList(repository = this@FriendListRepository).toMutableList()
                    addTodayJumper(repository = this@FriendListRepository, isLastPage = isLastPage, list = list)
                    return LoadResult.Page(
                        data = list, prevKey = null, nextKey = null
                    )
                } else {
                    // Also reached by an empty later page. It then yields only today's jumper
                    // rows, if there are any.
                    val list = convertFollowers(page = page, items = items).toMutableList()
                    addTodayJumper(repository = this@FriendListRepository, isLastPage = isLastPage, list = list)
                    // nextKey steps by loadSize / 20 pages. With initialLoadSize and pageSize both
                    // 20, loadSize is 20, so page 3 gives nextKey 4.
                    return LoadResult.Page(
                        data = list,
                        prevKey = if (page == 0) null else page - 1,
                        nextKey = if (isLastPage) null else page + params.loadSize / 20
                    )
                }
            } catch (e: Exception) {
                // Any exception from the service or from reading response.data is handed to
                // handleError. The load then returns LoadResult.Error, so Paging shows its error
                // state instead of a page.
                RetrofitResponse.handleError(context, e)
                return LoadResult.Error(e)
            }
        }

        /**
         * A null list gives an empty result. Each row records the page it came from in pageKey.
         */
        fun convertFollowers(page: Int, items: ArrayList<FriendFollower.FollowerList>?): List<FriendItem> {
            val list = ArrayList<FriendItem>()
            if (items != null) {
                for (follower in items) {
                    list.add(
                        FriendItem(
                            pageKey = page,
                            userIdx = follower.userIdx,
                            userNickName = follower.userNickname,
                            isFollowing = follower.isFollowing,
                            profileImageUrl = follower.profileImageUrl,
                            vipCode = follower.vipCode,
                            zoneImageUrl = follower.connZonImgUrl,
                            tagList = follower.interestTagList,
                            itemType = FriendItemType.TYPE_ITEM,
                            friendType = FriendType.FOLLOWER,
                            isMe = currentUserIdx == follower.userIdx,
                            isShowBadge = !"NONE".equals(
                                follower.vipCode,
                                true
                            ) && !"".equals(follower.vipCode, true),
                            fanCodeList = follower.fanCodeList
                        )
                    )
                }
            }
            return list
        }
    }


    /**
     * Works the same way as FollowerListDataSource but reads followingList and writes
     * followingCount.
     */
    inner class FollowingListDataSource(val userIdx: Long, val friendListViewModel: FriendListViewModel) : PagingSource<Int, FriendItem>() {
        override fun getRefreshKey(state: PagingState<Int, FriendItem>): Int? {
            // Same key recovery as in FollowerListDataSource: prevKey + 1, or else nextKey − 1.
            return state.anchorPosition?.let { anchorPosition ->
                val anchorPageIndex = state.closestPageToPosition(anchorPosition)
                anchorPageIndex?.prevKey?.plus(1) ?: anchorPageIndex?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FriendItem> {
            val page = params.key ?: 0
            try {
                val friendFollowingService =
                    RetrofitClient.getClientWithToken(context).create(
                        RetrofitFriendListService::class.java
                    )

                val paramsFollowing = mapOf("page" to page, "size" to 20)

                val response =
                    friendFollowingService.requestFriendFollowing(userIdx, paramsFollowing)

                val followingList = response.data
                val items = followingList.followingList
                // Same rule as for followers: fewer than 20 rows marks the last page.
                val isLastPage = !(items.isNotEmpty() && items.size >= 20)
                val followingCount = followingList.pageInfo.totalElements


                // Changes followingCount only when the server total differs.
                if (friendListViewModel.followingCount.value != followingCount) {
                    friendListViewModel.followingCount.value = followingCount
                }

                // An empty first page ends paging with the no-item row and any today's jumpers.
                if (page == 0 && items.isEmpty()) {
                    val list = createNoItemList(repository = this@FriendListRepository).toMutableList()
                    addTodayJumper(repository = this@FriendListRepository, isLastPage = isLastPage, list = list)
                    return LoadResult.Page(
                        data = list,
                        prevKey = null,
                        nextKey = null
                    )
                } else {
                    // Unlike convertFollowers, this takes no page number, so these rows carry no
                    // pageKey.
                    val list = convertFollowings(items = items).toMutableList()
                    addTodayJumper(repository = this@FriendListRepository, isLastPage = isLastPage, list = list)
                    return LoadResult.Page(
                        data = list,
                        prevKey = if (page == 0) null else page - 1,
                        nextKey = if (isLastPage) null else page + params.loadSize / 20
                    )

                }
            } catch (e: Exception) {
                // Errors are reported and returned as LoadResult.Error, the same as for followers.
                RetrofitResponse.handleError(context, e)
                return LoadResult.Error(e)
            }
        }

        /**
         * A null list gives an empty result. Rows are tagged friendType FOLLOWER, the same as
         * follower rows.
         */
        fun convertFollowings(items: ArrayList<FriendFollowing.FollowingList>?): List<FriendItem> {
            val list = ArrayList<FriendItem>()
            if (items != null) {
                for (following in items) {
                    list.add(
                        FriendItem(
                            userIdx = following.userIdx,
                            userNickName = following.userNickname,
                            isFollowing = following.isFollowing,
                            profileImageUrl = following.profileImageUrl,
                            vipCode = following.vipCode,
                            zoneImageUrl = following.connZonImgUrl,
                            tagList = following.interestTagList,
                            itemType = FriendItemType.TYPE_ITEM,
                            friendType = FriendType.FOLLOWER,
                            isMe = currentUserIdx == following.userIdx,
                            isShowBadge = !"NONE".equals(
                                following.vipCode,
                                true
                            ) && !"".equals(following.vipCode, true),
                            fanCodeList = following.fanCodeList
                        )
                    )
                }
            }
            return list
        }
    }

    /**
     * type chooses which source the pager uses. Paging calls the factory again on each refresh or
     * invalidation, so every call creates a new source. prefetchDistance 20 starts the next load
     * once the view is within 20 rows of the end, and disabled placeholders mean only loaded rows
     * are counted.
     */
    fun getFollowerList(type: FollowType, userIdx: Long, friendListViewModel: FriendListViewModel): Flow<PagingData<FriendItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = false,
                initialLoadSize = 20,
            ),
            pagingSourceFactory = {
                if (type == FollowType.FOLLOWER) {
                    // The field is assigned before it is returned, so outside code can reach the
                    // source that is now in use.
                    followerDataSource = FollowerListDataSource(userIdx, friendListViewModel)
                    followerDataSource!!
                } else {
                    followingDataSource = FollowingListDataSource(userIdx, friendListViewModel)
                    followingDataSource!!
                }
            }
        ).flow
    }

}
