/*
 * Shows a text-entry dialog for one space field, configured by a SpaceInfoInputType that onCreate
 * reads from arguments into SpaceInfoViewModel. newInstance packs the type, the text and the
 * original value into a Bundle. onViewCreated picks the single-line or multi-line EditText,
 * applies a filter, window insets and delayed keyboard display, and observes viewEvent for taps.
 * Every tap path ends in submit, which reports (finished, text) through inputResultCallback and
 * dismisses the dialog. A TextWatcher on each field rolls an edit back to the previous text when
 * it breaks the type's line or length limit.
 */
package com.skt.jumpvr.fragment

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.emoji.widget.EmojiEditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import callback.InputResultCallback
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.IflandTextUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.SpaceInfoViewModel
import app.databinding.ChatInputBinding

class SpaceInfoInputDialogFragment : DialogFragment() {

    /**
     * Set to null in onDestroyView; the many !! uses assume the view is still alive.
     */
    var binding: ChatInputBinding? = null
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Filled from arguments in onCreate, then overwritten by submit with the text that was
     * reported.
     */
    var inputText = EMPTY
    var originValue = EMPTY

    val viewModel: SpaceInfoViewModel by viewModels()
    /**
     * Gates the delayed focus and keyboard posts; each only acts while this is true.
     */
    var ready = true

    /**
     * The setter gets a different JVM name because the property's generated setter would have the
     * same JVM signature as setInputResultCallback below.
     */
    @set:JvmName("setInputResultCallbackValue") var inputResultCallback: InputResultCallback<Boolean, String>? = null

    /**
     * True only after OK is tapped; sent to the callback as its first value.
     */
    var finished = false
    /**
     * Whichever of the two bound EditTexts matches the input type, chosen in onViewCreated.
     */
    var inputView: EmojiEditText? = null

    fun setInputResultCallback(inputResultCallback: InputResultCallback<Boolean, String>) {
        this.inputResultCallback = inputResultCallback
    }

