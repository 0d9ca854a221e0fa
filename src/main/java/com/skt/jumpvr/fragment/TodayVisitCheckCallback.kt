/*
 * Middle step of the exit check chain: when visit writing is available it asks whether the host's
 * space was written today and hands the answer to HostNicknameCallback; otherwise it reports
 * (false, "").
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel

internal class TodayVisitCheckCallback(
    private val hostIdx: Int,
    private val fragment: IfhomeFragment,
    private val result: (Boolean, String) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            val data = fragment.lifecycle
            MySpaceTraceViewModel.isTodayWriteSpace(
                hostIdx,
                data,
                HostNicknameCallback(result, fragment, hostIdx)
            )
        } else {
            result(false, "")
        }
    }
}
