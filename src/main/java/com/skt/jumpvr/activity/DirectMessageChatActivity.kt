/*
 * Runs a one-to-one direct message chat screen. It reads either two profiles or two user ids from
 * the intent extras and builds a view model backed by a repository that combines a token-bearing
 * Retrofit service, the MRLisController instance and the message and channel DAOs. It then binds
 * the layout and observes view model LiveData to fill the adapter, show error toasts, pass network
 * results and errors to RetrofitResponse, and finish when told to. At the end of onCreate it loads
 * messages directly or fetches profiles first. Scrolling to the bottom goes through the
 * isScrollToBottomPending flag, which the send and first-load paths set and a layout-change
 * listener consumes.
 */
package com.skt.jumpvr.activity

import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import app.databinding.DirectMessageChatBinding
import app.player.MRLisController
import app.prefs.SessionManager
import com.skt.jumpvr.adapter.DirectMessageAdapter
import com.skt.jumpvr.custom.SectionSpacingDecoration
import com.skt.jumpvr.db.DMChannelDatabase
import com.skt.jumpvr.db.DMMsgDatabase
import com.skt.jumpvr.dialog.DialogCallbacks
import com.skt.jumpvr.fragment.DMProfileDialogFragment
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.DirectMessageChatRepositoryImpl
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.DirectMessageChatViewModel

