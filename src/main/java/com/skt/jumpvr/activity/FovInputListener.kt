/*
 * Handles a failed menu result for the camera FOV setting by opening a dialog with a numeric
 * field. The field is prefilled with the current meetupCameraFov. OK hands the field, the activity
 * and the failed list data to IflandMenuInputClickListener with 0. Cancel uses
 * PointShopDialogListener.NO_OP_FIRST. A successful result does nothing.
 */
package com.skt.jumpvr.activity

import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import com.skt.jumpvr.R
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.viewmodel.MenuListCallback

class FovInputListener(@JvmField val activity: IflandMenuActivity) : MenuListCallback<String> {
    override fun onSuccess(iflandMenuListData: IflandMenuListData<String>) {}

    override fun onFailure(iflandMenuListData: IflandMenuListData<String>) {
        val input = EditText(activity)
        // The field accepts fractions and a leading minus sign, so values such as -12.5 can be
        // typed.
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED

        val meetupCameraFov = activity.iflandMenuData.meetupCameraFov
        input.setText(meetupCameraFov.toString())

        AlertDialog.Builder(activity)
            .setTitle("land 카메라 FOV")
            .setView(input)
            .setPositiveButton(activity.getString(R.string.dialog_ok), IflandMenuInputClickListener(input, activity, iflandMenuListData, 0))
            .setNegativeButton(activity.getString(R.string.dialog_cancel), PointShopDialogListener.NO_OP_FIRST)
            .show()
    }
}
