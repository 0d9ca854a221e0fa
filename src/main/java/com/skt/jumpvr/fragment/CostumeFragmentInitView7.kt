/*
 * Sends a colour choice for a category to Unity as a one-item selection through UcfEventManager.
 * An inline callback parses Unity's reply; when errorCode is present and empty while
 * AvatarMyItemManager has stacked changes, it posts SAVEBTNENABLE with "true", and also
 * REVERTBTNENABLE once more than one change is stacked. Only a single leading '#' is removed from
 * the colour code before it becomes the item key.
 */
package com.skt.jumpvr.fragment

import app.text.NetworkEventListenerFactory
import com.skt.jumpvr.model.AvatarItemData
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

class CostumeFragmentInitView7(val fragment : CostumeFragment) : (String, String) -> Unit {
    override fun invoke(categoryKey: String, colorCode: String){
        val pendingEvent = UcfEventManager.PendingEvent(
            UcfEventManager.EventType.MyRoomSelectItem,
            object : UcfEventManager.EventCallback { override fun onResponse(event: String, rtnData: String, inputData: String) {
                val ms =
                    StringBuilder("event callback eventName:" + event + " rtnData:" + rtnData + " inputData:")
                // Appends the input data to the log message and returns the reply's key-value
                // pairs.
                val kv: analytics.AnalyticsParams = NetworkEventListenerFactory.appendLogAndParse(ms, inputData, CostumeFragment.TAG, rtnData)
                // An empty errorCode with pending changes enables saving, and reverting once more than one change is stacked
                if (kv.values.containsKey("errorCode") && kv.values["errorCode"].toString().length == 0
                    && AvatarMyItemManager.getInstance().stackSize > 0) {
                    val fragmentEvent = AvatarMyRoomViewModel.FragmentEvent.SAVEBTNENABLE
                    fragmentEvent.value = "true"
                    fragment.viewModel.fragmentEvent.setValue(fragmentEvent)

                    // Requires at least two stacked changes before revert is enabled.
                    if (AvatarMyItemManager.getInstance().stackSize > 1) {
                        fragment.viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.REVERTBTNENABLE)
                    }
                }
            } })

        val selectedItemSet = mutableListOf<AvatarItemData>()
        val itemData = AvatarItemData()
        itemData.categoryKey = categoryKey
        var colorKey = colorCode
        // Only a leading '#' is dropped: "#12AB34" becomes "12AB34", and "12AB34" stays as it is.
        if (colorCode.startsWith("#")) {
            colorKey = colorCode.substring(1)
        }
        itemData.itemKey = colorKey
        selectedItemSet.add(itemData)
        LogUtil.logDebug(CostumeFragment.TAG, "set color to unity " + colorCode)
        // The item JSON is built by the fragment from this single-item list.
        UcfEventManager.getInstance().sendUnityEvent(pendingEvent, fragment.buildItemJson(selectedItemSet), false)
    }
}
