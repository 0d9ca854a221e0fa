/*
 * Binds one gallery row: a main image loaded from the title path, two extra images shown only when
 * an index is set, and a click on the main image that goes to the selection callback. Each setter
 * stores its value, sets its own dirty bit (title 0x1, callback 0x2, index 0x4) and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose bits are set. Bit 0x8 marks the first full bind, and only that bind attaches the
 * click listener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.callback2.SourcedClickListener
import com.skt.jumpvr.adapter.GalleryImageAdapter
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.LogUtil

open class GalleryItemBinding private constructor(bindingComponent: DataBindingComponent?,
                                                  root: View,
                                                  os: Array<Any?>
) : GalleryCardBinding(bindingComponent, root, 0,
        os[4] as CardView?
), SourcedClickListener.ClickHandler {
    override fun setItem(callback: GalleryImageAdapter.ImageSelectionCallback?) {
        this.mItem = callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    override fun setTitle(imagePath: String?) {
        this.mTitle = imagePath
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(172)
        requestRebind()
    }

    override fun setIndex(selectedIndex: Int?) {
        this.mIndex = selectedIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(483)
        requestRebind()
    }

    /**
     * Forwards the current title as the chosen image; nothing happens until a callback is set.
     * A negative index means the image is not picked yet, so the click picks it; otherwise it
     * unpicks it.
     */
    final override fun onSourcedClick(sourceId: Int, view: View) {
        val imageUrl = mTitle
        val clickCallBack = mItem
        if (clickCallBack != null) {
            // safeUnbox turns a null index into 0, so an unset index reports the image as already
            // picked (false).
            clickCallBack.onImageSelected(imageUrl!!, safeUnbox(mIndex) < 0)
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val imageUrl = mTitle
        val mIndex = this.mIndex
        val mIndexB = safeUnbox(mIndex)
        val mIndexB1 = mIndexB >= 0
        // Title or first bind loads the main image. The !! needs a title to be set before the
        // first pass runs.
        if (dirtyFlags and 0x9L != 0L) {
            GalleryImageAdapter.loadGallery(mFirstImage!!, imageUrl!!)
        }
        if (dirtyFlags and 0x8L != 0L) {
            mFirstImage!!.setOnClickListener(mRowClickListener)
        }
        // Index or first bind. Index 2 shows both extra images and sets the third to
        // imageResIds[2], while -1 hides both and leaves its resource as it was. A null index
        // unboxes to 0 and counts as set.
        if (dirtyFlags and 0xcL != 0L) {
            ViewBindingUtils.setVisible(mSecondImage!!, mIndexB1)
            if (mIndexB >= 0) {
                LogUtil.logDebug("i4", "galleryIndexLoad: $mIndexB")
                this.mThirdImage!!.setImageResource(GalleryImageAdapter.imageResIds[mIndexB])
            }
            ViewBindingUtils.setVisible(mThirdImage!!, mIndexB1)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, dropping pending bits; 0x8 alone still reaches every
            // branch because each mask in executeBindings includes it.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    val mFirstImage: ImageView?
    val mRowClickListener: View.OnClickListener
    val mSecondImage: ImageView?
    val mThirdImage: ImageView?
    var mDirtyFlags: Long = -0x1

    /**
     * Five slots: slot 4, the card, is found through sViewsWithIds, and the others through their
     * binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        (os[0] as ConstraintLayout).tag = null
        mFirstImage = os[1] as ImageView?
        mFirstImage!!.tag = null
        mSecondImage = os[2] as ImageView?
        mSecondImage!!.tag = null
        mThirdImage = os[3] as ImageView?
        mThirdImage!!.tag = null
        root.setTag(R.id.dataBinding, this)
        mRowClickListener = SourcedClickListener(this, 0x1)
        this.invalidateAll()
    }

    companion object {
        // view ids mapped to their binding indexes
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362796, 4)
        }
    }
}
