/*
 * Sends a profile image type change and refreshes my profile once it succeeds. uploadProfileImage
 * puts the type code in the body and memorialNo in the query, then subscribes an UploadObserver.
 * That observer reports the outcome through the optional callback, and on status 200 subscribes a
 * ProfileRefreshObserver that writes the fetched profile into profileResult. On completion it may
 * also set uploadCompleted.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.content.Context
import androidx.core.util.Consumer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.dataset.ProfileMy
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ProfileImageViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written by ProfileRefreshObserver with every refetched response, including ones whose status
     * is not 200.
     */
    var profileResult = MutableLiveData<RetrofitResponse<ProfileMy>>()
    /**
     * Set to true only when a non-MEMORIAL upload completes and its caller passed notifyCompleted
     * as true.
     */
    val uploadCompleted = MutableLiveData<Boolean>()

    /**
     * notifyCompleted decides whether completion sets uploadCompleted; callback receives true on a
     * 200 response and false on any other status, error or completion without a prior result.
     */
    fun uploadProfileImage(context: Context, profImgTypeCode: String, memorialNo: Long, notifyCompleted: Boolean, callback: Consumer<Boolean>?) {

        val body = HashMap<String, String>()
        body["profImgTypeCode"] = profImgTypeCode

        val query = HashMap<String, Long>()
        query["memorialNo"] = memorialNo

        val observable = ProfileRepository.getInstance().updateProfileImageType(context, body, query)

        observable.subscribe(UploadObserver(callback, this, context, profImgTypeCode, notifyCompleted))
    }

    class UploadObserver(private var callback: Consumer<Boolean>?,
                         val viewModel: ProfileImageViewModel,
                         val context: Context,
                         val profImgTypeCode: String,
                         val notifyCompleted: Boolean) : Observer<Any> {
        override fun onComplete() {
            // Because callback is cleared after its first use, this false reaches the caller only
            // if neither onNext nor onError ran first.
            invokeCallback(false)

            // memorial uploads don't signal completion
            if("MEMORIAL" != profImgTypeCode) {
                // uploadCompleted.value is set directly, so onComplete must run on the main
                // thread.
                if(notifyCompleted) { viewModel.uploadCompleted.value = true }
            }
        }

        override fun onSubscribe(d: Disposable) {
            LogUtil.logDebug("e4", "onSubscribe")
        }

        override fun onNext(t: Any) {
            val response = t as RetrofitResponse<*>
            LogUtil.logDebug("e4", "onNext")
            if(response.status == 200) {
                invokeCallback(true)
                val observable = ProfileRepository.getInstance().fetchMyProfile(context) //update mine for everyone who observes it
                val obs2 = ProfileRefreshObserver(context, viewModel)
                observable.subscribe(obs2)
            } else {
                invokeCallback(false)
                RetrofitResponse.handleResponse(context, response)
            }
        }

        override fun onError(e: Throwable) {
            invokeCallback(false)
            RetrofitResponse.handleError(context, e)
        }

        // the callback is invoked at most once
        fun invokeCallback(arg: Boolean){
            if(callback != null) {
                callback!!.accept(arg)
            }
            callback = null
        }
    }
}
