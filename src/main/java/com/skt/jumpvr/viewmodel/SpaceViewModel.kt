/*
 * Holds the space the user enters, delivered once through spaceInfo, and a selected index.
 * requestMySpaceRestart runs its request on an io thread and posts the returned spaceEnterInfo.
 * Its subscription is kept in disposables, which onCleared clears so nothing is delivered after
 * the view model is gone.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.ViewModel
import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.SpaceInfo
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMySpaceService
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SpaceViewModel : ViewModel() {

    val spaceInfo = SingleLiveEvent<SpaceInfo>()
    var selectedIndex: Int = -1
    private val disposables = CompositeDisposable()

    /** Asks for my space rebuilt on the chosen background and structure; the space to enter lands in spaceInfo. */
    fun requestMySpaceRestart(spaceBgrdNo: Long, spaceStruNo: Long) {
        // Both numbers are sent as strings, e.g. 3L becomes "3".
        val params = mapOf("spaceBgrdNo" to spaceBgrdNo.toString(), "spaceStruNo" to spaceStruNo.toString())
        // postValue is used because the callbacks run on the io scheduler. A response with null
        // data posts nothing, and errors are only logged, so spaceInfo keeps its last value.
        disposables.add(
            RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(RetrofitMySpaceService::class.java)
                .requestMySpaceInfo(params)
                .subscribeOn(Schedulers.io())
                .subscribe({ response -> response.data?.let { spaceInfo.postValue(it.spaceEnterInfo) } },
                    { LogUtil.logError("SpaceViewModel", "requestMySpaceRestart: ${it.message}") })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
