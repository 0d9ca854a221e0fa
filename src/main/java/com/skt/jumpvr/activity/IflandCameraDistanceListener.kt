/*
 * Menu callback for the meetupCameraMin setting. Success does nothing. Failure opens an input
 * dialog prefilled with the current value and hands the typed text to
 * IflandMenuIntervalClickListener when OK is pressed.
 */
package com.skt.jumpvr.activity

import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import com.skt.jumpvr.R
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.viewmodel.MenuListCallback

class IflandCameraDistanceListener(private val activity: IflandMenuActivity) : MenuListCallback<String> {
    override fun onSuccess(iflandMenuListData: IflandMenuListData<String>) { }

    override fun onFailure(iflandMenuListData: IflandMenuListData<String>) {
        val editText = EditText(activity)
        // Accepts digits plus a minus sign and a decimal point, so negative and fractional values
        // can be typed.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.setText(activity.iflandMenuData.meetupCameraMin.toString())

        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(activity)
        alertDialog
            .setTitle("land 카메라 최소거리")
            .setView(editText)
            .setPositiveButton(activity.getString(R.string.ok), IflandMenuIntervalClickListener(editText, activity, iflandMenuListData as IflandMenuListData<Any?>, 1))
            .setNegativeButton(activity.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
