/*
 * Shows a report-reason dialog, sends the chosen reason through MemberRepository and hands the
 * outcome back to the caller as a fragment result keyed "resultFragmentMeetupReportDialog".
 * newInstance stores the user and meetup ids in the arguments. showReport registers a one-shot
 * result listener, adds the toast flag to the arguments and then shows the dialog. onCreate copies
 * the arguments into fields that the save handler puts into a ReportRequest. Cancelling or closing
 * posts status 0. A successful report posts 1 or -1 along with a report count.
 */
package com.skt.jumpvr.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.ReportRequest
import com.skt.jumpvr.model.dataset.ReportResponse
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.MemberRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import app.databinding.FragmentMeetupReportDialogBinding
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observer.RequestObserver

class FragmentMeetupReportDialog : AppCompatDialogFragment() {

  companion object {
    private const val TAG = "FragmentMeetupReportDialog"

    @JvmStatic
    fun newInstance(userId: Int, meetupNo: Long): FragmentMeetupReportDialog {
      val fragment = FragmentMeetupReportDialog()
      val args = bundleOf(
          "extraUserId" to userId,
          "extraMeetupNo" to meetupNo
      )
      fragment.arguments = args
      return fragment
    }
  }

  fun showReport(
      fragmentManager: FragmentManager,
      owner: LifecycleOwner,
      useDefaultToast: Boolean = true,
      resultAction: (Bundle) -> Unit,
  ) {
    // The listener is registered before show so that any result posted later, from cancel, close
    // or save, reaches resultAction. After the first delivery it removes itself, so each
    // showReport call gets at most one callback.
    fragmentManager.setFragmentResultListener(
        "resultFragmentMeetupReportDialog", owner
    ) { _: String, b: Bundle ->
      run {
        resultAction.invoke(b)
        fragmentManager.clearFragmentResultListener("resultFragmentMeetupReportDialog")
      }
    }

    // The arguments must be updated before show() adds the fragment, because onCreate only reads
    // them once the fragment is attached.
    val arg = arguments ?: Bundle()
    arg.putBoolean("extraUseDefaultToast", useDefaultToast)
    arguments = arg

    show(fragmentManager, "FragmentMeetupReportDialog")
  }

  private var userId: Int = 0
  private var meetupNo: Long? = null     // 밋업 신고
  private var visitNo: Long? = null      // 방문톡 신고
  private var visitReplyNo: Long? = null // 방문톡 답톡신고
  private var chatMeetupNo: Long? = null // 밋업 대화신고
  private var postNo: Long? = null
  private var commentNo: Long? = null
  private var commentReplyNo: Long? = null
  private var useDefaultToast = true
  private lateinit var binding: FragmentMeetupReportDialogBinding
  var dialogRef: WeakReference<Dialog>? = null
  /**
   * Back press and outside touches reach this method because the dialog is set cancelable in
   * onViewCreated. They report status 0, the same status the close button sends.
   */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    setFragmentResult(
        "resultFragmentMeetupReportDialog",
        bundleOf("extraReportStatus" to 0)
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val arg = arguments
    // requireArguments() is the same bundle as arg here. Nothing is read when the bundle lacks
    // "extraUserId", so every field keeps its default.
    if (arg != null && !requireArguments().isEmpty) {
      if (requireArguments().containsKey("extraUserId")) {
        userId = arguments?.getInt("extraUserId") ?: 0
        // getBoolean returns false for a missing key, and the elvis only applies when arguments is
        // null. So without showReport the flag ends up false and no success toast is shown.
        useDefaultToast = arguments?.getBoolean("extraUseDefaultToast") ?: true
        // getLong yields 0 for a missing key, and takeIf turns 0 or negative values into null. For
        // example, newInstance(5, 0) leaves meetupNo null, so the request carries no meetup id.
        meetupNo = arguments?.getLong("extraMeetupNo")?.takeIf { it > 0 }
        visitNo = arguments?.getLong("extraVisitNo")?.takeIf { it > 0 }
        visitReplyNo = arguments?.getLong("extraVisitReplyNo")?.takeIf { it > 0 }
        chatMeetupNo = arguments?.getLong("extraChatMeetupNo")?.takeIf { it > 0 }
        postNo = arguments?.getLong("extraPostNo")?.takeIf { it > 0 }
        commentNo = arguments?.getLong("extraCommentNo")?.takeIf { it > 0 }
        commentReplyNo = arguments?.getLong("extraCommentReplyNo")?.takeIf { it > 0 }
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    DialogWindowUtil.setupWindow(dialog)
    // The delayed runnable reads the dialog through a weak reference, so it does not keep a
    // dismissed dialog reachable. On API 30 and above it turns off decor fitting once the delay
    // has passed.
    dialogRef = WeakReference(dialog)
    dialog.window!!.decorView.postDelayed({
      dialogRef?.get()?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          it.window!!.setDecorFitsSystemWindows(false)
        }
      }
    }, 330)
    return dialog
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentMeetupReportDialogBinding.inflate(inflater)
    // Below API 28 the root view is made focusable in touch mode; on newer versions it is left as
    // inflated.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      binding.root.isFocusable = true
      binding.root.isFocusableInTouchMode = true
    }
    // The layout binding forwards radio-group changes and clicks to buttonCallback, which is where
    // all of the dialog's logic runs.
    binding.setCallback(buttonCallback)

