/*
 * Fetches the visit counts through the view model and, when the response reports success and
 * carries a pair, shows the tooltip with both numbers; failures are only logged.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IfhomeFragment.showMyIfHomeVisitCount() {
    mySpaceViewModel.getVisitCount(requireContext()).onSuccess { response ->
        if (!response.isSuccess) {
            LogUtil.e("IfhomeFragment", "ifhome::visitCount::fail:${response.status}:${response.message}")
            return@onSuccess
        }

        response.orData<Pair<Long, Long>>()?.let {
            // The tooltip updates views, so it runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                showVisitCountTooltip(it.first, it.second, this@showMyIfHomeVisitCount)
            }
        }
    }.onFailure { e ->
        LogUtil.e("IfhomeFragment", "ifhome::visitCount::exception:${e.localizedMessage}")
        e.printStackTrace()
    }
}
