/*
 * Shows a paged list of posts from one of two feeds, picked by comparing the "NEWS_TITLE" intent
 * extra against two string resources; if the title matches neither, nothing is loaded. onCreate
 * binds the layout, observes a LiveData that drives the refresh spinner, gets the view model and
 * then calls initData. initData builds the adapter and routes thumbnail and profile-image taps to
 * space entry or a profile popup, logging analytics for each. It then launches a coroutine that
 * collects the paged flow into the adapter. The coroutine is kept in newsJob so onDestroy can
 * cancel it, and the load-state and error callbacks set loadingState back to false.
 */
package com.skt.jumpvr.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.LoadState
import app.databinding.NetworkListBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.PostAdapter
import com.skt.jumpvr.dialog.ProfilePopup
import com.skt.jumpvr.repository.HomeSubDepthRepository
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.InviteViewModel
import analytics.AnalyticsParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.lifecycleScope

class FriendHotNewsActivity : BaseActivity() {
    private val TAG = "FriendHotNewsActivity"
    private lateinit var binding: NetworkListBinding
    /**
     * Holds the feed collection coroutine so it can be cancelled; it stays null until initData
     * matches a title.
     */
    private var newsJob: Job? = null
    /**
     * Drives both the spinner frame animation and isRefreshing; it starts false, and every load
     * callback in this class sets it to false.
     */
    private val loadingState = MutableLiveData(false)
    private lateinit var profilePopup: ProfilePopup
    private lateinit var viewModel: InviteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_news)
        binding.setText(intent.getStringExtra("NEWS_TITLE"))
        binding.setClickListener(MultiClickListener(this, 2))

        profilePopup = ProfilePopup(this, null)

        // Reads the private mCircleView field of SwipeRefreshLayout by reflection and casts its
        // drawable to AnimationDrawable; a missing field or a different drawable type throws, the
        // stack trace is printed, and the code goes on.
        loadingState.observe(this, Observer {
            try {
                val field = binding.swipeRefreshLayout.javaClass.getDeclaredField("mCircleView")
                field.isAccessible = true
                val drawable: AnimationDrawable = (field[binding.swipeRefreshLayout] as ImageView).getDrawable() as AnimationDrawable

                // Makes the frames loop until stop is called instead of halting after one pass.
                drawable.isOneShot = false

                if (it) {
                    drawable.start()
                } else {
                    drawable.stop()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Sits outside the try so the indicator still follows the value when the reflection
            // step fails.
            binding.swipeRefreshLayout.isRefreshing = it
        })

        viewModel = ViewModelProvider(this).get(InviteViewModel::class.java)

        // Cancels any earlier job before initData launches a new one, so two collections never
        // feed the same adapter.
        newsJob?.cancel()
        binding.swipeRefreshLayout.isEnabled = false // 당겨서 새로고침 비활성화

        initData()


    }

    override fun onDestroy() {
        super.onDestroy()

        newsJob?.cancel()
    }

    /**
     * Each call creates a fresh adapter, installs it on the list and starts a new collection,
     * replacing newsJob.
     */
    fun initData() {
        val postAdapter = PostAdapter()

        // In result, first is the tapped position sent as ORDER_IDX and second is the post; taps
        // with a null post do nothing.
        postAdapter.onItemClickListener = { viewId, result ->
            result.second?.let {
                when(viewId) {
                    R.id.thumbnail -> {
                        // Space entry happens only when landLink is non-null, and it passes the
                        // post number under "mbrPostNo" in the bundle.
                        landLink?.run {
                            val newPairs = arrayOf(
                                Pair("mbrPostNo", it.postNo.toString())
                            )
                            this.enterSpaceWithBundle(
                                false,
                                it.spaceUserIdx,
                                it.authorNickname,
                                bundleOf(*newPairs),
                                null
                            )
                        }

                        // The analytics event name depends on which feed title matched; a title
                        // matching neither still navigates but sends no event.
                        val bundleTitle = intent.getStringExtra("NEWS_TITLE")
                        if (bundleTitle == getString(R.string.title_friend_feed_all)) {
                            val params = AnalyticsParams().apply {
                                put("HOST_USER_IDX", it.authorUserIdx)
                                put("ORDER_IDX", result.first)
                            }
                            AnalyticsTracker.getInstance(this).trackEvent("TAP_DETAIL_FRIENDFEED", params)
                        } else if (bundleTitle == getString(R.string.title_hot_news_all)) {
                            val params = AnalyticsParams().apply {
                                put("HOST_USER_IDX", it.authorUserIdx)
                                put("ORDER_IDX", result.first)
                            }
                            AnalyticsTracker.getInstance(this).trackEvent("TAP_DETAIL_POPULARFEED", params)
                        }
                    }

                    // Opens the author's profile popup, then logs TAP_PROFILE_IMG with a
                    // CLICK_PATH that tells the two feeds apart.
                    R.id.iv_profile_image -> {
                        profilePopup.showPopup(it.authorUserIdx)

                        val bundleTitle = intent.getStringExtra("NEWS_TITLE")
                        if (bundleTitle == getString(R.string.title_friend_feed_all)) {
                            val params = AnalyticsParams().apply {
                                put("CLICK_PATH", "DETAIL_FEED_NEW")
                                put("TARGET_USER_IDX", it.authorUserIdx)
                                put("ORDER_IDX", result.first)
                            }
                            AnalyticsTracker.getInstance(this).trackEvent("TAP_PROFILE_IMG", params)
                        } else if (bundleTitle == getString(R.string.title_hot_news_all)) {
                            val params = AnalyticsParams().apply {
                                put("CLICK_PATH", "DETAIL_FEED_POPULAR")
                                put("TARGET_USER_IDX", it.authorUserIdx)
                                put("ORDER_IDX", result.first)
                            }
                            AnalyticsTracker.getInstance(this).trackEvent("TAP_PROFILE_IMG", params)
                        }
                    }
                }
            }
        }

        // On a refresh error, only the network error view changes. Otherwise the list is shown
        // only when items exist, and the empty view changes only once refresh is NotLoading. For
        // example, NotLoading with 0 items gives a hidden list and a visible empty view, so the
        // empty view does not flash while the first load is running.
        postAdapter.addLoadStateListener {
            if(it.refresh is LoadState.Error) {
                binding.networkErrorView.setNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
            } else {
                binding.newsList.visibility = if (postAdapter.itemCount > DEFAULT_INDEX) View.VISIBLE else View.GONE
                if (it.refresh is LoadState.NotLoading) {
                    binding.contentNone.visibility = if (postAdapter.itemCount != DEFAULT_INDEX) View.GONE else View.VISIBLE
                }
            }

            // Runs for every load-state change, error or not, so the spinner stops after any
            // update.
            loadingState.setValue(false)
        }
        binding.newsList.adapter = postAdapter

        val bundleTitle = intent.getStringExtra("NEWS_TITLE")

        if (bundleTitle == getString(R.string.title_friend_feed_all)) {
            // 친구소식
            AnalyticsTracker.getInstance(this).trackEvent("VIEW_FRIENDFEED_DETAIL", null)

            newsJob = lifecycleScope.launch(Dispatchers.Main) {
                // cachedIn keeps the paged data in the view model's scope; catch handles only
                // errors thrown upstream by the flow, and collectLatest drops work on an older
                // PagingData when a newer one arrives.
                HomeSubDepthRepository.requestFriendNews(this@FriendHotNewsActivity).cachedIn(viewModel.viewModelScope)
                        .catch {
                            LogUtil.logError(TAG, "requestFriendNews error[$it]")
                            binding.networkErrorView.setNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                            loadingState.setValue(false)
                        }
                        .collectLatest {
                            LogUtil.logError(TAG, "requestFriendNews collectLatest")
                            postAdapter.submitData(it)
                            binding.contentNone.visibility = if (postAdapter.itemCount != DEFAULT_INDEX) View.GONE else View.VISIBLE
                        }
            }
        } else if (bundleTitle == getString(R.string.title_hot_news_all)) {
            AnalyticsTracker.getInstance(this).trackEvent("VIEW_POPULARFEED_DETAIL", null)

            // hot news
            newsJob = lifecycleScope.launch(Dispatchers.Main) {
                HomeSubDepthRepository.requestHotNews(this@FriendHotNewsActivity).cachedIn(viewModel.viewModelScope)
                        .catch {
                            LogUtil.logError(TAG, "requestHotNews error[$it]")
                            // Unlike the friend feed path, this one also hides the empty view, so
                            // only the network error view is left showing.
                            binding.contentNone.visibility = View.GONE
                            binding.networkErrorView.setNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                            loadingState.setValue(false)
                        }
                        .collectLatest {
                            LogUtil.logError(TAG, "requestHotNews collectLatest")
                            postAdapter.submitData(it)
                            binding.contentNone.visibility = if (postAdapter.itemCount != DEFAULT_INDEX) View.GONE else View.VISIBLE
                        }
            }
        }
    }

    companion object {
        /**
         * Used as the item count of an empty adapter, 0, in the visibility checks.
         */
        private const val DEFAULT_INDEX = 0

    }
}
