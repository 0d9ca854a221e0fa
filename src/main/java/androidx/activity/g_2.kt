package androidx.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider
import androidx.room.o_2

import api.natsuite.natcorder.MP4Recorder
import api.natsuite.natrender.GLReadback

import com.facebook.GraphRequest
import com.facebook.appevents.AnalyticsUserIDStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.material.internal.y_2
import com.google.android.material.search.SearchView
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.activity.RoomMeetupCreateActivity
import com.skt.jumpvr.activity.MainActivityCallback
import com.skt.jumpvr.activity.MyRoomEnterRoomCallback
import com.skt.jumpvr.dialog.AnimatedLoadingDialog
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

import app.databinding.RewardDialogBinding
import app.prefs.SessionManager

/**
 * Runs one of several posted actions, chosen by [a], on the target object [b].
 */
class g_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Runnable {

    /**
     * Each branch casts b to its own type, so a pairing of a and b that doesn't match throws
     * ClassCastException.
     */
    override fun run() {
        when (a) {
            0 -> (b as ComponentActivity).invalidateMenu()
            1 -> {
                val b = this.b as o_2
                b.b.a(b.a, b.c)
            }
            2 -> MP4Recorder.e(b as MP4Recorder)
            3 -> GLReadback.c(b as GLReadback)
            4 -> AnalyticsUserIDStore.a(b as String)
            5 -> AppEventsConversionsAPITransformerWebRequests.a(b as GraphRequest)
            6 -> DashMediaSource.a(b as DashMediaSource)
            7 -> {
                val b = this.b as SearchView
                // The accessibility event is sent only when the focus request succeeds.
                if (b.j.requestFocus()) {
                    b.j.sendAccessibilityEvent(8)
                }
                y_2.k(b.j, b.N)
            }
            8 -> BaseActivity.handlePostedAction(b as BaseActivity)
            9 -> {
                val activity = b as MainActivity
                // The user index is read from the session on each run, and the activity-scoped
                // view model is used.
                SessionManager.getInstance(activity).loginInfo.userIdx.let {
                    ViewModelProvider(activity).get(AvatarMyRoomViewModel::class.java)
                        .pointSum(it, MyRoomEnterRoomCallback(activity), MainActivityCallback(activity, 1))
                }
            }
            10 -> {
                // The keyboard is requested for the outer activity's input view with no flags.
                val b = this.b as RoomMeetupCreateActivity.RoomMeetupCreateActivityImpl
                (b.`this$0`.context.getSystemService(Context.INPUT_METHOD_SERVICE) as
                        InputMethodManager).showSoftInput(b.`this$0`.binding.inputView, 0)
            }
            // Any code other than 0 to 11 falls through to clearing the loading dialog.
            11 -> (b as RewardDialogBinding).rewardAnimation.j()
            else -> (b as AnimatedLoadingDialog).clearSelfRef()
        }
    }
}
