/*
 * Binds one fan-mission list row. Three setters store the mission, its row position and the home
 * view model; each one marks a dirty bit and asks for a rebind. executeBindings later reads and
 * clears those bits under the instance lock and writes only the views whose inputs changed. The
 * mission supplies the texts, the reward image, the progress numbers and the button styling, while
 * the position and view model decide the show-more/fold footer. Clicks on the row, the go button
 * and the footer come back through onSourcedClick with ids 1, 2 and 3, and the listeners are
 * attached only on a full invalidation, which the constructor triggers.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import app.callback2.SourcedClickListener
import com.skt.jumpvr.model.dataset.response.kpop.FanMission
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.sendEvent
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel

/**
 * The binding is also the click handler for its own SourcedClickListener instances, so one method
 * serves all three clickable views.
 */
open class KpopFanMissionItemBinding : ItemKpopMissionBinding, SourcedClickListener.ClickHandler {

    /**
     * Collects the row's 18 views into an array; the views whose ids are listed in sViewsWithIds
     * land at indexes 12 to 17.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds))

    /**
     * Hands the mapped views to the parent by index, so the order of the casts must match the
     * parent constructor's parameters; index 0 is the row's root layout and index 9 is kept here
     * as mItemLayout.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 0,
        bindings[7] as Button?, bindings[10] as TextView?, bindings[1] as ConstraintLayout?,
        bindings[11] as ImageView?, bindings[2] as ImageView?, bindings[16] as ImageView?, bindings[13] as ConstraintLayout?,
        bindings[15] as ConstraintLayout?, bindings[12] as ConstraintLayout?, bindings[4] as TextView?, bindings[3] as TextView?,
        bindings[8] as TextView?, bindings[5] as TextView?, bindings[6] as TextView?, bindings[17] as View?, bindings[14] as ProgressBar?
    ) {
        // Clears the tags left on bound views by the mapping step.
        this.btnGo.setTag(null)
        this.btnListMore.setTag(null)
        this.clRoot.setTag(null)
        this.ivListMore.setTag(null)
        this.ivMissionIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.mItemLayout = bindings[9] as ConstraintLayout
        mItemLayout.setTag(null)
        this.missionAwardName.setTag(null)
        this.missionName.setTag(null)
        this.progressStatusName.setTag(null)
        this.tvProgressDetail.setTag(null)
        this.tvProgressDetailPercent.setTag(null)
        // Registers this binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback1 = SourcedClickListener(this, 1)
        // The ids 1, 2 and 3 are the sourceId values that onSourcedClick switches on;
        // executeBindings attaches them to the root row, the go button and the footer.
        mCallback2 = SourcedClickListener(this, 2)
        mCallback3 = SourcedClickListener(this, 3)
        // Sets only the full-invalidation bit and schedules the first binding pass, which is also
        // the pass that attaches the click listeners.
        invalidateAll()
    }

    /**
     * Bit 0x1 marks the mission as changed; executeBindings tests it through the masks 0x9, 0xd
     * and 0xf.
     */
    override fun setFanMission(entity: FanMission?) {
        this.mFanMission = entity
        // The flags are shared with executeBindings, so they are only changed under the instance
        // lock.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(100)
        requestRebind()
    }

    /**
     * Bit 0x2 marks the row position, which feeds only the footer (mask 0xe).
     */
    override fun setProgressValue(position: Int?) {
        this.mProgressValue = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(438)
        requestRebind()
    }

    /**
     * Bit 0x4 marks the view model, which feeds both the go-button styling (0xd) and the footer
     * (0xe).
     */
    override fun setViewModel(viewModel: KpopHotelHomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(650)
        requestRebind()
    }

