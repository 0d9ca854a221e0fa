/*
 * Builds a home screen with three lists: followed artist groups, fan missions and paged news, all
 * fed by one shared view model. onCreateView inflates the binding, wires the header buttons and
 * subscribes to view-model events. Each event either redraws an adapter, logs an analytics event
 * or hands navigation to the hosting activity. onViewCreated binds the titles and the view model
 * into the layout, then calls initRequest. Swipe-to-refresh, reloadEvent and the broadcast
 * receiver all call initRequest too. It asks the view model to load home data and restarts a
 * coroutine that streams paged news into the news adapter.
 */
package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Supplier
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.SimpleItemAnimator
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.custom.RefreshHeaderView
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.KpopHotelRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel
import adapter.FanMissionAdapter
import adapter.HomeAdapter
import adapter.NewsAdapter
import analytics.AnalyticsParams
import app.databinding.FragmentKpopHotelBinding
import app.prefs.SessionManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KpopHotelFragment : BaseMainGenericFragment() {
    /**
     * Created by the fragment's viewModels delegate, so the instance is scoped to this fragment
     * and is shared with all three adapters built in onCreateView.
     */
    val viewModel: KpopHotelHomeViewModel by viewModels()
    /**
     * Assigned at the start of onCreateView; any access before then, including from the broadcast
     * receiver, throws because the property is lateinit.
     */
    lateinit var binding: FragmentKpopHotelBinding
    private lateinit var mKpopFollowingListAdapter: HomeAdapter
    private lateinit var mKPopHotelSectionMissionAdapter: FanMissionAdapter
    lateinit var mKPopHotelSectionNewsAdapter: NewsAdapter
    /**
     * Kept in a field so that one instance is created with the fragment and registered with the
     * app bar in onCreateView.
     */
    private val appBarListener = KpopHotelOffsetListener(this)
    /**
     * The collector started by the latest initRequest call; it is null until the first call and is
     * cancelled and replaced on every later call.
     */
    private var hotelNewsJob: Job? = null

    companion object {
        // Fragment tag
        val TAG  = KpopHotelFragment::class.java.name
        /**
         * A short name used only as the tag for this fragment's log output.
         */
        private const val LOG_TAG = "KpopHotelFragment"
    }

    fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Each get on the returned Supplier builds a new receiver. On any broadcast it snaps the app
     * bar open without animation and reloads every section through initRequest, so it reads the
     * binding and needs the view to exist.
     */
    override fun getReceiverHolder(): Supplier<BroadcastReceiver> {
        val receiver: Supplier<BroadcastReceiver> = Supplier { object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                binding.appbar.setExpanded(true, false)
                initRequest()
            }
        } }
        return receiver
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kpop_hotel, container, false)
        binding.topLayout.imgSettingMenu.setOnClickListener {
            openSettings()
        }
        binding.topLayout.imgScheduleMenu.setOnClickListener(ViewClickHandler(this, 2))
        binding.topLayout.imgAlarmMenu.setOnClickListener(ClickHandler(this, 4))
        binding.topLayout.imgSearchMenu.setOnClickListener(FragmentClickListener(this, 3))
        binding.topLayout.tvRetentionAmt.setOnClickListener(FragmentClickListener3(this, 3))

        // The event value pairs the tapped position with the artist group. The position is logged
        // as ORDER_IDX before the group's space is entered.
        viewModel.artistGroupSelectedEvent.observe(viewLifecycleOwner) {
            val artistGroup = it.value.second
            AnalyticsTracker.getInstance(requireContext()).trackEvent(
                "TAP_KPOP_MYARTIST_ITEM",
                AnalyticsParams().apply {
                    put("ARTIST_GRP_NO", artistGroup.artistGrpNo)
                    put("ARTIST_GRP_NAME", artistGroup.artistGrpName)
                    put("ORDER_IDX", it.value.first.toInt())
                }
            )
            // If baseActivity or its landLink is null, nothing navigates, but the analytics event
            // has already been sent.
            baseActivity?.landLink?.enterSpace(
                false,
                artistGroup.spaceInfo.userIdx,
                artistGroup.spaceInfo.userNickname
            )
        }
        viewModel.eventMyArtistAddClick.observe(viewLifecycleOwner) {
            AnalyticsTracker.getInstance(activity).trackEvent("TAP_KPOP_MYARTIST_ADD", null)
            mainActivity?.showKpopHotelGuide()
        }
        viewModel.fanMissionClickedEvent.observe(viewLifecycleOwner) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent(
                "TAP_KPOP_FANMISSION_ITEM",
                AnalyticsParams().apply {
                    put("FANMISSION_IDX", it.value.second.artistGrpFanMissionNo)
                    put("FANMISSION_TITLE", it.value.second.fanMissionName)
                    put("FANMISSION_STATUS", it.value.second.fanMissionStatus)
                    put("ORDER_IDX", it.value.first.toInt())
                }
            )
            mainActivity?.showKpopMissionDetail(it.value.second.artistGrpFanMissionNo)
        }
        viewModel.eventShowGuide.observe(viewLifecycleOwner) {
            mainActivity?.showKpopHotelGuide()
        }
        // The emitted list is ignored here; the observer only asks for a full redraw. The adapters
        // are assigned near the end of this method, so these observer bodies depend on not running
        // before that point.
        viewModel.fanMissionList.observe(viewLifecycleOwner) {
            mKPopHotelSectionMissionAdapter.notifyDataSetChanged()
        }
        viewModel.hotelNewsList.observe(viewLifecycleOwner) {
            mKPopHotelSectionNewsAdapter.notifyDataSetChanged()
        }

        // TextUtils.equals accepts null, so a missing flag leaves the alarm icon unselected. If
        // any link in the profile chain is null, the icon is not updated at all.
        userViewModel.getProfileState(context).observe(viewLifecycleOwner) {
            it?.profile?.profile?.let {data ->
                binding.topLayout.imgAlarmMenu.isSelected = TextUtils.equals(data.newAlmYn, "Y")
            }
        }
        // Exceptions and unsuccessful API responses go to two separate RetrofitResponse handlers,
        // each given the hosting activity.
        viewModel.errorEvent.observe(viewLifecycleOwner) { eventCommonApiException ->
            LogUtil.error(LOG_TAG, "eventCommonApiException: ${eventCommonApiException.value}")
            RetrofitResponse.handleError(mainActivity, eventCommonApiException.value)
        }
        viewModel.responseErrorEvent.observe(viewLifecycleOwner) { eventApiResponse ->
            RetrofitResponse.handleResponse(mainActivity, eventApiResponse.value)
        }
        // Only this list stops the pull-to-refresh spinner, so the spinner follows the
        // artist-group reload and not the mission or news loads.
        viewModel.artistGroupDataList.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = false
            mKpopFollowingListAdapter.notifyDataSetChanged()
        }
        // Rebuilds the whole artist tab row on each emission. The group's change listener is
        // detached first, so removing and re-checking buttons fires no selection callback, and a
        // no-op listener is set again at the end.
        viewModel.artistGroupList.observe(viewLifecycleOwner) {
            binding.layoutChallengeMission.artistGroupCategory.removeAllViews()
            binding.layoutChallengeMission.artistGroupCategory.setOnCheckedChangeListener(null)
            val dataList = it.map { data ->
                Triple(data.artistGrpName, data.artistGrpNo, data.isNew)
            }
            dataList.forEachIndexed { index, data ->
                val artistTabButton = RadioButton(context)
                artistTabButton.text = data.first
                // Tag carries the tab position and the artist group number
                artistTabButton.tag = intArrayOf(index, data.second)
                artistTabButton.setBackgroundResource(R.drawable.tab_artist_selector)
                artistTabButton.setTextColor(ContextCompat.getColor(context!!, R.color.black_80))
                artistTabButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                // The font is chosen only while the row is built, so selecting a tab by touch does
                // not change fonts until the list is emitted again.
                artistTabButton.typeface = if (viewModel.selectedArtistGroupNo == data.second) {
                    ResourcesCompat.getFont(context!!, R.font.sk_ultra_light)
                } else {
                    ResourcesCompat.getFont(context!!, R.font.sk_medium)
                }
                artistTabButton.buttonDrawable = null
                // The width comes from the label text measured with the button's current paint,
                // before the padding or icon width is added.
                val artistTabButtonWidth = artistTabButton.paint.measureText(data.first).toInt()
                // Groups flagged new get an icon at the start of the label and a larger allowance:
                // 48dp against 32dp. For example, if the text measures 60px and dpToPx(32) returns
                // 64px, a plain tab is 124px wide.
                val extraWidth = if (data.third) {
                    artistTabButton.gravity = Gravity.CENTER_VERTICAL
                    artistTabButton.compoundDrawablePadding = DisplayUtil.dpToPx(context, 2)
                    artistTabButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fan, 0, 0, 0)
                    artistTabButton.setPadding(DisplayUtil.dpToPx(context, 16), 0,0,0)
                    DisplayUtil.dpToPx(context, 48)
                } else {
                    artistTabButton.gravity = Gravity.CENTER
                    val buttonFullWidth = artistTabButton.paint.measureText(data.first).toInt() + DisplayUtil.dpToPx(context, 48)
                    artistTabButton.layoutParams = LinearLayout.LayoutParams(buttonFullWidth, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        marginEnd = DisplayUtil.dpToPx(context, 8)
                    }
                    DisplayUtil.dpToPx(context, 32)
                }
                // These params replace any set earlier in the loop, so every tab ends up with the
                // measured text width plus extraWidth and an 8dp end margin.
                val param = LinearLayout.LayoutParams(artistTabButtonWidth + extraWidth, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    marginEnd = DisplayUtil.dpToPx(context, 8)
                }
                artistTabButton.layoutParams = param
                artistTabButton.setOnCheckedChangeListener { _, _ -> }
                // Selection is handled on ACTION_UP, and the listener returns false so the
                // RadioButton still does its normal check handling. If the group is not clickable,
                // the touch is passed on without logging or reloading.
                artistTabButton.setOnTouchListener { view, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (!binding.layoutChallengeMission.artistGroupCategory.isClickable) {
                            return@setOnTouchListener false
                        }
                        // Reads index 1 of the tag, the artist group number, then stores it as the
                        // selection before requesting that group's missions.
                        val artistGrpNo = (view.tag as IntArray)[1]
                        val extra = AnalyticsParams()
                        extra.put("ARTIST_GRP_NO", artistGrpNo)
                        AnalyticsTracker.getInstance(activity).trackEvent("TAP_KPOP_FANMISSION_ARTISTGRP_CHANGE", extra)
                        viewModel.selectedArtistGroupNo = artistGrpNo
                        viewModel.callFanMissionList(viewModel.selectedArtistGroupNo, 10)
                    }
                    false
                }
                binding.layoutChallengeMission.artistGroupCategory.addView(artistTabButton)
            }
            // Checks the tab whose group number matches the view model's current selection; this
            // runs while the change listener is detached, so no callback fires.
            if (binding.layoutChallengeMission.artistGroupCategory.childCount > 0) {
                val selectedIndex = it.indexOfFirst { item -> item.artistGrpNo == viewModel.selectedArtistGroupNo }
                val radioLanguage = binding.layoutChallengeMission.artistGroupCategory.getChildAt(selectedIndex) as RadioButton
                radioLanguage.isChecked = true
            }
            binding.layoutChallengeMission.artistGroupCategory.setOnCheckedChangeListener { _, _ ->  }
        }
        viewModel.eventSelectArtistPosition.observe(viewLifecycleOwner) {
        }
        viewModel.eventMissionSystemError.observe(viewLifecycleOwner) {
            ToastManager.getInstance(context).showToastResource(R.string.mission_system_error)
        }
        // Logs the Go tap with the selected group, using -1 and an empty name when none is found.
        // It then stores a link built from the mission's landingParam in the session cache before
        // restarting MainActivity.
        viewModel.eventFanMissionGoClick.observe(viewLifecycleOwner) {
            val artistGroup = viewModel.findSelectedArtistGroup()
            AnalyticsTracker.getInstance(requireContext()).trackEvent(
                "TAP_KPOP_FANMISSION_ITEM_GO",
                AnalyticsParams().apply {
                    put("FANMISSION_IDX", it.value.second.artistGrpFanMissionNo)
                    put("FANMISSION_TITLE", it.value.second.fanMissionName)
                    put("ARTIST_GRP_NO", artistGroup?.artistGrpNo ?: -1)
                    put("ARTIST_GRP_NAME", artistGroup?.artistGrpName ?: "")
                    put("FANMISSION_STATUS", it.value.second.fanMissionStatus)
                    put("ORDER_IDX", it.value.first.toInt())
                }
            )
            SessionManager.getInstance(context).cachedRegion = "jumpvr://jumpvr_host?${it.value.second.landingParam}"
            val intent = Intent(context, MainActivity::class.java).apply {
                // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the
                // activities above it are closed instead of stacking a new copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
        }
        viewModel.eventMissionSystemMessage.observe(viewLifecycleOwner) {
            ToastManager.getInstance(context).showToastResource(R.string.mission_system_are)
        }
        viewModel.hotelNewsClickedEvent.observe(viewLifecycleOwner) {
            val isFollowing = it.value.isFollow
            // The two labels are decided separately. A post with pstMovieYn "N" and attchCount 3
            // that is not text-only logs MEDIA and MULTI_IMAGE. A text-only post still gets IMAGE
            // as its media type when it has at most one attachment.
            val contentType = if (viewModel.isTextOnly(it.value)) {
                "TEXT_ONLY"
            } else if (it.value.postInfo.pstMovieYn == "Y") {
                "MULTI_MEDIA"
            } else {
                "MEDIA"
            }
            val mediaType = if (it.value.postInfo.pstMovieYn == "Y") {
                "MOVIE"
            } else if (it.value.postInfo.attchCount > 1) {
                "MULTI_IMAGE"
            } else {
                "IMAGE"
            }
            AnalyticsTracker.getInstance(requireContext()).trackEvent(
                "TAP_KPOP_HOTELNEWS_ITEM",
                AnalyticsParams().apply {
                    put("FOLLOWING_YN", if (isFollowing) "Y" else "N")
                    put("CONTENT_TYPE", contentType)
                    put("MEDIA_TYPE", mediaType)
                }
            )
            // The post number is passed as a string under mbrPostNo, and the space is entered with
            // an empty nickname.
            val bundle = Bundle()
            bundle.putString("mbrPostNo", it.value.postInfo.postNo.toString())
            baseActivity?.landLink?.enterSpaceWithBundle(
                false,
                it.value.postInfo.spaceUserIdx,
                "",
                bundle,
                null
            )
        }
        viewModel.eventHotelNewsProfileClick.observe(viewLifecycleOwner) {
            AnalyticsTracker.getInstance(activity).trackEvent("TAP_KPOP_HOTELNEWS_ITEM_PROFILE", null)
            mainActivity?.showProfilePopup(it.value, "")
        }
        // Logs the load-more tap with the selected group, using the same -1 and empty-name
        // fallbacks, then redraws the mission list.
        viewModel.fanMissionAddedEvent.observe(viewLifecycleOwner) {
            val artistGroup = viewModel.findSelectedArtistGroup()
            AnalyticsTracker.getInstance(requireContext()).trackEvent(
                "TAP_KPOP_FANMISSION_LIST_MORE", AnalyticsParams().apply {
                    put("ARTIST_GRP_NO", artistGroup?.artistGrpNo ?: -1)
                    put("ARTIST_GRP_NAME", artistGroup?.artistGrpName ?: "")
                })
            mKPopHotelSectionMissionAdapter.notifyDataSetChanged()
        }
        // Expands the app bar without animation before redrawing, so the mission list is shown
        // under a fully open header.
        viewModel.fanMissionQueueEvent.observe(viewLifecycleOwner) {
            binding.appbar.setExpanded(true, false)
            mKPopHotelSectionMissionAdapter.notifyDataSetChanged()
        }
        viewModel.hotelNewsLoadedEvent.observe(viewLifecycleOwner) {
            mKPopHotelSectionNewsAdapter.notifyDataSetChanged()
        }
        viewModel.reloadEvent.observe(viewLifecycleOwner) {
            initRequest()
        }
        (binding.layoutFollowingLounge.followingList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mKpopFollowingListAdapter = HomeAdapter(viewModel)
        binding.layoutFollowingLounge.followingList.adapter = mKpopFollowingListAdapter
        (binding.layoutChallengeMission.missionList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mKPopHotelSectionMissionAdapter = FanMissionAdapter(context!!, viewModel)
        binding.layoutChallengeMission.missionList.adapter = mKPopHotelSectionMissionAdapter
        (binding.layoutHotelNews.newsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mKPopHotelSectionNewsAdapter = NewsAdapter(context!!, viewModel)
        binding.layoutHotelNews.newsList.adapter = mKPopHotelSectionNewsAdapter

        // A pull reloads every section; the spinner is cleared when artistGroupDataList next
        // emits.
        binding.swipeLayout.setOnRefreshListener {
            initRequest()
        }
        binding.swipeLayout.setCustomHeadview(RefreshHeaderView(mainActivity, false))
        binding.appbar.addOnOffsetChangedListener(appBarListener)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Asks the activity to close the guide whenever this view goes away, so an open guide does
        // not outlive the screen.
        mainActivity?.dismissKpopHotelGuide(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting lifecycleOwner lets the layout's bound observable data refresh with the view's
        // lifecycle. The title, subtitle and view model are handed to the layout as variables.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setHotelTitle(userViewModel.pageTitle)
            setHotelSubtitle(userViewModel.inviteText)
            setViewModel(this@KpopHotelFragment.viewModel)
        }

        // Runs on every view creation, so returning to this fragment also reloads all sections.
        initRequest()

        // The guide opens on its own only while the onboarding preference reports it has not been
        // completed.
        if (!AppPreferences.isKpopGuideOnBoarding()) {
            mainActivity?.showKpopHotelGuide()
        }
    }

    internal fun initRequest() {
        // Starts the view-model side of the reload; the paged news stream is restarted separately
        // below.
        viewModel.loadHomeData()
        // This coroutine runs on the fragment lifecycle scope; each refresh cancels the previous
        // collector before starting a new one.
        hotelNewsJob?.cancel()
        hotelNewsJob = lifecycleScope.launch {
            // Cleared when each new collector starts, so positions recorded for an earlier news
            // stream are dropped.
            viewModel.missionPositions.clear()
            // cachedIn ties the paging cache to this coroutine, so it is released when the
            // collector is cancelled; collectLatest drops an older page stream when a newer one arrives.
            KpopHotelRepository.getInstance().getHotelNewsByPaging(viewModel).cachedIn(this).catch {
                // An upstream error is logged and not rethrown, which ends the collection, so the
                // adapter keeps whatever it last received.
                LogUtil.logErrorWithThrowable(LOG_TAG, "callHotelNewsListByPaging error", it)
            }.collectLatest {
                // submitData suspends while this PagingData generation is in use, which is why it
                // runs inside the collector and not as a one-off call.
                mKPopHotelSectionNewsAdapter.submitData(it)
            }
        }
    }

}
