package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.animation.Animator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MeetupChatAdapter
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.custom.VoteInputController
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.dialog.UploadFileDialog
import com.skt.jumpvr.model.unity.DevicePermission
import com.skt.jumpvr.model.unity.JoystickEnable
import com.skt.jumpvr.model.unity.StartIfmeCast
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DonationAlertQueue
import com.skt.jumpvr.util.FileExtensionUtil
import com.skt.jumpvr.util.FileImportCallback
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LandExitMessageUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.ext.ConfirmDialog
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import app.databinding.MeetupRoomBinding3
import helper.RoomHelper
import java.io.File
import vote.ChatListHolder
import org.json.JSONException

// Part of the MeetupRoomFragment class: the view state helpers (exit popups, child fragments,
// notch and image select views) and the upload and permission callbacks.
// Members used here but declared elsewhere in the class:
//   fun showNoticeMenuView()
//   fun updateCameraState()
//   fun showSettingMenuView()
//   fun exitLand(exitType: Int)
//   fun getLandType(): CommonConstant.LandType
//   fun removeMeetupUserFragment()
class MeetupRoomFragment : BaseMainUnityFragment() {

    val donationNotifier: DonationAlertQueue = DonationAlertQueue()

    var noticeMenuFragment: MeetupRoomNoticeFragment? = null
    var dialogController: MeetupNoticeFragment? = null
    var cameraSettingMenuView: MeetupSettingsFragment? = null
    var donationController: UserListFragment? = null
    var screenShareFragment: ScreenShareFragment? = null
    var imageSelectFragment: MeetupRoomImageSelectFragment? = null
    var closeListener: CloseListener? = null
    var changeHostFragment: UserListFragment2? = null
    var propListFragment: PropListFragment? = null
    var donationRankingFragment: MeetupRoomDonationRankingFragment? = null
    var cameraSettingFragment: RecordSettingFragment? = null
    var inviteFragment: MySpaceInviteFragment? = null
    var guestTermsFragment: GuestTermsAgreementFragment? = null
    var chatAdapter: MeetupChatAdapter? = null
    var chatItemListener: MeetupChatAdapter.ItemListener? = null
    var roomViewModel: MeetupRoomViewModel? = null
    var profileOtherViewModel: ProfileOtherViewModel? = null
    var uploadDialog: UploadFileDialog? = null
    var roomHelper: RoomHelper? = null
    var exitDialog: TextDialog2? = null
    lateinit var binding: MeetupRoomBinding3
    var castConfirmDialog: TextDialog2? = null
    var roomSearchFragment: MeetupRoomFragment2? = null
    var roomMenuFragment: MeetupRoomMenuFragment? = null
    var meetupUserListFragment: MeetupRoomChildFragment2? = null

