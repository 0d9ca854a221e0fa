/*
 * Binds one entry of a hot-photo image list, which is either an "add image" placeholder or an
 * existing image with a delete button, along with a page counter and a navigation view driven by
 * the view model. The image, index and view model setters and two observed LiveData values each
 * raise their own bit in mDirtyFlags. executeBindings then refreshes only the views whose mask
 * overlaps the raised bits, and a full invalidation refreshes all of them. The delete button edits
 * a copy of the view model's image list and publishes it through setImages. The add button either
 * reports the image limit or sends the close event.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.callback2.SourcedClickListener
import com.skt.jumpvr.model.dataset.response.moment.HotImage
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.sendEvent
import com.skt.jumpvr.viewmodel.MomentHotMeetupPhotoSettingViewModel

/**
 * Casts ten mapped views by slot index. The 2 passed to the base class reserves local field ids 0
 * and 1 for the addImageVisible and saveEnabled LiveData registrations.
 */
class MomentHotPhotoSettingBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : HotMeetupPhotoSettingBinding(bindingComponent, root, 2, bindings[8] as ImageView,
        bindings[3] as ImageView, bindings[7] as ConstraintLayout,
        bindings[1] as ConstraintLayout, bindings[0] as FrameLayout, bindings[9] as ImageView,
        bindings[2] as ImageView, bindings[4] as LinearLayout, bindings[5] as TextView,
        bindings[6] as TextView), SourcedClickListener.ClickHandler {

    /**
     * mapBindings fills ten slots. sViewsWithIds supplies the slot for the one view that is
     * located by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    /**
     * mCallback1 reports source 1 and is set on deleteImageButton. mCallback2 reports source 2 and
     * is set on addImageButton.
     */
    val mCallback1: View.OnClickListener
    val mCallback2: View.OnClickListener

    // field variable
    var mDirtyFlags: Long = -1

    init {
        // Generated binding tags are cleared after mapping. The safe calls make a line do nothing
        // when its field is null.
        this.addImageButton?.run { tag = null }
        this.deleteImageButton?.run { tag = null }
        this.addImageLayout?.run { tag = null }
        this.imageLayout?.run { tag = null }
        this.itemLayout?.run { tag = null }
        this.tabItemImage?.run { tag = null }
        this.pageNavigation.run { tag = null }
        this.pageCountText?.run { tag = null }
        this.pageTotalText?.run { tag = null }

        root.setTag(R.id.dataBinding, this)

        mCallback1 = SourcedClickListener(this, 1)
        mCallback2 = SourcedClickListener(this, 2)
        // Resets the flags from all-ones to the full-invalidation bit 0x20 and schedules the first
        // bind, which attaches both click listeners.
        invalidateAll()
    }

    /**
     * Bit 0x8 drives the entry type, the thumbnail URL and the visibility of addImageLayout and
     * imageLayout.
     */
    override fun setImage(hotImage: HotImage?) {
        this.image = hotImage
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(162)
        super.requestRebind()
    }

    /**
     * Bit 0x4 drives only pageCountText.
     */
    override fun setIndex(position: Int?) {
        this.index = position
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(438)
        super.requestRebind()
    }

    /**
     * Bit 0x10 re-reads both LiveData values and selectedCount. It also moves the LiveData
     * observation onto the new view model's instances.
     */
    override fun setViewModel(viewModel: MomentHotMeetupPhotoSettingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(650)
        super.requestRebind()
    }

    // listeners
    override fun onSourcedClick(sourceId: Int, view: View) {
        // Both handlers need a view model and must pass the double-click check. Source 1 also
        // reads the bound index and image.
        when (sourceId) {
            1 -> {
                val selectedIndex = this.index
                val image = this.image
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val index: Int = selectedIndex!!
                    image!!
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        // toMutableList returns a new list, so the LiveData's current value is not
                        // changed in place. If the LiveData holds no list, the delete does
                        // nothing.
                        val elements = viewModel.imageListLiveData.value?.toMutableList()
                        if (elements != null) {
                            // The list entry is removed by position first. An image that was
                            // already stored records its hotImgNo for deletion, while a locally
                            // added candidate only drops its pending path. setImages then
                            // publishes the shortened copy.
                            elements.removeAt(index)
                            if (!image.isCandidateAddImage) {
                                // Example: deleting a stored image bound at index 2 removes entry
                                // 2 from the copy and adds its hotImgNo to deletedImageNos.
                                viewModel.deletedImageNos.add(image.hotImgNo)
                            } else {
                                viewModel.addedImagePaths.remove(image.hotImageUrl)
                            }
                            viewModel.setImages(elements)
                        }
                    }
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        val oldValue = viewModel.imageListLiveData.value
                        // the list also holds the "add" placeholder, hence size - 1
                        if (!oldValue.isNullOrEmpty() && oldValue.size - 1 >= 10) {
                            sendEvent(viewModel.imageLimitExceededEvent)
                            return
                        }
                        sendEvent(viewModel.closeEvent)
                    }
                }
            }
        }
    }

    // 실제 변수 값 xml 에 세팅
    public override fun executeBindings() {

        // The flags are snapshotted and cleared under the setters' lock, so changes made during
        // this pass schedule another one.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        //declare variables and initialize them with the corresponding field values:
        val selectedIndex = this.index
        val image = this.image
        val viewModel = this.viewModel
        val addImageType: Boolean
        var imgUrl: String? = null
        var safeUnbox1 = 0
        var addDLayoutVisibleValue = 0
        var addImageLayoutVisibleValue = 0
        var visibilityViewModelAddImageVisibleValue: Int = 0
        var selectedCountValue = 0
        var viewModelSaveEnabled = false

        // 0x24 means index (0x4) or full invalidation (0x20). safeUnbox turns a null index into 0,
        // so index 0 and null both display 1.
        if ((dirtyFlags and 0x24L) != 0L) {
            safeUnbox1 = safeUnbox(selectedIndex) + 1
        }
        // 0x28 means image or full invalidation. A null image counts as a regular image with no
        // URL: imageLayout is visible and addImageLayout is gone.
        if ((dirtyFlags and 0x28L) != 0L) {
            if (image != null) {
                addImageType = image.isAddImageType
                imgUrl = image.hotImageUrl
            } else {
                addImageType = false
            }

            if ((dirtyFlags and 0x28L) != 0L) {
                if (addImageType) {
                    dirtyFlags = dirtyFlags or 0x80L or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L or 0x100L
                }
            }
            addDLayoutVisibleValue = if (addImageType) View.GONE else View.VISIBLE
            addImageLayoutVisibleValue = if (addImageType) View.VISIBLE else View.GONE
        }

        // 0x33 covers both LiveData bits, the view model bit and full invalidation. The inner
        // masks split it: 0x31 is for addImageVisible, 0x30 for selectedCount and 0x32 for
        // saveEnabled.
        if ((dirtyFlags and 0x33L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val addImageVisibleLiveData = viewModel?.addImageVisible
                // Points local field 0 at the current view model's LiveData, replacing any earlier
                // one, so later value changes reach onFieldChange. A null view model clears the
                // observation.
                updateLiveDataRegistration(0, addImageVisibleLiveData)
                val safeUnboxBoolean = safeUnbox(addImageVisibleLiveData?.value)
                if ((dirtyFlags and 0x31L) != 0L) {
                    if (safeUnboxBoolean) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
                // visibilityViewModelAddImageVisibleValue starts at 0, which equals View.VISIBLE.
                // So the delete button shows when addImageVisible is true and is gone when it is
                // false or null.
                if (!safeUnboxBoolean) {
                    visibilityViewModelAddImageVisibleValue = View.GONE
                }
            }
            // selectedCount is a plain property, not observed. pageTotalText refreshes only when
            // the view model is set again or everything is invalidated.
            if ((dirtyFlags and 0x30L) != 0L && viewModel != null) {
                selectedCountValue = viewModel.selectedCount
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val saveEnabledLiveData = viewModel?.saveEnabled
                updateLiveDataRegistration(1, saveEnabledLiveData)
                viewModelSaveEnabled = safeUnbox(saveEnabledLiveData?.value)
            }
        }

        // Listeners depend on no bound value, so they are attached only on a full invalidation.
        if ((dirtyFlags and 0x20L) != 0L) {
            this.addImageButton.setOnClickListener(mCallback2)
            this.deleteImageButton.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            this.deleteImageButton.visibility = visibilityViewModelAddImageVisibleValue
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            this.addImageLayout.visibility = addImageLayoutVisibleValue
            this.imageLayout.visibility = addDLayoutVisibleValue
            // The thumbnail is loaded with a corner radius of 0, and placeholder entries also pass
            // whatever hotImageUrl they carry.
            ViewBindingUtils.loadRoundedImage(this.tabItemImage, imgUrl, 0.toFloat(), null, null, false)

        }
        if ((dirtyFlags and 0x32L) != 0L) {
            // pageNavigation follows saveEnabled, and a null LiveData value unboxes to false,
            // which hides it.
            ViewBindingUtils.setVisible(this.pageNavigation, viewModelSaveEnabled)
        }

        if ((dirtyFlags and 0x24L) != 0L) {
            ViewBindingUtils.setIntText(this.pageCountText, safeUnbox1)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            ViewBindingUtils.setIntText(this.pageTotalText, selectedCountValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Every mask tested in executeBindings contains 0x20, so this single bit refreshes all views
     * on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        super.requestRebind()
    }

    /**
     * Local field 0 is addImageVisible and 1 is saveEnabled, matching the ids passed to
     * updateLiveDataRegistration. Any other id is ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelAddImageVisible(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewModelSaveEnabled(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelAddImageVisible(BR_property: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        // LiveData notifications arrive with fieldId 0. Returning true makes the base class
        // request a rebind, which then refreshes the 0x31 group.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSaveEnabled(BR_property: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        // Sets bit 0x2 so the next pass re-reads saveEnabled and updates pageNavigation.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    companion object {

        /**
         * Maps R.id.moment_tab_item_add_img to slot 9, which the constructor casts as an
         * ImageView.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.moment_tab_item_add_img, 9)
        }
    }
}
