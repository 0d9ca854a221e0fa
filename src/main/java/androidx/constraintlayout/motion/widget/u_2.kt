package androidx.constraintlayout.motion.widget

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedList
import collectors.CounterRecorder
import collectors.TraceMetricRecorder
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AppEvent
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.login.LoginLogger
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.material.R as MaterialR
import com.google.android.material.datepicker.c_2
import com.google.android.material.datepicker.z_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.concurrent.h_2
import com.google.firebase.perf.util.Timer
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.CountdownDialog
import com.skt.jumpvr.fragment.MeetupListFragment
import com.skt.jumpvr.fragment.MeetupParentFragment
import com.skt.jumpvr.fragment.AvatarMyRoomFragment
import com.skt.jumpvr.fragment.CostumeFragment
import com.skt.jumpvr.fragment.MeetupRoomFragment
import com.skt.jumpvr.fragment.MotionFragment
import com.skt.jumpvr.fragment.MyFragment
import com.skt.jumpvr.fragment.ProfileTalkBaseWriteFragment
import com.skt.jumpvr.fragment.HotMeetupCommitCallback
import com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment
import com.skt.jumpvr.fragment.karaoke.KaraokeRecording.RecordingStartCallback
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NavigationHelper
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import app.dispatch.DispatchingListener
import io.sentry.SentryOptions
import io.sentry.cache.b_2
import io.sentry.cache.e_2
import io.sentry.cache.g_2
import io.sentry.protocol.Request
import io.sentry.y_2
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import tracing.PendingRecord
import tracing.ScreenTraceCollector

/**
 * This class consolidates all the Runnables with one execution block.
 */
