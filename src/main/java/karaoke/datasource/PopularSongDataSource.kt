/*
 * Loads one list of popular songs from the server through the Paging library. loadInitial picks
 * the country scope from KaraokeNativeService.sSearchAllRegionSong, logging which one it chose,
 * and builds page-1 query parameters with 200 rows. It then subscribes PopularSongObserver, which
 * completes the load. On success the observer passes the song list with next key 2, but loadAfter
 * and loadBefore are empty, so no second page is fetched. On error it ends the load with an empty
 * list and null keys.
 */
package karaoke.datasource

import android.content.Context
import android.util.Log
import androidx.paging.PageKeyedDataSource
import app.karaoke.KaraokeNativeService
import schedulers.SchedulerProvider
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.dataset.request.karaoke.BaseQuery
import com.skt.jumpvr.model.dataset.request.karaoke.QuerySong
import com.skt.jumpvr.model.dataset.response.karaoke.ListResp
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import io.reactivex.disposables.Disposable
import mainthread.MainThreadScheduler
import observer.RequestObserver

class PopularSongDataSource(private val context: Context) : PageKeyedDataSource<Int, Song>() {
    
    /**
     * Sent as the row count of the single page this source requests.
     */
    private val pageSize: Int = 200
    private var loading: Boolean = false
    
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Song>) {
        loading = true
        
        // The scope is read at call time, so each newly created source picks up the current flag
        // value.
        val countryInfo = if (KaraokeNativeService.sSearchAllRegionSong) {
            LogUtil.logDebug(
                TAG,
                "[popularSong][query] all song query!!!!"
            )
            BaseQuery.CountryInfo.ALL
        } else {
            LogUtil.logDebug(
                TAG,
                "[popularSong][query] korea song query!!!!"
            )
            BaseQuery.CountryInfo.DOMESTIC
        }
        
        // The page is fixed at 1; no other page is requested by this class.
        val data = QuerySong.builder()
            .setRows(pageSize)
            .setPage(1)
            .setCountry(countryInfo)
            .build()
        
        // The request carries a token; up to three retries precede onError, which ends the
        // initial load with an empty list.
        RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
            .getPopularSong(data)
            .retry(3).subscribeOn(SchedulerProvider.io).observeOn(MainThreadScheduler.mainThread())
            .subscribe(PopularSongObserver(callback))
    }
    
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Song>) {
    
    }
    
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Song>) {
    
    }
    
    class PopularSongObserver(private val callback: PageKeyedDataSource.LoadInitialCallback<Int, Song>) :
        RequestObserver<RetrofitResponse<ListResp<Song>>> {
        override fun onComplete() {
            LogUtil.logDebug(
                TAG,
                "[onComplete]"
            )
        }
        
        override fun onError(e: Throwable) {
            Log.e(TAG, "[onError] : $e")
            // Null keys on both sides mean Paging makes no further load after the failure.
            callback.onResult(arrayListOf(), null, null)
        }
        
        override fun onNext(response: RetrofitResponse<ListResp<Song>>) {
            LogUtil.logDebug(
                TAG,
                "[onNext] size : ${response.data.songList.size}, onNext : $response"
            )
            // The previous key is null and the next key is 2; loadAfter ignores its call, so the
            // list is this one response.
            callback.onResult(
                response.data.songList,
                null,
                2
            )
        }
        
        override fun onSubscribe(d: Disposable) {
            LogUtil.logDebug(
                TAG,
                "[onSubscribe] : $d"
            )
        }
    }
    
    companion object {
        private const val TAG = "[PopularSongDataSource]"
    }
}
