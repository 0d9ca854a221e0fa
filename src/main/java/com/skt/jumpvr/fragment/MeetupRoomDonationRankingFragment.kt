/*
 * Shows a donation ranking list with two tabs, the land or billboard ranking at index 0 and the
 * user's own ranking at index 1, both backed by paged lists from an activity-scoped
 * DonationViewModel. Once the view lifecycle is started it builds the views, observes both paged
 * lists, and 300 ms later requests the land ranking. Selecting a tab clears the list, flags a
 * scroll to the top and requests that tab's ranking. Each observer drops results while its network
 * state is null or while the other tab is selected. Heart taps send a request with an optimistic
 * heartSendYn update that is reverted on error, and a touch interceptor registered on MainActivity
 * hides the info tooltip on outside taps.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeetupRoomDonationRankingBinding
import app.prefs.SessionManager
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.adapter.DonateRankingAdapter
import com.skt.jumpvr.model.donation.DonateRanking
import com.skt.jumpvr.model.donation.RequestDonateSendHeart
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel

class MeetupRoomDonationRankingFragment : Fragment() {

    companion object {
        private val TAG : String = MeetupRoomDonationRankingFragment::class.java.simpleName
    }

    private lateinit var binding : MeetupRoomDonationRankingBinding
    lateinit var mainUnityViewModel : MeetupRoomViewModel
    lateinit var donateViewModel : DonationViewModel

    private var rankingAdapter : DonateRankingAdapter? = null

    /**
     * Set to true by every tab selection; RankingLayoutManager checks it after each layout pass
     * and clears it 200 ms after scrolling to the top.
     */
    var isScrollTop : Boolean = false
    /**
     * Stays true until the first My ranking response passes its guards; while it is true, a land
     * response with dntdYn "Y" switches to the My tab automatically.
     */
    private var isFirstMyRankingRequested : Boolean = true
    /**
     * Starts as "01" and becomes "02" in initView when the parent MeetupRoomFragment reports a
     * space land; it is sent with every ranking and heart request.
     */
    var channelCode : String = "01"

    //================================================================================================
    // LifeCycleMethods
    //================================================================================================

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        // attachToRoot is false because the Fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_donation_ranking, container, false)

        return binding.root
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The block runs once the view lifecycle reaches STARTED, and the order matters: initView
        // creates the view models and the adapter that subscribeUi and initData then use.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initView()
            subscribeUi()
            initData()
        }
    }

    override fun onDestroyView() {
        (activity as? MainActivity)?.let {
            // The interceptor is cleared only when it is still this fragment's listener, so one
            // installed later by another screen stays in place.
            if (it.touchInterceptor === popupTouchListener) {
                it.touchInterceptor = null
            }
        }
        super.onDestroyView()
    }
    //================================================================================================
    // CustomMethods
    //================================================================================================

    private fun setParentClipping(view : View, state : Boolean) {
        // Walks up from the view and sets clipChildren and clipToPadding to state on every
        // ViewGroup ancestor up to the root; false lets the tooltip draw outside its parents'
        // bounds, and true sets every ancestor to clipping whatever it was before.
        var view = view
        var parent = view.parent
        while (parent is ViewGroup) {
            val group : ViewGroup = parent
            group.clipChildren = state
            group.clipToPadding = state
            view = group as View
            parent = view.parent
        }
    }

    private fun setMyDonationTabStatus(isEnable : Boolean) {
        LogUtil.logDebug(TAG, "setMyDonationTabStatus[$isEnable]")

        // Index 1 is the My tab; disabling its tab view blocks taps on it while its text colors
        // still change below.
        val rankingTab : TabLayout.Tab? = binding.tabLayout.getTabAt(1)
        val rankingTabLayout : LinearLayout? = rankingTab?.view
        rankingTabLayout?.isEnabled = isEnable

        if(isEnable){
            binding.tabLayout.setTabTextColors(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.color_adab24
                )
            )
        } else {
            // The logged-in user's userIdx is looked up among the room's connected users to decide
            // whether they are the room master.
            val master = SessionManager.getInstance(requireContext()).loginInfo
            val context = requireContext()
            val masterUser : MeetupRoomUser? = UserRepository.getInstance(context).findUserByConnectUid(master.userIdx)
            if(masterUser != null && masterUser.isMaster){
                // 전광판 방장인 경우 마이 탭 비활성화
                binding.tabLayout.setTabTextColors(Color.parseColor("#19000000"), Color.parseColor("#5737d6"))
            } else {
                // A normal text color of 0 is fully transparent in ARGB, so an unselected My label
                // is hidden for users who are not the master.
                binding.tabLayout.setTabTextColors(0, Color.parseColor("#5737d6"))
            }
        }
    }

    private fun initView() {
        LogUtil.logDebug(TAG, "initView")

        // Both view models come from the activity's store, so their state is shared with other
        // fragments of the same activity.
        mainUnityViewModel = ViewModelProvider(requireActivity()).get(MeetupRoomViewModel::class.java)
        donateViewModel = ViewModelProvider(requireActivity()).get(DonationViewModel::class.java)

        binding.setListener(buttonClickListener)

        rankingAdapter = DonateRankingAdapter()
        rankingAdapter?.let {
            it.heartClickCallback = heartClickListener
        }

        ViewUtil.clearItemDecorations(binding.rankingList)
        binding.rankingList.addItemDecoration(RankingItemDecoration())
        binding.rankingList.adapter = rankingAdapter
        binding.rankingList.layoutManager = LinearLayoutManager(context)
        // This manager is a vertical LinearLayoutManager that scrolls back to the top after layout
        // whenever isScrollTop is set.
        binding.rankingList.layoutManager = RankingLayoutManager(fragment = this@MeetupRoomDonationRankingFragment, activity)

        binding.tabLayout.setPadding(0, 0, 0, 0)
        // The land tab is added already selected before the listener is attached, so no request
        // fires here; initData makes the first land request.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.meetup_room_donation_ranking_land), 0, true)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.meetup_room_donation_ranking_my), 1, false)

        // Removing the listener first keeps it from being registered twice if initView runs again
        // on the same TabLayout.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // The My tab starts disabled until a land response reports dntdYn "Y".
        setMyDonationTabStatus(false)
        binding.setErrorVisible(false)
        binding.setEmptyVisible(false)

        // Both network states are reset to null so the observers ignore the values the LiveData
        // holds at subscription until a new request sets a state.
        donateViewModel.getLandNetworkState()?.setValue(null)
        donateViewModel.getRankingNetworkState()?.setValue(null)

        // Clipping is turned off up the tree so the tooltip can extend past its containers; the
        // bar_close handler turns it back on.
        setParentClipping(binding.infoTooltip, false)

        activity?.let {
            (it as MainActivity).touchInterceptor = popupTouchListener
        }

        val fragment : Fragment? = parentFragment
        if (fragment is MeetupRoomFragment) {
            channelCode = if(fragment.isSpaceLand()){
                "02"
            } else {
                "01"
            }
        }
    }

    private fun subscribeUi() {
        LogUtil.logDebug(TAG, "subscribeUi")

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        donateViewModel.landPagedList.observe(viewLifecycleOwner) { onChangedLandResponse(it) }
        donateViewModel.rankingPagedList.observe(viewLifecycleOwner) { onChangedMyRankingResponse(it) }

        LogUtil.logDebug(TAG, "subscribeUi requestLandRankingList")
    }

    private fun initData() {
        LogUtil.logDebug(TAG, "initData")

        // The first land request is posted to the main looper 300 ms later instead of being made
        // directly.
        Handler(Looper.getMainLooper()).postDelayed({
            donateViewModel.requestLandRankingList(mainUnityViewModel.meetupNo, channelCode)
        }, 300)
    }

    // 집 또는 전광판 랭킹 정보
    private fun onChangedLandResponse(response : PagedList<DonateRanking>?) {
        LogUtil.logDebug(TAG, "getDonateLandRankingList observer networkState[${donateViewModel.getLandNetworkState()?.value}] response[${response}]")

        // A null state means no land request has reported since the reset in initView, so the
        // result is ignored.
        if (donateViewModel.getLandNetworkState()?.value == null) {
            return
        }

        // Land results are dropped while the My tab is selected, so they never replace the user's
        // own ranking.
        if(binding.tabLayout.getSelectedTabPosition() == 1) {
            // 마이 탭인 경우 return 처리
            return
        }

        binding.setErrorVisible(false)

        // NOT_SUCCESS_STATUS or ERROR shows the empty view and forces dntdYn to "N", which keeps
        // the My tab disabled further down.
        donateViewModel.getLandNetworkState()?.let {s ->
            s.value?.let {
                binding.setEmptyVisible(
                    it.equals(NetWorkState.NOT_SUCCESS_STATUS)
                        || it.equals(NetWorkState.ERROR)
                )

                if (it.equals(NetWorkState.NOT_SUCCESS_STATUS) || it.equals(NetWorkState.ERROR)) {
                    donateViewModel.setDntdYn("N")
                }
            }
        }

        // A null or empty land list shows the error view, disables the My tab and clears the
        // adapter, unless the error view is already showing.
        if (response == null || response.size == 0) {
            if (binding.isErrorVisible == null || !binding.isErrorVisible!!) {
                //homeRanking의 경우 dataSet이 존재하지 않을 경우 랭킹 정보가 없음.
                binding.setErrorVisible(response == null || response.size == 0)
                setMyDonationTabStatus(false)
                rankingAdapter?.submitList(null)

                return
            }
        }

        rankingAdapter?.submitList(response)
        LogUtil.logDebug(TAG, "getDonateLandRankingList observer dntdYn[${donateViewModel.dntdYn}] isFirstMyRankingRequested[${isFirstMyRankingRequested}]")
        // The My tab is enabled only when dntdYn is "Y"; on the first such response, selecting
        // index 1 fires tabSelectedListener, which requests the My ranking.
        setMyDonationTabStatus(donateViewModel.dntdYn == "Y")

        if(donateViewModel.dntdYn == "Y"){
            if(isFirstMyRankingRequested){
                binding.tabLayout.getTabAt(1)?.select()
            }
        }
    }

    // 마이 랭킹 정보
    private fun onChangedMyRankingResponse(response : PagedList<DonateRanking>?) {
        LogUtil.logDebug(TAG, "getDonateMyRankingList observer networkState[${donateViewModel.getRankingNetworkState()?.value}] response[${response}]")

        // A null ranking state means no My request has reported since the reset, so the result is
        // ignored.
        if(donateViewModel.getRankingNetworkState()?.value == null) {
            return
        }

        if (binding.tabLayout.getSelectedTabPosition() == 0) {
            // 전광판 탭인 경우 return 처리
            return
        }

        // The first processed My response clears the flag, so later land responses no longer
        // switch tabs by themselves.
        isFirstMyRankingRequested = false
        binding.setErrorVisible(false)

        donateViewModel.getRankingNetworkState()?.let { s ->
            s.value?.let {
                // Unlike the land observer, a failed My request shows the empty view but leaves
                // dntdYn and the tab's state alone.
                binding.setEmptyVisible(
                    it.equals(NetWorkState.NOT_SUCCESS_STATUS)
                            || it.equals(NetWorkState.ERROR))
            }
        }

        if (response == null || response.size == 0) {
            if (binding.isErrorVisible == null || !binding.isErrorVisible!!) {
                //myRanking의 경우 값이 존재하지 않아도 dataSet은 존재하는 경우가 있어
                //dataSet이 존재하면서 랭킹 정보가 없는 경우에 emptyView 활성화
                binding.setErrorVisible(response == null || response.size == 0)
                rankingAdapter?.submitList(null)
                return
            }
        }

        rankingAdapter?.submitList(response)
    }

    //================================================================================================
    // Classes
    //================================================================================================

    internal interface ClickCallback {
        fun onClick(view : View)
    }

    internal interface HeartClickCallback {
        fun onHeartClick(view : View, ranking : DonateRanking)
    }

    /**
     * MainActivity passes touch events here. Only an ACTION_DOWN while the tooltip is visible can
     * hide it, and only when it lands outside both the tooltip's and the info icon's global
     * visible rectangles. A tap on the icon is therefore left to the click handler. false is
     * returned for every event.
     */
    private val popupTouchListener = object : MeetupRoomDonationFragment.OnOutsideTouchListener {
        override fun onOutsideTouch(event : MotionEvent) : Boolean {
            if(binding.infoTooltip.visibility == View.VISIBLE) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()

                    val bounds = android.graphics.Rect()
                    binding.infoTooltip.getGlobalVisibleRect(bounds)
                    val bounds2 = android.graphics.Rect()
                    binding.infoIcon.getGlobalVisibleRect(bounds2)
                    if (!(bounds.contains(x, y) || bounds2.contains(x, y))) {
                        //화살표 영역도 영역 내부로 판단
                        LogUtil.logDebug(TAG, "onTouchEvent :: hide popup")
                        binding.setTrophyVisible(false)
                    }
                }
            }
            return false
        }
    }

    private val heartClickListener = object : HeartClickCallback {
        override fun onHeartClick(view : View, ranking : DonateRanking) {
            //view는 하트 이미지 view 이며, 실제 recyclerView의 ItemView의 경우 부모 view의 위치가 된다.
            if(DeviceUtil.isDoubleClickDefault()) return
            // The heart view stays disabled until HeartSendCallback or the missing-user branch
            // turns it back on, which blocks a second send for the same row.
            view.isClickable = false
            view.isEnabled = false
            LogUtil.logDebug(TAG, "onHeartClick ranking[${ranking}]")

            var donateReceiveUserInfo = ranking.profile
            // A missing profile or userIdx yields null, and so does a userIdx that matches no
            // connected room user.
            var user : MeetupRoomUser? = if(donateReceiveUserInfo == null || donateReceiveUserInfo.userIdx == null){
                null
            } else {
                UserRepository.getInstance(requireContext())
                    .findUserByConnectUid(donateReceiveUserInfo.userIdx!!.toInt())
            }

            if(user == null) {
                //랭킹정보의 유저를 찾을 수 없는 경우 에러문구 띄움
                ToastManager.getInstance(requireContext()).showToastResource(R.string.all_error_reload)
                view.isClickable = true
                view.isEnabled = true
                return
            }

            // heartSendYn is set to "Y" before the request, and the earlier value is kept so the
            // error path can restore it.
            val previousHeartSendYn = ranking.heartSendYn
            ranking.heartSendYn = "Y"
            val requestDonateSendHeart = RequestDonateSendHeart(
                ranking.profile!!.userIdx,
                mainUnityViewModel.meetupNo,
                channelCode,
                ranking.dntType)
            val heartSendCallback = HeartSendCallback(this@MeetupRoomDonationRankingFragment, view)
            // The anonymous callback delegates to heartSendCallback, so onSuccess passes straight
            // through; onError first reverts heartSendYn and then delegates so the view is
            // re-enabled.
            donateViewModel.requestDonateSendHeart(requireContext(), requestDonateSendHeart, object : DonationViewModel.DonationCallback by heartSendCallback {
                override fun onError(code : Int, message : String?) {
                    ranking.heartSendYn = previousHeartSendYn
                    heartSendCallback.onError(code, message)
                }
            })
        }
    }

    /**
     * Wired through data binding; each tap is first checked by the shared double-click guard.
     */
    private val buttonClickListener = object : ClickCallback {
        @SuppressLint("NotifyDataSetChanged")
        override fun onClick(view : View) {
            if(DeviceUtil.isDoubleClickDefault()) return

            when (view.id) {
                R.id.info_icon -> {
                    if (binding.infoTooltip.visibility != View.VISIBLE) {
                        binding.setTrophyVisible(true)
                    }
                }
                R.id.close_btn -> {
                    if (binding.infoTooltip.visibility == View.VISIBLE) {
                        binding.setTrophyVisible(false)
                    }
                }
                R.id.bar_close -> {
                    // Clipping is turned back on for the tooltip's ancestors before the parent
                    // hides this panel.
                    setParentClipping(binding.infoTooltip, true)
                    val fragment = parentFragment
                    if(fragment is MeetupRoomFragment){
                        fragment.hideDonationRankingFragment()
                    }
                }
            }
        }
    }

    /**
     * Reacts only to selection; unselecting or reselecting a tab triggers no request.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onTabSelected(tab : TabLayout.Tab?) {
            LogUtil.logDebug(TAG, "onTabSelected[${tab?.position}]")
            if(tab == null) return

            // The list is cleared first so rows from the previous tab are not shown while the new
            // request loads, and isScrollTop makes the next layout start at the top.
            rankingAdapter?.submitList(null)
            isScrollTop = true
            if (tab.position == 0) {
                donateViewModel.requestLandRankingList(mainUnityViewModel.meetupNo, channelCode)
            } else {
                donateViewModel.requestMyRankingList(mainUnityViewModel.meetupNo, channelCode)
            }
        }

        override fun onTabUnselected(tab : TabLayout.Tab?) {

        }

        override fun onTabReselected(tab : TabLayout.Tab?) {

        }
    }

    /**
     * Gives only the first and last rows vertical gaps. With 3 items, position 0 gets a top gap,
     * position 2 a bottom gap and position 1 neither. Rows without an adapter position get no
     * offsets.
     */
    private class RankingItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect : android.graphics.Rect,
            view : View,
            parent : RecyclerView,
            state : RecyclerView.State,
        ) {
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            outRect.set(0, 0, 0, 0)

            val adapter = parent.adapter
            val position = parent.getChildAdapterPosition(view)

            // Adds 16dp above the first row and below the last row. A single row gets both gaps.
            val topBottomPadding = DisplayUtil.dpToPx(parent.context, 16)

            if (adapter != null && position != RecyclerView.NO_POSITION) {
                // 첫 항목 위와 마지막 항목 아래에만 여백
                outRect.top = 0
                outRect.bottom = 0

                if (position == 0) {
                    outRect.top = topBottomPadding
                }
                if (position == adapter.itemCount - 1) {
                    outRect.bottom = topBottomPadding
                }
            }
        }

    }

    /**
     * Holds the fragment so that after layout it can read isScrollTop and reach the ranking list
     * through its binding.
     */
    private class RankingLayoutManager(val fragment : MeetupRoomDonationRankingFragment, activity : FragmentActivity?) : LinearLayoutManager(
        activity, RecyclerView.VERTICAL, false) {
        override fun onLayoutCompleted(state : RecyclerView.State) {
            super.onLayoutCompleted(state)

            LogUtil.logDebug(TAG, "onLayoutCompleted isScrollTop[${fragment.isScrollTop}]")
            // While the flag is set, every completed layout pins the list to position 0 with
            // offset 0; the flag is cleared only 200 ms later, so layouts from pages loading in
            // that window also stay at the top.
            if (fragment.isScrollTop) {
                fragment.binding.rankingList.layoutManager?.let {
                    (it as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                    Handler(Looper.getMainLooper()).postDelayed({
                        fragment.isScrollTop = false
                    }, 200)
                }
            }
        }
    }

    /**
     * Keeps the tapped heart view disabled until the send finishes. Both outcomes make it
     * clickable and enabled again. A failed send restores heartSendYn to its earlier value; the
     * error itself is shown by DonateSendHeartObserver.
     */
    private class HeartSendCallback(
        private val fragment : MeetupRoomDonationRankingFragment,
        private val view : View
    ) : DonationViewModel.DonationCallback {
        override fun onSuccess() {
            // The heart view's parent is the row's item view, so its adapter position identifies
            // the row; notifyItemChanged rebinds it to show the updated heartSendYn.
            var position = fragment.binding.rankingList.getChildAdapterPosition((view.parent as View))
            LogUtil.logDebug(TAG, "position[${position}]")
            if (position != RecyclerView.NO_POSITION) {
                fragment.rankingAdapter?.notifyItemChanged(position)
            }
            view.isClickable = true
            view.isEnabled = true
        }

        override fun onError(code : Int, message : String?) {
            view.isClickable = true
            view.isEnabled = true
        }
    }
}
