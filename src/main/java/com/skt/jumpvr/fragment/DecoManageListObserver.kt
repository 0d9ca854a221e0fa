/*
 * Logs each incoming deco manage list and makes the fragment's decoration adapter redraw; the list
 * itself is never handed to the adapter.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo

internal class DecoManageListObserver(val fragment: MySpaceDecoSheetFragment) :
    (List<DecoManageInfo>) -> Unit {

    override fun invoke(list: List<DecoManageInfo>) {
        LogUtil.logDebug("MySpaceDecoSheetFragment", "subscribeUi observe decoManageItemList : $list")
        fragment.decorateItemAdapter.notifyDataSetChanged()
    }
}
