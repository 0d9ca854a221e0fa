/*
 * Drives an invite screen with two tabs. The first sends invites, either to followers chosen from
 * a paged list or to a random number of users picked on a horizontal scroller of 1 to 30. The
 * second pages through the invitations received. onViewCreated runs initView, initData and
 * initObserve in that order: the first builds the tabs, bottom sheets and three RecyclerViews, the
 * second resets the activity-scoped MySpaceInviteViewModel and loads followers, and the third ties
 * the view model's LiveData to the adapters. The reservation sheet fills date, AM/PM, hour and
 * minute pickers from the view model's times, keeps the chosen indexes in fields, and on save
 * writes the rebuilt time to followListTimeLiveData. Followers and received invitations each load
 * in one cancellable paging job, and selecting a tab cancels the other job.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.InvitationListAdapter
import com.skt.jumpvr.adapter.MySpaceInviteFollowAdapter
import com.skt.jumpvr.adapter.MySpaceInviteRandomCountAdapter
import com.skt.jumpvr.custom.RefreshSimpleView
import com.skt.jumpvr.model.dataset.AlarmIconInfo
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteFollowItem
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteRequest
import com.skt.jumpvr.repository.MySpaceInviteRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.MySpaceInviteViewModel
import app.databinding.MySpaceInviteBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MySpaceInviteFragment : Fragment() {

    companion object {
        val TAG: String = MySpaceInviteFragment::class.java.simpleName

        /**
         * Twelve-hour labels used as the full hour list; initHourPicker swaps in a shorter list
         * when today is selected.
         */
        val HOURS: Array<String> = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        /**
         * Full minute list in 10-minute steps; initMinutePicker replaces it with a
         * current-minute-based list for the current hour of today.
         */
        val MINUTES: Array<String> = arrayOf("00", "10", "20", "30", "40", "50")
    }

    /**
     * Set to true by initFollowView and never reset in this class.
     */
    var isFollowViewInitialized = false

    lateinit var binding: MySpaceInviteBinding

    lateinit var viewModel: MySpaceInviteViewModel

    var timeSheetBehavior: BottomSheetBehavior<View>? = null

    var messageSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Number of entries in the date picker, recomputed each time the reservation sheet opens.
     */
    var maxReserveDays: Int = 31

    /**
     * Earliest reservable time, copied from resolveTimeLiveData; the date list and the "today"
     * limits of the hour, minute and AM/PM pickers are all measured from it.
     */
    var minTimeMillis: Long = 0

    /**
     * Calendar being edited in the reservation sheet; it stays null until the sheet has been
     * opened with both view-model times present, and every later write to it is null-safe.
     */
    var resolveCalendar: Calendar? = null

    var resolveTimeMillis: Long = 0

    /**
     * Holds Calendar.AM (0) or Calendar.PM (1) and is also used as the AM/PM picker's index.
     */
    var amPmValue = 0

    /**
     * dayOffset, hourOffset and minuteOffset are indexes into each picker's current
     * displayedValues, not day, hour or minute numbers.
     */
    var dayOffset = 0

    var hourOffset = 0

    var minuteOffset = 0

    /**
     * Last state reported by randomCountScrollListener; scrollRandomCountCenter only acts while it
     * equals SCROLL_STATE_IDLE.
     */
    var scrollState = 0

    /**
     * Number of random invitees, always index + 1 of the centred scroller item, so 1 to 30.
     */
    var randomCount = 1

    /**
     * Each job is replaced only after the previous one is cancelled, so at most one collector
     * feeds each adapter.
     */
    var followListJob: Job? = null
    var invitationListJob: Job? = null

    var followAdapter: MySpaceInviteFollowAdapter? = null
    var invitationAdapter: InvitationListAdapter? = null

    /**
     * Shared click handler for the layout binding, the random tab and the follow adapter's header.
     * It branches on view id, and the first matching branch wins.
     */
    val buttonClickListener = object : ButtonClickListener {
        override fun onClick(view: View) {
            LogUtil.logDebug(TAG, "buttonCallback view[$view]")
            // Null when the follow list has no adapter or its header row at position 0 is not
            // currently laid out.
            val followHolder = getFollowViewHolder()

            when (view.id) {
                R.id.closeButton -> {
                    // The fragment must be hosted by a MeetupRoomFragment, because this hard cast
                    // throws otherwise.
                    val parent: MeetupRoomFragment = this@MySpaceInviteFragment.parentFragment as MeetupRoomFragment
                    parent.hideMySpaceInviteFragment()
                }
                R.id.randomReserveCheckBox,
                R.id.reserveTimeCheckBox -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_UPCOMINGTIME", null)
                    val isChecked = if (view.id == R.id.randomReserveCheckBox) {
                        binding.randomTab.randomReserveCheckBox.isChecked
                    } else {
                        followHolder?.binding?.cbReserveTime?.isChecked == true
                    }

                    // Both reservation checkboxes write to the same isSearching flag, so the
                    // follow header and the random tab share one reservation on/off state.
                    viewModel.isSearching = isChecked

                    // Only the view that changed is redrawn: the random tab binding is rebound, or
                    // just the follow header row (position 0) is notified.
                    if (view.id == R.id.randomReserveCheckBox) {
                        binding.randomTab.invalidateAll()
                    } else {
                        followAdapter?.notifyItemChanged(0)
                    }
                }
                R.id.reserveTimeText,
                R.id.reserveTimeLabelText -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_UPCOMINGTIME_INVITETIME", null)
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_INVITE_INVITETIME_POPUP", null)

                    LogUtil.logDebug(TAG, "initTimeDialog")
                    LogUtil.logDebug(TAG, "initMaxReserveDays")
                    val dlgMinTime = Calendar.getInstance()
                    val dlgMaxTime = Calendar.getInstance()
                    dlgMaxTime.add(Calendar.MONTH, 1) // 한달 후

                    // The span from now to the same time next month, truncated to whole days, plus
                    // one for today. For example, a 30-day gap gives 31 entries: "today" plus 30
                    // dated days.
                    maxReserveDays = TimeUnit.DAYS.convert(dlgMaxTime.timeInMillis - dlgMinTime.timeInMillis, TimeUnit.MILLISECONDS).toInt() + 1

                    LogUtil.logDebug(TAG, "initMaxReserveDays [${TimeUtil.formatDateSafe(requireContext(), dlgMinTime.timeInMillis)}] maxReserveDays[${maxReserveDays}]")

                    // The pickers are rebuilt only when both resolveTimeLiveData and
                    // followListTimeLiveData hold values. Otherwise the sheet still opens with
                    // whatever the pickers showed before.
                    val minTime = viewModel.resolveTimeLiveData.value
                    if (minTime != null) {
                        minTimeMillis = minTime
                        val resolveTime = viewModel.followListTimeLiveData.value
                        if (resolveTime != null) {
                            resolveTimeMillis = resolveTime

                            resolveCalendar = Calendar.getInstance()
                            resolveCalendar?.timeInMillis = resolveTimeMillis

                            LogUtil.logDebug(TAG, "initTimeDialog minTime[${TimeUtil.formatDateWithPattern(requireContext(), minTimeMillis)}] resolveTime[${TimeUtil.formatDateWithPattern(requireContext(), resolveTimeMillis)}]")

                            // dayOffset falls back to 0 ("today") when no listed day formats the
                            // same as the stored reservation time.
                            dayOffset = 0
                            val dateList: MutableList<String> = ArrayList()
                            dateList.add(requireContext().getString(R.string.date_today))

                            // Entry i is minTimeMillis plus i days. With maxReserveDays = 31 the
                            // list runs from index 0 to index 30, and index 0 is the "today" label
                            // instead of a date.
                            for (i in 1 until maxReserveDays) {
                                val tempDayStr = TimeUtil.formatDateWithPattern(requireContext(), i * DateUtils.DAY_IN_MILLIS + minTimeMillis)

                                val dateStr = TimeUtil.formatDateWithPattern(requireContext(), resolveTimeMillis)

                                if (tempDayStr.equals(dateStr, ignoreCase = true)) {
                                    dayOffset = i
                                }

                                dateList.add(tempDayStr)
                            }

                            val dateArray = dateList.toTypedArray()

                            // displayedValues is cleared before maxValue changes because
                            // NumberPicker rejects a range larger than the current displayedValues
                            // array; the new array is set only after the range fits it.
                            binding.datePicker.displayedValues = null
                            binding.datePicker.maxValue = dateArray.size - 1
                            binding.datePicker.wrapSelectorWheel = false
                            binding.datePicker.displayedValues = dateArray
                            binding.datePicker.value = dayOffset

                            binding.datePicker.setOnValueChangedListener(PickerValueChangeListener(this@MySpaceInviteFragment, 1))

                            // The order matters. Hour filtering reads amPmValue, and minute
                            // filtering reads the hour picker's entry at hourOffset, so AM/PM must
                            // be set first and minutes last.
                            initAmPm(false)
                            initHourPicker(false)
                            initMinutePicker(false)
                        }
                    }

                    // The edit marker shown here is hidden again by timeSheetCallback when the
                    // sheet collapses.
                    binding.inviteImage4Edit.visibility = View.VISIBLE

                    // 예약시간 편집 팝업 표시
                    val behavior = timeSheetBehavior ?: return
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                R.id.timePickerSaveButton -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_INVITETIME_POPUP_SAVEBTN", null)

                    try {
                        val selectedDayCal = Calendar.getInstance()
                        val minTime = minTimeMillis

                        // Rebuilds the chosen day from the same base as the date list. For
                        // example, dayOffset 2 is minTimeMillis plus two days, and only its day,
                        // month and year are copied into resolveCalendar.
                        selectedDayCal.timeInMillis = dayOffset * DateUtils.DAY_IN_MILLIS + minTime
                        resolveCalendar?.set(Calendar.DATE, selectedDayCal.get(Calendar.DATE))
                        resolveCalendar?.set(Calendar.MONTH, selectedDayCal.get(Calendar.MONTH))
                        resolveCalendar?.set(Calendar.YEAR, selectedDayCal.get(Calendar.YEAR))

                        try {
                            // 오전/오후 값이 하나뿐이면 첫 항목을 기준으로 한다
                            val amPmIndex = if (binding.amPmPicker.displayedValues.size > 1) amPmValue else 0
                            if (binding.amPmPicker.displayedValues[amPmIndex].equals(getString(R.string.calendar_am))) {
                                resolveCalendar?.set(Calendar.AM_PM, Calendar.AM)
                            } else {
                                resolveCalendar?.set(Calendar.AM_PM, Calendar.PM)
                            }
                        } catch (e: Exception) {
                            resolveCalendar?.set(Calendar.AM_PM, Calendar.PM)
                        }

                        // The hour and minute are read back as text from the picker arrays,
                        // because the offsets index filtered lists. For example, offset 2 in
                        // "03".."11" is hour 3 plus 2, i.e. "05".
                        val hour = binding.hourPicker.displayedValues[hourOffset]
                        resolveCalendar?.set(Calendar.HOUR, Integer.parseInt(hour))

                        val minute = binding.minutePicker.displayedValues[minuteOffset]
                        resolveCalendar?.set(Calendar.MINUTE, Integer.parseInt(minute))

                        // Converts a 12-hour label into Calendar fields. 12 AM becomes HOUR 0 with
                        // AM (midnight). 12 PM becomes HOUR 12 with AM, which the lenient Calendar
                        // resolves to noon.
                        if (amPmValue == Calendar.AM && Integer.parseInt(hour) == 12) {
                            resolveCalendar?.set(Calendar.HOUR, 0)
                        } else if (amPmValue == Calendar.PM && Integer.parseInt(hour) == 12) {
                            resolveCalendar?.set(Calendar.AM_PM, Calendar.AM)
                        }

                        LogUtil.logDebug(TAG, "start - ${resolveCalendar?.timeInMillis?.let { TimeUtil.formatDateSafe(requireContext(), it) }}")

                        val millis = resolveCalendar?.timeInMillis
                        if (millis != null) {
                            // Writing the LiveData also triggers the observer in initObserve,
                            // which redraws the follow header.
                            viewModel.followListTimeLiveData.value = millis
                            followAdapter?.notifyItemChanged(0)
                            LogUtil.logDebug(TAG, "setNewResolveTime reserveResolveTime: ${TimeUtil.formatDateSafe(requireContext(), millis)}")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val behaviorS = timeSheetBehavior ?: return
                    behaviorS.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                R.id.timePickerCloseButton -> {
                    val behavior = timeSheetBehavior ?: return
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                R.id.messageCloseButton -> {
                    val behavior = messageSheetBehavior ?: return
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                R.id.iconRefreshView,
                R.id.iconRefreshText -> {
                    // binding.dateValue selects the invite mode: 0 shows the follower list, 1
                    // shows the random-count view.
                    binding.followTab.swipeRefreshLayout.setRefreshing(false)
                    binding.dateValue = 1
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_RANDOM", null)
                    initRandomView()
                }
                R.id.myGroupMemberButton,
                R.id.myGroupMemberText -> {
                    binding.dateValue = 0
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_MYUSERLIST", null)
                    initFollowView()
                }
                R.id.editMessageButton,
                R.id.inviteMessageText -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_MESSAGE", null)
                    // 초대메시지 편집 팝업 표시
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_INVITEMESSAGE_POPUP", null)
                    binding.inviteMessageLayout.visibility = View.VISIBLE
                    val behaviorM = messageSheetBehavior ?: return
                    behaviorM.state = BottomSheetBehavior.STATE_EXPANDED
                }
                R.id.updateSearchButton -> {
                    // Resets the search word to the hint text and the requesting flag, sets the
                    // request time to 0 through the view model, and then asks refreshFollowList to
                    // reload.
                    viewModel.searchWord = getString(R.string.myspace_invite_nickname_hint)
                    viewModel.isRequesting = false
                    viewModel.setRequestFollowListTime(0L)
                    refreshFollowList()
                }
                R.id.messageInputTouchButton,
                R.id.message4Text -> {
                    // The fixed prefix text is stripped, so a non-empty remainder means a custom
                    // message already exists and can be selected as row 3; otherwise the input
                    // dialog opens.
                    val messageString = binding.message4Text.text.toString().replace(getString(R.string.myspace_invite_message_4), "")

                    if (0 < messageString.length) {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITEMESSAGE_POPUP_LIST", null)
                        // binding.hourValue holds the selected message row: 0 to 2 for the preset
                        // texts and 3 for the custom one; getInviteMessage reads it.
                        binding.hourValue = 3
                    } else {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITEMESSAGE_INPUT", null)
                        showMessageInputDialog()
                    }
                }
                R.id.changeButton -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITEMESSAGE_POPUP_CHANGEBTN", null)
                    showMessageInputDialog()
                }
                R.id.cancelButton -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITEMESSAGE_POPUP_CANCEL", null)
                    // Cancelling restores the row last confirmed through okButton, which is kept
                    // in viewModel.requestCount.
                    messageSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    LogUtil.logDebug(TAG, "getInviteMessageLastSelected[${viewModel.requestCount}]")
                    binding.hourValue = viewModel.requestCount
                }
                R.id.okButton -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITEMESSAGE_POPUP_YES", null)
                    // Confirming stores the row and copies its text into viewModel.keyword, which
                    // every later invite request uses.
                    binding.hourValue?.let { viewModel.requestCount = it }
                    viewModel.keyword = getInviteMessage()
                    val behaviorM = messageSheetBehavior ?: return
                    behaviorM.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                R.id.message1Text -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITEMESSAGE_POPUP_LIST", null)
                    binding.hourValue = 0
                }
                R.id.message2Text -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITEMESSAGE_POPUP_LIST", null)
                    binding.hourValue = 1
                }
                R.id.message3Text -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITEMESSAGE_POPUP_LIST", null)
                    binding.hourValue = 2
                }
                R.id.nicknameSearchText -> {
                    // The hint text is removed, so the dialog opens empty when the search field
                    // still shows only the hint.
                    val nickname = getFollowViewHolder()?.binding?.tvNicknameSearch?.text.toString()
                    val searchText = nickname.replace(getString(R.string.myspace_invite_nickname_hint), "")
                    val hint = getString(R.string.myspace_invite_nickname_hint)
                    val confirm = getString(R.string.str_confirm)

                    val dialog = ChatInputDialogFragment.newInstance()
                    dialog.arguments?.putString("strParam", searchText)
                    dialog.arguments?.putString("hintParam", hint)
                    dialog.arguments?.putBoolean("disableBeforeInputParam", true)
                    // Nicknames are limited to 16 characters, and the dialog's confirm button is
                    // disabled while the input is empty.
                    dialog.arguments?.putInt("maxLengthParam", 16)
                    dialog.arguments?.putString("leftButtonTextParam", confirm)
                    dialog.arguments?.putBoolean("disableWhenEmptyParam", true)
                    dialog.resultCallback = MultiTypeCallback(this@MySpaceInviteFragment, 4)
                    dialog.show(requireActivity().supportFragmentManager, dialog.tag)
                }
                R.id.inviteButton -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_INVITEBTN", null)
                    viewModel.retryCount = 0

                    val keyword: String = viewModel.keyword
                    // A random invite carries a reservation time only when the random view is
                    // active and its checkbox is ticked. The stored milliseconds are
                    // integer-divided into seconds, e.g. 1,234,567 ms becomes 1,234.
                    val inviteTime = if (binding.dateValue == 1 && binding.randomTab.randomReserveCheckBox.isChecked) {
                        viewModel.followListTimeLiveData.value?.div(1000)
                    } else {
                        null
                    }

                    LogUtil.logDebug(TAG, "랜덤 초대 inviteDescr[$keyword] inviteUtc[$inviteTime] isInvitingRandom[true] randomCount[$randomCount]")
                    // An empty user list with the random flag set and randomCount as the size
                    // forms a random invite, unlike the single-user request built in
                    // followItemListener.
                    val request = MySpaceInviteRequest(listOf(), keyword, inviteTime, true, randomCount)

                    viewModel.requestInvite(requireContext(), request)
                }
            }
        }
    }

    /**
     * Returns the follow list's header row at adapter position 0, or null when the adapter is
     * missing or that row is not attached or is not a HeaderViewHolder.
     */
    fun getFollowViewHolder(): MySpaceInviteFollowAdapter.HeaderViewHolder? {
        if (followAdapter == null) {
            return null
        }
        return binding.followTab.recyclerFollowList.findViewHolderForAdapterPosition(0) as? MySpaceInviteFollowAdapter.HeaderViewHolder
    }

    /**
     * Maps binding.hourValue to message text: 0, 1 and 2 pick the preset texts, and any other
     * value, including null, takes the custom text with its fixed prefix removed.
     */
    fun getInviteMessage(): String {
        return when (binding.hourValue) {
            0 -> binding.message1Text.text.toString()
            1 -> binding.message2Text.text.toString()
            2 -> binding.message3Text.text.toString()
            else -> binding.message4Text.text.toString().replace(getString(R.string.myspace_invite_message_4), "")
        }
    }

    /**
     * Registered only after both tabs are added in initView, so the initial selection of tab 0
     * does not run it.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                binding.selectedTab = tab.position

                if (tab.position == 0) {
                    LogUtil.logDebug(TAG, "onTabSelected[0]")
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE", null)
                    // Going back to the invite tab cancels the invitation pager, resets the mode,
                    // reservation and message row (1), and reloads the follower list.
                    invitationListJob?.cancel()
                    binding.dateValue = 0
                    viewModel.isSearching = false
                    binding.hourValue = 1
                    viewModel.initData()
                    initFollowView()
                } else {
                    LogUtil.logDebug(TAG, "onTabSelected[1]")
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_GETINVITE", null)
                    // The received tab disables pull-to-refresh and cancels the follower pager.
                    // initFollowView re-enables refresh when the invite tab returns.
                    binding.followTab.swipeRefreshLayout.setRefreshing(false)
                    binding.followTab.swipeRefreshLayout.isEnabled = false

                    followListJob?.cancel()
                    LogUtil.logDebug(TAG, "requestInvitationList mySpaceJoinUtc[${viewModel.resolveTime}]")
                    // A fresh adapter is created on every visit, so paging data from an earlier
                    // visit is not reused.
                    initInvitationListRecyclerView()
                    invitationListJob?.cancel()
                    // Runs on the view's lifecycleScope and is cancelled when the tab switches or
                    // the view is destroyed.
                    invitationListJob = viewLifecycleOwner.lifecycleScope.launch {
                        // The flow is cached in this coroutine's own scope, so the cache ends when
                        // the job is cancelled or the view is destroyed.
                        MySpaceInviteRepository.getInstance().getInvitationList(requireContext(), viewModel.resolveTime, viewModel).cachedIn(this)
                            .collectLatest { pagingData -> invitationAdapter?.submitData(pagingData) }
                    }

                    binding.receivedInvitationTab.root.post(MySpaceInviteRunnable(this@MySpaceInviteFragment, 1))

                    // Opening the received tab hides the parent's new-invitation badge; nothing
                    // happens when the parent is not a MeetupRoomFragment.
                    if (parentFragment is MeetupRoomFragment) {
                        val parent = parentFragment as MeetupRoomFragment
                        parent.binding2.btnMyspaceInviteNew.visibility = View.GONE
                    }
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }

    val followItemListener = object : FollowItemCallback {

        override fun onInviteClick(followInfo: MySpaceInviteFollowItem) {
            // Repeated taps caught by isDoubleClickDefault are ignored, so one tap sends at most
            // one request.
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }

            // A user with an invite still pending only gets a toast, and no new request is sent.
            if (followInfo.isInviting) {
                ToastManager.getInstance(requireContext()).showToastResource(R.string.hangout_invite_request)
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_INVITINGBTN", null)
                return
            }

            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_INVITEBTN", null)

            val userIdxs: MutableList<Int> = ArrayList()
            userIdxs.add(followInfo.userIdx)

            // retryCount is set to the invited user's userIdx for this request, whereas the random
            // invite sets it to 0.
            viewModel.retryCount = followInfo.userIdx
            val holder = getFollowViewHolder()

            val keyword: String = viewModel.keyword
            // Uses the header checkbox when the header is visible, and falls back to
            // viewModel.isSearching, which mirrors that checkbox, when it is scrolled away.
            val inviteTime = if (holder?.binding?.cbReserveTime?.isChecked ?: viewModel.isSearching) viewModel.followListTimeLiveData.value?.div(1000) else null
            val request = MySpaceInviteRequest(userIdxs, keyword, inviteTime, false, 0)

            viewModel.requestInvite(requireContext(), request)
        }

        override fun onProfileClick(followInfo: MySpaceInviteFollowItem) {
            LogUtil.logDebug(TAG, "프로필 팝업 표시[$followInfo]")
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_PROFILE", null)
            openProfile(followInfo.userIdx)
        }
    }

    val alarmItemListener = object : AlarmItemCallback {
        override fun onProfileClick(info: AlarmIconInfo?) {
            LogUtil.logDebug(TAG, "프로필 표시[$info]")
            // A null AlarmIconInfo is ignored before any analytics event is logged.
            if (info == null) return
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_GETINVITE_PROFILE", null)
            openProfile(info.userIdx)
        }

        override fun onMessageClick() {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }

            LogUtil.logDebug(TAG, "토스트 표시")
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_GETINVITE_INVITEMESSAGE", null)
            ToastManager.getInstance(requireContext()).showToastDelayed(getString(R.string.invite_message_update_toast))
        }
    }

    /**
     * Nulled in onDestroyView and recreated in initView, so each view instance gets its own
     * refresh listener.
     */
    var refreshListener: CustomSwipeRefreshLayout.OnRefreshListener? = MySpaceInviteCallback(this)

    /**
     * Updates the centred count on every scroll step. The re-centring done inside
     * selectRandomCount only runs once scrollState is idle.
     */
    val randomCountScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollState = newState

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateRandomCountItemStyle()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateRandomCountItemStyle()
        }
    }

    /**
     * Hides the message sheet's layout on collapse, reversing the VISIBLE set when the sheet is
     * opened.
     */
    val messageSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.inviteMessageLayout.visibility = View.GONE
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    val timeSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.inviteImage4Edit.visibility = View.GONE

                // The random tab is rebound on collapse so it shows the time just saved; the
                // follow header is redrawn through followListTimeLiveData instead.
                if (binding.dateValue == 1) {
                    binding.randomTab.invalidateAll()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    val touchListener: View.OnTouchListener = TouchListener(this, 1)

    interface ButtonClickListener {
        fun onClick(view: View)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtil.logDebug(TAG, "onCreateView")
        // The view model is scoped to the activity, so its state (keyword, times, flags) outlives
        // this fragment's view and is shared with other users of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(MySpaceInviteViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myspace_invite, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The refresh layout's listener and lifecycle hook are released here, because the listener
        // object holds this fragment.
        binding.followTab.swipeRefreshLayout.setOnRefreshListener(null)
        binding.followTab.swipeRefreshLayout.unregisterLifecycle()

        refreshListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtil.logDebug(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_MYSPACE_INVITE", null)

        // Runs the three init steps in order. initData reads selectedTab, dateValue and hourValue,
        // which initView sets first, and initObserve expects the adapters that initView creates.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            initView()
            initData()
            initObserve()
        }
    }

    fun initView() {
        LogUtil.logDebug(TAG, "initView")
        binding.handler = buttonClickListener
        binding.randomTab.setViewModel(viewModel)
        binding.randomTab.setListener(buttonClickListener)
        binding.inviteTabLayout.setPadding(0, 0, 0, 0)

        binding.inviteTabLayout.run {
            addTab(newTab().setText(R.string.invite_tab_start), 0, true)
            addTab(newTab().setText(R.string.invite_tab_join), 1, false)
            // The listener is removed before it is added, so running initView again does not
            // register it twice.
            removeOnTabSelectedListener(tabSelectedListener)
            addOnTabSelectedListener(tabSelectedListener)
        }

        // Both sheets start collapsed. Their callbacks hide the edit marker and the message layout
        // whenever they collapse again.
        timeSheetBehavior = BottomSheetBehavior.from<View>(binding.reserveTimeLayout).also {
            it.addBottomSheetCallback(timeSheetCallback)
        }
        timeSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        messageSheetBehavior = BottomSheetBehavior.from<View>(binding.inviteMessageLayout).also {
            it.addBottomSheetCallback(messageSheetCallback)
        }
        messageSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        binding.inviteMessageLayout.setOnTouchListener(touchListener)

        initFollowListRecyclerView()
        initInvitationListRecyclerView()
        // All three lists are built here, so the adapter fields are non-null before initObserve
        // and the tab listener use them.
        initRandomCountRecyclerView()

        if (refreshListener == null) refreshListener = MySpaceInviteCallback(this)

        binding.apply {
            // Initial state: message row 1, follower mode, invite tab selected, reservation
            // allowed.
            hourValue = 1
            dateValue = 0
            selectedTab = 0
            isInviteReservable = true
            followTab.swipeRefreshLayout.setOnRefreshListener(refreshListener)
            followTab.swipeRefreshLayout.setCustomHeadview(RefreshSimpleView(requireContext()))
        }

        if(parentFragment is MeetupRoomFragment){
            val parent = parentFragment as MeetupRoomFragment
            if(parent.binding2.btnMyspaceInviteNew.visibility == View.VISIBLE){
                // Runs only when the parent's new-invitation badge is visible; it is posted so it
                // runs after the tab layout is laid out.
                binding.inviteTabLayout.post(HotMeetupCommitCallback(this, 11))
            }
        }
    }

    fun initData() {
        LogUtil.logDebug(TAG, "initData")

        // Resets the shared view model's search and invite flags. With hourValue already set to 1
        // by initView, keyword becomes message2Text's text.
        viewModel.let {
            it.searchWord = getString(R.string.myspace_invite_nickname_hint)
            it.isRequesting = false
            it.isFollowListLoading = false
            it.isInviteEnabled = false
            it.isSearching = false
            it.initData()
            it.keyword = getInviteMessage()
        }

        // Logs which tab and mode are active. Only the invite tab loads the follower list here;
        // the received tab loads through tabSelectedListener.
        if (0 != binding.selectedTab) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_GETINVITE", null)
        } else {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE", null)

            if (0 != binding.dateValue) {
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_RANDOM", null)
            } else {
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_INVITE_MYUSERLIST", null)
            }

            refreshFollowList()
        }
    }

    fun initObserve() {
        LogUtil.logDebug(TAG, "initObserve")

        // Any change to the reservation time redraws only the follow header row.
        viewModel.followListTimeLiveData.observe(viewLifecycleOwner, Observer {
            followAdapter?.notifyItemChanged(0)
        })

        // A null list is turned into empty paging data, which clears the adapter.
        viewModel.followItems.observe(viewLifecycleOwner, Observer { pagingData ->
            followAdapter?.submitData(lifecycle, PagingData.from(pagingData ?: ArrayList()))
        })

        viewModel.inviteResult.observe(viewLifecycleOwner, Observer { InviteResultObserver(this).invoke(it) })

        // Received invitations from alarmMembers replace the adapter contents, and a null list
        // clears it; nothing happens before initInvitationListRecyclerView creates the adapter.
        viewModel.alarmMembers.observe(viewLifecycleOwner, Observer { inviters ->
            invitationAdapter?.let { adapter ->
                if (inviters != null) {
                    adapter.submitData(lifecycle, PagingData.from(ArrayList(inviters)))
                } else {
                    adapter.submitData(lifecycle, PagingData.from(ArrayList()))
                }
            }
        })
    }

    /**
     * Pads the ends of the random-count list so its first and last items can scroll into the
     * centre slot.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // The offsets are reset first, so recycled views at middle positions get no padding.
            outRect.set(0, 0, 0, 0)
            val adapter = parent.adapter ?: return
            val position = parent.getChildAdapterPosition(view)

            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // 127dp of padding goes on the left of item 0 and on the right of the last item only.
            // With a single item, only the left padding applies, because the first branch wins.
            val width = DisplayUtil.dpToPx(parent.context, 127)

            outRect.left = 0
            outRect.right = 0

            // 첫 항목과 마지막 항목이 가운데에 올 수 있도록 양 끝에 여백을 준다
            if (position == 0) {
                outRect.left = width
            } else if (position == adapter.itemCount - 1) {
                outRect.right = width
            }
        }
    }

    fun initFollowView() {
        LogUtil.logDebug(TAG, "initFollowView")
        isFollowViewInitialized = true

        // The random scroller is stopped so a pending fling cannot change randomCount after the
        // mode switch, and refresh is re-enabled after the received tab disabled it.
        binding.randomTab.randomCountList.stopScroll()
        binding.followTab.run {
            swipeRefreshLayout.setRefreshing(false)
            swipeRefreshLayout.isEnabled = true
        }

        viewModel.searchWord = getString(R.string.myspace_invite_nickname_hint)
        viewModel.isRequesting = false
        refreshFollowList()
    }

    fun showMessageInputDialog() {
        val hint = getString(R.string.myspace_invite_message_hint)
        val confirm = getString(R.string.str_confirm)
        // The dialog is prefilled with the current custom message without its fixed prefix, and is
        // capped at 50 characters.
        val message = binding.message4Text.text.toString().replace(getString(R.string.myspace_invite_message_4), "")

        val dialog = ChatInputDialogFragment.newInstance()
        dialog.arguments?.putString("strParam", message)
        dialog.arguments?.putString("hintParam", hint)
        dialog.arguments?.putBoolean("disableBeforeInputParam", true)
        dialog.arguments?.putInt("maxLengthParam", 50)
        dialog.arguments?.putString("leftButtonTextParam", confirm)
        dialog.arguments?.putBoolean("disableWhenEmptyParam", true)
        dialog.resultCallback = MySpaceInviteCallback(this)
        dialog.showDialog(requireActivity().supportFragmentManager)
    }

    /**
     * Nothing happens when the parent is not a MeetupRoomFragment, because of the safe cast.
     */
    fun openProfile(userIdx: Int) {
        (parentFragment as? MeetupRoomFragment)?.showProfilePopup(userIdx, "", null)
    }

    fun initInvitationListRecyclerView() {
        LogUtil.logDebug(TAG, "initInvitationListRecyclerView")
        // Replaces any earlier adapter and clears old decorations, so calling this more than once
        // leaves a single clean list.
        invitationAdapter = InvitationListAdapter(alarmItemListener).also {
            val layoutManager = LinearLayoutManager(requireContext())
            binding.receivedInvitationTab.rvReceivedInvitationList.run {
                adapter = it
                this.layoutManager = layoutManager
                ViewUtil.clearItemDecorations(this)
                itemAnimator = null
                setHasFixedSize(true)
            }
        }
    }

    fun initRandomCountRecyclerView() {
        LogUtil.logDebug(TAG, "initRandomCountRecyclerView")
        val countList = ArrayList<String>()
        var count = 0
        // Builds the labels "1" to "30". Item index i stands for a count of i + 1.
        while (count < 30) {
            count++
            countList.add(count.toString())
        }

        val countAdapter = MySpaceInviteRandomCountAdapter(countList)
        val layoutManager = RandomCountLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL)

        binding.randomTab.randomCountList.run {
            adapter = countAdapter
            this.layoutManager = layoutManager
            addOnScrollListener(randomCountScrollListener)
            ViewUtil.clearItemDecorations(this)
            addItemDecoration(SpacingItemDecoration())
            itemAnimator = null
        }

        // Starts at index 0, so each rebuild resets randomCount to 1.
        selectRandomCount(0)
    }

    fun initRandomView() {
        LogUtil.logDebug(TAG, "initRandomView")
        initRandomCountRecyclerView()
        // initRandomView rebuilds the scroller, which also resets the count to 1, posts a scroll
        // on the random tab's scroll view, and rebinds the tab.
        binding.randomTab.scrollView.post(DelayedScrollRunnable(this, 12))

        viewModel.apply {
            searchWord = getString(R.string.myspace_invite_nickname_hint)
            isRequesting = false
        }
        binding.randomTab.invalidateAll()
    }

    fun initFollowListRecyclerView() {
        LogUtil.logDebug(TAG, "initFollowListRecyclerView")

        // The follow adapter receives the shared click handler and view model, so its header row
        // shares the checkbox and search handling above.
        followAdapter = MySpaceInviteFollowAdapter(followItemListener, buttonClickListener, viewModel)

        val layoutManager = GridLayoutManagerImpl(this, requireContext())
        layoutManager.spanSizeLookup = HeaderSpanSizeLookup()

        binding.followTab.recyclerFollowList.run {
            adapter = followAdapter
            this.layoutManager = layoutManager
            ViewUtil.clearItemDecorations(this)
            itemAnimator = null
        }
    }

    /**
     * Throttles reloads: a request made 3000 ms or less after followListRequestTime is skipped and
     * only stops the refresh spinner. For example, 2500 ms later it is skipped, and 3001 ms later
     * it reloads.
     */
    fun refreshFollowList() {
        val diff = System.currentTimeMillis() - viewModel.followListRequestTime

        LogUtil.logDebug(TAG, "refreshFollowList requestFollowListTime[${viewModel.followListRequestTime}] now[${System.currentTimeMillis()}] diff[$diff]")

        if (diff <= 3000) {
            LogUtil.logDebug(TAG, "refreshFollowList skip")
            binding.followTab.swipeRefreshLayout.setRefreshing(false)
        } else {
            // 초대할 팔로워 목록 검색
            viewModel.apply {
                searchWord = getString(R.string.myspace_invite_nickname_hint)
                isRequesting = false
                isFollowListLoading = false
                isInviteEnabled = false
            }
            followAdapter?.notifyItemChanged(0)
            // Reloads with an empty keyword, i.e. the unfiltered follower list.
            requestFollowList("")
        }
    }

    fun requestFollowList(keyword: String) {
        LogUtil.logDebug(TAG, "requestFollowList[$keyword]")
        // The previous collection is cancelled first, so a slow earlier page cannot overwrite
        // newer results through collectLatest.
        followListJob?.cancel()
        // This job runs on the fragment's lifecycleScope, not the view's, while the paging cache
        // lives in the view model's scope.
        followListJob = lifecycleScope.launch {
            viewModel.let {

                // An error in the flow only stops the refresh spinner; the adapter keeps its last
                // data.
                MySpaceInviteRepository.getInstance().getFollowList(requireContext(), keyword, it).cachedIn(it.viewModelScope)
                    .catch { binding.followTab.swipeRefreshLayout.setRefreshing(false) }
                    .collectLatest { pagingData -> followAdapter?.submitData(pagingData) }
            }
        }
    }

    /**
     * Builds the minute list for the chosen hour and keeps minuteOffset on the same minute where
     * possible; any exception leaves the picker as it was.
     */
    @SuppressLint("DefaultLocale")
    fun initMinutePicker(alreadyInitialized: Boolean) {
        try {
            var minuteArray = MINUTES
            val reserveCalendar = Calendar.getInstance()

            if (isToday()) {
                reserveCalendar.timeInMillis = minTimeMillis
                var min = reserveCalendar[Calendar.MINUTE]
                val ampm = reserveCalendar[Calendar.AM_PM]
                val hour = reserveCalendar[Calendar.HOUR]
                var passable = false

                LogUtil.logDebug(TAG, "minute: $min")

                // Filtering applies when the current half-day matches the selection. It also
                // applies when only one AM/PM entry exists and index 0 is selected, since that
                // single entry is then the current half-day.
                if (ampm != amPmValue) {
                    if (1 == binding.amPmPicker.displayedValues.size) {
                        if (0 == amPmValue) {
                            passable = true
                        }
                    }
                } else {
                    passable = true
                }

                if (passable) {
                    // The current hour is compared as a 12-hour label, with 0 shown as "12",
                    // because the hour picker uses that format.
                    val currentHour = java.lang.String.format("%02d", if (hour == 0) 12 else hour)
                    val pickerHour = binding.hourPicker.displayedValues[hourOffset]

                    // 선택된 시간이 현재 시간이면 지금 이후의 분만 표시
                    if (currentHour.equals(pickerHour, ignoreCase = true)) {
                        // Keeps only minutes from the current minute onward in 10-minute steps.
                        // For min = 23 this gives (60-23+9)/10 = 4 entries: "23", "33", "43", "53".
                        // The values are not rounded to the MINUTES grid.
                        minuteArray = Array((60 - min + 9) / 10) { "" }

                        for (i in minuteArray.indices) {
                            minuteArray[i] = java.lang.String.format("%02d", min)
                            min += 10
                        }
                    }
                }
            }

            // When rebuilding after a change, the previously shown minute text is looked up in the
            // new list. For example, "30" in "23","33","43","53" has no match, so minuteOffset
            // becomes 0.
            if (alreadyInitialized) {
                val value = binding.minutePicker.displayedValues[minuteOffset]
                minuteOffset = 0

                for (i in minuteArray.indices) {
                    if (value.equals(minuteArray[i], ignoreCase = true)) {
                        minuteOffset = i
                        break
                    }
                }
            } else {
                reserveCalendar.timeInMillis = resolveTimeMillis
                // "%02d" pads with a zero to match the "00" to "50" entries. With no match,
                // minuteOffset keeps its earlier value.
                val hourOfDay = java.lang.String.format("%02d", reserveCalendar[Calendar.MINUTE])

                for (i in minuteArray.indices) {
                    if (hourOfDay.equals(minuteArray[i], ignoreCase = true)) {
                        minuteOffset = i
                        break
                    }
                }
            }

            binding.apply {
                minutePicker.displayedValues = null
                minutePicker.maxValue = minuteArray.size - 1
                minutePicker.wrapSelectorWheel = false
                minutePicker.displayedValues = minuteArray
                minutePicker.value = minuteOffset
                minutePicker.setOnValueChangedListener(NumberPickerListener2(this@MySpaceInviteFragment, 2))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the hour list for the chosen day and half-day and keeps hourOffset on the same hour
     * label where possible.
     */
    @SuppressLint("DefaultLocale")
    fun initHourPicker(alreadyInitialized: Boolean) {
        try {
            var hourArray = HOURS
            val reserveCalendar = Calendar.getInstance()

            run {
                if (isToday()) {
                    reserveCalendar.timeInMillis = minTimeMillis
                    val ampm = reserveCalendar[Calendar.AM_PM]
                    var hour = reserveCalendar[Calendar.HOUR]

                    LogUtil.logDebug(TAG, "hour: $hour")

                    // When today's half-day differs from the selected one, the full list is kept,
                    // unless it is PM now and PM is the only choice; then the list is filtered
                    // anyway.
                    if (ampm != amPmValue) {
                        if (ampm != Calendar.PM || 1 != binding.amPmPicker.displayedValues.size)
                            return@run
                    }

                    // 오늘이면 현재 시간 이후만 표시
                    hourArray = Array(12 - hour) { "" }
                    // For hour 0 the list has 12 entries starting at "01", so it ends with "12".
                    // For hour 3 it has 9 entries, "03" to "11".
                    if (hour == 0) {
                        ++hour
                    }
                    for (i in hourArray.indices) {
                        hourArray[i] = String.format("%02d", hour)
                        ++hour
                    }
                }
            }

            // Keeps the same label across rebuilds. For example, "05" moves from index 4 in HOURS
            // to index 2 in "03".."11"; when the label is missing, hourOffset becomes 0.
            if (alreadyInitialized) {
                LogUtil.logDebug(TAG, "hourOffset: $hourOffset")

                val value = binding.hourPicker.displayedValues[hourOffset]
                hourOffset = 0

                for (i in hourArray.indices) {
                    if (value.equals(hourArray[i], ignoreCase = true)) {
                        hourOffset = i
                        LogUtil.logDebug(TAG, "break hourOffset: $hourOffset")
                        break
                    }
                }
            } else {
                // On first fill, the stored reservation time chooses the hour. When its label is
                // not in a filtered list, hourOffset keeps its previous value.
                reserveCalendar.timeInMillis = resolveTimeMillis
                val hour = reserveCalendar[Calendar.HOUR]
                val hourOfDay = String.format("%02d", if (hour == 0) 12 else hour)

                for (i in hourArray.indices) {
                    if (hourOfDay.equals(hourArray[i], ignoreCase = true)) {
                        hourOffset = i
                        break
                    }
                }
            }

            binding.apply {
                hourPicker.displayedValues = null
                hourPicker.maxValue = hourArray.size - 1
                hourPicker.wrapSelectorWheel = false
                hourPicker.displayedValues = hourArray
                hourPicker.value = hourOffset
                hourPicker.setOnValueChangedListener(NumberPickerListener3(this@MySpaceInviteFragment, 2))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows only PM when today is selected and it is already afternoon; otherwise both AM and PM
     * are shown.
     */
    fun initAmPm(alreadyInitialized: Boolean) {
        LogUtil.logDebug(TAG, "initAmPm")

        try {
            val reserveCalendar = Calendar.getInstance()
            val amPmArray: Array<String>

            if (isToday()) {
                LogUtil.logDebug(TAG, "initAmPm isToday")
                reserveCalendar.timeInMillis = minTimeMillis

                if (Calendar.PM == reserveCalendar[Calendar.AM_PM]) {
                    amPmArray = arrayOf(getString(R.string.calendar_pm))
                } else {
                    amPmArray = arrayOf(getString(R.string.calendar_am), getString(R.string.calendar_pm))
                }
            } else {
                LogUtil.logDebug(TAG, "initAmPm isNotToday")
                amPmArray = arrayOf(getString(R.string.calendar_am), getString(R.string.calendar_pm))
            }

            // On rebuild, a PM-only list forces amPmValue to PM. On first fill, amPmValue comes
            // from the stored reservation time.
            if (alreadyInitialized) {
                if (1 == amPmArray.size && isToday()) {
                    amPmValue = Calendar.PM
                }
            } else {
                reserveCalendar.timeInMillis = resolveTimeMillis
                amPmValue = reserveCalendar[Calendar.AM_PM]
            }

            LogUtil.logDebug(TAG, "AM_PM ${Calendar.getInstance()[Calendar.AM_PM]}")
            LogUtil.logDebug(TAG, "HOUR ${Calendar.getInstance()[Calendar.HOUR]}")
            LogUtil.logDebug(TAG, "HOUR_OF_DAY ${Calendar.getInstance()[Calendar.HOUR_OF_DAY]}")

            binding.apply {
                amPmPicker.displayedValues = null
                amPmPicker.maxValue = amPmArray.size - 1
                amPmPicker.wrapSelectorWheel = false
                amPmPicker.displayedValues = amPmArray
                // amPmValue is used directly as the picker index, which matches Calendar.AM = 0
                // and Calendar.PM = 1 when both entries are shown.
                amPmPicker.value = amPmValue
                amPmPicker.setOnValueChangedListener(InviteNumberPickerListener(this@MySpaceInviteFragment))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Date picker index 0 is the "today" entry, and every today-only limit in the time pickers
     * depends on this check.
     */
    fun isToday(): Boolean {
        return 0 == binding.datePicker.value
    }

    fun scrollRandomCountCenter(index: Int) {
        LogUtil.logDebug(TAG, "scrollRandomCountCenter index[$index]")
        // Re-centring is skipped while the list is moving; updateRandomCountItemStyle calls
        // selectRandomCount again once scrolling goes idle.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }

        binding.randomTab.run {
            randomCountList.stopScroll()
            // This removes every scroll listener, randomCountScrollListener included, so the
            // scroll started here cannot call updateRandomCountItemStyle through it.
            randomCountList.clearOnScrollListeners()
            randomCountList.post(CenterScrollRunnable(this@MySpaceInviteFragment, index, 1))
            randomCountList.postDelayed(MySpaceInviteRunnable(this@MySpaceInviteFragment, 0), 300L)
        }
    }

    /**
     * Takes a 0-based adapter index. Index 4, for example, shows "5" in both labels and sets
     * randomCount to 5.
     */
    fun selectRandomCount(index: Int) {
        val text = (index + 1).toString()
        LogUtil.logDebug(TAG, "onRandomCountSelected index[$text] text[$text]")
        binding.randomTab.run {
            centerText.text = text
            randomCountText.text = text
        }
        randomCount = index + 1

        scrollRandomCountCenter(index)
    }

    /**
     * Finds the item sitting under centerText among the visible children and selects it; when none
     * fits, the selection stays unchanged.
     */
    fun updateRandomCountItemStyle() {
        val firstChild = binding.randomTab.randomCountList.getChildAt(0)
        val first = binding.randomTab.randomCountList.getChildAdapterPosition(firstChild)
        val lastChild = binding.randomTab.randomCountList.getChildAt(binding.randomTab.randomCountList.childCount - 1)
        val last = binding.randomTab.randomCountList.getChildAdapterPosition(lastChild)
        var centerIndex = -1

        LogUtil.logDebug(TAG, "changeRandomCountItemStyle first[$first] last[$last]")

        // 가운데 표시 영역 안에 들어온 항목을 찾는다
        for (index in first..last) {
            // The cast assumes every visible position has a MyViewHolder from
            // MySpaceInviteRandomCountAdapter.
            val viewHolder = binding.randomTab.randomCountList.findViewHolderForAdapterPosition(index) as MySpaceInviteRandomCountAdapter.MyViewHolder

            val parentRange = Rect()
            val childRange = Rect()
            viewHolder.itemView.getGlobalVisibleRect(parentRange)
            binding.randomTab.centerText.getGlobalVisibleRect(childRange)

            // Each item's bounds shrink by 12dp on every side, so an item counts as centred once
            // its inner area lies fully inside centerText's bounds.
            val inset = DisplayUtil.dpToPx(requireContext(), 12)

            parentRange.top += inset
            parentRange.left += inset
            parentRange.bottom -= inset
            parentRange.right -= inset

            // When several items fit, the last one in the loop wins.
            if (childRange.contains(parentRange)) {
                centerIndex = index
            }
        }

        if (0 <= centerIndex) {
            selectRandomCount(centerIndex)
        }
    }

    /**
     * A horizontal layout manager whose smooth scroll stops the target item at a fixed centre
     * point instead of the nearest edge.
     */
    class RandomCountLayoutManager(
        val context: Context,
        orientation: Int
    ) : LinearLayoutManager(context, orientation, false) {

        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    return this@RandomCountLayoutManager.computeScrollVectorForPosition(targetPosition)
                }

                override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
                    val containerWidth = DisplayUtil.dpToPx(context, 292)
                    val itemWidth = DisplayUtil.dpToPx(context, 38)
                    val itemSpace = DisplayUtil.dpToPx(context, 12)
                    // The target offset is half the 292dp container minus half the 38dp item plus
                    // half the 12dp gap. At a 1:1 dp-to-px ratio that is 146 - 19 + 6 = 133 px.
                    val viewStart = containerWidth / 2 - itemWidth / 2 + itemSpace / 2

                    // The scroll aligns the item to the end, as LinearSmoothScroller's SNAP_TO_END
                    // value 1 does, and the 133dp offset then moves it to the centre slot.
                    return super.calculateDxToMakeVisible(view, 1) - viewStart
                }

                // Sets the time per pixel to 300 divided by the screen dpi. At 160 dpi that is
                // 1.875 ms per pixel, so a scroll of 100 px takes about 188 ms.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return 300f / displayMetrics.densityDpi.toFloat()
                }
            }
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Implemented by followItemListener and passed to MySpaceInviteFollowAdapter for the invite
     * and profile taps on each follower row.
     */
    interface FollowItemCallback {
        fun onInviteClick(followInfo: MySpaceInviteFollowItem)
        fun onProfileClick(followInfo: MySpaceInviteFollowItem)
    }

    /**
     * Implemented by alarmItemListener and passed to InvitationListAdapter. The profile tap may
     * deliver null, and the message tap takes no argument.
     */
    interface AlarmItemCallback {
        fun onProfileClick(info: AlarmIconInfo?)
        fun onMessageClick()
    }
}
