/*
 * Handles the menu-list result for an IflandMenuActivity. On success it opens a dialog for editing
 * the meetup camera zoom speed, and failures are ignored. The box is prefilled with the current
 * speed. OK passes the box, the activity, the data and 1 to IflandMenuValueClickListener, and
 * cancel uses ScreenModeDialogListener.NO_OP_SECOND.
 */
package com.skt.jumpvr.activity

import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import com.skt.jumpvr.R
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.viewmodel.MenuListCallback

class IflandMenuCameraSpeedCallback(
    val activity: IflandMenuActivity
) : MenuListCallback<String> {

    override fun onFailure(data: IflandMenuListData<String>) {}

    override fun onSuccess(data: IflandMenuListData<String>) {
        val context = activity
        val edittext = EditText(context)
        // Accepts signed decimal numbers, for example -0.5.
        edittext.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
        edittext.setText(context.iflandMenuData.meetupCameraSpeed.toString())
        AlertDialog.Builder(context)
            .setTitle("land 카메라 줌 스피드")
            .setView(edittext)
            .setPositiveButton(
                context.getString(R.string.dialog_tab_ok),
                IflandMenuValueClickListener(edittext, context, data, 1)
            )
            .setNegativeButton(
                context.getString(R.string.dialog_tab_cancel),
                ScreenModeDialogListener.NO_OP_SECOND
            )
            .show()
    }
}
