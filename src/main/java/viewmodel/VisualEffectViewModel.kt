package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.model.karaoke.EffectInfo

/**
 * The karaoke visual effects the effect list shows (activity scope), each with its selection;
 * the entry without an effect id is "no effect".
 */
class VisualEffectViewModel : ViewModel() {
    @JvmField val effectList = MutableLiveData<MutableList<EffectInfo>>()

    /** Starts the list once per activity; later calls keep what it holds. */
    fun init(context: Context) {
        if (effectList.value == null) {
            effectList.value = mutableListOf()
        }
    }
}
