package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The singer's remote control: the song's key (pitch) and speed (tempo) steps as text, the
 * singer gender the key buttons follow, and the if-me camera cast.
 */
class RemoteControlViewModel : ViewModel() {
    @JvmField val gender = MutableLiveData<Int>()
    @JvmField val playerKey = MutableLiveData("0")
    @JvmField val pitch = playerKey
    @JvmField val playerSpeed = MutableLiveData("0")
    @JvmField val tempo = playerSpeed
    @JvmField val hasCameraPermission = MutableLiveData<Boolean>()
    @JvmField val cameraPermitted = hasCameraPermission
    @JvmField val ifmeEnabled = MutableLiveData<Boolean>()
    @JvmField val countLiveData = MutableLiveData<Int>()
    @JvmField val titleLiveData = playerKey
    @JvmField val subtitleLiveData = playerSpeed
}
