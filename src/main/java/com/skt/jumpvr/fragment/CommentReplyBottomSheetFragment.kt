/*
 * Shows a post's comments and replies inside a bottom sheet, loading them as paged data into a
 * CommentListAdapter and handling every row action through one CommentActionListener. onCreateView
 * builds the view model, adapter and sheet behavior, then starts three coroutines: the list load,
 * the empty-notice setup and an optional input dialog once the fragment is resumed. Row actions
 * either call CommentReplyRepository (reactions, deletes) or open something: the like list, a
 * report dialog, the host's profile popup, an option popup or CommentReplyInputDialog, whose
 * fragment result reloads the list on success. viewModel, binding and commentAdapter are set in
 * onCreateView and read with !! afterwards, so the callbacks assume the view exists.
 */
package com.skt.jumpvr.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.ContentsEndActivity
import com.skt.jumpvr.activity.ContentsLikeActivity
import com.skt.jumpvr.adapter.CommentListAdapter
import com.skt.jumpvr.custom.CommentActionListener
import com.skt.jumpvr.model.dataset.response.PostDetailData
import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.repository.CommentReplyRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SingleShotObserver
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.MemberSanctionViewModel
import app.databinding.CommentReplyBottomSheetBinding
import app.databinding.MoreMenuBinding
import analytics.AnalyticsParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CommentReplyBottomSheetFragment(
    val postDetail: PostDetailData,
    var isInputShowing: Boolean
) : Fragment() {
    companion object {
        val TAG: String = CommentReplyBottomSheetFragment::class.java.simpleName
    }

    var viewModel: MemberSanctionViewModel? = null
    var binding: CommentReplyBottomSheetBinding? = null
    var onBackPressedCallback: OnBackPressedCallback? = null
    var commentAdapter: CommentListAdapter? = null
    var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Stored sheet state; the back handler reads it to decide whether a hide is needed.
     */
    var bottomSheetState = 0
    /**
     * Kept so a new profile click, or destruction of the view, dismisses the menu that is already
     * open.
     */
    private var popupWindow: OptionMenuPopup? = null
    /**
     * Window in milliseconds within which a second tap in onLikeCountClick counts as a double tap;
     * read in onCreateView.
     */
    private var doubleTapTimeout: Int = 0
    /**
     * Taps counted by onLikeCountClick; reset to 0 by a delayed runnable.
     */
    var tapCount = 0
    var isRequesting: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is enabled from creation, so while it is registered every back press is
        // consumed here. The sheet is hidden unless the stored state is already hidden, and
        // nothing happens if the behavior is still null.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LogUtil.logDebug(TAG, "handleOnBackPressed()")
                bottomSheetBehavior?.let {
                    if (bottomSheetState != BottomSheetBehavior.STATE_HIDDEN)
                        it.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
        // Registered with the fragment as lifecycle owner, so it only receives presses while the
        // fragment is started; onDetach removes it explicitly.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, onBackPressedCallback!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A fresh view model is built on each view creation, and the adapter and callbacks read
        // its userId and sanctionFlag.
        viewModel = MemberSanctionViewModel(requireContext())
        binding = CommentReplyBottomSheetBinding.inflate(inflater, container, false)

        doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout()
        binding!!.screenWidth = DisplayUtil.getScreenWidth(requireActivity())
        // commentAdapterCallback is a property initialized at construction, so it already exists
        // when passed here.
        commentAdapter = CommentListAdapter(
            postDetail.writerUserIdx, viewModel!!.userId, viewModel!!.sanctionFlag, commentAdapterCallback
        )
        binding!!.commentReplyView.setAdapter(commentAdapter!!)

        // init BottomSheet
        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.commentReplyBottomSheet)
        bottomSheetBehavior!!.run {
            // The peek height is 70% of the screen height; for example, a 2400 px screen gives
            // (2400 * 0.7).toInt() = 1680 px.
            peekHeight = (DisplayUtil.getScreenHeight(requireActivity()) * 0.7).toInt()
            addBottomSheetCallback(CommentReplySheetCallback(this@CommentReplyBottomSheetFragment))
        }

        // This coroutine keeps collecting the paged flow for as long as lifecycleScope lives; each
        // later reload starts another collector.
        lifecycleScope.launch {
            requestPostCommentList()
        }
        // the empty notice follows each finished load of the list
        lifecycleScope.launch { InitView3(this@CommentReplyBottomSheetFragment)() }
        // open the input dialog once the sheet is resumed when it was requested on creation
        lifecycleScope.launchWhenResumed {
            // Runs only when the fragment was created with isInputShowing set. The flag is cleared
            // when the input dialog's result arrives.
            if (isInputShowing) showInputDialog()
        }

        binding!!.emptyLayout.setOnClickListener { showInputDialog() }
        return binding!!.root
    }

    /**
     * Gets the paged comment flow for the post and caches it in the view model's scope. Errors are
     * only logged, never surfaced, and collectLatest hands each PagingData to the adapter. A newer
     * emission cancels a submitData that has not finished yet.
     */
    suspend fun requestPostCommentList() {
        LogUtil.logDebug(TAG, "requestPostCommentList()")
        CommentReplyRepository.getInstance().requestPostCommentList(
            viewModel!!.context, postDetail.mbrPostNo, null, null
        )
            .cachedIn(viewModel!!.viewModelScope)
            .catch { LogUtil.logDebug(TAG, "requestPostCommentList() ${it.message}") }
            .collectLatest { commentAdapter!!.submitData(it) }
    }

    private val commentAdapterCallback = object : CommentActionListener {
        override fun onHashtagClick(url: String) {
            ViewUtil.openUrl(requireActivity(), url)
        }

        // Despite its name, this toggles the reaction on a row. The like event is tracked only
        // when the item is not yet reacted. The current reactToggle then goes to the reply or
        // comment endpoint, chosen by isCmentReply.
        override fun onReplyClick(commentItem: CommentListItem) {
            if (DeviceUtil.isDoubleClickDefault()) return
            // Users flagged by sanctionFlag get the login popup instead of a reaction.
            if (isGuestBlocked()) return

            with(commentItem) {
                if (!reactToggle) {
                    AnalyticsTracker.getInstance(context).run {
                        trackEvent("TAP_SHORTS_LIKE", AnalyticsParams().apply {
                            put("LIKE_TYPE", "ICON")
                            put("SHORTS_ID", postDetail.mbrPostNo)
                            put("WRITE_USER_ID", postDetail.writerUserIdx)
                        })
                    }
                }

                if (isCmentReply) requestPostCommentReplyReact(commentItem)
                else requestPostCommentReact(commentItem)
            }
        }

        // Waits for the member sanction LiveData, then opens the input as a reply to this
        // comment's cmentNo. The dialog opens whatever value the LiveData delivers.
        override fun onLikeClick(commentItem: CommentListItem) {
            if (DeviceUtil.isDoubleClickDefault()) return

            @Suppress("UNCHECKED_CAST")
            val data = viewModel!!.requestMemberSanction() as LiveData<Any>
            data.observeForever(SingleShotObserver(data) {
                showInputDialog(commentNo = commentItem.cmentNo, isCommentReply = true)
            })
        }

        override fun onDeleteClick(commentItem: CommentListItem) {
            if (DeviceUtil.isDoubleClickDefault()) return
            // Rows with no reactions (reactCount 0 or less) do not open the like list.
            if (commentItem.reactCount < 1) return

            AnalyticsTracker.getInstance(context).run {
                trackEvent("TAP_SHORTS_LIKELIST", AnalyticsParams().apply {
                    put("SHORTS_ID", postDetail.mbrPostNo)
                    put("WRITE_USER_ID", postDetail.writerUserIdx)
                })
            }

            activity?.let {
                // A reply passes its reply number, and a top-level comment passes its comment
                // number, under a different extra key.
                if (commentItem.isCmentReply) startActivity(Intent(it, ContentsLikeActivity::class.java).putExtra("extra_cmentReplyNo", commentItem.cmentReplyNo))
                else startActivity(Intent(it, ContentsLikeActivity::class.java).putExtra("extra_cmentNo", commentItem.cmentNo))
            }
        }

        override fun onMoreClick(commentItem: CommentListItem, position: Int) {
            if (DeviceUtil.isDoubleClickDefault()) return

            // profile popup
            with(requireActivity() as ContentsEndActivity) {
                profilePopup.showPopup(commentItem.writerUserIdx)
            }
        }

        override fun onShareClick(commentItem: CommentListItem) {
            if (DeviceUtil.isDoubleClickDefault()) return

            lifecycleScope.launch {
                LoadCommentReply1(this@CommentReplyBottomSheetFragment, commentItem)()
            }
        }

        override fun onProfileClick(view: View, commentItem: CommentListItem) {
            if (DeviceUtil.isDoubleClickDefault()) return

            popupWindow?.dismiss()

            // Each entry pairs a menu label with its action. The popup reports the tapped row's
            // index, which picks the action from this list.
            val optionList = mutableListOf<Pair<String, () -> Unit>>()

            commentItem.apply {
                // The writer of the item gets modify and delete; anyone else gets report only.
                if (viewModel!!.userId == writerUserIdx) {
                    optionList.add(getString(R.string.talk_action_modify) to {
                        showInputDialog(description.orEmpty(), cmentNo, cmentReplyNo, isCmentReply)
                    })
                    optionList.add(getString(R.string.talk_action_delete) to {
                        lifecycleScope.launch {
                            // The delete flow is collected to completion first, so refresh reloads
                            // the list only after the delete request has finished.
                            if (isCmentReply) CommentReplyRepository.getInstance().requestPostCommentReplyDelete(viewModel!!.context, cmentReplyNo).collect {}
                            else CommentReplyRepository.getInstance().requestPostCommentDelete(viewModel!!.context, cmentNo).collect {}
                            commentAdapter!!.refresh()
                        }
                    })
                } else {
                    optionList.add(getString(R.string.talk_action_report) to {
                        if (isCmentReply) report(writerUserIdx, commentReplyNo = cmentReplyNo)
                        else report(writerUserIdx, commentNo = cmentNo)
                    })
                }
            }

            // Inside this with block, binding and activity resolve to the popup's own members, not
            // the fragment's.
            with(OptionMenuPopup(requireActivity(), optionList.map { it.first }) { position ->
                optionList[position].second.invoke()
            }) {
                setOnDismissListener { view.isSelected = false }
                val locations = IntArray(2)
                view.getLocationOnScreen(locations)
                val top = locations[1]
                // End margin is the gap between the view's right edge and the window's right edge.
                // For example, with a decor width of 1080, x = 900 and width = 120, end = 1080 -
                // 1020 = 60.
                val end = activity.window.decorView.width - (view.width + locations[0])
                // anchor the menu to the top-end corner of the selected view
                ConstraintSet().apply {
                    clone(binding.rootLayout)
                    setMargin(R.id.more_menu_container, ConstraintSet.TOP, top)
                    setMargin(R.id.more_menu_container, ConstraintSet.END, end)
                    applyTo(binding.rootLayout)
                }
                // The popup fills the window and is shown at 0,0, so only the constraint margins
                // position the visible menu.
                showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
                // The view stays selected while the menu is open; the dismiss listener clears it.
                view.isSelected = true
                popupWindow = this
            }
        }

        override fun onLikeCountClick(commentItem: CommentListItem) {
            // Double-tap detection, with a 300 ms timeout as the example. Taps at 0 and 200 ms
            // reach 2 and react. Taps at 0 and 400 ms see the reset at 300 ms, so the second tap
            // counts as 1 again. A third tap inside the window reaches 3 and does nothing.
            tapCount++
            val handler = Handler()
            val resetTapCount = Runnable { tapCount = 0 }
            when (tapCount) {
                // The reset is posted only on the first tap, so the count returns to 0 one timeout
                // after that tap, whatever followed.
                1 -> handler.postDelayed(resetTapCount, doubleTapTimeout.toLong())
                2 -> {
                    if (isGuestBlocked()) return  // non-member exception
                    // An already reacted item only plays the animation; a double tap never removes
                    // the reaction.
                    if (commentItem.reactToggle) {
                        playReactAnimation()
                    } else {
                        AnalyticsTracker.getInstance(context).run {
                            trackEvent("TAP_SHORTS_LIKE", AnalyticsParams().apply {
                                put("LIKE_TYPE", "DOUBLETAP")
                                put("SHORTS_ID", postDetail.mbrPostNo)
                                put("WRITE_USER_ID", postDetail.writerUserIdx)
                            })
                        }
                        if (commentItem.isCmentReply) requestPostCommentReplyReact(commentItem)
                        else requestPostCommentReact(commentItem)
                    }
                }
            }
        }

        override fun onEditClick(commentItem: CommentListItem) {
            if (DeviceUtil.isDoubleClickDefault()) return
            // This hides the item's replies in the adapter, without any network call.
            commentAdapter!!.hideCommentReply(commentItem)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This closes the option menu so it does not outlive the view it was anchored to.
        popupWindow?.run { dismiss() }
    }

    override fun onDetach() {
        super.onDetach()
        onBackPressedCallback!!.remove()
    }

    /**
     * Sends the item's current toggle; the returned Job is not used by callers here.
     */
    private fun requestPostCommentReact(commentItem: CommentListItem) =
        lifecycleScope.launch {
            CommentReplyRepository.getInstance().requestPostCommentReact(requireContext(), commentItem.cmentNo, commentItem.reactToggle)
        }

    private fun requestPostCommentReplyReact(commentItem: CommentListItem) =
        lifecycleScope.launch {
            CommentReplyRepository.getInstance().requestPostCommentReplyReact(requireContext(), commentItem.cmentReplyNo, commentItem.reactToggle)
        }

    fun playReactAnimation() {
        // While an animation runs, further calls do nothing.
        if (!binding!!.reactAnimation.isAnimating) {
            binding!!.reactLayout.visibility = View.VISIBLE
            // The reaction layout is shown and the animation restarted from a cancelled state,
            // with CommentReplyAnimatorListener attached before play.
            binding!!.reactAnimation.cancelAnimation()
            binding!!.reactAnimation.addAnimatorListener(
                CommentReplyAnimatorListener(this)
            )
            binding!!.reactAnimation.playAnimation()
            binding!!.reactAnimation.resumeAnimation()
        }
    }

    /**
     * The post number is always 0. Callers set either commentNo or commentReplyNo, leaving the
     * other at its default 0.
     */
    fun report(userId: Int, commentNo: Long = 0L, commentReplyNo: Long = 0L) {
        LogUtil.logDebug(TAG, "report() $commentNo, $commentReplyNo")
        FragmentMeetupReportDialog().apply {
            arguments = bundleOf(
                "extraUserId" to userId,
                "extraPostNo" to 0L,
                "extraCommentNo" to commentNo,
                "extraCommentReplyNo" to commentReplyNo
            )
        }.showReport(childFragmentManager, viewLifecycleOwner) { }
    }

    /**
     * The sanction check before editing [commentItem] has answered: a sanctioned user gets the
     * notice, anyone else the input holding the comment (as the modify option opens it).
     */
    fun handlePostSanction(commentItem: CommentListItem, isPostSanction: OnceValue<Boolean>) {
        // take() must return a value here; a null result throws at the !!.
        if (isPostSanction.take()!!) {
            ToastManager.getInstance(context).showToastResource(R.string.normal_report_imposter_complete)
        } else {
            commentItem.apply { showInputDialog(description.orEmpty(), cmentNo, cmentReplyNo, isCmentReply) }
        }
    }

    private fun isGuestBlocked(): Boolean {
        // When sanctionFlag is true, every guarded action shows the host's login popup and stops.
        if (viewModel!!.sanctionFlag) {
            (requireActivity() as ContentsEndActivity).showLoginPopup()
            return true
        }
        return false
    }

    fun showInputDialog(
        input: String = "",
        commentNo: Long = 0L,
        commentReplyNo: Long = 0L,
        isCommentReply: Boolean = false
    ) {
        // Calls made while the fragment is not resumed are dropped, not queued.
        if (!isResumed) return

        if (isGuestBlocked()) return

        // The start event is tracked only for empty input, which covers new comments and replies
        // as well as edits of an empty description.
        if (input.isEmpty()) AnalyticsTracker.getInstance(context).trackEvent("TAP_SHORTS_COMMENT_START", null)

        val inputDialog = CommentReplyInputDialog().apply {
            arguments = bundleOf(
                "inputText" to input,
                "writerUserIdx" to postDetail.writerUserIdx,
                "postNo" to postDetail.mbrPostNo,
                "commentNo" to commentNo,
                "commentReplyNo" to commentReplyNo,
                "isCommentReply" to isCommentReply
            )
        }

        // The dialog is shown on, and reports to, the same parent manager, so the result listener
        // must be registered there.
        val fragmentManager = parentFragmentManager
        // A second registration for the same key replaces the first. Binding it to
        // viewLifecycleOwner drops it when the view is destroyed.
        fragmentManager.setFragmentResultListener(
            "commentReplyInputResult",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            fragmentManager.clearFragmentResultListener(requestKey)
            LogUtil.logDebug(TAG, "showInputDialog() finished")
            // Clearing the flag matters here: otherwise launchWhenResumed would reopen the dialog
            // if the view is recreated.
            isInputShowing = false
            // Only a successful result reloads the list; a cancelled or failed input leaves it as
            // it is.
            if (bundle.getBoolean("resultSuccess")) lifecycleScope.launch {
                requestPostCommentList()
            }
        }

        inputDialog.show(fragmentManager, CommentReplyInputDialog.TAG)
    }

    /**
     * A full-screen, transparent option menu whose rows report their index to the listener and
     * then close the popup.
     */
    class OptionMenuPopup(
        val activity: Activity, list: List<String>, val listener: OptionSelectListener
    ) : PopupWindow(activity) {
        fun interface OptionSelectListener {
            fun onSelect(position: Int)
        }

        companion object {
            const val DEFAULT_VALUE = 0x0
        }

        lateinit var binding: MoreMenuBinding

        init {
            binding = MoreMenuBinding.inflate(activity.layoutInflater, null, false)
            binding.moreMenuItems = list

            // The three rows are fixed at positions 0, 1 and 2, whatever the list's length.
            binding.moreMenu1.setOnClickListener { listener.onSelect(0); dismiss() }
            binding.moreMenu2.setOnClickListener { listener.onSelect(1); dismiss() }
            binding.moreMenu3.setOnClickListener { listener.onSelect(2); dismiss() }

            contentView = binding.root
            // The popup never takes focus or the keyboard. A touch outside it, or a tap on the
            // layout around the rows, dismisses it.
            isFocusable = false

            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
            contentView.setOnClickListener { dismiss() }

            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            isOutsideTouchable = true
            // A color value of 0 gives a fully transparent background, so only the menu rows are
            // visible.
            setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))
        }
    }

}
