/*
 * Shows one post and its comments, and runs every action on them. onCreateView builds the view
 * model, the adapters and the listeners. It then starts two coroutines: one loads the post and
 * then the comments, and the other loads the quick-comment suggestions. The loaded post lives in
 * binding.post, which prev/next, share and the comment input read. Clicks from the bound views
 * reach feedViewCallback, and comment-row actions reach commentActionListener. Both lead to the
 * option popup, the comment input dialog, the report or the delete confirm. postNo is mutable:
 * prev/next replace it and reload. onDismiss closes the popup and runs onClose.
 */
package com.skt.jumpvr.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.MoreMenuBinding
import app.databinding.MySpaceFeedDetailBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.PostActivity
import com.skt.jumpvr.adapter.CommentListAdapter
import com.skt.jumpvr.adapter.FeedCommentAdapter
import com.skt.jumpvr.adapter.PostImageAdapter
import com.skt.jumpvr.custom.CommentActionListener
import com.skt.jumpvr.fragment.CommentReplyInputDialog
import com.skt.jumpvr.fragment.FragmentMeetupReportDialog
import com.skt.jumpvr.fragment.IfhomeFragment
import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.model.dataset.RandomTextList
import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.CommentReplyRepository
import com.skt.jumpvr.repository.MySpaceFeedRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.MySpaceFeedDetailViewModel
import com.skt.jumpvr.viewmodel.KpopHotelViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One post of a space feed with its media, reactions and comments. [cmentNo] and [cmentReplyNo]
 * bring that comment to the top of the list; [onClose] runs once the dialog is dismissed.
 */
