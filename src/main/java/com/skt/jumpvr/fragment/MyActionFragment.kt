/*
 * Shows the my-action screen as one RecyclerView whose ConcatAdapter stacks three one-item
 * sections: action info, surprise mission and daily mission. Each section is fed by its own
 * LiveData from MyActionViewModel. Launch arguments, or a later new intent, are parsed into an
 * entry type, a coupon mission id and a pending scroll position. The loaded event scrolls to that
 * position once, and the data observers use the entry type to open the matching coupon or special
 * mission screen without a tap. The daily countdown value is saved to the shared user view model
 * on pause and compared with the next emission. A local broadcast named after this class scrolls
 * the list to the top while the view exists.
 */
package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.CommonWebViewActivity
import com.skt.jumpvr.activity.CouponMissionActivity
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.activity.PointShopActivity
import com.skt.jumpvr.adapter.CountDownHolder
import com.skt.jumpvr.adapter.MyActionInfoAdapter
import com.skt.jumpvr.adapter.MyActionSurpriseAdapter
import com.skt.jumpvr.dialog.RewardAnimationDialog
import com.skt.jumpvr.model.action.ButtonShowInfo
import com.skt.jumpvr.model.action.CouponMission
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.MyActionRepositoryImpl
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.observeEvent
import com.skt.jumpvr.viewmodel.MyActionViewModel
import analytics.AnalyticsParams
import app.databinding.MyActionBinding

class MyActionFragment : BaseMainGenericFragment() {
    private val logTag: String = "MyActionFragment"

    //////////////////////////////////////////////////////////////////////////
    // View
    //////////////////////////////////////////////////////////////////////////
    val concatAdapter by lazy { ConcatAdapter(actionInfoAdapter, surpriseAdapter, getDailyMissionAdapter()) }
    /**
     * The concat order (info, surprise, daily) fixes adapter positions 0, 1 and 2, which are the
     * same values parseArguments stores as scroll targets.
     */
    val actionInfoAdapter: MyActionInfoAdapter by lazy {
        MyActionInfoAdapter(getViewModel(), glide)
    }
    val surpriseAdapter: MyActionSurpriseAdapter by lazy {
        MyActionSurpriseAdapter(getViewModel(), this@MyActionFragment)
    }
    /**
     * The JvmName moves the generated getter off the name getDailyMissionAdapter, which would
     * otherwise clash on the JVM with the explicit function of that name below.
     */
    @get:JvmName("getDailyMissionAdapterValue") val dailyMissionAdapter: CountDownHolder by lazy { CountDownHolder(getViewModel(), this@MyActionFragment) }
    private val glide by lazy { Glide.with(this) }

