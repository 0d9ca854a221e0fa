/*
 * Observes the request that adds a song to the recently used list. It logs each stage, and hands
 * errors and non-200 results to RetrofitResponse's handlers together with the listener's activity.
 */
package app.karaoke

import android.util.Log
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.disposables.Disposable
import observer.RequestObserver

class RecentlyUsedSongObserver(val listener: KaraokeUCFEventListener) : RequestObserver<Any> {

    override fun onComplete() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[registerToRecentlyUsedSong] [addToRecentlyUsedSong] onComplete")
    }

    override fun onError(e: Throwable) {
        Log.e("[KaraokeUCFEventListener]", "[registerToRecentlyUsedSong] [addToRecentlyUsedSong] $e")
        RetrofitResponse.handleError(listener.activity, e)
    }

    override fun onNext(t: Any) {
        // The cast throws if an emitted item is not a RetrofitResponse.
        val response = t as RetrofitResponse<*>
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[registerToRecentlyUsedSong] [addToRecentlyUsedSong] res : ${response.status}")

        // A 200 status is only logged; any other status goes to handleResponse.
        if (response.status != 200) {
            RetrofitResponse.handleResponse(listener.activity, response)
        }
    }

    override fun onSubscribe(d: Disposable) {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[registerToRecentlyUsedSong] [addToRecentlyUsedSong] started")
    }

}
