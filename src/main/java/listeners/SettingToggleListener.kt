package listeners

import android.widget.CompoundButton
import com.skt.jumpvr.activity.SettingActivity
import com.skt.jumpvr.util.AnalyticsTracker

/**
 * A push category switch of the settings screen; kind 1: direct messages. Changes made while the
 * screen first loads are ignored; otherwise the master switch is synced and a direct-message tap logged.
 */
class SettingToggleListener(private val activity: SettingActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (activity.firstLoad) return
        activity.syncMasterSwitch()
        if (kind == 1 && isChecked) {
            AnalyticsTracker.getInstance(activity.context).trackEvent("TAP_SETTING_PUSH_DM_ON", null)
        } else if (kind == 1) {
            AnalyticsTracker.getInstance(activity.context).trackEvent("TAP_SETTING_PUSH_DM_OFF", null)
        }
    }
}
