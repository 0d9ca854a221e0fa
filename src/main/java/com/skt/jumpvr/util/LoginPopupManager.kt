/*
 * Shows one login prompt dialog at a time. On confirm, it either runs a caller callback or sends
 * the user to LoginSelectActivity. The three get methods map each LoginUIType to the dialog's
 * title, confirm-button text and optional message. Both show methods pass these into a new
 * ConfirmDialog2 kept in the dialog field. That field is shared state: the show methods do nothing
 * while it is showing, and dismiss closes and clears it. showWithResult adds a switch for the
 * analytics events and a Boolean callback reporting confirm or cancel.
 */
package com.skt.jumpvr.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.LoginSelectActivity
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.viewmodel.LoginUIType
import login.SocialLoginManager

class LoginPopupManager {
    /**
     * Holds the last created dialog. It is not cleared when the user confirms or cancels, so the
     * show methods test isShowing rather than null.
     */
    var dialog: ConfirmDialog2? = null

    fun dismiss() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        // Cleared even when nothing was showing, so a dialog object that was already dismissed is
        // dropped too.
        dialog = null
    }

    fun getTitle(context: Context, type: LoginUIType): String {
        // The when has no else branch, so a new LoginUIType value will not compile until it gets a
        // title here.
        return when (type) {
            LoginUIType.NORMAL_LOGIN_TYPE, LoginUIType.NORMAL_LOGIN_TO_MYSPACE_TYPE -> context.getString(R.string.guest_login_normal_type)
            LoginUIType.LAND_LOGIN_TYPE -> context.getString(R.string.guest_login_land_type)
            LoginUIType.ROOM_LOGIN_TYPE -> context.getString(R.string.guest_login_room_type)
            LoginUIType.SIGNUP_TYPE -> context.getString(R.string.guest_login_normal_type2)
        }
    }

    fun getButtonText(context: Context, type: LoginUIType): String {
        return when (type) {
            LoginUIType.NORMAL_LOGIN_TO_MYSPACE_TYPE -> context.getString(R.string.create_myspace_button)
            else -> context.getString(R.string.popup_login)
        }
    }

    fun getMessage(context: Context, type: LoginUIType): String? {
        return when (type) {
            LoginUIType.NORMAL_LOGIN_TYPE, LoginUIType.NORMAL_LOGIN_TO_MYSPACE_TYPE -> context.getString(R.string.guest_login_normal_type_title)

            // These types show the dialog with no message text.
            LoginUIType.LAND_LOGIN_TYPE, LoginUIType.ROOM_LOGIN_TYPE, LoginUIType.SIGNUP_TYPE -> null
        }
    }

    fun show(context: Context, resultCallback: (() -> Int)? = null, type: LoginUIType = LoginUIType.NORMAL_LOGIN_TYPE, showBackButton: Boolean = false) {
        // A second call while the dialog is up is ignored, which keeps one popup at a time. A
        // dialog that was already dismissed does not block a new one.
        if(dialog?.isShowing == true) {
            return
        }

        val tracker = AnalyticsTracker.getInstance(context)
        tracker.trackEvent("VIEW_GOJOINPOPUP", null)
        dialog = null
        dialog = ConfirmDialog2(context, getMessage(context, type), getTitle(context, type), context.getString(R.string.popup_close), getButtonText(context, type))
        dialog?.window?.setDimAmount(0.4f)
        dialog?.listener = object : ConfirmDialog2.ConfirmDialogListener {
            override fun onConfirm(di: DialogInterface?) {
                AnalyticsTracker.getInstance(context).trackEvent("TAP_GOJOINPOPUP_OK", null)
                // The Int returned by the callback is not used. A non-null callback replaces the
                // move to the login screen below.
                resultCallback?.invoke()
                di?.dismiss()
                if (resultCallback == null) {
                    goToLoginScreen(context, showBackButton)
                }
            }

            override fun onCancel(di: DialogInterface?) {
                AnalyticsTracker.getInstance(context).trackEvent("TAP_GOJOINPOPUP_CLOSE", null)
                di?.dismiss()
            }
        }
        dialog?.show()
    }

    fun showWithResult(context: Context, resultCallback: (() -> Int)? = null, type: LoginUIType = LoginUIType.NORMAL_LOGIN_TYPE, showBackButton: Boolean = false, trackEvents: Boolean = true, callback: ((Boolean) -> Unit)? = null) {
        if(dialog?.isShowing == true) {
            return
        }

        if (trackEvents) {
            val tracker = AnalyticsTracker.getInstance(context)
            tracker.trackEvent("VIEW_GOJOINPOPUP", null)
        }
        dialog = null
        dialog = ConfirmDialog2(context, getMessage(context, type), getTitle(context, type), context.getString(R.string.popup_close), getButtonText(context, type))
        dialog?.window?.setDimAmount(0.4f)
        dialog?.listener = object : ConfirmDialog2.ConfirmDialogListener {
            override fun onConfirm(di: DialogInterface?) {
                if (trackEvents) {
                    val tracker = AnalyticsTracker.getInstance(context)
                    tracker.trackEvent("TAP_GOJOINPOPUP_OK", null)
                }
                // The Boolean callback runs first, before resultCallback and before the dialog
                // closes.
                callback?.invoke(true)
                resultCallback?.invoke()
                di?.dismiss()
                if (resultCallback == null) {
                    goToLoginScreen(context, showBackButton)
                }
            }

            override fun onCancel(di: DialogInterface?) {
                if (trackEvents) {
                    val tracker = AnalyticsTracker.getInstance(context)
                    tracker.trackEvent("TAP_GOJOINPOPUP_CLOSE", null)
                }
                callback?.invoke(false)
                di?.dismiss()
            }
        }
        dialog?.show()
    }

    /**
     * With showBackButton false, the social login state and stored user data are wiped first. The
     * onboarding flag is reset in either case.
     */
    fun goToLoginScreen(context: Context, showBackButton: Boolean) {
        // 뒤로 가기 버튼 없이 진입하는 경우 기존 로그인 정보를 정리
        if (!showBackButton) {
            SocialLoginManager.getInstance().clear()
            SocialLoginManager.getInstance().info = null
            SocialLoginManager.getInstance().loginPlatform = null
            AppPreferences.clearUserData(context)
        }
        AppPreferences.setKpopGuideOnBoarding(false)
        val intent = Intent(context, LoginSelectActivity::class.java)
        // SINGLE_TOP together with REORDER_TO_FRONT brings an existing LoginSelectActivity forward
        // instead of stacking a new one.
        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("showBackButton", showBackButton)
        context.startActivity(intent)
    }
}
