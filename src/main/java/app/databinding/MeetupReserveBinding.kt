/*
 * Binds one meetup row: a radio button's checked state, the title image layout's selected state, a
 * date text and a title text, all derived from a selected index (mSelectedBg) and a
 * MomentReserveMeetupSettingViewModel. setVariable stores either input, ORs its bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the instance
 * lock, then writes the derived values into the views. A click on the title image layout comes
 * back through a SourcedClickListener to onSourcedClick, which toggles that meetup's number in the
 * view model's selection set, with a cap of two, and then calls updateChangeState.
 */
package app.databinding

import android.app.Application
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback2.SourcedClickListener
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.sendEvent
import com.skt.jumpvr.viewmodel.MomentReserveMeetupSettingViewModel
import com.skt.sktbslib.R

open class MeetupReserveBinding : MomentReserveMeetupSettingBinding, SourcedClickListener.ClickHandler {

    // variables
    var mDirtyFlags: Long = -1
    // listeners
    val mClickListener: View.OnClickListener

    /**
     * mapBindings fills an array of 8 slots from root; the views listed in sViewsWithIds land in
     * slots 4 to 7, and the private constructor casts each slot to its view type.
     */
    constructor(
            bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    // the bound views are looked up once and handed to the superclass
    private constructor(
            bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
            bindingComponent, root,
            0,
            bindings[4] as ImageView?,
            bindings[1] as RadioButton?,
            bindings[5] as FrameLayout?,
            bindings[7] as Guideline?,
            bindings[6] as RelativeLayout?,
            bindings[2] as TextView?,
            bindings[0] as ConstraintLayout?,
            bindings[3] as TextView?) {

        // The tags on these bound views are cleared, then setRootTag attaches this binding to
        // root.
        this.btnSelectBg.tag = null
        this.timeMeetup.tag = null
        this.titleImgLayout.tag = null
        this.titleMeetup.tag = null
        setRootTag(root)
        // listeners
        mClickListener = SourcedClickListener(this, 1)
        // Setting bit 0x4 here means the first executeBindings pass fills every view and also
        // attaches the click listener.
        invalidateAll()
    }

    /**
     * This returns true while any dirty bit is still set, and it reads the flags under the same
     * lock the setters use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * The flags are replaced by 0x4 alone. Because executeBindings tests value updates against 0x7
     * and the listener against 0x4, this single bit refreshes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4.toLong()
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, Object: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 438 stores the selected index and sets bit 0x1; id 650 stores the view model and sets bit
     * 0x2. Any other id returns false so the caller knows the variable does not belong to this
     * layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (438 == variableId) {
            this.mSelectedBg = variable as Int?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1.toLong()
            }
            notifyPropertyChanged(438)
            super.requestRebind()
        } else if (650 == variableId) {
            this.mViewModel = variable as MomentReserveMeetupSettingViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2.toLong()
            }
            notifyPropertyChanged(650)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * sourceId is not checked because only one listener (id 1) exists. Nothing happens when no
     * view model is set. Example: with {A} selected, a click on B adds it to give {A, B} and posts
     * finishEvent. A click on C then posts only refreshEvent and leaves the set unchanged. A click
     * on A removes A and posts finishEvent.
     */
    final override fun onSourcedClick(sourceId: Int, view: View?) {
        // localize variables for thread safety
        // selectedBg
        val selectedBg = this.mSelectedBg
        // viewModel
        val viewModel = this.mViewModel
        val androidxDatabindingViewDatabindingSafeUnboxViewModel = viewModel != null

        if (androidxDatabindingViewDatabindingSafeUnboxViewModel) {
            // getMeetup must return a meetup for this index; a null result throws below. A null
            // selectedBg throws here, unlike the safeUnbox done in executeBindings.
            val viewModelQAndroidDatabindingViewDatabindingSafeUnboxSelectedBg = viewModel!!.getMeetup(selectedBg!!)
            val androidxDatabindingViewDatabindingSafeUnboxViewModelSelectedMeetupNos = viewModel.selectedMeetupNos
            val meetup = viewModelQAndroidDatabindingViewDatabindingSafeUnboxSelectedBg!!
            // The membership test comes before the size test, so a selected meetup can still be
            // deselected when the cap of two is reached.
            if (androidxDatabindingViewDatabindingSafeUnboxViewModelSelectedMeetupNos.contains(meetup.meetupNo)) {
                viewModel.selectedMeetupNos.remove(meetup.meetupNo)
                sendEvent(viewModel.finishEvent)
            } else if (viewModel.selectedMeetupNos.size >= 2) {
                // no more than two meetups can be selected
                sendEvent(viewModel.refreshEvent)
            } else {
                if (!viewModel.selectedMeetupNos.contains(meetup.meetupNo)) {
                    viewModel.selectedMeetupNos.add(meetup.meetupNo)
                }
                sendEvent(viewModel.finishEvent)
            }
            // This runs after every branch, including the refused third selection.
            viewModel.updateChangeState()
        }
    }

    /**
     * The flags are read and cleared in one locked step, so a setter that runs during this pass
     * leaves its bit for the next pass. Any of the three bits recomputes all four view values.
     * When the view model is null or the item is missing, the values stay false or null and the
     * views are reset.
     */
    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val selectedBg = this.mSelectedBg
        var androidXDatabindingViewExtensionsBindingAdapterIsSelectedB = false
        val viewModel = this.mViewModel
        var androidxDatabindingViewDatabindingSafeUnboxViewModelOMeetList: String? = null
        var meetupListValueAndroidDatabindingViewDatabindingSafeUnboxSelectedBgMeetupTit: String? = null

        if ((dirtyFlags and 0x7L) != 0L) {
            // A null index unboxes to 0, so both the lookup and the list index use item 0.
            val androidDatabindingViewDatabindingSafeUnboxSelectedBg = ViewDataBinding.safeUnbox(selectedBg)
            if (viewModel != null) {
                val viewModelSelectedMeetupNos = viewModel.selectedMeetupNos
                val viewModelQAndroidDatabindingViewDatabindingSafeUnboxSelectedBg = viewModel.getMeetup(androidDatabindingViewDatabindingSafeUnboxSelectedBg)
                // When getMeetup returns null, the check looks up null in the set and normally
                // yields false.
                androidXDatabindingViewExtensionsBindingAdapterIsSelectedB = viewModelSelectedMeetupNos.contains(viewModelQAndroidDatabindingViewDatabindingSafeUnboxSelectedBg?.meetupNo)

                val meetupListValue = viewModel.meetupList.value
                val meetupListValueAndroidDatabindingViewDatabindingSafeUnboxSelectedBg = meetupListValue?.get(androidDatabindingViewDatabindingSafeUnboxSelectedBg)
                if (meetupListValueAndroidDatabindingViewDatabindingSafeUnboxSelectedBg != null) {
                    val meetupListValueAndroidDatabindingViewDatabindingSafeUnboxSelectedBgRoomStartUtc = meetupListValueAndroidDatabindingViewDatabindingSafeUnboxSelectedBg.roomStartUtc
                    // The date is formatted only when an item exists at the index. Otherwise
                    // timeMeetup receives null text.
                    androidxDatabindingViewDatabindingSafeUnboxViewModelOMeetList = TimeUtil.formatDateKorean(viewModel.getApplication<Application>(), meetupListValueAndroidDatabindingViewDatabindingSafeUnboxSelectedBgRoomStartUtc)
                }

                val meetupListValue1 = viewModel.meetupList.value
                if (meetupListValue1 != null) {
                    val meetupItem = meetupListValue1[androidDatabindingViewDatabindingSafeUnboxSelectedBg]
                    if (meetupItem != null) {
                        meetupListValueAndroidDatabindingViewDatabindingSafeUnboxSelectedBgMeetupTit = meetupItem.meetupTit
                    }
                }
            }
        }

        if ((dirtyFlags and 0x7L) != 0L) {
            // The same boolean drives the radio button's checked state and the layout's selected
            // state, so the two stay in step.
            CompoundButtonBindingAdapter.setChecked(this.btnSelectBg, androidXDatabindingViewExtensionsBindingAdapterIsSelectedB)
            TextViewBindingAdapter.setText(this.timeMeetup, androidxDatabindingViewDatabindingSafeUnboxViewModelOMeetList)
            this.titleImgLayout.isSelected = androidXDatabindingViewExtensionsBindingAdapterIsSelectedB
            TextViewBindingAdapter.setText(this.titleMeetup, meetupListValueAndroidDatabindingViewDatabindingSafeUnboxSelectedBgMeetupTit)
        }
        // The listener object never changes, so it is attached only on an invalidateAll pass and
        // not when a variable changes.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.titleImgLayout.setOnClickListener(mClickListener)
        }
    }

    companion object {

        /**
         * This maps view ids without binding expressions to slots 4 to 7 of the array that
         * mapBindings builds.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.bg_moment_header, 4)
            sViewsWithIds!!.put(R.id.btn_select_layout, 5)
            sViewsWithIds!!.put(2131364551, 6)
            sViewsWithIds!!.put(R.id.guideline, 7)
        }
    }
}
/* flag mapping
    flag 0 (0x1L): selectedBg
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
flag mapping end*/
