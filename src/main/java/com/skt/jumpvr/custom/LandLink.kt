/*
 * Moves the user into a space for a meet number and turns the server's answer into a land launch.
 * Entry calls go to LandLinkViewModel.callSpace, which replies with a result flag, a body and an
 * error; on success the body's hotelType picks the land and loading type handed to
 * LinkUtils.startLand. The popup entry points show a ConfirmDialog2 and call enterSpace only when
 * Yes is tapped, and the dialog field keeps at most one popup open at a time. The view model comes
 * lazily from the activity's ViewModelProvider, so it is scoped to that activity, and its
 * isLoading LiveData shows or hides a loading progress dialog. openIfHomeStore asks the same view
 * model for prop item info and deep-links into IF_HOME with extras built from it.
 */
package com.skt.jumpvr.custom

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.R
import com.skt.jumpvr.constant.CommonConstant.LandType
import com.skt.jumpvr.constant.CommonConstant.LoadingType
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.model.link.LandLinkData
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LinkUtils
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.LandLinkViewModel
import deeplink.DeepLinkNavigator

class LandLink(private val activity: FragmentActivity) {
    /**
     * The move popup currently on screen, kept so a new popup can close the old one first.
     */
    private var dialog: ConfirmDialog2? = null

    private var viewModel: LandLinkViewModel? = null
    /**
     * Looks up the view model on first use; ViewModelProvider(activity) returns the same instance
     * for the whole activity scope, so every caller shares its state.
     */
    private fun ensureViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProvider(activity).get(LandLinkViewModel::class.java)
        }
    }

    init {
        // Observation waits until the activity is at least CREATED, and the observer is bound to
        // the activity's lifecycle.
        activity.lifecycleScope.launchWhenCreated {
            ensureViewModel()
            viewModel?.isLoading
                ?.observe(activity) {
                    if (it) {
                        // Shows and hides use the same null key, so a hide removes the progress
                        // opened here.
                        ActivityDialogs.showLoadingProgressWithKey(
                            activity,
                            true,
                            null
                        )
                    } else {
                        ActivityDialogs.hideLoadingProgressByKey(null)
                    }
                }
        }
    }

    /**
     * resultCallback gets true before the land is started. On failure it gets false after any
     * server error message is shown and MyActionInstanceRepository is disabled.
     */
    fun enterSpace(
        webAppInterface: Boolean = true,
        meetNo: Int,
        userNickName: String,
        resultCallback: ((Boolean) -> Unit)? = null
    ) {
        ensureViewModel()
        viewModel?.callSpace(webAppInterface, meetNo, userNickName) { result, body, error ->

            if (result) {
                resultCallback?.invoke(true)
                val data = LandLinkData()
                data.landType = LandType.IF_HOME
                data.loadingType = LoadingType.IFHOME
                // isIfHome stays true only when neither artist type matched. For example, a
                // hotelType equal to ARTIST_ROOM.type gives ARTIST_ROOM for both fields, while a
                // null body or any other type gives IF_HOME.
                var isIfHome = true

                if (body?.spaceEnterInfo?.hotelType == LandType.ARTIST_LOUNGE.type) {
                    data.landType = LandType.ARTIST_LOUNGE
                    data.loadingType = LoadingType.ARTIST_LOUNGE
                    isIfHome = false
                } else if (body?.spaceEnterInfo?.hotelType == LandType.ARTIST_ROOM.type) {
                    data.landType = LandType.ARTIST_ROOM
                    data.loadingType = LoadingType.ARTIST_ROOM
                    isIfHome = false
                }
                if (isIfHome) {
                    data.landType = LandType.IF_HOME
                    data.loadingType = LoadingType.IFHOME
                }
                data.meetNo = meetNo
                LinkUtils.startLand(activity, data)
            } else {
                error?.let {
                    ActivityDialogs.showRespMessageDialog(
                        activity,
                        it.error.status,
                        it.error.sntMessage
                    )
                }
                // Runs on every failure, even when error is null and no dialog was shown.
                MyActionInstanceRepository.isEnabled = false
                resultCallback?.invoke(false)
            }
        }
    }

    /**
     * Refuses to move into the home the user is already in. For example, with meetNo 5,
     * currentHomeNo 5 and homeMode on, only a toast is shown and neither callback runs; a
     * currentHomeNo of -1 always opens the popup.
     */
    fun enterSpaceUnlessSame(
        webAppInterface: Boolean,
        meetNo: Int,
        currentHomeNo: Int,
        nickName: String?,
        message: String?,
        enterCallback: ((Boolean) -> Unit)? = null,
        resultCallback: ((Boolean) -> Unit)? = null
    ) {
        if (currentHomeNo != -1 && meetNo == currentHomeNo && MeetUpRoomRepository2.getInstance().homeMode) {
            ToastManager.getInstance(activity).showToastResource(R.string.alert_msg_cannot_move_to_current_home)
        } else {
            showSpaceMovePopup(
                webAppInterface,
                meetNo,
                nickName ?: "",
                message,
                0.4f, enterCallback, resultCallback
            )
        }
    }


    /**
     * Same popup as enterSpaceUnlessSame but without the current-home check; a null nickName is
     * sent as an empty string.
     */
    fun showEnterDialog(
        webAppInterface: Boolean,
        meetNo: Int,
        nickName: String?,
        dialogMessage: String,
        enterCallback: ((Boolean) -> Unit)? = null,
        resultCallback: ((Boolean) -> Unit)? = null
    ) {
        showSpaceMovePopup(
            webAppInterface,
            meetNo,
            nickName ?: "",
            dialogMessage,
            0.4f,
            enterCallback,
            resultCallback
        )

    }

    /**
     * Same flow as enterSpace, except that the bundle travels inside LandLinkData to startLand and
     * the final else branch picks IF_HOME.
     */
    fun enterSpaceWithBundle(
        webAppInterface: Boolean,
        meetNo: Int,
        userNickName: String,
        bundle: Bundle,
        resultCallback: ((Boolean) -> Unit)? = null
    ) {
        ensureViewModel()
        viewModel?.callSpace(webAppInterface, meetNo, userNickName) { result, body, error ->

            if (result) {
                resultCallback?.invoke(true)
                val data = LandLinkData()
                data.landType = LandType.IF_HOME
                data.loadingType = LoadingType.IFHOME

                if (body?.spaceEnterInfo?.hotelType == LandType.ARTIST_LOUNGE.type) {
                    data.landType = LandType.ARTIST_LOUNGE
                    data.loadingType = LoadingType.ARTIST_LOUNGE
                } else if (body?.spaceEnterInfo?.hotelType == LandType.ARTIST_ROOM.type) {
                    data.landType = LandType.ARTIST_ROOM
                    data.loadingType = LoadingType.ARTIST_ROOM
                } else {
                    data.landType = LandType.IF_HOME
                    data.loadingType = LoadingType.IFHOME
                }


                data.meetNo = meetNo
                data.bundle = bundle
                LinkUtils.startLand(activity, data)
            } else {
                error?.let {
                    ActivityDialogs.showRespMessageDialog(
                        activity,
                        it.error.status,
                        it.error.sntMessage
                    )
                }
                MyActionInstanceRepository.isEnabled = false
                resultCallback?.invoke(false)
            }
        }
    }


    /**
     * Uses the view model only if it already exists; while it is still null no request is made. A
     * null param is sent as an empty map.
     */
    fun openIfHomeStore(param: HashMap<String, Any>?) {
        viewModel?.requestPlayItemPropInfo(param ?: HashMap()) {
            // With no prop info, opens the user's own IF_HOME, identified by their user index.
            if (it == null) {
                LinkUtils.startLand(
                    activity, LandLinkData(
                        LandType.IF_HOME,
                        LoadingType.IFHOME,
                        UserRepository.getInstance(activity).getMyUserIndex()
                    )
                )
            } else {
                // Example: isLaunchedPropItem false, hasPropItem true, storeItemNumber 12 and
                // itemMenuNo 3 give decoTab=1, storeItemNo=12, itemMenuNo=3.
                val additional = mutableMapOf<String, String>()
                // isLaunchedPropItem 값이 true 이면 PID 를 붙인다
                if (it.isLaunchedPropItem == true) {
                    // A launched item sends only pid, falling back to "0" when productId is null.
                    additional["pid"] = it.productId ?: "0"
                } else {
                    if (it.hasPropItem == true) {
                        additional["decoTab"] = "1"
                        additional["storeItemNo"] = it.storeItemNumber.toString()
                    } else {
                        additional["decoTab"] = "0"
                        additional["storeItemNo"] = it.storeItemNumber.toString()
                    }
                }

                // itemMenuNo is added in both branches whenever it is not null.
                it.itemMenuNo?.let {
                    additional["itemMenuNo"] = it.toString()
                }

                DeepLinkNavigator.navigate(activity, "IF_HOME", additional.toMap())

            }
        }
    }


    /**
     * The field is cleared only when the dialog was showing; a dialog that is not showing stays
     * referenced until it is replaced.
     */
    fun dismissDialog() {
        dialog?.run {
            if (isShowing) {
                dismiss()
                dialog = null
            }
        }
    }

    private fun showSpaceMovePopup(
        webAppInterface: Boolean,
        meetNo: Int,
        nickName: String,
        message: String?,
        dimAmount: Float,
        enterCallback: ((Boolean) -> Unit)? = null,
        resultCallback: ((Boolean) -> Unit)? = null
    ) {
        // Closes any earlier popup so that two move popups never stack.
        dismissDialog()
        dialog = ConfirmDialog2(
            activity, message,
            activity.getString(R.string.str_popup_no_button),
            activity.getString(R.string.str_popup_yes_button)
        )
        dialog?.let { dialog ->

            dialog.listener = object : ConfirmDialog2.ConfirmDialogListener {
                override fun onConfirm(dialog: DialogInterface?) {
                    AnalyticsTracker.getInstance(activity).trackEvent(
                        "TAP_SPACEMOVE_POPUP_YES", null
                    )
                    // Order on Yes: resultCallback gets true, the dialog closes, and enterCallback
                    // later receives the server result through enterSpace.
                    resultCallback?.invoke(true)
                    dialog?.dismiss()
                    enterSpace(webAppInterface, meetNo, nickName, enterCallback)
                }

                override fun onCancel(dialog: DialogInterface?) {
                    AnalyticsTracker.getInstance(activity).trackEvent(
                        "TAP_SPACEMOVE_POPUP_NO", null
                    )
                    // On No, only resultCallback is told, with false; no space call is made.
                    resultCallback?.invoke(false)
                    dialog?.dismiss()
                }
            }

            val window = dialog.window
            // 0.4 from the callers dims the screen behind the popup to 40 percent.
            window?.setDimAmount(dimAmount)
            dialog.setCancelable(true)
            dialog.show()
            // The view event is logged after show() has been called.
            AnalyticsTracker.getInstance(activity)
                .trackEvent("VIEW_SPACEMOVE_POPUP", null)
        }
    }

}
