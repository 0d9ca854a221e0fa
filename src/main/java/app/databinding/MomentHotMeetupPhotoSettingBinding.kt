/*
 * Binds a photo-setting screen to a MomentHotMeetupPhotoSettingViewModel. The view model's
 * hasChanges LiveData enables the save button and its addImageVisible LiveData sets that button's
 * visibility. As in the other bindings, the setter and the LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind, and executeBindings applies only the views those bits cover.
 * Click ids 1 and 2 return through onSourcedClick: id 1 posts saveResultEvent with the current
 * hasChanges value, and id 2 calls onClickSave.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import app.callback2.SourcedClickListener
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.viewmodel.MomentHotMeetupPhotoSettingViewModel

class MomentHotMeetupPhotoSettingBinding : MomentPhotoSettingBinding, SourcedClickListener.ClickHandler  { 
    
    // 0x1 hasChanges, 0x2 addImageVisible, 0x4 viewModel, 0x8 initial bind
    var mDirtyFlags: Long = -1L
    
    val mRefreshListener: View.OnClickListener
    val mJoinListener: View.OnClickListener
    
    /**
     * Nine slots: tagged views at 0–3 and the ids from sViewIds at 4–8.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds)) {}
    /**
     * The 2 reserves observed-field slots 0 and 1, used for hasChanges and addImageVisible.
     */
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2
                ,bindings[8] as ViewPager?
                ,bindings[1] as ImageView?
                ,bindings[3] as TextView?
                ,bindings[0] as LinearLayout?
                ,bindings[6] as EmojiTextView?
                ,bindings[4] as ConstraintLayout?
                ,bindings[7] as TextView?
                ,bindings[2] as TextView?
                ,bindings[5] as TextView?
                ) {
        this.btnBack.setTag(null)
        this.btnSave.setTag(null)
        this.hotMeetupPhotoLayout.setTag(null)
        this.txtTitle.setTag(null)
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Despite their names, id 1 goes to the back button and triggers save, and id 2 goes to
        // the action button and calls onClickSave.
        mRefreshListener = SourcedClickListener(this, 2);
        mJoinListener = SourcedClickListener(this, 1);
        // Called after both listeners exist, because the initial bind attaches them.
        invalidateAll()
    }
    
    override fun invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask checked in executeBindings, so it alone forces a full
                // bind.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (650 == variableId) {
            setViewModel(variable as MomentHotMeetupPhotoSettingViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setViewModel(viewModel: MomentHotMeetupPhotoSettingViewModel?) {
        this.viewModelBinding = viewModel
        synchronized(this) {
            // 0x4 appears in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(650)
        super.requestRebind()
    }
    
    /**
     * localFieldId 0 is hasChanges and 1 is addImageVisible, matching the registration ids in
     * executeBindings; returning true schedules a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHasChanges(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelAddImageVisible(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelHasChanges(viewModelHasChanges: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean  {
                // fieldId 0 signals a change of the LiveData's value.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
    }
    private fun onChangeViewModelAddImageVisible(viewModelAddImageVisible: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean  {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
    }

    public override fun executeBindings() {
        // Both flags start as false and keep that value whenever their read block is skipped.
        var androidxDatabindingViewDataBindingSafeUnboxViewModelHasChangesMValueM: Boolean = false
        var androidxDatabindingViewDataBindingSafeUnboxViewModelAddImageVisibleMValue: Boolean = false
        var viewModelHasChanges: LiveData<Boolean>? = null
        var viewModel: MomentHotMeetupPhotoSettingViewModel? = null
        var viewModelAddImageVisible: LiveData<Boolean>? = null
        // Takes the flags and clears them under the lock, so changes made during this pass set
        // bits for the next one.
        val dirtyFlags = synchronized(this) {
            val dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
            dirtyFlags
        }

        // 0xd covers the initial bind (0x8), a new view model (0x4) and a hasChanges change (0x1).
        if ((dirtyFlags and 0xdL) != 0L) {
            // read viewModel.hasChanges
            viewModel = this.viewModelBinding
            viewModelHasChanges = if (viewModel  == null) null else viewModel.hasChanges
            updateLiveDataRegistration(0, viewModelHasChanges)

            val javaLangObjectViewModelHasChangesValue: Boolean? = if (viewModelHasChanges == null) null else viewModelHasChanges.getValue()
            // A null value or a missing view model gives false, so the save button starts
            // disabled.
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasChangesMValueM = ViewDataBinding.safeUnbox(javaLangObjectViewModelHasChangesValue)
        }
        // 0xe covers the initial bind, a new view model and an addImageVisible change (0x2).
        if ((dirtyFlags and 0xeL) != 0L) {
            // read viewModel.addImageVisible
            viewModel = this.viewModelBinding
            viewModelAddImageVisible = if (viewModel  == null) null else viewModel.addImageVisible
            updateLiveDataRegistration(1, viewModelAddImageVisible)

            val javaLangObjectViewModelAddImageVisibleValue: Boolean? = if (viewModelAddImageVisible == null) null else viewModelAddImageVisible.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelAddImageVisibleMValue = ViewDataBinding.safeUnbox(javaLangObjectViewModelAddImageVisibleValue)
        }
        // Listeners and the title's letter spacing do not depend on the view model, so they are
        // set only on the initial bind.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.btnBack.setOnClickListener(mJoinListener)
            this.btnSave.setOnClickListener(mRefreshListener)
            val view = this.txtTitle
            com.skt.jumpvr.util.bindLetterSpacing(view, view.resources.getDimension(2131165457))
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            this.btnSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHasChangesMValueM)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // The save button's visibility follows addImageVisible, the same button whose enabled
            // state follows hasChanges.
            ViewBindingUtils.setVisible(this.btnSave, androidxDatabindingViewDataBindingSafeUnboxViewModelAddImageVisibleMValue)
        }
    }
    override fun onSourcedClick(sourceId: Int, callbackArg_0: View): Unit  {
        when(sourceId) {
            1 -> {
                var viewModel = this.viewModelBinding
                if (viewModel != null) {
        
                    viewModel.apply {
                        // The event is not posted when DeviceUtil.isDoubleClickDefault() returns
                        // true.
                        if (!DeviceUtil.isDoubleClickDefault()) {
                            // The posted value tells the receiver whether there are changes;
                            // hasChanges must already hold a value at this point.
                            this.saveResultEvent.postEvent(
                                this.hasChanges.value!!
                            )
                        }
                    }
        
                }
            }
            2 -> {
                var viewModel = this.viewModelBinding
                if (viewModel != null) {
        
                    // Id 2 delegates the whole save action to the view model.
                    viewModel.onClickSave()
        
                }
            }
        }
    }
    companion object {
        val sViewIds = SparseIntArray()

        init {
            // These ids have no binding tags, so their views land in slots 4–8 by id.
            sViewIds.put(R.id.gallery, 4)
            sViewIds.put(R.id.topTitle, 5)
            sViewIds.put(R.id.pageNo, 6)
            sViewIds.put(R.id.emptyTitle, 7)
            sViewIds.put(R.id.pager, 8)
        }

    }

}
