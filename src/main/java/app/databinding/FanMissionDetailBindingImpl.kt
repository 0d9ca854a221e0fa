/*
 * Binds a fan mission detail screen. Two setters store the mission and the view model, each marks
 * a dirty bit and asks for a rebind, and executeBindings later reads and clears those bits under a
 * lock to decide which views to refresh. Bit 0x1 stands for the mission, 0x2 for the view model
 * and 0x4 for a full refresh from invalidateAll. Taps on the share icon and the participate button
 * arrive through SourcedClickListener instances as source ids 1 and 2, and onSourcedClick turns
 * them into view model events. No observable fields are watched, so only the setters and
 * invalidateAll schedule binding work.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.callback2.SourcedClickListener
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.kpop.FanMissionDetailInfo
import com.skt.jumpvr.model.dataset.response.kpop.Space
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.viewmodel.KpopHotelMissionDetailViewModel
import resources.ContextDrawables

/**
 * Each constructor argument casts one slot of the mapped view array. The slot numbers must match
 * the layout's binding indexes and sViewsWithIds, or the casts fail during construction.
 */
class FanMissionDetailBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : KpopHotelMissionDetailBinding(bindingComponent, root, 0, bindings[13] as TextView, bindings[2] as ImageView, bindings[1] as ImageView, bindings[12] as ImageView, bindings[10] as ConstraintLayout, bindings[23] as ConstraintLayout, bindings[16] as ConstraintLayout, bindings[19] as ConstraintLayout, bindings[15] as ConstraintLayout, bindings[17] as ConstraintLayout, bindings[0] as ConstraintLayout, bindings[21] as RecyclerView, bindings[4] as TextView, bindings[14] as NestedScrollView, bindings[18] as TextView, bindings[11] as TextView, bindings[22] as TextView, bindings[3] as TextView, bindings[6] as TextView, bindings[5] as TextView, bindings[20] as TextView, bindings[7] as TextView, bindings[9] as TextView, bindings[8] as ProgressBar),
    SourcedClickListener.ClickHandler {
    /**
     * Starts with every bit set, and the init block then replaces it with 0x4 through
     * invalidateAll. Every read and write of it happens inside synchronized(this).
     */
    var mDirtyFlags: Long = -1
    /**
     * Carries source id 2 and is attached to btnParticipate, while mCallback1 (id 1) goes to
     * ivShare. Both are attached only on a full refresh (bit 0x4).
     */
    val mCallback2: View.OnClickListener
    val mCallback1: View.OnClickListener

    // The views are mapped once and shared by the superclass and this binding.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds))

    /**
     * Stores the mission before setting bit 0x1, so the rebind that requestRebind schedules sees
     * the new value.
     */
    override fun setMissionDetailInfo(missionDetailInfo: FanMissionDetailInfo?) {
        this.mMissionDetailInfo = missionDetailInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(100)
        super.requestRebind()
    }

    /**
     * Bit 0x2 makes executeBindings recompute the joinable state and the percent text, because
     * both are computed only while the view model is non-null.
     */
    override fun setViewModel(viewModel: KpopHotelMissionDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(650)
        super.requestRebind()
    }

    // missionDetailInfo
    // viewModel.fanMissionEvent
    // viewModel
    // viewModel.detailEvent
    // viewModel.unitEvent
    // viewModel
    override fun onSourcedClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                // Read at tap time, so the share carries whichever mission was bound last.
                val missionDetailInfo: FanMissionDetailInfo? = this.mMissionDetailInfo
                mViewModel?.apply {
                    // The share needs the bound mission; a share tap before it is set throws.
                    if (!DeviceUtil.isDoubleClickDefault())
                        postEvent(fanMissionEvent, missionDetailInfo!!)
                }
            }
            2 -> {
                // Nothing happens unless both the view model and the mission are set.
                val missionDetailInfo: FanMissionDetailInfo? = this.mMissionDetailInfo
                mViewModel?.apply {
                    missionDetailInfo?.apply {
                        if (!DeviceUtil.isDoubleClickDefault())
                            // Participating only acts in status "2"; a carried-out mission gets the
                            // unit event (a notice), otherwise the detail event opens the mission.
                            if ("2" == missionDetailInfo.fanMissionStatus) {
                                if (missionDetailInfo.isCarryout) {
                                    postEvent(unitEvent)
                                } else {
                                    postEvent(detailEvent, missionDetailInfo)
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a setter call during this pass
     * sets fresh bits and triggers another pass instead of being lost. Bit 0x5 (mission or full
     * refresh) rebinds the texts, images and progress bar. Bit 0x7 (any change) restyles the
     * participate button and rebinds the percent text. Bit 0x4 alone attaches the click listeners.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        var isCarryout = false
        var guideText: String? = null
        var fanMissionDesc: String? = null
        var fanMissionImgUrl: String? = null
        var artistGrpName: String? = null
        var fanMissionStatus: String? = null
        var spaceInfo: Space? = null
        var fanMissionName: String? = null
        var missionCompint = 0
        var missionTotint = 0
        var brandNamevalue: String? = null
        var percentText: String? = null
        var drawableBtnsevalue: Drawable? = null
        var missionProgvalue: String? = null
        var missionProgAmountvalue: String? = null
        var progress = false
        var tvColorvalue = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val missionDetailInfo: FanMissionDetailInfo? = this.mMissionDetailInfo
        val viewModel: KpopHotelMissionDetailViewModel? = this.mViewModel
        // True when the guide text is non-empty, and it drives the visibility of layoutEventGuide.
        var drawableBtnsevalueJavaLangObjectNull = false

        if (dirtyFlags and 0x7L != 0L) {
            if (dirtyFlags and 0x5L != 0L) {
                // With no mission these stay null or false, so the texts clear and the guide
                // layout hides.
                if (missionDetailInfo != null) {
                    guideText = missionDetailInfo.guideText
                    fanMissionDesc = missionDetailInfo.fanMissionDesc
                    fanMissionImgUrl = missionDetailInfo.fanMissionImgUrl

                    isCarryout = missionDetailInfo.isCarryout
                    artistGrpName = missionDetailInfo.artistGrpName
                    fanMissionStatus = missionDetailInfo.fanMissionStatus
                    spaceInfo = missionDetailInfo.spaceInfo
                    fanMissionName = missionDetailInfo.fanMissionName
                }
                drawableBtnsevalueJavaLangObjectNull = !TextUtils.isEmpty(guideText)
                // Both status texts come from the raw status, null included, and the button text
                // also depends on whether the mission was carried out.
                missionProgvalue = TimeUtil.getStatusText(fanMissionStatus)
                missionProgAmountvalue = TimeUtil.getCarryoutStatusText(fanMissionStatus, isCarryout)
            }
            // The counts are read on any dirty bit, because the percent text below needs them even
            // when only the view model changed.
            if (missionDetailInfo != null) {
                missionCompint = missionDetailInfo.progressAchieveCount
                missionTotint = missionDetailInfo.achieveGoal
            }

            // A mission in status "2" that is not carried out yet can still be joined.
            if (viewModel != null && missionDetailInfo != null)
                progress = missionDetailInfo.fanMissionStatus == "2" && !missionDetailInfo.isCarryout

            if (dirtyFlags and 0x5L != 0L) {
                // Example: 1200 done of 5000 gives formatNumber(1200) + "/" + formatNumber(5000).
                brandNamevalue = TimeUtil.formatNumber(missionCompint) + "/" + TimeUtil.formatNumber(missionTotint)
            }
            if (viewModel != null) {
                // The float result is truncated toward zero. For example, 7 of 8 gives 0.875 * 100
                // = 87.5, shown as "87%".
                percentText = "${(missionCompint.toFloat() / missionTotint * 100).toInt()}%"
            }
            // A joinable mission gets one background drawable and every other case gets the other.
            // The text color below follows the same choice.
            if (progress) {
                drawableBtnsevalue = ContextDrawables.getDrawable(btnParticipate.context, 2131231857)
            } else
                drawableBtnsevalue = ContextDrawables.getDrawable(btnParticipate.context, 2131231856)


            if (progress) {
                tvColorvalue = ViewDataBinding.getColorFromResource(btnParticipate, 2131099937)
            } else
                tvColorvalue = ViewDataBinding.getColorFromResource(btnParticipate, 2131099936)

        }

        if (dirtyFlags and 0x7L != 0L) {
            // Applied on any dirty bit, so a view model change alone restyles the button while its
            // text stays as last bound under bit 0x5.
            btnParticipate.background = drawableBtnsevalue
            btnParticipate.setTextColor(tvColorvalue)
            TextBindingAdapter.setText(tvProgressDetailPercent, percentText)
        }


        // The listeners read the mission and view model at tap time, so later setter calls need no
        // reattachment.
        if (dirtyFlags and 0x4L != 0L) {
            btnParticipate.setOnClickListener(mCallback2)
            ivShare.setOnClickListener(mCallback1)
        }
        if (dirtyFlags and 0x5L != 0L) {
            TextBindingAdapter.setText(btnParticipate, missionProgAmountvalue)


            // Each image passes the same drawable in both drawable arguments, with the size taken
            // from a dimension resource specific to that view.
            ViewBindingUtils.loadRoundedImage(ivGroupProfileThumbnail, spaceInfo?.profileImageUrl,
                    ivGroupProfileThumbnail.resources.getDimension(2131165306),
                    ContextDrawables.getDrawable(ivGroupProfileThumbnail.context, 2131231382),
                    ContextDrawables.getDrawable(ivGroupProfileThumbnail.context, 2131231382), false)

            ViewBindingUtils.loadRoundedImage(ivGroupThumbnail, fanMissionImgUrl,
                    ivGroupThumbnail.resources.getDimension(2131165295),
                    ContextDrawables.getDrawable(ivGroupThumbnail.context, 2131231382),
                    ContextDrawables.getDrawable(ivGroupThumbnail.context, 2131231382), false)

            ViewBindingUtils.setVisible(layoutEventGuide, drawableBtnsevalueJavaLangObjectNull)
            TextBindingAdapter.setText(progressStatusName, missionProgvalue)
            TextBindingAdapter.bindText(tvEventGuideDesc, guideText)
            TextBindingAdapter.setText(tvGroupName, artistGrpName)
            TextBindingAdapter.setText(tvMissionDescription, fanMissionDesc)
            TextBindingAdapter.setText(tvMissionTitle, fanMissionName)
            TextBindingAdapter.setText(tvProgressDetail, brandNamevalue)
            // The max is set before the progress so the new value is checked against the new
            // maximum, because ProgressBar caps progress at max.
            viewTaskProgress.max = missionTotint
            viewTaskProgress.progress = missionCompint
        }
    }

    /**
     * Reports pending work while any dirty bit is still set, which is between a setter call and
     * the next executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the bits rather than ORing them, because 0x4 alone already passes every bit test in
     * executeBindings (0x7, 0x5 and 0x4).
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps the ids of views that have no binding expressions to their slots in the mapped
         * array. For example, mission_deatil goes to slot 21, which the constructor casts to
         * RecyclerView.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.iv_band_status_icon, 14)
            sViewsWithIds.put(R.id.mainLayout, 15)
            sViewsWithIds.put(R.id.layout_banner, 16)
            sViewsWithIds.put(R.id.layout_progressbar, 17)
            sViewsWithIds.put(R.id.progress_status_name, 18)
            sViewsWithIds.put(R.id.progress_container, 19)
            sViewsWithIds.put(R.id.tv_progress_detail, 20)
            sViewsWithIds.put(R.id.mission_deatil, 21)
            sViewsWithIds.put(R.id.tv_progress_detail_percent, 22)
            sViewsWithIds.put(R.id.layout_invite_lyrics, 23)
        }
    }

    /**
     * Runs after the superclass has filled the view fields. Clearing the tags removes the layout's
     * binding markers from the bound views, and invalidateAll at the end schedules the first full
     * pass.
     */
    init {
        mCallback2 = SourcedClickListener(this, 2)
        mCallback1 = SourcedClickListener(this, 1)
        btnParticipate.setTag(null)
        ivGroupProfileThumbnail.setTag(null)
        ivGroupThumbnail.setTag(null)
        ivShare.setTag(null)
        layoutEventGuide.setTag(null)
        mainLayout.setTag(null)
        progressStatusName.setTag(null)
        tvEventGuideDesc.setTag(null)
        tvGroupName.setTag(null)
        tvMissionDescription.setTag(null)
        tvMissionTitle.setTag(null)
        tvProgressDetail.setTag(null)
        tvProgressDetailPercent.setTag(null)
        viewTaskProgress.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
