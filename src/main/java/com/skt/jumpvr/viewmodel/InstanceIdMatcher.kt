package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.DecoManageInfo

// Matches deco info having the given instance id
private class InstanceIdMatcher(val instanceId: Int) : (DecoManageInfo) -> Boolean {
	/**
	 * Compares instance ids only; other fields of the deco info are ignored.
	 */
	override fun invoke(it: DecoManageInfo): Boolean {
		var value= it.instanceId == instanceId
		return value
	}
}
