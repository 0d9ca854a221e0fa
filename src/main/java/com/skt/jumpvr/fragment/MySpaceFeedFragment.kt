package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.databinding.MySpaceFeedBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.adapter.FeedListAdapter
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import com.skt.jumpvr.model.post.FeedListItem
import com.skt.jumpvr.model.unity.SetPostMediaAck
import com.skt.jumpvr.model.unity.SetPostMediaResponse
import com.skt.jumpvr.repository.MySpaceFeedRepository
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.viewmodel.MySpaceFeedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The feed of a space: its posts in a paged grid. In picker mode (arguments "isPickerMode",
 * "instanceId", "postNo") a tapped post is chosen for a frame prop and Done hands it to Unity;
 * otherwise it opens in [MySpaceFeedDetailDialog].
 */
class MySpaceFeedFragment : Fragment() {
    companion object {
        val TAG: String = MySpaceFeedFragment::class.java.simpleName
    }

    /** Clicks of the feed screen's buttons. */
    fun interface ViewClickListener {
        fun onClick(view: View)
    }

    /** A tapped post of the list. */
    fun interface FeedItemListener {
        fun onItemSelected2(item: FeedListItem?)
    }

    lateinit var binding: MySpaceFeedBinding
    lateinit var viewModel: MySpaceFeedViewModel
    lateinit var pagingAdapter: FeedListAdapter
    var instanceId = 0
    private var isPickerMode = false
    private var selectedPostNo = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isPickerMode = arguments?.getBoolean("isPickerMode") ?: false
        instanceId = arguments?.getInt("instanceId") ?: 0
        selectedPostNo = arguments?.getLong("postNo") ?: 0L
        // Kept per space, as the trace screen's: the space's user id comes from the main view model.
        viewModel = ViewModelProvider(this)["${(requireActivity() as MainActivity).mainViewModel.spaceUserIdx}", MySpaceFeedViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_space_feed, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPickerMode(isPickerMode)
        binding.setFeedListener(viewClickListener)

        pagingAdapter = FeedListAdapter(feedItemListener)
        binding.feedList.adapter = pagingAdapter
        binding.feedList.addOnScrollListener(MySpaceFeedScrollListener(this))
        binding.feedSwipe.setOnRefreshListener { pagingAdapter.refresh() }
        if (selectedPostNo > 0L) pagingAdapter.highlightPost(selectedPostNo)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isMySpace.observe(viewLifecycleOwner) { binding.setIsMySpace(it) }
        // The feed follows the space: the board can open it before the change of land names the
        // space, so each space info the space screen gets lists the posts of the space entered.
        val space = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<IfhomeFragment>().first()
        viewLifecycleOwner.lifecycleScope.launch {
            space.mySpaceViewModel.spaceInfo.asFlow().collectLatest {
                val spaceId = (requireActivity() as MainActivity).mainViewModel.spaceUserIdx.toInt()
                viewModel.spaceId.value = spaceId
                MySpaceFeedRepository.getInstance().getPostList2(requireContext(), spaceId, "ALL").collectLatest {
                    binding.feedSwipe.isRefreshing = false
                    pagingAdapter.submitData(it)
                }
            }
        }
        pagingAdapter.addLoadStateListener {
            val items = pagingAdapter.snapshot().items
            binding.setFeedCount(if (items.isEmpty()) 0 else items.first()!!.totalCount)
            binding.setShowFeedEmpty(items.isEmpty())
            binding.setLoading(it.refresh is LoadState.NotLoading)
        }
    }

    /** Opens the post editor once the sanction check allows it; spaceMode makes a frame post. */
    fun openPostCreate(spaceMode: Boolean) {
        val sanction = viewModel.requestMemberSanction()
        sanction.observe(viewLifecycleOwner, PostSanctionObserver(this, spaceMode))
    }

    /** Back closes the feed, as its back button does. */
    fun onBackPressed() {
        viewClickListener.onClick(binding.backButton)
    }

    /** Scrolls the feed back to its first post. */
    fun getScrollTopListener(): BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.feedList.scrollToPosition(0)
        }
    }

    private val viewClickListener = ViewClickListener { view ->
        when (view) {
            // The picker's Back tells Unity's frame prop that nothing was picked (IfhomeCloseHandler, type 0) and closes it.
            binding.backButton, binding.closeLayout -> if (isPickerMode) IfhomeCloseHandler(parentFragment as IfhomeFragment, 0).onClose()
                else parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            binding.createFab -> binding.setFabOpen(binding.isFabOpen != true)
            binding.postFab -> openPostCreate(isPickerMode)
            binding.shortformFab -> openPostCreate(false)
            binding.doneText -> pagingAdapter.snapshot().items.find { it.postNo == selectedPostNo }?.let { answerPick(it) }
        }
    }

    /**
     * Picker mode's Done: Unity's frame prop gets the picked post, as PostActivity answers with a
     * new one, and the feed closes.
     */
    private fun answerPick(item: FeedListItem) {
        val image = item.postImageList?.firstOrNull()
        val response = when {
            item.textYn!!.startsWith("Y") -> SetPostMediaResponse(instanceId, item.postNo, null, null, item.postDescription, item.textBackgroundUrl, 3)
            image!!.movieYn.startsWith("Y") -> SetPostMediaResponse(instanceId, item.postNo, image.url, image.thumbnailUrl, null, null, 2)
            else -> SetPostMediaResponse(instanceId, item.postNo, image.url, null, null, null, 1)
        }
        UnityManager.getInstance().sendToUnity("N2U_NTY_UCFNative_NativeToPropNty", JsonHelper.getJsonString(SetPostMediaAck(0, response)))
        (parentFragment as IfhomeFragment).hideMySpaceFeedFragment()
    }

    private val feedItemListener = FeedItemListener { item ->
        item ?: return@FeedItemListener
        LogUtil.d(TAG, "onItemSelected: ${item.postNo}, picker: $isPickerMode")
        if (isPickerMode) {
            selectedPostNo = item.postNo
            pagingAdapter.highlightPost(item.postNo)
        } else {
            MySpaceFeedDetailDialog(item.postNo).also { it.feedListener = MeetupRoomProfileListener(generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<IfhomeFragment>().first()) }.show(childFragmentManager, MySpaceFeedDetailDialog::class.java.simpleName)
        }
    }
}
