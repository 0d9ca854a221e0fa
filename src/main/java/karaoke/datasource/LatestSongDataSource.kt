/*
 * Loads one list of the latest songs from the server through the Paging library. loadInitial
 * builds page-1 query parameters with 200 rows and the country scope from
 * KaraokeNativeService.sSearchAllRegionSong, then subscribes LatestSongObserver, which completes
 * the load. The observer reports next key 2 on success, but loadAfter and loadBefore are empty, so
 * no further page is fetched. On error it reports an empty list with no keys.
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

class LatestSongDataSource(private val context: Context) : PageKeyedDataSource<Int, Song>() {
	
	/**
	 * Sent as the row count of the only page this source requests.
	 */
	private val pageSize: Int = 200
	
	var loading: Boolean = false
	
	override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Song>) {
		loading = true
		
		val countryInfo = if (KaraokeNativeService.sSearchAllRegionSong) {
			BaseQuery.CountryInfo.ALL
		} else {
			BaseQuery.CountryInfo.DOMESTIC
		}
		
		// The page is fixed at 1; no other page is requested by this class.
		val data = QuerySong.builder()
			.setRows(pageSize)
			.setPage(1)
			.setCountry(countryInfo)
			.build()
		
		// Uses the client with a token, and retries up to three times before the error reaches
		// onError, which ends the initial load with an empty list.
		RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
			.getLatestSong(data)
			.retry(3).subscribeOn(SchedulerProvider.io).observeOn(MainThreadScheduler.mainThread())
			.subscribe(LatestSongObserver(callback))
	}
	
	override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Song>) {
	
	}
	
	override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Song>) {
	
	}
	
	class LatestSongObserver(private val callback: PageKeyedDataSource.LoadInitialCallback<Int, Song>) :
		RequestObserver<RetrofitResponse<ListResp<Song>>> {
		override fun onComplete() {
			LogUtil.logDebug(
				TAG,
				"[onComplete]"
			)
		}
		
		override fun onError(e: Throwable) {
			Log.e(TAG, "[onError] : $e")
			// Null keys on both sides mean no further loads follow the failure.
			callback.onResult(arrayListOf(), null, null)
		}
		
		override fun onNext(response: RetrofitResponse<ListResp<Song>>) {
			LogUtil.logDebug(
				TAG,
				"[onNext] size : ${response.data.songList.size}, onNext : $response"
			)
			// The previous key is null and the next key is 2; since loadAfter is empty, the list
			// stays at this one response.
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
		private const val TAG = "[LatestSongDataSource]"
	}
}
