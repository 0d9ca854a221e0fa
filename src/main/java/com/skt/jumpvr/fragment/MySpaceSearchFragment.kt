/*
 * Shows a paged, flex-wrapped list of spaces with two tabs: tab 0 lists spaces of followed users
 * filtered by a keyword, and the other tab lists recommended spaces. Once the view is started,
 * initView builds the layout manager, adapter, pull-to-refresh and tabs. initData then picks a
 * request by the selected tab, collects the view model's PagingData flow and submits each page set
 * to SpaceListAdapter. The fields lastRequestTime, pendingScrollToTop and keyword are shared by
 * these steps to enforce a request cooldown, a one-time scroll to the top and keyword reuse on
 * refresh. Adapter load errors become an empty-state view on the binding, and adapter callbacks
 * route taps to analytics, the profile popup, entering a space and a keyword dialog that restarts
 * the search.
 */
package com.skt.jumpvr.fragment

import callback.InputResultCallback
import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.custom.ClickListener
import com.skt.jumpvr.custom.RefreshFooterView
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch
import com.skt.jumpvr.network.RespEmptyThrowable
import com.skt.jumpvr.network.RespStatusThrowable
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.ImageUtil
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.util.ext.getSelectedTab
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import com.skt.jumpvr.viewmodel.MySpaceViewModel
import analytics.EventParams
import app.databinding.KeywordSearchBinding
import app.databinding.MySpaceSearchEmptyBinding
import app.databinding.MySpaceSearchItemBinding
import app.databinding.RoomListBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class MySpaceSearchFragment : Fragment() {

    companion object {
        val TAG: String = MySpaceSearchFragment::class.java.simpleName
    }

    lateinit var binding: RoomListBinding
    private lateinit var mainUnityViewModel : MeetupRoomViewModel
    private lateinit var layoutManager: FlexboxLayoutManager

    private lateinit var mySpaceViewModel: MySpaceViewModel
    lateinit var spaceListAdapter: SpaceListAdapter

    private var loadJob: Job? = null
    private var customHeadView: RefreshFooterView? = null
    /**
     * Set by initData and consumed by the layout manager's onLayoutCompleted, so the list jumps to
     * the top once after the next layout following a request.
     */
    var pendingScrollToTop = false
    /**
     * Comes from isGuestUser(); when true, initView hides tab 0 and selects tab 1, so only
     * recommended spaces can be requested.
     */
    private var isRecommendOnly = false

    var lastRequestTime: Long = 0L           // 최종 재요청시간
    /**
     * The keyword of the last follow-list request, which pull-to-refresh passes back to initData;
     * the recommend request leaves it unchanged.
     */
    var keyword = ""
    private var requestCoolTime: Int = 3 * 1000      // 3sec

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = RoomListBinding.inflate(inflater)
        mainUnityViewModel = ViewModelProvider(requireActivity()).get(MeetupRoomViewModel::class.java)

        val loginViewModel = ViewModelProvider(requireActivity(),
            LoginViewModelFactory(UserRepository.getInstance(requireContext())))
            .get( LoginViewModel::class.java)

        mySpaceViewModel = ViewModelProvider(requireActivity()).get( MySpaceViewModel::class.java)
        UserRepository.getInstance(requireContext()).isHostActive()
        isRecommendOnly = UserRepository.getInstance(requireContext()).isGuestUser()

        // The close button reaches the parent through this listener; if the parent is not an
        // IfhomeFragment, the click does nothing.
        binding.roomFilter = closeClickListener

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the custom refresh header and detaches the refresh listener, because the
        // binding outlives nothing but this view and a later onCreateView makes a new one.
        customHeadView?.release()
        binding.swipeRefresh.setOnRefreshListener(null)
        binding.swipeRefresh.unregisterLifecycle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Fields survive view recreation, so this reset keeps a cooldown from a previous view
            // from blocking the first load of the new one.
            lastRequestTime = 0L        // 최종 재요청시간 초기화

            initView()
            subscribeUi()

            initData()
        }
    }

    /**
     * An empty searchKeyword requests the unfiltered follow list; on the recommend tab the keyword
     * is ignored entirely.
     */
    fun initData(searchKeyword: String = "") {
        LogUtil.logDebug(TAG, "initData : keyword = $searchKeyword")
        pendingScrollToTop = true       // 스크롤 상단이동 1회 해준다

        // This runs before the cooldown check, so a refresh gesture made during the cooldown still
        // stops the spinner even though nothing is requested.
        binding.swipeRefresh.setRefreshing(false)

        // With lastRequestTime reset to 0 the difference is the whole epoch time and passes; if
        // the last page arrived at 10_000 ms and this call comes at 12_000 ms, diffTime is 2000,
        // below 3000, and the call returns.
        val diffTime = System.currentTimeMillis() - lastRequestTime
        if (diffTime < requestCoolTime) {
            // NOTE: 쿨타임 이내에 다시 리스트를 요청하면, 요청하지 않는다.
            LogUtil.logDebug(TAG, "[CoolTime] The Request is cooling down while $requestCoolTime msecs : diffTime = $diffTime")
            return
        }

        // Cancelling the previous job stops its collectLatest loop, so at most one flow submits
        // into the adapter at a time.
        loadJob?.cancel()
        loadJob = lifecycleScope.launchWhenStarted {
            val tabPos = binding.tabLayout.selectedTabPosition
            LogUtil.logDebug(TAG, "tabPos = " + tabPos)
            if (tabPos == 0) {
                requestFollowSpaceList(searchKeyword)
            } else {
                requestRecommendSpaceList()
            }
        }
    }

    private fun initView() {
        LogUtil.logDebug(TAG, "initView")

        layoutManager = object : FlexboxLayoutManager(context) {
            override fun onRestoreInstanceState(state: Parcelable?) {
                super.onRestoreInstanceState(state)

                // After any state restore the list is put back at the first item instead of the
                // restored offset.
                binding.roomList.scrollToPosition(0)
            }

            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)

                // NOTE : 레이아웃이 완료된후, 리스트 상단으로 강제 스크롤링 시켜준다
                if (pendingScrollToTop) {
                    pendingScrollToTop = false
                    // The scroll is posted with a 200 ms delay so it runs after the current layout
                    // pass rather than inside it.
                    binding.roomList.postDelayed(Runnable { binding.roomList.scrollToPosition(0) }, 200L)
                }
            }
        }
        layoutManager.setFlexWrap(1)
        layoutManager.setFlexDirection(0)
        layoutManager.setJustifyContent(0)

        // The callback must be set before the adapter creates holders, because onCreateViewHolder
        // copies it into each binding when the holder is made.
        spaceListAdapter = SpaceListAdapter()
        spaceListAdapter.callback = adapterCallback     // 클릭리스너 등에 사용

        spaceListAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                binding.setFollowingSelected(false)
            } else if (loadState.refresh is LoadState.Loading) {
            }

            // Errors are checked in the order append, prepend, refresh, so when several fail only
            // the first one found decides the empty view.
            val error = when {
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }

            // 리스트 빈화면
            error?.error?.let {
                // RespEmptyThrowable supplies its own image and message and uses the darker text
                // colour, matching EmptyViewHolder's colour for any image other than
                // followers_empty.
                if (it is RespEmptyThrowable) {
                    LogUtil.logDebug(TAG, "RespEmptyThrowable = " + it.msg + ", " + it.imageRsId)
                    binding.setFollowingSelected(true)
                    binding.tabIndex = it.imageRsId         // provider drawable R.res (Int)
                    binding.searchKeyword = it.msg
                    binding.emptyViewBinding.messageText.setTextColor(Color.parseColor("#000000"))
                } else if (it is RespStatusThrowable) {
                    LogUtil.logDebug(TAG, "RespStatusThrowable = " + it.status + " , " + it.msg + ", " + it.imageRsId)
                    // Only status 400 changes the view; any other RespStatusThrowable is logged
                    // and leaves the list as it was.
                    if (it.status == 400) {
                        binding.setFollowingSelected(true)
                        binding.tabIndex = it.imageRsId         // provider drawable R.res (Int)
                        binding.searchKeyword = it.msg
                        binding.emptyViewBinding.messageText.setTextColor(Color.parseColor("#afb8c0"))
                    }
                } else {
                    // Any other error falls back to the followers_empty image and following_empty
                    // message with the lighter text colour.
                    LogUtil.logDebug(TAG, "Error = $it")
                    binding.setFollowingSelected(true)
                    binding.tabIndex = R.drawable.followers_empty
                    binding.searchKeyword = getString(R.string.following_empty)
                    binding.emptyViewBinding.messageText.setTextColor(Color.parseColor("#afb8c0"))
                }
            }
        }

        binding.roomList.apply {
            adapter = spaceListAdapter
            layoutManager = this@MySpaceSearchFragment.layoutManager
            // itemAnimator is cleared, so page updates redraw items without change animations.
            setHasFixedSize(true)
            ViewUtil.clearItemDecorations(this)
            itemAnimator = null
        }

        binding.swipeRefresh.also { customSwipeRefreshLayoutEx ->
            customHeadView = RefreshFooterView(customSwipeRefreshLayoutEx.context)
            customSwipeRefreshLayoutEx.setCustomHeadview(customHeadView)

            customSwipeRefreshLayoutEx.setOnTouchListener(MoveTouchListener2.CONSUME_TOUCH)

            customSwipeRefreshLayoutEx.setScroolUpHandler(MultiTypeCallback(this@MySpaceSearchFragment, 3))

            // 리스트 당기기 설정
            customSwipeRefreshLayoutEx.setOnRefreshListener {
                LogUtil.logDebug(TAG, "onRefresh")
                initData(keyword)
            }
        }

        val tabChangedListener = SearchTabListener(this@MySpaceSearchFragment)

        // 탭 처리 리스너 등록
        binding.tabLayout.also {
            val t1 = it.getTabAt(0)
            val t2 = it.getTabAt(1)

            // The tabs are selected before the listener is attached, so this initial select does
            // not fire the listener; the first load comes from initData in onViewCreated instead.
            if (isRecommendOnly) {
                // 추천방탭만 보이도록한다
                t1?.view?.visibility = View.GONE
                t2?.select()
            } else {
                // Only the value 1 selects the second tab; a missing argument or any other number
                // selects the first.
                val pos = arguments?.getInt("EXTRA_SELECTED_TAB_POSITION", 0) ?: 0
                if (pos == 1) {
                    t2?.select()
                } else {
                    t1?.select()
                }
            }

            it.setPadding(0, 0, 0, 0)
            it.removeOnTabSelectedListener(tabChangedListener)
            it.addOnTabSelectedListener(tabChangedListener)
        }
    }

    /**
     * @NOTE : 따라가기 유저 우주 리스트를 요청한다
     */
    private suspend fun requestFollowSpaceList(searchKeyword: String = "") {
        LogUtil.logDebug(TAG, "requestFollowSpaceList : keyword = $searchKeyword")
        // The keyword is stored before collecting so a later refresh repeats this search.
        keyword = searchKeyword
        val userIdx = UserRepository.getInstance(requireContext()).getMyUserIndex()
        // collectLatest keeps collecting for the life of loadJob, so each new PagingData emission
        // re-stamps the cooldown, stops the spinner, logs the view event and replaces the
        // adapter's data.
        mySpaceViewModel.requestMySpaceFollowList(requireContext(), userIdx, keyword)
            .collectLatest { pagingData ->

                lastRequestTime = System.currentTimeMillis()        // 최종 재요청시간
                binding.swipeRefresh.setRefreshing(false)

                AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_MYSPACE_QUEST", null)

                spaceListAdapter.submitData(pagingData)
            }
    }

    /**
     * @NOTE : 추천 유저 우주 리스트를 요청한다
     */
    private suspend fun requestRecommendSpaceList() {
        LogUtil.logDebug(TAG, "requestRecommendSpaceList")

        // Works the same way as the follow request but without a user index or keyword.
        mySpaceViewModel.requestMySpaceRecommendList(requireContext())
            .collectLatest { pagingData ->

                lastRequestTime = System.currentTimeMillis()    // 최종 재요청시간
                binding.swipeRefresh.setRefreshing(false)

                AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_QUEST_RECOMMENDSPACE", null)

                spaceListAdapter.submitData(pagingData)
            }
    }

    private fun subscribeUi() {
        LogUtil.logDebug(TAG, "subscribeUi")
    }

    /* 닫기 버튼 클릭이벤트 처리 */
    private val closeClickListener: ClickListener = object : ClickListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onClick(view: View) {
            // 중복 클릭 방어
            if (DeviceUtil.isDoubleClickDefault()) {
                LogUtil.logDebug(TAG, "onClick : isDoubleClick true")
                return
            }

            when (view.id) {
                R.id.btn_close -> {
                    LogUtil.logDebug(TAG, "onClick : R.id.btn_close")
                    (parentFragment as? IfhomeFragment)?.hideRoomSearchList()
                }
            }
        }
    }

    // Adapter 에 추가된 클릭 이벤트 추가
    private val adapterCallback: SpaceListAdapter.Callback = object : SpaceListAdapter.Callback {

        override fun onGotoSpace(userIdx: Int, userNickname: String, isPartner: Boolean) {
            LogUtil.logDebug(TAG, "gotoSpace : userIdx = $userIdx, userNickname = $userNickname, isPartner = $isPartner")

            // 이동 버튼 클릭
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_QUEST_MYUSERLIST_GOBTN", null)

            // 중복 클릭 방어
            if (DeviceUtil.isDoubleClickDefault()) {
                LogUtil.logDebug(TAG, "gotoSpace : isDoubleClick true")
                return
            }

            // 네트워크 연결상태 확인
            if (!DeviceUtil.isNetworkConnected(requireContext())) {
                ToastManager.getInstance(context).showToastResource(R.string.network_error)
                return
            }

            // 나의 Tier 레벨
            val tierLevel = (requireActivity() as MainActivity).mainViewModel.spaceUserIdx.toInt()

            (requireActivity() as? BaseActivity)?.also { baseActivity ->
                baseActivity.landLink?.also {
                    // Nothing happens if the activity is not a BaseActivity or landLink is null;
                    // both result lambdas are empty.
                    it.enterSpaceUnlessSame(false, userIdx, tierLevel, userNickname, getString(R.string.myspace_search_goto_other_space), {}, {})
                }
            }
        }

        // 유저 프로필 클릭
        override fun onShowProfile(userIdx: Int, userNickname: String, isPartner: Boolean, position: Int) {
            LogUtil.logDebug(
                TAG,
                "showProfile : userIdx = $userIdx, userNickname = $userNickname, isPartner = $isPartner"
            )

            if (isPartner) {
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_RECOMMENDUSERLIST_PARTNERPROFILE", null)
            } else {
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_QUEST_MYUSERLIST_PROFILE", null)
            }

            // NOTE : 프로필 이미지 클릭, TAP_PROFILE_IMG 공통 트래킹 이벤트
            val selClick = if (binding.tabLayout.getSelectedTab()?.position ?: 0 == 0) "IFHOME_QUEST_FOLLOW" else "IFHOME_QUEST_REC"
            val params = EventParams()
            params.putString("CLICK_PATH", selClick)
            params.putInt("TARGET_USER_IDX", userIdx)
            params.putInt("ORDER_IDX", -1)
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_IMG", params)

            // 유저 프로필 팝업을 표시한다.
            (parentFragment as? MeetupRoomFragment)?.showProfilePopup(userIdx, selClick, null)
        }

        override fun onKeywordClicked(view: EmojiTextView) {
            LogUtil.logDebug(TAG, "onKeywordClicked")

            // The dialog starts with the current keyword and hint, allows at most 50 characters
            // and has the disable-when-empty flag set in its arguments.
            ChatInputDialogFragment.newInstance().apply {
                arguments?.putString("strParam", view.text.toString())
                arguments?.putString("hintParam", view.hint.toString())
                arguments?.putInt("maxLengthParam", 50)
                arguments?.putBoolean("disableWhenEmptyParam", true)
                arguments?.putString("leftButtonTextParam", view.context.getString(R.string.close))
                resultCallback = InputResultCallback { _, result ->
                    LogUtil.logDebug(TAG, "result = $result")
                    // Writing the result into the header view fires the adapter's TextWatcher,
                    // which shows or hides the clear button, and initData then restarts the follow
                    // search with the new keyword.
                    view.text = result
                    initData(result)
                }
            }.let { it.show(requireActivity().supportFragmentManager, it.tag) }
        }

        override fun onClearKeyword(view: EmojiTextView) {
            LogUtil.logDebug(TAG, "clearKeyword")

            view.text = ""
            // Resetting the timestamp lets clearing the keyword bypass the cooldown, so the
            // unfiltered list is requested at once.
            lastRequestTime = 0L        // 최종 재요청시간 초기화
            initData()
        }
    }

    /**
     * Holds three kinds of rows in one paged list: a keyword header, an empty-state row and space
     * items, told apart by each item's itemType.
     */
    class SpaceListAdapter : PagingDataAdapter<ResponseMySpaceSearch.MySpaceInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

        companion object {
            /**
             * Rows count as the same item when userIdx matches and as unchanged only when the
             * whole item is equal, so an item with a changed field keeps its position but is
             * rebound.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ResponseMySpaceSearch.MySpaceInfo>() {
                override fun areContentsTheSame(
                    oldItem: ResponseMySpaceSearch.MySpaceInfo,
                    newItem: ResponseMySpaceSearch.MySpaceInfo
                ): Boolean = oldItem == newItem

                override fun areItemsTheSame(
                    oldItem: ResponseMySpaceSearch.MySpaceInfo,
                    newItem: ResponseMySpaceSearch.MySpaceInfo
                ): Boolean = oldItem.userIdx == newItem.userIdx
            }
        }

        var callback: Callback? = null

        // 1: 검색 키워드 헤더, 2: 빈 화면, 0: 우주 아이템
        override fun getItemViewType(position: Int): Int {
            // A placeholder position returns a null item, which falls through to type 0.
            val itemType = getItem(position)?.itemType
            return if (itemType == ResponseMySpaceSearch.ITEM_TYPE_HEADER_KEYWORD) {
                1
            } else if (itemType == ResponseMySpaceSearch.ITEM_TYPE_EMPTY_VIEW) {
                2
            } else {
                0
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is SpaceViewHolder) {
                getItem(position)?.let { item ->
                    holder.binding.setItem(item)
                    holder.binding.tvUserName.text = item.userNickname
                    holder.binding.position = position
                    Glide.with(holder.binding.ivSpaceBg.context)
                        .load(item.spaceThumbnailUrl)
                        .placeholder(R.drawable.img_sub_space_default)
                        .error(R.drawable.img_sub_space_default)
                        .into(holder.binding.ivSpaceBg)
                    ViewBindingUtils.loadRoundedImage(
                        holder.binding.ivFirstRankingProfile,
                        item.profileImageUrl,
                        DisplayUtil.dpToPx(holder.binding.ivFirstRankingProfile.context, 14).toFloat(),
                        null, null, false
                    )
                    // The online indicator is hidden unless isOnline is true.
                    holder.binding.ivConnected.visibility = if (!item.isOnline) View.GONE else View.VISIBLE
                    holder.binding.executePendingBindings()
                }
            } else if (holder is KeywordViewHolder) {
                getItem(position)?.let { item ->
                    holder.binding.tvKeyword.apply {
                        text = item.searchKeyword
                        setOnClickListener { callback?.onKeywordClicked(holder.binding.tvKeyword) }
                        // After the first bind, this watcher keeps the clear button in step with
                        // later text changes, such as the empty string written by onClearKeyword.
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                holder.binding.btnClearKeyword.visibility =
                                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                            }
                        })
                    }
                    // Sets the button's starting visibility from the bound keyword, since the
                    // watcher only reacts to text changes.
                    holder.binding.btnClearKeyword.visibility =
                        if (item.searchKeyword.isNotEmpty()) View.VISIBLE else View.GONE
                    holder.binding.btnClearKeyword.setOnClickListener {
                        callback?.onClearKeyword(holder.binding.tvKeyword)
                    }
                }
            } else if (holder is EmptyViewHolder) {
                getItem(position)?.let { item ->
                    holder.binding.setSelected(true)
                    holder.binding.setCount(item.emptyViewImgRsId)
                    holder.binding.setKeyword(item.emptyViewMessage)
                    // Only the followers_empty image gets the lighter text colour; every other
                    // image id gets the darker one, the same split the fragment's load-state
                    // listener uses.
                    if (item.emptyViewImgRsId != R.drawable.followers_empty) {
                        holder.binding.emptyView.messageText.setTextColor(Color.parseColor("#000000"))
                    } else {
                        holder.binding.emptyView.messageText.setTextColor(Color.parseColor("#afb8c0"))
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The view types match getItemViewType: 1 is the keyword header, 2 the empty row, and
            // every other value a space item.
            return when (viewType) {
                1 -> {
                    val binding = DataBindingUtil.inflate<KeywordSearchBinding>(LayoutInflater.from(parent.context), R.layout.item_myspace_search_keyword, parent, false)
                    // The callback is copied into the binding at creation time, so holders made
                    // before a later change to callback keep the old one.
                    binding.setListener(callback)
                    KeywordViewHolder(binding)
                }
                2 -> {
                    val binding = MySpaceSearchEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    binding.setListener(callback)
                    EmptyViewHolder(binding)
                }
                else -> {
                    val binding = DataBindingUtil.inflate<MySpaceSearchItemBinding>(LayoutInflater.from(parent.context), R.layout.item_myspace_search_space, parent, false)
                    binding.callback = callback
                    SpaceViewHolder(binding)
                }
            }
        }

        /**
         * Implemented by the fragment's adapterCallback; the keyword methods receive the header's
         * text view so they can rewrite it in place.
         */
        interface Callback {
            fun onClearKeyword(view: EmojiTextView)

            fun onShowProfile(userIdx: Int, userNickname: String, isPartner: Boolean, position: Int)

            fun onKeywordClicked(view: EmojiTextView)

            fun onGotoSpace(userIdx: Int, userNickname: String, isPartner: Boolean)
        }

        inner class KeywordViewHolder(val binding: KeywordSearchBinding) : RecyclerView.ViewHolder(binding.root)

        inner class EmptyViewHolder(val binding: MySpaceSearchEmptyBinding) : RecyclerView.ViewHolder(binding.root)

        inner class SpaceViewHolder(val binding: MySpaceSearchItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
