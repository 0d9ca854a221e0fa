/*
 * Hosts one talk-editing fragment chosen by a subclass and turns the fragment's TalkEventListener
 * callbacks into activity results and navigation. onCreate asks getTalkFragment for a keyboard
 * hint and a fragment, and closes the activity before any layout is set if no fragment comes back.
 * The fragment is added to R.id.full_wrap and marked as the primary navigation fragment, which
 * onBackPressed later reads to decide whether back closes the screen. The setTalkResultOk methods
 * only set the result intent, while the show* methods start another screen that takes over the
 * result and then finish this one.
 */
package com.skt.jumpvr.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentTransaction
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.ProfileTalkBaseFragment
import com.skt.jumpvr.fragment.TalkEventListener
import com.skt.jumpvr.model.talk.ReplyValues
import com.skt.jumpvr.model.talk.TalkValues
import com.skt.jumpvr.model.talk.getIntentWithReplyValues
import com.skt.jumpvr.model.talk.getIntentWithTalkValues
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.bindTouchListener

abstract class ProfileTalkBaseActivity : BaseActivity(), TalkEventListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first value only picks the keyboard state below, and null is treated like false.
        val (hideKeyboard, talkFragment) = getTalkFragment(intent)
        // A null fragment means the subclass could not build one from the intent, so the activity
        // finishes without setting a layout.
        if (null == talkFragment) {
            finish()
            return
        }

        setContentView(R.layout.profile_talk_activity)

        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.full_wrap, talkFragment, null as String?)
        // onBackPressed finds the fragment through this setting, not through the container id.
        transaction.setPrimaryNavigationFragment(talkFragment)
        transaction.commit()

        val closeButton: View = requireViewById(R.id.detail_close)
        val topBackground: View = requireViewById(R.id.detail_top_padding)
        val bottomBackground: View = requireViewById(R.id.detail_bottom_padding)

        bindTouchListener(findViewById<View>(R.id.full_wrap), 1)
        bindTouchListener(closeButton, 1)
        bindTouchListener(topBackground, 1)

        // Returning CONSUMED replaces the default inset handling of the three views below, so they
        // do not apply the window insets themselves.
        val insetsListener = OnApplyWindowInsetsListener { _, _ ->
            WindowInsetsCompat.CONSUMED
        }

        ViewCompat.setOnApplyWindowInsetsListener(bottomBackground, insetsListener)
        ViewCompat.setOnApplyWindowInsetsListener(closeButton, insetsListener)
        ViewCompat.setOnApplyWindowInsetsListener(topBackground, insetsListener)

        window?.run {
            statusBarColor = getColor(R.color.jv_98)
            // For example, hideKeyboard true gives ADJUST_RESIZE with STATE_HIDDEN, while false or
            // null gives ADJUST_RESIZE with STATE_VISIBLE, so the keyboard opens with the screen.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or when (hideKeyboard) {
                true -> WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                else -> WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            })

            // The light status bar flag asks for dark status bar icons over the status bar colour,
            // and requestApplyInsets dispatches the insets again after the flags change.
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = flags
            decorView.requestApplyInsets()
        }
    }

    override fun onBackPressed() {
        val talkFragment = supportFragmentManager.primaryNavigationFragment

        // Back is passed on only when the primary fragment is missing, is another type, or reports
        // isTalkWriteAllowed as false; otherwise the press is swallowed and the activity stays
        // open.
        if (talkFragment !is ProfileTalkBaseFragment || !talkFragment.isTalkWriteAllowed()) {
            super.onBackPressed()
        }
    }

    /**
     * Sets both refresh flags plus the share key and the talk and reply numbers to highlight and
     * scroll to, so the caller can refresh and position its list; only the result is set and the
     * activity stays open.
     */
    override fun setTalkResultOk(
        talkShareKey: String?,
        highlightTalkNo: Long,
        highlightTalkReplyNo: Long,
        scrollTalkNo: Long,
        scrollTalkReplyNo: Long,
    ) {
        LogUtil.logInfo(TAG, "setTalkResultOk:$talkShareKey:$highlightTalkNo:$highlightTalkReplyNo:$scrollTalkNo:$scrollTalkReplyNo")
        setResult(RESULT_OK, Intent().apply {
            putExtra("NeedRefreshProfile", true)
            putExtra("NeedRefreshTalk", true)
            putExtra("TalkShareKey", talkShareKey)
            putExtra("TalkHighlightTalkNo", highlightTalkNo)
            putExtra("TalkHighlightTalkReplyNo", highlightTalkReplyNo)
            putExtra("TalkScrollTalkNo", scrollTalkNo)
            putExtra("TalkScrollTalkReplyNo", scrollTalkReplyNo)
        })
    }

    /**
     * Sets the same two refresh flags with no share key or position extras.
     */
    override fun setTalkResultOk() {
        LogUtil.logInfo(TAG, "setTalkResultOk")
        setResult(RESULT_OK, Intent().apply {
            putExtra("NeedRefreshProfile", true)
            putExtra("NeedRefreshTalk", true)
        })
    }

    override fun talkFinish() {
        LogUtil.logInfo(TAG, "talkFinish")
        finish()
    }

    override fun showTalkModify(talk: TalkValues?) {
        LogUtil.logInfo(TAG, "showTalkModify:$talk")
        // setFlags replaces any flags already on the returned intent, and FORWARD_RESULT passes
        // the result owed to this activity's caller on to the new screen, so this one finishes
        // right after starting it.
        val intentTalkWrite: Intent = getIntentWithTalkValues(this, talk).setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intentTalkWrite)
        finish()
    }

    override fun showReplyWrite(reply: ReplyValues?) {
        LogUtil.logInfo(TAG, "showReplyWrite:$reply")
        // Uses the same result hand-over as showTalkModify, but builds the intent from reply
        // values.
        val intentReplyWrite: Intent = getIntentWithReplyValues(this, reply).setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intentReplyWrite)
        finish()
    }

    override fun showReplyModify(reply: ReplyValues?) {
        LogUtil.logInfo(TAG, "showReplyModify")
        // Same hand-over and finish as showReplyWrite.
        val intentReplyModify: Intent = getIntentWithReplyValues(this, reply).setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intentReplyModify)
        finish()
    }

    /**
     * Subclasses read the intent and return the keyboard hint and the fragment, or a null fragment
     * to close the activity.
     */
    abstract fun getTalkFragment(intent: Intent?): Pair<Boolean?, ProfileTalkBaseFragment?>

    companion object {
        const val DEFAULT_FLAG = 0

        private val TAG: String = ProfileTalkBaseActivity::class.java.simpleName
    }
}
