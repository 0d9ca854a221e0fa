/*
 * Handles an error from the moment paging flow: it clears the loading flag and logs the throwable
 * under the fragment's tag.
 */
package com.skt.jumpvr.fragment

import androidx.paging.PagingData
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class RequestErrorHandler(private val fragment: MySpaceLandFragment) : suspend (FlowCollector<PagingData<Moment>>, Throwable)->Unit{

    /**
     * It emits nothing to p1 and does not rethrow p2.
     */
    override suspend fun invoke(p1: FlowCollector<PagingData<Moment>>, p2: Throwable) {
        fragment.momentViewModel.isLoading.value = false
        LogUtil.logErrorWithThrowable(MySpaceLandFragment.TAG, "requestMomentList error", p2)
    }
}
