/*
 * Handles taps in the recently-used song list. A song tap closes the picker and reserves the song
 * tagged "my", asking for mic permission if reservation returns false. A delete tap removes the
 * song from the server-side history: the request runs on the IO scheduler and reports to
 * DeleteRecentlySongObserver on the main thread, which refreshes the fragment's model once the
 * request completes.
 */
package com.skt.jumpvr.fragment.karaoke

import android.util.Log
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.dataset.request.karaoke.QuerySong
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.UserRepository
import karaoke.datasource.SongCatalog
import effect.RecentlyUsedSongAdapter
import io.reactivex.disposables.Disposable
import app.karaoke.KaraokeUCFEventPublisher
import mainthread.MainThreadScheduler
import observer.RequestObserver
import schedulers.SchedulerProvider

class RecentlySongClickListener(
    val fragment: KaraokeRecentlyUsedSongListFragment
) : RecentlyUsedSongAdapter.SongCallback {

    /**
     * click listener for song item in "recently used" tab
     */
    override fun onItemClick(song: Song?) {
        LogUtil.logDebug(
            "[KaraokeRecentlyUsedSongListFragment]",
            "[onItemClick] !!!! song clicked!!!! : " + song
        )
        val parentFragment = fragment.parentFragment

        (parentFragment as? KaraokeSelectSongTapFragment)?.let {
            // Closing happens before the null check, so even a null song dismisses the picker.
            it.closeParent()
        }

        song ?: run {
            Log.w(
                "[KaraokeRecentlyUsedSongListFragment]", "[onItemClick] song is null"
            )
            return
        }

        // reserve song
        val hostConnectedUid = UserRepository.getInstance(fragment.context!!).getHostConnectUid()

        val reserved = KaraokeUCFEventPublisher.getInstance().reserveSong(fragment.context!!, song, hostConnectedUid, "my")
        // A false result is treated as missing mic permission, so the fragment starts the
        // permission request instead of reserving again.
        if (reserved == false) {
            LogUtil.logDebug(
                "[KaraokeRecentlyUsedSongListFragment]",
                "[onItemClick] reservation failed. cuz, no mic permission. going to request mic permission"
            )
            fragment.requestMicPermission()
        }

    }

    /**
     * click listener for "delete songs" layer.
     */
    override fun onDeleteItem(song: Song) {
        LogUtil.logDebug(
            "[KaraokeRecentlyUsedSongListFragment]",
            "[onDeleteItem] !!!! song clicked!!!! : " + song
        )

        SongCatalog.getInstance()
        val api = RetrofitClient.getClientWithToken(fragment.context!!)
            .create(RetrofitService::class.java)

        // The song is identified to the server only by its pro field, set as the song number.
        val param = QuerySong.builder().setSongNumber(song.pro).build()
        val observable = api.deleteFromRecentlyUsedHistory(param)

        observable
            .retry(3L)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(DeleteRecentlySongObserver(fragment))
    }

    class DeleteRecentlySongObserver(
        val fragment: KaraokeRecentlyUsedSongListFragment
    ) : RequestObserver<RetrofitResponse<Any>> {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
            LogUtil.logDebug(
                "[KaraokeRecentlyUsedSongListFragment]",
                "[onDeleteItem][onComplete] onComplete"
            )
            // Runs after completion whatever status onNext saw, so the list is reloaded from the
            // server even when the delete was rejected.
            val model = fragment.model
            model.refresh()
        }

        override fun onError(e: Throwable) {
            Log.e("[KaraokeRecentlyUsedSongListFragment]", "[onDeleteItem][onError] result : $e")
            RetrofitResponse.handleError(fragment.context, e)
        }

        override fun onNext(resp: RetrofitResponse<Any>) {
            LogUtil.logDebug(
                "[KaraokeRecentlyUsedSongListFragment]",
                "[onDeleteItem][onNext] result : ${resp.status}"
            )
            // Only a non-200 status is passed on for handling; a 200 response is just logged.
            if (resp.status != 200) {
                RetrofitResponse.handleResponse(fragment.context, resp)
            }
        }
    }

}
