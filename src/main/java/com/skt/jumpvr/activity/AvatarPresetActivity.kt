/*
 * Lets the user pick a recommended avatar preset from a horizontal list, enter a nickname, and
 * save that choice to the server before moving on to MainActivity. onCreate binds the layout and
 * requests the recommendation list. AvatarPresetObserver fills the adapter, may preselect a
 * position the server returns, and only then attaches scrollListener, which changes the selection
 * each time scrolling settles on a centred item. The current choice lives in recommendId,
 * movieUrl, avatarImageUrl and presetNumber, and both selection paths also rewrite the shared
 * IfmeCardViewModel.MOTION_LIST thumbnails. saveMySetRecommend sends recommendId and nickname, and
 * AvatarMyRecommendCallback records the result, then opens MainActivity either directly or after a
 * profile card dialog closes.
 */
package com.skt.jumpvr.activity

import analytics.AnalyticsParams
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import schedulers.SchedulerProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.AvatarRecommendAdapter
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ProfileCardDialog
import com.skt.jumpvr.model.dataset.AvatarRecommend
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.ClearOldVideoTask
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.KeyboardUtils
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.IfmeCardViewModel
import config.RemoteConfig
import app.databinding.AvatarPresetBinding
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import io.reactivex.disposables.Disposable
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import mainthread.MainThreadScheduler
import org.json.JSONException
import observer.RequestObserver
import java.lang.ref.WeakReference
import java.util.HashMap

class AvatarPresetActivity : BaseActivity() {

    /**
     * Set to this activity in onCreate; the nested listeners and callbacks use it as the Context
     * for intents, toasts and analytics.
     */
    var context: Context? = null

    lateinit var binding: AvatarPresetBinding
    lateinit var adapter: AvatarRecommendAdapter
    /**
     * Null until the recommend request answers with status 200; the scroll listener indexes it by
     * adapter position, so it must match the adapter's items.
     */
    var recommendList: ArrayList<AvatarRecommend.RecommendAvatarList>? = null
    /**
     * Changes only when the server preselects a preset, or when a user-driven settle (autoSelect
     * false) lands on a different id.
     */
    var lastRecommendId = ""
    /**
     * Empty means no preset chosen yet: saveMySetRecommend sends nothing while it is empty, and
     * the observer preselects only while it is empty.
     */
    var recommendId = ""
    var movieUrl = ""
    var avatarImageUrl = ""
    /**
     * One-based position as text, e.g. selectedIndex 0 gives "1".
     */
    var presetNumber = ""
    var layoutManager: LinearLayoutManager? = null
    /**
     * Created lazily on the first idle state and never attached to the list; it only locates the
     * child nearest the centre.
     */
    var snapHelper: SnapHelper? = null
    var scaleFactor = 1f
    /**
     * Stays true until the first user drag; after that, settled scrolls also update
     * lastRecommendId.
     */
    var autoSelect = true
    /**
     * Latest RecyclerView scroll state; saving is refused unless it is SCROLL_STATE_IDLE, so a
     * pick is never sent mid-fling.
     */
    var scrollState = 0
    /**
     * True from a 200 save response until that request's onComplete; while true, scroll settles
     * and delayed selection updates leave the chosen fields alone.
     */
    var saved = false
    /**
     * Toggled by onPause and onResume; most callbacks check it so they do no UI work while the
     * screen is in the background.
     */
    var isPaused = false

    /**
     * Bound to the layout through setPresetHandler; each method backs one save button.
     */
    interface PresetCallback {
        fun onStartPresetClick()
        fun onAvatarMyRoomClick()
    }

    val adapterListener = AvatarClickHandler(this)

    /** The preset list's click listener; AvatarPresetItemBinding reads its activity to scroll the list to the clicked preset. */
    class AvatarClickHandler(@JvmField val activity: AvatarPresetActivity) : AvatarRecommendAdapter.AvatarClickListener

