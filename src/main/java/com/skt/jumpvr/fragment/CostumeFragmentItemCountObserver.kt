/*
 * Receives an item count and, unless it is zero, sets the page size of three data-source factories
 * to six times that count, so a count of 4 gives 24.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.repository.MotionDataSourceFactory
import com.skt.jumpvr.repository.MyDataSourceFactory
import com.skt.jumpvr.repository.MyRoomDataSourceFactory
import com.skt.jumpvr.util.LogUtil

object CostumeFragmentItemCountObserver : (Int) -> Unit {

    override fun invoke(itemCount: Int) {
        LogUtil.logDebug(CostumeFragment.TAG, "== itemCount : $itemCount")
        if (itemCount != 0) {
            MyRoomDataSourceFactory.pageSize = itemCount * 6
            MotionDataSourceFactory.PAGE_SIZE = itemCount * 6
            MyDataSourceFactory.pageSize = itemCount * 6
        }
    }

}
