/*
 * Loads one list of recently used songs through the Paging library. loadInitial builds page-1
 * query parameters with 200 rows and a country scope read from
 * KaraokeNativeService.sSearchAllRegionSong, calls getRecentlyUsedSong, and lets
 * RecentlyUsedSongObserver complete the load. On success the observer passes the list with next
 * key 2, but loadAfter and loadBefore are empty, so only this page is shown. On error it passes an
 * empty list with null keys.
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

class RecentlyUsedSongDataSource(private val context: Context) : PageKeyedDataSource<Int, Song>() {
	
	/**
	 * Sent as the row count of the one page requested.
	 */
	private val pageSize: Int = 200
	
	private var loading: Boolean = false
	
	override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Song>) {
		loading = true
		
		val countryInfo = if (KaraokeNativeService.sSearchAllRegionSong) {
			BaseQuery.CountryInfo.ALL
		} else {
			BaseQuery.CountryInfo.DOMESTIC
		}
		
		// build() returns the query parameters as a Map<String, Int>, which getRecentlyUsedSong
		// takes directly.
		val data: Map<String, Int> = QuerySong.builder()
			.setCountry(countryInfo)
			.setRows(pageSize)
			.setPage(1)
			.build()
		
		// Requires a token client, as the list is tied to the user; retried three times before
		// onError ends the initial load with an empty list.
		RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
			.getRecentlyUsedSong(data)
			.retry(3).subscribeOn(SchedulerProvider.io).observeOn(MainThreadScheduler.mainThread())
			.subscribe(RecentlyUsedSongObserver(callback))
	}
	
	override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Song>) {
	
	}
	
	override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Song>) {
	
	}
	
	class RecentlyUsedSongObserver(private val callback: PageKeyedDataSource.LoadInitialCallback<Int, Song>) :
		RequestObserver<RetrofitResponse<ListResp<Song>>> {
		override fun onComplete() {
			LogUtil.logDebug(
				TAG,
				"[onComplete]"
			)
		}
		
		override fun onError(e: Throwable) {
			Log.e(TAG, "[onError] : $e")
			// Null keys on both sides end paging after the failure.
			callback.onResult(arrayListOf(), null, null)
		}
		
		override fun onNext(response: RetrofitResponse<ListResp<Song>>) {
			LogUtil.logDebug(
				TAG,
				"[onNext] size : ${response.data.songList.size}, onNext : $response"
			)
			// The next key is 2, but loadAfter does nothing, so the list stays at this one
			// response.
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
		private const val TAG = "[RecentlyUsedSongDataSource]"
	}
}
