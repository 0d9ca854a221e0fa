/*
 * Binds a MySpaceInfoImageEditViewModel to an image-edit screen. hasImage controls whether the
 * image and delete button are shown and whether save is enabled. imageUrlLiveData supplies the URL
 * that is loaded as a rounded image. Both LiveData are registered as local fields 0 and 1, and
 * their changes set bits 0x1 and 0x2, while setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings snapshots and clears the bits under the lock and reads only what the set bits
 * need. One shared listener sends clicks on back, image area, delete and save to the view model's
 * viewEvent.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LiveData
import resources.ContextDrawables
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.bindLetterSpacing
import com.skt.jumpvr.viewmodel.MySpaceInfoImageEditViewModel

class MySpaceInfoImageEditBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : SpaceInfoImageEditBinding(
    bindingComponent,
    root,
    2,
    os[1] as ImageView,
    os[10] as ConstraintLayout,
    os[5] as ImageView,
    os[4] as ImageView,
    os[6] as ImageView,
    os[9] as ConstraintLayout,
    os[8] as ScrollView,
    os[3] as TextView,
    os[7] as TextView
) {
    // 0x1 hasImage, 0x2 image url, 0x4 view model, 0x8 full rebind
    var mDirtyFlags: Long = -1

    /**
     * Created on the first bind that has a non-null view model and then reused, with only its
     * value replaced.
     */
    var mOnClickListener: MySpaceInfoImageEditClickListener? = null

    /**
     * Kept here because the full rebind applies letter spacing to this view.
     */
    val titleText: TextView

    /**
     * mapBindings fills 11 slots, and sViewsWithIds places the id-only views into slots 8, 9 and
     * 10.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )
    init {
        backButton.setTag(null)
        addImage.setTag(null)
        areaImage.setTag(null)
        deleteImage.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        titleText = os[2] as TextView
        titleText.setTag(null)
        descText.setTag(null)
        saveText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Sets only the full-rebind bit, so the first executeBindings passes every mask test.
        invalidateAll()
    }

    /**
     * Bit 0x4 falls in the 0xd, 0xe and 0xc masks, so a new view model redoes visibility, image
     * and listeners.
     */
    override fun setViewModel(viewModel: MySpaceInfoImageEditViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(650)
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

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Local id 0 is hasImage and 1 is imageUrlLiveData. A true result tells the binding base class
     * to schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelHasImage(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelImageUrlLiveData(
                `object` as LiveData<*>?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeViewModelHasImage(
        viewModelHasImage: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelImageUrlLiveData(
        viewModelImageUrlLiveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var viewModelImageUrlLiveDataData: String? = null
        var viewModelHasImageVisibility = 0
        var viewModelHasImageData = false
        var clickListener: MySpaceInfoImageEditClickListener? = null
        var dirtyFlags: Long = 0

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        if (dirtyFlags and 0xfL != 0L) {
            // 0xd covers hasImage, view model and full rebind.
            if (dirtyFlags and 0xdL != 0L) {
                val viewModelHasImage = if (viewModel != null) viewModel.hasImage else null
                updateLiveDataRegistration(0, viewModelHasImage)
                // safeUnbox turns a missing view model or a null value into false, which counts as
                // no image.
                viewModelHasImageData = ViewDataBinding.safeUnbox(if (viewModelHasImage != null) viewModelHasImage.value else null)

                if (dirtyFlags and 0xdL != 0L) {
                    dirtyFlags = dirtyFlags or (if (viewModelHasImageData) (0x20L or 0x80L) else (0x10L or 0x40L))
                }
                viewModelHasImageVisibility = if (viewModelHasImageData) View.VISIBLE else View.GONE
            }

            // 0xe covers the image URL, view model and full rebind, so the URL is re-read and
            // re-registered on any of them.
            if (dirtyFlags and 0xeL != 0L) {
                val viewModelImageUrlLiveData = if (viewModel != null) viewModel.imageUrlLiveData else null
                updateLiveDataRegistration(1, viewModelImageUrlLiveData)
                if (viewModelImageUrlLiveData != null) {
                    viewModelImageUrlLiveDataData = viewModelImageUrlLiveData.value
                }
            }

            // With a null view model, clickListener stays null, and the block below clears the
            // listeners on all four views.
            if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                clickListener = mOnClickListener
                if (clickListener == null) {
                    clickListener = MySpaceInfoImageEditClickListener()
                    mOnClickListener = clickListener
                }
                clickListener.value = viewModel
            }
        }
        // Runs only on a view-model change or a full rebind, because only those can change the
        // listener's target.
        if (dirtyFlags and 0xcL != 0L) {
            backButton.setOnClickListener(clickListener)
            this.areaImage.setOnClickListener(clickListener)
            this.deleteImage.setOnClickListener(clickListener)
            this.saveText.setOnClickListener(clickListener)
        }

        if (dirtyFlags and 0xdL != 0L) {
            // For example, hasImage true shows addImage and deleteImage and enables save. False or
            // null hides both and disables save.
            addImage.setVisibility(viewModelHasImageVisibility)
            this.deleteImage.setVisibility(viewModelHasImageVisibility)
            saveText.setEnabled(viewModelHasImageData)
        }
        if (dirtyFlags and 0xeL != 0L) {
            // The URL can be null here when there is no view model or no value yet. The dimension
            // and drawables are resolved from addImage's own resources and context.
            ViewBindingUtils.loadRoundedImage(
                addImage,
                viewModelImageUrlLiveDataData,
                addImage.resources.getDimension(2131165328),
                ContextDrawables.getDrawable(addImage.context, 2131231374),
                ContextDrawables.getDrawable(addImage.context, 2131231374),
                false
            )
        }
        // Letter spacing comes from a fixed resource, so it is applied only on a full rebind.
        if (dirtyFlags and 0x8L != 0L) {
            bindLetterSpacing(titleText, titleText.resources.getDimension(2131165457))
            bindLetterSpacing(descText, descText.resources.getDimension(2131165457))
            bindLetterSpacing(this.saveText, saveText.resources.getDimension(2131165457))
        }
    }

    /**
     * Passes the clicked view itself to viewEvent, so one listener instance can serve all four
     * controls.
     */
    class MySpaceInfoImageEditClickListener : View.OnClickListener {
        var value: MySpaceInfoImageEditViewModel? = null
        override fun onClick(view: View) {
            value!!.viewEvent.dispatchValue(view)
        }
    }
    companion object {
        /**
         * Maps the ids of the ScrollView and the two ConstraintLayouts, which have no binding
         * expressions, to slots 8 to 10.
         */
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131364247, 8)
            sViewsWithIds.put(2131363400, 9)
            sViewsWithIds.put(2131362476, 10)
        }
    }
}
