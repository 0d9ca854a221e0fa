/*
 * Turns a member-sanction response into a one-shot Boolean on the given LiveData. The value is
 * true only when the status is 200 and the MemberSanctionResponse reports a post sanction. Every
 * other outcome posts false.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.visit.MemberSanctionResponse
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.OnceValue
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class SanctionObserver(viewModel: ProfileOtherViewModel, liveData: MutableLiveData<OnceValue<Boolean>>) :
    Observer<Any> {
    private val liveData = liveData
    override fun onComplete() {}
    override fun onError(e: Throwable) {
        // An error posts false, the same value a member without a post sanction gets.
        liveData.postValue(OnceValue(false))
    }

    override fun onNext(result: Any) {
        val response = result as RetrofitResponse<Any>
        if (response.status == 200) {
            // On 200 the data is assumed to be a MemberSanctionResponse; any other type throws
            // here.
            val sanction = response.data as MemberSanctionResponse
            liveData.postValue(OnceValue(sanction.isPostSanction()))
        } else {
            liveData.postValue(OnceValue(false))
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
