/*
 * For each PagingData emission, resets the page index event to a one-shot zero and then hands the
 * data to the moment adapter.
 */
package com.skt.jumpvr.fragment

import androidx.paging.PagingData
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.util.OnceValue

class PagingDataCollector(private val fragment: MySpaceLandFragment) : suspend (PagingData<Moment>) -> Unit {

    override suspend fun invoke(pagingData: PagingData<Moment>): Unit {
        fragment.pageIndexEvent.value = OnceValue(0)
        // The reset runs first, so observers of pageIndexEvent see index 0 for the new data.
        fragment.mProfileNewMomentPageAdapter.submitData(pagingData)
    }
}