class MySpaceFeedDetailDialog(
    var postNo: Long,
    private val cmentNo: Long? = null,
    private val cmentReplyNo: Long? = null,
    private val postType: String = "ALL",
    private val onClose: () -> Unit = {}
) : DialogFragment() {
    companion object {
        @JvmField
        val TAG: String = MySpaceFeedDetailDialog::class.java.simpleName
    }

    /** The post page fills the window (a plain dialog wraps its 0dp-wide content to no width). */
    override fun getTheme() = R.style.FullScreenDialogTheme

    /** Clicks the post's bound views hand on. */
    interface FeedViewCallback {
        fun onLinkClick(link: String)
        fun onProfileClick(post: Post)
        fun onMoreClick(view: View, post: Post)
        fun onLoadingShow()
        fun onLikeToggled(isChecked: Boolean)
        fun onReactCountClick(post: Post)
        fun onDataRequest()
        fun onClick(view: View)
    }

    /** A quick comment tapped in the suggestion row. */
    fun interface FastCommentCallback {
        fun onFastCommentSubmit(comment: String)
    }

    /** A double tap on the post's media. */
    fun interface LikeCallback {
        fun onDoubleTapLike()
    }

    /** What the space hosting the dialog is told. */
    interface FeedEventListener {
        /**
         * Called from a comment's More with its writer, an empty placeIcon and the row position as
         * the third argument.
         */
        fun onCommentAction(userIdx: Int, placeIcon: String, friendStatusType: Int)
        fun onFeedChanged()
        fun onUserProfileClick(userIdx: Int)
    }

    // Set in onCreateView; every handler and onScrollChangeListener read it, so none of them may
    // run earlier.
    lateinit var binding: MySpaceFeedDetailBinding
    // Scoped to this dialog (ViewModelProvider(this)), so its state ends with the dialog.
    lateinit var viewModel: MySpaceFeedDetailViewModel
    /** The artist lounge's view model, shared with the activity. */
    val kpopHotelViewModel: KpopHotelViewModel by activityViewModels()
    lateinit var commentAdapter: CommentListAdapter
    lateinit var fastCommentAdapter: FeedCommentAdapter
    lateinit var mediaAdapter: PostImageAdapter
    // When null, profile and comment More taps only dismiss.
    var feedListener: FeedEventListener? = null
    var gestureDetector: GestureDetector? = null
    var paginationAnimation: Animation? = null
    var deleteDialog: TextDialog2? = null
    var tapCount = 0
    // The latest option menu; onDismiss closes it so it does not outlive the dialog.
    private var popupWindow: OptionMenuPopup? = null
    // Kept so the previous post's callback can be unregistered before the next post's is
    // registered.
    private var pageChangeListener: PostImagePageChangeListener? = null

    /** Once the contents reach their end, the long comment list scrolls on by itself. */
    val onScrollChangeListener = NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
        binding.commentReplyLayout.setNestedScrollEnabled(!v.canScrollVertically(1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this)[MySpaceFeedDetailViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_my_space_feed_detail, container, false)
        // The view lifecycle is used so LiveData-backed bindings stop updating once the view is
        // gone.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDetailMode(feedViewCallback)

        commentAdapter = CommentListAdapter(0, 1, false, commentActionListener)
        binding.commentReplyLayout.setAdapter(commentAdapter)
        // A quick comment first checks the member's sanction; the observer receives the tapped
        // comment text.
        fastCommentAdapter = FeedCommentAdapter { comment ->
            viewModel.requestMemberSanction().let { it.observe(viewLifecycleOwner, CommentSanctionObserver(this, comment)) }
        }
        binding.rvFastComment.adapter = fastCommentAdapter
        // Every react the media adapter reports is sent as a like (true).
        mediaAdapter = PostImageAdapter { requestPostReact(true) }
        binding.vpMedia.adapter = mediaAdapter

        gestureDetector = GestureDetector(requireContext(), FeedGestureListener(this))
        paginationAnimation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out).apply {
            setAnimationListener(PaginationAnimationListener(this@MySpaceFeedDetailDialog))
        }
        viewModel.isMySpace.observe(viewLifecycleOwner, OwnerBindingCallback(this))
        // A refresh clears both feed cursors, then reloads the post and the comments in order in
        // one coroutine.
        binding.feedSwipeLayout.setOnRefreshListener {
            lifecycleScope.launch {
                viewModel.feedCursor = null
                viewModel.feedCursorEnd = null
                requestPostInfo2(true)
                requestCommentList()
            }
        }

        // requestCommentList starts only after the post flow completes, because collect suspends
        // until then.
        lifecycleScope.launch {
            requestPostInfo2(false)
            requestCommentList()
        }
        // A separate coroutine, so suggestions load alongside the post. Its errors go to the
        // handler instead of ending the coroutine with an exception.
        lifecycleScope.launch {
            MySpaceFeedRepository.getInstance().getRecommendReply(requireContext())
                .catch { handleRecommandCommentError(this@MySpaceFeedDetailDialog, it) }
                .collectLatest { handleRecommandComment(it) }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        popupWindow?.dismiss()
        // onClose runs after the base dismissal and the popup close, on every dismissal path.
        onClose()
    }

    /** Loads the post; a refresh also ends the pull-to-refresh spinner. */
    suspend fun requestPostInfo2(isRefresh: Boolean) {
        LogUtil.logDebug(TAG, "requestPostInfo() postNo: $postNo, refresh: $isRefresh")
        // Both the catch and the collect end the refresh spinner, so it stops whether the load
        // fails or succeeds.
        MySpaceFeedRepository.getInstance().getPostInfo(requireContext(), postNo, postType)
            .catch {
                if (isRefresh) binding.feedSwipeLayout.isRefreshing = false
                RetrofitResponse.handleError(requireActivity(), it)
            }
            .collect { result ->
                if (isRefresh) binding.feedSwipeLayout.isRefreshing = false
                if (result.status == 200) {
                    val post = result.data.post
                    // The view model keeps the post number and author as its last feed and space.
                    viewModel.lastFeedId = post.postNo
                    viewModel.spaceId.value = post.authorUserIdx
                    binding.post = post
                    // The page count is 0 when the post has no image list.
                    binding.setCount(post.postImageList?.size ?: 0)
                    binding.setReact(post.reactToggle)
                    // Unregister-then-register swaps the page callback when prev/next loads
                    // another post. A post without images leaves none registered.
                    pageChangeListener?.let { binding.vpMedia.unregisterOnPageChangeCallback(it) }
                    pageChangeListener = post.postImageList?.let { PostImagePageChangeListener(it, this) }
                    pageChangeListener?.let { binding.vpMedia.registerOnPageChangeCallback(it) }
                } else {
                    RetrofitResponse.handleResponse(requireActivity(), result)
                }
            }
    }

    /** Loads the comments, the chosen comment first. */
    suspend fun requestCommentList() {
        // The constructor's cmentNo and cmentReplyNo go with the current postNo. collectLatest
        // cancels handling of a page once a newer one arrives.
        CommentReplyRepository.getInstance().requestPostCommentList(requireContext(), postNo, cmentNo, cmentReplyNo)
            .catch { onCommentListError(it) }
            .collectLatest { onCommentListPage(it) }
    }

    fun requestPostReact(isChecked: Boolean) {
        // Runs in lifecycleScope, so the react request is cancelled with the dialog's lifecycle.
        lifecycleScope.launch { PostReactTask(this@MySpaceFeedDetailDialog, isChecked).run() }
    }

    fun handleRecommandComment(result: RetrofitResponse<RandomTextList>) {
        // A non-200 status hides the quick-comment row instead of leaving it empty.
        if (result.status == 200) handleRecommandComments(this, result)
        else binding.rvFastComment.visibility = View.GONE
    }

    fun requestPostCommentReplyError(e: Throwable) {
        LogUtil.e(TAG, "requestPostCommentReplyList() ERROR - ${e.message}")
    }

    // Returns the collector object typed as a suspend function, so it can be handed to a collect
    // call.
    fun requestPostCommentReplyCollector(): suspend (androidx.paging.PagingData<CommentListItem>) -> Unit =
        RequestPostCommentReplyListCollector(this)

    /** Plays the like animation on the post, or on the comment area for a comment. */
    fun playReactAnimation(isComment: Boolean = false) {
        val lottie = if (isComment) binding.lottieCommentReact else binding.lottieReact
        lottie.visibility = View.VISIBLE
        lottie.playAnimation()
    }

    fun playReactAnimationWithDefaults() = playReactAnimation()

    /** A guest gets the login popup instead of the action; true when it was shown. */
    fun showLoginPopupIfGuest(): Boolean {
        if (viewModel.isLoggedIn) {
            (parentFragment as? IfhomeFragment)?.showLoginPopup()
            return true
        }
        return false
    }

    fun showCommentInputWithDefaults() = showCommentInput()

    // A new top-level comment: no text, both numbers 0, not a reply.
    fun showCommentInput() = showCommentInputDialog2("", 0L, 0L, false)

    /** Opens the comment input; the comment list reloads when it reports success. */
    fun showCommentInputDialog2(input: String?, commentNo: Long, commentReplyNo: Long, isCommentReply: Boolean) {
        // Does nothing unless the dialog is resumed, and also stops when showLoginPopupIfGuest
        // returns true.
        if (!isResumed || showLoginPopupIfGuest()) return
        // 0 when no post has loaded yet.
        val writerUserIdx = binding.post?.authorUserIdx ?: 0
        val inputDialog = CommentReplyInputDialog().apply {
            arguments = bundleOf(
                "inputText" to (input ?: ""),
                "writerUserIdx" to writerUserIdx,
                "postNo" to this@MySpaceFeedDetailDialog.postNo,
                "commentNo" to commentNo,
                "commentReplyNo" to commentReplyNo,
                "isCommentReply" to isCommentReply
            )
        }
        // The listener clears itself on the first result, so each opened input reports once. Only
        // a success reloads the comments.
        childFragmentManager.setFragmentResultListener("commentReplyInputResult", viewLifecycleOwner) { key, bundle ->
            childFragmentManager.clearFragmentResultListener(key)
            if (bundle.getBoolean("resultSuccess")) lifecycleScope.launch { requestCommentList() }
        }
        inputDialog.show(childFragmentManager, CommentReplyInputDialog::class.java.simpleName)
    }

    fun showDeleteCommentConfirm(commentItem: CommentListItem) {
        val dialogData = TextDialog2.DialogData()
        dialogData.subtitle = getString(R.string.context_of_post_delete_confirm)
        // The countdown button carries "no" and the cancel button "yes";
        // DeleteCommentConfirmListener decides what each one does.
        dialogData.countdownText = getString(R.string.no)
        dialogData.cancelText = getString(R.string.yes)
        TextDialog2(requireContext()).let { confirm ->
            confirm.bindData(dialogData)
            confirm.setCallback(DeleteCommentConfirmListener(confirm, this, commentItem))
            confirm.show()
        }
    }

    /** Reports the post, a comment or a reply (only the one whose number is given). */
    fun showReport(userIdx: Int, postNo: Long = 0L, cmentNo: Long = 0L, cmentReplyNo: Long = 0L) {
        // Unused numbers stay 0, so only the given target is filled in.
        FragmentMeetupReportDialog().apply {
            arguments = bundleOf(
                "extraUserId" to userIdx,
                "extraPostNo" to postNo,
                "extraCommentNo" to cmentNo,
                "extraCommentReplyNo" to cmentReplyNo
            )
            showReport(this@MySpaceFeedDetailDialog.childFragmentManager, this@MySpaceFeedDetailDialog.viewLifecycleOwner, resultAction = ReportResultHandler)
        }
    }

    fun showPostEdit(post: Post) {
        // The post goes along as postToEdit, and this dialog is closed once the editor starts.
        startActivity(Intent(requireContext(), PostActivity::class.java).putExtra("postToEdit", post))
        dismiss()
    }

    private fun showOptionMenu(view: View, options: List<Pair<String, () -> Unit>>) {
        // The popup reports a slot index, which maps back into options, so entries keep the list's
        // order.
        popupWindow = OptionMenuPopup(requireActivity(), options.map { it.first }) { options[it].second.invoke() }.apply {
            setOnDismissListener { view.isSelected = false }
            // The full-window menu's container goes under the More, ending at its right edge, as a trace's menu does.
            val location = IntArray(2).also { view.getLocationOnScreen(it) }
            ConstraintSet().apply {
                clone(binding.rootLayout)
                // Example: a More view at screen (900, 200), 100 wide and 80 high, in a 1080-wide
                // window gives a top margin of 280 and an end margin of 1080 − 1000 = 80.
                setMargin(R.id.more_menu_container, ConstraintSet.TOP, location[1] + view.height)
                setMargin(R.id.more_menu_container, ConstraintSet.END, requireActivity().window.decorView.width - (location[0] + view.width))
                // The margins are applied to the dialog's own rootLayout constraints before the
                // popup is shown.
                applyTo(binding.rootLayout)
            }
            showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
            // The More view stays selected while the menu is open; the dismiss listener clears it.
            view.isSelected = true
        }
    }

    private val feedViewCallback = object : FeedViewCallback {
        override fun onLinkClick(link: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        override fun onProfileClick(post: Post) {
            feedListener?.onUserProfileClick(post.authorUserIdx)
            dismiss()
        }
        override fun onMoreClick(view: View, post: Post) {
            // The space owner or the post's author gets modify and delete; anyone else gets report
            // only.
            val options = if (viewModel.isMySpace.value == true || post.authorUserIdx == viewModel.myUserId) {
                listOf(getString(R.string.talk_action_modify) to OptionMenuEditAction(this@MySpaceFeedDetailDialog, post),
                    getString(R.string.talk_action_delete) to OptionMenuDeleteAction(this@MySpaceFeedDetailDialog))
            } else {
                listOf(getString(R.string.talk_action_report) to OptionMenuReportAction(this@MySpaceFeedDetailDialog, post))
            }
            showOptionMenu(view, options)
        }
        override fun onLoadingShow() = Unit
        override fun onLikeToggled(isChecked: Boolean) {
            if (!showLoginPopupIfGuest()) requestPostReact(isChecked)
        }
        override fun onReactCountClick(post: Post) = Unit
        override fun onDataRequest() = showCommentInput()
        override fun onClick(view: View) {
            when (view) {
                binding.ivClose -> dismiss()
                binding.btnPrev, binding.btnNext -> {
                    // Uses the loaded post's neighbour numbers, so binding.post must be set, then
                    // reloads the post and its comments.
                    postNo = if (view == binding.btnNext) binding.post!!.nextPostNo else binding.post!!.prevPostNo
                    lifecycleScope.launch {
                        requestPostInfo2(false)
                        requestCommentList()
                    }
                }
                binding.ivShare -> ViewUtil.shareText(requireActivity(), binding.post!!.postDeepLink, null, 2)
            }
        }
    }

    private val commentActionListener = object : CommentActionListener {
        override fun onReplyClick(comment: CommentListItem) {
            // A reply targets the comment's number with reply number 0.
            showCommentInputDialog2("", comment.cmentNo, 0L, true)
        }
        override fun onLikeClick(comment: CommentListItem) {
            if (showLoginPopupIfGuest()) return
            lifecycleScope.launch {
                // Replies and comments use different react requests, both cancelled with the
                // lifecycle.
                if (comment.isCmentReply) RequestPostCommentReplyReact(this@MySpaceFeedDetailDialog, comment).execute()
                else RequestPostCommentReact(this@MySpaceFeedDetailDialog, comment).execute()
            }
        }
        override fun onDeleteClick(comment: CommentListItem) = showDeleteCommentConfirm(comment)
        override fun onMoreClick(comment: CommentListItem, position: Int) {
            feedListener?.onCommentAction(comment.writerUserIdx, "", position)
            dismiss()
        }
        override fun onProfileClick(view: View, comment: CommentListItem) {
            // The writer gets modify and delete; the space owner gets report and delete; everyone
            // else gets report.
            val options = if (comment.writerUserIdx == viewModel.myUserId) {
                listOf(getString(R.string.talk_action_modify) to OptionMenuPostSanction(this@MySpaceFeedDetailDialog, comment),
                    getString(R.string.talk_action_delete) to OptionMenuDeleteComment(this@MySpaceFeedDetailDialog, comment))
            } else if (viewModel.isMySpace.value == true) {
                listOf(getString(R.string.talk_action_report) to OptionMenuReport(comment, this@MySpaceFeedDetailDialog),
                    getString(R.string.talk_action_delete) to OptionMenuDeleteCommentAlt(this@MySpaceFeedDetailDialog, comment))
            } else {
                listOf(getString(R.string.talk_action_report) to OptionMenuReport(comment, this@MySpaceFeedDetailDialog))
            }
            showOptionMenu(view, options)
        }
        override fun onLikeCountClick(comment: CommentListItem) = Unit
        override fun onHashtagClick(tag: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tag)))
        // Editing reopens the input with the existing text and both of the item's numbers.
        override fun onEditClick(comment: CommentListItem) =
            showCommentInputDialog2(comment.description, comment.cmentNo, comment.cmentReplyNo, comment.isCmentReply)
        override fun onShareClick(comment: CommentListItem) = Unit
    }

    /** A full-window popup with up to three menu entries; a tap outside closes it. */
    class OptionMenuPopup(activity: Activity, list: List<String>, val optionListener: OptionSelectListener) : PopupWindow(activity) {
        fun interface OptionSelectListener {
            fun onOptionSelected(position: Int)
        }

        /**
         * Inflated without a parent; the popup becomes its only container through contentView.
         */
        val binding: MoreMenuBinding = MoreMenuBinding.inflate(activity.layoutInflater, null, false)

        init {
            binding.setMoreMenuItems(list)
            // Each slot reports its index, then closes the popup.
            binding.moreMenu1.setOnClickListener { optionListener.onOptionSelected(0); dismiss() }
            binding.moreMenu2.setOnClickListener { optionListener.onOptionSelected(1); dismiss() }
            binding.moreMenu3.setOnClickListener { optionListener.onOptionSelected(2); dismiss() }
            contentView = binding.root
            // The popup does not take focus and needs no keyboard, so input stays with the window
            // beneath.
            isFocusable = false
            inputMethodMode = INPUT_METHOD_NOT_NEEDED
            // A tap anywhere on the full-window background, outside the entries, closes the menu.
            contentView.setOnClickListener { dismiss() }
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            isOutsideTouchable = true
            // A transparent background, so only the menu entries are visible over the dialog.
            setBackgroundDrawable(ColorDrawable(0))
        }
    }
}
