/*
 * Provides a base activity that other screens extend, gathering shared behaviour: a point-shop
 * launch whose result goes to a one-shot listener, an app-exit dialog driven by two LiveData
 * flags, a queue of actions held until the next resume, web-view launching, a watermark overlay
 * and full app shutdown. Most state moves through lifecycle callbacks. onCreate records the class
 * name, applies system UI flags and builds the LandLink. onResume attaches the watermark and
 * registers the activity with ActivityDialogs and the NotiManager, and onPause detaches the
 * watermark so the next resume rebuilds it. Deferred actions wait in a list and a keyed map until
 * an on-demand lifecycle observer sees ON_RESUME.
 */
package com.skt.jumpvr.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.LandLink
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.AppFinishDialog
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.fragment.TextOverlayView
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NotiManager
import com.skt.jumpvr.util.NotiManagerHolder
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.util.ToastManager
import listener.PointShopResultListener
import app.player.MRLisController
import app.prefs.SessionManager
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.system.exitProcess

open class BaseActivity : AppCompatActivity() {
    /**
     * Set from getLocalClassName() in onCreate and only used to tag log lines, so it is null in
     * anything logged before onCreate.
     */
    private var localClassName: String? = null
    /**
     * Non-null only between a resume that built or re-attached the overlay and the next onPause,
     * which removes the view and clears this.
     */
    private var watermarkView: TextOverlayView? = null
    /**
     * Created in init() during onCreate, and onDestroy calls dismissDialog on it.
     */
    @JvmField var landLink: LandLink? = null
    /**
     * waitForClosing sets this back to true two seconds after it is called.
     */
    @JvmField var waitClosing: Boolean = true
    /**
     * The no-argument Handler binds to the looper of the constructing thread, which for an
     * activity is the main thread, so posted work runs on the UI thread.
     */
    var uiHandler = Handler()

    /**
     * True while the app-exit dialog is shown. It is handed to AppFinishDialog, and
     * isShowAppFinishDialog reads it.
     */
    private val isShowAppFinishDialogLiveData = MutableLiveData<Boolean>(false)

    /**
     * Pulsed true then false by postDismissAppFinishDialog to ask the dialog to close. It is also
     * shared with AppFinishDialog.
     */
    private val requestDismissAppFinishDialogLiveData = MutableLiveData<Boolean>(false)

    /**
     * Pending resume actions keyed by caller-chosen keys. A second action under the same key
     * replaces the first.
     */
    private var ensureResumeActionDict: MutableMap<Any?, Runnable?>? = null
    /**
     * Pending unkeyed resume actions in insertion order. These three fields stay null while
     * nothing is pending and are created lazily by ensureResumeAction.
     */
    private var ensureResumeActionList: MutableList<Runnable?>? = null
    private var ensureResumeActionObserver: LifecycleEventObserver? = null
    private var pointShopLauncherListener: PointShopResultListener<Boolean?, Long?, Long?, Boolean?>? =
        null

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    lateinit var pointShopLauncher: ActivityResultLauncher<Intent>

