/*
 * Pages in-room meetups of a partnership land for the Android paging library, fetching 20 at a
 * time through requestPartnershipLandList with the view model's minTimestamp as ptrshEnpNo and
 * maxTimestamp as meetupNo. loadInitial fetches page 0, records the last page index from the
 * response and hands back key 1. loadAfter then fetches each following key until that index is
 * passed. Each response's top and regular meetup lists become MainListModel rows through
 * toMeetupModels, while progress and outcome are published on networkState and both subscriptions
 * are added to the shared CompositeDisposable.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.specialland.PtrshEnpMeetupInfo
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.MainListViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap

class PartnershipLandInRoomDataSource(
    private val context: Context,
    private val retrofitService: RetrofitService,
    private val compositeDisposable:CompositeDisposable,
    private val viewModel: MainListViewModel)
    : PageKeyedDataSource<Int, MainListModel>() {

    /**
     * Observed loading state; values are set with postValue so they can be published from
     * whichever thread the Rx callbacks run on.
     */
    var networkState : MutableLiveData<MeetUpRoomDataSourceFactory.NetWorkState> =MutableLiveData()

    private val TAG = "PartnershipLandInRoomDataSource"

    private val PAGE_SIZE = "20"
    /**
     * Zero-based index of the last page, written only by a successful loadInitial and read by
     * loadAfter to stop paging; it stays 0 until then.
     */
    private var lastPageIndex = 0

    companion object{
        const val START_PAGE = 0
        /**
         * Puts top meetups before regular ones and skips any meetup whose meetupNo equals
         * viewModel.maxTimestamp, the same value sent as the meetupNo request parameter. position
         * is the index in the merged list, so a skipped entry leaves a gap: with 2 top and 3
         * regular meetups where index 3 matches, the positions are 0, 1, 2, 4.
         */
        private fun toMeetupModels(info : PtrshEnpMeetupInfo, viewModel: MainListViewModel): List<MainListModel>{
            val list : MutableList<RoomMeetupList.MeetupList> = mutableListOf()
            list.addAll(info.ptrshEnpTopMeetupList)
            list.addAll(info.ptrshEnpMeetupList)
            var mutableList = mutableListOf<MainListModel>()
            for (index in 0 until  list.size){
                val dataSet = list.get(index)
                if(dataSet.meetupNo != viewModel.maxTimestamp) {
                    val model = MainListModel()
                    with(model) {
                        this.position = index
                        this.modelType = MainListModel.ModelType.MEETUP
                        this.setMeetupList(dataSet)
                    }
                    mutableList.add(model)
                }
            }
            return mutableList
        }
    }



    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MainListModel>) {
        LogUtil.d(TAG, "loadInitial")
        networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)
        val map = HashMap<String, String>()
        map.apply {
            put("page", START_PAGE.toString())
            put("size", PAGE_SIZE)
            put("ptrshEnpNo", viewModel.minTimestamp.toString())
            put("meetupNo", viewModel.maxTimestamp.toString())
            put("meetupReqType", "INROOM")
        }
        // With a minTimestamp of 0 no request is sent and the callback is not invoked, so LOADING
        // is the last state posted.
        if(viewModel.minTimestamp==0L) return
        // retry(3L) resubscribes up to three more times on error before the error handler runs.
        compositeDisposable.add(
                retrofitService
                        .requestPartnershipLandList(map)
                        .retry(3L)
                        .subscribe({ response ->
                            if (response.status == 200) {
                                //마지막페이지의 totalPage 값을 구함
                                lastPageIndex = response.data.ptrshEnpMeetupInfo.pageInfo.totalPages-1
                                // totalPages 3 gives lastPageIndex 2 and FIRST_INIT_DONE;
                                // totalPages 1 gives 0 and LAST_DONE, since no further page
                                // exists.
                                if(lastPageIndex > 0){
                                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_DONE)
                                }else{
                                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LAST_DONE)
                                }
                                // A null previous key means there is no earlier page, and next key
                                // 1 makes loadAfter start on the second page.
                                callback.onResult(toMeetupModels(response.data.ptrshEnpMeetupInfo, viewModel), null, START_PAGE+1)
                            } else {
                                networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS)
                                // Passing START_PAGE as the next key means a later loadAfter
                                // requests page 0 again, which is why loadAfter has a
                                // FIRST_INIT_LOADING branch.
                                callback.onResult(emptyList(), null, START_PAGE)
                                RetrofitResponse.handleResponse(context, response)
                            }
                        }, { error ->
                            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                            callback.onResult(emptyList(), null, START_PAGE)
                            RetrofitResponse.handleError(context, error)
                        }, {
                        }){
                        })
    }

    /**
     * Only logs; the null previous key from loadInitial leaves the paging library no key to
     * prepend with.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MainListModel>) {
        LogUtil.d(TAG, "loadBefore")
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MainListModel>) {
        LogUtil.d(TAG, "loadAfter")

        val currentPage = params.key
        // Keys past the last page end paging without calling the callback: with lastPageIndex 2,
        // keys 1 and 2 load and key 3 returns here.
        if(lastPageIndex < currentPage) return
        if(currentPage > START_PAGE){
            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)
        }else{
            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_LOADING)
        }
        val map = HashMap<String, String>()
        map.apply {
            put("page", params.key.toString())
            put("size", PAGE_SIZE)
            put("ptrshEnpNo", viewModel.minTimestamp.toString())
            put("meetupNo", viewModel.maxTimestamp.toString())
            put("meetupReqType", "INROOM")
        }
        if(viewModel.minTimestamp==0L) return
        compositeDisposable.add(
                retrofitService
                        .requestPartnershipLandList(map)
                        .retry(3L)
                        .subscribe({ response ->
                            if (response.status == 200) {
                                //마지막 페이지임
                                if(lastPageIndex == currentPage){
                                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LAST_DONE)
                                }else if(currentPage>0){
                                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.DONE)
                                }else{
                                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_DONE)
                                }
                                // The next key is currentPage+1 even on the last page; the
                                // lastPageIndex check at the top stops the following call.
                                callback.onResult(toMeetupModels(response.data.ptrshEnpMeetupInfo, viewModel), currentPage+1)
                            } else {
                                networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS)
                                // A null next key tells the paging library there is nothing more
                                // to append, so paging stops after a failed page.
                                callback.onResult(emptyList(),null)
                                RetrofitResponse.handleResponse(context, response)
                            }
                        }, { error ->
                            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                            callback.onResult(emptyList(), null)
                            RetrofitResponse.handleError(context, error)
                        }, {
                        }){
                        })
    }
}
