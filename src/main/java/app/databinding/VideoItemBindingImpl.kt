/*
 * Binds one short-form video picker item. VideoData supplies a cropped image from its path and the
 * duration text, and an Int position shows or hides the overlay and video icon together. Setters
 * store the value, OR a bit into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits under the lock and updates only what changed, and bit 0x10 forces everything.
 * Root clicks go through a SourcedClickListener into onSourcedClick, which passes the current
 * VideoData to the callback.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.callback2.SourcedClickListener
import com.skt.jumpvr.fragment.ShortFormSelectFragment
import com.skt.jumpvr.model.shortformeditor.VideoData
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ViewBindingUtils

class VideoItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>) : ShortFormSelectItemBinding(bindingComponent, root, 0), SourcedClickListener.ClickHandler {

    /**
     * These views come from the mapBindings array by slot in init, and each has its binding tag
     * cleared.
     */
    val ms_root: ConstraintLayout
    // 0x2 video data, 0x4 callback, 0x8 selected index, 0x10 full rebind
    var mDirtyFlags: Long = -1
    val self: ImageView
    val overlay: View
    val videoIcon: ImageView
    val durationText: TextView
    /**
     * Built once in init and attached to the root only on a full rebind. It routes clicks to
     * onSourcedClick with source id 1.
     */
    val mCallback27: View.OnClickListener
    /**
     * Five slots are filled from binding tags alone, because no id map is given.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    init {
        ms_root = bindings[0] as ConstraintLayout
        ms_root.setTag(null)
        self = bindings[1] as ImageView
        self.setTag(null)
        overlay = bindings[2] as View
        overlay.setTag(null)
        videoIcon = bindings[3] as ImageView
        videoIcon.setTag(null)
        durationText = bindings[4] as TextView
        durationText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback27 = SourcedClickListener(this, 0x1)
        invalidateAll()
    }

    /**
     * No mask in executeBindings includes 0x4. The callback is read only when a click happens.
     */
    override fun setCallback(callback: ShortFormSelectFragment.OnMediaSelectListener?) {
        this.mCallback = callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    override fun setPosition(selectedIndex: Int?) {
        this.mPosition = selectedIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(483)
        requestRebind()
    }

    override fun setVideoData(videoData: VideoData?) {
        this.mVideoData = videoData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(641)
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
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: kotlin.Int, `object`: Any?, fieldId: kotlin.Int): Boolean {
        return false
    }

    /**
     * Reads mVideoData at click time, so the callback gets the latest value, which may be null.
     * With no callback the click does nothing.
     */
    override fun onSourcedClick(sourceId: kotlin.Int, view: View?) {
        val m = mVideoData
        val callback = this.mCallback

        callback?.onMediaSelected(m)
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var isPath: String? = null
        val videoData: VideoData?
        val selectedIndex: kotlin.Int?
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        videoData = this.mVideoData
        selectedIndex = this.mPosition
        // 0x12 covers the video-data bit and the full-rebind bit.
        val isVideoData = dirtyFlags and 0x12L != 0L
        if (isVideoData && videoData != null) {
            isPath = videoData.path
        }
        val isPosition = dirtyFlags and 0x18L != 0L
        // safeUnbox turns a null position into 0, which counts as selected. For example, -1 hides
        // the overlay and icon, while 0 or 2 shows both.
        val dirtyFlagsForPosition = isPosition && ViewDataBinding.safeUnbox(selectedIndex) >= 0
        if (dirtyFlags and 0x10L != 0L) {
            ms_root.setOnClickListener(mCallback27)
        }

        if (isVideoData) {
            // The path is null when videoData is null, and it is still passed on to the image
            // loader.
            ViewBindingUtils.loadImageCrop(this.self, isPath, true)

            if (videoData != null) with (durationText) {
                // A null videoData skips this block, while isPath only guards the image load.
                visibility = if (videoData.mimeType.startsWith("video")) View.VISIBLE else View.GONE

                text = TimeUtil.formatDuration(context, videoData.duration)
            }
        }

        // 0x18 covers the position bit and the full-rebind bit. The overlay and icon always share
        // one visibility.
        if (isPosition) {
            ViewBindingUtils.setVisible(overlay, dirtyFlagsForPosition)
            ViewBindingUtils.setVisible(videoIcon, dirtyFlagsForPosition)
        }
    }
}
