/*
 * RxJava observer for a tooltip request that publishes, into the TooltipViewModel, only the
 * tooltips the current user has not hidden yet. A 200 response is mapped to Tooltip objects, and
 * each one whose id is already a key in the user's tooltip preferences is dropped. Other statuses
 * and errors go to RetrofitResponse's shared handlers.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.model.dataset.ApplicationTooltip
import com.skt.jumpvr.model.tooltip.Tooltip
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import java.net.HttpURLConnection

class TooltipObserver(private val viewModel: TooltipViewModel) : Observer<RetrofitResponse<*>> {
    override fun onComplete() {
        LogUtil.logDebug("t1", "onComplete")
    }

    override fun onError(e: Throwable) {
        LogUtil.logError("t1", e.toString())
        try {
            // An exception thrown by the error handler is caught and printed, so it does not
            // propagate out of onError.
            RetrofitResponse.handleError(viewModel.applicationContext, e)
        } catch (ee: java.lang.Exception) {
            ee.printStackTrace()
        }
    }

    override fun onNext(resp: RetrofitResponse<*>) {
        LogUtil.logDebug("t1", "onNext")
        // Only HTTP 200 updates the list; any other status leaves the current tooltip list
        // unchanged.
        if (resp.status == HttpURLConnection.HTTP_OK) {
            val realData = resp.data as ApplicationTooltip?
            val tooltipList: List<Tooltip> = Tooltip.of(realData?.tooltipList)
            // Any key present counts as seen; the stored timestamp value is ignored. hideTooltip
            // writes one key per hidden tooltip id.
            val readTooltipIds: Set<String> = viewModel.getPreferences().all.keys
            val unSeenTooltipList: List<Tooltip> = tooltipList.filterNot { it.id in readTooltipIds }
            viewModel.tooltipListLiveData.postValue(unSeenTooltipList)
        } else
            RetrofitResponse.handleResponse(viewModel.applicationContext, resp)
    }

    override fun onSubscribe(d: Disposable) {
        LogUtil.logDebug("t1", "onSubscribe")
    }
}
