package com.skt.jumpvr.fragment

import com.google.android.play.core.appupdate.d_2
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo

internal class DecoManageListObserver(val fragment: MySpaceDecoSheetFragment) :
    (List<DecoManageInfo>) -> Unit {

    override fun invoke(list: List<DecoManageInfo>) {
        d_2.K("subscribeUi observe decoManageItemList : $list", "MySpaceDecoSheetFragment")
        // The list itself is ignored; every change redraws the whole adapter.
        fragment.decorateItemAdapter.notifyDataSetChanged()
    }
}
