/*
 * Applies a space-enter response to SpaceViewModel. Status 200 stores the nested spaceEnterInfo in
 * spaceInfo. Other statuses and errors go to RetrofitResponse handlers with the application
 * instance as context.
 */
package com.skt.jumpvr.viewmodel

import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.SpaceEnterInfo
import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SpaceEnterObserver(val viewModel: SpaceViewModel): Observer<Any> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
        val response = t as RetrofitResponse<*>
        if(response.status == 200) {
            // data is cast to SpaceEnterInfo, so a null or differently typed body throws here.
            viewModel.spaceInfo.value = (response.data as SpaceEnterInfo).spaceEnterInfo
        } else {
            RetrofitResponse.handleResponse(JumpVrApplication.instance, response)
        }
    }

    override fun onError(e: Throwable) {
        RetrofitResponse.handleError(JumpVrApplication.instance, e)
    }

}
