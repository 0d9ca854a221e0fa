/*
 * Loads the ignore list page by page for the paging library, asking
 * RetrofitService.requestIgnoreList for a page index and a fixed size of 20. loadInitial fetches
 * page 0, and each loadAfter fetches the key handed back by the previous load, then hands back
 * that key plus one. Both loads publish LOADING, then DONE or ERROR, on networkState. Both add
 * their subscription to the shared CompositeDisposable. loadBefore does nothing, so pages are only
 * added going forward.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.model.dataset.IgnoreList
import com.skt.jumpvr.model.dataset.IgnoreList.IgnoreUser
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState
import io.reactivex.disposables.CompositeDisposable

/**
 * The context is passed only to RetrofitResponse's handlers. The disposable comes from the caller,
 * which can clear it to stop requests that are still running.
 */
class IgnoreListDataSource(val context: Context, val service: RetrofitService, val compositeDisposable: CompositeDisposable) : PageKeyedDataSource<Int, IgnoreList.IgnoreUser>() {
    /**
     * 페이징 사이즈
     */
    val pageSize: String = "20"

    /**
     * 엑티비티에서 현재 페이지의 상태를 LiveData로 알려줌
     */
    var networkState = MutableLiveData<NetWorkState>()


    /**
     * 초기 로딩
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, IgnoreUser>) {
        // postValue is used so the state can be set from whatever thread the pager calls on.
        networkState.postValue(NetWorkState.LOADING)
        var nextPage = 0
        val map: MutableMap<String, String> = mutableMapOf()
        map["page"] = nextPage.toString()
        map["size"] = pageSize
        compositeDisposable.add(
            service.requestIgnoreList(map)
                .subscribe(                      //3. Observer에서 처리할 로직 정의
                    { response: RetrofitResponse<IgnoreList> ->
                        networkState.postValue(NetWorkState.DONE)
                        // No previous key is given, and the next key becomes 1 after the
                        // pre-increment, so loadAfter asks for page 1 next.
                        // The list is delivered only after the status check, so a non-200 response
                        // passes no data to the pager.
                        if (response.status != 200) {
                            // networkState has already been set to DONE at this point, even though
                            // the status is not 200.
                            RetrofitResponse.handleResponse(context, response)
                        } else {
                            callback.onResult(response.data.ignoreList, null, ++nextPage)
                        }
                    },
                    { e: Throwable ->
                        networkState.postValue(NetWorkState.ERROR)
                        // The callback is not called on error, so this load ends with no result
                        // for the pager.
                        RetrofitResponse.handleError(context, e)
                    },
                    {},
                    {}
                )
        )
    }


    /**
     * 다음 페이지 로딩
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, IgnoreUser>) {
        // The key is the one passed to the last onResult call. After the initial load it is 1, so
        // this call requests page 1.
        var nextPage = params.key
        networkState.postValue(NetWorkState.LOADING)
        val map: MutableMap<String, String> = mutableMapOf()
        map["page"] = nextPage.toString()
        map["size"] = pageSize
        // retry(3) subscribes again up to three times after an error. That makes at most four
        // requests before the error handler runs and ERROR is posted.
        compositeDisposable.add(
            service.requestIgnoreList(map)
                .retry(3)
                .subscribe(                      //3. Observer에서 처리할 로직 정의
                    { response: RetrofitResponse<IgnoreList> ->
                        networkState.postValue(NetWorkState.DONE)
                        if (response.status != 200) {
                            RetrofitResponse.handleResponse(context, response)
                        } else {
                            // For example, key 1 requests page 1 and returns 2 as the next key.
                            callback.onResult(response.data.ignoreList, params.key + 1)
                        }
                    },
                    { e: Throwable ->
                        networkState.postValue(NetWorkState.ERROR)
                        RetrofitResponse.handleError(context, e)
                    },
                    {},
                    {}
                )
        )

    }

    /**
     * 이전 페이지 로딩
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, IgnoreUser>) {
    }
}
