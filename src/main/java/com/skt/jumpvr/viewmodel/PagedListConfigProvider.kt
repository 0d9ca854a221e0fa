/*
 * Builds the paging setup: pages of MyRoomDataSourceFactory.pageSize items, placeholders on, and a
 * first load hinted at three pages, e.g. pageSize 20 asks for 60.
 */
package com.skt.jumpvr.viewmodel

import androidx.paging.PagedList
import com.skt.jumpvr.repository.MyRoomDataSourceFactory

internal object PagedListConfigProvider : () -> PagedList.Config {
    override fun invoke(): PagedList.Config =
        PagedList.Config.Builder()
            .setPageSize(MyRoomDataSourceFactory.pageSize)
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(MyRoomDataSourceFactory.pageSize * 3)
            .build()
}