    lateinit var binding: MyActionBinding
    /**
     * The view model is created lazily through ViewModelFactory, so it is first built when
     * onCreate, onViewCreated or an adapter touches it.
     */
    @get:JvmName("getViewModelValue") val viewModel: MyActionViewModel by viewModels {
        ViewModelFactory(this)
    }
    /**
     * The coupon mission id comes from the launch arguments. It picks which coupon mission the
     * couponMissionList observer opens, and openWebView clears it.
     */
    private var couponMissionId: Int? = null
    /**
     * Holds the uppercase-sensitive launch param such as "COUPON" or "SPECIAL". It stays set until
     * openWebView resets it, so automatic navigation fires only once per entry through that path.
     */
    private var entryType: String? = null
    private
    /**
     * Registered as a field initializer, so the launcher exists before the fragment is started,
     * which the result API requires. When the launched activity returns, the screen reloads
     * together with the avatar.
     */
    val cpnMissionClicked =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.loadViewDataWithAvatar()
        }

    private
    /**
     * Same launcher pattern as above, but the returning result reloads the view data without the
     * avatar.
     */
    val missionClicked =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.loadViewData()
        }

    fun getDailyMissionAdapter(): CountDownHolder {
        return this.dailyMissionAdapter
    }

    fun getViewModel(): MyActionViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero is the default scroll target, so a plain launch scrolls to the first section once
        // loading finishes.
        parseArguments(0)
    }

    /**
     * Reads "param" and "cpnMissionId" and then clears the bundle so they are consumed only once.
     * The param is matched case-insensitively: "daily" gives 2 and "Surprise" gives 1. Any other
     * value keeps pagerIndex, so "COUPON" keeps 0 from onCreate or -1 from handleNewIntent, and -1
     * means no scroll.
     */
    private fun parseArguments(pagerIndex: Int) {
        arguments?.let { args ->
            val param: String? = args.getString("param")
            val couponMissionId: String? = args.getString("cpnMissionId")

            args.clear()

            var pindex: Int = pagerIndex
            when (param?.uppercase()) {
                "DAILY" -> {
                    pindex = 2
                }

                "SURPRISE" -> {
                    pindex = 1
                }

                else -> {}
            }

            this.pendingScrollType = pindex
            this.entryType = if (param.isNullOrEmpty()) null else param
            // An empty id becomes null. A non-numeric string throws NumberFormatException from
            // toInt.
            this.couponMissionId =
                if (couponMissionId.isNullOrEmpty()) null else couponMissionId.toInt()
        }
    }

    /**
     * Type "DAILY" updates hasAchievedMission and "SURPRISE" updates hasRewardTarget; any other
     * type changes neither flag. The dot is then recomputed as the OR of both, so it stays on
     * while either flag is true.
     */
    fun setFilterState(type: String?, state: Boolean) {
        viewModel.apply {
            when (type) {
                "DAILY" -> hasAchievedMission = state
                "SURPRISE" -> hasRewardTarget = state
            }

            rewardAlarmDot.value = hasAchievedMission || hasRewardTarget
        }
    }

    /**
     * Starts the common web view. It then clears the entry type and coupon id so that later data
     * emissions do not reopen the same page.
     */
    fun openWebView(title: String?, url: String?, action: String?) {
        val intent = Intent(context, CommonWebViewActivity::class.java).apply {
            putExtra("WEB_VIEW_URL", url)
            putExtra("WEB_AUTH_MODE", false)
            putExtra("WEBVIEW_TITLE", title)
            putExtra("WEB_CLOSE_BUTTON", true)
            putExtra("WEB_PAGE_NAME", action) // 공통 페이지명
        }
        requireContext().startActivity(intent)
        this.entryType = null
        this.couponMissionId = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = MyActionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        LogUtil.logDebug(this.logTag, "onPause() :: pauseTime = " + this.viewModel.remainTime.value)
        // Saves the last countdown value so the remainTime observer can compare it with the next
        // value after resume.
        this.viewModel.remainTime.value?.let { userViewModel.selectedIndex = it }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from any launched screen refreshes all three
        // sections.
        this.viewModel.loadViewDataWithAvatar()
    }

    override fun onStop() {
        super.onStop()
        // Stops the daily mission countdown whenever the fragment is no longer visible. The next
        // remainTime emission sets it again.
        this.dailyMissionAdapter.cancelCountDownTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setActionViewModel(viewModel)
        binding.setListViewModel(loginViewModel)
        binding.setListStateViewModel(userViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setTitle(userViewModel.pageTitle)
        binding.setDescription(userViewModel.inviteText)

        // Each top-bar view gets a listener object built with this fragment and an integer code.
        // What each code does is defined in those listener classes.
        binding.topLayout.imgAlarmMenu.setOnClickListener(ClickDispatcher(this, 4))
        binding.topLayout.tvRetentionAmt.setOnClickListener(FragmentClickListener(this, 6))
        binding.topLayout.imgSearchMenu.setOnClickListener(FragmentClickListener2(this, 5))
        binding.topLayout.imgSettingMenu.setOnClickListener(FragmentClickListener3(this, 5))
        binding.topLayout.imgScheduleMenu.setOnClickListener(ClickActionListener2(this, 6))
        binding.rvList.also {
            // 컨텐츠 추가,삭제 시 아바타 깜박임 방지
            it.itemAnimator = null
            it.adapter = concatAdapter
        }

        actionInfoAdapter.apply {
            viewCallbackListener = AttendanceClickListener(this@MyActionFragment)
        }

        viewModel.responseEvent.observeEvent(viewLifecycleOwner) {
            LiveDataObserver2(this, 9).onChanged(it)
        }

        viewModel.errorEvent.observeEvent(viewLifecycleOwner) {
        }
        // If a positive time was saved at pause and the new time is larger, a delayed
        // network-failure toast is shown. For example, saved 30 and new 45 show the toast, while
        // saved 0 or new 20 do not. The new value then drives the countdown and becomes the saved
        // value.
        viewModel.remainTime.observe(viewLifecycleOwner) { nextTime ->
            // 남은 시간 설정 셋팅
            if (1 <= userViewModel.selectedIndex && userViewModel.selectedIndex < nextTime) {
                ToastManager.getInstance(this@MyActionFragment.context)
                    .showToastDelayed(this.context?.getString(R.string.error_msg_fetch_network_fail))

            }
            this.dailyMissionAdapter.setCountDownTime(nextTime)
            userViewModel.selectedIndex = nextTime
        }
        viewModel.rewardAlarmDot.observe(viewLifecycleOwner) { state: Boolean ->
            val parentActivity: MainActivity = activity as MainActivity
            parentActivity.updateRewardMenuIcon(state)
        }
        viewModel.myActionInfo.observe(viewLifecycleOwner) {
            it.apply {
                // 내 액션 정보를 셋팅
                this@MyActionFragment.actionInfoAdapter.apply {
                    // The count is read before data is assigned, so the first emission (count 0)
                    // notifies an insert and later ones notify a change of the single item.
                    val itemCount = this.itemCount
                    data = it

                    if (itemCount == 0) {
                        this.notifyItemInserted(0)
                    } else {
                        this.notifyItemChanged(0)
                    }

                    // A "SPECIAL" entry opens the link of the first button whose missionType is
                    // "SPECIAL". openWebView then clears entryType, so later emissions do not
                    // repeat this.
                    if (this@MyActionFragment.entryType == "SPECIAL") {
                        this.data?.buttonShowInfo?.firstOrNull {
                            "SPECIAL" == it.missionType
                        }?.let {
                            handleMissionClick(null, it)
                        }
                    }
                }
            }
        }

        viewModel.surpriseMissionInfo.observe(viewLifecycleOwner) {
            it.apply {
                // 깜짝 미션 조회한 정보를 셋팅
                this@MyActionFragment.surpriseAdapter.apply {
                    val itemCount = getItemCount()
                    this.data = it

                    if (itemCount == 0) {
                        this.notifyItemInserted(0)
                    } else {
                        this.notifyItemChanged(0)
                    }
                }
            }
        }
        viewModel.dailyMissionInfo.observe(viewLifecycleOwner) {
            it.apply {
                // 하루 미션 조회한 정보를 셋팅
                this@MyActionFragment.getDailyMissionAdapter().apply {
                    val itemCount = getItemCount()
                    dailyMissionInfo = it

                    if (itemCount == 0) {
                        this.notifyItemInserted(0)
                    } else {
                        notifyItemChanged(0)
                    }
                }
                // get(1) and get(2) throw when fewer than three missions exist. The catch then
                // drops the whole analytics event, while the adapter update above has already
                // happened.
                try {
                    // GIFT_YN is "Y" only when the surprise mission's reward target list is
                    // present and non-empty. A null surprise value or a null or empty list gives
                    // "N".
                    val isGiftMission = viewModel.surpriseMissionInfo.value
                        ?.rewardTargetList
                        ?.let { if (it.isNotEmpty()) "Y" else "N" } ?: "N"

                    AnalyticsTracker.getInstance(context).trackEvent(
                        "VIEW_MYACTIVITY", AnalyticsParams().apply {
                            put("DAILY_MISSION_ID1", it.missionList?.get(0)?.missionId)
                            put("DAILY_MISSION_NAME1", it.missionList?.get(0)?.missionDesc)
                            put("DAILY_MISSION_ID2", it.missionList?.get(1)?.missionId)
                            put("DAILY_MISSION_NAME2", it.missionList?.get(1)?.missionDesc)
                            put("DAILY_MISSION_ID3", it.missionList?.get(2)?.missionId)
                            put("DAILY_MISSION_NAME3", it.missionList?.get(2)?.missionDesc)
                            put("DAILY_MISSION_SET", it.currentSetInfo?.setNo)
                            put("GIFT_YN", isGiftMission)
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        viewModel.missionRewardAmt.observe(viewLifecycleOwner) {
            getDailyMissionAdapter().refresh()
            // After an individual mission reward, the daily list and the main page data are
            // refreshed.
            userViewModel.observeMainPage(context)
        }
        viewModel.missionSetRewardAmt.observe(viewLifecycleOwner) { amtInfo ->
            // 미션 세트 보상 지급 결과 처리
            val host = getDailyMissionAdapter()

            // Runs only when the adapter already holds current set info. The main page refresh
            // below runs either way.
            host.dailyMissionInfo.currentSetInfo?.also { result ->
                LogUtil.logDebug(host.tag, "setRewardComplete " + result)

                // 보상 결과를 표출하기 위한 다이얼로그 생성
                val dialog = RewardAnimationDialog(amtInfo)
                // The dialog is shown only while the adapter has a context, which is cast to
                // MainActivity to reach its fragment manager.
                host.context?.let {
                    val parentActivity = it as MainActivity
                    dialog.show(parentActivity.supportFragmentManager, "mission_reward_dialog")
                }

                // When setNo equals totalSetCount, the last set is done. For example, set 3 of 3
                // reveals the completion layout, while set 2 of 3 does not.
                if (result.totalSetCount == result.setNo) {
                    host.binding.apply {
                        // 미션 세트를 완료했다면, 완료 화면 표시
                        clDailyMissionComplete.visibility = View.VISIBLE
                    }
                }

                // 미션 목록 갱신
                host.refresh()
            }
            userViewModel.observeMainPage(context)
        }


        viewModel.loaded.observe(viewLifecycleOwner) {
            if (it) {
                (binding.rvList.layoutManager as LinearLayoutManager).apply {
                    // Only indexes 0 and above scroll, using the concat positions 0, 1 and 2.
                    // Resetting to -1 afterwards makes the scroll happen once per parsed argument.
                    this@MyActionFragment.pendingScrollType.takeIf { item -> item > -1 }?.let { index ->
                        scrollToPositionWithOffset(index, 0)

                        if (2 == this@MyActionFragment.pendingScrollType) {
                            // 데일리 미션인 경우 위로 80dp 만큼 더 스크롤
                            val offset = DisplayUtil.dpToPx(this@MyActionFragment.context, 80)
                            binding.rvList.scrollBy(0, -offset)
                        }
                    }
                    this@MyActionFragment.pendingScrollType = -1
                }
            }
        }
        viewModel.couponMissionList.observe(viewLifecycleOwner) { data ->
            // 쿠폰 미션으로 진입한 경우 해당 미션 처리
            data?.apply {
                if ("COUPON" == this@MyActionFragment.entryType) {
                    // A missing list or an unmatched id gives a null mission. handleMissionClick
                    // then opens the coupon list screen instead, but only if more than one coupon
                    // mission exists.
                    val mission = cpnMissionList?.firstOrNull { it.cpnMissionId == this@MyActionFragment.couponMissionId }
                    handleMissionClick(mission)
                }
            }
        }

        userViewModel.getProfileState(
            JumpVrApplication.instance
        ).apply {
            observe(viewLifecycleOwner) { profileResult ->
                // update alarm icon
                profileResult?.profile?.profile?.also {
                    binding.topLayout.imgAlarmMenu.isSelected = TextUtils.equals(it.newAlmYn, "Y")
                }
            }
        }
        this.userViewModel.tabVisible.observe(viewLifecycleOwner) {
            // A null visibility value counts as not ready.
            this.viewModel.isAvatarReady = it == true
        }
        // Both requests start on each new view creation. Attendance data is requested with the
        // current login state.
        this.viewModel.getCpnMissionList()
        (this.viewModel).getAttendanceInfoData(
            UserRepository.getInstance(requireContext()).isLoggedIn()
        )

        // The null check keeps one receiver registration per view. onDestroyView unregisters it
        // and sets it back to null, which lets the next view register again.
        if (null == this.actionReceiver) {
            this.actionReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    binding.rvList.scrollToPosition(0)
                }
            }

            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    this.actionReceiver!!, IntentFilter(broadcastAction)
                )
        }
    }

    override fun openPointShop() {
        val intent = Intent(activity, PointShopActivity::class.java).apply {
            putExtra(
                "CLICK_PATH",
                "HOME_MY_ACTION"
            )
        }

        // Uses the older result API with a fixed request code. No result handling for it appears
        // in this class.
        startActivityForResult(intent, 19)
    }

    /**
     * Replaces the activity intent and re-parses arguments with -1 as the default. Only a "DAILY"
     * or "SURPRISE" param then causes a scroll, and the data is reloaded to drive the coupon and
     * special observers again.
     */
    override fun handleNewIntent(intent: Intent) {
        activity?.intent = intent
        parseArguments(-1)

        viewModel.loadViewData()
    }

    /**
     * The branch taken depends on entryType, not on which argument is non-null. Any entry type
     * other than "COUPON" or "SPECIAL" does nothing.
     */
    fun handleMissionClick(mission: CouponMission?, info: ButtonShowInfo? = null) {
        when (this.entryType) {
            "COUPON" -> {
                // 쿠폰 미션 상세화면 이동
                if (null == mission) {
                    viewModel.couponMissionList.value?.cpnMissionList?.let {
                        // A list with exactly one coupon mission opens nothing here. Unlike
                        // openWebView, this path leaves entryType and couponMissionId set.
                        if (it.isNotEmpty() && 1 < viewModel.couponMissionList.value!!.cpnMissionList.size) {
                            Intent(
                                context, CouponMissionActivity::class.java
                            ).apply {
                                putExtra(
                                    "VIEW_TITTLE",
                                    requireContext().getString(R.string.card_coupon_first)
                                )

                                putExtra(
                                    "COUPON_DATA",
                                    viewModel.couponMissionList.value?.cpnMissionList
                                )

                                requireContext().startActivity(this)
                            }
                        }
                    }
                } else {
                    openWebView(
                        mission.cpnMissionTitle,
                        mission.cpnDetailUrl,
                        requireContext().getString(R.string.action_coupon)
                    )
                }
            }

            "SPECIAL" -> {
                // 스페셜 미션 웹뷰 이동
                info?.also {
                    openWebView(
                        null,
                        it.linkUrl,
                        requireContext().getString(R.string.action_name_first)
                    )
                }
            }
        }
    }

    var actionReceiver: BroadcastReceiver? = null

    /**
     * Unregisters before super so that requireContext is still available.
     */
    override fun onDestroyView() {
        this.actionReceiver?.also {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(it)

            this.actionReceiver = null
        }
        super.onDestroyView()
    }

    /**
     * Holds -1 (no scroll) or a concat adapter position set by parseArguments. It is consumed by
     * the loaded observer.
     */
    var pendingScrollType: Int = -1

    /**
     * Builds the view model on a repository backed by a token-authenticated Retrofit service. It
     * requires the fragment to be attached, because the context is force-unwrapped.
     */
    private class ViewModelFactory(val fragment: MyActionFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MyActionViewModel(
                MyActionRepositoryImpl(
                    RetrofitClient.getClientWithToken(fragment.context!!).create(RetrofitService::class.java)
                )
            ) as T
        }
    }

    companion object {
        @JvmField
        val broadcastAction: String = MyActionFragment::class.java.name
    }
}
