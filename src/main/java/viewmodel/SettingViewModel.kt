package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Karaoke land settings as Unity reports them and the host changes them: auto play, sound effect,
 * private mode and who may reserve songs or use the mic.
 */
class SettingViewModel : ViewModel() {
    // Off until Unity's land info sets it: the karaoke mode's play button reads it as soon as its view exists.
    @JvmField val autoPlay = MutableLiveData(false)
    @JvmField val autoPlayEnabled = autoPlay
    @JvmField val soundEffect = MutableLiveData(false)
    @JvmField val soundEffectEnabled = soundEffect
    @JvmField val privateMode = MutableLiveData(false)
    @JvmField val reserveHostOnly = MutableLiveData(false)
    @JvmField val reservationHostOnly = reserveHostOnly
    @JvmField val micHostOnly = MutableLiveData(false)
    @JvmField val isContainHostOnly = micHostOnly
    @JvmField val hasMicAuth = MutableLiveData<Boolean>()
    @JvmField val karaokeIfmeEnabled = MutableLiveData(false)
    @JvmField val isSmartSEnabled = MutableLiveData<Boolean>()
    @JvmField val mode = MutableLiveData<Boolean>()
}
