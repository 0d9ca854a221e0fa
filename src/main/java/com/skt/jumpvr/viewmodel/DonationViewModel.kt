package com.skt.jumpvr.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.skt.jumpvr.model.donation.DonateProduct
import com.skt.jumpvr.model.donation.DonateRanking
import com.skt.jumpvr.model.donation.DonationStatus
import com.skt.jumpvr.model.donation.DonationUser
import com.skt.jumpvr.model.donation.RequestDonateProductList
import com.skt.jumpvr.model.donation.RequestDonateSendHeart
import com.skt.jumpvr.model.donation.ResponseDonate
import com.skt.jumpvr.model.donation.ResponseDonateProductList
import com.skt.jumpvr.model.donation.ResponseDonateSummary
import com.skt.jumpvr.model.unity.DonationRankList
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.AdvertRepository
import com.skt.jumpvr.repository.FriendFollowRepository
import com.skt.jumpvr.repository.DonateLandRankingFactory
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.util.LogUtil

/**
 * Holds donation state for one screen: product list, donate result, summary and two paged
 * rankings. It shares one disposable container that is released in onCleared.
 */
class DonationViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    val productListLiveData = MutableLiveData<ResponseDonateProductList>()
    val donateLiveData = MutableLiveData<ResponseDonate>()
    val resultLiveData = MutableLiveData<Any>()

    val summaryLiveData = MutableLiveData<ResponseDonateSummary>()

    val userLiveData = MutableLiveData<DonationUser>()
    val productLiveData = MutableLiveData<DonateProduct>()
    val longLiveData = MutableLiveData<Long>()
    val statusLiveData = MutableLiveData<DonationStatus>()
    val stringLiveData = MutableLiveData<String>()


    val retrofitService: RetrofitService = RetrofitClient.getClientWithToken(application.applicationContext).create(
        RetrofitService::class.java)
    // page size 20, prefetch distance 20, no placeholders, initial load 60, no size limit
    private val config: PagedList.Config = PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20)
        .setEnablePlaceholders(false).setInitialLoadSizeHint(60).setMaxSize(Int.MAX_VALUE).build()
    val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Both ranking factories share the same service, config and disposables. They differ only by
     * the "01"/"02" code, so requests made by either are disposed together when the view model is
     * cleared.
     */
    val landDataSourceFactory = DonateLandRankingFactory(retrofitService, disposables, "01", this)
    /**
     * The paged list is built once, at construction. Each new data source the factory creates
     * feeds this same LiveData.
     */
    val landPagedList: LiveData<PagedList<DonateRanking>> = LivePagedListBuilder(landDataSourceFactory, config).build()
    val rankingDataSourceFactory = DonateLandRankingFactory(retrofitService, disposables, "02", this)
    val rankingPagedList: LiveData<PagedList<DonateRanking>> = LivePagedListBuilder(rankingDataSourceFactory, config).build()

    val rankListLiveData = MutableLiveData<DonationRankList>()
    /** Whether the room's donation rank strip is kept hidden even when ranks arrive; nothing sets it yet. */
    @JvmField
    val donationRankHidden = MutableLiveData<Boolean>()

    @JvmField
    var enabled: Boolean = true

    @JvmField
    var dntdYn: String = ""

    /**
     * Set while a follow-removal request is in flight. DeleteFriendFollowObserver resets it to
     * null on both onError and onComplete.
     */
    var pendingRanking: DonateRanking? = null

    /**
     * Disposing here stops paging requests that were added to the shared container after the view
     * model is gone.
     */
    // The meetup room's own state, kept here by MeetupRoomFragment (its roomViewModel).
    /** The room toggle's state: true while the toggle is off (its view shows unselected). */
    val pendingReqPage = MutableLiveData<Boolean>()
    /** Whether the notice badge shows. */
    val isBusy = MutableLiveData<Boolean>()
    val isKeyboardShown = MutableLiveData<Boolean>()
    /** Whether the speaker view is on; the ifme-cast layout follows it. */
    val speakerState = MutableLiveData<Boolean>()
    /** A request saved while the cast layout changes, replayed once after it (-1: none). */
    val pendingState = MutableLiveData<Int>()
    /** The Unity request the room still has to answer, by message name; null when none. */
    var pendingRequest: String? = null
    /** Set while the room is being left. */
    var isExiting = false
    /** The donation history shown, and the cursor of its next page ("" is the first page). */
    val donateHistory = MutableLiveData<Any?>()
    var lastCursor: String = ""

    /** Follows the user; the result goes to the callback, and pendingRanking clears when it ends. */
    fun requestFollow(context: Context, userIdx: Int, callback: DonationCallback?) {
        FriendFollowRepository.getInstance().followFriend(context, userIdx)
            .subscribe(FriendFollowObserver(callback, context, this))
    }

    /** Unfollows the user; the result goes to the callback, and pendingRanking clears when it ends. */
    fun requestUnFollow(context: Context, userIdx: Int, callback: DonationCallback?) {
        FriendFollowRepository.getInstance().unfollowFriend(context, userIdx)
            .subscribe(DeleteFriendFollowObserver(callback, context, this))
    }

    /** The room's donation ranking is loaded again for the land and channel (its paged list follows). */
    fun requestLandRankingList(landId: Long, channelCode: String) {
        landDataSourceFactory.invalidateRanking(landId, channelCode)
    }

    /** This user's own ranking is loaded again for the land and channel (its paged list follows). */
    fun requestMyRankingList(landId: Long, channelCode: String) {
        rankingDataSourceFactory.invalidateRanking(landId, channelCode)
    }

    /** Sends a heart to a ranked donor; the result goes to the callback, as the other requests do. */
    fun requestDonateSendHeart(context: Context, request: RequestDonateSendHeart, callback: DonationCallback?) {
        retrofitService.requestDonateSendHeart(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(DonateSendHeartObserver(this, callback, context))
    }

    fun setPendingState(state: Int) {
        pendingState.value = state
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Returns null until the factory has emitted its first data source. Callers must handle a
     * missing state before paging starts.
     */
    fun getLandNetworkState(): MutableLiveData<MeetUpRoomDataSourceFactory.NetWorkState>? {
        return landDataSourceFactory.sourceLiveData.getValue()?.networkState
    }

    fun getRankingNetworkState(): MutableLiveData<MeetUpRoomDataSourceFactory.NetWorkState>? {
        return rankingDataSourceFactory.sourceLiveData.getValue()?.networkState
    }

    /**
     * Builds a fresh token client per call from the given context instead of reusing
     * retrofitService. The result goes to productListLiveData and the optional callback.
     */
    fun requestDonateProductList2(context: Context, landId: Long, dntChnCd: String, callback: DonationCallback?) {
        val requestDonateProductList = RequestDonateProductList(dntChnCd, landId)
        AdvertRepository.getAlternateInstance().also {
            RetrofitClient.getClientWithToken(context).create(
                RetrofitService::class.java).let {
                    service -> service.requestDonateProductList(requestDonateProductList)
                    .retry(3)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object: io.reactivex.Observer<Any> {
                        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                            LogUtil.logDebug("u", "requestDonateProductList onSubscribe")
                            disposables.add(d)
                        }

                        // Any non-200 status reaches the callback first and is then handed to the
                        // shared response handler. A 200 with null data still posts null and
                        // counts as success.
                        override fun onNext(o: Any) {
                            val response = o as RetrofitResponse<*>
                            LogUtil.logDebug("u", "requestDonateProductList onNext ${response}")
                            val status = response.status
                            if (status == 200) {
                                productListLiveData.postValue(response.data as ResponseDonateProductList?)
                                callback?.onSuccess()
                            } else {
                                callback?.onError(status, response.sntMessage)
                                RetrofitResponse.handleResponse(context, response)
                            }
                        }

                        // Transport failures report code -1 with an empty message, so callers can
                        // tell them apart from server status codes.
                        override fun onError(e: Throwable) {
                            LogUtil.logDebug("u", "requestDonateProductList onError[${e}]")
                            callback?.onError(-1, "")
                            RetrofitResponse.handleError(context, e)
                        }

                        override fun onComplete() {
                            LogUtil.logDebug("u", "requestDonateProductList onComplete")
                        }
                    })
            }
        }
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }


    fun setDntdYn(value: String) {
        LogUtil.logDebug("u", "setDntdYn[${value}]")
        dntdYn = value
    }

    interface DonationCallback {
        fun onSuccess()

        fun onError(code: Int, message: String?)
    }

    /**
     * Replaces the whole rank list; items are not merged.
     */
    fun postRankList(items: DonationRankList) {
        rankListLiveData.postValue(items)
    }
}
