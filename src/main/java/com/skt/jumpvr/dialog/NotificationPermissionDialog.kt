/*
 * Bottom sheet that asks the user to turn on notifications. Back presses and outside taps cannot
 * cancel it, and it logs an analytics view event when its view is built. One button opens the
 * system notification settings for this app and the other just closes the sheet. An optional
 * dismissListener is told of every dismissal.
 */
package com.skt.jumpvr.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skt.sktbslib.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import app.databinding.DialogNotificationSettingBottomBinding

class NotificationPermissionDialog : BottomSheetDialogFragment() {
    internal lateinit var binding: DialogNotificationSettingBottomBinding
        private set

    /**
     * Both buttons share this listener through the binding's setDialogListener, and the view id
     * picks the action.
     */
    private val clickListener = object : ClickListener {
        override fun onClick(v: View) {
            if (DeviceUtil.isDoubleClickDefault()) return

            when (v.id) {
                R.id.btn_notification_activate -> {
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_NOTIALLOW_POPUP_GO", null)
                    // ACTION_APP_NOTIFICATION_SETTINGS together with EXTRA_APP_PACKAGE opens this
                    // app's own notification page in system settings.
                    val intent = Intent().apply {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, binding.root.context.packageName)
                    }
                    startActivity(intent)
                    dismiss()
                }

                R.id.btn_notification_later -> dismiss()
            }
        }
    }

    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
        // The user therefore leaves through one of the two buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogNotificationSettingBottomBinding.inflate(inflater, container, false).apply {
            setDialogListener(clickListener)
        }
        AnalyticsTracker.getInstance(binding.root.context)
            .trackEvent("VIEW_NOTIALLOW_POPUP", null)
        return binding.root
    }

    /**
     * The listener is called after the fragment's own handling, so it hears every dismissal,
     * whether from a button or from elsewhere.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    interface ClickListener {
        fun onClick(v: View)
    }
}
