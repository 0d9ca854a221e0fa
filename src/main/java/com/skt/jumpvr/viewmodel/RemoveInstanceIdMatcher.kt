package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.DecoManageInfo

// Matches deco info whose instance id is in the given set
internal class RemoveInstanceIdMatcher(val removeInstanceIds: Set<Int>) :
	(DecoManageInfo) -> Boolean {
	/**
	 * Used with removeIf, so every entry whose id is in the set is dropped.
	 */
	override fun invoke(it: DecoManageInfo): Boolean {
		var value= removeInstanceIds.contains(it.instanceId)
		return value
	}
}