class u_2(@JvmField val mObject1: Any?, @JvmField val mObject2: Any?, @JvmField val mTask: Int) :
        Runnable {
    override fun run() {
        when (mTask) {
            TASK_ViewTagHolder_traverse -> {
                val viewTagHolder = mObject1 as w_2
                val views = mObject2 as Array<View>
                val timeTagKey: Int = viewTagHolder.p
                // A key of -1 turns this pass off; only non-negative keys get written, so a holder
                // can stamp times, clear tags, do both or do neither.
                if (timeTagKey != -1) {
                    for (view in views) {
                        // Each view gets its own nanoTime reading, so views later in the array
                        // carry slightly later stamps.
                        view.setTag(timeTagKey, System.nanoTime())
                    }
                }
                val clearTagKey: Int = viewTagHolder.q
                // The clear runs after the stamping, so if both keys are the same the tag ends up
                // null.
                if (clearTagKey != -1) {
                    for (i in views.indices) views[i].setTag(clearTagKey, null)
                }
            }
            TASK_FragmentStrictMode_PolicyCallback -> {
                val policy = mObject1 as FragmentStrictMode.b_2
                val violation = mObject2 as Violation
                policy.b.a(violation)
            }
            TASK_AreaListener -> {
                val listener = mObject1 as androidx.window.area.d_2.b_2
                val status = mObject2 as androidx.window.area.g_2
                listener.b.b(status)
            }
            TASK_GraphRequestBatch_Callback -> ProgressOutputStream.a(
                    mObject1 as GraphRequestBatch.Callback?, mObject2 as ProgressOutputStream?)
            TASK_UserDataStore -> UserDataStore.a(mObject1 as String?, mObject2 as String?)
            TASK_OnDeviceProcessingManager -> OnDeviceProcessingManager.b(
                    mObject1 as String?, mObject2 as AppEvent?)
            TASK_LoginLogger -> LoginLogger.a(mObject1 as LoginLogger?, mObject2 as Bundle?)
            TASK_AudioRendererEventListener_EventDispatcher_EventListeners -> mObject2.let {
                AudioRendererEventListener.EventDispatcher.e(
                        mObject1 as AudioRendererEventListener.EventDispatcher?, it as Exception?)
            }
            TASK_DownloadHelper -> DownloadHelper.a(
                    mObject1 as DownloadHelper?, mObject2 as DownloadHelper.Callback?)
            TASK_DateInputValidator -> {
                val validator = mObject1 as c_2
                val str = mObject2 as String
                val textInputLayout: TextInputLayout = validator.a
                val simpleDateFormat: DateFormat = validator.c
                val context: Context = textInputLayout.context
                // The example date is today's date in the validator's own format, so the hint
                // always matches the pattern the field expects.
                val format: String = simpleDateFormat.format(Date(z_2.g().timeInMillis))
                val sb = StringBuilder()
                sb.append(context.getString(MaterialR.string.mtrl_picker_invalid_format))
                sb.append("\n")
                sb.append(
                        String.format(
                                context.getString(MaterialR.string.mtrl_picker_invalid_format_use),
                                validator.c(str)))
                sb.append("\n")
                sb.append(
                        String.format(
                                context.getString(MaterialR.string.mtrl_picker_invalid_format_example),
                                validator.c(format)))
                textInputLayout.setError(sb.toString())
                // The error text is set first and the validator's follow-up runs after it.
                validator.a()
            }
            TASK_Task_FutureHolder -> {
                val task =
                        mObject1 as Callable<*>
                val futureHolder =
                        mObject2 as h_2.b_2
                try {
                    // completes the enclosing future with the callable's result
                    (futureHolder as h_2.a).`this$0`.o(task.call())
                } catch (e: Exception) {
                    (futureHolder as h_2.a).a(e)
                }
            }
            TASK_TraceMetricRecorder -> {
                val recorder = mObject1 as TraceMetricRecorder
                val timer = mObject2 as Timer
                val traceMetric = recorder.buildMetric(timer)
                // A null metric means nothing is recorded, so the list never holds null entries.
                if (traceMetric != null) {
                    recorder.perfMetrics.add(traceMetric)
                }
            }
            TASK_CounterRecorder -> {
                val recorder = mObject1 as CounterRecorder
                val timer = mObject2 as Timer
                val session = recorder.buildSession(timer)
                // A null session is skipped in the same way, keeping sessionMetrics free of nulls.
                if (session != null) {
                    recorder.sessionMetrics.add(session)
                }
            }
            TASK_ScreenTraceCollector -> {
                val collector = mObject1 as ScreenTraceCollector
                val pending = mObject2 as PendingRecord
                collector.record(pending.payload, pending.attributes)
            }
            TASK_MainActivity_Callback -> {
                val activity = mObject1 as MainActivity
                val joinMeetupRoom = mObject2 as JoinMeetupRoom
                // Nothing happens if the meetup room is already showing, so a second join request
                // does not stack another copy of the room screen.
                if (activity.currentFragment !is MeetupRoomFragment) {
                    // A meetupNo of 0 marks the no-meetup state; any other number clears it.
                    activity.landViewModel.setNoMeetupState(joinMeetupRoom.meetupNo == 0L)
                    val navHostFragment = activity.supportFragmentManager
                            .findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment?
                    val bundle = Bundle()
                    // The command string and data are put under fixed keys so the room screen can
                    // tell this join apart from other entry paths.
                    bundle.putSerializable("command", "N2U_REQ_ApplicationController_JoinMeetupRoom")
                    bundle.putSerializable("data", joinMeetupRoom)
                    NavigationHelper.navigateIfNeeded(R.id.MeetupRoomFragment, bundle,
                            activity.navController)
                }
            }
            TASK_MainActivity_openKPopMissionDetail -> {
                val activity = mObject1 as MainActivity
                val uri = mObject2 as Uri
                activity.openHomeTab()
                // A missing or unparsable query parameter gives 0, so the detail screen is always
                // opened with some number.
                val missionNo: Int = StringUtil.parseIntOr(uri.getQueryParameter("artistGrpFanMissionNo"),
                        0)
                activity.showKpopMissionDetail(missionNo)
            }
            TASK_CostumeFragment ->  {
                val menu = mObject1 as AvatarItemMenu.MenuList
                val fragment = mObject2 as CostumeFragment
                val avatarItemType = menu.menuTypeCode
                // Only "BODY" and "FACE" change the zoom; a null or other code leaves the current
                // zoom mode alone, but the video request flag is still set.
                if (avatarItemType != null) {
                    if (avatarItemType == "BODY") {
                        fragment.zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_BODY
                        fragment.applyZoomMode()
                    } else if (menu.menuTypeCode == "FACE") {
                        fragment.zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_FACE
                        fragment.applyZoomMode()
                    }
                }
                fragment.isVideoRequested = true
                LogUtil.logDebug(CostumeFragment.TAG, "scroll item to top")
            }
            TASK_MotionFragment -> {
                val fragment = mObject1 as MotionFragment
                val idx = mObject2 as Ref.IntRef
                fragment.scrollToPosition(idx.element, fragment.binding.recyclerView)
            }
            TASK_MyFragment -> {
                val fragment = mObject1 as MyFragment
                val idx = mObject2 as Ref.IntRef
                fragment.scrollToPosition(idx.element, fragment.binding.recyclerView)
            }
            TASK_ProfileTalkBaseWriteFragment -> {
                val frag = mObject1 as ProfileTalkBaseWriteFragment
                val editText = mObject2 as EditText
                val context = frag.context
                if (context != null) {
                    val imm =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // With no context, such as a fragment that has been detached, the keyboard
                    // request is dropped instead of failing.
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            TASK_MeetupListFragment -> {
                val meetupListFragment = mObject1 as MeetupListFragment
                val pagedList = mObject2 as PagedList<*>
                val parentFragment: Fragment? = meetupListFragment.parentFragment
                // If the parent is not a MeetupParentFragment nothing is done, not even hiding the
                // loading progress.
                if (parentFragment is MeetupParentFragment) {
                    // The list is handed over before the empty flags are worked out; the flags
                    // read the same pagedList, so they don't wait for the adapter to finish.
                    meetupListFragment.adapter.submitList(pagedList,
                            HotMeetupCommitCallback(meetupListFragment, 13))
                    val parentFrag: MeetupParentFragment = parentFragment
                    // An empty list with no keyword typed counts as an empty catalogue, and an
                    // empty list with a keyword counts as no search result, so the two empty views
                    // stay apart.
                    if (pagedList.isEmpty() && parentFrag.binding.keyword.length == 0) {
                        meetupListFragment.binding.isListEmpty = true
                        meetupListFragment.binding.setNoSearchResult(true)
                    } else if (pagedList.isEmpty()) {
                        meetupListFragment.binding.isListEmpty = true
                        meetupListFragment.binding.setNoSearchResult(false)
                    } else {
                        meetupListFragment.binding.isListEmpty = false
                    }

                    ActivityDialogs.hideLoadingProgressByKey(null)
                    DeviceUtil.hideKeyboard(meetupListFragment.context,
                            parentFrag.binding.keyword)
                }
            }
            TASK_KaraokeModeFragment -> {
                val fragment = mObject1 as KaraokeModeFragment
                val action = mObject2 as Runnable?
                if (fragment.activity == null) {
                    com.google.android.play.core.assetpacks.d_2.o(
                            "[KaraokeModeFragment]",
                            "[showRecordDialog] activity is null, skip show record dialog")
                } else {
                    fragment.recordDialog = CountdownDialog(fragment.activity,
                            fragment.getString(R.string.sing_along_recording_start),
                            action)
                    fragment.recordDialog!!.recordingListener =
                            RecordingStartCallback(fragment)
                    // The countdown dialog can't be dismissed by the user, so the recording start
                    // is reached only through the dialog's own flow.
                    fragment.recordDialog!!.setCancelable(false)
                    fragment.recordDialog!!.show()
                }
            }
            TASK_ToastManager -> {
                val manager = mObject1 as ToastManager
                val msg = mObject2 as String?
                // get context and show toast using context
                val activity: Context? = manager.resolveContext(manager.context)
                // When no context can be resolved the toast is dropped and not tracked, so the
                // toasts list only holds toasts that were actually shown.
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

                // These two error codes bring up a response dialog with code 802; any other
                // failure shows the generic no-room toast and tells the callback that the join
                // failed.
                if (response.errorCode == "0301802" || response.errorCode == "0301803") {
                    ActivityDialogs.showRespDialog(unityManager.activity,
                            802,
                            response.errorMsg, false,
                            DispatchingListener(unityManager, 19), null)
                } else {
                    ToastManager.getInstance(unityManager.activity).showToastResource(R.string.no_meetup_room)
                    unityManager.callback.onJoinMeetupRoomFailed()
                }
            }
            TASK_Options_Callback -> {
                (mObject1 as y_2).flush((mObject2 as SentryOptions).flushTimeoutMillis)
            }
            TASK_OptionsCache_ProguardUuid -> {
                val cache: e_2 = mObject1 as e_2
                val proguardUuid: String? = mObject2 as String?
                if (proguardUuid == null) {
                    b_2.a(cache.a, ".options-cache", "proguard-uuid.json")
                } else {
                    b_2.d(cache.a, proguardUuid, ".options-cache", "proguard-uuid.json")
                }
            }
            else -> {
                val cache: g_2 =
                        mObject1 as g_2
                val request: Request? =
                        mObject2 as Request?
                if (request == null) {
                    b_2.a(cache.a, ".scope-cache", "request.json")
                } else {
                    b_2.d(cache.a, request, ".scope-cache", "request.json")
                }
            }
        }
    }

    /**
     * These codes choose the branch in run(); changing one means changing every place that builds
     * a u_2 with that number.
     */
    companion object {
        const val TASK_ViewTagHolder_traverse = 0
        const val TASK_FragmentStrictMode_PolicyCallback = 1
        const val TASK_AreaListener = 2
        const val TASK_GraphRequestBatch_Callback = 3
        const val TASK_UserDataStore = 4
        const val TASK_OnDeviceProcessingManager = 5
        const val TASK_LoginLogger = 6
        const val TASK_AudioRendererEventListener_EventDispatcher_EventListeners = 7
        const val TASK_DownloadHelper = 8
        const val TASK_DateInputValidator = 9
        const val TASK_Task_FutureHolder = 10
        const val TASK_TraceMetricRecorder = 11
        const val TASK_CounterRecorder = 12
        const val TASK_ScreenTraceCollector = 13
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
        const val TASK_Options_Callback = 24
        const val TASK_OptionsCache_ProguardUuid = 25
    }
}