    var fragmentCallbacks: ChatListHolder = object : ChatListHolder {}
    var permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            LogUtil.logDebug(TAG, "permission result : $isGranted")
        }
    var permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        object : ActivityResultCallback<Map<String, Boolean>> {
            override fun onActivityResult(result: Map<String, Boolean>) {
                val permission = DevicePermission()
                permission.createAvailablePermission()
                // Unity gets one DevicePermission listing only the granted keys. A denied key is
                // just left out; only a denied camera is logged.
                for ((key, granted) in result) {
                    if (granted) {
                        permission.addGrantedPermission(key)
                        LogUtil.logInfo(TAG, "[requirePermissionReqByUCF][result] $key granted")
                        continue
                    }
                    if ("android.permission.CAMERA".equals(key, ignoreCase = true)) {
                        LogUtil.logInfo(TAG, "[requirePermissionReqByUCF][result] $key denied")
                    }
                }
                // Sent once, after every result in the map has been processed.
                UnityManager.getInstance().sendToUnity(
                    "N2U_ACK_iflandService_DevicePermission",
                    JsonHelper.toJson(permission)
                )
            }
        })

    fun interface CloseListener {
        fun onClose()
    }

    var cachedTitle: String? = null
    var handler: Handler? = null
    var isFirstLoad: Boolean = false
    var isViewReady: Boolean = false
    var disposables: io.reactivex.disposables.a_2 = io.reactivex.disposables.a_2()
    var voteInputController: VoteInputController? = null
    var isVoteInputShown: Boolean = false
    var menuPending: Boolean = false
    var castStarted: Boolean = false
    var isRoomClosed: Boolean = false
    var currentAnimator: Animator? = null

    fun hideMeetupUserListBottomSheet() {
        LogUtil.logDebug(TAG, "hideMeetupUserListBottomSheet")
        meetupUserListFragment?.run {
            hide(true)
        }
    }

    fun showExitPopup(a: Int) {
        // Only one exit dialog at a time; a second request while one is showing is dropped, not
        // queued.
        if ((exitDialog != null) && exitDialog!!.isShowing()) {
            return
        }
        LogUtil.logDebug(TAG, "showExitPopup[$a], MoveToNext : " + getMainViewModel().moveToNext)
        // Exit type 13 always skips every popup and goes straight to exitLand(13). So does any
        // type other than 1 or 2 once moveToNext is already 13. Types 1 and 2 still show their
        // popup in that state.
        if ((a != 13) && ((a == 1) || (a == 2) || (getMainViewModel().moveToNext != 13))) {
            // Type 2 shows its popup but never overwrites moveToNext, so the value set by an
            // earlier call survives.
            if (a != 2) {
                getMainViewModel().moveToNext = a
            }
            // Only guests leaving with type 0 get the ConfirmDialog path. If that path ends with
            // an empty message, it falls through to the general TextDialog2 below.
            if (UserRepository.getInstance(context).isGuest() && a == 0) {
                // z1 is read before markExited, so it is true only on the first exit for this land
                // type. That value is what reaches both the message lookup and the FIRST_EXIT_YN
                // parameter.
                val z1 = !AppPreferences.hasExitedBefore(getLandType(), false)
                if (z1) {
                    AppPreferences.markExited(getLandType(), false)
                }
                var s1: String? = ""
                var s3: String? = ""
                // Land-specific messages are looked up only for IF_SQUARE and LOUNGE. For other
                // land types s1 stays empty, and the guest path is skipped.
                if (getLandType() == CommonConstant.LandType.IF_SQUARE || getLandType() == CommonConstant.LandType.LOUNGE) {
                    val pair =
                        LandExitMessageUtil.getLandExitMessages(requireContext(), getLandType(), z1, false)
                    s1 = pair.first as String?
                    s3 = pair.second as String?
                    if (s1 == null || s1.isEmpty()) {
                        // The fallback message depends on mbEnabled. The value must be set by now,
                        // or the !! throws.
                        if (getLoginViewModel().mbEnabled.value!!) {
                            s1 = getString(R.string.exit_popup_mb)
                        } else {
                            s1 = getString(R.string.exit_mobile_popup)
                        }
                    }
                    if (s3 == null) {
                        s3 = ""
                    }
                }
                if (!s1!!.isEmpty()) {
                    val params: AnalyticsParams = AnalyticsParams()
                    // A JSONException while building the analytics parameters is swallowed, so the
                    // popup still shows without the event.
                    try {
                        params.putParam("FIRST_EXIT_YN", StringUtil.toYesNo(z1))
                        AnalyticsTracker.getInstance(context).logEvent("VIEW_GUEST_EXIT_POPUP", params)
                    } catch (e: JSONException) {
                    }
                    val confirmDialog = ConfirmDialog.newInstance(
                        requireContext(),
                        Html.fromHtml(s1, 0),
                        Html.fromHtml(s3, 0)
                    )
                    // Cancel only dismisses. Only the right button calls exitLand with the
                    // original exit type.
                    confirmDialog.setLeftButton(R.string.label_exit_cancel) { exitDialog?.dismiss() }
                    confirmDialog.setRightButton(R.string.label_exit_move) {
                        exitDialog?.dismiss()
                        exitLand(a)
                    }
                    exitDialog = confirmDialog
                    confirmDialog.setCancelable(false)
                    exitDialog!!.setupLayout()
                    exitDialog!!.show()
                    return
                } else {
                    LogUtil.logDebug(TAG, "guest_exit exitType : $a, message : $s1, landType : ${getLandType()}")
                }
            }
            val b = TextDialog2.DialogData()
            if (!(a == 0)) {
                if (a == 1) {
                    b.message = getString(R.string.exit_popup_master_title)
                    b.leftButtonText = getString(R.string.exit_popup_cancel)
                    b.rightButtonText = getString(R.string.exit_popup_exit)

                } else if (!(a == 2)) {
                    // Any type other than 0, 1, 2 and 15 shows a dialog with an empty DialogData.
                    if (a == 15) {
                        // The lounge tutorial text takes a day count from REWARD_TUTORIAL_LOUNGE.
                        // A missing or non-numeric value becomes 0 before formatting.
                        val day = LandExitMessageUtil.getMessages(context, "REWARD_TUTORIAL_LOUNGE").first as String?

                        b.imageResId = R.drawable.f_exit_popup_tutorial
                        b.titleHtml = Html.fromHtml(
                            getString(
                                R.string.lounge_tutorial_bookmark_popup_title,
                                TimeUtil.formatNumber(StringUtil.parseIntOr(day, 0))
                            ), 0
                        )
                        b.description = getString(R.string.lounge_tutorial_bookmark_popup_text)
                        b.rightButtonText = getString(R.string.lounge_tutorial_bookmark_popup_button)
                        b.showCloseIcon = true
                        RoomHelperReporter.report(this, "VIEW_TUTORIAL_POPUP")
                    }
                } else {
                    b.message = getString(R.string.secession_popup_title_01)
                        .toString() + "\n" + getString(R.string.secession_popup_title_02)
                    b.leftButtonText = getString(R.string.exit_popup_cancel)
                    b.rightButtonText = getString(R.string.exit_popup_exit)
                }
            } else {
                if (getLoginViewModel().mbEnabled.value!!) {
                    b.message = getString(R.string.exit_popup_mb_room)
                } else {
                    b.message = getString(R.string.exit_popup_general)
                }
                b.leftButtonText = getString(R.string.exit_popup_cancel)
                b.rightButtonText = getString(R.string.exit_popup_exit)
            }
            exitDialog = TextDialog2(context, R.style.BlackDialogTheme)
            exitDialog!!.binding.setCallback(object : TextDialog2.ActionListener {
                // By the log text, onConfirm is the left button here: it only dismisses and
                // reports, and never exits.
                override fun onConfirm() {
                    LogUtil.logDebug(TAG, "exitDialog onLeftButtonClick : $a")
                    exitDialog!!.dismiss()
                    if (a == 1) {
                        RoomHelperReporter.report(this@MeetupRoomFragment, "TAP_ROOM_EXIT_HOSTCHANGE_NO")
                    } else if (a == 15) {
                        RoomHelperReporter.report(this@MeetupRoomFragment, "TAP_TUTORIAL_POPUP_CLOSE")
                    }
                }

                // onCancel is the right button: it is the one that leaves the land.
                override fun onCancel() {
                    LogUtil.logDebug(TAG, "exitDialog onRightButtonClick : $a")

                    if (a == 15) RoomHelperReporter.report(this@MeetupRoomFragment, "TAP_TUTORIAL_POPUP_LOGIN")

                    exitDialog!!.dismiss()
                    exitLand(a)
                }
            })
            exitDialog!!.setData(b)
            exitDialog!!.setCancelable(false)
            exitDialog!!.setupLayout()
            exitDialog!!.show()
            return
        } else {
            exitLand(13)
        }
    }

    fun showStartIfmeCastDialog() {
        val data: TextDialog2.DialogData = TextDialog2.DialogData()
        data.message = getString(R.string.ifme_cast_room_start_cast)
        data.leftButtonText = getString(R.string.ifme_cast_room_button_left)
        data.rightButtonText = getString(R.string.room_start)
        castConfirmDialog = TextDialog2(context)
        castConfirmDialog!!.setData(data)
        castConfirmDialog!!.setCanceledOnTouchOutside(false)
        castConfirmDialog!!.setCancelable(false)
        castConfirmDialog!!.setCallback(object : TextDialog2.ActionListener {
            override fun onCancel() {
                castConfirmDialog!!.dismiss()
            }

            override fun onConfirm() {
                // Only confirming sends the start request to Unity; castStarted marks that it was
                // sent.
                UnityManager.getInstance().sendToUnity(
                    "N2U_REQ_iflandService_Startifmecast",
                    JsonHelper.toJson(StartIfmeCast(0))
                )
                castStarted = true
                castConfirmDialog!!.dismiss()
            }
        })
        castConfirmDialog!!.show()
    }

    fun hideMicSettingMenu(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideMicSettingMenuView")

        // The close listener is cleared even when no fragment is showing. A later close call then
        // does nothing.
        closeListener = null
        if (donationController == null) return

        removeChildMenuFragment()
        donationController = null
        // menuPending reopens the setting menu even when the caller passed false.
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }


    fun showImageSelectWithNotch() {
        var bd: Bundle? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cutout = requireActivity().window.decorView.rootWindowInsets.displayCutout
            if (cutout != null) {
                bd = Bundle()
                bd.putInt("notchLeft", cutout.safeInsetLeft)
                bd.putInt("notchRight", cutout.safeInsetRight)
                bd.putInt("notchRight", cutout.safeInsetTop)
            }
        }
        showImageSelectView(bd)
    }

    fun hideMySpaceInviteFragment() {
        LogUtil.logDebug(TAG, "hideMySpaceInviteFragment")
        closeListener = null

        if (inviteFragment == null) return

        removeMeetupUserFragment()

        inviteFragment = null
    }

    fun showImageSelectView(bundle: Bundle?) {
        LogUtil.logDebug(TAG, "showImageSelectView")
        // Returns early while permissions are still missing, using request code 102. The user must
        // trigger this again after granting.
        if (!PermissionUtil.requestPermissions(
                this.activity,
                102
            )
        ) return

        // Closes whatever child view is registered first, so only one overlay occupies the
        // container.
        closeListener?.onClose()

        // The fragment instance is reused across openings. Only its arguments are replaced each
        // time, and they may be null when there is no cutout or the API level is below P.
        if (imageSelectFragment == null) {
            imageSelectFragment = MeetupRoomImageSelectFragment()
        }

        imageSelectFragment!!.arguments = bundle
        binding.flRoomPassword.visibility = View.VISIBLE

        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()

        transaction.j(
            R.id.fl_room_password,
            imageSelectFragment,
            null
        )
        transaction.d()

        // Registered after the transaction so the next overlay can remove this one.
        closeListener = CloseListener { removeChildFragment(imageSelectFragment) }

        // Donation alerts are paused while the image selector is open.
        donationNotifier.onPause()
    }

    fun hideNoticeInputView() {
        LogUtil.logDebug(TAG, "hideNoticeInputView")
        closeListener = null
        if (dialogController == null)
            return

        binding.flRoomPassword.visibility = View.GONE

        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.p(dialogController!!)
        transaction.d()

        showNoticeMenuView()
    }

    fun showInitViews() {
        LogUtil.logDebug(TAG, "showInitViews")

        updateCameraState()

        val model: LoginViewModel = getLoginViewModel()
        // initPending is one-shot: it is reset to false before the init state is updated, so it
        // runs once.
        if (model.initPending.value == true) {
            model.initPending.j(false)
            model.updateInitState(true)
        }

        if (getLoginViewModel().userRepository.isGuest()
            && (getLoginViewModel().mbEnabled.value == true || getLoginViewModel().settingEnabled.value == true)
        )
            // Delayed by 100 ms on handler, which must be set before this runs, or the !! throws.
            handler!!.postDelayed(Runnable { showSettingMenuView() }, 100)

        if (getLoginViewModel().isGuest()) {
            LogUtil.logDebug("MeetupRoomFragment", ":-:ovc:guest:inta")
            binding.setSpeakerOn(true)

            binding.root.postDelayed(object : Runnable {
                override fun run() {
                    // After the 3000 ms delay the fragment may have been detached, or the user may
                    // no longer be a guest. Both are checked again before adding the terms
                    // fragment.
                    if (isAdded) {
                        LogUtil.logDebug(TAG, "showGuestTermsAgreement")
                        if (!getLoginViewModel().isGuest()) {
                            LogUtil.logDebug(TAG, ":-:sgta:guest:inta")
                        } else {
                            if (guestTermsFragment == null) {
                                guestTermsFragment = GuestTermsAgreementFragment()
                            }
                            binding.flRoomPassword.visibility = View.VISIBLE
                            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                            transaction.j(R.id.fl_room_password, guestTermsFragment, null)
                            transaction.e()
                        }
                    }
                }
            }, 3000)
        }
    }

    fun hideNoticeMenuView(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideNoticeMenuView")

        // The fragment must be both non-null and added. A reference that is kept after removal is
        // not treated as visible.
        if (noticeMenuFragment == null || !noticeMenuFragment!!.isAdded) return

        closeListener = null
        removeChildFragment(noticeMenuFragment)
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    fun setJoystickEnabled(show: Boolean) {
        UnityManager.getInstance().sendToUnity(
            "N2U_REQ_iflandService_JoystickEnable",
            JsonHelper.toJson(JoystickEnable(show))
        )
    }

    fun hidePropView() {
        LogUtil.logDebug(TAG, "hidePropView")
        closeListener = null
        if (propListFragment == null) return

        removeChildMenuFragment()
        propListFragment = null
        // isFirstLoad is reset, so the next prop view opening counts as a first load again.
        isFirstLoad = false
    }

    /**
     * fragment 삽입 (R.id.pnl_sliding_container)
     */
    fun addChildFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.j(R.id.pnl_sliding_container, fragment, null)
        transaction.e()
    }

    override fun getContainerView(): ViewGroup? {
        return binding.settingsMenuContainer
    }

    /**
     * remove fragment from fl_room_setting view.
     */
    fun removeChildMenuFragment() {
        // Removes whatever fragment currently sits in fl_room_setting, not a specific one. If the
        // container is empty, nothing happens.
        val currentFragment = childFragmentManager.findFragmentById(R.id.fl_room_setting)
        if (currentFragment != null) {
            val trans = childFragmentManager.beginTransaction()
            trans.p(currentFragment)
            trans.e()
        }
    }

    fun removeChildFragment(fragment: Fragment?) {
        if (fragment != null) {
            val fm = childFragmentManager
            val trans = fm.beginTransaction()
            trans.p(fragment)
            trans.e()
        }
    }

    var uploadListener: FileImportCallback = object : FileImportCallback {
        override fun onStarted() {
            LogUtil.logDebug(TAG, "onStartListener")
        }

        override fun onCompleted() {
            LogUtil.logDebug(TAG, "onUriReturned")
            if (uploadDialog != null) {
                uploadDialog!!.setCanceledOnTouchOutside(false)
                uploadDialog!!.progress = 0
                uploadDialog!!.binding.setProgressText("0")
                uploadDialog!!.binding.setShowProgress(true)
            }
        }

        override fun onProgress(progress: Int) {
            // The dialog is updated only while it is uploading, and only when the progress value
            // changes. A 0 is always applied so a restart resets the display.
            if (uploadDialog != null && uploadDialog!!.isUploading() && ((progress == 0) || (progress != uploadDialog!!.progress))) {
                uploadDialog!!.progress = progress
                // The displayed text is capped at 100, for example 104 shows as "100". The stored
                // progress keeps the raw value.
                uploadDialog!!.binding.setProgressText(Integer.toString(if ((progress > 100)) 100 else progress))
                uploadDialog!!.setCanceledOnTouchOutside(false)
            }
        }

        override fun onFinished(
            path: String?,
            wasDriveFile: Boolean,
            wasUnknownProvider: Boolean,
            wasSuccessful: Boolean,
            Reason: String?
        ) {
            LogUtil.logDebug(TAG, "onCompleteListener : $path")
            var isFilePath = false
            // With no path, the user sees an error toast and the upload is cancelled.
            if (path == null) {
                ToastManager.getInstance(context).showToast(getString(R.string.result_error_file_path))
                uploadDialog!!.dismissAlert()
                uploadDialog!!.onCancelled()
                return
            }

            // isFilePath is true for drive files or paths inside the app's external Temp
            // directory. Those are the copied files whose names carry a prefix.
            if (!wasDriveFile && !path.contains(
                    context!!.getExternalFilesDir(
                        "Temp"
                    )!!.path
                )
            ) {
                isFilePath = false
            } else {
                isFilePath = true
            }

            val dialog: UploadFileDialog? = uploadDialog
            if (dialog != null) {
                val mimeType = FileExtensionUtil.getMimeType(path)
                val type = dialog.uploadType
                LogUtil.logDebug(
                    TAG,
                    "onCompleteListener  mimeType : $mimeType, uploadType : $type"
                )
                // An empty MIME type is always rejected. Upload type 2 accepts only PDF and type 1
                // only MP4, compared case-insensitively.
                if (((TextUtils.isEmpty(mimeType) || ((type == 2) && !(mimeType.uppercase() == "PDF"))) || ((type == 1) && !(mimeType.uppercase() == "MP4")))) {
                    // The toast wording follows the requested type, not the detected one.
                    if (type == 2) {
                        ToastManager.getInstance(context)
                            .showToast(getString(R.string.result_invalid_file_content))
                    } else {
                        ToastManager.getInstance(context)
                            .showToast(getString(R.string.result_invalid_file_content_movie))
                    }
                    uploadDialog!!.dismissAlert()
                    uploadDialog!!.onCancelled() //실패처리
                    return
                }

                // pdf 사이즈 제한
                if (mimeType.uppercase() == "PDF") {
                    val fileObject = File(path)
                    // The limit is 100 MiB, which is 100 × 1024 × 1024 = 104,857,600 bytes. A file
                    // that does not exist on disk skips this check.
                    if (fileObject.exists() && fileObject.length() > (100 * 1024 * 1024L)) {
                        ToastManager.getInstance(context)
                            .showToast(getString(R.string.different_pdf_limit, 100L))

                        uploadDialog!!.dismissAlert()
                        uploadDialog!!.onCancelled() //실패처리
                        return
                    }
                }

                uploadDialog!!.dismissAlert()
                val STATUS_COMPLETED_MSG: Int = R.string.photo_select_upload_completeById

                // 파일업로드시에 다시 설정해줌
                val fileName = path.substring(path.lastIndexOf("/") + 1)
                dialog.filePath = path
                dialog.binding.setUploadCompleted(true)
                dialog.binding.fileNameText.setTextColor(dialog.dialogContext.getColor(R.color.if65_white_70))
                dialog.binding.statusText.setText(STATUS_COMPLETED_MSG)
                dialog.binding.uploadButton.setBackgroundColor(dialog.dialogContext.getColor(R.color.icon_label_color))
                dialog.binding.uploadButton.setTextColor(dialog.dialogContext.getColor(R.color.if65_icon))
                // MP4 mode is set from the file name ending, for example "clip.mp4" sets it and
                // "doc.pdf" does not.
                dialog.binding.setMp4Mode(
                    path.substring(path.lastIndexOf("/") + 1)
                    .uppercase()
                    .contains(".MP4"))

                var fileNameNoExt: String
                if (isFilePath) {
                    // copied files carry a 20 character prefix before the original name
                    fileNameNoExt = try {
                        // If the name is too short for the 20-character prefix, the exception
                        // falls back to the full name without its extension.
                        fileName.substring(20, fileName.lastIndexOf("."))
                    } catch (e: Exception) {
                        fileName.substring(0, fileName.lastIndexOf("."))
                    }
                } else {
                    fileNameNoExt = fileName.substring(0, fileName.lastIndexOf("."))
                }


                // Names over 17 characters are cut to 17 plus "···". For example,
                // "quarterly_results_final" becomes "quarterly_results···".
                if (fileNameNoExt.length > 17) {
                    fileNameNoExt = fileNameNoExt.substring(0, 17) + "···"

                    // The shown extension comes from mp4Mode, not from the original name's
                    // extension.
                    dialog.binding.fileNameText.setText(fileNameNoExt + if (!dialog.binding.mp4Mode) ".pdf" else ".mp4")
                } else
                    dialog.binding.fileNameText.setText(fileNameNoExt + if (!dialog.binding.mp4Mode) ".pdf" else ".mp4")

                RoomHelperReporter.report(this@MeetupRoomFragment, "COMPLETE_ROOM_SCREEN_UPLOAD_FILE")
            }
        }
    }


    companion object {
        const val DEFAULT_ROOM_TYPE = 0

        private const val TAG = "MeetupRoomFragment"

        @JvmStatic
        fun cancelAnimator(fragment: MeetupRoomFragment) {
            // Safe to call when no animation has started yet.
            if (fragment.currentAnimator != null) {
                fragment.currentAnimator!!.cancel()
            }
        }
    }
}
