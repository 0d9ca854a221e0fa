/*
 * Feeds pages of decoration items into the fragment's decoration adapter; submitData suspends
 * until this paging data is replaced by a later submission.
 */
package com.skt.jumpvr.fragment

import androidx.paging.PagingData
import com.skt.jumpvr.model.myspace.deco.DecoItem

internal class InventoryPagingCollector(val fragment: MySpaceDecoSheetFragment) {

    suspend operator fun invoke(decoItemPagingData: PagingData<DecoItem>) {
        fragment.decorateItemAdapter.submitData(decoItemPagingData)
    }
}
