/*
 * Wraps the K-pop hotel endpoints of RetrofitKpopHotelService in cold Kotlin flows and exposes one
 * paged news stream. Each request method builds a token-bearing Retrofit service inside its flow,
 * makes one suspending call, emits the RetrofitResponse and retries when an exception is thrown.
 * Nothing is sent until a collector subscribes, and each new collection sends a fresh request.
 * Paged news comes from a Pager whose source is built from the caller's KpopHotelHomeViewModel.
 */
package com.skt.jumpvr.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroupList
import com.skt.jumpvr.model.dataset.response.kpop.FanMissionDetailMain
import com.skt.jumpvr.model.dataset.response.kpop.FanMissionList
import com.skt.jumpvr.model.dataset.response.kpop.HotelNews
import com.skt.jumpvr.model.dataset.response.kpop.HotelNewsList
import com.skt.jumpvr.model.dataset.response.kpop.LoungeIsFollow
import com.skt.jumpvr.model.dataset.response.kpop.LoungePopup
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitKpopHotelService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

class KpopHotelRepository {
    companion object {
        /**
         * Volatile, so a reference written by one thread inside the lock is visible to threads
         * that read it outside the lock.
         */
        @Volatile private var instance: KpopHotelRepository? = null
        /**
         * Creates the repository lazily on the first call, while holding a lock on the companion
         * object, and then returns the stored reference.
         */
        fun getInstance(): KpopHotelRepository {
            if (instance == null) {
                synchronized(this) {
                    instance = KpopHotelRepository()
                }
            }
            return instance!!
        }
    }

    /**
     * retry(3) collects the whole upstream block again when an exception is thrown. The client and
     * service are rebuilt and the call is repeated, with at most three extra attempts (four in
     * total), before the exception reaches the collector.
     */
    fun requestKpopArtistGroupList(type: String, size: Int?): Flow<RetrofitResponse<ArtistGroupList>> {
        return flow {
            // The service is built inside the flow block, so every attempt, including each retry,
            // gets its client again from the application instance.
            val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(RetrofitKpopHotelService::class.java)
            val response: RetrofitResponse<ArtistGroupList> = service.requestKpopArtistGroupList(type, null)
            // Only a thrown exception causes a retry. A response that is returned is emitted once,
            // whatever it contains.
            emit(response)
        }.retry(3)
    }


    fun requestHotelInfo(): Flow<RetrofitResponse<ArtistGroupList>> {
        return flow {
            val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(RetrofitKpopHotelService::class.java)
            val response: RetrofitResponse<ArtistGroupList> = service.requestHotelInfo()
            emit(response)
        }.retry(3)
    }


    fun requestHotelNews(artistGrpNo: Int?, lastPostNo: Int?, size: Int?): Flow<RetrofitResponse<HotelNewsList>> {
        return flow {
            val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(RetrofitKpopHotelService::class.java)
            val response: RetrofitResponse<HotelNewsList> = service.requestHotelNews(null, lastPostNo, size)
            emit(response)
        }.retry(3)
    }


    fun requestFanMissionDetail(fanMissionNo: Int): Flow<RetrofitResponse<FanMissionDetailMain>> {
        return flow {
            val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(RetrofitKpopHotelService::class.java)
            val response: RetrofitResponse<FanMissionDetailMain> = service.requestHotelNewsDetail(fanMissionNo)
            emit(response)
        }.retry(3)
    }


    fun requestFanMissionList(artistGrpNo: Int, lastMissionNo: Int?, size: Int?): Flow<RetrofitResponse<FanMissionList>> {
        return flow {
            val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(RetrofitKpopHotelService::class.java)
            val response: RetrofitResponse<FanMissionList> = service.requestFanMissionList(artistGrpNo, lastMissionNo, size)
            emit(response)
        }.retry(3)
    }


    fun requestLoungePopup(spaceUserIdx : Int): Flow<RetrofitResponse<LoungePopup>> {
        return flow {
            val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(RetrofitKpopHotelService::class.java)
            val response: RetrofitResponse<LoungePopup> = service.requestLoungePopup(spaceUserIdx)
            emit(response)
        }.retry(3)
    }


    fun requestLoungeIsFollow(spaceUserIdx: Int): Flow<RetrofitResponse<LoungeIsFollow>> {
        return flow {
            val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(RetrofitKpopHotelService::class.java)
            val response: RetrofitResponse<LoungeIsFollow> = service.requestLoungeIsFollow(spaceUserIdx)
            emit(response)
        }.retry(3)
    }

    /**
     * Each page holds 5 items, and the first load is also 5 items rather than a larger batch.
     * Placeholders are enabled, so the list can reserve slots for items that have not loaded yet.
     */
    fun getHotelNewsByPaging(model: KpopHotelHomeViewModel): Flow<PagingData<HotelNews>> {
        // Pager calls the factory whenever it needs a new PagingSource, for example after the
        // current one is invalidated. Every source gets the same view model. Because
        // prefetchDistance equals pageSize, reading item 0 of a first page of 5 is already within
        // 5 items of the end, so the next page is requested as soon as the list is shown.
        return Pager(
            config = PagingConfig(
                pageSize = 5,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 5
            ),
            pagingSourceFactory = {
                KpopHotelNewsPagingSource(
                    model
                )
            }).flow
    }
}
