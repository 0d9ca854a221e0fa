/*
 * Creates a fresh LatestSongDataSource on each create() call and posts it to dataSourceLiveData,
 * so observers can reach the current source.
 */
package karaoke.datasource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.skt.jumpvr.model.dataset.response.karaoke.Song

class LatestSongDataSourceFactory(private val context: Context) :
	DataSource.Factory<Int, Song>() {
	
	/**
	 * Reading this before the first create() throws UninitializedPropertyAccessException.
	 */
	lateinit var dataSource: LatestSongDataSource
	val dataSourceLiveData = MutableLiveData<LatestSongDataSource>()
	
	override fun create(): DataSource<Int, Song> {
		dataSource = LatestSongDataSource(context)
		dataSourceLiveData.postValue(dataSource)
		return dataSource
	}
}
