package com.skt.jumpvr.fragment

import androidx.paging.PagingData
import com.skt.jumpvr.model.visit.VisitListData.VisitItem

private suspend fun MySpaceTraceFragment.submitVisitData(data: PagingData<VisitItem>) {
    binding.swipeRefresh.let {
        // Stops the spinner before submitting, since submitData suspends until paging ends.
        if (it.P)
            it.setRefreshing(false)
    }
    mySpaceTraceAdapter.submitData(data)
}
