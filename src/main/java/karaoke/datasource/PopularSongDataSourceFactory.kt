/*
 * Creates a new PopularSongDataSource on each create() call and posts it to dataSourceLiveData so
 * observers can reach the current source.
 */
package karaoke.datasource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.skt.jumpvr.model.dataset.response.karaoke.Song

class PopularSongDataSourceFactory(private val context: Context) :
    DataSource.Factory<Int, Song>() {
    
    /**
     * Reading this before the first create() throws UninitializedPropertyAccessException.
     */
    lateinit var dataSource: PopularSongDataSource
    val dataSourceLiveData = MutableLiveData<PopularSongDataSource>()
    
    override fun create(): DataSource<Int, Song> {
        dataSource = PopularSongDataSource(context)
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
