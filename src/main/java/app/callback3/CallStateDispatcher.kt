/*
 * Routes several unrelated framework callbacks through one object. Each override casts target to
 * the type its call site passed in, so the same class serves a scroll view, a phone-call listener,
 * an input method, an HTML traversal, a permission request, error-reporting setup and a banner
 * click. A target of the wrong type makes that override throw ClassCastException. The phone-call
 * path does the most: it publishes the new state, tells Unity, can pause media, and mutes or
 * restores the user's mic. It uses the controller's isMicOffByCall flag so that only a mute it
 * made itself is undone.
 */
package app.callback3

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView

import com.skt.jumpvr.R
import com.skt.jumpvr.activity.IntroActivity
import com.skt.jumpvr.activity.IntroDialogCallback
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import com.skt.jumpvr.dialog.HomeBannerDialog
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment
import com.skt.jumpvr.model.unity.IntState
import com.skt.jumpvr.model.unity.MicState
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.JsonUtil

import app.player.MRLisController


import io.sentry.Sentry
import io.sentry.SentryOptions

import java.util.function.Consumer
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

import com.skt.mr.mrlis.core.MRLisCore

/**
 * One callback object shared by many call sites; each implemented callback casts [target]
 * to the type it expects and forwards to it.
 */
class CallStateDispatcher(@JvmField val target: Any?) :
    InputConnectionCompat.OnCommitContentListener,
    HomeBannerDialog.ClickListener, NestedScrollView.OnScrollChangeListener, androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>,
    MRLisController.CallStateListener, Sentry.OptionsConfiguration<SentryOptions>, NodeVisitor {

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val dialog = target as MySpaceFeedDetailDialog
        // Direction 1 means downward, so nested scrolling of the comment reply layout is on only
        // once this view has reached its bottom and is off while more content lies below.
        if (!view.canScrollVertically(1)) {
            dialog.binding.commentReplyLayout.setNestedScrollEnabled(true)
        } else {
            dialog.binding.commentReplyLayout.setNestedScrollEnabled(false)
        }
    }

    /**
     * Each phone state value is posted to the controller, logged and sent to Unity. It may also
     * pause playing media, and it switches the user's mic off for states 1 and 2 or back on for
     * state 0.
     */
    override fun onCallStateChanged(state: Int) {
        val holder = target as MRLisController.TelephonyListenerHolder
        holder.controller.callState.postValue(state)
        LogUtil.d(
            "MRLisController",
            "onCallStateChanged : " + state + ", " + holder.controller.isMicOff + ", " + holder.controller.isMicOffByCall
        )
        UnityManager.getInstance().sendMessage("N2U_NTY_MobileBridge_ChangeCallState", JsonUtil.toJson(IntState(state)))
        val core = holder.controller.mrLis
        if (core is MRLisCore) {
            val handler = core.callbackRegistry
            if (handler != null) {
                // 220 stands for an idle line, 221 and 222 for the two active call states
                val calling = (if (state != 1) (if (state != 2) 220 else 222) else 221) != 220
                LogUtil.logDebug(
                    "c",
                    "onPhoneCalling : " + calling + " | mCore.getStateMedia() : " +
                            core.publishState + " | mCore.getMediaType() : " + core.mediaType
                )
                if (calling && core.mediaType != 4 && core.publishState == 504) {
                    handler.setPausedByPhone(true)
                    core.pauseMedia()
                }
            }
        }
        if (state != 0) {
            if (state == 1 || state == 2) {
                val controller = holder.controller
                // The mic is turned off only when it is on and not already off for a call. Setting
                // isMicOffByCall records that this code turned it off, so the idle branch below
                // knows to restore it.
                if (!controller.isMicOff && !controller.isMicOffByCall) {
                    controller.isMicOffByCall = true
                    UnityManager.getInstance().sendMessage(
                        "N2U_REQ_iflandService_ChangeUserMicState",
                        JsonUtil.toJson(MicState(UserRepository.getInstance(holder.controller.context).getMyUserIndex(), 1))
                    )
                }
            }
        } else {
            val controller = holder.controller
            // Only a mic this class muted for a call is restored; a mic the user turned off stays
            // off.
            if (controller.isMicOffByCall) {
                controller.isMicOffByCall = false
                val user = UserRepository.getInstance(controller.context).getMyInfoLiveData().value
                // MicState 2 is sent when there is no user info, when the user is master, or when
                // micAuth is not 1 and either room mic auth is not true or micAuth is 2. For
                // example, a non-master with micAuth 0 and room mic auth true gets no message.
                if (user == null || user.isMaster || (UserRepository.getInstance(holder.controller.context).roomMicAuthLiveData.value != true
                            || user.micAuth == 2) && user.micAuth != 1
                ) {
                    UnityManager.getInstance().sendMessage(
                        "N2U_REQ_iflandService_ChangeUserMicState",
                        JsonUtil.toJson(MicState(UserRepository.getInstance(holder.controller.context).getMyUserIndex(), 2))
                    )
                }
            }
        }
    }

    /**
     * Inserts content committed by an input method into the target view. It returns true only when
     * the view consumes all of it, since performReceiveContent returns null once nothing remains.
     */
    override fun onCommitContent(content: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        // flag 1 asks for read access to the content URI first
        if ((flags and 1) != 0) {
            try {
                // If read permission cannot be obtained, the content is rejected with false and
                // nothing is inserted.
                content.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The unwrapped platform object is stored in a copy of opts, so the caller's bundle is
            // left unchanged; when opts is null, a fresh bundle is made.
            val parcelable = content.unwrap() as Parcelable?
            val copy = if (extras == null) Bundle() else Bundle(extras)
            copy.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
            extras = copy
        }
        // The clip holds a single item, the content URI, labelled with the content's description.
        val data = ClipData(
            content.description,
            ClipData.Item(content.contentUri)
        )
        // The builder picks its implementation by SDK level (31 or higher) itself.
        val builder = ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(content.linkUri)
        builder.setExtras(extras)
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    /**
     * Each node the traversal enters is handed to target as a Consumer; nothing else happens here.
     */
    override fun head(node: Node, depth: Int) {
        @Suppress("UNCHECKED_CAST")
        val consumer = target as Consumer<Node>
        consumer.accept(node)
    }

    /**
     * Only the camera entry is handled, and other permission keys are skipped. A grant turns the
     * camera feature on in both the view model and preferences; a denial turns both off and shows
     * a toast.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        val fragment = target as KaraokeModeFragment
        for (entry in result.entries) {
            val key = entry.key
            val granted = entry.value
            if (key == "android.permission.CAMERA") {
                LogUtil.logDebug("[KaraokeModeFragment]", "[requestCameraPermission][result] granted : " + granted)
                if (granted) {
                    val cameraOn = fragment.viewModelRemoteControl.ifmeEnabled
                    cameraOn.postValue(true)
                    AppPreferences.setKaraokeIfmeStatus(true)
                    fragment.viewModelRemoteControl.cameraPermitted.postValue(true)
                    // Skips the denial steps below, so grant and denial updates never both run for
                    // one entry.
                    continue
                }
                val permissionGranted = fragment.viewModelRemoteControl.cameraPermitted
                permissionGranted.postValue(false)
                fragment.viewModelRemoteControl.ifmeEnabled.postValue(false)
                AppPreferences.setKaraokeIfmeStatus(false)
                Toast.makeText(fragment.activity, fragment.getString(R.string.karaoke_camera_permission), 0).show()
            }
        }
    }

    override fun configure(options: SentryOptions) {
        // target must be the DSN string; any other type makes this cast throw ClassCastException.
        options.dsn = target as String
    }

    override fun onClick(view: View) {
        // Banner clicks go to a static handler, with the dialog passed in as target.
        HomeBannerDialog.onBannerClicked(target as HomeBannerDialog, view)
    }
}