class DirectMessageChatActivity : BaseActivity(), DirectMessageProfileListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var chatAdapter: DirectMessageAdapter
    /**
     * Stays at -1 unless the extras lack a profile; these ids then go to
     * fetchProfileInfoAndMessage and to the quit dialog's arguments.
     */
    var myUserId: Int = -1
    var otherUserId: Int = -1
    /**
     * True until the first messages emission: only that batch gets a scroll-to-bottom callback,
     * and later batches are submitted without one.
     */
    var isFirstLoad: Boolean = true
    lateinit var binding: DirectMessageChatBinding
    var isRefreshing :Boolean = false
    var isKeyboardVisible = false
    /**
     * Created on first access, which can happen while extras are copied into the profile data,
     * before the binding exists. ViewModelProvider reuses an existing instance for this activity,
     * so the factory only runs when none is stored.
     */
    val viewModel: DirectMessageChatViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            // The cast holds because the provider below only asks for DirectMessageChatViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val apiService = RetrofitClient.getClientWithToken(this@DirectMessageChatActivity).create(RetrofitService::class.java)
                val mrisController = MRLisController.getInstance(this@DirectMessageChatActivity)

                val messageDao = DMMsgDatabase.getInstance(this@DirectMessageChatActivity).messageDao()
                val channelDao = DMChannelDatabase.getInstance(this@DirectMessageChatActivity).channelDao()
                return DirectMessageChatViewModel(DirectMessageChatRepositoryImpl(apiService, mrisController,messageDao,channelDao)) as T
            }
        }
        ViewModelProvider(this, factory).get(DirectMessageChatViewModel::class.java)
    }

    interface ClickListener {
        fun onClick(view: View?)
    }

    /**
     * Bound to the layout as chatHandler and dispatches by view id; a null view or an unlisted id
     * matches no branch and does nothing.
     */
    val clickListener = object : ClickListener {
        override fun onClick(view: View?) {
            val id: Int? = view?.id
            when (id) {
                R.id.btnBack -> finish()
                R.id.tvSendBtn -> {
                    // In observer mode sending is refused with a toast; otherwise the pending flag
                    // is set before sendMessage so the next layout pass scrolls to the newest
                    // item.
                    if (SessionManager.getInstance(this@DirectMessageChatActivity).menuData.observerMode) {
                        ToastManager.getInstance(this@DirectMessageChatActivity).showToastResource(R.string.error_observer)
                    } else {
                        AnalyticsTracker.getInstance(this@DirectMessageChatActivity).trackEvent("TAP_DM_INPUT_SEND", null)
                        isScrollToBottomPending = true
                        viewModel.sendMessage(this@DirectMessageChatActivity)
                    }
                }
                R.id.btnQuit -> {
                    AnalyticsTracker.getInstance(this@DirectMessageChatActivity).trackEvent("TAP_DM_EXIT", null)
                    openQuitFragment()
                }
            }
        }
        // Both ids travel in the dialog arguments; confirming calls exitChannel, and the message
        // observer in onCreate finishes the activity once it emits true.
        private fun openQuitFragment() {
            LogUtil.logError("DirectMessageChatActivity", "openQuitFragment")
            val bundle = Bundle()
            bundle.putInt("my_user_id", myUserId)
            bundle.putInt("other_user_id", otherUserId)

            val directMessageQuitDialog: DialogCallbacks = DialogCallbacks {
                viewModel.exitChannel()
            }
            directMessageQuitDialog.arguments = bundle
            directMessageQuitDialog.show(supportFragmentManager, "")
        }
    }
    /**
     * Shared by the send path, the first-load callback and the layout-change listener, which
     * clears it after scrolling once.
     */
    var isScrollToBottomPending = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get input data
        intent?.extras?.let { bundle ->
            val otherProfile = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("key_other_profile", DirectMessageProfileInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("key_other_profile") as? DirectMessageProfileInfo
            }
            val myProfile = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("key_my_profile", DirectMessageProfileInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("key_my_profile") as? DirectMessageProfileInfo
            }
            // If either profile is absent, both ids fall back to the extras, defaulting to -1.
            // Otherwise the profiles go into the view model, and that decides which load path runs
            // at the end of onCreate.
            if (myProfile == null || otherProfile == null) {
                myUserId = bundle.getInt("my_user_id", -1)
                otherUserId = bundle.getInt("other_user_id", -1)
            } else {
                viewModel.myProfileData.value = myProfile
                viewModel.otherProfileData.value = otherProfile
            }
        }

        // setup UI with ViewModel
        binding = DataBindingUtil.inflate<DirectMessageChatBinding>(layoutInflater, R.layout.activity_direct_message_chat, null, false)
        binding.lifecycleOwner = this
        binding.chatViewModel = viewModel
        binding.chatHandler = clickListener
        setContentView(binding.root)

        // Stops parents from intercepting touches on the input so it can handle its own gestures;
        // returning false keeps the input's normal touch handling.
        binding.etInput.setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        val chatRecyclerView = binding.rvChat
        // When the input gains focus, an anchor of 0 removes its ALIGN_TOP rule from its
        // RelativeLayout params.
        binding.etInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val layoutParams = view?.layoutParams
                if(layoutParams is RelativeLayout.LayoutParams){
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, 0)
                }
            }
        }

        // Without an item animator, list updates apply immediately with no change animations.
        chatRecyclerView.itemAnimator = null
        // Spacing values of 3 dp and 17 dp are converted to pixels for this screen's density.
        chatRecyclerView.addItemDecoration(SectionSpacingDecoration(DisplayUtil.dpToPx(this, 3),DisplayUtil.dpToPx(this, 17)))
        chatRecyclerView.addOnScrollListener(DirectMessageScrollListener(this))
        chatAdapter = DirectMessageAdapter(this)
        // The observer is registered before the adapter is attached, so it sees the first
        // submission.
        chatAdapter.registerAdapterDataObserver(ChatScrollObserver(this, chatRecyclerView))
        chatRecyclerView.setAdapter(chatAdapter)
        val directMessageTouchListener = DirectMessageTouchListener(this)
        chatRecyclerView.addOnItemTouchListener(directMessageTouchListener)
        // Runs on every layout change, such as a resize. With the flag set and 5 items, it scrolls
        // to position 4 and clears the flag; with 0 items the flag waits for a later pass.
        chatRecyclerView.addOnLayoutChangeListener(object :  View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                val itemCount = chatAdapter.itemCount
                if(itemCount>0 && isScrollToBottomPending) {
                    isScrollToBottomPending = false
                    chatRecyclerView.scrollToPosition(itemCount - 1)

                }

            }
        })

        // A true value closes the screen; false is ignored.
        viewModel.message.observe(this) {
            if (it) {
                finish()
            }
        }
        viewModel.messages.observe(this) { messages ->
            if(isFirstLoad){
                // This callback runs after the submission and scrolls to itemCount - 1, so 20
                // items lead to position 19. isFirstLoad is cleared right after the submit call,
                // not inside the callback.
                chatAdapter.submitMessages(messages) {
                    isScrollToBottomPending = true
                    val lastPosition = chatRecyclerView.adapter!!.itemCount - 1
                    chatRecyclerView.scrollToPosition(lastPosition)
                }
                isFirstLoad = false
            }else{
                chatAdapter.submitMessages(messages,null)
            }
        }
        viewModel.toast.observe(this){

            // Known error keys map to string resources; any other key becomes -1, and no toast is
            // shown for it.
            val errorResourceId = when (it.value) {
                "error_own_ignore" -> {
                    R.string.error_own_ignore
                }
                "error_sanction" -> {
                    R.string.error_sanction
                }
                "error_network" -> {
                    R.string.error_network
                }
                "error_send_msg" -> {
                    R.string.error_send_msg
                }
                else -> {
                    -1
                }
            }
            if(errorResourceId != -1 && it.value != "CANT JOIN MEETUP DUE TO FOREVER SANCTIONS"){

                ToastManager.getInstance(this@DirectMessageChatActivity).showToastResource(errorResourceId)
            }
        }

        // The adapter keeps both profiles so it can render rows for each side of the conversation.
        viewModel.myProfile.observe(this){
            chatAdapter.myProfileInfo = it
        }
        viewModel.otherProfile.observe(this){
            chatAdapter.otherProfileInfo = it
        }
        // Both observers unwrap the emitted value and pass it with this activity as context.
        viewModel.networkResult.observe(this) {
            RetrofitResponse.handleResponse(this, it.value)
        }

        viewModel.exception.observe(this) {
            RetrofitResponse.handleError(this, it.value)
        }
        // Load directly when both profiles are known, otherwise fetch them by user id
        if (!viewModel.myProfileData.value?.user_idx.isNullOrEmpty() &&
            !viewModel.otherProfileData.value?.user_idx.isNullOrEmpty()
            ) {
            viewModel.loadMessages(this)
        }else {
            viewModel.fetchProfileInfoAndMessage(myUserId, otherUserId, this)
        }
    }

    /**
     * The new-message count is reset every time the screen leaves the foreground, not only when it
     * closes.
     */
    override fun onPause() {
        super.onPause()
        viewModel.resetMessageNewCount()
    }


    /**
     * A non-empty URL opens through an ACTION_VIEW intent, and an empty or null one is ignored.
     */
    override fun onStatusChanged(url: String) {
        if (!url.isNullOrEmpty()) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        }
    }

    /**
     * Acts only when the nickname is non-empty; user_idx is trimmed before parsing, so " 42"
     * becomes userIdx 42 in the dialog arguments.
     */
    override fun onProfileLoaded(otherProfile: DirectMessageProfileInfo) {

        if (otherProfile.nickname.length > 0) {
            AnalyticsTracker.getInstance(this).trackEvent("TAP_DM_PROFILE", null)
            val userDetailsDialogFragment = DMProfileDialogFragment()
            val profileInfo = Bundle().apply {
                putInt(
                    "userIdx",
                    otherProfile.user_idx.trim().toInt()
                )
            }
            userDetailsDialogFragment.setArguments(profileInfo)
            userDetailsDialogFragment.show(
                supportFragmentManager,
                DMProfileDialogFragment::class.java.simpleName
            )
        }
    }

}
