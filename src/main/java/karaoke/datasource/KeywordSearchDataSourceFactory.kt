/*
 * Builds a KeywordSearchDataSource each time Paging asks for a new source, copying the current
 * keyword into it and publishing the new source through dataSourceLiveData.
 */
package karaoke.datasource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.skt.jumpvr.model.dataset.response.karaoke.SongTJ

class KeywordSearchDataSourceFactory(private val context: Context) :
    DataSource.Factory<Int, SongTJ>() {
    
    private lateinit var dataSource: KeywordSearchDataSource
    val dataSourceLiveData = MutableLiveData<KeywordSearchDataSource>()
    
    /**
     * Starts as the value that makes the first source skip its initial load; a keyword set here
     * reaches only sources built by later create() calls.
     */
    var keyword: String? = "no_search_for_the_firsttime"
    
    override fun create(): DataSource<Int, SongTJ> {
        dataSource =
            KeywordSearchDataSource(
                context,
                keyword
            )
        // postValue hands the value to the main thread later, so observers see the new source
        // after create() has returned.
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
