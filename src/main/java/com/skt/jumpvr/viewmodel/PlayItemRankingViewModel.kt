/*
 * Loads the play item ranking list and the play-item sub-page notice in parallel. It turns the
 * ranking data into one entry per play item, holding the first rank and the later ranks that have
 * users, and publishes these entries through LiveData for the screen. getPlayItemListInfo is the
 * entry point. It sets pageState, items and itemNames from the list response, and notice and
 * deeplink from the notice response, firing errorEvent or responseErrorEvent when a request fails.
 * The getters read items and itemNames by selectedIndex or a given position, so they return 0 or
 * an empty string until a load has filled those lists.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.model.dataset.response.NoticeResult
import com.skt.jumpvr.model.dataset.response.SubPageNoticeType
import com.skt.jumpvr.model.dataset.response.home.PlayItemRankItemData
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.HomeSubDepthRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.SingleLiveEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PlayItemRankingViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Exposes notice as read-only LiveData, so only this class can change it.
     */
    val noticeLive get() = notice as LiveData<String>

    val deeplinkLive get() = deeplink as LiveData<String>

    val viewEvent = SingleLiveEvent<View>()
    val title = MutableLiveData<String>()
    /**
     * Starts at LOADING and is set only from the list response in getPlayItemListInfo; a failed
     * notice request never changes it.
     */
    val pageState = MutableLiveData(PageState.LOADING)
    val errorEvent = SingleLiveEvent<Throwable>()
    val responseErrorEvent = SingleLiveEvent<RetrofitResponse<*>>()

    /**
     * Looks up items by selectedIndex, using index 0 when the index is unset and id 0 when no list
     * is loaded; an index outside the loaded list throws from get.
     */
    fun getSelectedPlayItemId(): Int {
        val index = selectedIndex.value ?: 0
        return items.value?.get(index)?.playItemId ?: 0
    }

    private val notice = MutableLiveData<String>("")
    private val deeplink = MutableLiveData<String>("")

    val selectedIndex = MutableLiveData<Int>(0)
    /**
     * 플레이 아이템 리스트의 선택 위치
     */
    val scrollPosition = MutableLiveData<Int>()

    /**
     * 플레이 아이템 리스트 어뎁타가 가지는 아이템별 클릭 이벤트 핸들러로 수신
     */
    val clickListener: View.OnClickListener = PlayItemRankingClickListener(this)

    val itemsLive get() = items as LiveData<List<PlayItemRankingTotalInfo>?>

    /**
     * Null until a load yields at least one entry; a later load with no usable entries leaves the
     * previous list in place.
     */
    private val items = MutableLiveData<List<PlayItemRankingTotalInfo>?>(null)

    /**
     * Names of the entries in items, in the same order, but entries whose name is null are left
     * out.
     */
    val itemNames = MutableLiveData<List<String>>()

    val positionEvent = SingleLiveEvent<Int>()

    fun getPlayItemListInfo() {
        viewModelScope.launch {
            isLoading.value = true
            // Both requests start at once in viewModelScope and are awaited one after the other,
            // so the list result is always handled before the notice result, whichever finishes
            // first.
            val dataDeferred = async { loadData(true, HomeSubDepthRepository.getPlayItemDataList(getApplication())) }
            val noticeDeferred = async { loadData(true, HomeSubDepthRepository.getSubPageNotice(getApplication(), SubPageNoticeType.PLAY_ITEM)) }

            val response = dataDeferred.await()
            val noticeResponse = noticeDeferred.await()

            when (response) {
                is NetworkResult.ExceptionResult -> {
                    // Enum constants are single instances, so the exception stored here stays on
                    // HTTP_ERROR until a later assignment replaces it.
                    pageState.value = PageState.HTTP_ERROR.apply { error = response.exception }
                    errorEvent.value = response.exception
                }
                is NetworkResult.Error -> {
                    pageState.value = PageState.ERROR.apply { this.response = response.error }
                    responseErrorEvent.value = response.error
                }
                is NetworkResult.Success -> {
                    // Treats the success payload as a non-null list; a null data value throws
                    // here.
                    val playItemDataList =
                        (response.response.data!! as List<PlayItemRankItemData?>).toList()
                    if (playItemDataList.isNotEmpty()) {
                        pageState.value = PageState.SUCCESS
                        val totalInfoList = arrayListOf<PlayItemRankingTotalInfo>()
                        playItemDataList.forEach { playItemInfo ->
                            if (playItemInfo != null && (playItemInfo.rank?.size ?: 0) > 0) {
                                // For ranks [A, B, C], bestUsers is A and scoreUsers is B and C
                                // with empty-user ranks removed; with a single rank, scoreUsers is
                                // null.
                                val bestUsers = playItemInfo.rank?.get(0)
                                // ranks after the first one, keeping only those that have users
                                val scoreUsers =
                                    (if ((playItemInfo.rank?.size ?: 0) >= 2) playItemInfo.rank?.subList(1, playItemInfo.rank!!.size) else null)
                                        ?.filter { (it.users?.size ?: 0) > 0 }
                                // An item is kept when its first rank has users or at least one
                                // later rank does; items with no users in any rank are dropped.
                                if ((playItemInfo.rank?.get(0)?.users?.size ?: 0) > 0 || (scoreUsers?.size ?: 0) > 0) {
                                    totalInfoList.add(
                                        PlayItemRankingTotalInfo(
                                            playItemInfo.playitemId ?: 0,
                                            playItemInfo.name,
                                            playItemInfo.unit,
                                            playItemInfo.myScore,
                                            bestUsers,
                                            scoreUsers
                                        )
                                    )
                                }
                            }
                        }
                        // pageState stays SUCCESS even when every item was dropped; items and
                        // itemNames then keep their earlier values.
                        if (totalInfoList.size > 0) {
                            items.value = totalInfoList
                            val list = arrayListOf<String>()
                            totalInfoList.forEach {
                                it.name?.let { item ->
                                    list.add(item)
                                }
                            }
                            itemNames.value = list
                        }
                        // The view event is tracked for every non-empty list response, including
                        // one where every item was dropped.
                        AnalyticsTracker.getInstance(getApplication())
                            .trackEvent("VIEW_PLAYRANK_DETAIL", null)
                    } else {
                        // An empty list is reported as ERROR carrying the successful response, and
                        // no responseErrorEvent is fired for it.
                        pageState.value = PageState.ERROR.apply {
                            this.response = response.response
                        }
                    }

                }
            }
            // Notice failures use the same error events as the list failures, so one load can fire
            // two events.
            when (noticeResponse) {
                is NetworkResult.ExceptionResult -> {
                    errorEvent.value = noticeResponse.exception
                }
                is NetworkResult.Error -> {
                    responseErrorEvent.value = noticeResponse.error
                }
                is NetworkResult.Success -> {
                    // A missing notice text or deeplink becomes an empty string, which matches the
                    // initial values.
                    val noticeData = noticeResponse.response.data as NoticeResult
                    notice.value = noticeData.notice ?: ""
                    deeplink.value = noticeData.deeplinkUrl ?: ""
                }
            }
        }

    }
    /**
     * Returns 0 when no list is loaded; position must be within the list.
     */
    fun getPlayItemIdAt(position: Int): Int {
        return items.value?.get(position)?.playItemId ?: 0
    }

    /**
     * Indexes itemNames, not items, so when an entry has a null name the selected name can belong
     * to a different entry, or the index can run past the end.
     */
    fun getSelectedItemName(): String {
        val index = selectedIndex.value ?: 0
        return itemNames.value?.get(index) ?: ""
    }
}
