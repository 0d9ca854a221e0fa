/*
 * Provides the karaoke mic-permission settings panel, whose data-bound layout calls the listener's
 * close action and its two toggles. Both toggles funnel into toggleMicAuth. That method turns the
 * chosen mode into a Unity room message, sends an analytics event when switching to host-only, and
 * updates the activity-scoped SettingViewModel that the layout observes. onCreateView must run
 * before any listener callback, since it initializes the lateinit binding and viewModel.
 */
package com.skt.jumpvr.fragment.karaoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.fragment.karaoke.logic.ModeLayoutManager
import com.skt.jumpvr.model.unity.RoomMicAuth
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.UnityManager
import app.databinding.KaraokeMicSettingBinding
import viewmodel.SettingViewModel

class KaraokeSettingMicFragment : Fragment() {

    lateinit var binding : KaraokeMicSettingBinding
    lateinit var viewModel: SettingViewModel

    /**
     * Bound into the layout as its listener variable, so the layout's click and check-change
     * events arrive here.
     */
    val listener = object : MicSettingListener {
        override fun onCloseClicked(view: View) {
            LogUtil.logDebug("[KaraokeSettingMicFragment]", "[onCloseClicked]")
            // Only a KaraokeModeFragment parent is asked to show the SETTING_MIC layout; under any
            // other parent the click does nothing beyond logging.
            val parentFragment = parentFragment
            when (parentFragment) {
                is KaraokeModeFragment -> {
                    parentFragment.layoutManager.showLayout(ModeLayoutManager.LAYOUT.SETTING_MIC)
                }
            }
        }

        override fun onHostOnlyToggled(buttonView: CompoundButton, isChecked: Boolean) {
            LogUtil.logDebug("[KaraokeSettingMicFragment]", "[onHostOnlyToggled] isChecked : $isChecked")
            toggleMicAuth(isChecked)
        }

        override fun onAllUserToggled(buttonView: CompoundButton, isChecked: Boolean) {
            LogUtil.logDebug("[KaraokeSettingMicFragment]", "[onAllUserToggled] isChecked : $isChecked")
            // Checking the all-users option means host-only is off, so the flag is inverted:
            // isChecked true gives toggleMicAuth(false).
            toggleMicAuth(!isChecked)
        }
    }

    fun toggleMicAuth(hostOnly: Boolean) {
        // Skips all work when the requested mode already matches, so a toggle event echoing the
        // current state sends nothing; a value that was never set (null) never matches, so the
        // first call always proceeds.
        if (viewModel.micHostOnly.value != hostOnly) {
            LogUtil.logDebug("[KaraokeSettingMicFragment]", "[micOptionToggled] hostOnly : $hostOnly")
            // The Unity message carries an integer flag: hostOnly true sends RoomMicAuth(1), false
            // sends RoomMicAuth(0).
            val value = if (hostOnly) 1 else 0

            val unity = UnityManager.getInstance()
            unity.sendToUnity("N2U_REQ_iflandService_ChangeRoomMicAuth", JsonHelper.getJsonString(RoomMicAuth(value)))

            if (hostOnly){
                AnalyticsTracker.getInstance(context)
                    .trackRoomEvent("TAP_AUDIENCE_MICOFF")
            }

            // postValue delivers on the main thread later, so micHostOnly.value read right after
            // this still holds the old mode.
            viewModel.micHostOnly.postValue(hostOnly)
        }
    }

    interface MicSettingListener {
        fun onCloseClicked(view: View)
        fun onHostOnlyToggled(buttonView: CompoundButton, isChecked: Boolean)
        fun onAllUserToggled(buttonView: CompoundButton, isChecked: Boolean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.karaoke_setting_mic_layout, container, false)
        // Scoped to the activity, so the settings are shared with other fragments that get
        // SettingViewModel from the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(SettingViewModel::class.java)
        binding.setMicSetting(viewModel)
        binding.setListener(listener)
        // Needed for the layout's LiveData bindings to refresh when micHostOnly changes.
        binding.lifecycleOwner = this
        return binding.root
    }
}
