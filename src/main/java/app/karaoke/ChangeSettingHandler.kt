/*
 * Reacts to the reply to a karaoke settings change. On error, the detail error code picks the
 * reaction and the method returns early, so the data object is parsed only for successful replies.
 * On success, the changed setting is read from the data object, and a toast tells the user whether
 * private mode was entered or left. The activity and the settings view model are both reached
 * through the listener passed in.
 */
package app.karaoke

import android.util.Log
import android.widget.Toast
import com.skt.jumpvr.util.LogUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.skt.jumpvr.R
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.model.unity.karaoke.KaraokeSetting
import com.skt.jumpvr.util.JsonUtil

class ChangeSettingHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respChangeSetting][U2N_ACK_Karaoke_ChangeKaraokeSettings] : $json")

        // The payload is parsed twice: here as a generic Response for the error check, and below
        // for its data object.
        val response = JsonUtil.parseObject(json, Response::class.java)
        if (response.isError()) {
            if (response.getDetailErrorCode() == 116) { // another user is singing
                Log.w("[KaraokeUCFEventListener]", "[respChangeSetting] private mode failed. another user already using the karaoke.")
                // Posting false turns the private mode flag back off after the refusal; postValue
                // may be called from any thread.
                listener.settingsViewModel.privateMode.postValue(false)
                Toast.makeText(listener.activity, R.string.private_enter_fail, Toast.LENGTH_SHORT).show()
            } else if (response.getDetailErrorCode() == 8) {
                Log.w("[KaraokeUCFEventListener]", "[respChangeSetting] Cannot change setting. im not a host.")
            } else {
                Log.e("[KaraokeUCFEventListener]", "[respChangeSetting] error occurred : ${response.getDetailErrorCode()}")
            }
            return
        }

        // The data member is turned back into text so JsonUtil can map it onto KaraokeSetting.
        val jsonDataOfResponse = (JsonParser.parseString(json) as JsonObject)["data"].toString()
        val settings = JsonUtil.parseObject(jsonDataOfResponse, KaraokeSetting::class.java)
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respChangeSetting] setting : $settings")
        // Key 3 is the setting that drives the private mode toasts: true shows the enter message
        // and false the exit message. Other keys show nothing.
        if (settings.key == 3) {
            if (settings.value) {
                Toast.makeText(listener.activity, R.string.private_enter_success, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(listener.activity, R.string.private_exit_success, Toast.LENGTH_SHORT).show()
            }
        }
    }


}
