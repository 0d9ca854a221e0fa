/*
 * Pages keyword song search results from the search endpoint into a Paging list, 20 songs per
 * page. loadInitial fetches page 1 and hands the response to KeywordSearchObserver, which
 * completes the initial load with next key 2, or with an empty list and next key 1 on failure.
 * loadAfter fetches the page named by its key and passes on key plus one only when a full page
 * came back, so a short page ends paging. Both loads read the country scope from
 * KaraokeNativeService.sSearchAllRegionSong at call time and deliver results on the main thread,
 * while loadBefore does nothing.
 */
package karaoke.datasource

import android.content.Context
import android.util.Log
import androidx.paging.PageKeyedDataSource
import app.karaoke.KaraokeNativeService
import schedulers.SchedulerProvider
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.dataset.request.karaoke.BaseQueryTJ
import com.skt.jumpvr.model.dataset.request.karaoke.QuerySongList
import com.skt.jumpvr.model.dataset.response.karaoke.ListRespTJ
import com.skt.jumpvr.model.dataset.response.karaoke.SongTJ
import com.skt.jumpvr.model.dataset.response.karaoke.TJResponse
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import io.reactivex.disposables.Disposable
import mainthread.MainThreadScheduler
import observer.RequestObserver

class KeywordSearchDataSource(private val context: Context, var keyword: String?) :
    PageKeyedDataSource<Int, SongTJ>() {
    
    /**
     * Rows requested per page, and also the count loadAfter compares against to decide whether
     * another page follows.
     */
    private val pageSize: Int = 20
    /**
     * The query takes the page size as text, so the number is converted once here.
     */
    private val pageSizeText: String = pageSize.toString()
    
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SongTJ>) {
        // This is the factory's starting keyword: the method returns without a request and without
        // calling the callback, so this source delivers no initial list.
        if ("no_search_for_the_firsttime" == keyword) {
            LogUtil.logDebug(
                TAG,
                "[loadInitial] skip first searching..."
            )
            return
        }
        
        // A null keyword completes the initial load at once with an empty list, a null previous
        // key and next key 1, without a request.
        if (keyword == null) {
            LogUtil.logDebug(
                TAG,
                "[loadInitial] skip first searching... search word is null"
            )
            callback.onResult(arrayListOf(), null, 1)
            return
        }
        
        // The flag is read on every call, so a change applies to the next request and not to pages
        // already loaded.
        val countryInfo = if (KaraokeNativeService.sSearchAllRegionSong) {
            BaseQueryTJ.CountryInfo.ALL
        } else {
            BaseQueryTJ.CountryInfo.DOMESTIC
        }
        
        // Asks for page "1" with pageSizeText rows; retry(3) resubscribes up to three times on
        // error, the request runs on the io scheduler, and the observer is called on the main
        // thread.
        RetrofitClient.getClient(context).create(RetrofitService::class.java)
            .searchSong(QuerySongList(keyword, pageSizeText, "1", countryInfo))
            .retry(3).subscribeOn(SchedulerProvider.io).observeOn(MainThreadScheduler.mainThread())
            .subscribe(KeywordSearchObserver(callback))
    }
    
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SongTJ>) {
        
        LogUtil.logDebug(
            TAG,
            "[loadAfter] page : ${params.key}"
        )
        
        val countryInfo = if (KaraokeNativeService.sSearchAllRegionSong) {
            BaseQueryTJ.CountryInfo.ALL
        } else {
            BaseQueryTJ.CountryInfo.DOMESTIC
        }
        
        RetrofitClient.getClient(context).create(RetrofitService::class.java)
            .searchSong(
                QuerySongList(
                    keyword,
                    pageSizeText,
                    params.key.toString(),
                    countryInfo
                )
            )
            .retry(3).subscribeOn(SchedulerProvider.io).observeOn(MainThreadScheduler.mainThread())
            .subscribe(object : RequestObserver<TJResponse<ListRespTJ<SongTJ>>> {
                override fun onComplete() {
                    LogUtil.logDebug(
                        TAG,
                        "[loadAfter][onComplete]"
                    )
                }
                
                // Only logs: the callback is not called on error, nor when the return code is
                // "false" below.
                override fun onError(e: Throwable) {
                    Log.e(TAG, "[loadAfter][onError] : $e")
                }
                
                override fun onNext(response: TJResponse<ListRespTJ<SongTJ>>) {
                    // The return code is trimmed before comparison, so "false" with surrounding
                    // spaces also counts as an error.
                    if (response.returnCode.trim() == "false") {
                        Log.e(TAG, "[loadAfter][onNext] error : ${response.returnCode}")
                    } else {
                        LogUtil.logDebug(
                            TAG,
                            "[loadAfter][onNext] finished : $response"
                        )
                        
                        // With key 3 and 20 songs, nextPage is 4; with 12 songs it stays null, and
                        // Paging asks for no further page.
                        var nextPage: Int? = null
                        if (response.result.songList.size >= pageSize) {
                            nextPage = params.key + 1
                        }
                        
                        callback.onResult(
                            response.result.songList,
                            nextPage
                        )
                    }
                }
                
                override fun onSubscribe(d: Disposable) {
                    LogUtil.logDebug(
                        TAG,
                        "[loadAfter][onSubscribe] : $d"
                    )
                }
            })
    }
    
    /**
     * Every initial result passes a null previous key, so no earlier page is requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SongTJ>) {
    
    }
    
    /**
     * Completes the initial load started in loadInitial; every path passes null as the previous
     * key.
     */
    class KeywordSearchObserver(private val callback: PageKeyedDataSource.LoadInitialCallback<Int, SongTJ>) :
        RequestObserver<TJResponse<ListRespTJ<SongTJ>>> {
        override fun onComplete() {
            LogUtil.logDebug(
                TAG,
                "[onComplete]"
            )
        }
        
        override fun onError(e: Throwable) {
            Log.e(TAG, "[onError] : $e")
            callback.onResult(arrayListOf(), null, 1)
        }
        
        override fun onNext(response: TJResponse<ListRespTJ<SongTJ>>) {
            // A "false" return code, compared here without trimming, ends the load like an error:
            // an empty list with next key 1.
            if (response.returnCode != null && "false" == response.returnCode) {
                Log.e(TAG, "[onNext] error : ${response.returnCode}")
                callback.onResult(arrayListOf(), null, 1)
            } else {
                // The next key is 2 whatever the list size, so Paging may call loadAfter with key
                // 2 even after a short first page.
                callback.onResult(
                    response.result.songList,
                    null,
                    2
                )
            }
        }
        
        override fun onSubscribe(d: Disposable) {
            LogUtil.logDebug(
                TAG,
                "[onSubscribe] : $d"
            )
        }
    }
    
    companion object {
        private const val TAG = "[KeywordSearchDataSource]"
    }
}
