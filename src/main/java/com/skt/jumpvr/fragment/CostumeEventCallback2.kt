/*
 * Routes a UCF event callback to one of two handlers selected by kind. Kind 0 passes the event to
 * CostumeFragmentInitView6. Any other kind ends the costume fragment's loading state, logs the
 * event and may refresh its item list.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.AnalyticsParams

class CostumeEventCallback2(
    val fragment: CostumeFragment,
    val kind: Int
) : UcfEventManager.EventCallback {

    override fun onResponse(eventName: String, rtnData: String, inputData: String) {
        when (kind) {
            0 -> {
                CostumeFragmentInitView6.onEventCallback(this.fragment, eventName, rtnData, inputData)
            }
            else -> {
                // Loading is switched off for every response before rtnData is examined, so the
                // indicator clears whether or not a refresh follows.
                fragment.viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF)

                val tag = CostumeFragment.TAG
                LogUtil.logDebug(tag, "event callback eventName:" + eventName + " rtnData:" + rtnData + " inputData:" + inputData)

                val params = AnalyticsParams(rtnData)
                // A refresh runs only when the parsed result has an errorCode key whose value
                // prints as an empty string. For example, an empty errorCode refreshes the list,
                // while a non-empty errorCode or a missing key leaves it unchanged.
                if (params.values.containsKey("errorCode") && params.get("errorCode").toString().length == 0) {
                    LogUtil.logDebug(tag, "itemListRefresh")
                    // Launching in the fragment's lifecycleScope on Dispatchers.Main keeps the
                    // list update on the UI thread and cancels it if the fragment's lifecycle is
                    // destroyed first.
                    fragment.lifecycleScope.launch(Dispatchers.Main, block = { fragment.itemListRefresh() })
                }
            }
        }
    }
}
