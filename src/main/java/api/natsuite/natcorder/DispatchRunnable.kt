package api.natsuite.natcorder

import android.content.Context
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.appevents.aam.MetadataViewObserver
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.util.concurrent.v_2
import com.google.firebase.perf.config.u_2
import com.skt.jumpvr.activity.ExpireSessionListener
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.activity.MainActivity.ActivityCallbackImpl
import com.skt.jumpvr.activity.TodayShortFormActivity
import com.skt.jumpvr.adapter.EvtThemeAdapter
import com.skt.jumpvr.adapter.MyActionSurpriseAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.CommonDialog
import com.skt.jumpvr.model.chat.MeetupRoomEventData
import com.skt.jumpvr.model.unity.ExpireSessionExit
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.model.unity.MuteVideo
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager

import deferred.ValueProvider

import filter.ImageFilter

import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.cache.b_2
import io.sentry.cache.e_2
import io.sentry.cache.g_2
import io.sentry.protocol.User
import io.sentry.y_2

import providers.OneTimeProvider

import renderer.FilterRenderer

import app.prefs.SessionManager

/**
 * Runs one of several unrelated deferred actions chosen by kind; target and argument are cast to
 * the types that kind expects, so a mismatched pair throws ClassCastException when run.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // Any kind outside 0 to 16 falls through to the user cache branch, so an unknown kind is
        // not rejected.
        when (kind) {
            0 -> GIFRecorder.c(target as GIFRecorder, argument as ByteArray?)
            1 -> AccessTokenManager.a(target as AccessTokenManager, argument as AccessToken.AccessTokenRefreshCallback?)
            2 -> MetadataViewObserver.a(target as View, argument as MetadataViewObserver?)
            3 -> OfflineLicenseHelper.d(target as OfflineLicenseHelper, argument as v_2?)
            4 -> NetworkTypeObserver
                .a(target as NetworkTypeObserver, argument as NetworkTypeObserver.Listener?)
            5 -> VideoRendererEventListener.EventDispatcher.a(
                target as VideoRendererEventListener.EventDispatcher, argument as String?)
            6 -> {
                val optional = target as OneTimeProvider
                val provider = argument as ValueProvider?
                // A value may be provided only once.
                if (optional.delegate !== OneTimeProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is taken and cleared under the provider's lock, so the delegate is
                // set and the pending handler detached together.
                val handler = synchronized(optional) {
                    val pending = optional.handler
                    optional.handler = null
                    optional.delegate = provider
                    pending
                }
                // Throws a NullPointerException if no handler was pending when the value arrived.
                handler!!.handle(provider)
            }
            7 -> {
                val cacheManager: u_2 = target as u_2
                val context = argument as Context?
                if (cacheManager.a == null && context != null) {
                    cacheManager.a = context.getSharedPreferences(
                            "FirebasePerfSharedPrefs",
                            Context.MODE_PRIVATE)
                }
            }
            8 -> {
                val activity = target as MainActivity
                val exit = argument as ExpireSessionExit
                var userName: String? =
                    SessionManager.getInstance(activity).getLoginInfo()?.snsDisplayName
                // A missing login name becomes an empty string so the formatted subtitle never
                // shows null.
                if (userName == null) {
                    userName = ""
                }
                // Any dialog already showing is dismissed first so only the session-expiry dialog
                // stays on screen.
                ActivityDialogs.hideCommonDialog()
                activity.dismissCheckDialog()
                val dialogData = CommonDialog.DialogData()
                // States other than 304, 305 and 306 share the 304 message.
                when (exit.getState()) {
                    306 -> dialogData.subtitle = activity.getString(2132017876, userName)
                    304 -> dialogData.subtitle = activity.getString(2132017640)
                    305 -> dialogData.subtitle = activity.getString(2132017607)
                    else -> dialogData.subtitle = activity.getString(2132017640)
                }
                dialogData.cancelText = activity.getString(2132019248)
                activity.checkDialog = CommonDialog(activity)
                val listner: ExpireSessionListener = ExpireSessionListener(activity, exit)
                activity.checkDialog.binding.setListener(listner)
                activity.checkDialog.bindData(dialogData)
                // The dialog cannot be dismissed with back or an outside touch; it closes only
                // through its listener.
                activity.checkDialog.setCancelable(false)
                activity.checkDialog.setFullScreen()
                activity.checkDialog.show()
            }
            9 -> {
                val activity: TodayShortFormActivity = target as TodayShortFormActivity
                val adapter: EvtThemeAdapter = argument as EvtThemeAdapter
                val llm: LinearLayoutManager = activity.binding.rlEventThemeList.getLayoutManager()
                        as LinearLayoutManager
                val mF: Int = llm.k1()
                val mL: Int = llm.m1()

                // When the last item is already visible, it scrolls to the end only if the
                // selected item is not above the first visible row; otherwise the selected item is
                // placed at the top with offset 0.
                if (mL == adapter.getItemCount() - 1) {
                    if (adapter.selectedPosition >= mF) {
                        activity.binding.rlEventThemeList.l0(adapter.getItemCount() - 1)
                    }
                } else {
                    llm.C1(adapter.selectedPosition, 0)
                }
                // The list is made visible only after its position is set, so it does not appear
                // at a stale scroll position.
                activity.binding.rlEventThemeList.setVisibility(View.VISIBLE)
            }
            10 -> {
                val item = target as MyActionSurpriseAdapter.RewardItemAnimator
                val adapter: MyActionSurpriseAdapter = argument as MyActionSurpriseAdapter
                item.showRewardDialog()
                (adapter.context as MainActivity).getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
            11 -> {
                val renderer = target as FilterRenderer
                val newFilter = argument as ImageFilter?
                val oldFilter: ImageFilter? = renderer.filter
                // The old filter is destroyed before the new one is installed; passing null just
                // removes the current filter.
                if (oldFilter != null) {
                    oldFilter.destroy()
                    renderer.filter = null
                }
                renderer.filter = newFilter
                // The flag plus requestRender makes the next frame pick up the changed filter.
                renderer.filterChanged = true
                renderer.surfaceView.requestRender()
            }
            12 -> {
                val unityManager: UnityManager = target as UnityManager
                val mute: MuteVideo = argument as MuteVideo
                val mode = unityManager.mainUnityViewModel.presentationTypeLiveData.getValue()
                // No toast is shown when the presentation mode is 4; the chat flag is updated in
                // every mode.
                if (mode == null || mode.toInt() != 4) {
                    ToastManager.getInstance(unityManager.activity).showToastResource(if (mute.isMute()) 2132018168 else 2132018176)
                }
                UserRepository.getInstance(unityManager.activity).setChatFlag(mute.isMute())
            }
            13 -> {
                val unityManager = target as UnityManager
                val joinUser: MeetupRoomUser = argument as MeetupRoomUser
                val repo = UserRepository.getInstance(unityManager.activity)
                // Only a master user moves the host index to this user's connect id.
                if (joinUser.isMaster()) {
                    repo.hostIndexLiveData.postValue(joinUser.getConnectUid())
                }
                // The result of removing the user from the leave list is passed on to the join
                // callback.
                val removed = repo.removeAtLeaveUserList(joinUser)
                (unityManager.callback as ActivityCallbackImpl).onMeetupUserJoined(joinUser.getConnectUid(), removed)
                val data =
                    MeetupRoomEventData.createUserJoinEvent(joinUser.userNickname, joinUser.getConnectUid(), false)
                unityManager.mainUnityViewModel.addMeetupRoomEvent(data)
            }
            14 -> AppLifecycleIntegration
                .b(target as AppLifecycleIntegration, argument as y_2?)
            15 -> {
                val observer: e_2 = target as e_2
                val dist = argument as String?
                if (dist == null) {
                    b_2.a(
                        observer.a,
                        ".options-cache",
                        "dist.json")
                } else {
                    b_2.d(observer.a,
                        dist,
                        ".options-cache",
                        "dist.json")
                }
            }
            16 -> {
                val observer: g_2 = target as g_2
                val transaction = argument as String?
                if (transaction == null) {
                    b_2.a(
                        observer.a,
                        ".scope-cache",
                        "transaction.json")
                } else {
                    b_2.d(observer.a,
                        transaction,
                        ".scope-cache",
                        "transaction.json")
                }
            }
            else -> {
                val observer: g_2 = target as g_2
                val user = argument as User?
                if (user == null) {
                    b_2.a(
                        observer.a,
                        ".scope-cache",
                        "user.json")
                } else {
                    b_2.d(observer.a,
                        user,
                        ".scope-cache",
                        "user.json")
                }
            }
        }
    }
}
