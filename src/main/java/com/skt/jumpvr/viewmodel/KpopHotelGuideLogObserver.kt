/*
 * Turns request results into events on KpopHotelGuideViewModel. Non-200 responses go to
 * apiResponseEvent and stream errors go to errorEvent. Subscribe and complete signals are ignored.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.postEvent
import io.reactivex.disposables.Disposable
import observer.RequestObserver

class KpopHotelGuideLogObserver : RequestObserver<RetrofitResponse<*>> {
    private val viewModel: KpopHotelGuideViewModel

    internal constructor(kpopHotelGuideViewModel: KpopHotelGuideViewModel) {
        viewModel = kpopHotelGuideViewModel
    }

    override fun onNext(resp: RetrofitResponse<*>) {
        // For example, status 401 is posted as an event, while a status 200 response produces
        // nothing.
        if (resp.status != 200) {
            viewModel.apiResponseEvent.postEvent(resp)
        }
    }

    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {
        viewModel.errorEvent.postEvent(e)
    }

    override fun onComplete() {}

}
