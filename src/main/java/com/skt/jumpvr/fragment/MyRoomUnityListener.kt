/*
 * Sends one of four MyRoom commands to Unity by name. Each command builds its payload, shows it in
 * sendText, logs it and sends it through UnityManager. Both text fields are cleared first, so an
 * unknown name only leaves them empty and earlier output never lingers.
 */
package com.skt.jumpvr.fragment

import app.databinding.ChatItemBinding
import com.skt.jumpvr.model.unity.AvatarMyRoomItem
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UnityManager

/** Sends the selected MyRoom command to Unity and shows what was sent. */
class MyRoomUnityListener(val binding: ChatItemBinding, val fragment: BaseMainFragment2) : BaseMainFragment2.OnSelectedListener {
    override fun onSelected(name: String) {
        binding.sendText.text = ""
        binding.receiveText.text = ""
        when (name) {
            "N2U_REQ_MyRoomController_SelectItem" -> {
                // A fixed selection is sent: one item with category "Eye" and key "Eye_01",
                // serialized by JsonHelper.
                val data = AvatarMyRoomItem()
                val item = AvatarMyRoomItem.ItemInfo()
                item.categoryKey = "Eye"
                item.itemKey = "Eye_01"
                data.ItemList.add(item)
                val jsonData = JsonHelper.toJson(data)
                val sb = "send name:$name data:$jsonData"
                binding.sendText.text = sb
                LogUtil.logDebug(BaseMainFragment2.TAG, sb)
                UnityManager.getInstance().sendToUnity(name, jsonData)
            }

            "N2U_REQ_MyRoomController_ColorData" -> {
                // Builds {"ColorCategory":[...]}, where the one-element list serializes to a JSON
                // array.
                val data = "{\"ColorCategory\":" + JsonHelper.toJson(listOf(*arrayOf("SkinColor"))) + "}"
                val sb = "send name:$name data:$data"
                binding.sendText.text = sb
                LogUtil.logDebug(BaseMainFragment2.TAG, sb)
                UnityManager.getInstance().sendToUnity(name, data)
            }

            "N2U_REQ_MyRoomController_CameraFocus" -> {
                // selectedIndex is inserted as is, so 2 gives {"focus":2}.
                val data = "{\"focus\":" + fragment.selectedIndex + '}'
                val sb = "send name:$name data:$data"
                binding.sendText.text = sb
                LogUtil.logDebug(BaseMainFragment2.TAG, sb)
                UnityManager.getInstance().sendToUnity(name, data)
            }

            "N2U_REQ_MyRoomController_ExitMyRoom" -> {
                val sb = "send name:$name"
                binding.sendText.text = sb
                LogUtil.logDebug(BaseMainFragment2.TAG, sb)
                // The exit command carries an empty payload.
                UnityManager.getInstance().sendToUnity(name, "")
            }
        }
    }
}
