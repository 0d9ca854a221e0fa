package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Karaoke mode screen state, shared by the activity's karaoke screens: who sings, which panels
 * and effect lists show, recording and full mode.
 */
class KaraokeViewModel : ViewModel() {
    /** Whether the room shows karaoke mode. */
    @JvmField val isShowing = MutableLiveData(false)
    /** A song plays (KaraokeNativeService.setPlayingStatus sets it from the song's play state). */
    @JvmField val controlButtonVisible = MutableLiveData(false)
    @JvmField val musicOn = controlButtonVisible
    @JvmField val isSinging = controlButtonVisible
    /** This user sings the song that plays. */
    @JvmField val isSinger = MutableLiveData(false)
    @JvmField val amISinger = isSinger
    @JvmField val amIMaster = MutableLiveData(false)
    @JvmField val amRoomMaster = MutableLiveData(false)
    @JvmField val keyPanelVisible = MutableLiveData(false)
    @JvmField val speedPanelVisible = MutableLiveData(false)
    @JvmField val mixPanelVisible = MutableLiveData(false)
    @JvmField val isChatOpened = MutableLiveData(false)
    @JvmField val isRemoteControlEnabled = MutableLiveData(false)
    @JvmField val isVisualEffectEnabled = MutableLiveData(false)
    @JvmField val isSoundEffectEnabled = MutableLiveData(false)
    @JvmField val soundEffectListShown = MutableLiveData(false)
    @JvmField val visualEffectListShown = MutableLiveData(false)
    @JvmField val soundEffectActive = MutableLiveData(false)
    @JvmField val isRecording = MutableLiveData(false)
    @JvmField val recordingProgress = MutableLiveData<Int>()
    @JvmField val isFullMode = MutableLiveData(false)
    @JvmField val fullMode = isFullMode
    @JvmField val tooltipShown = MutableLiveData(false)
    @JvmField val isMicOffedTooltipVisible = MutableLiveData(false)
    @JvmField val micTooltipVisible = isMicOffedTooltipVisible
    @JvmField val micMuted = MutableLiveData(false)
    @JvmField val exitCode = MutableLiveData<Int>()
    @JvmField val selectedMode = MutableLiveData(-1)
    @JvmField val selectedCategory = MutableLiveData(0)
    @JvmField val donateState = MutableLiveData(false)
    @JvmField val roomPrivate = MutableLiveData<Boolean>()
    /** The singer's buttons (remote control, visual effects) show; the others' sound effects otherwise. */
    @JvmField val visibleTop = isSinger
    @JvmField val menuExpanded = MutableLiveData<Boolean>()
    @JvmField val karaokeMode = MutableLiveData<Boolean>()

    fun setIsShowRemoteControl(show: Boolean) {
        isRemoteControlEnabled.value = show
    }
}