    /**
     * Routes a click by the id the listener was built with: 1 is the whole row, 2 the go button
     * and 3 the footer. Each branch does nothing when no view model is set, and once one is set it
     * expects the position and mission to be set too.
     */
    final override fun onSourcedClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val progressValue = mProgressValue
                val fanMission = mFanMission
                val viewModel = mViewModel
                if (viewModel != null) {
                    val position: Int = progressValue!!
                    val mission = fanMission!!
                    // Clicks that DeviceUtil treats as a double click are dropped.
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        // Status "1" shows the not-started notice; any other status opens the
                        // mission together with its position.
                        if (mission.fanMissionStatus == "1") {
                            sendEvent(viewModel.missionNotStartedEvent)
                        } else {
                            sendEvent(viewModel.fanMissionClickedEvent, Pair(position, mission))
                        }
                    }
                }
            }
            2 -> {
                val progressValue = mProgressValue
                val fanMission = mFanMission
                val viewModel = mViewModel
                if (viewModel != null) {
                    val position: Int = progressValue!!
                    val mission = fanMission!!
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        val fanMissionStatus = mission.fanMissionStatus
                        // Only status "2" can be started, and only if not yet carried out,
                        // otherwise a separate notice is sent; statuses other than "1" and "2" are
                        // ignored.
                        if (fanMissionStatus == "2") {
                            if (mission.isCarryout) {
                                sendEvent(viewModel.alreadyCarriedOutEvent)
                            } else {
                                sendEvent(viewModel.eventFanMissionGoClick, Pair(position, mission))
                            }
                        } else if (fanMissionStatus == "1") {
                            sendEvent(viewModel.missionNotStartedEvent)
                        }
                    }
                }
            }
            3 -> {
                val progressValue = mProgressValue
                val fanMission = mFanMission
                val viewModel = mViewModel
                if (viewModel != null) {
                    val position: Int = progressValue!!
                    // Position is zero-based, so with position 4 and totalCount 5 this row is the
                    // last one and the queue is refilled; otherwise the mission is passed to
                    // addFanMission.
                    if (viewModel.totalCount != position + 1) {
                        viewModel.addFanMission(fanMission)
                    } else {
                        viewModel.refillFanMissionQueue()
                    }
                }
            }
        }
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a setter called during the pass
     * schedules a new pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val fanMission = mFanMission
        val progressValue = mProgressValue
        val viewModel = mViewModel

        var progressAchieveCount = 0
        var achieveGoal = 0
        var mainRewardName: String? = null
        var mainRewardImgUrl: String? = null
        var fanMissionName: String? = null
        var statusText: String? = null
        var carryoutStatusText: String? = null
        var statusEqualsOne = false
        var rewardNameVisible = false
        var percentVisible = false
        // Mask 0xd means the mission, the view model or everything changed; the progress counts
        // are needed for the percent and the detail text.
        if ((dirtyFlags and 0xdL) != 0L) {
            if (fanMission != null) {
                progressAchieveCount = fanMission.progressAchieveCount
                achieveGoal = fanMission.achieveGoal
            }
            // Mask 0x9 means the mission or everything changed; only then are the texts and the
            // status derived from the mission.
            if ((dirtyFlags and 0x9L) != 0L) {
                var carryout = false
                var fanMissionStatus: String? = null
                if (fanMission != null) {
                    mainRewardName = fanMission.mainRewardName
                    mainRewardImgUrl = fanMission.mainRewardImgUrl
                    carryout = fanMission.isCarryout
                    fanMissionStatus = fanMission.fanMissionStatus
                    fanMissionName = fanMission.fanMissionName
                }
                val rewardNameEmpty = TextUtils.isEmpty(mainRewardName)
                statusText = TimeUtil.getStatusText(fanMissionStatus)
                statusEqualsOne = "1" == fanMissionStatus
                carryoutStatusText = TimeUtil.getCarryoutStatusText(fanMissionStatus, carryout)
                // Records the status choice as bit 0x800 (status "1") or 0x400 (any other status),
                // so the detail text below can be picked without rereading the mission.
                dirtyFlags = dirtyFlags or if (statusEqualsOne) 0x800L else 0x400L
                rewardNameVisible = !rewardNameEmpty
                percentVisible = !statusEqualsOne
            }
        }

        var positionValue = 0
        // A null position unboxes to 0.
        if ((dirtyFlags and 0xeL) != 0L) {
            positionValue = ViewDataBinding.safeUnbox(progressValue)
        }

        var listMoreText: String? = null
        var listMoreDrawable: Drawable? = null
        var itemLayoutVisible = false
        var goTextColor = 0
        var percentText: String? = null
        var goBackground: Drawable? = null
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xeL) != 0L) {
                var isLastShown = false
                if (viewModel != null) {
                    // Turns the zero-based position into the number of rows shown so far: position
                    // 4 with totalCount 5 gives 5, which marks the last row.
                    positionValue++
                    isLastShown = viewModel.totalCount == positionValue
                    // The footer appears only under the last loaded mission, and only when more
                    // than two missions exist in total.
                    itemLayoutVisible = positionValue == viewModel.fanMissionList.value!!.size && viewModel.totalCount > 2
                }
                val canShowMore = !isLastShown
                dirtyFlags = if (canShowMore) {
                    dirtyFlags or 0x80L or 0x2000L
                } else {
                    dirtyFlags or 0x40L or 0x1000L
                }
                // Shows the expand text and icon while rows remain, and the fold text and icon
                // once the last row is shown.
                listMoreText = this.btnListMore.getResources().getString(if (canShowMore) R.string.space_explain_more else R.string.profile_explain_fold)
                listMoreDrawable = AppCompatResources.getDrawable(this.ivListMore.getContext(), if (canShowMore) 2131232002 else 2131232005)
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                // the go button is active for an open mission that has not been carried out yet
                var goActive = false
                if (viewModel != null) {
                    // The percent text is only built when a view model is set and is truncated to
                    // an integer; for example, 1 of 4 achieved gives 0.25 * 100 = 25%.
                    goActive = fanMission!!.fanMissionStatus == "2" && !fanMission.isCarryout
                    percentText = "${(progressAchieveCount.toFloat() / achieveGoal * 100).toInt()}%"
                }
                dirtyFlags = if (goActive) {
                    dirtyFlags or 0x20L or 0x200L
                } else {
                    dirtyFlags or 0x10L or 0x100L
                }
                // The color and background follow goActive, so without a view model the button is
                // styled inactive.
                goTextColor = getColorFromResource(this.btnGo, if (goActive) 2131099763 else 2131099758)
                goBackground = AppCompatResources.getDrawable(this.btnGo.getContext(), if (goActive) R.drawable.kpop_hotel_mission_button_enable else R.drawable.kpop_hotel_mission_button_disable)
            }
        }

        var progressDetailText: String? = null
        // For statuses other than "1", the detail shows achieved/goal, for example 3/10.
        if ((dirtyFlags and 0x400L) != 0L) {
            progressDetailText = "$progressAchieveCount/$achieveGoal"
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            // Status "1" replaces the counts with the coming-soon text.
            if (statusEqualsOne) {
                progressDetailText = this.tvProgressDetail.getResources().getString(R.string.kpop_hotel_fan_mission_comming_soon)
            }
        } else {
            progressDetailText = null
        }

        // batch finished
        if ((dirtyFlags and 0xdL) != 0L) {
            // Views are written only for the groups whose inputs changed; mask 0xd covers the
            // go-button style and the percent label.
            this.btnGo.setBackground(goBackground)
            this.btnGo.setTextColor(goTextColor)
            TextViewBindingAdapter.setText(this.tvProgressDetailPercent, percentText)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.btnGo, carryoutStatusText)
            ViewBindingUtils.loadRoundedImage(this.ivMissionIcon, mainRewardImgUrl,
                    this.ivMissionIcon.getResources().getDimension(2131165295),
                    AppCompatResources.getDrawable(this.ivMissionIcon.getContext(), 2131231382),
                    AppCompatResources.getDrawable(this.ivMissionIcon.getContext(), 2131231382), false)
            TextViewBindingAdapter.setText(this.missionAwardName, mainRewardName)
            // The award name is hidden when it is null or empty.
            ViewBindingUtils.setVisible(this.missionAwardName, rewardNameVisible)
            TextViewBindingAdapter.setText(this.missionName, fanMissionName)
            TextViewBindingAdapter.setText(this.progressStatusName, statusText)
            TextViewBindingAdapter.setText(this.tvProgressDetail, progressDetailText)
            // The percent label is hidden for status "1", to match the coming-soon detail text.
            ViewBindingUtils.setVisible(this.tvProgressDetailPercent, percentVisible)
        }
        // The listeners depend on no bound value, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.btnGo.setOnClickListener(mCallback2)
            this.clRoot.setOnClickListener(mCallback1)
            this.mItemLayout.setOnClickListener(mCallback3)
        }
        // The footer text, icon and visibility are refreshed when the position, the view model or
        // everything changed.
        if ((dirtyFlags and 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.btnListMore, listMoreText)
            this.ivListMore.setBackground(listMoreDrawable)
            ViewBindingUtils.setVisible(this.mItemLayout, itemLayoutVisible)
        }
    }

    /**
     * True while any setter or invalidateAll has run since the last executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with the full-invalidation bit, which the masks 0x9, 0xd, 0xe and 0xf all
     * include, so the next pass rewrites every view and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * No observable fields are bound, so a field change never forces a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x8.
     */
    @JvmField
    var mDirtyFlags = -1L
    /**
     * The footer row, taken from binding index 9; executeBindings shows it only under the last
     * loaded row.
     */
    @JvmField
    val mItemLayout: ConstraintLayout
    @JvmField
    val mCallback1: View.OnClickListener
    @JvmField
    val mCallback2: View.OnClickListener
    @JvmField
    val mCallback3: View.OnClickListener

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps view ids to binding indexes 12 to 17, so mapBindings places those views in the
         * array the constructor reads.
         */
        init {
            sViewsWithIds.put(2131363381, 12)
            sViewsWithIds.put(2131363379, 13)
            sViewsWithIds.put(2131365368, 14)
            sViewsWithIds.put(2131363380, 15)
            sViewsWithIds.put(2131363235, 16)
            sViewsWithIds.put(2131365312, 17)
        }
    }
}
