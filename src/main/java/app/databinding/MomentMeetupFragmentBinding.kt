/*
 * Binds a moment profile card to a Moment, several count and flag variables and a
 * MomentFragmentViewModel, and forwards the card's clicks to that view model. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, derives visibility and text, and touches only the views whose
 * input bits are set. The view model's isOwner LiveData is observed as local field 0, so its
 * changes arrive through onFieldChange as bit 1 and gate the owner-only guide, setting and action
 * views. Click listeners are created in init and attached on a full rebind (bit 0x2000), which
 * invalidateAll requests at the end of construction.
 */
package app.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.callback2.SourcedClickListener
import com.airbnb.lottie.LottieAnimationView
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.bindItemSpacing
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel
import resources.ContextDrawables
import adapters.TextBindingAdapter

/**
 * Receives the views found by mapBindings and passes 37 of them to the base binding by array slot;
 * the 1 reserves one observed local field, the isOwner LiveData. Slot numbers are fixed by the
 * layout and sViewsWithIds, so a layout change means rechecking every index here and in init.
 */
open class MomentMeetupFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProfileMomentTabItemBinding(
    bindingComponent, root, 1,
    bindings[43] as ImageView?, bindings[39] as ImageView?, bindings[1] as ImageView?, bindings[22] as ImageView?,
    bindings[14] as ImageView?, bindings[23] as ImageView?, bindings[15] as ImageView?, bindings[12] as LinearLayout?,
    bindings[28] as ImageButton?, bindings[4] as ImageView?, bindings[34] as ImageView?, bindings[11] as TextView?,
    bindings[37] as TextView?, bindings[27] as RecyclerView?, bindings[6] as RelativeLayout?,
    bindings[18] as RelativeLayout?, bindings[26] as RelativeLayout?, bindings[7] as RelativeLayout?,
    bindings[29] as LinearLayout?, bindings[2] as LottieAnimationView?, bindings[5] as EmojiTextView?,
    bindings[35] as LinearLayout?, bindings[8] as ConstraintLayout?, bindings[3] as TextView?,
    bindings[19] as RecyclerView?, bindings[10] as TextView?, bindings[36] as TextView?, bindings[32] as TextView?,
    bindings[40] as TextView?, bindings[44] as TextView?, bindings[31] as ConstraintLayout?,
    bindings[33] as TextView?, bindings[41] as TextView?, bindings[45] as TextView?,
    bindings[30] as ConstraintLayout?, bindings[42] as TextView?, bindings[38] as TextView?
), SourcedClickListener.ClickHandler {

    /**
     * Walks the view tree under root and collects 46 views into an array, by binding tag or by the
     * ids in sViewsWithIds, then delegates to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, sViewsWithIds)
    )

    // Pending change bits; bit 0x2000 marks a full rebind.
    var mDirtyFlags = -1L
    /**
     * Set to GONE when the viewer is not the owner and mHasOpenMeetup is true, otherwise VISIBLE.
     */
    val mMomentContainer: ConstraintLayout
    /**
     * Shown only to the owner when the reserve count stored by setLikeCount equals 1.
     */
    val mReserveLayout: ConstraintLayout
    /**
     * Clicking it calls postReserveMeetupNos through source id 4.
     */
    val mCardLayout: ConstraintLayout
    /**
     * GONE for a non-owner when mHasOpenMeetup or mIsLiked is true; see the divider step in
     * executeBindings.
     */
    val mDivider: View
    /**
     * GONE when the viewer is not the owner and mIsLiked is true.
     */
    val mSideLayout: ConstraintLayout
    /**
     * Shown only to the owner when the count stored by setReserveMeetupCount equals 1.
     */
    val mFooterLayout: ConstraintLayout
    /**
     * Clicking it calls postHotMeetupNos through source id 7.
     */
    val mActionLayout: ConstraintLayout
    /**
     * Visible only when both mHasOpenMeetup and mIsLiked are false.
     */
    val mSeparator: View
    /**
     * Click listeners built in init; the full-rebind block of executeBindings chooses which view
     * receives each one.
     */
    val mCallback1: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback3: View.OnClickListener
    val mCallback4: View.OnClickListener
    val mCallback5: View.OnClickListener
    val mCallback6: View.OnClickListener
    val mCallback7: View.OnClickListener

    /**
     * Clears the tag that mapBindings used to locate each view and stores this binding on the root
     * under the dataBinding id. It also creates the click listeners. invalidateAll runs last and
     * replaces the initial -1 in mDirtyFlags with the full-rebind bit 0x2000.
     */
    init {
        bgMomentHeader.setTag(null)
        btnGuideLastHotRoom.setTag(null)
        btnGuideReserveRoom.setTag(null)
        btnSettingLastPopularRoom.setTag(null)
        btnSettingReserveMeetup.setTag(null)
        contentLayout.setTag(null)
        contentShowSwitch.setTag(null)
        imgMomentEdit.setTag(null)
        lastPopularMeetupCount.setTag(null)
        lastPopularRoomList.setTag(null)
        layoutGuideMakeMeetup.setTag(null)
        layoutGuideMakeMeetup2.setTag(null)
        layoutGuideMakeMeetup3.setTag(null)
        layoutGuideNoMeetup.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        // These casts throw ClassCastException if the layout places a different view type in the
        // slot.
        mMomentContainer = bindings[13] as ConstraintLayout
        mMomentContainer.setTag(null)
        mReserveLayout = bindings[16] as ConstraintLayout
        mReserveLayout.setTag(null)
        mCardLayout = bindings[17] as ConstraintLayout
        mCardLayout.setTag(null)
        mDivider = bindings[20] as View
        mDivider.setTag(null)
        mSideLayout = bindings[21] as ConstraintLayout
        mSideLayout.setTag(null)
        mFooterLayout = bindings[24] as ConstraintLayout
        mFooterLayout.setTag(null)
        mActionLayout = bindings[25] as ConstraintLayout
        mActionLayout.setTag(null)
        mSeparator = bindings[9] as View
        mSeparator.setTag(null)
        momentLikeView.setTag(null)
        momentName.setTag(null)
        momentSummaryArea.setTag(null)
        momentUserCount.setTag(null)
        openPlannedMeetupList.setTag(null)
        openingMeetupCount.setTag(null)
        // Lets the data binding framework find this binding again from its root view.
        root.setTag(R.id.dataBinding, this)
        // Each listener calls onSourcedClick with a fixed source id, and callback number and id
        // differ: mCallback1 carries 2, mCallback2 7, mCallback3 5, mCallback4 6, mCallback5 1,
        // mCallback6 3 and mCallback7 4.
        mCallback1 = SourcedClickListener(this, 2)
        mCallback2 = SourcedClickListener(this, 7)
        mCallback3 = SourcedClickListener(this, 5)
        mCallback4 = SourcedClickListener(this, 6)
        mCallback5 = SourcedClickListener(this, 1)
        mCallback6 = SourcedClickListener(this, 3)
        mCallback7 = SourcedClickListener(this, 4)
        invalidateAll()
    }

    /**
     * Dispatches a generated variable id to its setter and returns true, or returns false for an
     * id it does not handle. The Int and Boolean casts throw on null, so only the Moment and view
     * model variables accept null.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (100 == variableId) {
            setMoment(variable as Moment?)
        } else if (462 == variableId) {
            setOpenMeetupCount(variable as Int)
        } else if (143 == variableId) {
            setHasOpenMeetup(variable as Boolean)
        } else if (533 == variableId) {
            setLikeCount(variable as Int)
        } else if (144 == variableId) {
            setIsLiked(variable as Boolean)
        } else if (234 == variableId) {
            setMomentOpen(variable as Boolean)
        } else if (142 == variableId) {
            setHasReserveMeetup(variable as Boolean)
        } else if (520 == variableId) {
            setReserveMeetupCount(variable as Int)
        } else if (141 == variableId) {
            setHasLastPopularMeetup(variable as Boolean)
        } else if (165 == variableId) {
            setLastPopularCount(variable as Int)
        } else if (438 == variableId) {
            // No step in executeBindings tests bit 0x800; the selected tab is read only when a
            // click is handled.
            mSelectedTab = variable as Int
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            notifyPropertyChanged(438)
            requestRebind()
        } else {
            if (650 != variableId) {
                return false
            }
            // Bit 0x1000 is part of every owner mask (the ones starting 0x3), so a new view model
            // re-registers the isOwner LiveData and recomputes every owner-dependent view.
            mViewModel = variable as MomentFragmentViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            notifyPropertyChanged(650)
            requestRebind()
        }
        return true
    }

    /**
     * Bit 2 feeds every moment output: header image, title, like icon, react count, fold switch
     * drawable, summary and content visibility.
     */
    override fun setMoment(Entity: Moment?) {
        this.mMoment = Entity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(100)
        requestRebind()
    }

    /**
     * Bit 0x200 feeds contentLayout, shown when this value is false and the moment is expanded. It
     * also feeds the owner's layoutGuideMakeMeetup, shown when the value is true.
     */
    override fun setHasLastPopularMeetup(HasNoAllCandidateMomentMeetups: Boolean) {
        this.mHasLastPopularMeetup = HasNoAllCandidateMomentMeetups
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(141)
        requestRebind()
    }

    /**
     * Bit 0x80 drives layoutGuideNoMeetup, shown only to a non-owner when this value is true.
     */
    override fun setHasReserveMeetup(HasNoAllMeetups: Boolean) {
        this.mHasReserveMeetup = HasNoAllMeetups
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(142)
        requestRebind()
    }

    /**
     * Stores the value in mIsLiked and sets bit 8. executeBindings reads that field as isLiked,
     * which hides mSideLayout for a non-owner and also feeds mSeparator and mDivider.
     */
    override fun setHasOpenMeetup(HasNoLastHotMeetups: Boolean) {
        this.mIsLiked = HasNoLastHotMeetups
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(143)
        requestRebind()
    }

    /**
     * Stores the value in mHasOpenMeetup and sets bit 0x20. That value hides mMomentContainer for
     * a non-owner and also feeds mSeparator and mDivider.
     */
    override fun setIsLiked(HasNoReserveMeetups: Boolean) {
        this.mHasOpenMeetup = HasNoReserveMeetups
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(144)
        requestRebind()
    }

    /**
     * Stores the value in mOpenMeetupCount; bit 0x400 only updates the lastPopularMeetupCount
     * text.
     */
    override fun setLastPopularCount(HotMeetupListSize: Int) {
        this.mOpenMeetupCount = HotMeetupListSize
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(165)
        requestRebind()
    }

    /**
     * Bit 0x40 drives contentShowSwitch: INVISIBLE when the value is true, VISIBLE when it is
     * false.
     */
    override fun setMomentOpen(IsInVisibleFoldSwitch: Boolean) {
        this.mIsMomentOpen = IsInVisibleFoldSwitch
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(234)
        requestRebind()
    }

    /**
     * Stores the value in mLastPopularCount; bit 4 only updates the openingMeetupCount text.
     */
    override fun setOpenMeetupCount(ReserveMeetupListSize: Int) {
        this.mLastPopularCount = ReserveMeetupListSize
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(462)
        requestRebind()
    }

    /**
     * Stores the value in mLikeCount, which selects the last popular mode. 0 shows the owner's
     * layoutGuideMakeMeetup3, 1 the owner's mFooterLayout, and 2 shows lastPopularRoomList plus
     * the owner's btnSettingLastPopularRoom. Any value up to 1 also shows btnGuideLastHotRoom.
     */
    override fun setReserveMeetupCount(ShowLastHotMeetupMode: Int) {
        this.mLikeCount = ShowLastHotMeetupMode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(520)
        requestRebind()
    }

    /**
     * Stores the value in mReserveMeetupCount with the same mode scheme for the reserve section. 0
     * shows the owner's layoutGuideMakeMeetup2, 1 the owner's mReserveLayout, and 2 shows
     * openPlannedMeetupList plus the owner's btnSettingReserveMeetup. Values up to 1 also show
     * btnGuideReserveRoom.
     */
    override fun setLikeCount(ShowReserveMeetupMode: Int) {
        this.mReserveMeetupCount = ShowReserveMeetupMode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(533)
        requestRebind()
    }

    /**
     * Routes a click by the source id each SourcedClickListener was built with. Every branch does
     * nothing while mViewModel is null. Branches that pass the moment use !!, so they throw if
     * mMoment is still null. Tab and moment are read at click time, not taken from the last bind.
     */
    final override fun onSourcedClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val selectedTab = this.mSelectedTab
                val moment = this.mMoment
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Ignore the click while clicks are being throttled
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        // Reached from imgMomentEdit; posts the current tab and moment as a pair
                        // on momentSelectEvent.
                        postEvent(viewModel.momentSelectEvent, Pair(selectedTab, moment!!))
                    }
                }
            }

            2 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Reached from btnGuideReserveRoom; the 0 in the pair separates it from the
                    // btnGuideLastHotRoom click, which posts 1.
                    postEvent(viewModel.meetupStatusEvent, Pair(0, true))
                }
            }

            3 -> {
                val selectedTab = this.mSelectedTab
                val moment = this.mMoment
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Reached from btnSettingReserveMeetup.
                    viewModel.postReserveMeetupNos(selectedTab, moment!!)
                }
            }

            4 -> {
                val selectedTab = this.mSelectedTab
                val moment = this.mMoment
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Reached from mCardLayout; makes the same call as source 3.
                    viewModel.postReserveMeetupNos(selectedTab, moment!!)
                }
            }

            5 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Reached from btnGuideLastHotRoom.
                    postEvent(viewModel.meetupStatusEvent, Pair(1, true))
                }
            }

            6 -> {
                val selectedTab = this.mSelectedTab
                val moment = this.mMoment
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Reached from btnSettingLastPopularRoom.
                    viewModel.postHotMeetupNos(selectedTab, moment!!)
                }
            }

            7 -> {
                val selectedTab = this.mSelectedTab
                val moment = this.mMoment
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Reached from mActionLayout; makes the same call as source 6.
                    viewModel.postHotMeetupNos(selectedTab, moment!!)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Takes and clears the pending bits in one locked step, so a setter running during the bind
     * sets fresh bits and requests another pass. Fields are copied to locals so one pass sees
     * consistent values. Bits 0x1 to 0x2000 are inputs. The higher bits are set within this method
     * to record which branch a derived value took, and later steps test those markers instead of
     * the raw inputs.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val moment = this.mMoment
        val lastPopularCount = this.mLastPopularCount
        var isLiked = this.mIsLiked
        val reserveMeetupCount = this.mReserveMeetupCount
        val hasOpenMeetup = this.mHasOpenMeetup
        val isMomentOpen = this.mIsMomentOpen
        val hasReserveMeetup = this.mHasReserveMeetup
        val likeCount = this.mLikeCount
        val hasLastPopularMeetup = this.mHasLastPopularMeetup
        val openMeetupCount = this.mOpenMeetupCount
        val viewModel = this.mViewModel
        // Moment step, run when the moment changed or on a full rebind. A null moment gives zero
        // reacts, an untoggled like icon, the collapsed state, and a null image and title.
        val momentDirty = dirtyFlags and 0x2002L
        val collapsedFlag = 18014398509481984L
        val momentReactCount: Long
        val likeDrawable: Drawable?
        val foldSwitchDrawable: Drawable?
        val isCollapsed: Boolean
        val momentImageUrl: String?
        val momentTitle: String?
        var expandedState: Boolean
        val likeCountVisibility: Int
        if (momentDirty != 0L) {
            val momentReactToggle: Boolean
            if (moment != null) {
                momentReactCount = moment.momentReactCount
                momentReactToggle = moment.momentReactToggle
                expandedState = moment.isExpandedState
                momentImageUrl = moment.momentImageUrl
                momentTitle = moment.momentTitle
            } else {
                momentReactCount = 0L
                momentReactToggle = false
                expandedState = false
                momentImageUrl = null
                momentTitle = null
            }
            if (momentDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (momentReactToggle) 8388608L else 4194304L)
            }
            if ((dirtyFlags and 0x2002L) != 0L) {
                if (expandedState) {
                    dirtyFlags = dirtyFlags or 0x80000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000000000000L
                }
            }
            val hasReactCount = momentReactCount > 0L
            // The react toggle picks one of two like drawables, and expandedState below picks one
            // of two fold switch drawables.
            likeDrawable = ContextDrawables.getDrawable(momentLikeView.context, if (momentReactToggle) 2131232526 else 2131232527)
            isCollapsed = !expandedState
            val context: Context
            val drawableId: Int
            if (expandedState) {
                context = contentShowSwitch.context
                drawableId = 2131232076
            } else {
                context = contentShowSwitch.context
                drawableId = 2131232075
            }
            foldSwitchDrawable = ContextDrawables.getDrawable(context, drawableId)
            if ((dirtyFlags and 0x2002L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasReactCount) 134217728L else 67108864L)
            }
            // 0 is View.VISIBLE and 4 View.INVISIBLE, so a zero count keeps its space but is not
            // drawn; 3 reacts gives 0, no reacts gives 4.
            likeCountVisibility = if (hasReactCount) 0 else 4
        } else {
            // Defaults for a pass that leaves the moment alone. Outputs applied under 0x2002 are
            // skipped then, and expandedState is re-read at the later step when the content rule
            // needs it.
            likeCountVisibility = 0
            isCollapsed = false
            momentTitle = null
            likeDrawable = null
            foldSwitchDrawable = null
            momentReactCount = 0L
            expandedState = false
            momentImageUrl = null
        }
        val reserveModeButtonVisible: Boolean
        var reserveListVisible: Boolean
        // Reserve mode from the count set by setLikeCount: 0 or 1 shows btnGuideReserveRoom, 2
        // shows openPlannedMeetupList, and 3 shows neither.
        if ((dirtyFlags and 0x2010L) != 0L) {
            reserveListVisible = reserveMeetupCount == 2
            reserveModeButtonVisible = reserveMeetupCount <= 1
        } else {
            reserveModeButtonVisible = false
            reserveListVisible = false
        }
        val reserveMeetupsExist: Boolean
        if ((dirtyFlags and 0x2028L) != 0L) {
            if ((dirtyFlags and 0x2000000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasOpenMeetup) 34359738368L else 17179869184L)
            }
            // True when mHasOpenMeetup is false; the 0x8000 marker set for this case is what the
            // separator step checks.
            reserveMeetupsExist = !hasOpenMeetup
            if ((dirtyFlags and 0x2028L) != 0L) {
                dirtyFlags = dirtyFlags or (if (reserveMeetupsExist) 32768L else 16384L)
            }
        } else {
            reserveMeetupsExist = false
        }
        val foldSwitchDirty = dirtyFlags and 0x2040L
        val foldSwitchVisibility: Int
        if (foldSwitchDirty != 0L) {
            if (foldSwitchDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (isMomentOpen) 536870912L else 268435456L)
            }
            // An open moment hides the fold switch with INVISIBLE, keeping its space in the
            // layout.
            if (isMomentOpen) {
                foldSwitchVisibility = 4
            } else {
                foldSwitchVisibility = 0
            }
        } else {
            foldSwitchVisibility = 0
        }
        val lastHotModeButtonVisible: Boolean
        var lastHotListVisible: Boolean
        if ((dirtyFlags and 0x2100L) != 0L) {
            // Same mode rule for the last popular section, using the value from
            // setReserveMeetupCount.
            lastHotListVisible = likeCount == 2
            lastHotModeButtonVisible = likeCount <= 1
        } else {
            lastHotModeButtonVisible = false
            lastHotListVisible = false
        }
        val candidateDirty = dirtyFlags and 0x2202L
        val candidateMeetupsExist: Boolean
        if (candidateDirty != 0L) {
            // When this is true, marker 0x20000000000000 makes a later step re-read expandedState
            // from the moment.
            candidateMeetupsExist = !hasLastPopularMeetup
            if (candidateDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (candidateMeetupsExist) 9007199254740992L else 4503599627370496L)
            }
        } else {
            candidateMeetupsExist = false
        }
        val notOwner: Boolean
        val isOwner: Boolean
        if ((dirtyFlags and 0x33b9L) != 0L) {
            val ownerData: LiveData<*>?
            if (viewModel != null) {
                // A null view model leaves nothing registered, and isOwner unboxes to false.
                ownerData = viewModel.isOwner
            } else {
                ownerData = null
            }
            // Registers the isOwner LiveData as local field 0, replacing any earlier registration,
            // so a change to it reaches onFieldChange and sets bit 1.
            updateLiveDataRegistration(0, ownerData)
            isOwner = ViewDataBinding.safeUnbox(if (ownerData != null) ownerData.value as Boolean? else null)
            if ((dirtyFlags and 0x3011L) != 0L) {
                val withFlags: Long
                val extraFlag: Long
                // The owner markers set here and below (0x200000, 0x2000000, 0x80000000 and their
                // last popular counterparts) are what the mode steps test. As a result the guide
                // and setting modes are only true for the owner.
                if (isOwner) {
                    withFlags = dirtyFlags or 0x200000L or 0x2000000L
                    extraFlag = 2147483648L
                } else {
                    withFlags = dirtyFlags or 0x100000L or 0x1000000L
                    extraFlag = 1073741824L
                }
                dirtyFlags = withFlags or extraFlag
            }
            if ((dirtyFlags and 0x3101L) != 0L) {
                val withFlags: Long
                val extraFlag: Long
                if (isOwner) {
                    withFlags = dirtyFlags or 0x80000000000L or 0x2000000000000L
                    extraFlag = 2251799813685248L
                } else {
                    withFlags = dirtyFlags or 0x40000000000L or 0x1000000000000L
                    extraFlag = 1125899906842624L
                }
                dirtyFlags = withFlags or extraFlag
            }
            if ((dirtyFlags and 0x3201L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isOwner) 35184372088832L else 17592186044416L)
            }
            // notOwner is computed only when an input of a non-owner rule is dirty; otherwise it
            // stays false and the views that use it are not touched in this pass.
            if ((dirtyFlags and 0x30a9L) != 0L) {
                notOwner = !isOwner
                if ((dirtyFlags and 0x3021L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (notOwner) 524288L else 262144L)
                }
                if ((dirtyFlags and 0x3081L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (notOwner) 8589934592L else 4294967296L)
                }
                if ((dirtyFlags and 0x3029L) != 0L) {
                    if (notOwner) {
                        // Marker 0x2000000000 records a non-owner; the divider step uses it to
                        // fold mHasOpenMeetup into isLiked.
                        dirtyFlags = dirtyFlags or 0x2000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000000000L
                    }
                }
                if ((dirtyFlags and 0x3009L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (notOwner) 140737488355328L else 70368744177664L)
                }
            } else {
                notOwner = false
            }
        } else {
            notOwner = false
            isOwner = false
        }
        // Re-reads expandedState when the candidate step took its true branch. This covers passes
        // where only bit 0x200 is dirty and the moment step left its default of false.
        if ((dirtyFlags and 0x20000000000000L) != 0L) {
            if (moment != null) {
                expandedState = moment.isExpandedState
            }
            if ((dirtyFlags and 0x2002L) != 0L) {
                dirtyFlags = dirtyFlags or (if (expandedState) 36028797018963968L else collapsedFlag)
            }
        }
        val lastHotMeetupsExist: Boolean
        // Runs only when the reserve-exists marker 0x8000 is set, so the result is false whenever
        // mHasOpenMeetup is true.
        if ((dirtyFlags and 0x800000008000L) != 0L && (dirtyFlags and 0x8000L) != 0L) {
            lastHotMeetupsExist = !isLiked
        } else {
            lastHotMeetupsExist = false
        }
        val reserveGuideMode: Boolean
        val reserveSettingMode: Boolean
        // Owner reserve modes from the markers above. An owner with count 0 gets reserveGuideMode
        // true, and with count 1 reserveSettingMode true. A non-owner gets both false whatever the
        // count.
        if ((dirtyFlags and 0x82200000L) != 0L) {
            reserveGuideMode = (dirtyFlags and 0x80000000L) != 0L && reserveMeetupCount == 0
            reserveSettingMode = (dirtyFlags and 0x2000000L) != 0L && reserveMeetupCount == 1
            if ((dirtyFlags and 0x200000L) != 0L) {
                reserveListVisible = reserveMeetupCount == 2
            }
        } else {
            reserveGuideMode = false
            reserveSettingMode = false
        }
        if ((dirtyFlags and 0x2000080000L) != 0L && (dirtyFlags and 0x2000000000L) != 0L) {
            dirtyFlags = dirtyFlags or (if (hasOpenMeetup) 34359738368L else 17179869184L)
        }
        val lastHotGuideMode: Boolean
        val lastHotSettingMode: Boolean
        // Same owner-only mode split for the last popular section, keyed on the value from
        // setReserveMeetupCount.
        if ((dirtyFlags and 0xa080000000000L) != 0L) {
            lastHotSettingMode = (dirtyFlags and 0x8000000000000L) != 0L && likeCount == 1
            lastHotGuideMode = (dirtyFlags and 0x2000000000000L) != 0L && likeCount == 0
            if ((dirtyFlags and 0x80000000000L) != 0L) {
                lastHotListVisible = likeCount == 2
            }
        } else {
            lastHotSettingMode = false
            lastHotGuideMode = false
        }
        val separatorVisible: Boolean
        if ((dirtyFlags and 0x2028L) != 0L) {
            // Separator shows only when neither mHasOpenMeetup nor mIsLiked is true.
            separatorVisible = reserveMeetupsExist && lastHotMeetupsExist
        } else {
            separatorVisible = false
        }
        val reserveSectionDirty = dirtyFlags and 0x3021L
        val reserveSectionVisibility: Int
        if (reserveSectionDirty != 0L) {
            // 8 is View.GONE: a non-owner with mHasOpenMeetup true loses mMomentContainer, while
            // an owner always gets 0.
            val hideReserveSection = notOwner && hasOpenMeetup
            if (reserveSectionDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (hideReserveSection) 2199023255552L else 1099511627776L)
            }
            reserveSectionVisibility = if (hideReserveSection) 8 else 0
        } else {
            reserveSectionVisibility = 0
        }
        val reserveSettingVisible: Boolean
        val reserveActionVisible: Boolean
        val reserveGuideVisible: Boolean
        if ((dirtyFlags and 0x3011L) != 0L) {
            // The owner's reserve views follow the count: 0 shows the guide, 1 mReserveLayout and
            // 2 btnSettingReserveMeetup.
            reserveGuideVisible = isOwner && reserveGuideMode
            reserveSettingVisible = isOwner && reserveSettingMode
            reserveActionVisible = isOwner && reserveListVisible
        } else {
            reserveGuideVisible = false
            reserveActionVisible = false
            reserveSettingVisible = false
        }
        // Guide for a non-owner when mHasReserveMeetup is true.
        val noMeetupGuideVisible = if ((dirtyFlags and 0x3081L) != 0L) notOwner && hasReserveMeetup else false
        val lastHotSettingVisible: Boolean
        val lastHotGuideVisible: Boolean
        val lastHotActionVisible: Boolean
        if ((dirtyFlags and 0x3101L) != 0L) {
            lastHotSettingVisible = isOwner && lastHotSettingMode
            lastHotGuideVisible = isOwner && lastHotGuideMode
            lastHotActionVisible = isOwner && lastHotListVisible
        } else {
            lastHotActionVisible = false
            lastHotGuideVisible = false
            lastHotSettingVisible = false
        }
        // Owner guide shown when mHasLastPopularMeetup is true.
        val noCandidateGuideVisible = if ((dirtyFlags and 0x3201L) != 0L) isOwner && hasLastPopularMeetup else false
        val lastHotSectionDirty = dirtyFlags and 0x3009L
        val lastHotSectionVisibility: Int
        if (lastHotSectionDirty != 0L) {
            // Uses isLiked as read from mIsLiked; this must come before the divider step below,
            // which overwrites isLiked.
            val hideLastHotSection = notOwner && isLiked
            if (lastHotSectionDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (hideLastHotSection) 131072L else 65536L)
            }
            lastHotSectionVisibility = if (hideLastHotSection) 8 else 0
        } else {
            lastHotSectionVisibility = 0
        }
        val foldedContentVisible: Boolean
        if ((dirtyFlags and 0x2202L) != 0L) {
            // Content is shown only when mHasLastPopularMeetup is false and the moment is
            // expanded.
            foldedContentVisible = candidateMeetupsExist && expandedState
        } else {
            foldedContentVisible = false
        }
        // The divider rule reuses isLiked: for a non-owner it becomes mHasOpenMeetup or mIsLiked,
        // and for an owner it becomes false. For example, a non-owner with mHasOpenMeetup true and
        // mIsLiked false has the marker set, isLiked becomes true, and mDivider is GONE.
        if ((dirtyFlags and 0x2000000000L) != 0L) {
            if (hasOpenMeetup) {
                isLiked = true
            }
        } else {
            isLiked = false
        }
        val dividerDirty = dirtyFlags and 0x3029L
        val dividerVisibility: Int
        if (dividerDirty != 0L) {
            if (!notOwner) {
                isLiked = false
            }
            if (dividerDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (isLiked) 549755813888L else 274877906944L)
            }
            if (isLiked) {
                dividerVisibility = 8
            } else {
                dividerVisibility = 0
            }
        } else {
            dividerVisibility = 0
        }
        // Applies the moment outputs: header image with rounded corners sized by a dimension
        // resource, fold switch and like drawables, title, summary visibility and react count.
        if ((dirtyFlags and 0x2002L) != 0L) {
            val imageView = bgMomentHeader
            ViewBindingUtils.loadTopBottomRoundedImage(imageView, momentImageUrl, imageView.resources.getDimension(2131165299), 0.0f, null, null)
            contentShowSwitch.setImageDrawable(foldSwitchDrawable)
            momentLikeView.setImageDrawable(likeDrawable)
            TextBindingAdapter.setText(momentName, momentTitle)
            ViewBindingUtils.setVisible(momentSummaryArea, isCollapsed)
            momentUserCount.setVisibility(likeCountVisibility)
            val countView = momentUserCount
            val countText = momentReactCount.toString()
            // Counts of 10000 and more are shown in units of ten thousand
            if (momentReactCount >= 10000L) {
                // Drops the last four digits and formats the rest with a resource string: 123456
                // passes "12", while 9999 is shown as "9999".
                countView.setText(countView.context.getString(R.string.profile_user_count, countText.substring(0, countText.length - 4)))
            } else {
                countView.setText(countText)
            }
        }
        // Full-rebind only: attaches the click listeners, styles the four buttons and sets item
        // spacing and color on both room lists. None of this depends on a variable, so it runs
        // only after invalidateAll.
        if ((0x2000L and dirtyFlags) != 0L) {
            btnGuideLastHotRoom.setOnClickListener(mCallback3)
            val lastHotModeView = btnGuideLastHotRoom
            ViewBindingUtils.loadTopBottomRoundedImage(lastHotModeView, null, lastHotModeView.resources.getDimension(2131165304), 0.0f, null, null)
            btnGuideReserveRoom.setOnClickListener(mCallback1)
            val reserveModeView = btnGuideReserveRoom
            ViewBindingUtils.loadTopBottomRoundedImage(reserveModeView, null, reserveModeView.resources.getDimension(2131165304), 0.0f, null, null)
            btnSettingLastPopularRoom.setOnClickListener(mCallback4)
            val lastHotActionView = btnSettingLastPopularRoom
            ViewBindingUtils.loadTopBottomRoundedImage(lastHotActionView, null, lastHotActionView.resources.getDimension(2131165304), 0.0f, null, null)
            btnSettingReserveMeetup.setOnClickListener(mCallback6)
            val reserveActionView = btnSettingReserveMeetup
            ViewBindingUtils.loadTopBottomRoundedImage(reserveActionView, null, reserveActionView.resources.getDimension(2131165304), 0.0f, null, null)
            imgMomentEdit.setOnClickListener(mCallback5)
            val lastHotList = lastPopularRoomList
            lastHotList.bindItemSpacing(lastHotList.resources.getDimension(2131165369), null,
                    ViewDataBinding.getColorFromResource(lastPopularRoomList, 2131099838))
            mCardLayout.setOnClickListener(mCallback7)
            mActionLayout.setOnClickListener(mCallback2)
            val reserveList = this.openPlannedMeetupList
            reserveList.bindItemSpacing(reserveList.resources.getDimension(2131165369), null,
                    ViewDataBinding.getColorFromResource(this.openPlannedMeetupList, 2131099838))
        }
        // Each apply block uses the same mask that guarded its inputs, so the false defaults of a
        // skipped step are never written to a view.
        if ((dirtyFlags and 0x2100L) != 0L) {
            ViewBindingUtils.setVisible(btnGuideLastHotRoom, lastHotModeButtonVisible)
            ViewBindingUtils.setVisible(lastPopularRoomList, lastHotListVisible)
        }
        if ((dirtyFlags and 0x2010L) != 0L) {
            ViewBindingUtils.setVisible(btnGuideReserveRoom, reserveModeButtonVisible)
            ViewBindingUtils.setVisible(this.openPlannedMeetupList, reserveListVisible)
        }
        if ((dirtyFlags and 0x3101L) != 0L) {
            ViewBindingUtils.setVisible(btnSettingLastPopularRoom, lastHotActionVisible)
            ViewBindingUtils.setVisible(layoutGuideMakeMeetup3, lastHotGuideVisible)
            ViewBindingUtils.setVisible(mFooterLayout, lastHotSettingVisible)
        }
        if ((dirtyFlags and 0x3011L) != 0L) {
            ViewBindingUtils.setVisible(btnSettingReserveMeetup, reserveActionVisible)
            ViewBindingUtils.setVisible(layoutGuideMakeMeetup2, reserveGuideVisible)
            ViewBindingUtils.setVisible(mReserveLayout, reserveSettingVisible)
        }
        if ((dirtyFlags and 0x2202L) != 0L) {
            ViewBindingUtils.setVisible(contentLayout, foldedContentVisible)
        }
        if ((dirtyFlags and 0x2040L) != 0L) {
            contentShowSwitch.setVisibility(foldSwitchVisibility)
        }
        if ((0x3001L and dirtyFlags) != 0L) {
            // The edit icon shows only for the owner; a null view model or a null isOwner value
            // hides it.
            ViewBindingUtils.setVisible(imgMomentEdit, isOwner)
        }
        if ((0x2400L and dirtyFlags) != 0L) {
            // Shows mOpenMeetupCount, which setLastPopularCount writes.
            ViewBindingUtils.setIntText(lastPopularMeetupCount, openMeetupCount)
        }
        if ((dirtyFlags and 0x3201L) != 0L) {
            ViewBindingUtils.setVisible(layoutGuideMakeMeetup, noCandidateGuideVisible)
        }
        if ((dirtyFlags and 0x3081L) != 0L) {
            ViewBindingUtils.setVisible(layoutGuideNoMeetup, noMeetupGuideVisible)
        }
        if ((dirtyFlags and 0x3021L) != 0L) {
            mMomentContainer.setVisibility(reserveSectionVisibility)
        }
        if ((dirtyFlags and 0x3029L) != 0L) {
            mDivider.setVisibility(dividerVisibility)
        }
        if ((dirtyFlags and 0x3009L) != 0L) {
            mSideLayout.setVisibility(lastHotSectionVisibility)
        }
        if ((dirtyFlags and 0x2028L) != 0L) {
            ViewBindingUtils.setVisible(mSeparator, separatorVisible)
        }
        if ((dirtyFlags and 0x2004L) != 0L) {
            // Shows mLastPopularCount, which setOpenMeetupCount writes.
            ViewBindingUtils.setIntText(openingMeetupCount, lastPopularCount)
        }
    }

    /**
     * True while any bit is pending, including bits set after the last executeBindings snapshot.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Replaces the bits instead of ORing them: 0x2000 alone is enough, because every input mask in
     * executeBindings includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8192L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the isOwner LiveData registered in executeBindings, with field id 0 sets
     * bit 1. Any other combination returns false and marks nothing.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        obj as androidx.lifecycle.MutableLiveData<*>
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Shared by all instances; filled once when the class is initialized, before any constructor
     * calls mapBindings with it.
     */
    companion object {

        // Views without binding tags, mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Slots 29 to 45 hold views looked up by id; each slot must match the cast at that index
         * in the primary constructor.
         */
        init {
            sViewsWithIds.put(R.id.moment_item_layout, 29)
            sViewsWithIds.put(2131364609, 30)
            sViewsWithIds.put(2131364600, 31)
            sViewsWithIds.put(2131364442, 32)
            sViewsWithIds.put(2131364602, 33)
            sViewsWithIds.put(2131362952, 34)
            sViewsWithIds.put(R.id.moment_summary_title, 35)
            sViewsWithIds.put(R.id.opening_meetup_title, 36)
            sViewsWithIds.put(2131363324, 37)
            sViewsWithIds.put(2131365256, 38)
            sViewsWithIds.put(R.id.add_plus_img_reserve_meetup, 39)
            sViewsWithIds.put(2131364443, 40)
            sViewsWithIds.put(2131364603, 41)
            sViewsWithIds.put(2131365255, 42)
            sViewsWithIds.put(R.id.add_plus_img_hot_meetup, 43)
            sViewsWithIds.put(2131364444, 44)
            sViewsWithIds.put(2131364604, 45)
        }
    }

}
