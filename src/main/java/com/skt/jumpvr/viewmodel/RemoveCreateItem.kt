/*
 * Deletes items with one request per id, in the given order, and records which instance ids the
 * server accepted. Accepted ids are then removed from inventoryItems in a single update. done gets
 * true only when no id failed, so an empty input also reports true.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.unity.DecoDeleteItem

internal suspend fun MySpaceDecoViewModel.requestDeleteItems(
	instanceIds: List<Int>,
	done: (Boolean) -> Unit
) {
	val successInstanceIds = LinkedHashSet<Int>()
	for (instanceId in instanceIds) {
		com.skt.jumpvr.util.LogUtil.d("MySpaceDecoViewModel", "removeCreateItem : call Remove : $instanceId")
		val decoDeleteItem = DecoDeleteItem("", instanceId)
		val response = getRepository().deleteItem(decoDeleteItem)
		if (response.isOk) {
			successInstanceIds.add(instanceId)
		}
	}

	if (successInstanceIds.isNotEmpty()) {
		val manageItems = inventoryItems.value?.toMutableList() ?: mutableListOf()
		manageItems.removeIf(RemoveInstanceIdMatcher(successInstanceIds))
		inventoryItems.setValue(manageItems)
	}

	val failInstanceIds = instanceIds - successInstanceIds
	com.skt.jumpvr.util.LogUtil.d("MySpaceDecoViewModel", "failInstanceIds : ${failInstanceIds.size}")

	done(failInstanceIds.isEmpty())
}
