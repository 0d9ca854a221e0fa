/*
 * Shows an edge-to-edge dialog for writing a new comment or reply, or for editing one. onCreate
 * fills the fields from the fragment arguments before onCreateView builds the text field, so the
 * field's hint and starting text come from them. onCreateView also adds the text watchers and
 * filter and pads the root view by the bar and keyboard insets. onResume focuses the field and
 * raises the keyboard after a delay. Send disables input, logs new writes only and runs
 * CommentWriteCoroutine; hideKeyboard closes the keyboard and dismisses the dialog.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsParams
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.IflandTextUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ext.BlankLineTrimmingWatcher
import com.skt.jumpvr.util.ext.MaxLineWatcher
import app.databinding.DialogCommentReplyInputBinding
import kotlinx.coroutines.launch

class CommentReplyInputDialog: DialogFragment () {

    /**
     * Set in onCreateView; clickListener, lineCountProvider and hideKeyboard all read it, so none
     * may run before the view is built.
     */
    lateinit var binding : DialogCommentReplyInputBinding

    private val clickListener = ClickListener { v ->
        if (DeviceUtil.isDoubleClickDefault()) return@ClickListener
        when(v.id) {
            R.id.ivBack -> hideKeyboard()
            R.id.buttonInput -> {
                // inputEnabled is a nullable binding variable, hence the comparison with true.
                // onWriteStart sets it to false, so later taps do nothing until something sets it
                // back to true.
                if (binding.inputEnabled == true) {
                    // The text is captured before onWriteStart runs, and this local copy is what
                    // the write sends.
                    val inputText = binding.inputField.text.toString()
                    onWriteStart()
                    // The qualified name reaches the field that the local above shadows. That
                    // field holds the starting text from the arguments, so a non-empty starting
                    // text means an existing comment is being edited.
                    val isEditText = this@CommentReplyInputDialog.inputText.isNotEmpty()

                    // Only new comments and replies are logged; edits skip the event.
                    if (!isEditText) {
                        AnalyticsTracker.getInstance(context).trackEvent(
                            "TAP_SHORTS_COMMENT_SEND",
                            AnalyticsParams().apply {
                                put("SHORTS_ID", postNo)
                                put("WRITE_USER_ID", writerUserIdx)
                                put(
                                    "COMMENT_TYPE",
                                    if (isCommentReply) "CREATE_REPLY" else "CREATE_COMMENT"
                                )
                            }
                        )
                    }

                    // The write runs in the dialog's scope; on success its collector closes the
                    // keyboard, which also dismisses the dialog.
                    lifecycleScope.launch {
                        CommentWriteCoroutine(this@CommentReplyInputDialog, isEditText, inputText)()
                    }
                }
            }
        }
    }
    /**
     * Disables the field and send button through the binding before the write is launched.
     */
    protected open fun onWriteStart() {
        binding.inputEnabled = false
    }
    /**
     * Uses requireContext, so calling it after the dialog has detached throws
     * IllegalStateException.
     */
    fun showError(result: RetrofitResponse<Any>) {
        ActivityDialogs.showRespToast(requireContext(), result)
    }

    /**
     * These fields are overwritten from the arguments in onCreate, so values assigned before then
     * are lost. A missing key yields 0, false or an empty string.
     */
    var isCommentReply: Boolean = false
    var writerUserIdx: Int = 0
    var postNo: Long = 0
    var commentNo: Long = 0
    var commentReplyNo: Long = 0
    var inputText: String = ""
    var hintText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog) // 다이얼로그 전체 스타일 : 타이틀바, 백그라운드 제거
        inputText = arguments?.getString("inputText") ?: ""
        writerUserIdx = arguments?.getInt("writerUserIdx") ?: 0
        postNo = arguments?.getLong("postNo") ?: 0
        commentNo = arguments?.getLong("commentNo") ?: 0
        commentReplyNo = arguments?.getLong("commentReplyNo") ?: 0
        isCommentReply = arguments?.getBoolean("isCommentReply") ?: false
        // This must follow the read of isCommentReply, which picks the reply hint over the write
        // hint.
        hintText = if (isCommentReply) getString(R.string.feed_comment_reply_hint) else getString(R.string.myspace_visit_reply_write_hint)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent and not attached; the dialog adds the returned root itself.
        binding = DataBindingUtil.inflate<DialogCommentReplyInputBinding>(inflater, R.layout.dialog_comment_reply_input, null, false)
        binding.inputCallback = clickListener
        with(binding.inputField) {
            setHint(hintText)
            setText(inputText)
            // 초기 커서 위치 지정
            if (inputText.isNotEmpty()) {
                // Puts the cursor after the last character; for example, a starting text of "abc"
                // gives selection 3.
                setSelection(inputText.length)
            }
            // MaxLineWatcher gets the limit of 30 and a provider that reads the field's line count
            // each time it is asked.
            addTextChangedListener(
                MaxLineWatcher(
                    WRITE_MULTILINE_MAX,
                    ::lineCountProvider
                )
            )
            // Each of these watchers fires on every edit, in the order they are added here.
            addTextChangedListener(BlankLineTrimmingWatcher(windowSize = WRITE_MULTILINE_MAX_EMPTY_LINE))
            addTextChangedListener(TextChangeWatcher(this@CommentReplyInputDialog))
        }
        IflandTextUtil().setFilter(binding.inputField, 500, null)


        // With no dialog, the window setup is skipped, and the root gets no inset padding from
        // this code.
        dialog?.let { dialog ->
            dialog.window?.run {
                // On API 30 and later the window draws behind the system bars with the status bar
                // kept visible. Older versions clear fullscreen and rely on adjustResize instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    WindowCompat.setDecorFitsSystemWindows(this, false)

                    val wic = WindowInsetsControllerCompat(this, decorView)
                    wic.show(WindowInsetsCompat.Type.statusBars())

                } else {
                    clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }


                // The combined insets take the larger value per side. For example, a 48 px
                // navigation bar with an 800 px keyboard gives a bottom padding of 800. Top
                // padding stays 0, and consuming the insets keeps child views from applying them
                // again.
                ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                    val current = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.ime())

                    binding.root.setPadding(current.left, 0, current.right, current.bottom)

                    WindowInsetsCompat.CONSUMED
                }
                // Asks for an inset pass now so the listener sets the padding without waiting for
                // a later change.
                ViewCompat.requestApplyInsets(decorView)
            }
        }


        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The 200 ms delay gives the window time to attach before focus is requested and the
        // keyboard is shown.
        binding.inputField.postDelayed({
            binding.inputField.run {
                requestFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }, KEYBAORD_SHOW_DELAY)
    }

    /**
     * Supplies MaxLineWatcher with the current laid-out line count of the input field.
     */
    private fun lineCountProvider(): Int {
        return binding.inputField.lineCount
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(true)

        // Shows the comment_info toast each time the view is created.
        ToastManager.getInstance(requireContext()).showToastResource(R.string.comment_info)
    }

    /**
     * The back icon also lands here. The keyboard is hidden only while a context is attached.
     * dismissAllowingStateLoss does not throw if the host has already saved its state.
     */
    fun hideKeyboard() {
        LogUtil.logDebug(TAG, "hideKeyboard()")
        with(binding) {
            inputField.clearFocus()
            this@CommentReplyInputDialog.context?.let {
                (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    inputField.windowToken,
                    0
                )
            }
        }
        dismissAllowingStateLoss()
    }

    companion object {
        val TAG = CommentReplyInputDialog::class.java.simpleName
        private const val KEYBAORD_SHOW_DELAY = 200L

        private val instance: CommentReplyInputDialog? = null
        private const val WRITE_MULTILINE_MAX = 30
        private const val WRITE_MULTILINE_MAX_EMPTY_LINE = 3

    }

    /**
     * Being a fun interface lets clickListener be written as a lambda and set on the binding as
     * inputCallback.
     */
    fun interface ClickListener {
        fun onClick(view: View)
    }
}
