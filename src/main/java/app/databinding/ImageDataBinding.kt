/*
 * Binds a folder-picker header to two view models: an ImageDataViewModel whose selectedFolder
 * LiveData supplies the folder name and item count, and a ToggleViewModel whose isVisible LiveData
 * drives the dropdown background, arrow icon and title color. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Taps on the info
 * row and on the background come back through onSourcedClick with ids 1 and 2; they flip or clear
 * isVisible, which marks its bit and runs the binding again.
 */
package app.databinding

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.callback2.SourcedClickListener
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.GalleryLoader
import com.skt.jumpvr.viewmodel.ImageDataViewModel
import com.skt.jumpvr.viewmodel.ToggleViewModel

class ImageDataBinding : FragmentImageSelectListBinding, SourcedClickListener.ClickHandler  { 
    
    // 0x1 selectedFolder, 0x2 isVisible, 0x4 dataViewModel, 0x8 viewModel, 0x10 initial bind
    var mDirtyFlags: Long = -1L
    
    /**
     * View at binding slot 5, the dropdown arrow whose drawable is swapped between two resources
     * by isVisible.
     */
    val mboundView5: ImageView?
    val mDropdownListener: View.OnClickListener
    val mDismissListener: View.OnClickListener
    /**
     * Created lazily in executeBindings and then reused; each bind only replaces its value with
     * the current ToggleViewModel.
     */
    var mClickHandler: ImageDataBinding.ViewModelClickListener?
    
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds)) {}
    /**
     * mapBindings fills ten slots: tagged views at 0–6 and the untagged ids from sViewIds at 7–9.
     * The 2 passed to super reserves the two observed-field slots that updateLiveDataRegistration
     * uses with ids 0 and 1.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2
                ,bindings[1] as ImageView?
                ,bindings[9] as RecyclerView?
                ,bindings[6] as ConstraintLayout?
                ,bindings[8] as RecyclerView?
                ,bindings[4] as TextView?
                ,bindings[2] as LinearLayoutCompat?
                ,bindings[3] as TextView?
                ,bindings[7] as LinearLayoutCompat?
                ) {
        this.mClickHandler = null;
        // Clears the layout binding tag that mapBindings used to find this view.
        this.closeImageSelect.setTag(null)
        this.folderListBgLayout.setTag(null)
        (bindings[0] as ConstraintLayout?)!!.setTag(null)
        this.mboundView5 = bindings[5] as ImageView?
        this.mboundView5!!.setTag(null)
        this.selectFolderCount.setTag(null)
        this.selectFolderInfo.setTag(null)
        this.selectFolderTitle.setTag(null)
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The numeric ids are what onSourcedClick switches on: 1 toggles the dropdown and 2
        // dismisses it.
        mDropdownListener = SourcedClickListener(this, 1);
        mDismissListener = SourcedClickListener(this, 2);
        // Runs last, after both listener fields are assigned, because the first executeBindings
        // attaches them.
        invalidateAll()
    }
    
    override fun invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings includes 0x10, so
                // this one bit makes every branch run.
                mDirtyFlags = 0x10L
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
        // Ids other than these two return false and leave the binding unchanged.
        if (67 == variableId) {
            setImageDataViewModel(variable as ImageDataViewModel?)
        }
        else if (650 == variableId) {
            setViewModel(variable as ToggleViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setImageDataViewModel(dataViewModel: ImageDataViewModel?) {
        this.imageDataViewModel = dataViewModel
        synchronized(this) {
            // 0x4 is part of mask 0x15, so the next pass reads selectedFolder again and
            // re-registers its observer.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(67)
        super.requestRebind()
    }
    override fun setViewModel(viewModel: ToggleViewModel?) {
        this.viewModelBinding = viewModel
        synchronized(this) {
            // 0x8 is part of masks 0x1a and 0x18, which re-read isVisible and rebuild the
            // close-button handler.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(650)
        super.requestRebind()
    }
    
    /**
     * localFieldId is the id passed to updateLiveDataRegistration; returning true tells the base
     * class to schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeDataViewModelSelectedFolder(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelBindingIsVisible(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeDataViewModelSelectedFolder(dataViewModelSelectedFolder: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean  {
                // fieldId 0 is the notification for a change of the LiveData's value.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
    }
    private fun onChangeViewModelBindingIsVisible(viewModelBindingIsVisible: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean  {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
    }

    public override fun executeBindings() {
        // Takes a snapshot of the flags and resets them inside the lock, so a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
            dirtyFlags
        }
        val dataViewModel = this.imageDataViewModel
        val viewModel = this.viewModelBinding
        val selectedFolderName: String?
        val selectedFolderCountString: String?
        if ((dirtyFlags and 0x15L) != 0L) {
            val dataViewModelSelectedFolder: LiveData<GalleryLoader.Folder>? = if (dataViewModel == null) null else dataViewModel.selectedFolder
            // Moves the observer in slot 0 to the current LiveData; a null source leaves nothing
            // observed.
            updateLiveDataRegistration(0, dataViewModelSelectedFolder)

            val selectedFolder: GalleryLoader.Folder? = if (dataViewModelSelectedFolder == null) null else dataViewModelSelectedFolder.getValue()
            val selectedFolderCount: Int
            // With no folder the count falls back to 0 and the name to null, so the views show "0"
            // and empty text.
            if (selectedFolder != null) {
                selectedFolderCount = selectedFolder.count
                selectedFolderName = selectedFolder.name
            }
            else {
                selectedFolderCount = 0
                selectedFolderName = null
            }
            // A folder with count 12 gives the string "12".
            selectedFolderCountString = selectedFolderCount.toString()
        }
        else {
            selectedFolderName = null
            selectedFolderCountString = null
        }
        val visibleFlags = dirtyFlags and 0x1aL
        val folderNameColor: Int
        val clickHandler: ImageDataBinding.ViewModelClickListener?
        val dropdownIcon: Drawable?
        val dropdownVisibility: Int
        if (visibleFlags != 0L) {
            val viewModelBindingIsVisible: LiveData<Boolean?>? = if (viewModel == null) null else viewModel.isVisible
            updateLiveDataRegistration(1, viewModelBindingIsVisible)

            // safeUnbox turns a null value or a missing view model into false, so the collapsed
            // state is shown.
            val isVisible: Boolean = ViewDataBinding.safeUnbox(if (viewModelBindingIsVisible != null) viewModelBindingIsVisible.getValue() else null)
            if (visibleFlags != 0L) {
                if (isVisible) {
                        dirtyFlags = dirtyFlags or 0x40L or 0x100L or 0x400L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x20L or 0x80L or 0x200L
                }
            }
            folderNameColor = ViewDataBinding.getColorFromResource(this.selectFolderTitle, if (isVisible) 2131099904 else 2131099875)
            dropdownVisibility = if (isVisible) View.VISIBLE else View.GONE
            val context: Context = this.mboundView5!!.getContext()
            dropdownIcon = AppCompatResources.getDrawable(context, if (isVisible) 2131232200 else 2131232212)
            // A handler exists only when the view model or the initial bind is dirty and a view
            // model is set; otherwise null is passed and clears the close button's listener.
            if ((dirtyFlags and 0x18L) != 0L && viewModel != null) {
                var handler = mClickHandler
                if (handler == null) {
                    handler = ImageDataBinding.ViewModelClickListener()
                    mClickHandler = handler
                }
                // Swapping the value keeps one listener instance bound to whichever view model is
                // current.
                handler.value = viewModel
                clickHandler = handler
            }
            else {
                clickHandler = null
            }
        }
        else {
            // These defaults are never shown, because the view updates below test the same masks
            // that computed the real values.
            dropdownIcon = null
            dropdownVisibility = 0
            folderNameColor = 0
            clickHandler = null
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            this.closeImageSelect.setOnClickListener(clickHandler)
        }
        // The two sourced listeners never change, so they are attached only on the initial bind.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.folderListBgLayout.setOnClickListener(this.mDismissListener)
            this.selectFolderInfo.setOnClickListener(this.mDropdownListener)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            this.folderListBgLayout.setVisibility(dropdownVisibility)
            this.mboundView5!!.setImageDrawable(dropdownIcon)
            this.selectFolderTitle.setTextColor(folderNameColor)
        }
        if ((dirtyFlags and 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.selectFolderCount, selectedFolderCountString)
            TextViewBindingAdapter.setText(this.selectFolderTitle, selectedFolderName)
        }
    }
    override fun onSourcedClick(sourceId: Int, callbackArg_0: View): Unit  {
        when(sourceId) {
            1 -> {
                val viewModelBinding = this.viewModelBinding
                if (viewModelBinding != null) {
                    val isVisible = viewModelBinding.isVisible
                    // A null value counts as closed, so the first tap sets it to true.
                    isVisible.value = isVisible.getValue() != true
                    // The event is logged only when the tap opens the dropdown, not when it closes
                    // it.
                    if (viewModelBinding.isVisible.getValue() == true) {
                        AnalyticsTracker.getInstance(viewModelBinding.getApplication<Application>()).trackEvent("TAP_MYSPACE_INFO_DUAL_POST_DROPDOWN", null)
                    }
                }
            }
            2 -> {
                val viewModelBinding = this.viewModelBinding
                if (viewModelBinding != null) {
                    // Closes the dropdown whatever its current state.
                    viewModelBinding.isVisible.value = false
                }
            }
        }
    }
    /**
     * Forwards the close-button click to the view model's clickEvent; executeBindings sets value
     * before attaching this listener.
     */
    class ViewModelClickListener : View.OnClickListener {
        var value: ToggleViewModel? = null

        override fun onClick(v: View) {
            value!!.clickEvent.dispatchValue(v)
        }
    }
    companion object {
        /**
         * Maps the view ids that have no binding tag to slots 7–9 of the mapBindings array.
         */
        val sViewIds = SparseIntArray()

        init {
            sViewIds.put(2131364278, 7)
            sViewIds.put(2131362881, 8)
            sViewIds.put(R.id.galleryContainer, 9)
        }

    }

}
