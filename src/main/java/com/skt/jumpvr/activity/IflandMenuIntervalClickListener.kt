/*
 * Applies dialog input to the activity's menu data: mode 0 sets the remote config minimum fetch
 * interval in seconds, and other modes set a camera minimum float. Accepted values are persisted
 * with savePrefs, copied into the row's selectedValue and shown by refreshing the adapter.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.util.StringUtil

/**
 * Dialog click listener for remote config interval (mode 0) or camera minimum input
 */
class IflandMenuIntervalClickListener(
    private val editText: EditText,
    private val activity: IflandMenuActivity,
    private val listData: IflandMenuListData<Any?>,
    private val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                // Unparsable text falls back to 0, which fails the 60-second check below, so "abc"
                // and "30" both only show the toast.
                val interval = StringUtil.parseIntOr(editText.text.toString(), 0)
                if (interval >= 60) {
                    val configSettings = FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(interval.toLong())
                        .build()
                    // Firebase applies the new interval asynchronously, and the local value is
                    // saved right after without waiting for that task.
                    FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
                    activity.iflandMenuData.remoteConfigInterval = interval
                    activity.iflandMenuData.savePrefs()
                    listData.selectedValue = interval
                    activity.iflandMenuAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(activity.baseContext, "60초 이상 설정하세요.", Toast.LENGTH_LONG).show()
                }
            }

            else -> {
                try {
                    val cameraMin = editText.text.toString().toFloat()
                    activity.iflandMenuData.meetupCameraMin = cameraMin
                    activity.iflandMenuData.savePrefs()
                    listData.selectedValue = editText.text.toString()
                    activity.iflandMenuAdapter.notifyDataSetChanged()
                } catch (ex: Throwable) {
                    // Only a parse failure is swallowed, which leaves every value unchanged; any
                    // other throwable propagates.
                    if (ex !is NumberFormatException) throw ex
                }
            }
        }
    }

}
