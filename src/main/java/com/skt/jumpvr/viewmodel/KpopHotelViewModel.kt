/*
 * Fetches the popup for one lounge from the repository and exposes it through popupInfo, a
 * read-only view of eventPopupInfo. requestLoungePopup is a suspend function, so the caller
 * supplies the coroutine scope, and the call returns only after the flow finishes. Flow exceptions
 * are only logged, while a non-200 response goes to RetrofitResponse.handleResponse.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.dataset.response.kpop.PopupInfo
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.KpopHotelRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class KpopHotelViewModel(application: Application) :
    AndroidViewModel(application) {

    private val tag = KpopHotelViewModel::class.java.simpleName

    val eventPopupInfo = MutableLiveData<PopupInfo?>()
    /**
     * Observers read this LiveData view, and only postValue on eventPopupInfo changes it.
     */
    val popupInfo: LiveData<PopupInfo?> = eventPopupInfo

    suspend fun requestLoungePopup(loungeNo: Int) {
        LogUtil.logError(tag, "requestLoungePopup")
        KpopHotelRepository.getInstance().requestLoungePopup(loungeNo)
            .catch { e ->
                LogUtil.logError(tag, "ERROR - " + e.message)
            }
            .collect { response ->
                LogUtil.logError(tag, "result : - " + response.status)
                if (response.status == 200) {
                    LogUtil.logError(tag, "result postValue : - " + eventPopupInfo + ", " + response.data.popupInfo)
                    // postValue lets this run off the main thread, and a null popupInfo still gets
                    // posted, which clears any earlier popup.
                    eventPopupInfo.postValue(response.data.popupInfo)
                } else {
                    // The context comes from ViewUtil.getAppContext, called with this ViewModel.
                    RetrofitResponse.handleResponse(ViewUtil.getAppContext(this@KpopHotelViewModel), response)
                }
            }
    }

}
