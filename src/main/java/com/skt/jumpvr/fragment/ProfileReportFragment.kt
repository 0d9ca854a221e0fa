/*
 * Shows a profile report page where the user picks one reason, can type a free-text reason in a
 * child input dialog, and then submits a report. The layout binds to a fragment-scoped
 * ProfileReportViewModel, whose selectedLayoutId, textLiveData and viewEvent streams drive the
 * observers registered in onViewCreated. An activity-scoped ProfileInfoViewModel sends the report
 * and exposes the loading state. On submit, the selected layout id becomes a numeric reason inside
 * a ReportRequest. On success the page shows a toast, sets a fragment result and removes itself.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ProfileReportBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.model.dataset.ReportRequest
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel
import com.skt.jumpvr.viewmodel.ProfileReportViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileReportFragment  : Fragment() {
    val reportViewModel : ProfileReportViewModel by viewModels()
    private val profileInfoViewModel : ProfileInfoViewModel by activityViewModels()
    /**
     * Holds the inflated binding only between onCreateView and onDestroyView. Every binding!!
     * access in this class throws if it runs while the binding is null.
     */
    var binding: ProfileReportBinding? = null;
    companion object {
        const val DEFAULT_INDEX = 0
        /** 결과를 전달하고 서브 페이지를 닫는다 */
        @JvmStatic
        fun closeSubPage(b: ProfileReportFragment) {
            // The result is set before the removal is committed. It uses key
            // request_key_close_sub_page with both flags false, so the listener is told neither to
            // close the profile nor to refresh it.
            b.setFragmentResult(
                "request_key_close_sub_page",
                bundleOf(
                    "closeProfileFromSubPage" to false,
                    "refreshProfileInfo" to false
                )
            )
            b.parentFragmentManager.commit { remove(b) }
        }
        /**
         * Scrolls the report's scroll view to its end. The selection observer calls this with a
         * 100 ms delay after the etc reason is chosen.
         */
        fun scrollToBottom(b: ProfileReportFragment) {
            b.binding!!.apply {
                scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * True only while the fragment is added, has an activity and context, is not being removed and
     * still has a view. It is checked before sending the report and again inside the request
     * callback, which can arrive after the page has gone.
     */
    private val isStateSafe : Boolean
        get() = context != null &&
                !isRemoving && activity != null && !isDetached &&
                isAdded && view != null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the view lifecycle owner lets the layout's binding expressions observe the view
        // model's LiveData. The view is inflated without attaching to the container, as fragments
        // require.
        binding = ProfileReportBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = reportViewModel
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Hides any loading dialog started by the isLoading observer so it does not outlive the
        // page. The binding is cleared only after super.
        ActivityDialogs.hideLoadingProgressByKey(null)
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //프로필 API [신고하기] 호출 동안 프로그레스
        profileInfoViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Show and hide both use the null key and follow the activity-shared isLoading
                // flag.
                ActivityDialogs.showLoadingProgressWithKey(requireContext(), true, null)
            } else {
                ActivityDialogs.hideLoadingProgressByKey(null)
            }
        }

        //RadioButton 중에 하나 선택 되면
        reportViewModel.selectedLayoutId.observe(viewLifecycleOwner) { layoutId ->
            when(layoutId) {
                // Choosing the etc reason schedules a scroll to the bottom after 100 ms.
                R.id.etcReasonText -> {
                    binding!!.scrollView.apply {
                        postDelayed({ scrollToBottom(this@ProfileReportFragment) }, 100)
                    }
                }
                else -> {
                    // Any other reason clears the stored free text.
                    reportViewModel.textLiveData.value = ""
                    binding!!.etcLayout.isSelected = true
                }
            }
        }

        //[닫기], [신고하기], 기타 사유 클릭
        reportViewModel.viewEvent.observe(viewLifecycleOwner) { view ->
            when(view) {
                binding!!.closeImage -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_REPORT_SELECT_BACK", null);
                    closeSubPage(this)
                }
                binding!!.requestButtonText -> {//[신고하기] 클릭
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_REPORT_SELECT_REPORTBTN", null);
                    if(isStateSafe) {
                        val extendedText = reportViewModel.textLiveData.value
                        // Maps the selected layout id to the report type. For example,
                        // privacyReasonText gives 4, while etcReasonText, an unlisted id or no
                        // selection gives 0. Only 0 sends the typed text as reptMsg.
                        val reason = when (reportViewModel.selectedLayoutId.value) {
                            R.id.profanityReasonText -> 1
                            R.id.adultReasonText -> 2
                            R.id.commercialReasonText -> 3
                            R.id.privacyReasonText -> 4
                            else -> 0
                        }
                        // userIdxToRept takes maxTextLength, which onViewCreated fills from the
                        // ProfileReportUserIndex argument.
                        val requestDTO = ReportRequest(reptTypeId = reason,
                                userIdxToRept = reportViewModel.maxTextLength,
                                reptMsg = if (reason == 0/* 0 : 현재로서는 기타 */) extendedText else null)

                        // The callback posts isEnabled with postValue, which works from any
                        // thread. It closes the page only when the request succeeded and the state
                        // check still passes.
                        profileInfoViewModel.requestReport(true, requestDTO){ isSuccess, isEnabled ->
                            reportViewModel.isEnabled.postValue(isEnabled);
                            if(isSuccess && isStateSafe) {
                                 //성공 안내 후 닫기
                                context?.apply { ToastManager.getInstance(this).showToast(getString(R.string.str_report_success)) }
                                closeSubPage(this)
                            }
                        }
                    }

                }
                // Any of the three etc views selects the etc reason, which also fires the
                // selection observer above. It then opens ProfileReportEtcInputFragment as a child
                // dialog, prefilled with the current text under ProfileReportMessage.
                binding!!.etcLayout, binding!!.etcReasonText, binding!!.etcRadio -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_REPORT_SELECT_DETAIL", null);
                    reportViewModel.selectedLayoutId.value = (R.id.etcReasonText)
                    val editText=  reportViewModel.textLiveData.value
                    ProfileReportEtcInputFragment().apply {
                        val bundle = Bundle().apply {
                            putString("ProfileReportMessage", editText)
                        }
                        arguments = bundle
                        onSaveListener = callback.InputResultCallback { _, _ ->
                            // 입력 페이지가 닫힌 뒤 레이아웃 다시 계산
                            lifecycleScope.launch {
                                // Waits 100 ms after the input page reports a save, then asks
                                // etcReasonText to lay out again.
                                delay(100)
                                binding!!.etcReasonText.requestLayout()
                            }
                        }
                    }.show(childFragmentManager, "ProfileReportEtcInputFragment")
                }
            }
        }

        // Falls back to 10 when arguments are null or lack ProfileReportUserIndex. This runs after
        // the observers are registered.
        reportViewModel.maxTextLength = (arguments?.getInt("ProfileReportUserIndex", 10) ?: 10)
        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_PROFILE_REPORT_SELECT", null);

    }
}
