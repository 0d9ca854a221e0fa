/*
 * Applies text from a settings dialog to the activity's shared menu data: mode 0 parses a camera
 * field-of-view float, and other modes store a connection zone code. Accepted input is saved with
 * savePrefs, copied into the row's selectedValue and shown through an adapter refresh.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import android.text.TextUtils
import android.widget.EditText
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.util.AppPreferences

/**
 * Dialog click listener for camera FOV (mode 0) or connection zone code input
 */
class IflandMenuInputClickListener(
    private val editText: EditText,
    private val activity: IflandMenuActivity,
    private val listData: IflandMenuListData<String>,
    private val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                try {
                    // Text such as "abc" or an empty field makes toFloat throw, and the catch
                    // below then skips every later step.
                    val cameraFov = editText.text.toString().toFloat()
                    activity.iflandMenuData.meetupCameraFov = cameraFov
                    activity.iflandMenuData.savePrefs()
                    listData.selectedValue = editText.text.toString()
                    activity.iflandMenuAdapter.notifyDataSetChanged()
                } catch (ex: NumberFormatException) {
                    // A bad entry is ignored and nothing is saved.
                } catch (ex: Throwable) {
                    // Any other failure is rethrown and left unhandled.
                    throw ex
                }
            }

            else -> {
                // An empty field is stored as null, which unsets the zone code.
                val connZoneCd = if (TextUtils.isEmpty(editText.text.toString())) null else editText.text.toString()
                activity.iflandMenuData.connZoneCd = connZoneCd
                activity.iflandMenuData.savePrefs()
                listData.selectedValue = connZoneCd
                activity.iflandMenuAdapter.notifyDataSetChanged()
                // User data is cleared on every confirm in this mode, even if the code did not
                // change.
                AppPreferences.clearUserData(activity)
            }
        }
    }

}
