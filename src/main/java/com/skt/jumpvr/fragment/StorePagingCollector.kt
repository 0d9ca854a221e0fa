/*
 * Submits store item pages to the same decoration adapter the inventory collector uses, so
 * whichever submits last decides the items shown.
 */
package com.skt.jumpvr.fragment

import androidx.paging.PagingData
import com.skt.jumpvr.model.myspace.deco.DecoItem

internal class StorePagingCollector(val fragment: MySpaceDecoSheetFragment) {

    suspend operator fun invoke(decoItemPagingData: PagingData<DecoItem>) {
        fragment.decorateItemAdapter.submitData(decoItemPagingData)
    }
}
