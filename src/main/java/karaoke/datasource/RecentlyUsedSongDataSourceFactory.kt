/*
 * Creates a new RecentlyUsedSongDataSource on each create() call and posts it to
 * dataSourceLiveData so observers can reach the current source.
 */
package karaoke.datasource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.skt.jumpvr.model.dataset.response.karaoke.Song

class RecentlyUsedSongDataSourceFactory(private val context: Context) :
	DataSource.Factory<Int, Song>() {
	
	/**
	 * Reading this before the first create() throws UninitializedPropertyAccessException.
	 */
	lateinit var dataSource: RecentlyUsedSongDataSource
	val dataSourceLiveData = MutableLiveData<RecentlyUsedSongDataSource>()
	
	override fun create(): DataSource<Int, Song> {
		dataSource = RecentlyUsedSongDataSource(context)
		dataSourceLiveData.postValue(dataSource)
		return dataSource
	}
}
