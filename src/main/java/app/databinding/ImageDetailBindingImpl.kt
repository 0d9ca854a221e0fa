/*
 * Binds an ImageDetailViewModel to an image-detail layout. A setter or a LiveData change ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the same lock and updates only the views the set bits call for. The view model's countMessage
 * LiveData is registered as local field 0, so its changes come back through onFieldChange. The
 * close button gets one reusable listener that forwards clicks to the view model, and the
 * invalidateAll call in init forces the first full bind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import adapters.TextBindingAdapter
import com.skt.jumpvr.viewmodel.ImageDataViewModel
import com.skt.jumpvr.viewmodel.ImageDetailViewModel

class ImageDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : ImageDetailBinding(bindingComponent, root, 1, os[1] as ImageView, os[4] as RecyclerView, os[2] as TextView, os[3] as LinearLayoutCompat) {

    // 0x1 count text, 0x4 view model, 0x8 full rebind
    var mDirtyFlags: Long = -1
    /**
     * Created on the first bind that has a non-null view model and reused after that; later binds
     * only swap its value.
     */
    var mOnClickListener: ImageDetailClickListener? = null

    /**
     * mapBindings collects 5 views from root, and sViewsWithIds places the views found by id into
     * slots 3 and 4.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        closeImageSelect.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        selectDetailTitle.setTag(null)

        // Tagging the root with this binding lets the binding library find the binding again from
        // the view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Sets bit 0x4, which falls in both the 0xd and 0xc masks, so the next bind redoes the count
     * text and the click listener.
     */
    override fun setImageDetailViewModel(viewModel: ImageDetailViewModel?) {
        this.viewModel = viewModel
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
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * Only countMessage is registered, as local field 0. Any other id returns false, and no rebind
     * is scheduled.
     */
    override fun onFieldChange(localFieldId: kotlin.Int, `object`: Any?, fieldId: kotlin.Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelCountText(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelCountText(viewModelCountText: LiveData<*>?, fieldId: kotlin.Int): Boolean {
        // fieldId 0 is the whole-value change a LiveData reports. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        // 0xd covers count text, view model and full rebind, so any of the three re-reads
        // countMessage.
        val isViewModel = dirtyFlags and 0xdL != 0L
        var clickListener: ImageDetailClickListener? = null
        var viewModelCountTextValue: kotlin.String? = null
        if (isViewModel) {
            // 0xc leaves out the count-text bit. If only the count changed (0x1), 0x1 and 0xc give
            // 0, clickListener stays null and the listener step below is skipped, so the current
            // listener stays in place.
            if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                clickListener = mOnClickListener
                if (clickListener == null) {
                    clickListener = ImageDetailClickListener()
                    mOnClickListener = clickListener
                }
                clickListener.value = viewModel
            }

            val viewModelCountText = if (viewModel != null) viewModel.countMessage else null
            // Re-registering moves observation to the current view model's LiveData, and a null
            // argument drops the observation.
            updateLiveDataRegistration(0, viewModelCountText)
            if (viewModelCountText != null)
                viewModelCountTextValue = viewModelCountText.value
        }

        if (dirtyFlags and 0xcL != 0L) {
            closeImageSelect.setOnClickListener(clickListener)
        }

        if (isViewModel) {
            // With no view model or no LiveData value, the title is given null.
            TextBindingAdapter.setText(selectDetailTitle, viewModelCountTextValue)
        }
    }

    override fun setImageDataViewModel(dataViewModel: ImageDataViewModel?) {
    }

    companion object {
        /**
         * Maps the ids of views that have no binding expressions to their slots in the mapBindings
         * array.
         */
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131364278, 3)
            sViewsWithIds.put(2131362564, 4)
        }
    }

    /**
     * Forwards each click to value. It is attached only after value has been assigned on the same
     * bind.
     */
    class ImageDetailClickListener : View.OnClickListener {
        var value: ImageDetailViewModel? = null

        override fun onClick(view: View) {
            value!!.onClick(view)
        }
    }
}
