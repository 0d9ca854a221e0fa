/*
 * Sends a colour choice for a category to Unity as a one-item selection, then reacts to Unity's
 * reply. invoke strips every '#' from the colour code, builds the item JSON through the fragment
 * and sends it with a pending MyRoomSelectItem callback. That callback routes to handleEvent,
 * which parses the reply and may enable the save and revert buttons. The companion function
 * reaches the same handling without sending anything.
 */
package com.skt.jumpvr.fragment

import app.text.NetworkEventListenerFactory
import com.skt.jumpvr.model.AvatarItemData
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

class CostumeFragmentInitView6(val fragment : CostumeFragment) : (String, String) -> Unit {
    companion object {
        /** The reply handling of a colour selection, for callbacks that send the selection themselves. */
        fun onEventCallback(fragment: CostumeFragment, event: String, rtnData: String, inputData: String) =
            CostumeFragmentInitView6(fragment).handleEvent(fragment, event, rtnData, inputData)
    }

    private fun handleEvent(fragment : CostumeFragment, event: String, rtnData: String, inputData: String) {
        val ms = StringBuilder("event callback eventName:" + event + " rtnData:" + rtnData + " inputData:")
        // Appends the input data to the log message and parses the reply into key-value pairs;
        // only errorCode is read here.
        val kv: analytics.AnalyticsParams = NetworkEventListenerFactory.appendLogAndParse(ms, inputData, CostumeFragment.TAG, rtnData)
        // An empty errorCode with pending changes enables saving, and reverting once more than one change is stacked
        if (kv.values.containsKey("errorCode") && kv.values["errorCode"].toString().length == 0
            && AvatarMyItemManager.getInstance().stackSize > 0) {
            val fragmentEvent = AvatarMyRoomViewModel.FragmentEvent.SAVEBTNENABLE
            // The save event is posted with value "true".
            fragmentEvent.value = "true"
            fragment.viewModel.fragmentEvent.setValue(fragmentEvent)

            // Revert is only offered once at least two changes are stacked, for example a
            // stackSize of 2 or more.
            if (AvatarMyItemManager.getInstance().stackSize > 1) {
                fragment.viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.REVERTBTNENABLE)
            }
        }
    }

    override fun invoke(categoryKey: String, colorCode: String){
        val pendingEvent = UcfEventManager.PendingEvent(
            UcfEventManager.EventType.MyRoomSelectItem,
            object : UcfEventManager.EventCallback {
                override fun onResponse(eventName: String, responseJson: String, data: String) =
                    handleEvent(fragment, eventName, responseJson, data)
            }
        )
        val selectedItemSet = mutableListOf<AvatarItemData>()
        val itemData = AvatarItemData()
        itemData.categoryKey = categoryKey
        // Removes every '#', not just a leading one, so "#FF00AA" becomes the item key "FF00AA".
        val colorKey = colorCode.replace("#", "")
        itemData.itemKey = colorKey
        // The list holds exactly one item: the category with its colour key.
        selectedItemSet.add(itemData)
        LogUtil.logDebug(CostumeFragment.TAG, "set color to unity " + colorCode)
        UcfEventManager.getInstance().sendUnityEvent(
            pendingEvent,
            fragment.buildItemJson(selectedItemSet),
            false
        )
    }
}
