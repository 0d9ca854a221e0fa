/*
 * Builds the paged list once, at construction, and reuses the same factory for every later reload.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import karaoke.datasource.RecentlyUsedSongDataSourceFactory

/** The songs the user sang lately, paged from the server; [refresh] reloads them. */
class RecentlyUsedSongViewModel(application: Application) : AndroidViewModel(application) {
    val dataSourceFactory = RecentlyUsedSongDataSourceFactory(application)
    val pagedList: LiveData<PagedList<Song>> = LivePagedListBuilder(dataSourceFactory, 200).build()

    fun refresh() {
        // Invalidating the current data source makes the paged list builder ask the factory for a
        // new one and emit a fresh list. If no source exists yet, the safe call does nothing.
        dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }
}
