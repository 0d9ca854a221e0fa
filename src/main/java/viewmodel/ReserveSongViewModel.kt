package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo

/**
 * The land's reserved songs in play order, as Unity last reported them; the first is sung next.
 */
class ReserveSongViewModel : ViewModel() {
    val mSongList = MutableLiveData<List<SongBaseInfo>>()
}
