/*
 * When an artist category radio button is checked, logs the choice with its group number, name and
 * order index, then loads fan missions for that group.
 */
package com.skt.jumpvr.fragment

import android.widget.RadioButton
import android.widget.RadioGroup
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import analytics.AnalyticsParams

class KpopCategoryCheckListener(val fragment: KpopHotelFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        try {
            val rb = radioGroup.findViewById<RadioButton>(checkedId)!!
            // The button's tag must be an IntArray with the order index at 0 and the group number
            // at 1; a missing button or a wrong tag throws and is only logged by the catch below.
            val info = rb.tag as IntArray
            AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent(
                "TAP_KPOP_FANMISSION_ARTIST",
                AnalyticsParams().apply {
                    put("ARTIST_GRP_NO", info[1])
                    put("ARTIST_GRP_NAME", rb.text.toString())
                    put("ORDER_IDX", info[0])
                }
            )
            fragment.viewModel.callFanMissionList(info[1], 10)
        } catch (e: Exception) {
            LogUtil.logErrorWithThrowable("KpopHotelFragment", "fan mission category error", e)
        }
    }
}
