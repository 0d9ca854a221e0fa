/*
 * Builds the paged list once, at construction, so all observers of pagedList share one factory and
 * one paging pipeline.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import karaoke.datasource.PopularSongDataSourceFactory

/** The popular karaoke songs, paged from the server through [PopularSongDataSourceFactory]. */
class PopularSongViewModel(application: Application) : AndroidViewModel(application) {
    val dataSourceFactory = PopularSongDataSourceFactory(application)
    /**
     * 200 is the page size, so songs load in steps of 200.
     */
    val pagedList: LiveData<PagedList<Song>> = LivePagedListBuilder(dataSourceFactory, 200).build()
}
