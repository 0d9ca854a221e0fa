/*
 * Runs one of ten UI actions, chosen by the integer task code given at construction. Callers pack
 * the two operands into mObject1 and mObject2, and run() casts them to the types each branch
 * expects, so a task code paired with the wrong argument types throws ClassCastException when the
 * Runnable runs. Argument order differs by task: most put the owning screen or manager in
 * mObject1, but TASK_CostumeFragment and TASK_UnityManager put it in mObject2. A task code that
 * matches no constant falls through the when and does nothing.
 */
package androidx.constraintlayout.motion.widget

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedList
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.CountdownDialog
import com.skt.jumpvr.fragment.CostumeDialog
import com.skt.jumpvr.fragment.MeetupParentFragment
import com.skt.jumpvr.fragment.AvatarMyRoomFragment
import com.skt.jumpvr.fragment.CostumeFragment
import com.skt.jumpvr.fragment.MeetupRoomFragment
import com.skt.jumpvr.fragment.MotionFragment
import com.skt.jumpvr.fragment.MyFragment
import com.skt.jumpvr.fragment.ProfileTalkBaseWriteFragment
import com.skt.jumpvr.fragment.HotMeetupCommitCallback
import com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment
import com.skt.jumpvr.fragment.karaoke.KaraokeModeCallback.RecordingStartCallback
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NavigationHelper
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import app.dispatch.DispatchingListener
import kotlin.jvm.internal.Ref

/**
 * This class consolidates all the Runnables with one execution block.
 */
