/*
 * Binds a report-reason layout to a ProfileReportViewModel, with the radio group wired both ways:
 * selectedLayoutId checks a button, and mCheckedChangeListener writes the user's checked button id
 * back. Five observed LiveData sources set bits 0x1 to 0x10 in mDirtyFlags, setViewModel sets 0x20
 * and invalidateAll sets 0x40. executeBindings snapshots and clears these bits and updates only
 * the views whose mask matches. Clicks on five views go through one ProfileReportClickListener
 * that forwards the tapped View to viewEvent.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.RadioGroupBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.R
import com.skt.jumpvr.util.CustomEllipseTextView
import com.skt.jumpvr.util.bindLetterSpacing
import com.skt.jumpvr.viewmodel.ProfileReportViewModel

/**
 * Slots 1 to 15 feed the superclass fields and slot 0 is the root. The 5 passed up is the count of
 * local field ids handled in onFieldChange.
 */
class ProfileReportBinding2 private constructor ( _bindingComponent : DataBindingComponent? ,
 _root : View ,
 views : Array < Any ?> ): ProfileReportBinding(_bindingComponent, _root,  5, views[13] as CardView , views[1] as ImageView , views[9] as ConstraintLayout , views[8] as RadioButton , views[6] as RadioButton , views[5] as RadioButton , views[4] as RadioButton , views[7] as RadioButton , views[3] as RadioGroup , views[14] as ScrollView , views[10] as CustomEllipseTextView , views[11] as TextView , views[12] as TextView , views[15] as View) {
    /**
     * Invoked through the radio group once it is registered in the 0x40 block of executeBindings.
     */
    val mCheckedChangeListener: InverseBindingListener
    var mDirtyFlags: Long
    var clickListener: ProfileReportClickListener?
    val mLabel: TextView
    
    
    /**
     * mapBindings fills a 16-slot array, and sViewsWithIds places the views without expressions at
     * slots 13 to 15.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16 , null, sViewsWithIds))

    init {
        // Writes the checked radio button id back into the view model.
        this.mCheckedChangeListener =   object: InverseBindingListener { 
            override fun onChange() : Unit {
                // getCheckedRadioButtonId returns -1 when no button is checked, so -1 can be
                // written into selectedLayoutId.
                var newValue : Int  = this@ProfileReportBinding2.reasonRadioGroup.getCheckedRadioButtonId()
                var viewModel : ProfileReportViewModel?  = this@ProfileReportBinding2.viewModel
                // With no view model, or with a null selectedLayoutId, the user's choice is not
                // stored anywhere.
                if ((viewModel != null)) { 
                    var ViewModel : MutableLiveData<Int> ?  = viewModel.selectedLayoutId
                    if ((ViewModel != null)) { 
                        // Writing the value fires onFieldChange slot 2, which sets bit 0x4 and
                        // schedules a rebind that passes the same id back to setCheckedButton.
                        ViewModel.setValue(newValue)
                    }

                }
 
            }
        }
        // Starts as all bits set; the invalidateAll call at the end of this init then replaces it
        // with 0x40.
        this.mDirtyFlags = -1L
        this.clickListener = null
        this.closeImage.setTag(null)
        this.etcLayout.setTag(null)
        (views[0] as ConstraintLayout).setTag(null)
        this.mLabel = views[2] as TextView
        this.mLabel.setTag(null)
        this.etcRadio.setTag("0")
        this.exposureRadio.setTag("3")
        this.insultRadio.setTag("2")
        this.obscenitiesRadio.setTag("1")
        this.spamRadio.setTag("4")
        this.reasonRadioGroup.setTag(null)
        this.etcReasonText.setTag(null)
        this.textCountText.setTag(null)
        this.requestButtonText.setTag(null)
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 64 is 0x40, which is present in every mask in executeBindings, so one invalidation refreshes
     * all views and also registers the radio group listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 64L
        }
        requestRebind()
    }
    /**
     * Bit 0x20 appears in every data mask but not in the 0x40-only block. A new view model
     * therefore re-reads all five sources and rewires clicks without registering the radio
     * listener again.
     */
    override fun setViewModel (ViewModel: ProfileReportViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(650)
        requestRebind()
    }
    /**
     * Slots: 0 textLiveData, 1 isShowEctLayout, 2 selectedLayoutId, 3 isEnabled, 4
     * textCountMessage. Returning true schedules a rebind, and only fieldId 0 in each handler
     * marks a bit.
     */
    public override fun onFieldChange (localFieldId : Int, _ViewModel : Any? , fieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTextLiveData(_ViewModel as MutableLiveData<*>? , fieldId)
            }
            1 -> {
                return onChangeViewModelIsShowEctLayout(_ViewModel as LiveData<*>? , fieldId)
            }
            2 -> {
                return onChangeViewModelSelectedLayoutId(_ViewModel as MutableLiveData<*>? , fieldId)
            }
            3 -> {
                return onChangeViewModelIsEnabled(_ViewModel as MutableLiveData<*>? , fieldId)
            }
            4 -> {
                return onChangeViewModelTextCountMessage(_ViewModel as LiveData<*>? , fieldId)
            }
        }
        return false
    }
    /**
     * Bit 0x1 drives the etc reason text.
     */
    private fun onChangeViewModelTextLiveData(ViewModelTextLiveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x2 drives only etcLayout's visibility.
     */
    private fun onChangeViewModelIsShowEctLayout(ViewModelIsShowEctLayout: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x4 drives the checked radio button, including right after the inverse listener writes
     * the user's choice.
     */
    private fun onChangeViewModelSelectedLayoutId(ViewModelSelectedLayoutId: MutableLiveData<*>? , fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x8 drives the request button's enabled state.
     */
    private fun onChangeViewModelIsEnabled(ViewModelIsEnabled: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x10 drives the character count text.
     */
    private fun onChangeViewModelTextCountMessage(ViewModelTextCountMessage: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bits are read and cleared under the lock, values are read only for dirty groups, and a null
     * view model or null value falls back to null, false or 0 before being written to the views.
     */
    public override fun executeBindings(): Unit  {
        var dirtyFlags: Long = 0L
        var viewModelIsEnabled: LiveData<*>? = null
        var viewModelIsShowEctLayoutGetValue: Boolean = false
        var viewModelSelectedLayoutIdGetValue: Int? = null
        var viewModelTextCountMessage: LiveData<String>? = null
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var viewModel: ProfileReportViewModel? = this.viewModel
        var ektDirtyFlagValue: Int = 0
        var viewModelIsShowEctLayout: LiveData<Boolean>? = null
        var viewModelTextLiveData: LiveData<*>? = null
        var viewModelGetValue: String? = null
        var viewModelTextCountMessageGetValue: String? = null
        var viewModelIsEnabledGetValue: Boolean = false
        var selectedLayoutId: LiveData<*>? = null
        var intValue: Int = 0
        var viewModelClickListener: ProfileReportClickListener? = null
        if (((dirtyFlags and 0x7fL) != 0L)) {

                if (((dirtyFlags and 0x61L) != 0L)) {
                        if (viewModel != null) {
                            viewModelTextLiveData = viewModel.textLiveData
                        }
                    // Passing a null LiveData unregisters the observer held in slot 0 for the
                    // previous view model.
                    updateLiveDataRegistration(0, viewModelTextLiveData)


                    if (viewModelTextLiveData != null) {
                            viewModelGetValue = viewModelTextLiveData.value as String?
                        }
                }
                if (((dirtyFlags and 0x62L) != 0L)) {
                        if (viewModel != null) {
                            viewModelIsShowEctLayout = viewModel.isShowEctLayout
                        }
                    updateLiveDataRegistration(1, viewModelIsShowEctLayout)


                    viewModelIsShowEctLayoutGetValue = ViewDataBinding.safeUnbox(viewModelIsShowEctLayout?.value)
                    if ((dirtyFlags and 0x62L) != 0L) {
                        if (viewModelIsShowEctLayoutGetValue) {
                                dirtyFlags = dirtyFlags or 0x100L
                            }
                            else {
                                dirtyFlags = dirtyFlags or 0x80L
                            }
                    }
                    // true gives 0 (View.VISIBLE), while false or null gives 8 (View.GONE); for
                    // example, a null value hides etcLayout.
                    if (viewModelIsShowEctLayoutGetValue) {
                            ektDirtyFlagValue = 0
                        }
                        else {
                            ektDirtyFlagValue = 8
                        }
                }
                if (((dirtyFlags and 0x64L) != 0L)) {
                        if (viewModel != null) {
                            selectedLayoutId = viewModel.selectedLayoutId
                        }
                    updateLiveDataRegistration(2, selectedLayoutId)


                    if (selectedLayoutId != null) {
                            viewModelSelectedLayoutIdGetValue = selectedLayoutId.value as Int?
                        }
                    // A null selectedLayoutId unboxes to 0, and that 0 is passed to
                    // setCheckedButton below.
                    intValue = ViewDataBinding.safeUnbox(viewModelSelectedLayoutIdGetValue)
                }
                if (((dirtyFlags and 0x60L) != 0L)) {
                        if (viewModel != null) {
                                viewModelClickListener = clickListener
                                if (viewModelClickListener == null) {
                                    viewModelClickListener = ProfileReportClickListener()
                                    clickListener = viewModelClickListener
                                }
                            viewModelClickListener.value = viewModel
                        }
                }
                if (((dirtyFlags and 0x68L) != 0L)) {
                        if (viewModel != null) {
                            viewModelIsEnabled = viewModel.isEnabled
                        }
                    updateLiveDataRegistration(3, viewModelIsEnabled)


                    // A null or missing isEnabled unboxes to false, which disables the request
                    // button.
                    viewModelIsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsEnabled?.value as Boolean?)
                }
                if (((dirtyFlags and 0x70L) != 0L)) {
                        if (viewModel != null) {
                            viewModelTextCountMessage = viewModel.textCountMessage
                        }
                    updateLiveDataRegistration(4, viewModelTextCountMessage)


                    if (viewModelTextCountMessage != null) {
                            viewModelTextCountMessageGetValue = viewModelTextCountMessage.value
                        }
                }
        }
        // etcRadio gets the click listener while also belonging to the radio group, so a tap on it
        // reaches viewEvent as well as the inverse listener.
        if (((dirtyFlags and 0x60L) != 0L)) {
                this.closeImage.setOnClickListener(viewModelClickListener)

                this.etcLayout.setOnClickListener(viewModelClickListener)

                this.etcRadio.setOnClickListener(viewModelClickListener)

                this.etcReasonText.setOnClickListener(viewModelClickListener)

                this.requestButtonText.setOnClickListener(viewModelClickListener)

        }
        if (((dirtyFlags and 0x62L) != 0L)) {
                this.etcLayout.setVisibility(ektDirtyFlagValue)

        }
        if (((dirtyFlags and 0x40L) != 0L)) {

                com.skt.jumpvr.util.bindLetterSpacing(this.mLabel, this.mLabel.resources.getDimension(R.dimen._11sp))


                bindLetterSpacing(this.etcRadio, this.etcRadio.resources.getDimension(R.dimen._11sp))


                bindLetterSpacing(this.exposureRadio, this.exposureRadio.resources.getDimension(R.dimen._11sp))


                bindLetterSpacing(this.insultRadio, this.insultRadio.resources.getDimension(R.dimen._11sp))


                bindLetterSpacing(this.obscenitiesRadio, this.obscenitiesRadio.resources.getDimension(R.dimen._11sp))


                bindLetterSpacing(this.spamRadio, this.spamRadio.resources.getDimension(R.dimen._11sp))


                // Registered only on bit 0x40 because the listener object never changes. Passing
                // null as the first argument leaves the inverse listener as the only
                // checked-change callback.
                RadioGroupBindingAdapter.setListeners(this.reasonRadioGroup, null , this.mCheckedChangeListener)


                bindLetterSpacing(this.etcReasonText, this.etcReasonText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.textCountText, this.textCountText.resources.getDimension(R.dimen._11sp))

                com.skt.jumpvr.util.bindLetterSpacing(this.requestButtonText, this.requestButtonText.resources.getDimension(R.dimen._11sp))

        }
        // Runs on bit 0x4, 0x20 or 0x40, so the checked button follows selectedLayoutId after
        // every source change and every full refresh.
        if (((dirtyFlags and 0x64L) != 0L)) {
                RadioGroupBindingAdapter.setCheckedButton(this.reasonRadioGroup, intValue)
        }
        if (((dirtyFlags and 0x61L) != 0L)) {
                TextViewBindingAdapter.setText(this.etcReasonText, viewModelGetValue)
        }
        if (((dirtyFlags and 0x70L) != 0L)) {
                TextViewBindingAdapter.setText(this.textCountText, viewModelTextCountMessageGetValue)
        }
        // The request button stays enabled or disabled purely from isEnabled; the text and
        // selection do not affect it here.
        if (((dirtyFlags and 0x68L) != 0L)) {
                this.requestButtonText.setEnabled(viewModelIsEnabledGetValue)
        }
    }
    /**
     * value is set in executeBindings before the listener is attached, and the listener is
     * attached only while the view model is non-null.
     */
    class ProfileReportClickListener: View.OnClickListener{
        var value : ProfileReportViewModel? = null
        override fun onClick (v : View ) : Unit  {
            this.value!!.viewEvent.dispatchValue(v)
        }
    }
    /**
     * Maps ids of views without binding expressions to slots 13 to 15, which mapBindings fills for
     * the private constructor.
     */
    companion object  {
        @JvmField
        val sViewsWithIds : SparseIntArray = SparseIntArray()
        init  {
            sViewsWithIds.put(R.id.top_layout, 13)
            sViewsWithIds.put(R.id.reason_layout, 14)
            sViewsWithIds.put(R.id.etc_button, 15)
        }
    }

}
