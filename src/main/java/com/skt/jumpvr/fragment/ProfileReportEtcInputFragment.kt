/*
 * Shows a dialog for free-text report input, prefilled from the "ProfileReportMessage" argument.
 * Save is enabled only for non-empty text, and a "count / 500" label tracks the length. The
 * keyboard opens shortly after the view appears and again whenever the field regains focus. Save
 * passes the trimmed text with true to onSaveListener and dismisses. Cancel hides the keyboard
 * first. The binding exists only between onCreateView and onDestroyView.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import callback.InputResultCallback
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.IflandTextUtil
import app.databinding.ReportEtcBinding

class ProfileReportEtcInputFragment : DialogFragment() {

    companion object {
        const val initialMode = 0

        @JvmStatic
        fun restoreText(fragment: ProfileReportEtcInputFragment, s: String, text: EditText, textWatcher: TextWatcher) {
            text.removeTextChangedListener(textWatcher)
            text.setText(s)
            text.setSelection(s.length)
            text.addTextChangedListener(textWatcher)
            fragment.updateCharCount(fragment.binding.editReportInput.text.toString())
        }
    }

    interface OnViewClickListener {
        fun onClick(view: View)
    }

    var _binding: ReportEtcBinding? = null

    /**
     * Reading this getter outside the view's lifetime throws NullPointerException, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    var onSaveListener: InputResultCallback<Boolean, String>? = null

    var dialogCancelable: Boolean = true

    val clickListener = object : OnViewClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.cancel_button -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_REPORT_SELECT_DETAIL_BACK", null)
                    hideKeyboard()
                    dismiss()
                }

                R.id.save_text -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_REPORT_SELECT_DETAIL_SAVE", null)
                    // The trimmed text is passed on. For example, "  spam  " is sent as "spam".
                    onSaveListener?.accept(true, binding.editReportInput.text.toString().trim())
                    // Dismissing with state loss allowed does not throw if the fragment's state
                    // has already been saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 포커스를 제거하고 키보드를 숨깁니다.
     */
    fun hideKeyboard() {
        binding.editReportInput.clearFocus()
        val context = binding.editReportInput.context
        context?.let {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.editReportInput.windowToken, 0)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCharCount(s: String?) {
        // The enabled state follows s, while the counter reads the editor directly. For example,
        // "abc" enables save and shows "3 / 500".
        binding.saveText.isEnabled = (s?.length ?: 0) > 0
        binding.textCount.text = "${binding.editReportInput.text.length} / 500"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReportEtcBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = clickListener

        return binding.root
    }

    override fun onDestroyView() {
        // The keyboard is hidden before the binding is nulled, because hideKeyboard reads it.
        hideKeyboard()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (null != dialog) {
            isCancelable = true
        }

        val ifiandTextUtil = IflandTextUtil()
        ifiandTextUtil.setFilterByType(binding.editReportInput, IflandTextUtil.Type.REPORT, null, null)
        // The watcher is registered before the prefill below, so that setText also reaches it.
        binding.editReportInput.addTextChangedListener(ProfileReportTextWatcher(this))

        // Retrieve data from arguments
        val arguments = arguments

        // Set data to the UI elements
        binding.editReportInput.setText(arguments?.getString("ProfileReportMessage")?:"")
        // Puts the cursor after the prefilled text, or at 0 when the argument is missing.
        binding.editReportInput.setSelection(arguments?.getString("ProfileReportMessage")?.length?:0)
        updateCharCount(arguments?.getString("ProfileReportMessage"))
        // The focus request is delayed by 100 ms. The _binding check covers a view destroyed
        // before the delay ends.
        binding.editReportInput.postDelayed(Runnable {
            if (_binding == null) return@Runnable
            if (binding.editReportInput.requestFocus()) {
                val context = binding.editReportInput.context
                context?.let {
                    val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.editReportInput, InputMethodManager.SHOW_IMPLICIT)
                }

            }
        }, 100)
        binding.editReportInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 포커스를 얻었을 때 키보드를 표시합니다.
                val context = binding.editReportInput.context
                context?.let {
                    val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.editReportInput, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_PROFILE_REPORT_SELECT_DETAIL", null)
    }

    override fun getTheme(): Int {
        return R.style.MyCustomDialogStyle
    }
}