class u_2(@JvmField val mObject1: Any?, @JvmField val mObject2: Any?, @JvmField val mTask: Int) :
        Runnable {
    override fun run() {
        when (mTask) {
            TASK_MainActivity_Callback -> {
                val activity = mObject1 as MainActivity
                val joinMeetupRoom = mObject2 as JoinMeetupRoom
                // The no-meetup state update and the navigation happen only when the current
                // fragment is not already a MeetupRoomFragment.
                if (activity.currentFragment !is MeetupRoomFragment) {
                    // A meetupNo of 0L sets the no-meetup state to true, and any other number sets
                    // it to false.
                    activity.landViewModel.setNoMeetupState(joinMeetupRoom.meetupNo == 0L)
                    val navHostFragment = activity.supportFragmentManager
                            .findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment?
                    val bundle = Bundle()
                    // The destination gets the command name under "command" and the JoinMeetupRoom
                    // under "data", both stored as Serializable.
                    bundle.putSerializable("command", "N2U_REQ_ApplicationController_JoinMeetupRoom")
                    bundle.putSerializable("data", joinMeetupRoom)
                    NavigationHelper.navigateIfNeeded(R.id.meetupRoomFragment, bundle,
                            activity.navController)
                }
            }
            TASK_MainActivity_openKPopMissionDetail -> {
                val activity = mObject1 as MainActivity
                val uri = mObject2 as Uri
                // The home tab is opened first, and then the mission detail is requested.
                activity.openHomeTab()
                // A missing or non-numeric artistGrpFanMissionNo falls back to 0, while a query
                // such as artistGrpFanMissionNo=42 gives 42.
                val missionNo: Int = StringUtil.parseIntOr(uri.getQueryParameter("artistGrpFanMissionNo"),
                        0)
                activity.showKpopMissionDetail(missionNo)
            }
            TASK_CostumeFragment ->  {
                val menu = mObject1 as AvatarItemMenu.MenuList
                val fragment = mObject2 as CostumeFragment
                val avatarItemType = menu.menuTypeCode
                // Only "BODY" and "FACE" switch the zoom mode and reapply it, so a null or other
                // menu type code keeps the current zoom.
                if (avatarItemType != null) {
                    if (avatarItemType == "BODY") {
                        fragment.zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_BODY
                        fragment.applyZoomMode()
                    } else if (menu.menuTypeCode == "FACE") {
                        fragment.zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_FACE
                        fragment.applyZoomMode()
                    }
                }
                // This flag is set for every menu, whether or not the zoom changed.
                fragment.isVideoRequested = true
                LogUtil.logDebug(CostumeFragment.TAG, "scroll item to top")
            }
            TASK_MotionFragment -> {
                val fragment = mObject1 as MotionFragment
                // The index is read from Ref.IntRef only when the task runs, so the value it holds
                // at that moment is the one scrolled to.
                val idx = mObject2 as Ref.IntRef
                fragment.scrollToPosition(idx.element, fragment.binding.rvMenuList)
            }
            TASK_MyFragment -> {
                val fragment = mObject1 as MyFragment
                val idx = mObject2 as Ref.IntRef
                // This branch follows the same steps as the MotionFragment branch, applied to
                // MyFragment's menu list.
                fragment.scrollToPosition(idx.element, fragment.binding.rvMenuList)
            }
            TASK_ProfileTalkBaseWriteFragment -> {
                val frag = mObject1 as ProfileTalkBaseWriteFragment
                val editText = mObject2 as EditText
                // Fragment.context is null when the fragment is not attached, and in that case the
                // keyboard is simply not requested.
                val context = frag.context
                if (context != null) {
                    val imm =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            TASK_MeetupListFragment -> {
                val meetupListFragment = mObject1 as CostumeDialog
                val pagedList = mObject2 as PagedList<RoomMeetupList.MeetupList>
                val parentFragment: Fragment? = meetupListFragment.parentFragment
                // The list submit and all flag, progress and keyboard updates happen only under a
                // MeetupParentFragment parent, and otherwise the paged list is dropped.
                if (parentFragment is MeetupParentFragment) {
                    meetupListFragment.adapter.submitList(pagedList,
                            HotMeetupCommitCallback(meetupListFragment, 13))
                    val parentFrag: MeetupParentFragment = parentFragment
                    // There are three outcomes. An empty list with an empty search box sets both
                    // flags true. An empty list after a keyword sets isEmpty true and
                    // isEmptyKeyword false. A non-empty list sets isEmpty false and leaves
                    // isEmptyKeyword unchanged.
                    if (pagedList.isEmpty() && parentFrag.binding.searchInput.length() == 0) {
                        meetupListFragment.binding.setIsEmpty(true)
                        meetupListFragment.binding.setIsEmptyKeyword(true)
                    } else if (pagedList.isEmpty()) {
                        meetupListFragment.binding.setIsEmpty(true)
                        meetupListFragment.binding.setIsEmptyKeyword(false)
                    } else {
                        meetupListFragment.binding.setIsEmpty(false)
                    }

                    // The loading progress is hidden and the search keyboard closed after every
                    // submit, whichever of the three outcomes applied.
                    ActivityDialogs.hideLoadingProgressByKey(null)
                    DeviceUtil.hideKeyboard(meetupListFragment.requireContext(),
                            parentFrag.binding.searchInput)
                }
            }
            TASK_KaraokeModeFragment -> {
                val fragment = mObject1 as KaraokeModeFragment
                val action = mObject2 as Runnable?
                if (fragment.activity == null) {
                    LogUtil.logError(
                            "[KaraokeModeFragment]",
                            "[showRecordDialog] activity is null, skip show record dialog")
                } else {
                    // The dialog is stored on the fragment so later code can reach it, and the
                    // possibly null action is handed to the dialog.
                    fragment.recordDialog = CountdownDialog(fragment.activity,
                            fragment.getString(R.string.sing_along_recording_start),
                            action)
                    // The recording listener and non-cancelable flag are set before show(), so
                    // they are in place from the moment the dialog appears.
                    fragment.recordDialog!!.recordingListener =
                            RecordingStartCallback(fragment)
                    // Being non-cancelable keeps back presses and outside touches from dismissing
                    // the countdown.
                    fragment.recordDialog!!.setCancelable(false)
                    fragment.recordDialog!!.show()
                }
            }
            TASK_ToastManager -> {
                val manager = mObject1 as ToastManager
                val msg = mObject2 as String?
                // get context and show toast using context
                val activity: Context? = manager.resolveContext(manager.context)
                if (activity != null) {
                    val toastMessage =
                            Toast.makeText(activity, msg, Toast.LENGTH_LONG)
                    toastMessage.show()

                    // track toast
                    manager.toasts.add(toastMessage)
                }
            }
            TASK_UnityManager -> {
                val response: Response = mObject1 as Response
                val unityManager = mObject2 as UnityManager

                // Either of these two error codes opens a response dialog with the server's
                // errorMsg, handled by DispatchingListener(unityManager, 19). Any other code,
                // including null, shows the no_meetup_room toast and reports the room entry as
                // cancelled.
                if (response.errorCode == "0301802" || response.errorCode == "0301803") {
                    ActivityDialogs.showRespDialog(unityManager.activity,
                            802,
                            response.errorMsg, false,
                            DispatchingListener(unityManager, 19), null)
                } else {
                    ToastManager.getInstance(unityManager.activity).showToastResource(R.string.no_meetup_room)
                    unityManager.callback.onEnterRoomCancelled()
                }
            }
        }
    }

    /**
     * Each constant selects exactly one branch of run(), starting at 14, and a caller must pair it
     * with the argument types and order that branch casts to.
     */
    companion object {
        const val TASK_MainActivity_Callback = 14
        const val TASK_MainActivity_openKPopMissionDetail = 15
        const val TASK_CostumeFragment = 16
        const val TASK_MotionFragment = 17
        const val TASK_MyFragment = 18
        const val TASK_ProfileTalkBaseWriteFragment = 19
        const val TASK_MeetupListFragment = 20
        const val TASK_KaraokeModeFragment = 21
        const val TASK_ToastManager = 22
        const val TASK_UnityManager = 23
    }
}