    /**
     * Turns a settled scroll into a selection: the item nearest the centre becomes the current
     * preset, its data is bound, and the motion thumbnails are rebuilt.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            LogUtil.logDebug("AvatarPresetActivity", "Scroll state : $newState")
            scrollState = newState

            // A drag marks that the user has taken over, so later settles count as the user's own
            // choice.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                autoSelect = false
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (snapHelper == null) {
                    snapHelper = LinearSnapHelper()
                }
                // findSnapView gives the child nearest the centre of the layout manager's area;
                // with no child on screen it returns null and nothing changes.
                val centerView = snapHelper!!.findSnapView(layoutManager) ?: return
                val position = recyclerView.getChildAdapterPosition(centerView)
                // Guards against NO_POSITION (-1) and against a list shorter than the adapter.
                if (recommendList != null && position >= 0 && recommendList!!.size > position) {
                    val recommend = recommendList!![position]
                    if (!saved) {
                        recommendId = recommend.recommendId
                        movieUrl = recommend.movieUrl
                        avatarImageUrl = recommend.avatarImageUrl
                        binding.recommendAvatarList = recommend
                        adapter.selectAvatar(recommend)

                        // Each MOTION_LIST entry takes the thumbnail of the pose whose motionId
                        // equals its motionName. With no match, it falls back to the pose at the
                        // same index, or to null when the pose list is shorter. Example: poses [A,
                        // C] against entries [A, B, C] give A→A, B→poseList[1] (C's thumbnail),
                        // C→C. captureImagePath is cleared each time.
                        if (!recommend.poseList.isNullOrEmpty()) {
                            for (j in IfmeCardViewModel.MOTION_LIST.indices) {
                                val poseStyle = recommend.poseList?.firstOrNull { it.motionId == IfmeCardViewModel.MOTION_LIST[j].motionName }
                                LogUtil.logWarn("IfmeCardViewModel", "${IfmeCardViewModel.MOTION_LIST[j].motionName} : ${poseStyle?.poseThumbnailUrl}")
                                IfmeCardViewModel.MOTION_LIST[j].captureImagePath = ""
                                IfmeCardViewModel.MOTION_LIST[j].avatarImageUrl = poseStyle?.poseThumbnailUrl
                                if (poseStyle == null) {
                                    if (j < recommend.poseList.size) {
                                        IfmeCardViewModel.MOTION_LIST[j].avatarImageUrl = recommend.poseList?.get(j)?.poseThumbnailUrl
                                    }
                                }
                            }
                            // The whole rebuilt list is stored as JSON, so the stored copy always
                            // matches the latest selection.
                            AppPreferences.setAvatarMotionImage(JsonHelper.toJson(IfmeCardViewModel.MOTION_LIST))
                        }
                        adapter.notifyDataSetChanged()
                        // Read after selectAvatar, so it reflects the newly selected item;
                        // selectedIndex 2 gives "3".
                        presetNumber = "${adapter.selectedIndex + 1}"

                        if (lastRecommendId != recommendId && !autoSelect) {
                            lastRecommendId = recommendId
                        }
                    }
                }
            }
        }
    }

    /**
     * Used after a successful save with the dialog: when the profile card closes, MainActivity is
     * opened to enter the room, unless the screen was paused by then.
     */
    private class PresetDismissListener(private val ref: AvatarPresetActivity) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface) {
            if (!ref.isPaused) {
                // These extras repeat the direct path in AvatarMyRecommendCallback; both must be
                // changed together.
                val intent = Intent(ref.context, MainActivity::class.java)
                intent.putExtra("UNITY_MESSAGE", "N2U_REQ_ApplicationController_EnterRoom")
                intent.putExtra("UNITY_DATA", "")
                intent.putExtra("EnterRoomLaunchType", 1)
                intent.putExtra("UNITY_LOADING_TYPE", CommonConstant.LoadingType.MYROOM)
                ref.startActivity(intent)
                // Zero animation resources turn off the transition animation.
                ref.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * On any layout change, checks whether the soft keyboard is showing. If it is, it logs an
     * analytics event and shows the nickname cursor; if not, it clears the field's focus.
     */
    private class DrawerStateListener(private val ref: AvatarPresetActivity) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            if (KeyboardVisibilityEvent.isKeyboardVisible(ref)) {
                AnalyticsTracker.getInstance(ref.context).trackEvent(
                    "open_pop.keyboard",
                    AnalyticsParams().apply {
                        put("TITLE", "이름 변경")
                        // generateViewId returns a new value on each call, so this id differs on
                        // every event.
                        put("CONTENTS_ID", View.generateViewId())
                    })
                ref.binding.nicknameInput.isCursorVisible = true
            } else {
                // Losing focus fires PresetNicknameFocusListener, which hides the keyboard and
                // trims the text.
                ref.binding.nicknameInput.clearFocus()
            }
        }
    }

    /**
     * On focus loss, hides the keyboard, trims the nickname in place and hides the cursor; the
     * trim matches the one saveMySetRecommend applies.
     */
    private class PresetNicknameFocusListener(private val ref: AvatarPresetActivity) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, boolean: Boolean) {
            if (!boolean) {
                UIUtil.hideKeyboard(ref, ref.binding.nicknameInput)
                ref.binding.nicknameInput.setText(ref.binding.nicknameInput.text.toString().trim())
                ref.binding.nicknameInput.isCursorVisible = false
            }
        }
    }

    /**
     * Reference to the activity is weak, so a pending request does not hold it; each callback acts
     * only if it still exists, and all but onError also need it unpaused.
     */
    private class AvatarPresetObserver(parent: AvatarPresetActivity, private val context: Context?) : RequestObserver<RetrofitResponse<*>> {
        private val ref = WeakReference(parent)
        private val className = this::class.java.simpleName

        override fun onSubscribe(d: Disposable) {
            ref.get()?.takeIf { !it.isPaused }?.let {
                ActivityDialogs.showLoadingProgress(it)
            }
        }

        override fun onNext(response: RetrofitResponse<*>) {
            LogUtil.logDebug(className, "requestAvatarRecommend onNext $response")
            ref.get()?.takeIf { !it.isPaused }?.let { parent ->
                when (response.status) {
                    200 -> {
                        // A 200 status is taken to carry AvatarRecommend data.
                        parent.recommendList = (response.data as AvatarRecommend).recommendAvatarList
                        if (parent.recommendList?.isNotEmpty() == true) {
                            parent.adapter.replaceItems(parent.recommendList!!)
                            // A fresh horizontal manager replaces the one from onCreate and is
                            // stored in parent.layoutManager, because the scroll listener's snap
                            // lookup must use the manager actually attached.
                            parent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            parent.binding.avatarPresetList.layoutManager = parent.layoutManager
                            parent.binding.avatarPresetList.adapter = parent.adapter
                            // Server preselection applies only when a preset was saved before and
                            // nothing has been chosen on this screen yet.
                            if (AppPreferences.isAvatarPreset() && TextUtils.isEmpty(parent.recommendId)) {
                                val selectedAvatarPosition = (response.data as AvatarRecommend).selectedAvatarPosition.toInt()
                                LogUtil.logDebug(className, "onNext selectedAvatarPosition $selectedAvatarPosition")
                                // A negative position means the server chose nothing, which leads
                                // to the default preset number "1".
                                if (selectedAvatarPosition >= 0) {
                                    parent.recommendId = parent.recommendList!![selectedAvatarPosition].recommendId
                                    parent.lastRecommendId = parent.recommendId
                                    parent.movieUrl = parent.recommendList!![selectedAvatarPosition].movieUrl
                                    parent.avatarImageUrl = parent.recommendList!![selectedAvatarPosition].avatarImageUrl

                                    val recommend = parent.recommendList!![selectedAvatarPosition]
                                    parent.binding.recommendAvatarList = recommend
                                    parent.adapter.selectAvatar(recommend)

                                    if (!recommend.poseList.isNullOrEmpty()) {
                                        for (j in IfmeCardViewModel.MOTION_LIST.indices) {
                                            val poseStyle = recommend.poseList?.firstOrNull { it.motionId == IfmeCardViewModel.MOTION_LIST[j].motionName }
                                            LogUtil.logWarn("IfmeCardViewModel", "${IfmeCardViewModel.MOTION_LIST[j].motionName} : ${poseStyle?.poseThumbnailUrl}")
                                            IfmeCardViewModel.MOTION_LIST[j].captureImagePath = ""
                                            IfmeCardViewModel.MOTION_LIST[j].avatarImageUrl = poseStyle?.poseThumbnailUrl
                                            if (poseStyle == null) {
                                                if (j < recommend.poseList.size) {
                                                    IfmeCardViewModel.MOTION_LIST[j].avatarImageUrl = recommend.poseList?.get(j)?.poseThumbnailUrl
                                                }
                                            }
                                        }
                                        AppPreferences.setAvatarMotionImage(JsonHelper.toJson(IfmeCardViewModel.MOTION_LIST))
                                    }

                                    parent.adapter.notifyDataSetChanged()
                                    parent.presetNumber = selectedAvatarPosition.toString()
                                    // Selection is applied again after 100 ms, skipped if the
                                    // screen has paused or a save has succeeded in the meantime.
                                    parent.binding.root.postDelayed({
                                        if (!parent.isPaused && !parent.saved) parent.adapter.selectAvatar(parent.recommendList!![selectedAvatarPosition])
                                    }, 100)
                                } else {
                                    parent.binding.root.postDelayed({
                                        if (!parent.isPaused && !parent.saved) parent.presetNumber = "1"
                                    }, 100)
                                }
                            } else {
                                parent.binding.root.postDelayed({
                                    if (!parent.isPaused && !parent.saved) parent.presetNumber = "1"
                                }, 100)
                            }
                            // The listener is attached only after a non-empty list has been
                            // installed.
                            parent.binding.avatarPresetList.addOnScrollListener(parent.scrollListener)
                        }
                    }
                    else -> {
                        // Non-200 statuses are passed, with the activity, to the shared response
                        // handler.
                        RetrofitResponse.handleResponse(parent, response)
                    }
                }
            }
        }

        /**
         * Hides the progress even when paused, since it only needs the activity to still exist.
         */
        override fun onError(e: Throwable) {
            ref.get()?.let {
                ActivityDialogs.hideLoadingProgress()
                RetrofitResponse.handleError(context, e)
            }
        }

        /**
         * After the stream ends, presetNumber is derived again from the adapter's selectedIndex,
         * one-based, after 100 ms, unless the screen has paused or a save has succeeded.
         */
        override fun onComplete() {
            LogUtil.logDebug(className, "onComplete ")
            ref.get()?.takeIf { !it.isPaused }?.let {
                if (it.adapter.selectedIndex >= 0) {
                    it.binding.root.postDelayed({
                        if (!it.isPaused && !it.saved) it.presetNumber = (it.adapter.selectedIndex + 1).toString()
                    }, 100)
                }
            }
        }
    }

    /**
     * Handles the save request with a strong reference to the activity; showDialog picks between
     * the profile card dialog and opening MainActivity directly.
     */
    private class AvatarMyRecommendCallback(
        private val parent: AvatarPresetActivity,
        private val context: Context,
        private val showDialog: Boolean
    ) : RequestObserver<RetrofitResponse<*>> {

        override fun onSubscribe(d: Disposable) {
            ActivityDialogs.showLoadingProgress(parent)
        }

        /**
         * Resetting saved here lets scroll settles change the selection again after a successful
         * save.
         */
        override fun onComplete() {
            LogUtil.logDebug("AvatarPresetActivity", "onComplete ")
            parent.saved = false
            ActivityDialogs.hideLoadingProgressByKey(null)
        }

        override fun onNext(response: RetrofitResponse<*>) {
            LogUtil.logDebug("AvatarPresetActivity", "requestAvatarMySetRecommend onNext $response")
            if (!parent.isPaused) {
                when (response.status) {
                    200 -> {
                        // Freezes the selection fields so a late scroll settle cannot change what
                        // was just saved.
                        parent.saved = true
                        // The looper is the main one because results are observed on the main
                        // thread, so myLooper() is non-null here; ClearOldVideoTask receives the
                        // movieUrl that was saved.
                        Handler(Looper.myLooper()!!).post(ClearOldVideoTask(parent.movieUrl))
                        AppPreferences.setAvatarImagePath(parent.avatarImageUrl)
                        AppPreferences.setAvatarPreset(true)

                        // The change time is stored only when the data is a map holding
                        // lstChgDttm.
                        if (response.data != null && (response.data as Map<*, *>).containsKey("lstChgDttm")) {
                            AppPreferences.setLastChangeDttm((response.data as Map<*, *>)["lstChgDttm"] as String)
                        }

                        // True when the save came from the home button, false from the my-room
                        // button.
                        if (showDialog) {
                            val dialog = ProfileCardDialog(parent, parent.context)
                            dialog.loadAndShow()
                            dialog.setOnDismissListener(PresetDismissListener(parent))
                        } else {
                            val intent = Intent(parent.context, MainActivity::class.java)
                            intent.putExtra("UNITY_MESSAGE", "N2U_REQ_ApplicationController_EnterRoom")
                            intent.putExtra("UNITY_DATA", "")
                            intent.putExtra("EnterRoomLaunchType", 1)
                            intent.putExtra("UNITY_LOADING_TYPE", CommonConstant.LoadingType.MYROOM)
                            parent.startActivity(intent)
                            parent.overridePendingTransition(0, 0)
                        }
                    }
                    // Known failure statuses each get their own toast: 410 a prohibited nickname,
                    // 601 and 1602 invalid text, 1603 a duplicate id.
                    410 -> {
                        ToastManager.getInstance(parent.context).showToastResource(R.string.avatar_preset_prohibition_nickname_alert)
                    }
                    601, 1602 -> {
                        ToastManager.getInstance(parent.context).showToastResource(R.string.invalid_text)
                    }
                    1603 -> {
                        ToastManager.getInstance(parent.context).showToastResource(R.string.duplicated_id_alert)
                    }
                    else -> {
                        // Any other status goes to the shared handler.
                        RetrofitResponse.handleResponse(context, response)
                    }
                }
            }
        }

        /**
         * On error the progress is hidden, but saved keeps its value.
         */
        override fun onError(e: Throwable) {
            ActivityDialogs.hideLoadingProgressByKey(null)
            RetrofitResponse.handleError(context, e)
        }
    }

    /**
     * Both buttons call the same save and differ only in the showDialog flag.
     */
    val presetCallback = object : PresetCallback {
        /** Home button: saves the preset, shows the profile card, then opens the main screen. */
        override fun onStartPresetClick() {
            saveMySetRecommend(this@AvatarPresetActivity, true)
        }

        /** My-room button: saves the preset and enters the my room at once. */
        override fun onAvatarMyRoomClick() {
            saveMySetRecommend(this@AvatarPresetActivity, false)
        }
    }

    /**
     * Every touch first lets KeyboardUtils hide the keyboard when it falls outside the nickname
     * field; binding is set in onCreate before any touch can arrive.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        KeyboardUtils.hideKeyboardOnTouchOutside(binding.nicknameInput, ev)
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_avatar_preset)
        // The same remote flag also sets TEST_IFME_BTN in the VIEW_PRESET event below.
        binding.isLoggedIn = RemoteConfig.getInstance().getBoolean("test_show_ifme_edit")
        binding.setPresetHandler(presetCallback)
        binding.avatarImageView.setOnTouchListener(RoomObserver(this, 0))

        adapter = AvatarRecommendAdapter()
        adapter.listener = adapterListener
        // An initial manager and the still-empty adapter are attached now; the observer swaps the
        // manager once data arrives.
        binding.avatarPresetList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.avatarPresetList.adapter = adapter

        KeyboardVisibilityEvent.setEventListener(this, com.skt.jumpvr.activity.DrawerStateListener(this))
        binding.nicknameInput.onFocusChangeListener = PresetNicknameFocusListener(this)

        // Re-subscribes up to three times after an error; the work runs on the io scheduler, and
        // the callbacks run on the main thread.
        RetrofitClient.getClientWithToken(this).create(RetrofitService::class.java)
            .requestAvatarRecommend()
            .retry(3L)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(AvatarPresetObserver(this, context))

        // Logged as "ON" or "OFF" from the flag.
        val testIfmeButton = if (RemoteConfig.getInstance().getBoolean("test_show_ifme_edit")) "ON" else "OFF"
        try {
            AnalyticsTracker.getInstance(context).trackEvent(
                "VIEW_PRESET",
                AnalyticsParams().apply {
                    put("TEST_IFME_BTN", testIfmeButton)
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // A canceled back press falls through to the default handling; otherwise the key
                // is consumed.
                if (!event.isCanceled) {
                    if (waitClosing) {
                        waitClosing = false
                        waitForClosing()
                    } else {
                        finishApp()
                    }
                    return true
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Set before the toasts are cancelled, so pending request callbacks see the pause at once.
        isPaused = true
        ToastManager.getInstance(context).cancelAll()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    /**
     * Checks run in order: an empty trimmed nickname shows a toast; with no recommendId, or while
     * the list is scrolling, the method returns without saving or any message. Example: "  Sam "
     * is sent as "Sam", and "   " gives the toast.
     */
    fun saveMySetRecommend(context: Context, showDialog: Boolean) {
        val nickname = binding.nicknameInput.text.toString().trim()
        if (TextUtils.isEmpty(nickname)) {
            ToastManager.getInstance(this.context).showToastResource(R.string.msg_error_nick5)
            return
        }
        if (TextUtils.isEmpty(recommendId)) return
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) return

        // The request body holds only the chosen recommendId and the trimmed nickname.
        val param = HashMap<String, String>()
        param["recommendId"] = recommendId   //추천아바타번호
        param["nickname"] = nickname
        RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
            .requestAvatarMySetRecommend(param)
            .retry(3L)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(AvatarMyRecommendCallback(this, context, showDialog))
    }

    companion object {
        @JvmField
        var DEFAULT_COUNT = 3
    }
}
