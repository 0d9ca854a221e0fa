package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.model.karaoke.EffectInfo

/** The karaoke sound effects the effect list shows (activity scope), each with its selection. */
class SoundEffectViewModel : ViewModel() {
    @JvmField val effectList = MutableLiveData<MutableList<EffectInfo>>()

    /** Starts the list once per activity; later calls keep what it holds. */
    fun init(context: Context) {
        if (effectList.value == null) {
            effectList.value = mutableListOf()
        }
    }

    /** No effect stays selected. */
    fun clearSelection() {
        val items = effectList.value ?: return
        for (item in items) {
            item.selected = false
        }
        effectList.postValue(items)
    }
}
