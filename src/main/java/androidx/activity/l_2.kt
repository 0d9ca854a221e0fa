package androidx.activity

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import api.natsuite.natcorder.GIFRecorder
import api.natsuite.natrender.GLReadback

import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.internal.FetchedAppGateKeepersManager
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Constants.TraceNames
import com.google.firebase.perf.v1.ApplicationProcessState
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.activity.FriendHotNewsActivity
import com.skt.jumpvr.activity.PartnershipLandActivity
import com.skt.jumpvr.custom.IflandWebView
import com.skt.jumpvr.custom.IflandDialogListener
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.LandProfilePopupDialog
import com.skt.jumpvr.dialog.MeetupRoomVideoDialog
import com.skt.jumpvr.dialog.MissionDialog
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import com.skt.jumpvr.dialog.MySpaceRestartDialog
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.util.LogUtil

import io.sentry.android.core.AppLifecycleIntegration

/** Runs one of several deferred actions on [b], selected by [a]. */
class l_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        // The value of a picks the branch, and each branch casts b to its own type, so a
        // mismatched pair throws ClassCastException when the runnable runs.
        when (a) {
            0 -> {
                val guard = b as m_2
                // Holds the same lock as m_2.a() and m_2.b(), so d and f cannot change between the
                // check and the report.
                synchronized(guard.c) {
                    // Cleared first so that a later release can post this runnable again.
                    guard.e = false
                    // The report runs only if the count is still zero when this runs and it has
                    // not already run.
                    if (guard.d == 0 && !guard.f) {
                        guard.b.invoke()
                        guard.a()
                    }
                }
            }
            1 -> (b as Toolbar).c()
            2 -> (b as androidx.emoji2.text.k_2.b_2).c()
            3 -> {
                val owner = b as ProcessLifecycleOwner
                // ON_PAUSE is dispatched before ON_STOP, and ON_STOP only after c records that the
                // pause was sent.
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            4 -> (b as androidx.room.o_2).b.a((b as androidx.room.o_2).a, (b as androidx.room.o_2).c)
            5 -> GIFRecorder.b(b as GIFRecorder)
            6 -> GLReadback.b(b as GLReadback)
            7 -> ViewObserver.a(b as ViewObserver)
            8 -> FetchedAppGateKeepersManager.a(b as FetchedAppGateKeepersManager.Callback)
            9 -> DefaultAnalyticsCollector.D(b as DefaultAnalyticsCollector)
            10 -> DashMediaSource.b(b as DashMediaSource)
            11 -> {
                (b as View).requestLayout()
            }
            12 -> {
                val set = (b as com.google.android.material.search.o_2).e(true)
                set.addListener(com.google.android.material.search.k_2(b as com.google.android.material.search.o_2))
                set.start()
            }
            13 -> {
                val appStartTrace = b as AppStartTrace
                val builder = com.google.firebase.perf.v1.i_2.V()
                builder.x(TraceNames.APP_START_TRACE_NAME.toString())
                builder.v(appStartTrace.b().a)
                builder.w(appStartTrace.b().c(appStartTrace.l))
                // Holds exactly the three subtraces built below.
                val subtraces = ArrayList<com.google.firebase.perf.v1.i_2>(3)
                // Each subtrace starts at the timestamp where the previous one ends: b().a to j,
                // then j to k, then k to l. The three durations therefore add up to the whole
                // trace from b().a to l.
                run {
                    val ON_CREATE_TRACE_NAME = TraceNames.ON_CREATE_TRACE_NAME
                    val appStartTrace2 = b as AppStartTrace
                    val BUILDER = com.google.firebase.perf.v1.i_2.V()
                    BUILDER.x(ON_CREATE_TRACE_NAME.toString())
                    BUILDER.v(appStartTrace2.b().a)
                    BUILDER.w(appStartTrace2.b().c(appStartTrace2.j))
                    subtraces += BUILDER.p()
                    val ON_START_TRACE_NAME = TraceNames.ON_START_TRACE_NAME
                    val appStartTrace3 = b as AppStartTrace
                    val onCreate = appStartTrace3.j
                    val BUILDER_2 = com.google.firebase.perf.v1.i_2.V()
                    BUILDER_2.x(ON_START_TRACE_NAME.toString())
                    BUILDER_2.v(onCreate.a)
                    BUILDER_2.w(onCreate.c(appStartTrace3.k))
                    subtraces += BUILDER_2.p()
                    val ON_RESUME_TRACE_NAME = TraceNames.ON_RESUME_TRACE_NAME
                    val appStartTrace4 = b as AppStartTrace
                    val onStart = appStartTrace4.k
                    val BUILDER_3 = com.google.firebase.perf.v1.i_2.V()
                    BUILDER_3.x(ON_RESUME_TRACE_NAME.toString())
                    BUILDER_3.v(onStart.a)
                    BUILDER_3.w(onStart.c(appStartTrace4.l))
                    subtraces += BUILDER_3.p()
                }
                builder.r()
                com.google.firebase.perf.v1.i_2.F(builder.b, subtraces)
                val appInfo = (b as AppStartTrace).y.a()
                builder.r()
                com.google.firebase.perf.v1.i_2.H(builder.b, appInfo)
                val transportManager = appStartTrace.b
                val traceMetric = builder.p()
                // The finished metric is handed to the transport manager's executor instead of
                // being sent on this thread.
                transportManager.i.execute(com.facebook.login.a_2(transportManager, traceMetric, ApplicationProcessState.FOREGROUND_BACKGROUND, 4))
            }
            14 -> BaseActivity.invokeDismissAppFinishDialog(b as BaseActivity)
            15 -> (b as FriendHotNewsActivity).initData()
            16 -> {
                PartnershipLandActivity.setRefreshAnimation(b as PartnershipLandActivity, true)
                (b as PartnershipLandActivity).viewModel.refreshList()
            }
            17 -> {
                // A dialog that is already showing is dismissed first, so only one error dialog is
                // ever on screen and the field refers to the new one.
                val existing = (b as IflandWebView.PageWebViewClient).webView.dialog
                if (existing != null && existing.isShowing) {
                    LogUtil.logDebug("IflandWebView", "showErrorDialog dialog showing. close dialog")
                    existing.dismiss()
                }
                val content = (b as IflandWebView.PageWebViewClient).webView.activity.getString(R.string.async_networkerror)
                val btnRight = (b as IflandWebView.PageWebViewClient).webView.activity.getString(R.string.btn_ok)
                // Passes null for the second button text, so the dialog gets only the OK button.
                val dlg = ConfirmDialog2((b as IflandWebView.PageWebViewClient).webView.activity, content, null as CharSequence?, btnRight, false)
                (b as IflandWebView.PageWebViewClient).webView.dialog = dlg
                (b as IflandWebView.PageWebViewClient).webView.dialog.listener = IflandDialogListener(b as IflandWebView.PageWebViewClient)
                (b as IflandWebView.PageWebViewClient).webView.dialog.show()
            }
            18 -> {
                val nextDialog = (b as LandProfilePopupDialog).dialog
                val dialogRef = (b as LandProfilePopupDialog).dialogRef
                // Acts only if the reference still points at the current dialog. Clearing it makes
                // this run once, so a stale post cannot act on a replaced dialog.
                if (dialogRef != null && dialogRef.get() === nextDialog) {
                    (b as LandProfilePopupDialog).dialogRef = null
                    // Window setup is skipped when the dialog is not showing or the fragment is
                    // not resumed.
                    if (nextDialog != null && nextDialog.isShowing && (b as LandProfilePopupDialog).isResumed) {
                        DialogWindowUtil.setupFragmentDialog(b as LandProfilePopupDialog)
                    }
                }
            }
            19 -> {
                (b as MeetupRoomVideoDialog).syncSeekBar()
            }
            20 -> {
                if ((b as MissionDialog).isShowing) {
                    (b as MissionDialog).dismiss()
                }
            }
            21 -> {
                (b as MySpaceFeedDetailDialog).tapCount = 0
            }
            22 -> {
                val nextDialog = (b as MySpaceRestartDialog).dialog
                val dialogRef = (b as MySpaceRestartDialog).dialogRef
                // Same rule as branch 18: it acts only for the dialog that is still current, and
                // only once.
                if (dialogRef != null && dialogRef.get() === nextDialog) {
                    (b as MySpaceRestartDialog).dialogRef = null
                    if (nextDialog != null && nextDialog.isShowing && (b as MySpaceRestartDialog).isResumed) {
                        DialogWindowUtil.setupFragmentDialog(b as MySpaceRestartDialog)
                    }
                }
            }
            else -> AppLifecycleIntegration.a(b as AppLifecycleIntegration)
        }
    }
}
