/*
 * Shows a paged list of visit posts and their replies for the space whose user index comes from
 * MainActivity's main view model, and handles every action taken on a row. Each row binding calls
 * the single callBack listener. callBack applies observer-mode, login and repeat-click guards and
 * logs an analytics event. It then opens a dialog, popup or navigation target, or sends a
 * view-model request through networkCall and patches the adapter's snapshot when the request
 * succeeds. VisitAdapter holds the PagingData collected in initRequest, and most write paths end
 * in refreshList, which reloads that data. The binding, view model and adapter are lateinit and
 * assigned in onCreateView and onViewCreated, so nothing that touches them may run before
 * onViewCreated has finished.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.color
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.custom.RefreshFooterView
import com.skt.jumpvr.model.visit.VisitListData
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.util.ext.ConfirmDialog
import com.skt.jumpvr.util.ext.ScrollDirectionListener
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModelFactory
import app.prefs.SessionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.databinding.AbstractMySpaceTraceBinding
import app.databinding.MoreMenuBinding
import app.databinding.MySpaceTraceItemBinding
import kotlin.math.max

/**
 * Lives inside a parent whose grandparent is expected to be a MeetupRoomFragment or
 * IfhomeFragment; every call made through those casts is silently skipped when the grandparent is
 * some other type.
 */
class MySpaceTraceFragment : BaseMainFragment() {
    lateinit var binding: AbstractMySpaceTraceBinding
    lateinit var viewModel: MySpaceTraceViewModel
    private var optionPopup: VisitOptionPopup? = null
    lateinit var adapter: VisitAdapter
    /**
     * Set from the arguments in onCreateView and read once by the load-state collector in
     * onViewCreated, which then clears it so later refreshes do not highlight the item again.
     */
    var highlightVisitNo: Long? = null
    var pendingVisitNo: Long? = null
    /**
     * Parsed from the string argument "visitNo" and handed to getPagingData; it stays null when
     * the argument is absent or cannot be parsed as a Long.
     */
    private var topVisitNo: Long? = null

    /**
     * Created in onViewCreated and released in onDestroyView, so it lives exactly as long as the
     * view.
     */
    private var refreshHeader: RefreshFooterView? = null

    val writeRequestCode = 101
    /**
     * Message code used only as a timer token: while a message with this code is queued, the next
     * tap on a like target counts as the second tap of a double tap.
     */
    val reactMessageWhat: Int = 102

    // 더블탭 판별용: 첫 탭 후 250ms 동안 메시지를 걸어 둔다
    val handler = object : Handler(Looper.getMainLooper()) {
        // When the delay ends, the message is delivered and dropped here, which closes the
        // double-tap window. removeMessages also clears any duplicate that is still queued.
        override fun handleMessage(msg: Message) {
            if (msg.what == reactMessageWhat) {
                removeMessages(reactMessageWhat)
            }
        }
    }

    /**
     * The one VisitActionListener handed to the page binding and to VisitAdapter, so row buttons
     * and the top-level buttons all end up here.
     */
    val callBack = object : VisitActionListener {
        override fun onReplyLikeListClick(visitNo: Long, replyNo: Long, item: VisitListData.VisitItem) {
            AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties(
                "VIEW_FOOTPRINT_LIKELIST",
                AnalyticsParams(mapOf("FOOTPRINT_ID" to visitNo, "WRITE_USER_ID" to item.writerUserIdx))
            )
            // Only the reply number is passed, so the react list receives -1 as its visit number.
            navigateToVisit(visitReplyNo = replyNo)
        }

        override fun onReplyExpand(visitNo: Long, replyNo: Long) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FOOTPRINT_AREA", null)
            // Expansion is keyed by visit number; the reply flag of the item with that visit
            // number is set, whatever replyNo was tapped.
            adapter.expandItem(visitNo, true)
        }

        override fun onReplyLike(visitNo: Long, replyNo: Long, item: VisitListData.VisitItem) {
            // Example: a tap at t=0 queues the token for t=250ms. A tap at t=180 finds it queued
            // and is handled as a double tap. A tap at t=300 finds nothing and opens a new window.
            if (handler.hasMessages(reactMessageWhat)) {
                handler.removeMessages(reactMessageWhat)
                // A double tap on a reply that is already liked never unlikes it. Instead it plays
                // the checked-like overlay, unless observer mode blocks it with a toast.
                if (item.replyReactToggle()) {
                    if (SessionManager.getInstance(requireContext()).menuData.observerMode) {
                        ToastManager.getInstance(requireContext())
                            .showToastResource(R.string.chat_block_warning_string)
                        return
                    }
                    showCheckedLike()
                } else {
                    // Here replyReactToggle() returned false, so the negation asks for a like,
                    // flagged as a double tap for analytics.
                    onReplyReact(visitNo, replyNo, !item.replyReactToggle(), item, true)
                }
            } else {
                // A first tap only opens the 250 ms window; a single tap never sends a request by
                // itself.
                handler.sendEmptyMessageDelayed(reactMessageWhat, 250)
            }
        }

