/*
 * Builds the paged list once, when the view model is created, so every observer of songList shares
 * one factory and one paging pipeline.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import karaoke.datasource.LatestSongDataSourceFactory

/** The newest karaoke songs, paged from the server through [LatestSongDataSourceFactory]. */
class KaraokeLatestSongListViewModel(application: Application) : AndroidViewModel(application) {
    val dataSourceFactory = LatestSongDataSourceFactory(application)
    /**
     * 200 is the page size, so songs load in steps of 200.
     */
    val songList: LiveData<PagedList<Song>> = LivePagedListBuilder(dataSourceFactory, 200).build()
}
