/*
 * Pages one partnership land's meetup list for the Paging library, keyed by zero-based page
 * number, with twenty items per request. loadInitial fetches page 0, derives the last page index
 * from the server's totalPages and hands 1 on as the next key; loadAfter then fetches each key
 * until it passes that index. Both loads retry a failed request up to three times, report progress
 * through networkState and push the partnership info and user count into the shared view model.
 * Each page's items are its top meetups followed by its regular meetups, and no backward paging is
 * done.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.specialland.PtrshEnpMeetupInfo
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.MeetupRoomListViewModel
import io.reactivex.disposables.CompositeDisposable

//제휴사 랜드 페이징
class PartnershipLandDataSource (
    val context : Context,
    private val service: RetrofitService,
    private val compositeDisposable: CompositeDisposable,
    private val viewModel: MeetupRoomListViewModel,
    private val partnershipNo : Long
) : PageKeyedDataSource<Int, RoomMeetupList.MeetupList>() {
    private val pageSize = "20"
    /**
     * Written by loadInitial and read by loadAfter; while it still holds START_PAGE, the guard in
     * loadAfter rejects every key above 0.
     */
    private var lastPage = START_PAGE
    /**
     * Carries the loading, done, last-page, failure and error states posted by both loads for
     * observers of this source.
     */
    val networkState = MutableLiveData<MeetUpRoomDataSourceFactory.NetWorkState>()

    companion object {
        private const val TAG = "PartnershipLandDataSource"
        const val START_PAGE = 0
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, RoomMeetupList.MeetupList>
    ) {
        LogUtil.logDebug(TAG, "loadInitial")
        networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)
        val queryMap = HashMap<String, String>()
        queryMap["page"] = START_PAGE.toString()
        queryMap["size"] = pageSize
        queryMap["ptrshEnpNo"] = partnershipNo.toString()

        // A partnershipNo of 0 returns here after LOADING has already been posted, and no result
        // reaches the callback.
        if(partnershipNo == 0L)
            return

        compositeDisposable.add(
            service.requestPartnershipLandList(queryMap)
                .retry(3)
                .subscribe(
                    { response ->
                        if (response.status == 200) {
                            // Example: totalPages 3 gives lastPage 2, so pages 0 to 2 exist and
                            // FIRST_INIT_DONE signals more to come; totalPages 1 gives 0, which
                            // posts LAST_DONE instead.
                            lastPage = response.data.ptrshEnpMeetupInfo.pageInfo.totalPages - 1
                            if (lastPage > START_PAGE) {
                                networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_DONE)
                            } else {
                                networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LAST_DONE)
                            }
                            viewModel.partnershipInfo.postValue(response.data.ptrshEnpInfo)
                            viewModel.itemCount.postValue(response.data.ptrshEnpMeetupInfo.ptrshEnpMeetupUserCnt)
                            // The previous key is null because loadBefore never loads anything,
                            // and the next key is START_PAGE + 1 = 1.
                            callback.onResult(totalMeetupList(response.data.ptrshEnpMeetupInfo), null, START_PAGE + 1)
                        } else {
                            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS)
                            // Passing START_PAGE rather than null as the next key leaves page 0
                            // open to loadAfter, whose guard lets key 0 through while lastPage is
                            // still 0.
                            callback.onResult(emptyList(), null, START_PAGE)

                            RetrofitResponse.handleResponse(context, response)
                        }
                    },
                    { throwable ->
                        networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                        callback.onResult(emptyList(), null, START_PAGE)

                        RetrofitResponse.handleError(context, throwable)
                    }
                    , { }
                    , { }
                )
        )

    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, RoomMeetupList.MeetupList>
    ) {
        LogUtil.logDebug(TAG, "loadBefore")
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, RoomMeetupList.MeetupList>
    ) {
        LogUtil.logDebug(TAG, "loadAfter")

        // lastPage(현재 totalPages -1)
        val page = params.key
        // Keys past the last page stop here without calling the callback. For example, with
        // lastPage 2, key 3 returns and no further page is requested.
        if(lastPage < params.key)
            return


        // Key 0 reaches this branch only after a failed initial load, so it is reported with the
        // FIRST_INIT states rather than the later-page ones.
        if (page > START_PAGE) { // 두번째 이상 페이지
            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)
        } else {
            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_LOADING)
        }

        val queryMap = HashMap<String, String>()
        queryMap["page"] = params.key.toString()
        queryMap["size"] = pageSize
        queryMap["ptrshEnpNo"] = partnershipNo.toString()

        if(partnershipNo == 0L)
            return

        compositeDisposable.add(
            service.requestPartnershipLandList(queryMap)
                .retry(3)
                .subscribe(
                    { response ->
                        if (response.status == 200) {
                            // With lastPage 2, key 2 posts LAST_DONE. It still passes 3 as the
                            // next key, which the guard above then rejects.
                            if (lastPage == page) {
                                networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LAST_DONE)
                            } else {
                                if (page > START_PAGE) {
                                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.DONE)
                                } else {
                                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_DONE)
                                }
                            }
                            // Every page refreshes the partnership info and the user count, so the
                            // view model holds the values from the latest response.
                            viewModel.partnershipInfo.postValue(response.data.ptrshEnpInfo)
                            viewModel.itemCount.postValue(response.data.ptrshEnpMeetupInfo.ptrshEnpMeetupUserCnt)
                            callback.onResult(totalMeetupList(response.data.ptrshEnpMeetupInfo), params.key+1)
                        } else {
                            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS)
                            // A null next key ends forward paging after a failed page.
                            callback.onResult(emptyList(), null)

                            RetrofitResponse.handleResponse(context, response)
                        }
                    },
                    { throwable ->
                        networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                        callback.onResult(emptyList(), null)

                        RetrofitResponse.handleError(context, throwable)
                    }
                    , { }
                    , { }
                )
        )
    }

    // 상단 모임 목록 뒤에 일반 모임 목록을 이어 붙인다
    private fun totalMeetupList(info: PtrshEnpMeetupInfo): List<RoomMeetupList.MeetupList> {
        // The top meetups come first and the regular meetups follow in server order, with nothing
        // removed when an item appears in both lists.
        val list = ArrayList<RoomMeetupList.MeetupList>()
        list.addAll(info.ptrshEnpTopMeetupList)
        list.addAll(info.ptrshEnpMeetupList)
        return list
    }
}
