/*
 * Shows a non-blocking dialog with a horizontally scrolling, paged list of recommended spaces,
 * plus buttons to close it or to enter the user's own space. onCreateView takes the
 * activity-scoped MySpaceTodayViewModel, and onViewCreated sets up the list, observes
 * todayInfoList and collects a paging flow from RecommendSpaceRepository into the adapter.
 * Selection state lives on the TodayInfo items in todayInfoList, which todayClickListener changes
 * before asking the adapter to redraw. Both listeners enter a space through the activity's
 * landLink showEnterDialog, whose first callback dismisses this dialog when it receives true.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SpaceRecommendDialogBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.adapter.RecommendSpaceAdapter
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceToday
import com.skt.jumpvr.repository.RecommendSpaceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.MySpaceTodayViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RecommendSpaceDialogFragment : AppCompatDialogFragment() {
    companion object {
        val TAG = RecommendSpaceDialogFragment::class.java.simpleName
    }

    lateinit var binding: SpaceRecommendDialogBinding
    lateinit var viewModel: MySpaceTodayViewModel
    /**
     * Stays null until onViewCreated builds it, and every use goes through a safe call, so a list
     * refresh requested before then does nothing.
     */
    var adapter: RecommendSpaceAdapter? = null
    /**
     * Holds the running paging collection so that a later onViewCreated cancels the old one before
     * it launches a new one.
     */
    var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style has to be set before onCreateDialog builds the dialog
        // for the theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.Theme_JumpService_MY_JED)
        dialog?.window?.apply {
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // let touches outside pass through, without dimming, and draw under the cutout
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            // The cutout mode field exists only from API 28, so older releases skip it and keep
            // the default cutout handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to requireActivity() shares one view model with the host activity, so
        // todayInfoList outlives this dialog and may still hold the list from an earlier showing.
        viewModel = ViewModelProvider(requireActivity()).get(MySpaceTodayViewModel::class.java)
        // Inflates with no parent and without attaching, because the returned root becomes the
        // dialog's content view.
        binding = DataBindingUtil.inflate<SpaceRecommendDialogBinding>(inflater, R.layout.fragment_recommend_space, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_LOUNGE_BALL_OTHERSPACE", null)
        LogUtil.logDebug(TAG, "initView")
        binding.callback = clickListener
        // Guest users get showEmpty set to true, so the layout can show its empty state for them.
        binding.showEmpty = UserRepository.getInstance(requireContext()).isGuestUser()
        binding.spaceRecommendList.setLayoutManager(
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        )
        ViewUtil.clearItemDecorations(binding.spaceRecommendList)
        binding.spaceRecommendList.addItemDecoration(SpacingItemDecoration())
        // With no item animator, selection changes redraw at once instead of cross-fading.
        binding.spaceRecommendList.setItemAnimator(null)
        adapter = RecommendSpaceAdapter(todayClickListener)
        binding.spaceRecommendList.setAdapter(adapter)

        LogUtil.logDebug(TAG, "initData")
        // Clears any list left from an earlier showing; because postValue is applied later on the
        // main thread and the observer ignores null, nothing is redrawn until new data arrives.
        viewModel.todayInfoList.postValue(null)
        viewModel.todayInfoList.observe(viewLifecycleOwner, Observer { recommendList ->
            LogUtil.logDebug(TAG, "recommendList observe size[${recommendList?.size}][$recommendList]")
            // Decoration offsets are recomputed in a posted step so that they run after the
            // adapter change has been laid out, since the first and last item spacing depends on
            // the item count.
            if (!recommendList.isNullOrEmpty()) {
                adapter?.notifyDataSetChanged()
                binding.spaceRecommendList.post {
                    binding.spaceRecommendList.invalidateItemDecorations()
                }
            }
        })

        LogUtil.logDebug(TAG, "requestTodayList")
        loadJob?.cancel()
        // lifecycleScope follows the fragment rather than its view, and cachedIn keeps the paging
        // cache in the view model's scope.
        loadJob = lifecycleScope.launch {
            RecommendSpaceRepository.getInstance().getTodayList(requireContext(), viewModel)
                .cachedIn(viewModel.viewModelScope)
                .catch {
                    // catch logs the error and ends the flow without rethrowing, so a failed load
                    // leaves the list unchanged.
                    LogUtil.logDebug(TAG, "requestTodayList error[$it]")
                }
                .collectLatest { pagingData ->
                    LogUtil.logDebug(TAG, "requestTodayList success[$pagingData]")
                    // collectLatest cancels a submitData that is still suspended when a newer
                    // PagingData arrives.
                    adapter?.submitData(pagingData)
                }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        LogUtil.logDebug(TAG, "show")
        try {
            // super.show commits a transaction, which throws if the manager has already saved its
            // state; the fallback adds the fragment with commitAllowingStateLoss so the dialog
            // still appears, but it may not be restored after a state restore.
            super.show(manager, tag)
        } catch (e: Exception) {
            LogUtil.logDebug(TAG, "show exception[$e]")
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }


    /**
     * Returns early whenever DeviceUtil.isDoubleClickDefault() reports true, before any logging or
     * analytics.
     */
    val clickListener = ClickListener { v: View ->
        if (DeviceUtil.isDoubleClickDefault()) return@ClickListener
        LogUtil.logDebug(TAG, "click[$v]")
        when (v.id) {
            R.id.button_close, R.id.dim_background -> {
                LogUtil.logDebug(TAG, "팝업 닫기")
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_LOUNGE_GIANTBALL_OTHERSPACE_CANCEL", null)
                dismiss()
            }
            R.id.button_go_space -> {
                LogUtil.logDebug(TAG, "나의 이프홈 가기")
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_LOUNGE_GIANTBALL_OTHERSPACE_GOSPACE", null)
                // For a guest, this asks the main activity's current fragment to request login,
                // but only when that fragment is a MeetupRoomFragment; otherwise the tap does
                // nothing.
                if (UserRepository.getInstance(requireContext()).isGuestUser()) {
                    (requireActivity() as? MainActivity)?.currentFragment?.let {
                        (it as? MeetupRoomFragment)?.requestLogin()
                    }
                } else {
                    val contextToUserIndex = UserRepository.getInstance(requireContext()).getMyUserIndex()
                    // If no user record matches the user's own index, no entry dialog is shown.
                    UserRepository.getInstance(requireContext()).findUserByConnectUid(contextToUserIndex)?.let {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_ENTERMYSPACE_POPUP", null)
                        (requireActivity() as? BaseActivity)?.let { activity ->
                            activity.landLink?.apply {
                                // The first callback dismisses this dialog when it gets true; the
                                // second only records a yes or no analytics event.
                                showEnterDialog(
                                    false,
                                    contextToUserIndex,
                                    it.userNickname,
                                    getString(R.string.recommend_space_confirm_popup_my),
                                    { if (it) dismiss()},
                                    {
                                        if (it) AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_ENTERMYSPACE_POPUP_YES", null)
                                        else AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_ENTERMYSPACE_POPUP_NO", null)
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A fun interface, so a plain Kotlin lambda can serve as the data-binding click callback.
     */
    fun interface ClickListener {
        fun onClick(view: View)
    }

    val todayClickListener = TodayClickListener { info ->
        LogUtil.logDebug(TAG, "list click[$info]")
        // A null item is ignored, so no selection change or analytics event occurs.
        if (info == null) return@TodayClickListener

        val list = viewModel.todayInfoList.value
        // Selection is single-choice by userIdx; for example, in three items where a tap hits the
        // one at index 1 with userIdx 7, only that item is selected and notifyItemRangeChanged(0,
        // 3) redraws all three.
        list?.forEach { item -> item.isSelected = item.userIdx == info.userIdx }
        list?.let { adapter?.notifyItemRangeChanged(0, it.size) }

        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_LOUNGE_GIANTBALL_OTHERSPACE_SPACEBTN", null)
        // Tapping the user's own space uses the "my" confirm message, and any other space uses the
        // "other" message.
        if (UserRepository.getInstance(requireContext()).getMyUserIndex() == info.userIdx) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_ENTERMYSPACE_POPUP", null)
            (requireActivity() as? BaseActivity)?.let { activity ->
                activity.landLink?.apply {
                    showEnterDialog(
                        false,
                        info.userIdx,
                        info.userNickname,
                        getString(R.string.recommend_space_confirm_popup_my),
                        { if (it) dismiss()},
                        {
                            if (it) AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_ENTERMYSPACE_POPUP_YES", null)
                            else AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_ENTERMYSPACE_POPUP_NO", null)
                        },
                    )
                }
            }
        } else {
            (requireActivity() as? BaseActivity)?.let { activity ->
                activity.landLink?.apply {
                    showEnterDialog(
                        false,
                        info.userIdx,
                        info.userNickname,
                        getString(R.string.recommend_space_confirm_popup_other),
                        { if (it) dismiss()},
                        { confirmed ->
                            if (!confirmed) {
                                // Declining clears the selection on the tapped item and on any
                                // list entry with the same userIdx, and only those rows are
                                // refreshed.
                                info.isSelected = false
                                list?.forEachIndexed { index, item ->
                                    if (item.userIdx == info.userIdx) {
                                        item.isSelected = false
                                        adapter?.notifyItemChanged(index)
                                    }
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    fun interface TodayClickListener {
        fun onTodayClick(info: ResponseMySpaceToday.TodayInfo?)
    }

    /**
     * Items overlap their right-hand neighbour by 4dp, and the list ends get 10dp of padding; with
     * three items, position 0 gets left 10dp and right -4dp, position 1 gets 0 and -4dp, and
     * position 2 gets 0 and 10dp.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // The offsets are reset first, so a view without an adapter or a position keeps zero
            // spacing.
            outRect.set(0, 0, 0, 0)
            val adapter = parent.adapter ?: return
            val pos = parent.getChildAdapterPosition(view)
            // NO_POSITION occurs while a view is being removed or is not yet bound, so it gets no
            // spacing.
            if (pos == RecyclerView.NO_POSITION) return
            val joint = DisplayUtil.dpToPx(parent.context, 4)
            val horizontal = DisplayUtil.dpToPx(parent.context, 10)
            outRect.left = 0
            outRect.right = joint * -1
            // Because of the else-if, a single-item list counts as first: it gets the 10dp left
            // padding but keeps the -4dp right overlap.
            if (pos == 0) outRect.left = horizontal
            else if (pos == adapter.getItemCount() - 1) outRect.right = horizontal
        }
    }

}