        override fun onVisitMoreClick(view: View, visitItem: VisitListData.VisitItem) {
            if (SessionManager.getInstance(requireContext()).menuData.observerMode) {
                ToastManager.getInstance(requireContext())
                    .showToastResource(R.string.chat_block_warning_string)
                return
            }
            showVisitOptions(view, visitItem, false)
        }

        override fun onVisitLikeListClick(visitNo: Long, item: VisitListData.VisitItem) {
            AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties(
                "VIEW_FOOTPRINT_LIKELIST",
                AnalyticsParams(mapOf("FOOTPRINT_ID" to visitNo, "WRITE_USER_ID" to item.writerUserIdx))
            )
            navigateToVisit(visitNo = visitNo)
        }

        override fun onVisitProfileClick(userIdx: Int, replyNo: Int, order: Int) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            // Two events are sent: a plain profile tap, and TAP_PROFILE_IMG carrying the click
            // path, the target user and the row order.
            AnalyticsTracker.getInstance(requireContext())
                .trackEvent("TAP_FOOTPRINT_PROFILE", null)
            val tracker = AnalyticsTracker.getInstance(requireContext())
            val params = AnalyticsParams()
            params.put("CLICK_PATH", "IFHOME_FOOTPRINT")
            params.put("TARGET_USER_IDX", userIdx)
            params.put("ORDER_IDX", order)
            tracker.trackEvent("TAP_PROFILE_IMG", params)
            openMeetupProfile(userIdx)
        }

        override fun onVisitLike(visitNo: Long, item: VisitListData.VisitItem) {
            if (handler.hasMessages(reactMessageWhat)) {
                handler.removeMessages(reactMessageWhat)
                if (item.visitReactToggle) {
                    if (SessionManager.getInstance(requireContext()).menuData.observerMode) {
                        ToastManager.getInstance(requireContext())
                            .showToastResource(R.string.chat_block_warning_string)
                        return
                    }
                    showCheckedLike()
                } else {
                    onVisitReact(visitNo, !item.visitReactToggle, item, true)
                }
            } else {
                handler.sendEmptyMessageDelayed(reactMessageWhat, 250)
            }
        }

        override fun onReplyLinkClick(visitNo: Long, replyNo: Long, url: String) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FOOTPRINT_AREA", null)
            ViewUtil.openUrl(requireActivity(), url)
        }

        override fun onReplyWriteClick(visitNo: Long, nickName: String) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            AnalyticsTracker.getInstance(requireContext())
                .trackRoomEvent("TAP_FOOTPRINT_COMMENT_START")
            // The dialog opens only if the view model's availability check passes. Because visitNo
            // is greater than 0 and this is not an edit, showInputDialog marks the dialog as a
            // reply.
            checkAvailable { showInputDialog("", visitNo) }
        }

        override fun onVisitDeleteClick(visitNo: Long) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FOOTPRINT_MORE_DELETE", null)
            // The dialog body is the delete message followed by a suffix colored through
            // SpannableStringBuilder.color.
            val dialog = ConfirmDialog.create(
                requireContext(),
                getString(R.string.myspace_trace_visit_delete_dialog_message),
                SpannableStringBuilder().color(
                    ContextCompat.getColor(requireContext(), R.color.color_1AAF60)
                ) {
                    append(getString(R.string.delete_available_endwith_content))
                }
            )
            dialog.setPositiveButton(R.string.talk_action_delete) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // After a successful delete the whole list is reloaded, not just the affected row.
                // A failed request leaves the list unchanged.
                networkCall({ viewModel.delete(visitNo) }, { refreshList() })
            }
            dialog.setNegativeButton(R.string.str_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            dialog.show()

            AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_FOOTPRINT_DELETE_POPUP", null)
        }

        override fun onVisitReportClick(userIdx: Int, visitNo: Long) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FOOTPRINT_MORE_REPORT", null)
            // Reporting a post leaves the reply number at its default of 0.
            openReportFragment(userIdx, visitNo)
        }

        override fun onVisitLinkClick(visitNo: Long, url: String) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FOOTPRINT_AREA", null)
            ViewUtil.openUrl(requireActivity(), url)
        }

        override fun onVisitEditClick(visitNo: Long) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FOOTPRINT_MORE_EDIT", null)
            // Text is read from the adapter's current snapshot before the dialog opens. It is an
            // empty string when the visit is not in the loaded pages.
            val content = adapter.getContentText(visitNo, false)
            checkAvailable { showInputDialog(content, visitNo, isEdit = true) }
        }

        override fun onReplyReportClick(userIdx: Int, visitNo: Long, replyNo: Long) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FOOTPRINT_MORE_REPORT", null)
            // Only the reply number is forwarded, so extraVisitNo in the report arguments stays 0.
            openReportFragment(userIdx, visitReplyNo = replyNo)
        }

        override fun onReplyEditClick(visitNo: Long, replyNo: Long, nickName: String) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FOOTPRINT_MORE_EDIT", null)
            checkAvailable {
                // The text is the reply message stored on the visit item that carries visitNo.
                showInputDialog(adapter.getContentText(visitNo, true), visitNo, replyNo, isEdit = true)
            }
        }

        override fun onClick(view: View) {
            when (view.id) {
                // Asks the IfhomeFragment grandparent to toggle its social menu. Nothing happens
                // if the grandparent is of another type.
                2131362439 -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_EXIT", null)
                    (parentFragment?.parentFragment as? IfhomeFragment)?.toggleSocialMenu()
                }
                R.id.writeButton -> {
                    if (DeviceUtil.isDoubleClickDefault()) {
                        return
                    }
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PLUS_FOOTPRINT", null)
                    AnalyticsTracker.getInstance(requireContext()).trackRoomEvent("TAP_FOOTPRINT_CREATE_START")
                    // Visit number 0 means a new post: showInputDialog's reply flag needs a visit
                    // number greater than 0.
                    checkAvailable { showInputDialog("", 0L) }
                }
            }
        }

        override fun onVisitExpand(visitNo: Long) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FOOTPRINT_AREA", null)
            adapter.expandItem(visitNo, false)
        }

        /**
         * 댓글 좋아요
         * @param isReact true : 좋아요, false : cancel
         */
        override fun onReplyReact(
            visitNo: Long,
            replyNo: Long,
            isReact: Boolean,
            item: VisitListData.VisitItem,
            isDoubleTap: Boolean,
        ) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            if (SessionManager.getInstance(requireContext()).menuData.observerMode) {
                ToastManager.getInstance(requireContext())
                    .showToastResource(R.string.chat_block_warning_string)
                return
            }

            if (viewModel.isLoggedIn()) {
                (parentFragment?.parentFragment as? MeetupRoomFragment)?.requestLogin()
                return
            }

            AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties(
                "TAP_FOOTPRINT_LIKE",
                AnalyticsParams(mapOf(
                    "LIKE_TYPE" to if (isDoubleTap) "DOUBLETAP" else "ICON",
                    "FOOTPRINT_ID" to visitNo,
                    "WRITE_USER_ID" to item.writerUserIdx
                ))
            )
            // The local count and toggle change only after the request returns. An exception is
            // printed by networkCall and leaves the row untouched.
            networkCall(
                { viewModel.reactReply(replyNo, isReact) },
                { adapter.updateReactCount(visitNo, isReact, true) }
            )
        }

        override fun onReplyProfileClick(userIdx: Int, replyNo: Int, order: Int) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            AnalyticsTracker.getInstance(requireContext())
                .trackEvent("TAP_FOOTPRINT_PROFILE", null)
            val tracker = AnalyticsTracker.getInstance(requireContext())
            val params = AnalyticsParams()
            params.put("CLICK_PATH", "IFHOME_FOOTPRINT")
            params.put("TARGET_USER_IDX", userIdx)
            params.put("ORDER_IDX", order)
            tracker.trackEvent("TAP_PROFILE_IMG", params)
            openMeetupProfile(userIdx)
        }

        override fun onReplyMoreClick(view: View, visitItem: VisitListData.VisitItem) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            if (SessionManager.getInstance(requireContext()).menuData.observerMode) {
                ToastManager.getInstance(requireContext())
                    .showToastResource(R.string.chat_block_warning_string)
                return
            }
            showVisitOptions(view, visitItem, true)
        }

        /**
         * 원글 좋아요
         * @param isReact true : 좋아요, false : cancel
         */
        override fun onVisitReact(
            visitNo: Long,
            isReact: Boolean,
            item: VisitListData.VisitItem,
            isDoubleTap: Boolean,
        ) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            if (SessionManager.getInstance(requireContext()).menuData.observerMode) {
                ToastManager.getInstance(requireContext())
                    .showToastResource(R.string.chat_block_warning_string)
                return
            }

            if (viewModel.isLoggedIn()) {
                (parentFragment?.parentFragment as? MeetupRoomFragment)?.requestLogin()
                return
            }

            AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties(
                "TAP_FOOTPRINT_LIKE",
                AnalyticsParams(mapOf(
                    "LIKE_TYPE" to if (isDoubleTap) "DOUBLETAP" else "ICON",
                    "FOOTPRINT_ID" to visitNo,
                    "WRITE_USER_ID" to item.writerUserIdx
                ))
            )
            networkCall(
                { viewModel.react(visitNo, isReact) },
                { adapter.updateReactCount(visitNo, isReact, false) }
            )
        }

        override fun onVisitDeleteConfirm(visitNo: Long, replyNo: Long) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FOOTPRINT_MORE_DELETE", null)
            val dialog = ConfirmDialog.create(
                requireContext(),
                getString(R.string.myspace_trace_visit_delete_dialog_message),
                SpannableStringBuilder().color(
                    ContextCompat.getColor(requireContext(), R.color.color_1AAF60)
                ) {
                    append(getString(R.string.delete_available_endwith_content))
                }
            )
            dialog.setPositiveButton(R.string.talk_action_delete) { dialogInterface, _ ->
                dialogInterface.dismiss()
                networkCall({ viewModel.deleteReply(replyNo) }, { refreshList() })
            }
            dialog.setNegativeButton(R.string.str_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            dialog.show()

            AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_FOOTPRINT_DELETE_POPUP", null)
        }
    }

    /**
     * 점3개 옵션 메뉴
     * @param isReply 댓글의 메뉴인지 여부
     */
    private fun showVisitOptions(
        view: View,
        visitItem: VisitListData.VisitItem,
        isReply: Boolean,
    ) {
        // Only one options popup exists at a time. A new one closes the previous one, and
        // scrolling also closes it (see onViewCreated).
        optionPopup?.dismiss()

        val optionItems = ArrayList<Pair<String, () -> Unit>>()
        val targetUserNo = viewModel.targetUserNo
        val myUserNo = viewModel.myUserNo

        // Menu rules: the viewer's own reply gets modify and delete. Someone else's reply gets
        // report, plus delete when the viewer owns the space. Example: viewer 7 in space 7 opening
        // a reply written by 9 gets [report, delete].
        if (isReply) {
            if (visitItem.isMyVisitReplyItem(myUserNo)) {
                optionItems.add(Pair(getString(R.string.talk_action_modify)) {
                    callBack.onReplyEditClick(visitItem.visitNo, visitItem.replyNo(), "")
                })
                optionItems.add(Pair(getString(R.string.talk_action_delete)) {
                    callBack.onVisitDeleteConfirm(visitItem.visitNo, visitItem.replyNo())
                })
            } else {
                optionItems.add(Pair(getString(R.string.talk_action_report)) {
                    // A missing reply writer index is sent as 0.
                    callBack.onReplyReportClick(visitItem.replyWriterUserIdx() ?: 0, visitItem.visitNo, visitItem.replyNo())
                })
                if (myUserNo == targetUserNo) {
                    optionItems.add(Pair(getString(R.string.talk_action_delete)) {
                        callBack.onVisitDeleteConfirm(visitItem.visitNo, visitItem.replyNo())
                    })
                }
            }
        } else if (visitItem.isMyVisitItem(myUserNo)) {
            optionItems.add(Pair(getString(R.string.talk_action_modify)) {
                callBack.onVisitEditClick(visitItem.visitNo)
            })
            optionItems.add(Pair(getString(R.string.talk_action_delete)) {
                callBack.onVisitDeleteClick(visitItem.visitNo)
            })
        } else {
            optionItems.add(Pair(getString(R.string.talk_action_report)) {
                callBack.onVisitReportClick(visitItem.writerUserIdx ?: 0, visitItem.visitNo)
            })
            if (myUserNo == targetUserNo) {
                optionItems.add(Pair(getString(R.string.talk_action_delete)) {
                    callBack.onVisitDeleteClick(visitItem.visitNo)
                })
            }
        }

        // Titles keep the order of optionItems, so the index the popup reports selects the
        // matching action. The popup has three fixed slots, and these lists hold at most two
        // entries.
        val titles = optionItems.map { it.first }
        // Keeps the more button in its selected state while the popup is open; the dismiss
        // listener resets it.
        view.isSelected = true
        // 옵션 다이어로그 선택 시 액션 처리
        val popup = VisitOptionPopup(requireActivity(), titles) { index ->
            optionItems[index].second.invoke()
        }
        popup.setOnDismissListener {
            view.isSelected = false
        }

        // 점3개 버튼과 동일한 선상에 위치하도록 함
        val screenLocation = intArrayOf(0, 0)
        view.getLocationOnScreen(screenLocation)
        // Example: a button at screen y=400 with height 48 gives a top margin of 448, so the menu
        // starts right below the button.
        val deltaY = screenLocation[1] + view.height
        // Example: a decor width of 1080 and a button at x=1000 with width 60 give an end margin
        // of 20, lining the menu's right edge up with the button.
        val rightMargin = popup.activity.window.decorView.width - (screenLocation[0] + view.width)

        // The margins are written into the popup's own constraint layout before it is shown. The
        // popup fills the window, so these margins alone position the menu.
        ConstraintSet().run {
            clone(popup.binding.rootLayout)
            setMargin(R.id.more_menu_container, ConstraintSet.TOP, deltaY)
            setMargin(R.id.more_menu_container, ConstraintSet.END, rightMargin)
            applyTo(popup.binding.rootLayout)
        }
        // Drawn at 0,0 because the popup is MATCH_PARENT in both directions and its inner margins
        // do the positioning.
        popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
        optionPopup = popup
    }

    /**
     * Absent ids are sent as 0. The list reloads when the report dialog reports completion.
     */
    private fun openReportFragment(userIdx: Int, visitNo: Long = 0L, visitReplyNo: Long = 0L) {
        val dialog = FragmentMeetupReportDialog()
        dialog.arguments = bundleOf(
            "extraUserId" to userIdx,
            "extraVisitNo" to visitNo,
            "extraVisitReplyNo" to visitReplyNo,
        )
        dialog.showReport(childFragmentManager, viewLifecycleOwner) {
            refreshList()
        }
    }

    /**
     * Blocks observer mode before anything is created. Every successful submit reloads the list.
     */
    fun showInputDialog(
        text: String,
        visitNo: Long,
        visitReplyNo: Long = 0L,
        hint: String = "",
        isEdit: Boolean = false,
    ) {
        if (SessionManager.getInstance(requireContext()).menuData.observerMode) {
            ToastManager.getInstance(requireContext())
                .showToastResource(R.string.chat_block_warning_string)
            return
        }

        // The last argument is true only for a new reply: visitNo > 0 and not an edit. ("",0)
        // gives a new post (false); ("",12) gives a reply (true); an edit of visit 12 gives false.
        val dialog = MySpaceTraceInputDialogFragment.newInstance(
            text,
            hint,
            getString(R.string.str_registration),
            visitNo,
            visitReplyNo,
            visitNo > 0L && !isEdit,
        )

        dialog.showDialog(
            childFragmentManager,
            viewLifecycleOwner,
            null
        ) {
            refreshList()
        }
    }

    /**
     * Here -1 marks an absent id, unlike the 0 used in the report arguments.
     */
    private fun navigateToVisit(visitNo: Long = -1L, visitReplyNo: Long = -1L) {
        findNavController().navigate(
            R.id.action_nav_myspace_trace_to_nav_myspace_react_list,
            bundleOf(
                "extraVisitNo" to visitNo,
                "extraVisitReplyNo" to visitReplyNo
            ), null
        )
    }

    /**
     * The suspend check runs in the fragment's lifecycleScope, and the action runs on the main
     * thread only when the check returns true; otherwise nothing happens here.
     */
    private fun checkAvailable(action: () -> Unit) {
        lifecycleScope.launch {
            if (viewModel.checkAvailable()) {
                action()
            }
        }
    }

    fun isWriteAvailable(action: () -> Unit) {
        lifecycleScope.launch {
            if (viewModel.isWriteAvailable()) {
                action()
            }
        }
    }

    /**
     * Runs request on the fragment's lifecycleScope and passes the value to result only on
     * success. Ordinary exceptions are printed and skip result.
     */
    fun <T> networkCall(request: suspend () -> T, result: (T) -> Unit) {
        lifecycleScope.launch {
            val value = try {
                request()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends when the scope is cancelled,
                // instead of being swallowed as an ordinary failure.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            result(value)
        }
    }

    private fun openMeetupProfile(userIdx: Int) {
        // All three branches make the same showProfilePopup call on the MeetupRoomFragment
        // grandparent.
        if (userIdx == viewModel.myUserNo) {
            (parentFragment?.parentFragment as? MeetupRoomFragment)?.showProfilePopup(userIdx, "IFHOME_FOOTPRINT", null)
        } else if (userIdx == viewModel.targetUserNo) {
            (parentFragment?.parentFragment as? MeetupRoomFragment)?.showProfilePopup(userIdx, "IFHOME_FOOTPRINT", null)
        } else {
            (parentFragment?.parentFragment as? MeetupRoomFragment)?.showProfilePopup(userIdx, "IFHOME_FOOTPRINT", null)
        }
    }

    /**
     * 이미 좋아요한 항목을 더블탭했을 때 잠깐 보여주는 애니메이션
     */
    fun showCheckedLike() {
        // The overlay is shown before playback and hidden again by the end listener below.
        binding.reactLayout.visibility = View.VISIBLE
        // Cancelling first stops any playback still running, and the cancel callback removes the
        // listener that the earlier call added.
        binding.reactLottie.cancelAnimation()
        // The end listener is added on every call and removes itself once the animation ends or
        // is cancelled.
        binding.reactLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.reactLottie.removeAnimatorListener(this)
                binding.reactLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.reactLottie.removeAnimatorListener(this)
            }
        })
        // playAnimation restarts from the beginning; resumeAnimation follows it.
        binding.reactLottie.playAnimation()
        binding.reactLottie.resumeAnimation()
    }

    /**
     * Both collectors run on the view's lifecycle scope, so they stop in onDestroyView and start
     * again with the next view.
     */
    fun initRequest() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission of the repository's abuseLink flow reloads the list.
            viewModel.repository.abuseLink.collectLatest {
                refreshList()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // topVisitNo is passed to the view model's paging source. Errors are printed by catch,
            // which then ends this flow.
            viewModel.getPagingData(topVisitNo)
                .catch {
                    it.printStackTrace()
                }
                .collectLatest {
                    // collectLatest cancels a submitData that is still pending when a newer
                    // PagingData arrives.
                    adapter.submitData(it)
                }
        }
    }

    /**
     * Every write path ends here: the paging source reloads from the network, and loadStateFlow
     * reports refresh states along the way.
     */
    fun refreshList() {
        adapter.refresh()
    }

    override fun getScreenName(): String {
        return BaseMainFragment.DEFAULT_SCREEN_NAME
    }

    override fun getReceiverHolder(): androidx.core.util.Supplier<BroadcastReceiver> {
        // Each get() builds a new receiver, and any broadcast it receives reloads the list.
        return androidx.core.util.Supplier {
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    refreshList()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            // Bundle.getLong returns 0 for a missing key, so when any arguments exist this is 0
            // rather than null.
            highlightVisitNo = it.getLong("extraShowHighlightVisitNo")
        }
        arguments?.let {
            // Example: "123" gives 123, and "abc" throws NumberFormatException, which is logged
            // and leaves topVisitNo null.
            val visitNo = it.getString("visitNo")
            if (visitNo != null) {
                try {
                    topVisitNo = visitNo.toLong()
                } catch (e: Exception) {
                    LogUtil.logError("MySpaceTraceFragment", "ERROR::cannot parse topVisitNo:" + e.message)
                    topVisitNo = null
                    e.printStackTrace()
                }
            }
        }

        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = AbstractMySpaceTraceBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Drops the refresh listener and the lifecycle registration of the swipe layout, so the
     * destroyed view no longer refreshes the adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshHeader?.release()
        binding.swipeRefreshTrace.setOnRefreshListener(null)
        binding.swipeRefreshTrace.unregisterLifecycle()
    }

    /**
     * Closes the popup and removes every child fragment, such as report and input dialogs, before
     * the fragment leaves its activity.
     */
    override fun onDetach() {
        optionPopup?.dismiss()
        childFragmentManager.fragments.forEach {
            it?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
            }
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogUtil.logDebug("onViewCreated", "MySpaceTraceFragment")

        // The space user index is converted to Int for the factory. The same value, unconverted,
        // is the provider key below.
        val factory = MySpaceTraceViewModelFactory(
            (requireActivity() as MainActivity).mainViewModel.spaceUserIdx.toInt(),
            UserRepository.getInstance(requireContext())
        )
        // Kept per space: the social menu restores a saved trace screen, with its view models, in another space.
        viewModel = ViewModelProvider(this, factory).get("${(requireActivity() as MainActivity).mainViewModel.spaceUserIdx}", MySpaceTraceViewModel::class.java)

        binding.setViewModel(viewModel)
        binding.setListener(callBack)
        // The loading state starts as visible. loadingObserver updates it from the view model's
        // loading LiveData.
        binding.setLoadingVisible(true)

        viewModel.loading.observe(viewLifecycleOwner, loadingObserver())

        val traceList = binding.traceList
        (traceList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = VisitAdapter(viewLifecycleOwner, callBack)
        traceList.adapter = adapter
        // Saved scroll position is applied only once the adapter has items, so it is not lost on
        // the empty adapter before the first page arrives.
        traceList.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // The divider is 1 dp converted to pixels, drawn in light gray.
        traceList.addItemDecoration(DividerDecoration(
            DisplayUtil.dpToPxFloat(
                requireContext(),
                1
            ), Color.parseColor("#eeeeee")
        ))

        // Waits for a refresh to reach NotLoading, so the target row is in the snapshot before it
        // is highlighted. Clearing highlightVisitNo makes this a one-time action.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.collectLatest { loadStates ->
                val visitNo = highlightVisitNo
                if (visitNo != null && loadStates.refresh is LoadState.NotLoading) {
                    adapter.highlightItem(visitNo, false)
                    highlightVisitNo = null
                }
            }
        }

        // Any scroll closes the options popup, which would otherwise stay at its old screen
        // position while the button moves away.
        traceList.addOnScrollListener(ScrollDirectionListener {
            optionPopup?.dismiss()
        })

        initRequest()

        // Pull-to-refresh reloads the adapter. The refresh header is finished by loadingObserver
        // when loading turns false.
        binding.swipeRefreshTrace.setOnRefreshListener {
            refreshList()
        }
        refreshHeader = RefreshFooterView(requireContext())
        binding.swipeRefreshTrace.setCustomHeadview(refreshHeader)

        AnalyticsTracker.getInstance(requireContext()).trackRoomEvent("VIEW_FOOTPRINT")
    }

    private fun loadingObserver(): androidx.lifecycle.Observer<Boolean> {
        return androidx.lifecycle.Observer {
            // The write button waits while the list loads (setLoadingVisible(true) above); the load's end shows it.
            binding.setLoadingVisible(it)
            // Only the false value ends the swipe refresh animation; true just updates the binding
            // flag.
            if (!it) {
                binding.swipeRefreshTrace.refreshComplete()
            }
        }
    }

    /**
     * Full-window transparent popup whose menu is placed by margins. It has three menu slots,
     * indexed 0 to 2 and passed to itemClickListener. A tap on any slot fires the listener and
     * then dismisses.
     */
    class VisitOptionPopup(
        val activity: Activity,
        optionItems: List<String>,
        val itemClickListener: OptionListener,
    ) : PopupWindow(activity) {
        var binding: MoreMenuBinding

        init {
            val menuBinding = MoreMenuBinding.inflate(activity.layoutInflater, null, false)
            menuBinding.moreMenuItems = optionItems
            menuBinding.moreMenu1.setOnClickListener {
                itemClickListener.onClick(0)
                dismiss()
            }
            menuBinding.moreMenu2.setOnClickListener {
                itemClickListener.onClick(1)
                dismiss()
            }
            menuBinding.moreMenu3.setOnClickListener {
                itemClickListener.onClick(2)
                dismiss()
            }
            this.contentView = menuBinding.root
            binding = menuBinding
            // Non-focusable and with no input method, so the popup does not take the keyboard or
            // focus from the activity.
            this.isFocusable = false
            this.inputMethodMode = INPUT_METHOD_NOT_NEEDED
            // A tap anywhere on the full-window content root, outside the menu items, closes the
            // popup.
            this.contentView.setOnClickListener { dismiss() }
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.isOutsideTouchable = true
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        /**
         * Declared as a fun interface so showVisitOptions can pass a lambda.
         */
        fun interface OptionListener {
            fun onClick(index: Int)
        }
    }

    /**
     * Contract between the row and page bindings and the fragment. callBack is the only
     * implementation shown.
     */
    interface VisitActionListener {
        fun onReplyLikeListClick(visitNo: Long, replyNo: Long, item: VisitListData.VisitItem)
        fun onReplyExpand(visitNo: Long, replyNo: Long)
        fun onReplyLike(visitNo: Long, replyNo: Long, item: VisitListData.VisitItem)
        fun onVisitMoreClick(view: View, visitItem: VisitListData.VisitItem)
        fun onVisitLikeListClick(visitNo: Long, item: VisitListData.VisitItem)
        fun onVisitProfileClick(userIdx: Int, replyNo: Int, order: Int)
        fun onVisitLike(visitNo: Long, item: VisitListData.VisitItem)
        fun onReplyLinkClick(visitNo: Long, replyNo: Long, url: String)
        fun onReplyWriteClick(visitNo: Long, nickName: String)
        fun onVisitDeleteClick(visitNo: Long)
        fun onVisitReportClick(userIdx: Int, visitNo: Long)
        fun onVisitLinkClick(visitNo: Long, url: String)
        fun onVisitEditClick(visitNo: Long)
        fun onReplyReportClick(userIdx: Int, visitNo: Long, replyNo: Long)
        fun onReplyEditClick(visitNo: Long, replyNo: Long, nickName: String)
        fun onClick(view: View)
        fun onVisitExpand(visitNo: Long)
        fun onReplyReact(
            visitNo: Long,
            replyNo: Long,
            isReact: Boolean,
            item: VisitListData.VisitItem,
            isDoubleTap: Boolean,
        )
        fun onReplyProfileClick(userIdx: Int, replyNo: Int, order: Int)
        fun onReplyMoreClick(view: View, visitItem: VisitListData.VisitItem)
        fun onVisitReact(
            visitNo: Long,
            isReact: Boolean,
            item: VisitListData.VisitItem,
            isDoubleTap: Boolean,
        )
        fun onVisitDeleteConfirm(visitNo: Long, replyNo: Long)
    }

    /**
     * Inner class, because binding reads viewModel for the host, the viewer and the guest flag.
     * Rows have the same identity when their visit numbers match.
     */
    inner class VisitAdapter(
        val lifecycleOwner: LifecycleOwner?,
        val buttonCallback: VisitActionListener,
    ) : PagingDataAdapter<VisitListData.VisitItem, VisitAdapter.VisitViewHolder>(object :
        DiffUtil.ItemCallback<VisitListData.VisitItem>() {
        override fun areItemsTheSame(
            oldItem: VisitListData.VisitItem,
            newItem: VisitListData.VisitItem
        ): Boolean {
            return oldItem.visitNo == newItem.visitNo
        }

        override fun areContentsTheSame(
            oldItem: VisitListData.VisitItem,
            newItem: VisitListData.VisitItem
        ): Boolean {
            // Content equality uses VisitItem's equals. Fields changed in place on a snapshot item
            // still need the explicit notifyItemChanged calls below.
            return oldItem == newItem
        }
    }) {

        // Returns the text of the first loaded item with this visit number. Placeholders are
        // skipped, and a miss gives index -1, getOrNull returns null, and the result is an empty
        // string.
        fun getContentText(visitNo: Long, isReply: Boolean): String {
            val snapshot = snapshot()
            val index = snapshot.indexOfFirst {
                it?.visitNo == visitNo
            }
            val visitItemAtPosition = snapshot.getOrNull(index)
            return if (isReply) visitItemAtPosition?.replyMessage() ?: "" else visitItemAtPosition?.visitDescr ?: ""
        }

        fun updateReactCount(
            visitNo: Long, isReact: Boolean, isReply: Boolean
        ) {
            val snapshot = snapshot()
            val index = snapshot.indexOfFirst { it?.visitNo == visitNo }
            val visitItemAtPosition = snapshot.getOrNull(index)
            if (visitItemAtPosition != null) {
                if (isReply) {
                    val replyReactCount = visitItemAtPosition.replyReactCount()
                    // Example: a count of 3 becomes 4 on a like. A count of 0 stays 0 on an
                    // unlike, because max clamps it.
                    visitItemAtPosition.setReplyReactCount(if (isReact) replyReactCount + 1 else max(0, replyReactCount - 1))
                    visitItemAtPosition.setReplyReact(isReact)
                } else {
                    val visitReactCount = visitItemAtPosition.visitReactCount
                    visitItemAtPosition.visitReactCount = if (isReact) visitReactCount + 1 else max(0, visitReactCount - 1)
                    visitItemAtPosition.visitReactToggle = isReact
                }

                // The item was changed in place, so the row is rebound explicitly; DiffUtil sees
                // no change on the same object.
                notifyItemChanged(index)
            }
        }

        // Sets the expansion flag for the post or for its reply on the snapshot item and rebinds
        // that row. An item that is not loaded is ignored.
        fun expandItem(visitNo: Long, isReply: Boolean) {
            val snapshot = snapshot()
            val index = snapshot.indexOfFirst { it?.visitNo == visitNo }
            val visitItemAtPosition = snapshot.getOrNull(index)
            if (visitItemAtPosition != null) {
                if (isReply) {
                    visitItemAtPosition.expanedReply = true
                } else {
                    visitItemAtPosition.expaned = true
                }
                notifyItemChanged(index)
            }
        }

        // Flags the first matching item for its highlight animation, waits 3000 ms, then moves the
        // progress from 0 to 1 over 300 ms. When the fraction reaches 1, both the post and reply
        // flags are cleared.
        fun highlightItem(visitNo: Long, isReply: Boolean) {
            val item = snapshot().filterNotNull().find { it.visitNo == visitNo }
            if (item != null) {
                val state = item.state
                LogUtil.logDebug("startHighlightAnimation : $visitNo, $isReply", "MySpaceTraceFragment")

                if (isReply) {
                    state.isVisitReplyItemAnimation.set(true)
                } else {
                    state.isVisitItemAnimation.set(true)
                }
                // The progress is reset to 0 and stays at 0 during the 3-second start delay.
                state.highlightAnimationProgress.set(0f)

                val valueAnim = ValueAnimator.ofFloat(0f, 1f).setDuration(300L)
                valueAnim.startDelay = 3000L
                valueAnim.addUpdateListener {
                    state.highlightAnimationProgress.set(valueAnim.animatedValue as Float)
                    // The final update reports fraction 1, which clears both flags whichever one
                    // was set.
                    if (valueAnim.animatedFraction >= 1f) {
                        state.isVisitItemAnimation.set(false)
                        state.isVisitReplyItemAnimation.set(false)
                    }
                }
                valueAnim.start()
            }
        }

        // A null item, as for a placeholder, leaves the holder unbound.
        override fun onBindViewHolder(holder: VisitViewHolder, position: Int) {
            getItem(position)?.let {
                holder.binding.visitItem = it
                holder.binding.setHostIdx(viewModel.targetUserNo)
                holder.binding.setMyIdx(viewModel.myUserNo)
                holder.binding.setButtonCallback(buttonCallback)
                holder.binding.lifecycleOwner = lifecycleOwner
                // Receives the same isLoggedIn() result that the react handlers check before
                // sending the user to login.
                holder.binding.setIsGuestUser(viewModel.isLoggedIn())
                holder.binding.setPosition(position)
                // Applies the bindings right away so the row is measured with its new content, not
                // in a later frame.
                holder.binding.executePendingBindings()
            }
        }

        // Rows are inflated with the parent for layout params but not attached, as RecyclerView
        // requires.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitViewHolder {
            val binding = MySpaceTraceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VisitViewHolder(binding)
        }

        inner class VisitViewHolder(var binding: MySpaceTraceItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Draws a filled strip of height pixels in the given color below each item. Its width runs
     * between the list's horizontal paddings.
     */
    class DividerDecoration(val height: Float, color: Int) : RecyclerView.ItemDecoration() {
        val paint: Paint = Paint()

        init {
            paint.color = color
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            // 마지막 항목 아래에는 구분선을 그리지 않는다
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Loops over the attached children only, so the skipped one is the last child on
                // screen. Example: a child with bottom 200, margin 0 and height 3 px gets a strip
                // from y 200 to 203.
                val top = (child.bottom + params.bottomMargin).toFloat()
                c.drawRect(left.toFloat(), top, right.toFloat(), top + height, paint)
            }
        }
    }
}
