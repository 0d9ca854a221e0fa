/*
 * Provides two paged keyword searches for androidx Paging, one over meetup rooms and one over
 * members, each fetched through RetrofitService as a query map of page, size and keyword. Both
 * sources start at page 0 and ask for 20 items a page. The next page key depends on whether the
 * last page came back full. Each request is retried up to three times and added to the shared
 * CompositeDisposable, so its owner can cancel outstanding loads. networkState is posted LOADING
 * before a load, then DONE or ERROR once the response or failure arrives.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.model.dataset.FriendFollower
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * Serves only as a container for the two sources and their shared start page and holds no state of
 * its own.
 */
class SearchListDataSource {
    companion object {
        /**
         * First page index sent by loadInitial; after a full first page the key handed on for the
         * next load is PAGE_START + 1, which is 1.
         */
        const val PAGE_START = 0
    }

    /**
     * Pages meetup rooms matching keyword, which is read on every load.
     */
    class SearchLandListDataSource(
        private val context: Context,
        private var keyword: String?,
        private val service: RetrofitService,
        private val compositeDisposable: CompositeDisposable
    ) : PageKeyedDataSource<Int, RoomMeetupList.MeetupList>() {
        private val pageSize = 20
        private val pageSizeText = pageSize.toString()
        /**
         * Updated with postValue rather than setValue, so it can be written from whatever thread
         * the Rx callbacks run on.
         */
        var networkState = MutableLiveData<MeetUpRoomDataSourceFactory.NetWorkState>()

        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, RoomMeetupList.MeetupList>
        ) {
            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)
            val map = HashMap<String, String>()
            map["page"] = PAGE_START.toString()
            map["size"] = pageSizeText
            // With a null keyword, loadInitial returns before any request and never calls the
            // callback, so the list gets no first page.
            keyword?.let {
                map["keyword"] = it
            } ?: return
            compositeDisposable.add(
                service.requestRoomMeetupSearch(map).retry(3).subscribe({
                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.DONE)
                    // A full page means more may follow: 20 items gives next key 1, while 7 items
                    // gives null and paging stops.
                    val next = if (it.data.searchMeetupList.size < pageSize) null else PAGE_START + 1
                    // The previous key is null because nothing comes before page 0.
                    callback.onResult(it.data.searchMeetupList, null, next)
                    // The list is handed to the callback before the status is checked, so a
                    // non-200 body still delivers whatever list it carries.
                    if (it.status != 200)
                        RetrofitResponse.handleResponse(context, it)
                }, {
                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                    RetrofitResponse.handleError(context, it)
                }, {}, {}
                )
            )
        }

        /**
         * Left empty because both sources only page forward from page 0.
         */
        override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, RoomMeetupList.MeetupList>
        ) {
            //nothing to do
        }

        override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, RoomMeetupList.MeetupList>
        ) {
            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)
            val map = HashMap<String, String>()
            map["page"] = params.key.toString()
            map["size"] = pageSizeText
            // Unlike loadInitial, a null keyword does not stop the load; the request is then sent
            // without a keyword entry.
            keyword?.let {
                map["keyword"] = it
            }
            compositeDisposable.add(
                service.requestRoomMeetupSearch(map).retry(3).subscribe({
                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.DONE)
                    LogUtil.logVerbose(
                        "SearchListDataSource",
                        "land page:${params.key} size:${it.data.searchMeetupList.size}"
                    )
                    // params.key is the page just fetched, so key 3 with 20 items yields next key
                    // 4.
                    val next = if (it.data.searchMeetupList.size < pageSize) null else params.key + 1
                    callback.onResult(it.data.searchMeetupList, next)
                    if (it.status != 200)
                        RetrofitResponse.handleResponse(context, it)
                }, {
                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                    RetrofitResponse.handleError(context, it)
                }, {}, {}
                )
            )
        }
    }

    /**
     * Pages member search results with the same page size and page-key rules as the room source;
     * keyword is public here.
     */
    class SearchNicknameListDataSource(
        private val context: Context,
        var keyword: String?,
        private val service: RetrofitService,
        private val compositeDisposable: CompositeDisposable
    ) : PageKeyedDataSource<Int, FriendFollower.FollowerList>() {
        private val pageSize = 20
        private val pageSizeText = pageSize.toString()
        var networkState = MutableLiveData<MeetUpRoomDataSourceFactory.NetWorkState>()

        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, FriendFollower.FollowerList>
        ) {
            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)
            val map = HashMap<String, String>()
            map["page"] = PAGE_START.toString()
            map["size"] = pageSizeText
            keyword?.let {
                map["keyword"] = it
            } ?: return
            compositeDisposable.add(
                service.requestMemberSearch(map).retry(3).subscribe({
                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.DONE)
                    // Unlike the room source, the first page reaches the callback only on status
                    // 200. Any other status goes to handleResponse, and the callback is not
                    // called.
                    if (it.status == 200) {
                        val next =
                            if (it.data.searchMemberList.size < pageSize) null else PAGE_START + 1
                        callback.onResult(it.data.searchMemberList, null, next)
                    } else {
                        RetrofitResponse.handleResponse(context, it)
                    }
                }, {
                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                    RetrofitResponse.handleError(context, it)
                }, {}, {}
                )
            )
        }

        override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, FriendFollower.FollowerList>
        ) {
            //nothing to do
        }

        override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, FriendFollower.FollowerList>
        ) {
            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)
            val map = HashMap<String, String>()
            map["page"] = params.key.toString()
            map["size"] = pageSizeText
            keyword?.let {
                map["keyword"] = it
            }
            compositeDisposable.add(
                service.requestMemberSearch(map).retry(3).subscribe({
                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.DONE)
                    LogUtil.logVerbose(
                        "SearchListDataSource",
                        "nick page:${params.key} size:${it.data.searchMemberList.size}"
                    )
                    val next =
                        if (it.data.searchMemberList.size < pageSize) null else params.key + 1
                    // Later pages are delivered before the status check, as in the room source, so
                    // a non-200 reply still passes its list on.
                    callback.onResult(it.data.searchMemberList, next)
                    if (it.status != 200)
                        RetrofitResponse.handleResponse(context, it)
                }, {
                    networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                    RetrofitResponse.handleError(context, it)
                }, {}, {}
                )
            )
        }
    }
}
