/*
 * Holds the direct-message channel list for a screen and fills in channel profiles from the
 * repository. loadAllChannel publishes the full list; fetchProfilePage then walks it page by page,
 * patching matching channels with profiles and republishing the list. fetchMyProfileInfo loads a
 * single profile separately. Non-200 responses go to networkError and thrown errors to error as
 * one-shot ValueHolder events, except in fetchProfilePage, where failures are only logged. Every
 * subscription is added to one composite that onCleared disposes.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.model.dataset.DMChannelData
import com.skt.jumpvr.model.directmessage.Profile
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.DirectMessageRepository2
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.sendEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class DirectMessageListViewModel(private val repository: DirectMessageRepository2) : ViewModel() {
    private val tag: String = DirectMessageListViewModel::class.java.simpleName
    private val disposables = CompositeDisposable()
    private val emptyChannelList: List<DMChannelData> = mutableListOf()

    /**
     * Number of channels whose profiles one fetchProfilePage call requests.
     */
    val pageSize = 200

    private val mutableChannelList = MutableLiveData<List<DMChannelData>>()
    val channelList: LiveData<List<DMChannelData>>
        get() = mutableChannelList

    /**
     * Starts with a default Profile, so observers get a value before any fetch finishes.
     */
    private val mutableProfile = MutableLiveData<Profile>(Profile())
    val profile: LiveData<Profile>
        get() = mutableProfile

    private val mutableNetworkError = MutableLiveData<ValueHolder<RetrofitResponse<*>>>()
    val networkError: LiveData<ValueHolder<RetrofitResponse<*>>>
        get() = mutableNetworkError

    private val mutableError = MutableLiveData<ValueHolder<Throwable>>()
    val error: LiveData<ValueHolder<Throwable>>
        get() = mutableError

    override fun onCleared() {
        disposables.dispose()
    }

    fun fetchMyProfileInfo(myList: ArrayList<Int>) {
       repository.getDirectMessageProfiles(myList)
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(
               {
                   // Only status 200 counts as success; the first profile is published, and a null
                   // or empty list leaves the current value unchanged.
                   if (it.status == 200) {
                       it.data.profileList?.let {
                           if (it.isNotEmpty()){
                               mutableProfile.setValue(it.first())
                           }
                       }
                   } else {
                       mutableNetworkError.sendEvent(it)
                   }
               },
               {
                   LogUtil.logDebug(tag, "fetchMyProfileInfo throwable = ${it.stackTraceToString()}")
                   mutableError.sendEvent(it)
               }
           ).let { disposables.add(it) }
    }

    // Loads the profiles of the next page of channels and returns the end index of that page.
    fun fetchProfilePage(previousIndex: Int) : Int {
        // -1 means no channel list has loaded yet; the slice below is then skipped, an empty id
        // list is requested and -1 is returned.
        val totalSize = mutableChannelList.value?.size ?: -1
        val visibleItemCount = pageSize
        // Clamps the page end to the list size: previousIndex 400 with 450 channels gives 450
        // rather than 600, and the caller passes it back as the next previousIndex.
        val currentIndex = if (previousIndex + visibleItemCount > totalSize) totalSize else previousIndex + visibleItemCount

        val myList = arrayListOf<Int>()
        if (totalSize != -1) {
            // Channel userIdx is a string, so toInt converts it for the request and throws on a
            // non-numeric value.
            mutableChannelList.value!!.slice(previousIndex until currentIndex).forEach { dmChannelData ->
                myList.add(dmChannelData.userIdx.toInt())
            }
        }

        repository.getDirectMessageProfiles(myList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The current list is edited in place through a MutableList cast rather than
                    // copied.
                    val list = (mutableChannelList.value ?: emptyChannelList) as MutableList

                    if (null != it.data.profileList) {
                        it.data.profileList?.forEach { profile ->
                            val index = list.indexOfFirst { item -> item.userIdx == profile.userIdx.toString() }
                            if (index != -1) {
                                list[index].apply {
                                    setupProfile(profile)
                                }.also { item ->
                                    list[index] = item
                                }
                            }
                        }
                    }
                    // Republishes the same list instance so observers see the patched profiles.
                    mutableChannelList.setValue(list)
                },
                {
                    LogUtil.logDebug(tag, "fetchProfilePage throwable = ${it.stackTraceToString()}")
                }
            ).let { disposables.add(it) }

        return currentIndex
    }

    fun loadAllChannel(myIdx: String) {
        repository.getMergeChannelData(myIdx)
            .subscribe(
                {
                    val fetchResult = it.fetchResult
                    // A null or non-200 fetchResult is reported only when it is present, and the
                    // channel data is still published, falling back to an empty list.
                    if (null == fetchResult || fetchResult.status != 200) {
                        if (null != it.fetchResult) {
                            mutableNetworkError.sendEvent(it.fetchResult!!)
                        }
                    }
                    mutableChannelList.setValue(it.dmChannelData?.toList() ?: emptyChannelList)
                },
                {
                    LogUtil.logDebug(tag, "loadAllChannel throwable = ${it.stackTraceToString()}")
                    mutableError.sendEvent(it)
                }
            ).let { disposables.add(it) }
    }
}
