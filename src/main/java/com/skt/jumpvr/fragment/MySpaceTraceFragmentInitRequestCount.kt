/*
 * Passes the total count, narrowed from Long to Int, to the binding as its selected position.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil

private fun MySpaceTraceFragment.onTotalCount(totalCount: Long) {
    LogUtil.logDebug("MySpaceTraceFragment", "totalCount : $totalCount, ${totalCount.toInt()}")
    binding.setSelectedPosition(totalCount.toInt())
}
