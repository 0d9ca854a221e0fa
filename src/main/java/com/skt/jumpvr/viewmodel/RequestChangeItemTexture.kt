/*
 * Sends a texture change for the selected item. On success it reads the new instance id from the
 * acknowledgement JSON and creates a managed deco entry for it. On failure it reports the error
 * code together with the item's maximum deco count.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.DecoItem
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.model.myspace.deco.MenuItemListResponse
import com.skt.jumpvr.model.unity.MySpaceChangeItemTexture
import com.skt.jumpvr.model.unity.MySpaceChangeItemTextureAck
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil

/**아이템 텍스처 변경 요청*/
internal suspend fun MySpaceDecoViewModel.requestChangeItemTexture(
	data: MySpaceChangeItemTexture,
	selectedItem: DecoItem
) {
	val response = getRepository().requestMySpaceChangeItemTexture(data)
	LogUtil.log("MySpaceDecoViewModel", "[MY_SPACE]requestMySpaceChangeItemTexture:data = $response")

	if (response.isOk) {
		val responseData = JsonHelper.fromJson(response.data, MySpaceChangeItemTextureAck::class.java)
		// Only menu and inventory items are handled here; any other DecoItem subtype creates
		// nothing.
		when (selectedItem) {
			is MenuItemListResponse.Item -> createItem(DecoManageInfo.getInfo(responseData.instanceId, selectedItem))
			is InventoryListResponse.Item ->createItem(DecoManageInfo.getInfo(responseData.instanceId, selectedItem))
		}
	} else {
		setDecoErrorMsg(response.errorCode, selectedItem.itemDecoMaxCount.toString())
	}
}
