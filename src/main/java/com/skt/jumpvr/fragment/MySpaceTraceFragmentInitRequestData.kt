/*
 * Stops any running pull-to-refresh spinner, then hands the new page stream to the list adapter.
 */
package com.skt.jumpvr.fragment

import androidx.paging.PagingData
import com.skt.jumpvr.model.visit.VisitListData.VisitItem

private suspend fun MySpaceTraceFragment.submitVisitData(data: PagingData<VisitItem>) {
    binding.swipeRefreshTrace.let {
        if (it.isRefreshing)
            it.setRefreshing(false)
    }
    adapter.submitData(data)
}
