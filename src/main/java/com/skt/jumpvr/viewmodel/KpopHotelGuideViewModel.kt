/*
 * Holds the state for a K-pop hotel guide screen: views observe its one-shot SingleLiveEvent
 * fields and LiveData, while requestKpopHotelInfo collects a repository flow inside
 * viewModelScope. A non-OK status is forwarded through apiResponseEvent and a thrown error through
 * errorEvent. An OK response with groups is turned into header, group and footer rows in
 * artistGroupList, which getArtistGroupData later reads by position. changeLikeState sends follow
 * or unfollow requests through FriendFollowRepository, passing this view model to the observer
 * that handles the result.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.response.kpop.Artist
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup
import com.skt.jumpvr.model.dataset.response.kpop.KpopHotelArtistGroupData
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.FriendFollowRepository
import com.skt.jumpvr.repository.KpopHotelRepository
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.postEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

class KpopHotelGuideViewModel (application: Application)
    : AndroidViewModel(application){
    var apiResponseEvent : SingleLiveEvent<ValueHolder<RetrofitResponse<*>>> = SingleLiveEvent()

    var errorEvent: SingleLiveEvent<ValueHolder<Throwable>> = SingleLiveEvent()

    var reloadEvent: SingleLiveEvent<ValueHolder<Unit>> = SingleLiveEvent()

    var dismissEvent: SingleLiveEvent<ValueHolder<Unit>> = SingleLiveEvent()

    var artistGroupEvent: SingleLiveEvent<ValueHolder<ArtistGroup>> = SingleLiveEvent()
    var artistEvent: SingleLiveEvent<ValueHolder<Artist>> = SingleLiveEvent()
    var artistGroupPositionEvent: SingleLiveEvent<ValueHolder<Pair<Int, ArtistGroup>>> = SingleLiveEvent()
    var artistPositionEvent: SingleLiveEvent<ValueHolder<Triple<Int, Int, Artist>>> = SingleLiveEvent()

    val artistGroupList: MutableLiveData<List<KpopHotelArtistGroupData>> = MutableLiveData()
    var positionEvent: SingleLiveEvent<ValueHolder<Int>> = SingleLiveEvent()
    var scrollToTopEvent: SingleLiveEvent<ValueHolder<Unit>> = SingleLiveEvent()

    var loadedState: MutableLiveData<Boolean> = MutableLiveData(false)
    var refreshEvent: SingleLiveEvent<ValueHolder<Unit>> = SingleLiveEvent()
    var closeEvent: SingleLiveEvent<ValueHolder<Unit>> = SingleLiveEvent()

    /**
     * Returns null while the list is unset, but an index outside a set list throws instead of
     * returning null.
     */
    fun getArtistGroupData(index: Int): KpopHotelArtistGroupData? {
        return artistGroupList.value?.get(index)
    }

    /**
     * A friendId of zero or below sends nothing. true follows and false unfollows, and each path
     * subscribes a different observer class.
     */
    fun changeLikeState(isLiked: Boolean, friendId: Int) {
        if (isLiked) {
            if (friendId > 0) {
                FriendFollowRepository.getInstance()
                    .followLandHost(JumpVrApplication.instance, friendId, false)
                    .subscribe(KpopHotelGuideLogObserver(this))
            }
        } else {
            if (friendId > 0) {
                FriendFollowRepository.getInstance()
                    .unfollowFriend(JumpVrApplication.instance, friendId)
                    .subscribe(KpopHotelGuideObserver(this))
            }
        }
    }

    fun requestKpopHotelInfo() {
        viewModelScope.launch {
            KpopHotelRepository.getInstance().requestHotelInfo()
                .catch {
                    // The error is posted rather than rethrown, so the flow ends without touching
                    // the list or the onboarding flag.
                    postEvent(errorEvent, it)
                }.collect{
                    // Any status other than 200 stops handling of this emission, leaving the list
                    // and onboarding state unchanged.
                    if (it.status != HttpURLConnection.HTTP_OK) {
                        postEvent(apiResponseEvent, it)
                        return@collect
                    }

                    // Header item, one item per artist group, then footer item
                    if(it!!.data!!.artistGrpList.isNotEmpty()) {
                        artistGroupList.value = mutableListOf(KpopHotelArtistGroupData(0, null))
                            .apply {
                                addAll(it.data!!.artistGrpList.map { KpopHotelArtistGroupData(1, it) })
                                add(KpopHotelArtistGroupData(2, null))
                            }
                    }
                    // loadedState turns true only for the first OK response while the saved flag
                    // is unset; saving the flag makes later loads skip this.
                    if (!AppPreferences.isKpopGuideOnBoarding()) {
                        loadedState.value = true
                        AppPreferences.setKpopGuideOnBoarding(true)
                    }
                }
        }
    }
}
