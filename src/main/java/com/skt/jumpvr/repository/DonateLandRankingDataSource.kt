/*
 * Feeds a paged list with donation rankings for one meetup, fetched twenty at a time. loadInitial
 * requests page 1 and gives the paging library next key 2. loadAfter then requests each key it
 * receives and passes on key + 1. Both report progress and outcome through networkState, and
 * loadAfter reads it back so that it stops requesting once a short page has been seen. Every
 * request's disposable goes into the compositeDisposable passed in, so its owner decides when
 * pending requests are cancelled.
 */
package com.skt.jumpvr.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.model.donation.DonateRanking
import com.skt.jumpvr.model.donation.RequestDonateRankingList
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.DonationViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * 기부 랭킹 목록을 페이지 단위로 불러온다.
 */
class DonateLandRankingDataSource(val service: RetrofitService,
                                  val compositeDisposable: CompositeDisposable,
                                  val rankType : String,
                                  val meetupNo : Long,
                                  val dntChnCd: String,
                                  val viewModel: DonationViewModel): PageKeyedDataSource<Int, DonateRanking>() {


    /**
     * Written only through updateNetWorkState from the request paths; loadAfter checks it for
     * LAST_DONE before making any request.
     */
    var networkState = MutableLiveData<NetWorkState>()


    /**
     * Sent as the requested page size and also used as the full-page threshold: a reply with fewer
     * items marks the last page.
     */
    val pageSize = 20
    companion object {
        const val DEFAULT_KEY = 0
    }

    /**
     * Page number for the first request; loadInitial resets it to 1 each time it runs.
     */
    var pageIndex  = 1
    /**
     * 추가로 불러와야할 경우 (스크롤 -> 바닥까지 도착한 경우.)
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DonateRanking>) {

        LogUtil.logDebug(
            "DonateLandRankingDataSource", "loadAfter " + "rankType[" + rankType +"]" +
                " meetupNo[" + meetupNo + "]" + " dntChnCd[" +dntChnCd +"]" + " networkState[" + networkState.value +"]")


        val key = params.key

        // With no meetup number nothing is requested and the callback is not called.
        if ( meetupNo == 0L ) {
            return
        }

        // Once a short page has set LAST_DONE, every later call returns without a request.
        if ( !( networkState.value == NetWorkState.LAST_DONE)) {

            // Key 2, the key loadInitial hands on, and higher keys report LOADING; lower keys
            // report FIRST_INIT_LOADING.
            if ( key > 1 ) {
                updateNetWorkState(NetWorkState.LOADING)
            }

            else {
                updateNetWorkState(NetWorkState.FIRST_INIT_LOADING)
            }
            val requestDonateRankingList = RequestDonateRankingList(rankType,meetupNo,dntChnCd,key,pageSize)

            // retry(3) resubscribes up to three more times on error before the error handler runs.
            compositeDisposable.add(
                service.requestDonateRankingList(requestDonateRankingList).retry(3).subscribe({
                    it.let {
                        if ( it.status == 200 ) {

                            // Elvis binds tighter than <, so a null list counts as 0. For example,
                            // 12 items gives LAST_DONE and 20 gives DONE.
                            if ( it.data.rankingList?.size ?: 0 < pageSize ) {
                                updateNetWorkState(NetWorkState.LAST_DONE)
                            }

                            else{
                                if ( key > 0 ) {
                                    updateNetWorkState(NetWorkState.DONE)
                                }
                                else{
                                    updateNetWorkState(NetWorkState.FIRST_INIT_DONE)

                                }
                            }


                            LogUtil.logDebug("DonateLandRankingDataSource",
                                "loadAfter rankType[" + rankType +"]" + " SUCCESS rankingList[" + it.data.rankingList + "]")

                            // Null becomes an empty list so the !! below cannot throw.
                            it.data.rankingList =  it.data.rankingList ?: emptyList()
                            // The next key is key + 1, so after page 3 the library asks for page
                            // 4.
                            callback.onResult(it.data.rankingList!!, params.key + 1)


                        }
                        else{
                            updateNetWorkState(NetWorkState.NOT_SUCCESS_STATUS)
                            // A null next key tells the paging library there are no more pages
                            // after this one.
                            callback.onResult(emptyList(),null)
                        }
                    }
                },{
                    updateNetWorkState(NetWorkState.ERROR)
                    callback.onResult(emptyList(),null)
                },
                    {

                    },
                    {
                    }
                )
            )
        }

    }


    /**
     * Only logs and never calls the callback, so pages are only ever appended.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DonateRanking>) {

        LogUtil.logDebug("DonateLandRankingDataSource", "loadBefore")

    }


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, DonateRanking>) {
        LogUtil.logDebug("DonateLandRankingDataSource", "loadInitial " + "rankType[" + rankType +"]" +
            " meetupNo[" + meetupNo + "]" + " dntChnCd[" +dntChnCd +"]" + " networkState[" +  networkState.value +"]")

            pageIndex =1
            updateNetWorkState(NetWorkState.LOADING)

        if ( meetupNo == 0L ) {
            // Answered empty: the paged list waits for this first page before it takes a refresh with the room's number.
            callback.onResult(emptyList(), null, pageIndex)
            return
        }

            val requestDonateRankingList = RequestDonateRankingList(rankType,meetupNo,dntChnCd,pageIndex,pageSize)

            compositeDisposable.add(
                service.requestDonateRankingList(requestDonateRankingList).retry(3).subscribe({ it ->
                    it.let {
                        if ( it.status == 200 ) {

                            // Only a page of exactly 20 leaves paging open. For example, 7 items
                            // gives LAST_DONE, and loadAfter then skips its request.
                            if ( (it.data.rankingList?.size ?: 0)  == pageSize  ) {
                                updateNetWorkState(NetWorkState.FIRST_INIT_DONE)

                            }
                            else {
                                updateNetWorkState(NetWorkState.LAST_DONE)
                            }


                            LogUtil.logDebug("DonateLandRankingDataSource",
                                "loadInitial rankType[" + rankType +"]" + " SUCCESS rankingList[" + it.data.rankingList + "]")

                            it.data.rankingList = it.data.rankingList ?: emptyList()
                            // For rankType "02" the view model's dntdYn is left untouched;
                            // otherwise a null value is passed on as an empty string.
                            if ( rankType != "02" ) {
                                viewModel.setDntdYn(it.data.dntdYn ?: "")
                            }

                            // There is no previous key, since loadBefore loads nothing; next key 2
                            // is the first key loadAfter receives.
                            callback.onResult(it.data.rankingList!!,null,pageIndex+1)
                        }
                        else{
                            LogUtil.logDebug("DonateLandRankingDataSource",
                                "loadInitial rankType[" + rankType +"]" + " NOT SUCCESS")

                            updateNetWorkState(NetWorkState.NOT_SUCCESS_STATUS)

                            // A failure still completes the initial load, with an empty list and
                            // next key pageIndex.
                            callback.onResult(emptyList(),null,pageIndex)

                        }
                    }
                },{
                    updateNetWorkState(NetWorkState.ERROR)
                    callback.onResult(emptyList(),null,pageIndex)
                },
                    {

                    },
                    {
                    }
                )
            )

    }


    fun updateNetWorkState(state : NetWorkState) {
        LogUtil.logDebug("DonateLandRankingDataSource", "updateNetWorkState[" + state + "]")
        // postValue can be called from request callbacks on any thread. LiveData delivers on the
        // main thread, and if several posts land before delivery, observers see only the last.
        networkState.postValue(state)
    }



}
