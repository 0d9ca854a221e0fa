/*
 * Binds one slider item in the upload image picker to a gallery image and a selection listener.
 * Each setter sets a dirty bit and requests a rebind. executeBindings asks the listener whether
 * the image is selected and whether its mime type counts as a path, and shows the two indicators
 * to match. When the image or a full rebind is dirty, it also loads the picture through Glide from
 * its MediaStore content URI.
 */
package app.databinding

import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.skt.jumpvr.adapter.ImageGridAdapter
import com.skt.jumpvr.util.GalleryLoader
import com.skt.jumpvr.util.LogUtil

/**
 * Unlike the other bindings, this constructor is public and maps the four views inside init rather
 * than through a private constructor.
 */
class ItemUploadSelectSliderBinding(bindingComponent: DataBindingComponent, root: View) :
    BaseMissionBinding(bindingComponent, root, 0) {

    /**
     * Bits: 1 image, 2 listener, 4 full rebind; bits 8 to 64 hold branch results in the local copy
     * only.
     */
    var dirtyFlags = -1L

    val leftIndicator: View
    val rightIndicator: View
    val sliderImage: ImageView

    override fun setListItemHandler(Image: GalleryLoader.Image?) {
        listItemHandler = Image
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(171)
        requestRebind()
    }

    override fun setItemViewModel(ImageSelectCallback: ImageGridAdapter.ImageSelectListener?) {
        itemViewModel = ImageSelectCallback
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(173)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val mHandler = listItemHandler
        val mMimeType: String?
        val mViewModel = itemViewModel
        var isPath = false
        var imageIsSelected = false
        // Mask 7 means any input changed; a null listener leaves both results false, so both
        // indicators are hidden.
        if (dirtyFlags and 7L != 0L) {
            mMimeType = if (mHandler != null) mHandler.mimeType else null
            imageIsSelected = mViewModel?.onImageClicked(mHandler) ?: false
            if (dirtyFlags and 7L != 0L) {
                dirtyFlags = if (imageIsSelected)
                    dirtyFlags or 16L
                else
                    dirtyFlags or 8L
            }
            isPath = mViewModel?.onPathClicked(mMimeType!!) ?: false
            if (dirtyFlags and 7L != 0L) {
                dirtyFlags = if (isPath)
                    dirtyFlags or 64L
                else
                    dirtyFlags or 32L
            }
        } else {
            mMimeType = null
        }
        // The image is reloaded only when the image or a full rebind is dirty, not when only the
        // listener changes.
        if (dirtyFlags and 5L != 0L) {
            val context = sliderImage.context
            // Appends the image id as the last path segment of the external images URI.
            val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mHandler!!.id)
            LogUtil.logDebug("ImageSliderAdapter", "imageContentUri - imageUrl: $uri")
            // When both counters are non-zero they are passed as the override width and height;
            // otherwise Glide sizes the request from the target view.
            if (ImageGridAdapter.maxSelectCount != 0 && ImageGridAdapter.selectedCount != 0) {
                Glide.with(context)
                    .asDrawable()
                    .load(uri)
                    .override(ImageGridAdapter.maxSelectCount, ImageGridAdapter.selectedCount)
                    .apply(RequestOptions().signature(ObjectKey("slider_" + mHandler.id + '+'.toString() + mHandler.modifiedDate)))
                    .into(sliderImage)
            } else {
                Glide.with(context)
                    .asDrawable()
                    .load(uri)
                    .apply(RequestOptions().signature(ObjectKey("slider_" + mHandler.id + '+'.toString() + mHandler.modifiedDate)))
                    .into(sliderImage)
            }
        }
        if (dirtyFlags and 7L != 0L) {
            // 0 and 8 are View.VISIBLE and View.GONE; the left indicator follows isPath and the
            // right one imageIsSelected.
            leftIndicator.visibility = if (isPath) 0 else 8
            rightIndicator.visibility = if (imageIsSelected) 0 else 8
        }
    }

    init {
        // Maps the four views into a four-slot array with no id table, then clears their tags and
        // tags the root with this binding before requesting the first full bind.
        val mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
        (mapBindings[0] as ConstraintLayout).tag = null
        val imageView = mapBindings[1] as ImageView
        sliderImage = imageView
        imageView.tag = null
        leftIndicator = mapBindings[2] as View
        leftIndicator.tag = null
        rightIndicator = mapBindings[3] as View
        rightIndicator.tag = null
        root.setTag(R.id.dataBinding, this as app.databinding.ItemUploadSelectSliderBinding)
        invalidateAll()
    }
}
