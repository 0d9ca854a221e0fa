/*
 * Applies dialog input to the activity's menu data: mode 0 sets the server URL, and other modes
 * set a camera speed float. Valid input is saved with savePrefs, copied into the row's
 * selectedValue and shown by an adapter refresh, while invalid input changes nothing and shows a
 * toast.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.util.AppPreferences

/**
 * Dialog click listener for server URL (mode 0) or camera speed input
 */
class IflandMenuValueClickListener(
    private val editText: EditText,
    private val activity: IflandMenuActivity,
    private val listData: IflandMenuListData<String>,
    private val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                val url = editText.text.toString()
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    activity.iflandMenuData.serverUrl = url
                    activity.iflandMenuData.savePrefs()
                    listData.selectedValue = url
                    activity.iflandMenuAdapter.notifyDataSetChanged()
                    // Stored user data is cleared whenever a new server URL is accepted.
                    AppPreferences.clearUserData(activity)
                } else {
                    Toast.makeText(activity, "http:// 또는 https:// 포함해서 입력 해주세요.", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                try {
                    val cameraSpeed = editText.text.toString().toFloat()
                    activity.iflandMenuData.meetupCameraSpeed = cameraSpeed
                    activity.iflandMenuData.savePrefs()
                    listData.selectedValue = editText.text.toString()
                    activity.iflandMenuAdapter.notifyDataSetChanged()
                } catch (ex: NumberFormatException) {
                    // A bad number here gives the user a toast, unlike the camera minimum and
                    // field-of-view inputs.
                    Toast.makeText(activity, "숫자를 입력 해주세요.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
