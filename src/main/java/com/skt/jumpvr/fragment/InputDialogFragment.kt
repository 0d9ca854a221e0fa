/*
 * Hosts a text-entry dialog and reports what the user did in two ways: lifecycle and touch events
 * go to an optional InputDialogListener, and the outcome goes back as a fragment result under
 * RESULT_INPUT_DIALOG_FRAGMENT. Settings come from the arguments bundle, which newInstance builds
 * and onCreate reads. onViewCreated then applies them to the binding's views. The submit button
 * starts disabled, and only setSubmitEnabled changes that. Both the OK and cancel paths set the
 * result before calling dismissDialog, and onDismiss removes the result listener and hides the
 * keyboard.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.IflandTextUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ext.BlankLineTrimmingWatcher
import com.skt.jumpvr.util.ext.MaxLineWatcher
import app.databinding.InputDialogBinding

open class InputDialogFragment : AppCompatDialogFragment() {

    /**
     * Held only in memory, set by showDialog; it is not restored from arguments, so events stop
     * after the fragment is recreated.
     */
    private var listener: InputDialogListener? = null

    /**
     * Assigned in onCreateView; the keyboard, submit and dismiss helpers all read it, so they must
     * not run before the view exists.
     */
    lateinit var binding: InputDialogBinding

    val handler = Handler(Looper.getMainLooper())

    var inputText: String? = ""
    private var hintText: String? = ""
    private var positiveText: String? = ""
    private var multiLine: Boolean = false
    private var maxLength: Int = DEFAULT_MAX_LENGTH
    private var maxLines: Int = DEFAULT_MAX_LINES
    private var maxBlankLines: Int = DEFAULT_MAX_BLANK_LINES
    private var hideScrollbar: Boolean = false


    internal interface ViewClickListener {
        fun onClick(view: View)
    }

    fun interface InputDialogListener {
        fun onInputDialogEvent(event: InputDialogEvent)
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        listener: InputDialogListener? = null,
        resultAction: (Bundle) -> Unit
    ) {
        this.listener = listener
        // A one-shot registration: the callback removes itself before running resultAction, so
        // each shown dialog delivers at most one result.
        fragmentManager.setFragmentResultListener(RESULT_INPUT_DIALOG_FRAGMENT, lifecycleOwner) { requestKey, bundle ->
            fragmentManager.clearFragmentResultListener(requestKey)
            resultAction(bundle)
        }
        show(fragmentManager, InputDialogFragment::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        postShowKeyboard()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideKeyboard()
        // Also cleared here so that closing the dialog without setting a result leaves no stale
        // listener.
        parentFragmentManager.clearFragmentResultListener(RESULT_INPUT_DIALOG_FRAGMENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.InputDialogTheme)
        setSystemBarTransparent()

        inputText = arguments?.getString(EXTRA_INPUT_TEXT) ?: ""
        hintText = arguments?.getString(EXTRA_HINT_TEXT) ?: getString(R.string.input_dialog_hint)
        multiLine = arguments?.getBoolean(EXTRA_MULTI_LINE) ?: false
        // getInt returns 0 for a missing key, and takeIf turns 0 or a negative into 50.
        maxLength =
            arguments?.getInt(EXTRA_MAX_LENGTH)?.takeIf { it > 0 } ?: DEFAULT_MAX_LENGTH
        // With arguments present, a missing key yields 0 rather than -1; onViewCreated treats 0
        // and -1 alike as "no limit".
        maxLines = arguments?.getInt(EXTRA_MAX_LINES) ?: DEFAULT_MAX_LINES
        maxBlankLines = arguments?.getInt(EXTRA_MAX_BLANK_LINES) ?: DEFAULT_MAX_BLANK_LINES
        positiveText =
            arguments?.getString(EXTRA_POSITIVE_TEXT) ?: getString(R.string.str_ok)
        hideScrollbar = arguments?.getBoolean(EXTRA_HIDE_SCROLLBAR) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        window?.run {
            // NOT_TOUCH_MODAL lets touches outside the dialog window reach the windows behind it.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            setDimAmount(0.4f) // TODO : resource
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the dialog window supplies the layout.
        binding = DataBindingUtil.inflate<InputDialogBinding>(inflater, R.layout.fragment_input_dialog, null, false)
        binding.okButton.text = positiveText
        binding.callback = clickListener
        if (hideScrollbar) {
            binding.inputView.isVerticalScrollBarEnabled = false
        }
        // The character cap is applied as an input filter, so it binds typed and pasted text
        // alike.
        IflandTextUtil().setFilter(binding.inputView, maxLength, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(true)
        setSystemBarTransparent()

        // Non-positive limits become null and skip the watcher, e.g. maxLines 0 or -1 adds no
        // MaxLineWatcher.
        val lines = maxLines.takeIf { it > 0 }
        val maxBlanks = maxBlankLines.takeIf { it > 0 }

        with(binding) {
            inputView.setText(inputText)
            inputView.hint = hintText

            if (multiLine) {
                if (lines != null) {
                    // The lambda reads lineCount at call time, so the watcher sees the line count
                    // after layout instead of a fixed snapshot.
                    inputView.addTextChangedListener(MaxLineWatcher(lines) {
                        binding.inputView.lineCount
                    })
                }
                if (maxBlanks != null) {
                    inputView.addTextChangedListener(BlankLineTrimmingWatcher(windowSize = maxBlanks))
                }
            } else {
                inputView.maxLines = 1
                inputView.setSingleLine()
                // Adds DONE to the existing flags instead of replacing them.
                inputView.imeOptions = inputView.imeOptions or EditorInfo.IME_ACTION_DONE
            }

            okButton.isSingleLine = true
            okButton.ellipsize = TextUtils.TruncateAt.MARQUEE
            // A marquee only scrolls while the view is selected; a repeat limit of -1 makes it
            // repeat forever.
            okButton.isSelected = true
            okButton.marqueeRepeatLimit = -1

            cancelButton.isSingleLine = true
            cancelButton.ellipsize = TextUtils.TruncateAt.MARQUEE
            cancelButton.isSelected = true
            cancelButton.marqueeRepeatLimit = -1

            //for virtualKeyboard add event
            if (!multiLine) {
                // Single-line only, so Enter can submit; in multi-line mode Enter must still
                // insert newlines.
                inputView.setOnKeyListener(InputDialogKeyListener(this@InputDialogFragment))
                inputView.setOnEditorActionListener(InputDialogEditorListener(this@InputDialogFragment))
            }
            // Places the cursor after any prefilled text.
            inputView.text.let { Selection.setSelection(it, it.length) }

            configureSoftInput()
            // Submit starts disabled; the OK branch of clickListener ignores taps until
            // enabledFlag is true.
            binding.setEnabledFlag(false)

            // Added after setText, so the initial prefill does not trigger this watcher.
            inputView.addTextChangedListener(InputTextWatcher2(this@InputDialogFragment))
        }


        listener?.onInputDialogEvent(InputDialogEvent.SHOW_DIALOG)
    }

    private fun setSystemBarTransparent() {
        // Returns early before the dialog exists; onViewCreated calls it again once the window
        // does exist.
        WindowCompat.setDecorFitsSystemWindows(dialog?.window ?: return, false)
    }

    private val clickListener = object : ViewClickListener {
        override fun onClick(view: View) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }

            when (view.id) {
                // One handler covers both close paths; only the view id tells an outside tap apart
                // from the cancel button.
                R.id.cancel_button, R.id.outside_dim -> {
                    dismissByTouch(view.id == R.id.outside_dim)
                }
                R.id.ok_button -> {
                    // enabledFlag is a nullable Boolean, so null counts as disabled.
                    if (binding.enabledFlag == true) {
                        submitInput(binding.inputView.text.toString())
                    }
                }
                else -> {}
            }
        }
    }

    open fun submitInput(input: String) {
        listener?.onInputDialogEvent(InputDialogEvent.TOUCH_OK)
        // The typed text is returned under EXTRA_RESULT_INPUT_TEXT; the result is set before
        // dismissing, so showDialog's listener receives it.
        setFragmentResult(
            RESULT_INPUT_DIALOG_FRAGMENT, bundleOf(
                EXTRA_RESULT_INPUT_TEXT to input
            )
        )
        dismissDialog()
    }

    open fun dismissByTouch(outside: Boolean) {
        listener?.run {
            val event =
                if (outside) InputDialogEvent.TOUCH_OUTSIDE else InputDialogEvent.TOUCH_CANCEL
            onInputDialogEvent(event)
        }
        // Cancel and outside taps both return EXTRA_CANCEL true and no text.
        setFragmentResult(
            RESULT_INPUT_DIALOG_FRAGMENT, bundleOf(
                EXTRA_CANCEL to true
            )
        )
        dismissDialog()
    }

    fun setSubmitEnabled(enabled: Boolean) {
        binding.setEnabledFlag(enabled)
    }

    fun configureSoftInput() {
        dialog?.window?.let { w ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                with(w) {
                    WindowCompat.setDecorFitsSystemWindows(this, false)
                    val controller = WindowInsetsControllerCompat(this, decorView)
                    controller.show(WindowInsetsCompat.Type.statusBars())
                }
            } else {
                @Suppress("DEPRECATION")
                w.run {
                    clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            }
            // The insets are returned unconsumed, so child views still receive them after
            // onWindowInsetsChanged.
            ViewCompat.setOnApplyWindowInsetsListener(w.decorView) { _, insets ->
                onWindowInsetsChanged(w, insets)
                insets
            }
            // Forces an initial dispatch so the listener runs before any later insets change.
            ViewCompat.requestApplyInsets(w.decorView)
        }
    }

    // Called whenever the dialog window's insets change; subclasses may react to them.
    open fun onWindowInsetsChanged(window: Window, insets: WindowInsetsCompat) {
    }

    open fun postShowKeyboard() {
        // The post runs after the view is attached and laid out; showSoftInput can fail on a view
        // that is not yet focused.
        binding.inputView.postDelayed({ showKeyboard() }, 10)
    }

    fun postFocusInput() {
        binding.inputView.postDelayed({ showKeyboard() }, 50)
    }

    open fun showKeyboard() {
        LogUtil.d(TAG, "showKeyboard")
        // Clearing focus first makes requestFocus a real focus change even if the field already
        // had focus.
        binding.inputView.clearFocus()
        binding.inputView.requestFocus()
        context?.run {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.inputView, 0)
        }
    }

    private fun hideKeyboard() {
        LogUtil.d(TAG, "hideKeyboard")
        binding.inputView.clearFocus()
        context?.run {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the field's window token, so it should run while the view is still attached, as
            // it is in onDismiss.
            imm.hideSoftInputFromWindow(binding.inputView.windowToken, 0)
        }
    }

    open fun dismissDialog() {
        with(binding.inputLayout) {
            // Resets any bottom padding that an inset handler may have added.
            updatePadding(bottom = 0)
        }

        // Allows dismissal after the host has saved its state, at the price of losing that
        // transaction if the state is later restored.
        dismissAllowingStateLoss()
    }

    open fun cancel() {
        dismissDialog()
    }

    enum class InputDialogEvent {
        SHOW_DIALOG, TOUCH_OK, TOUCH_CANCEL, TOUCH_OUTSIDE
    }

    companion object {
        private const val TAG = "InputDialogFragment"

        private const val DEFAULT_MAX_LENGTH = 50
        private const val DEFAULT_MAX_LINES = -1
        private const val DEFAULT_MAX_BLANK_LINES = -1

        const val EXTRA_INPUT_TEXT: String = "extraInputText"
        const val EXTRA_HINT_TEXT: String = "extraHintText"
        const val EXTRA_MAX_LENGTH: String = "extraMaxLength"
        const val EXTRA_MAX_LINES: String = "extraMaxLine"
        const val EXTRA_MAX_BLANK_LINES: String = "extraMaxAllowBlankLine"
        const val EXTRA_MULTI_LINE: String = "extraMultiLine"
        const val EXTRA_POSITIVE_TEXT: String = "extraPositiveText"
        const val EXTRA_HIDE_SCROLLBAR: String = "extraHideScrollbar"
        const val EXTRA_CANCEL: String = "extraCancel"

        const val RESULT_INPUT_DIALOG_FRAGMENT: String = "resultInputDialogFragment"
        const val EXTRA_RESULT_INPUT_TEXT: String = "extraResultInputText"

        /** The input dialog with its text, hint and maximum length; extras are further arguments (EXTRA_*). */
        fun newInstance(inputText: String, hintText: String, maxLength: Int, vararg extras: Pair<String, Any?>) =
            InputDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_INPUT_TEXT to inputText,
                    EXTRA_HINT_TEXT to hintText,
                    EXTRA_MAX_LENGTH to maxLength,
                    *extras
                )
            }
    }
}
