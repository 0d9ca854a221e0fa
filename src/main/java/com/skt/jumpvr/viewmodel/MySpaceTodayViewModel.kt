/*
 * Exposes today's entries as LiveData for observers. It owns a CompositeDisposable that is
 * disposed when the ViewModel is cleared.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceToday
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.CompositeDisposable

class MySpaceTodayViewModel(application: Application) : AndroidViewModel(application){
    val todayInfoList: MutableLiveData<MutableList<ResponseMySpaceToday.TodayInfo>> = MutableLiveData()
    private val compositeDisposable: CompositeDisposable

    init {
        compositeDisposable = CompositeDisposable()
    }

    override fun onCleared() {
        LogUtil.logDebug("g4", "onCleared")
        // Disposes every subscription added to the composite, so none outlive the ViewModel.
        compositeDisposable.dispose()
    }

    fun setTodayInfoList(todayInfoList : ArrayList<ResponseMySpaceToday.TodayInfo>?){
        // A null list is ignored, so observers keep the previous value.
        if( todayInfoList == null) return
        // postValue may be called from any thread. Observers receive the value later on the main
        // thread.
        this.todayInfoList.postValue(todayInfoList)
    }
}