    /**
     * Reports the field's text when finished or isSubmit is true, and an empty string otherwise.
     * For example, cancel gives finished=false and isSubmit=false, so the callback receives
     * (false, "").
     */
    fun submit(isSubmit: Boolean) {
        inputText = if (finished || isSubmit) {
            inputView?.text?.toString() ?: EMPTY
        } else {
            EMPTY
        }
        inputResultCallback?.accept(finished, inputText)
        // Resets the bottom padding that the insets listener set to the keyboard and system bar
        // height.
        binding!!.inputLayout.setPadding(
            binding!!.inputLayout.paddingLeft,
            binding!!.inputLayout.paddingTop,
            binding!!.inputLayout.paddingRight,
            0
        )
        // Allows dismissal even after the host has saved its state, instead of throwing.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.TransparentProgressDialog
        )
        dialog?.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        // When arguments is null, DEFAULT.type is used. A missing key gives Bundle.getInt's 0,
        // which maps to ID, and an int that matches no constant falls back to DEFAULT.
        viewModel.inputType.setValue(
            SpaceInfoInputType.valueOf(
                (arguments?.getInt(KEY_INPUT_TYPE_PARAM) ?: SpaceInfoInputType.DEFAULT.type),
                SpaceInfoInputType.DEFAULT
            )
        )
        inputText = arguments?.getString(KEY_INPUT_VALUE_PARAM) ?: EMPTY
        originValue = arguments?.getString(KEY_INPUT_ORIGIN_VALUE_PARAM) ?: EMPTY
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window reach the windows behind
            // it, and the background is dimmed to 40%.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            window.setDimAmount(0.4f)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChatInputBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    /**
     * Clears focus and hides the soft keyboard through the input's window token; it does nothing
     * when no input view was chosen.
     */
    private fun hideKeyboard() {
        LogUtil.logDebug(TAG, "hideKeyboard")
        if (inputView != null) {
            inputView?.clearFocus()

            val context = inputView?.context
            if (context != null) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(inputView?.windowToken, 0)
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super and before binding is cleared, while the input view is still attached.
        hideKeyboard()
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Requests focus again 200 ms after every resume, but only if ready is set.
        inputView?.postDelayed({
            if (ready) {
                inputView?.requestFocus()
            }
        }, 200)
    }

    /**
     * Called after each edit. beforeStr is the text before the edit, so on overflow the field
     * is rolled back to it. NAME skips all limit checks here.
     */
    private fun onTextChanged(editText: EditText, beforeStr: String?, watcher: TextWatcher) {

        if (viewModel.inputType.value == SpaceInfoInputType.NAME) {
            return
        }
        // Multi-line types are limited by line count. For EXPLAIN (maxLine 8), a 7-line text
        // clears the error, while an 8-line text is rolled back.
        if (viewModel.inputType.value?.multiLine == true) {
            if (viewModel.inputType.value?.maxLine!! > editText.lineCount) {
                viewModel.invisibleInputErrorString(false)
                return
            }
            // Restores the pre-edit text without re-entering this check, then shows the limit
            // message.
            setTextSilently(beforeStr ?: EMPTY, editText, watcher)
            viewModel.showInputErrorString(getString(R.string.space_input_text_count_limit))
        } else {
            // Single-line types are limited by character count. For ID (16), 16 characters pass,
            // and a 17th rolls the edit back and shows a message containing 16.
            if (viewModel.inputType.value?.maxLength!! >= editText.length()) {
                viewModel.invisibleInputErrorString(false)
                return
            }
            setTextSilently(beforeStr ?: EMPTY, editText, watcher)
            val warningText =
                getString(R.string.space_input_count_limit, viewModel.inputType.value?.maxLength)
            viewModel.showInputErrorString(warningText)
        }
    }

    // Replaces the text without notifying the given watcher
    fun setTextSilently(text: String, editText: EditText, watcher: TextWatcher) {
        // Detaching first keeps setText from calling the watcher again; the cursor is then placed
        // at the end.
        editText.removeTextChangedListener(watcher)
        editText.setText(text)
        editText.setSelection(text.length)
        editText.addTextChangedListener(watcher)
    }

    // True when the text starts with one space or more (a name may not begin with blanks)
    fun startsWithMultipleSpaces(text: String): Boolean = text.startsWith(" ")

    /**
     * Each watcher saves the text before every change, so onTextChanged can restore it. One
     * watcher is made for each EditText.
     */
    private fun getListener(editText: EditText): TextWatcher {
        return object : TextWatcher {
            private var previousText = EMPTY

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Passes this watcher so that setTextSilently detaches exactly this one.
                this@SpaceInfoInputDialogFragment.onTextChanged(editText, previousText, this)
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true
        // EXPLAIN uses the multi-line field; every other type uses the single-line field.
        inputView = if (viewModel.inputType.value == SpaceInfoInputType.EXPLAIN) {
            binding!!.inputMultiText
        } else {
            binding!!.inputText
        }

        inputView?.let {
            // The limit passed to setFilter is maxLength for multi-line types (210 for EXPLAIN),
            // 120 for single-line types, and 50 only when the type is null.
            IflandTextUtil().setFilter(it, viewModel.inputType.value?.run {
                if (multiLine) {
                    maxLength
                } else {
                    120
                }
            } ?: 50, null)
        }

        inputView?.let {
            // Puts the cursor after any text that is already there.
            Selection.setSelection(it.text, it.text?.length ?: 0)
        }

        dialog?.window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val controller =
                    WindowInsetsControllerCompat(window, window.decorView)
                controller.show(WindowInsetsCompat.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                run {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            }

            // Pads the input layout's bottom by the combined system bar and keyboard inset,
            // keeping the input above the keyboard. The insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                val systemWindow = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                )
                binding?.inputLayout?.let {
                    it.setPadding(
                        it.paddingLeft,
                        it.paddingTop,
                        it.paddingRight,
                        systemWindow.bottom
                    )
                }
                insets
            }

            // Triggers a first inset pass so the padding is set without waiting for a change.
            ViewCompat.requestApplyInsets(window.decorView)
        }

        val inputText = binding!!.inputText

        binding!!.inputText.addTextChangedListener(getListener(inputText))
        // Only NAME gets the extra ViewUtil filter, and only on the single-line field.
        if (viewModel.inputType.value == SpaceInfoInputType.NAME) {
            ViewUtil.addInputFilter(inputText)
        }

        // Both fields get watchers, even though only inputView is the one used.
        binding!!.inputMultiText.addTextChangedListener(getListener(binding!!.inputMultiText))

        // Shows the keyboard on inputView 100 ms after view creation, if ready is set.
        inputView?.postDelayed({
            if (ready) {
                inputView?.let {
                    val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(it, 0)
                }
            }
        }, 100)

        // Marquee scrolling needs isSelected set to true; a repeat limit of -1 makes it repeat
        // without end.
        binding!!.okButton.let {
            it.isSingleLine = true
            it.ellipsize = TextUtils.TruncateAt.MARQUEE
            it.isSelected = true
            it.marqueeRepeatLimit = -1
        }

        binding!!.cancelButton.let {
            it.isSingleLine = true
            it.ellipsize = TextUtils.TruncateAt.MARQUEE
            it.isSelected = true
            it.marqueeRepeatLimit = -1
        }

        // Set to true here, so the check in the OK branch below always passes.
        binding!!.multiLine = true
        viewModel.viewEvent.observe(viewLifecycleOwner) { v: View? ->
            if (DeviceUtil.isDoubleClickDefault()) return@observe

            when (v) {
                // A tap on the touch guard keeps the text only for NAME. finished is false, but
                // isSubmit is true, so submit reports (false, text).
                binding!!.touchGuardView -> {
                    AnalyticsTracker.getInstance(requireContext())
                        .trackEvent("TAP_MYSPACE_INFO_CHANGE_INPUT_CANCEL", null)

                    finished = false
                    submit(viewModel.inputType.value == SpaceInfoInputType.NAME)
                }

                // Cancel always reports (false, "").
                binding!!.cancelButton -> {
                    AnalyticsTracker.getInstance(requireContext())
                        .trackEvent("TAP_MYSPACE_INFO_CHANGE_INPUT_CANCEL", null)

                    finished = false
                    submit(false)
                }

                // OK sets finished, so submit reports (true, current text).
                binding!!.okButton -> {
                    if (binding!!.multiLine) {
                        AnalyticsTracker.getInstance(requireContext())
                            .trackEvent("TAP_MYSPACE_INFO_CHANGE_INPUT_FINISH", null)

                        finished = true
                        submit(false)
                    }
                }
            }
        }

        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INFO_CHANGE_INPUT", null)
    }

    companion object {
        const val KEY_INPUT_TYPE_PARAM = "keyInputTypeParam"
        const val KEY_INPUT_VALUE_PARAM = "keyInputValueParam"
        const val KEY_INPUT_ORIGIN_VALUE_PARAM = "keyInputOriginValueParam"
        val TAG: String = SpaceInfoInputDialogFragment::class.java.simpleName
        private const val EMPTY = ""

        /**
         * Strips newlines and surrounding whitespace before testing; for example, " \n " counts as
         * blank.
         */
        fun isBlank(s: String): Boolean {
            return s.replace("\n", EMPTY).trim().isEmpty()
        }

        /**
         * inputOriginValue defaults to text, so callers that leave it out treat the starting text
         * as the original.
         */
        fun newInstance(text: String, inputType: Int, inputOriginValue: String = text): SpaceInfoInputDialogFragment {
            val fragment = SpaceInfoInputDialogFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_INPUT_TYPE_PARAM, inputType)
            bundle.putString(KEY_INPUT_VALUE_PARAM, text)
            bundle.putString(KEY_INPUT_ORIGIN_VALUE_PARAM, inputOriginValue)
            fragment.arguments = bundle
            return fragment
        }
    }
}
