/*
 * Applies a setting change that Unity announces to the shared SettingViewModel: key 1 updates
 * autoPlay, key 6 updates soundEffect, and any other key is dropped.
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class SettingChangedHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {
    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[ntySettingChanged][U2N_NTY_Karaoke_ChangeKaraokeSettings] : " + this.json)

        val elem = JsonParser.parseString(json) as JsonObject
        val key = elem.get("key").asInt
        val value = elem.get("value").asBoolean
        when (key) {
            1 -> {
                LogUtil.logDebug("[KaraokeUCFEventListener]", "[ntySettingChanged] auto play changed : $value")
                listener.settingsViewModel.autoPlay.postValue(value)
            }

            6 -> {
                LogUtil.logDebug("[KaraokeUCFEventListener]", "[ntySettingChanged] sound effect changed : $value")
                listener.settingsViewModel.soundEffect.postValue(value)
                // Turning sound effects off also forces the player's active effect off. Turning
                // them on leaves soundEffectActive as it is, so no effect starts by itself.
                if (!value) {
                    listener.playerViewModel.soundEffectActive.postValue(value) // 끄면 무조건 적용
                }
            }
        }
    }

}
