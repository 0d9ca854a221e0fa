/*
 * Supplies home sub-depth screens with data from HomeSubDepthService, either as one-shot Flows or
 * as paged Flows. The one-shot functions build the service from the token-bearing Retrofit client
 * as soon as they are called, then emit a single API result once collected. If that call throws,
 * collection restarts after 500 ms, up to three times. The paged functions wrap a data source in a
 * Pager and return its flow.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.model.dataset.response.NoticeResult
import com.skt.jumpvr.model.dataset.response.PropResponseData
import com.skt.jumpvr.model.dataset.response.SpecialSpaceData
import com.skt.jumpvr.model.dataset.response.SubPageNoticeType
import com.skt.jumpvr.model.dataset.response.home.MusicRankList
import com.skt.jumpvr.model.dataset.response.home.PlayItemRankItemData
import com.skt.jumpvr.network.HomeSubDepthService
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

object HomeSubDepthRepository {
    /**
     * Used as the page size for every Pager here, so by the Paging default the first load requests
     * 60 items.
     */
    private const val TOTAL_SEARCH_PAGE_SIZE = 20

    /**
     * 공지사항 리스트 정보 리퀘스트 Flow
     */
    fun getSubPageNotice(context: Context, viewType: SubPageNoticeType): Flow<RetrofitResponse<NoticeResult>> =
        RetrofitClient.getClientWithToken(context).create(HomeSubDepthService::class.java).let { api ->
            flow {
                // The retry predicate always returns true, so a failure is tried four times in
                // total before the exception reaches the collector.
                emit(api.requestSubPageNotice(viewType.value))
            }
        }.retry(3) { delay(500); true }

    /**
     * 노래방 차트 정보 리퀘스트 Flow
     */
    fun getKaraokeHallListInfo(context: Context): Flow<RetrofitResponse<MusicRankList>> =
        RetrofitClient.getClientWithToken(context).create(HomeSubDepthService::class.java).let { api ->
            flow {
                emit(api.requestGetPostMusicRank())
            }
        }.retry(3) { delay(500); true }

    /**
    * 특수공간 if(홈) 정보 리퀘스트 Pager
    */
    fun requestSpecialIfHome(context: Context): Flow<PagingData<SpecialSpaceData>> {
        // The factory runs for each new PagingSource, so every invalidation gets a fresh
        // SpecialIfHomeDataSource.
        val pagerIfHome = Pager(
            config = PagingConfig(pageSize = TOTAL_SEARCH_PAGE_SIZE),
            pagingSourceFactory = { SpecialIfHomeDataSource(context) }
        )
        return pagerIfHome.flow
    }

    /**
     * 프랜즈 친구 소식 정보 리퀘스트 Pager
     */
    fun requestFriendNews(context: Context): Flow<PagingData<Post>> {
        val pagerFriendNews = Pager(
                config = PagingConfig(pageSize = TOTAL_SEARCH_PAGE_SIZE),
                pagingSourceFactory = { FriendHotNewsDataSource(context,101)}
        )
        return pagerFriendNews.flow
    }

    /**
     * 프랜즈 인기 소식 정보 리퀘스트 Pager
     */
    fun requestHotNews(context: Context): Flow<PagingData<Post>> {
        val pagerFriendNews = Pager(
            config = PagingConfig(pageSize = TOTAL_SEARCH_PAGE_SIZE),
            pagingSourceFactory = { FriendHotNewsDataSource(context,102)}
        )
        return pagerFriendNews.flow
    }

    /**
     * 소품 현황 리퀘스트 Flow
     */
    fun getPropStatus(context: Context, param: HashMap<String, Any>): Flow<RetrofitResponse<PropResponseData>> =
        RetrofitClient.getClientWithToken(context).create(HomeSubDepthService::class.java).let { api ->
            flow {
                // The same param map is sent again on each retry.
                emit(api.requestPropStatus(param))
            }
        }.retry(3) { delay(500); true }

    /**
     * 플레이 아이템 차트 정보 리퀘스트 Flow
     */
    fun getPlayItemDataList(context: Context): Flow<RetrofitResponse<List<PlayItemRankItemData>>> =
        RetrofitClient.getClientWithToken(context).create(HomeSubDepthService::class.java).let { api ->
            flow {
                emit(api.requestGetPlayPlayItemRankList())
            }
        }.retry(3) { delay(500); true }

}