    return binding.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Clearing the listener here keeps it from outliving the dialog when no result was delivered,
    // for example when the dialog is dismissed without cancel, close or save.
    parentFragmentManager.clearFragmentResultListener("resultFragmentMeetupReportDialog")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    setCancelable(true)
    AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_REPORT_POPUP", null)
  }

  interface ReportViewListener {
    fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int)

    fun onClick(view: View)
  }

  private val retrofitService: RetrofitService by lazy {
    RetrofitClient.getClientWithToken(requireContext())
        .create(RetrofitService::class.java)
  }

  private val buttonCallback: ReportViewListener = object : ReportViewListener {
    override fun onClick(view: View) {
      // Taps that arrive too close to a previous one are dropped, which keeps save from sending
      // duplicate reports.
      if (DeviceUtil.isDoubleClickDefault()) return
      when (view.id) {
        // Choosing a fixed reason hides the free-text area and resets its text and its counter.
        // Otherwise stale text could be shown again the next time "others" is picked.
        R.id.type_report_adult, R.id.type_report_ad, R.id.type_report_commercial, R.id.type_report_swear -> {
          binding.othersTextLayout.visibility = View.GONE
          binding.othersEdit.setText("")
          binding.othersTextCount.text = "0/500"
        }

        R.id.type_report_others, R.id.type_report_others_tv -> {
          binding.othersTextLayout.visibility = View.VISIBLE
          AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_REPORT_SELECT_DETAIL", null)

          // The label view shares this branch, so tapping the text also selects the "others" radio
          // button.
          if (binding.reportTypeGroup.checkedRadioButtonId != R.id.type_report_others) {
            binding.reportTypeGroup.check(R.id.type_report_others)
          }
          val meetinEditText = binding.othersEdit.text.toString()
          val placeholder = getString(R.string.report_reason2)
          // The current text is passed in as the initial value, with a 500-character limit that
          // matches the counter. The result handler returns early on cancel and only updates the
          // field, the counter and the scroll position when the text has actually changed.
          val fragment = InputDialogFragment.newInstance(
              meetinEditText, placeholder, 500,
              "extraMultiLine" to true,
              "extraMaxAllowBlankLine" to 3,
              "extraHideScrollbar" to false,
              "extraPositiveText" to getString(R.string.co_update)
          )
          fragment.showDialog(childFragmentManager, viewLifecycleOwner, { binding.othersEdit.clearFocus() }) { result ->
            if (result.getBoolean("extraCancel")) return@showDialog
            val orgText = binding.othersEdit.text.toString()
            val newText = result.getString("extraResultInputText") ?: ""
            if (newText != orgText) {
              binding.othersEdit.setText(newText)
              binding.othersTextCount.text = "${newText.length}/500"
              // scroll once the new text has been laid out
              binding.reportTypeLayout.let { it.post { it.fullScroll(ScrollView.FOCUS_DOWN) } }
            }
          }
        }

        R.id.type_report_close -> {
          AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_REPORT_SELECT_BACK", null)
          setFragmentResult(
              "resultFragmentMeetupReportDialog",
              bundleOf("extraReportStatus" to 0)
          )
          dismiss()
        }

        R.id.report_save_button -> {
          AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_REPORT_SELECT_REPORTBTN", null)
          // The radio selection maps to a server type code; "others" and no selection both map to
          // 0. Only type 0 sends the free text, so "hello" typed under "swear" is sent as null
          // with type 3.
          val type = when (binding.reportTypeGroup.checkedRadioButtonId) {
            R.id.type_report_swear -> 3
            R.id.type_report_adult -> 1
            R.id.type_report_ad -> 2
            R.id.type_report_commercial -> 4
            else -> 0
          }
          val request = ReportRequest(
              type,
              userId,
              if (type == 0) binding.othersEdit.text.toString() else null,
              meetupNo, visitNo, visitReplyNo, chatMeetupNo,
              postNo, commentNo, commentReplyNo
          )
          // This runs only for status 850 and disables both save controls, so the same report
          // cannot be resent from this dialog.
          fun onFail(showToastMessage: Boolean) {
            binding.saveLayout.isEnabled = false
            binding.textSaveButton.isEnabled = false
          }
          fun onSuccess(response: RetrofitResponse<ReportResponse>) {
            // The response can arrive after the dialog has been dismissed. isAdded keeps
            // requireContext and setFragmentResult from running on a detached fragment.
            if (useDefaultToast && isAdded)
              ToastManager.getInstance(requireContext()).showToastResource(R.string.report_toast_message)
            Log.v(TAG, "report:onNext:success:" + response.status)
            if (isAdded) {
              // Only 200 maps to 1. A 453 that onNext accepts for a talk report reaches this point
              // and posts -1, while still dismissing the dialog and showing the toast.
              val resultStatus = when (response.status) {
                200 -> {
                  1
                }

                else -> -1
              }
              // A missing data object or report count is reported as 0.
              val totalReport = response.data?.reportCnt ?: 0L
              setFragmentResult(
                  "resultFragmentMeetupReportDialog",
                  bundleOf("extraReportStatus" to resultStatus, "extraReportCount" to totalReport)
              )
              dismiss()
            }
          }
          // The coroutine is tied to the fragment lifecycle and starts the request off the main
          // thread. The observer's callbacks then handle every outcome.
          lifecycleScope.launch(Dispatchers.IO) {
            MemberRepository.getInstance().reportMember(requireContext(), request).subscribe(
                object : RequestObserver<RetrofitResponse<ReportResponse>> {
                  override fun onError(e: Throwable) {
                    // Network and parse failures only show a retry toast and a log line. The
                    // dialog stays open and no result is posted.
                    val errCode = RetrofitResponse.getErrorCode(e)
                    context?.let { ToastManager.getInstance(it).showToastResource(R.string.error_try_again) }
                    Log.v(TAG, "report:onError:" + errCode)
                  }

                  override fun onNext(resp: RetrofitResponse<ReportResponse>) {
                    // A 453 counts as success only when the request carries a positive talkNo or
                    // talkReplyNo. Every other non-200 status falls through to the failure
                    // handling.
                    val defaultSuccess = resp.status == 200
                    // 453 counts as success when a talk or talk reply is reported
                    val finalDefaultSuccess = defaultSuccess ||
                        (resp.status == 453 && ((request.talkNo ?: 0L) > 0L || (request.talkReplyNo ?: 0L) > 0L))
                    if (!finalDefaultSuccess) {
                      // A status of 850 disables saving and passes the response to the shared
                      // RetrofitResponse handler. Any other failure status shows a retry toast and
                      // leaves the dialog usable.
                      if (resp.status == 850) {
                        onFail(false)
                        RetrofitResponse.handleResponse(context, resp)
                      } else {
                        context?.let { ToastManager.getInstance(it).showToastResource(R.string.error_try_again) }
                        Log.v(TAG, "report:onNext:fail:" + resp.status)
                      }
                    } else {
                      onSuccess(resp)
                    }
                  }

                  override fun onComplete() {
                  }

                  override fun onSubscribe(d: Disposable) {
                  }
                })
          }
        }
      }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
    }
  }
}
