/*
 * Shows the signed-in user's direct-message channels in a paged vertical list and opens a chat
 * screen when a channel is tapped. The view model is built through a hand-made factory that wires
 * an authenticated Retrofit service and the local channel database into a repository, then bound
 * to the layout. On creation the activity requests the user's own profile and all channels, and
 * the scroll listener feeds further page requests back to the view model. When launched with
 * another user's index, it forwards once to the chat screen.
 */
package com.skt.jumpvr.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DirectMessageListBinding
import app.prefs.SessionManager
import analytics.AnalyticsParams
import com.skt.jumpvr.adapter.DmChannelListAdapter
import com.skt.jumpvr.custom.EndlessScrollListener
import com.skt.jumpvr.custom.SpacingItemDecoration
import com.skt.jumpvr.db.DMChannelDatabase
import com.skt.jumpvr.model.dataset.DMChannelData
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.DirectMessageListRepositoryImpl
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.viewmodel.DirectMessageListViewModel

class DirectMessageListActivity : BaseActivity(), DmChannelSelectListener {

    lateinit var binding: DirectMessageListBinding
    /**
     * Lazy, so the factory runs on first access; ViewModelProvider reuses an existing instance
     * across configuration changes, so a new repository is built only when the store has none.
     */
    val viewModel: DirectMessageListViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val retrofitService =
                    RetrofitClient.getClientWithToken(this@DirectMessageListActivity).create(RetrofitService::class.java)
                val db = DMChannelDatabase.getInstance(this@DirectMessageListActivity)
                val repository = DirectMessageListRepositoryImpl(retrofitService, db.channelDao())
                // Unchecked cast: whatever class is requested, this factory returns this view
                // model.
                return DirectMessageListViewModel(repository) as T
            }
        }
        ViewModelProvider(this, factory).get(DirectMessageListViewModel::class.java)
    }

    companion object {
        const val UPDATE_CHANNEL = 0
    }

    /**
     * Logs the tap with the target user's index, then hands both profiles to the chat screen as
     * extras; missing text fields become empty strings.
     */
    override fun onChannelSelected(data: DMChannelData) {
        val tracker = AnalyticsTracker.getInstance(this)
        val params = AnalyticsParams()
        params.put("TARGET_USER_IDX", data.userIdx)
        tracker.trackEvent("TAP_ENTER_DM", params)
        val intent = Intent(this, DirectMessageChatActivity::class.java)
        intent.putExtra(
            "key_other_profile",
            DirectMessageProfileInfo(
                user_idx = data.userIdx,
                nickname = data.nickName ?: "",
                thumbnail_src = data.thumbnailUrl ?: "",
                vipCode = data.vipCode ?: "",
                isDrop = data.isDrop,
                fanCodeList = data.fanCodeList
            )
        )
        // The own profile is read at tap time; if fetchMyProfileInfo has not delivered yet, every
        // field falls back to empty or false and fanCodeList to null. Only the first profile image
        // is passed.
        intent.putExtra(
            "key_my_profile",
            DirectMessageProfileInfo(
                user_idx = viewModel.profile.value?.userIdx?.toString() ?: "",
                nickname = viewModel.profile.value?.userNickname ?: "",
                thumbnail_src = viewModel.profile.value?.profileImageList?.firstOrNull() ?: "",
                vipCode = viewModel.profile.value?.vipCode ?: "",
                isDrop = viewModel.profile.value?.isDrop ?: false,
                fanCodeList = viewModel.profile.value?.fanCodeList
            )
        )
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DirectMessageListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        // recycler view
        binding.rvChat.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = DmChannelListAdapter(this@DirectMessageListActivity)
            // With no item animator, list updates appear without change animations.
            itemAnimator = null
            addItemDecoration(
                SpacingItemDecoration(DisplayUtil.dpToPx(this@DirectMessageListActivity, 12), DisplayUtil.dpToPx(this@DirectMessageListActivity, 15))
            )
            // The cast holds because the layout manager was set to a LinearLayoutManager above;
            // the value the listener supplies goes straight to fetchProfilePage.
            addOnScrollListener(EndlessScrollListener(layoutManager as LinearLayoutManager, viewModel.pageSize) {
                viewModel.fetchProfilePage(it)
            })
        }
        binding.btnBack.setOnClickListener {
            finish()
        }

        // Both error streams are routed to RetrofitResponse with this activity as context.
        viewModel.networkError.observe(this, {
            RetrofitResponse.handleResponse(this, it.value)
        })
        viewModel.error.observe(this, {
            RetrofitResponse.handleError(this, it.value)
        })

        // initialize repository
        UserRepository.getInstance(this)
        // getInstance is called first so that myUserIndex is read after UserRepository has been
        // set up.
        UserRepository.myUserIndex.also { myUserIndex ->
            // fetch my profile
            viewModel.fetchMyProfileInfo(arrayListOf(myUserIndex))
            viewModel.loadAllChannel(myUserIndex.toString())
        }

        // -1 means no target user was passed. The savedInstanceState check keeps a recreated
        // activity, for example after rotation, from opening the chat a second time. Here the own
        // index comes from SessionManager rather than UserRepository.
        val otherUserIndex = intent.getIntExtra("other_user_id", -1)
        if (otherUserIndex != -1 && savedInstanceState == null) {
            val newIntent = Intent(this, DirectMessageChatActivity::class.java)
            newIntent.putExtra(
                "my_user_id", SessionManager.getInstance(this).getLoginInfo().userIdx
            )
            newIntent.putExtra("other_user_id", otherUserIndex)
            startActivity(newIntent)
        }
    }
}
