/*
 * Page-keyed paging source for the special land list. Each load asks the service for one page of
 * 20 items in the session's zone, resubscribing up to three times on error, and flattens the reply
 * into category rows followed by meetup rows. loadInitial fetches page 0, stores the last page
 * index and offers page 1 as the next key. loadAfter keeps fetching the requested key until it
 * passes that index. Status goes to networkState, and every subscription joins the shared
 * CompositeDisposable so its owner can dispose them.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.prefs.SessionManager
import com.skt.jumpvr.model.specialland.SpecialLandItemType
import com.skt.jumpvr.model.specialland.SpecialLandList
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * 특별한 분양land의 데이터 source (paging 사용)
 */
class SpecialLandDataSource(private val context: Context,
                            private val service: RetrofitService,
                            private val compositeDisposable: CompositeDisposable) :
    PageKeyedDataSource<Int, SpecialLandListModel>() {

    /**
     * Set to LOADING before a request, then to FIRST_INIT_DONE, DONE, NOT_SUCCESS_STATUS or ERROR;
     * postValue allows updates from the subscriber's thread.
     */
    val networkState = MutableLiveData<MeetUpRoomDataSourceFactory.NetWorkState>()
    /**
     * Zero-based index of the final page; it stays START_PAGE until loadInitial succeeds, so until
     * then loadAfter rejects any key above 0.
     */
    private var lastPage = START_PAGE
    private val pageSize = "20"
    /**
     * Read once when the source is built, so a zone change applies only to a newly created source.
     */
    private val zonCd = SessionManager.getInstance(context).zoneCode

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SpecialLandListModel>
    ) {
        LogUtil.logDebug("SpecialLandDataSource", "loadInitial")
        networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)

        val map = HashMap<String, String>()
        map["page"] = START_PAGE.toString()
        map["size"] = pageSize
        map["zonCd"] = zonCd

        compositeDisposable.add(
            service.requestSpecialLandList(map).retry(3)
                .subscribe(
                    { response ->
                        val responseList: ArrayList<SpecialLandListModel>
                        if (response.status == 200) {
                            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_DONE)

                            // Turns a page count into a zero-based index: totalPages 3 gives
                            // lastPage 2, so keys 1 and 2 may still load.
                            lastPage = response.data.pageInfo.totalPages - 1

                            responseList = response.data.toListModels()
                            // A null previous key means paging never loads backward from the first
                            // page.
                            callback.onResult(responseList, null, START_PAGE + 1)
                        } else {
                            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS)

                            // An empty result still completes the initial load, so the list does
                            // not wait on a failed status.
                            callback.onResult(listOf(), null, START_PAGE)
                            RetrofitResponse.handleResponse(context, response)
                        }
                    },
                    { e ->
                        networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)

                        callback.onResult(listOf(), null, START_PAGE)
                        RetrofitResponse.handleError(context, e)
                    },
                    {},
                    {}
                )
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SpecialLandListModel>
    ) {
        LogUtil.logDebug("SpecialLandDataSource", "loadAfter")

        // Ends paging without calling the callback once the key passes the last page; with
        // lastPage 2, key 3 stops here.
        if (lastPage < params.key) {
            return
        }

        networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)

        val map = HashMap<String, String>()
        map["page"] = params.key.toString()
        map["size"] = pageSize
        map["zonCd"] = zonCd

        compositeDisposable.add(
            service.requestSpecialLandList(map).retry(3)
                .subscribe(
                    { response ->
                        val responseList: ArrayList<SpecialLandListModel>
                        if (response.status == 200) {
                            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.DONE)

                            responseList = response.data.toListModels()

                            // The next key is simply key + 1; the bound check at the top of this
                            // method is what stops further loads.
                            callback.onResult(responseList, params.key + 1)
                        } else {
                            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS)

                            // A null next key tells the paging library that no pages follow this
                            // failed one.
                            callback.onResult(listOf(), null)
                            RetrofitResponse.handleResponse(context, response)
                        }
                    },
                    { e ->
                        networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)

                        callback.onResult(listOf(), null)
                        RetrofitResponse.handleError(context, e)
                    },
                    {},
                    {}
                )
        )
    }

    /**
     * Left as logging only, because loadInitial passes a null previous key and so backward loads
     * have no key to use.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SpecialLandListModel>
    ) {
        LogUtil.logDebug("SpecialLandDataSource", "loadBefore")
    }

    /**
     * 리스트 항목을 변환한다.
     */
    private fun SpecialLandList.toListModels(): ArrayList<SpecialLandListModel> {
        val dataList = ArrayList<SpecialLandListModel>()

        // Categories are added only for page 0, ahead of the meetups, so they appear once at the
        // top of the list.
        if (this.pageInfo.page == 0 && this.categoryList != null && this.categoryList.isNotEmpty()) {
            this.categoryList.forEach {
                dataList.add(SpecialLandListModel(SpecialLandItemType.ITEM_CATEGORY, it, null))
            }
        }

        this.starMeetupList.forEach {
            it.setLocalOnlyIsSpecialLand()
            dataList.add(SpecialLandListModel(SpecialLandItemType.ITEM_MEETUP, null, it))
        }

        return dataList
    }

    companion object {
        /**
         * Pages are zero-based, and the initial load always requests this page.
         */
        const val START_PAGE = 0
    }
}