    init {
        pointShopLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result -> this.onPointShopResult(result) })
    }

    private fun checkFinishApp() {
        if ((this is IntroActivity).not() && (this is LinkCheckActivity).not()) {
            LogUtil.logDebug(TAG, "activity: " + localClassName)
            return
        }
        LogUtil.logDebug(TAG, "checkFinishApp " + localClassName)
        finishAffinity()
    }

    private fun init() {
        landLink = LandLink(this)
    }

    private fun postDismissAppFinishDialog() {
        // Observers active at the time receive true and then false synchronously. The stored value
        // ends at false, so showAppFinishDialogIfNeeded is not blocked afterwards.
        this.requestDismissAppFinishDialogLiveData.setValue(true)
        this.requestDismissAppFinishDialogLiveData.setValue(false)
    }

    /**
     * Removes the observer first, so the queue is served once per wait, and drains unkeyed actions
     * in insertion order before the keyed ones. HashMap gives no order among keyed actions. Both
     * containers are then set to null, so a later ensureResumeAction starts a fresh queue and a
     * fresh observer.
     */
    private fun runResumeActions(source: LifecycleOwner) {
        var l: Int?
        var d: Int?
        if (this.ensureResumeActionObserver != null) {
            LogUtil.logDebug(TAG, "::era:or")
            source.lifecycle.removeObserver(this.ensureResumeActionObserver!!)
            this.ensureResumeActionObserver = null
        }
        if (this.ensureResumeActionList != null) {
            val stringBuilder: StringBuilder = java.lang.StringBuilder().append("::era:lr:")
            val ensureResumeActionList: MutableList<Runnable?>? = this.ensureResumeActionList
            l = if (ensureResumeActionList != null) ensureResumeActionList.size else 0
            LogUtil.logDebug(TAG, stringBuilder.append(l).toString())
            this.ensureResumeActionList!!.forEach { run: Runnable? -> run!!.run() }
            this.ensureResumeActionList = null
        }
        if (this.ensureResumeActionDict != null) {
            val stringBuilder2: StringBuilder = java.lang.StringBuilder().append("::era:dr:")
            val ensureResumeActionDict: MutableMap<Any?, Runnable?>? = this.ensureResumeActionDict
            d = if (ensureResumeActionDict != null) ensureResumeActionDict.size else 0
            LogUtil.logDebug(TAG, stringBuilder2.append(d).toString())
            this.ensureResumeActionDict!!.values.forEach { run: Runnable? -> run!!.run() }
            this.ensureResumeActionDict = null
        }
    }

    fun onBackButtonClick(v: View?) {
        // Sends a synthetic back-key release through the normal key dispatch, so an activity's key
        // handling can consume it. Only when nothing consumes it does this fall back to
        // onBackPressed.
        if (!dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) {
            onBackPressed()
        }
    }

    private fun onPointShopResult(result: ActivityResult) {
        LogUtil.logDebug(TAG, "ActivityResult : " + result)
        // Any result code other than RESULT_OK leaves the listener in place until the next
        // openPointShopForCharge replaces it.
        if (result.resultCode == RESULT_OK) {
            val isPurchaseSuccess =
                result.data!!.getBooleanExtra(
                    "external_linkage_purchase",
                    false
                )
            val stoneAmt = result.data!!.getLongExtra("result_stn_amt", 0)
            val pointAmt = result.data!!.getLongExtra("result_point_amt", 0)
            LogUtil.logDebug(
                TAG,
                "isPurchaseSuccess : " + isPurchaseSuccess + " , stoneAmt : " + stoneAmt + " , pointAmt : " + pointAmt
            )
            if (pointShopLauncherListener != null) {
                // If the listener throws, the exception is rethrown wrapped in a RuntimeException
                // and the listener is not cleared.
                try {
                    pointShopLauncherListener!!.accept(
                        isPurchaseSuccess,
                        stoneAmt,
                        pointAmt
                    )
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
                // Cleared so that a later result cannot reach the same listener twice.
                pointShopLauncherListener = null
            }
        }
    }


    fun openPointShopForCharge(
        clickPath: String?,
        listener: PointShopResultListener<Boolean?, Long?, Long?, Boolean?>?
    ) {
        LogUtil.logDebug(TAG, "openPointShopForCharge")
        // Only one listener is held at a time, so a second call before the first result arrives
        // overwrites it. The result comes back through pointShopLauncher to onPointShopResult.
        pointShopLauncherListener = listener
        val intent = Intent(this, PointShopActivity::class.java)
        intent.putExtra("CLICK_PATH", clickPath)
        pointShopLauncher.launch(intent)
    }

    fun getIsShowAppFinishDialogLiveData(): LiveData<Boolean> {
        return isShowAppFinishDialogLiveData
    }

    val isShowAppFinishDialog: Boolean
        get() = this.isShowAppFinishDialogLiveData.getValue() == true

    private fun showAppFinishDialogIfNeeded() {
        // Returns early when a dialog is already showing or a dismiss is pending;
        // the check further down decides whether a new dialog is shown.
        if (isShowAppFinishDialog || requestDismissAppFinishDialogLiveData.getValue() == true) {
            return
        }
        // The analytics event is recorded before the dialog is built and also when the later check
        // stops the show.
        AnalyticsTracker.getInstance(this).trackEvent("VIEW_APP_EXIT_POPUP", null)
        val dialog = AppFinishDialog(
            isShowAppFinishDialogLiveData,
            requestDismissAppFinishDialogLiveData
        )
        // The anonymous object overrides nothing, so it relies on default implementations in
        // AppFinishListener.
        dialog.listener =
            object : AppFinishDialog.AppFinishListener {
            }
        val fragmentManager = this.supportFragmentManager
        // Show only while no finish dialog is shown and no dismiss is pending
        val isShowLiveData = dialog.isShowingFinish
        if (isShowLiveData != null && isShowLiveData.value == false) {
            val requestDismissLiveData = dialog.callDismiss
            if (requestDismissLiveData == null || requestDismissLiveData.value != true) {
                dialog.show(
                    fragmentManager,
                    "AppFinishDialog"
                )
            }
        }
    }

    fun dismissAppFinishDialog() {
        // LiveData.setValue must run on the main thread, so both public entry points hop there
        // through runOnUiThread.
        this.runOnUiThread { postDismissAppFinishDialog() }
    }

    fun showAppFinishDialog() {
        this.runOnUiThread { showAppFinishDialogIfNeeded() }
    }

    fun getLocalViewModelStoreOwner(): ViewModelStoreOwner {
        // The activity itself acts as the ViewModelStoreOwner, so ViewModels obtained through this
        // share the activity's lifetime.
        return this
    }

    fun ensureResumeAction(action: Runnable?) {
        // Goes to the unkeyed list, so repeated calls pile up rather than replace each other.
        this.ensureResumeAction(null, action)
    }

    // Runs the action right away when resumed, otherwise queues it until the next ON_RESUME
    fun ensureResumeAction(key: Any?, action: Runnable?) {
        var i: Int?
        var l: Int?
        if (action == null) {
            LogUtil.logDebug(TAG, "::era:nr")
            return
        }
        val currentState: Lifecycle.State = this.lifecycle.currentState
        // In DESTROYED the action is dropped without running and without logging.
        if (currentState != Lifecycle.State.DESTROYED) {
            if (!currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // One observer serves every queued action. It posts the drain through uiHandler
                // instead of running it inside the lifecycle callback.
                if (this.ensureResumeActionObserver == null) {
                    LogUtil.logDebug(TAG, "::era:oc")
                    val observer =
                        LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
                            if (event === Lifecycle.Event.ON_RESUME) {
                                uiHandler.post { runResumeActions(source) }
                            }
                        }
                    this.ensureResumeActionObserver = observer
                    this.lifecycle.addObserver(observer)
                }
                if (key == null) {
                    if (this.ensureResumeActionList == null) {
                        LogUtil.logDebug(TAG, "::era:lc")
                        this.ensureResumeActionList = ArrayList()
                    }
                    this.ensureResumeActionList!!.add(action)
                } else {
                    if (this.ensureResumeActionDict == null) {
                        LogUtil.logDebug(TAG, "::era:dc")
                        this.ensureResumeActionDict = HashMap()
                    }
                    this.ensureResumeActionDict!!.put(key, action)
                }
                val stringBuilder: StringBuilder = java.lang.StringBuilder().append("::era:l(")
                if (this.ensureResumeActionList != null) {
                    l = this.ensureResumeActionList!!.size
                } else {
                    l = 0
                }
                val sb: StringBuilder = stringBuilder.append(l).append("):d(")
                if (this.ensureResumeActionDict != null) {
                    i = this.ensureResumeActionDict!!.size
                } else {
                    i = 0
                }
                LogUtil.logDebug(TAG, sb.append(i).append(")").toString())
                return
            }
            // Reached only when the state is at least RESUMED, so the action runs at once on the
            // calling thread.
            action.run()
            return
        }
    }

    fun removeEnsureResumeAction(key: Any?) {
        var i: Int?
        var l: Int?
        if (key == null) {
            LogUtil.logDebug(TAG, "::rra:nn")
            return
        }
        if (this.ensureResumeActionDict == null) {
            LogUtil.logDebug(TAG, "::rra:nd")
        } else if (this.ensureResumeActionDict!!.containsKey(key)) {
            this.ensureResumeActionDict!!.remove(key)
            LogUtil.logDebug(TAG, "::rra:rk")
            // Setting the emptied map to null lets runResumeActions skip it. The observer stays
            // registered even if nothing remains queued.
            if (this.ensureResumeActionDict!!.isEmpty()) {
                LogUtil.logDebug(TAG, "::rra:dd")
                this.ensureResumeActionDict = null
            }
        } else {
            LogUtil.logDebug(TAG, "::rra:nk")
        }
        // Logs the remaining list and map sizes, with 0 for a container that is null.
        val stringBuilder: StringBuilder = java.lang.StringBuilder().append("rra:l(")
        if (this.ensureResumeActionList != null) {
            l = this.ensureResumeActionList!!.size
        } else {
            l = 0
        }
        val sb: StringBuilder = stringBuilder.append(l).append("):d(")
        if (this.ensureResumeActionDict != null) {
            i = this.ensureResumeActionDict!!.size
        } else {
            i = 0
        }
        LogUtil.logDebug(TAG, sb.append(i).append(")").toString())
    }

    fun initBackButton(backBtnResId: Int) {
        val backBtn = findViewById<View?>(backBtnResId)
        // Screens without this view id are silently left without a back handler.
        if (backBtn == null) {
            return
        }
        backBtn.setOnClickListener { v -> onBackButtonClick(v) }
    }

    fun setSystemUiMode() {
        // MainActivity keeps its own system UI settings and skips all of this.
        if (this is MainActivity) {
            return
        }
        window.getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Both window changes clear bits; neither sets one. setWindowFlag goes through the window
        // attributes, and the second call clears flags directly.
        setWindowFlag(this, 67108864, false)
        window.clearFlags(2097280)
    }

    fun startWebView(url: String?, title: String?) {
        // The shorter overloads fill missing flags with false and pass through to the
        // five-argument form. That form adds orientation 3, no request type and no launcher.
        startWebView(url, title, false, false, false)
    }

    fun waitForClosing() {
        // Sets waitClosing back to true two seconds later and shows the close-app toast at once.
        uiHandler.postDelayed({ waitClosing = true }, 2000L)
        ToastManager.getInstance(this).showToastResource(R.string.popup_close_app)
    }

    fun startWebView(url: String?, title: String?, showCloseButton: Boolean) {
        startWebView(url, title, showCloseButton, false, false)
    }

    fun startWebView(url: String?, title: String?, showCloseButton: Boolean, showScrollBar: Boolean) {
        startWebView(url, title, showCloseButton, showScrollBar, false)
    }

    fun startWebView(
        url: String?,
        title: String?,
        showCloseButton: Boolean,
        showScrollBar: Boolean,
        showProgressBar: Boolean
    ) {
        startWebView(url, title, showCloseButton, showScrollBar, showProgressBar, 3, null, null)
    }

    fun startWebView(
        url: String?,
        title: String?,
        showCloseButton: Boolean,
        showScrollBar: Boolean,
        showProgressBar: Boolean,
        scrrenOrientation: Int,
        requestType: String?,
        activityResult: ActivityResultLauncher<Intent>?
    ) {
        val intent = Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra("WEBVIEW_TITLE", title)
        intent.putExtra("WEB_VIEW_URL", url)
        intent.putExtra("WEB_CLOSE_BUTTON", showCloseButton)
        intent.putExtra("WEB_SCROLL_BAR", showScrollBar)
        intent.putExtra("WEB_PROGRESS_BAR", showProgressBar)
        intent.putExtra("WEB_SCREEN_ORIENTATION", scrrenOrientation)
        intent.putExtra("WEB_REQUEST_TYPE", requestType)
        // When a launcher is given, its registered callback receives the web view's result.
        // Otherwise the activity is started with no result expected.
        if (activityResult != null) {
            activityResult.launch(intent, null)
        } else {
            startActivity(intent)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before any other step so that the logs in later lifecycle callbacks can name the
        // concrete subclass.
        localClassName = getLocalClassName()
        LogUtil.logDebug(TAG, "onCreate() $localClassName")
        setSystemUiMode()
        // LandLink is created only after super.onCreate and the window setup have run.
        init()
    }

    public override fun onResume() {
        super.onResume()
        LogUtil.logDebug(TAG, "onResume() " + localClassName)
        // onPause removed the overlay and nulled it, so a normal resume takes the build path of
        // initWatermarkView.
        initWatermarkView()
        ActivityDialogs.setActivity(this)
        val util: NotiManager? = NotiManagerHolder.notiManager
        // The !! throws if NotiManagerHolder has no NotiManager yet. Otherwise the NotiManager's
        // context is pointed at the foreground activity on every resume.
        util!!.context = this
    }

    public override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        val stringBuilder = java.lang.StringBuilder()
        stringBuilder.append("onSaveInstanceState(): ").append(savedInstanceState).append(",")
        LogUtil.logDebug(TAG, stringBuilder.append(this.localClassName).toString())
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val stringBuilder = java.lang.StringBuilder()
        stringBuilder.append("onRestoreInstanceState(): ").append(savedInstanceState).append(",")
        LogUtil.logDebug(TAG, stringBuilder.append(this.localClassName).toString())
    }

    public override fun onPause() {
        super.onPause()
        val stringBuilder = java.lang.StringBuilder()
        stringBuilder.append("onPause() ")
        LogUtil.logDebug(TAG, stringBuilder.append(this.localClassName).toString())

        // Detaching the overlay on pause means it is rebuilt on resume, so user or zone details
        // that changed in between are picked up.
        if ((watermarkView == null).not()) {
            try {
                val activityContentView = watermarkView!!.getActivityContentView()

                (activityContentView as ViewGroup).removeView(watermarkView!!.inflatedView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        watermarkView = null
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val stringBuilder = java.lang.StringBuilder()
        stringBuilder.append("onNewIntent() ")
        LogUtil.logDebug(TAG, stringBuilder.append(this.localClassName).toString())
    }

    public override fun onDestroy() {
        super.onDestroy()

        // Copied into a local so the null check and the call see the same reference.
        val landLink = this.landLink
        if (landLink != null) {
            landLink.dismissDialog()
        }
        LogUtil.logDebug(TAG, StringBuilder().append("onDestroy() ").append(this.localClassName).toString())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val stringBuilder = java.lang.StringBuilder()
        stringBuilder.append("onConfigurationChanged(): ").append(newConfig.orientation).append(",")
        LogUtil.logDebug(TAG, stringBuilder.append(this.localClassName).toString())
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtil.logDebug(TAG, "onRequestPermissionsResult : " + requestCode + ", " + permissions.size)
        // grantResults is indexed in step with permissions, one result per requested permission.
        for (i in permissions.indices) {
            LogUtil.logDebug(
                TAG,
                "onRequestPermissionsResult : " + requestCode + ", " + permissions[i] + ", " + grantResults[i]
            )
        }
        // Only the first permission is checked. When the system says no rationale should be shown
        // for it, the request code goes to PermissionUtil.shouldShowRationale.
        if (permissions.isNotEmpty() && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
            PermissionUtil.shouldShowRationale(this, requestCode)
        }
    }

    fun initWatermarkView() {
        if (watermarkView == null) {
            val serverType = SessionManager.getInstance(this).menuData.serverType
            // Server type 0 gets no watermark at all. Types other than 1 and 2 still get one, only
            // without a server label.
            if (serverType != 0) {
                // Every fragment starts with a newline, and replaceFirst later strips the leading
                // one. For example, type 1 for guest user 42 yields "DEV", then "42 (GUEST)" on
                // the next line, and so on.
                var watermarkStr = ""
                when (serverType) {
                    1 -> {
                        watermarkStr += "\nDEV"
                    }

                    2 -> {
                        watermarkStr += "\nSTAGE"
                    }
                }
                UserRepository.getInstance(this)
                watermarkStr += "\n" + UserRepository.getInstance(this).getMyUserIndex()

                if (UserRepository.getInstance(this).isGuestUser()) {
                    watermarkStr += " (GUEST)"
                }
                watermarkStr += "\n4.2.2.1060"
                watermarkStr += "\nzone : ${SessionManager.getInstance(this).zoneCode}, ${
                    SessionManager.getInstance(
                        this
                    ).zoneCountryCode
                }"
                if (!TextUtils.isEmpty(SessionManager.getInstance(this).menuData.connZoneCd)) {
                    watermarkStr += " (${SessionManager.getInstance(this).menuData.connZoneCd})"
                }
                watermarkStr += "\nLocale : ${Locale.getDefault()}"
                // The overlay is built only when the menu data enables it. A constructor failure
                // is swallowed and leaves the field null, so the next resume tries again.
                if (SessionManager.getInstance(this).menuData.isShowWatermark) {
                    try {
                        watermarkView = TextOverlayView(
                            this,
                            watermarkStr.replaceFirst("\\n".toRegex(), "")
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            // The view is removed before being added again, because addView throws when the child
            // already has a parent. If it had no parent, the removal only logs an exception.
            try {
                val activityContentView = watermarkView!!.getActivityContentView()

                (activityContentView as ViewGroup).removeView(watermarkView!!.inflatedView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // -1 and -1 are MATCH_PARENT, so the overlay covers the whole content view.
            val layoutParams = FrameLayout.LayoutParams(-1, -1)
            try {
                val activityContentView2 = watermarkView!!.getActivityContentView()

                (activityContentView2 as ViewGroup).addView(watermarkView!!.inflatedView, layoutParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun finishApp() {
        LogUtil.logError(TAG, "finishApp")
        ToastManager.getInstance(this).cancelAll()
        AnalyticsTracker.getInstance(this).trackEvent("CLOSE_APP", null)
        // Tears down the player controller with the application context before the activities are
        // finished.
        MRLisController.getInstance(applicationContext).destroy()
        // 전체 activity destroy
        ActivityCompat.finishAffinity(this)
        // exitProcess ends the process, so nothing after this runs and no later lifecycle
        // callbacks can be relied on.
        exitProcess(0)
    }


    /** The embedded finish dialog's listener: the activity its buttons close. */
    class AppFinishCallback(@JvmField val activity: BaseActivity) : AppFinishDialog.AppFinishListener

    companion object {
        private const val TAG = "BaseActivity"
        private var commonTextDialog: TextDialog2? = null

        /**
         * Sets or clears the given bits in the window's layout flags and writes the attributes
         * back, since the window applies changes only when setAttributes is called. For example,
         * flags 0b110 with bits 0b100 and on=false becomes 0b010.
         */
        @JvmStatic
        fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
            val win = activity.window
            val winParams = win.attributes
            if (on) {
                winParams.flags = winParams.flags or bits
            } else {
                winParams.flags = winParams.flags and bits.inv()
            }
            win.attributes = winParams
        }
    }
}
