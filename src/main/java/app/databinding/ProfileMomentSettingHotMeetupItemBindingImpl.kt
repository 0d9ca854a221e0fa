/*
 * Binds one selectable meetup row on the hot-meetup settings screen. setMeetup, setCount and
 * setViewModel store their value, set a dirty bit and request a rebind. executeBindings then fills
 * the title, the participant count and the start date, and marks the row checked when the view
 * model's meetupIds holds this meetup's number. Tapping the title image layout reaches
 * onSourcedClick, which toggles the meetup in meetupIds, allows at most two selections, fires
 * dismissEvent or navigateEvent and recomputes saveEnabled against initialMeetupIds.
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
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback2.SourcedClickListener
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.moment.MomentGenericMeetup
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.setEvent
import com.skt.jumpvr.viewmodel.MomentHotMeetupSettingViewModel
import java.util.Arrays

class ProfileMomentSettingHotMeetupItemBindingImpl : MomentHotMeetupSettingBinding, SourcedClickListener.ClickHandler  { 
    
    // 0x1 position, 0x2 meetup, 0x4 viewModel, 0x8 initial bind
    var mDirtyFlags: Long = -1L
    
    val mboundView3: TextView?
    val mClickListener: View.OnClickListener
    
    /**
     * Nine slots are mapped: slots 0 to 3 and 5 to 8 go to the base class views, slot 4 is the
     * extra count TextView kept here, and slots 5 to 8 are found by id through sViewIds.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds)) {}
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
                ,bindings[5] as ImageView?
                ,bindings[1] as RadioButton?
                ,bindings[6] as FrameLayout?
                ,bindings[8] as ImageView?
                ,bindings[7] as RelativeLayout?
                ,bindings[2] as TextView?
                ,bindings[0] as ConstraintLayout?
                ,bindings[3] as TextView?
                ) {
        // Slot 4 receives the formatted user count in executeBindings, so the view has to be
        // present in the layout, or the !! on the next line throws.
        this.mboundView3 = bindings[4] as TextView?
        this.mboundView3!!.setTag(null)
        this.btnSelectBg.setTag(null)
        this.timeMeetup.setTag(null)
        this.titleImgLayout.setTag(null)
        this.titleMeetup.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Created once, with this binding as its handler and source id 1, and attached to
        // titleImgLayout only on the initial bind (bit 0x8).
        mClickListener = SourcedClickListener(this, 1);
        invalidateAll()
    }
    
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Ids 364, 438 and 650 go to the typed setters, which cast the value; any other id returns
        // false without changing state.
        if (364 == variableId) {
            setMeetup(variable as MomentGenericMeetup?)
        }
        else if (438 == variableId) {
            setCount(variable as Int?)
        }
        else if (650 == variableId) {
            setViewModel(variable as MomentHotMeetupSettingViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setMeetup(meetup: MomentGenericMeetup?) {
        this.meetup = meetup
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(364)
        super.requestRebind()
    }
    override fun setCount(position: Int?) {
        this.count = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(438)
        super.requestRebind()
    }
    override fun setViewModel(viewModel: MomentHotMeetupSettingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(650)
        super.requestRebind()
    }
    
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false 
    }

    public override fun executeBindings() {
        var roomUserCntString: String? = null
        var selectedSelectedMeetup: Boolean = false
        val meetupTitMeetup: String?
        val roomStartUtcString: String?
        var dirtyFlags = synchronized(this) {
            val dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
            dirtyFlags
        }
        val meetup = this.meetup
        val viewModel = this.viewModel

        // Mask 0xe covers the meetup, view model and initial-bind bits.
        val selectionFlags = dirtyFlags and 0xeL
        if (selectionFlags != 0L) {
            // The title is read only when the meetup or initial bit is set and a meetup is bound,
            // and the title view is written only under the same 0xa mask.
            meetupTitMeetup = if ((dirtyFlags and 0xaL) != 0L && meetup != null) meetup.meetupTit else null
            if (viewModel != null) {
                // With a view model bound, meetup has to be non-null, or the !! throws. The count
                // text is the moment_last_hot_meetup_user_count string formatted with roomUserCnt,
                // and the date comes from TimeUtil.formatDateKorean on roomStartUtc; both use the
                // view model's Application.
                selectedSelectedMeetup = viewModel.meetupIds.contains(meetup!!.meetupNo)
                roomUserCntString = viewModel.getApplication<Application>().getString(R.string.moment_last_hot_meetup_user_count, meetup.roomUserCnt)
                roomStartUtcString = TimeUtil.formatDateKorean(viewModel.getApplication<Application>(), meetup.roomStartUtc)
            }
            else {
                // Without a view model the row is unchecked and the count and date texts are
                // cleared to null.
                roomStartUtcString = null
            }
            if (selectionFlags != 0L) {
                if (selectedSelectedMeetup) {
                        dirtyFlags = dirtyFlags or 0x20L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x10L
                }
            }
        }
        else {
            roomStartUtcString = null
            meetupTitMeetup = null
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // The radio button's checked state and the title image layout's selected state always
            // move together, both taken from selectedSelectedMeetup.
            CompoundButtonBindingAdapter.setChecked(this.btnSelectBg, selectedSelectedMeetup)
            TextViewBindingAdapter.setText(this.mboundView3, roomUserCntString)
            TextViewBindingAdapter.setText(this.timeMeetup, roomStartUtcString)
            this.titleImgLayout.setSelected(selectedSelectedMeetup)
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            this.titleImgLayout.setOnClickListener(mClickListener)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.titleMeetup, meetupTitMeetup)
        }
    }

    override fun onSourcedClick(sourceId: Int, callbackArg_0: View): Unit  {
            val meetup = this.meetup
            val viewModel = this.viewModel
            if (viewModel != null) {
                // With meetupIds [7], tapping meetup 7 removes it and fires dismissEvent. With [7,
                // 9], tapping 12 adds nothing and fires navigateEvent. With [7], tapping 12 adds
                // it and fires dismissEvent.
                if (viewModel.meetupIds.contains(meetup!!.meetupNo)) {
                    viewModel.meetupIds.remove(meetup.meetupNo)
                    viewModel.dismissEvent.setEvent()
                }
                // at most two meetups can be selected
                else if (viewModel.meetupIds.size >= 2) {
                    viewModel.navigateEvent.setEvent()
                }
                else {
                    if (!viewModel.meetupIds.contains(meetup.meetupNo)) {
                        viewModel.meetupIds.add(meetup.meetupNo)
                    }
                    viewModel.dismissEvent.setEvent()
                }
                // saveEnabled is true whenever the current ids differ from initialMeetupIds,
                // compared element by element in each collection's iteration order. Restoring the
                // same ids in the same order sets it false again.
                viewModel.saveEnabled.value = !Arrays.equals(viewModel.meetupIds.toLongArray(),
                        viewModel.initialMeetupIds.toLongArray())
            }
    }
    companion object {
        val sViewIds = SparseIntArray()

        init {
            // These four views are located by id into slots 5 to 8 and handed to the base class.
            sViewIds.put(R.id.participantCount, 5)
            sViewIds.put(R.id.image, 6)
            sViewIds.put(R.id.checkbox, 7)
            sViewIds.put(R.id.more, 8)
        }

    }

}
