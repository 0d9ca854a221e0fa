/*
 * Matches any DecoManageInfo whose instanceId equals the instanceId of the captured item.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.DecoManageInfo

class CreateItemPredicate(val item: DecoManageInfo) : (DecoManageInfo) -> Boolean {
    override fun invoke(it: DecoManageInfo): Boolean = it.instanceId == item.instanceId
}
