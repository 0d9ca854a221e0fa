/*
 * Exposes the alarm list as a paging flow that builds a fresh AlertListDataSource for the given
 * context and type on each refresh, with a page size hint of 20.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.skt.jumpvr.model.dataset.AlarmMember
import kotlinx.coroutines.flow.Flow

object AlertListRepository {
    fun requestAlertList(context : Context, type :String): Flow<PagingData<AlarmMember.UserAlarmList>> = Pager(
        config = PagingConfig(
            pageSize = 20
        ),
        pagingSourceFactory = {
            AlertListDataSource(context, type)
        }
    ).flow
}
