/*
 * Builds a plain Dialog around a data-bound upload-type layout and sets all of the binding's
 * visibility flags once, during construction. The flags come from the constructor's land type and
 * tooltip flag, from a stored preference, and from the activity-scoped MeetupRoomViewModel, so
 * this dialog shares that ViewModel instance with its activity. The window is then made immersive,
 * with the bars hidden until the user swipes them in.
 */
package com.skt.jumpvr.dialog

import android.app.Dialog
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import app.databinding.DialogUploadTypeSelectBinding

class LandTypeSelectDialog(
    mActivity: FragmentActivity,
    tooltipVisible: Boolean,
    landType: CommonConstant.LandType
) :
    Dialog(mActivity) {

    interface Callback {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding: DialogUploadTypeSelectBinding = DataBindingUtil.inflate(
        LayoutInflater.from(
            context
        ), R.layout.dialog_upload_type_select, null, false
    )
    private val viewModel: MeetupRoomViewModel =
        ViewModelProvider(mActivity).get(MeetupRoomViewModel::class.java)

    init {
        setContentView(binding.root)
        // Cast is supported for four land types only. For example, MODELHOUSE gives true and any
        // other type gives false.
        binding.setCastSupported(
            landType == CommonConstant.LandType.IF_HOME ||
                    landType == CommonConstant.LandType.MODELHOUSE ||
                    landType == CommonConstant.LandType.ARTIST_LOUNGE ||
                    landType == CommonConstant.LandType.ARTIST_ROOM
        )
        binding.setTooltipVisible(tooltipVisible)
        // The value defaults to true, so the cast tooltip stays visible until false is stored
        // under this key.
        val tooltipVisibleFlag = AppPreferences.preferences.getBoolean("IFME_CAST_DIALOG_TOOLTIP_VISIBLE", true)
        binding.setCastTooltipVisible(tooltipVisibleFlag)
        binding.setRootPortVisible(viewModel.hasPresentationType())
        binding.setFilePortVisible(viewModel.isSpecialRoomState())
        // A LiveData that holds no value yet returns null, and that counts as false here.
        binding.setFileVisible(viewModel.supportedLiveData.value ?: false)
        // On API 30 and later the platform WindowInsetsController is used. Older versions fall
        // back to systemUiVisibility flags with the same result: a full-screen layout with the
        // bars hidden that come back only briefly on a swipe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing false lets the content draw under the system bars instead of being inset by
            // them.
            window!!.setDecorFitsSystemWindows(false)
            window!!.insetsController!!.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            window!!.insetsController!!.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}
