/*
 * Implements the RxJava Observer (imported as r_2) for a profile save and reports the result into
 * ProfileSettingViewModel. A 200 status posts that code to statusCodeLiveData. Any other status
 * posts field errors to fieldErrorsLiveData. Stream errors are handled by
 * RetrofitResponse.handleError and then flagged through errorLiveData.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.FieldError
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer as r_2
import io.reactivex.disposables.Disposable

class ProfileInfoObserver(
    private val profileViewModel: ProfileSettingViewModel,
    private val context: Context
) : r_2<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: Any) {
        val responseData: RetrofitResponse<*> = o as RetrofitResponse<*>
        LogUtil.logDebug("requestProfile onNext check$responseData", "")
        val statusCode = responseData.status
        if (statusCode == 200) {
            profileViewModel.statusCodeLiveData.setValue(statusCode)
        } else {
            val baseErrors = responseData.fieldErrors
            // A null or empty error list is replaced with a new empty list, so observers always
            // receive a non-null list when a save fails by status.
            if (baseErrors == null || baseErrors.isEmpty()) {
                profileViewModel.fieldErrorsLiveData.setValue(ArrayList<FieldError>())
            } else {
                profileViewModel.fieldErrorsLiveData.setValue(baseErrors)
            }
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug("e4", e.toString())

        RetrofitResponse.handleError(context, e)
        // This is set after the shared handler runs; observers see true for each failed stream.
        profileViewModel.errorLiveData.setValue(true)
    }

    override fun onComplete() {
    }
}
