/*
 * Loads the user's alarms page by page for the Paging library through an authenticated Retrofit
 * call, optionally filtered by alarm code. Each load sends the instance's own page counter, flags
 * each alarm as new, lets AlarmDateClassifier group them by date, and keys the next page by the
 * last item's mbrAlmHistNo. A shared loading flag stays raised while a request runs and is lowered
 * on every exit path.
 */
package com.skt.jumpvr.repository

import android.content.Context
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skt.jumpvr.model.dataset.AlarmMember
import com.skt.jumpvr.network.HomeSubDepthService
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.viewmodel.AlarmDateClassifier
import java.util.HashMap

class AlertListDataSource(
    private val context: Context,
    private val type: String
) : PagingSource<Long, AlarmMember.UserAlarmList>() {

    private val TAG: String = FriendHotNewsDataSource::class.java.simpleName
    private val PAGE_SIZE = 20

    /**
     * Request page index, advanced only after a page is accepted; it is separate from the load
     * key, which is never sent to the server.
     */
    private var page = 0

    companion object {
        /**
         * Shared by every instance, so a load running in any data source shows as loading.
         */
        var loading: Boolean = false
    }


    init {
        loading = false
    }

    override fun getRefreshKey(state: PagingState<Long, AlarmMember.UserAlarmList>): Long? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage =
            state.closestPageToPosition(anchorPosition) ?: return null
        // Since prevKey is always null, this yields nextKey minus one, e.g. nextKey 120 gives 119.
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, AlarmMember.UserAlarmList> {
        return try {
            loading = true
            val next = params.key
            Log.d(TAG, "next = " + next)
            val getData = RetrofitClient.getClientWithToken(context)!!.create(HomeSubDepthService::class.java)

            val params = HashMap<String, String>()
            // "ALL" sends no userAlarmCode, so the server gets no filter.
            if (type != "ALL") {
                params["userAlarmCode"] = type
            }
            params["page"] = "$page"
            params["size"] = "$PAGE_SIZE"

            val apiResult: RetrofitResponse<AlarmMember> = getData.requestAlarmMember(params)
            if (apiResult.status == 200) {

                var list = mutableListOf<AlarmMember.UserAlarmList>()

                apiResult.data?.apply {
                    userAlarmList?.forEach {
                        it.isNewAlarm = TimeUtil.isAlarmDue(it.userAlarmUtc, userFnlCall.alarmFnlCallUtc)
                    }
                }

                apiResult.data?.let {
                    AlarmDateClassifier.classifyAlarmDates(it.userAlarmList)
                }

                // A null data body throws here, and the catch returns it as LoadResult.Error.
                list.addAll(apiResult.data!!.userAlarmList)

                if(list.isNotEmpty()){
                    val firstAlarmKey =  list[list.size - 1].mbrAlmHistNo
                    // When the response ends on the same item as the incoming key, e.g. key 57 and
                    // last item 57, paging stops with an error instead of returning the same data
                    // again.
                    if(next!=null && next==firstAlarmKey ) {

                        loading =false
                        return LoadResult.Error(Throwable("no data"))
                    } else {

                        ++page
                        loading =false
                        return LoadResult.Page(
                            data = list,
                            prevKey = null, // Only paging forward.
                            nextKey = if (list.isEmpty()) null else list[list.size - 1].mbrAlmHistNo
                        )
                    }
                } else {
                    loading =false
                    return LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                }

            } else {
                val throwable = apiResult.error?: Throwable(apiResult.message)
                RetrofitResponse.handleError(context, throwable)
                loading =false

                return LoadResult.Error( throwable )
            }

        } catch (e: Exception) {
            RetrofitResponse.handleError(context, e)
            loading =false
            return LoadResult.Error(e)
        }
    }
}
