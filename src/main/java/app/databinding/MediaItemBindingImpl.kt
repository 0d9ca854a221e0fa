/*
 * Binds one media-picker grid item. A Media drives the thumbnail and duration text, a Boolean
 * drives the video icon, and an Int position drives the selection overlay and badge image. Each
 * setter stores its value, ORs a dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock, then updates only the views whose bit, or the full-rebind bit
 * 0x10, is set. Root clicks go through a SourcedClickListener into onSourcedClick, which hands the
 * current media to the callback. No observables are registered, so onFieldChange always reports no
 * change.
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
import com.skt.jumpvr.adapter.MediaSelectAdapter
import com.skt.jumpvr.fragment.PostMediaSelectFragment
import com.skt.jumpvr.model.post.Media
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ViewBindingUtils

class MediaItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : PostMediaSelectItemBinding(bindingComponent, root, 0), SourcedClickListener.ClickHandler {
    // 0x1 media, 0x2 isVideo, 0x4 callback, 0x8 selected index, 0x10 full rebind
    var mDirtyFlags: Long = -1
    /**
     * These views are taken from the mapBindings array by slot in init, and each has its binding
     * tag cleared.
     */
    val mboundView0: ConstraintLayout
    val thumbnail: ImageView
    val overlay: View
    val selectedIndicator: ImageView
    val videoIcon: ImageView
    val durationText: TextView
    /**
     * Built once in init and attached to the root only on a full rebind. It calls back into
     * onSourcedClick with source id 1.
     */
    val mCallback27: View.OnClickListener

    /**
     * Six slots are filled from binding tags alone, because no id map is given.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    init {
        mboundView0 = os[0] as ConstraintLayout
        mboundView0.setTag(null)
        thumbnail = os[1] as ImageView
        thumbnail.setTag(null)
        overlay = os[2] as View
        overlay.setTag(null)
        selectedIndicator = os[3] as ImageView
        selectedIndicator.setTag(null)
        videoIcon = os[4] as ImageView
        videoIcon.setTag(null)
        durationText = os[5] as TextView
        durationText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Created before invalidateAll so the listener exists when the first full bind attaches
        // it.
        mCallback27 = SourcedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * No mask in executeBindings includes 0x4, so this bit updates no view. The callback is read
     * when a click happens.
     */
    override fun setCallback(callback: PostMediaSelectFragment.MediaSelectListener?) {
        this.mCallback = callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    override fun setMedia(media: Media?) {
        this.mMedia = media
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(361)
        requestRebind()
    }

    /**
     * The Boolean is stored in mSelected and marks bit 0x2, which drives only the video icon.
     */
    override fun setSelected(isVideo: Boolean?) {
        this.mSelected = isVideo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(326)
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

    /**
     * Nothing is observed, so there is never a field change to act on.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Reads mMedia and mCallback at click time, so the latest media is passed, which may be null.
     * With no callback the click does nothing.
     */
    override fun onSourcedClick(sourceId: Int, view: View?) {
        val m = mMedia
        val callback = this.mCallback

        callback?.onMediaSelected(m)
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val media = this.mMedia
        val isVideo = this.mSelected
        val selectedIndex = this.mPosition
        // Each mask joins one property bit with the full-rebind bit 0x10. 0x11 covers media, 0x12
        // the Boolean and 0x18 the position.
        val dirtyFlagsForMedia = dirtyFlags and 0x11L
        val dirtyFlagsForIsVideo = dirtyFlags and 0x12L
        // safeUnbox turns a null Boolean into false, which hides the video icon.
        val safeUnboxIsVideo = if (dirtyFlagsForIsVideo != 0L) ViewDataBinding.safeUnbox(isVideo) else false
        val dirtyFlagsForSelectedIndex = dirtyFlags and 0x18L
        var safeUnboxSelectedIndex = 0
        var isSelected = false
        if (dirtyFlagsForSelectedIndex != 0L) {
            // safeUnbox turns a null position into 0, so an unset position counts as selected and
            // uses entry 0. For example, -1 hides the overlay, and 2 shows it and picks
            // iconResIds[2].
            safeUnboxSelectedIndex = ViewDataBinding.safeUnbox(selectedIndex)
            isSelected = safeUnboxSelectedIndex >= 0
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            mboundView0.setOnClickListener(mCallback27)
        }

        if (dirtyFlagsForMedia != 0L && media != null) {
            ViewBindingUtils.loadMediaThumbnail(thumbnail, media)
            // Null media is skipped, so a full rebind before media is set loads nothing.
            durationText.visibility = if (media.mimeType.startsWith("video")) View.VISIBLE else View.GONE
            // The duration is converted to Long before formatting.
            durationText.text = TimeUtil.formatDuration(durationText.context, media.duration.toLong())
        }

        if (dirtyFlagsForSelectedIndex != 0L) {
            ViewBindingUtils.setVisible(overlay, isSelected)
            // A negative index means the item is not selected and gets one fixed drawable.
            if (safeUnboxSelectedIndex < 0) {
                selectedIndicator.setImageResource(2131232447)
            } else {
                // A non-negative index is used directly into indexIcons, so it must be below that
                // list's size.
                selectedIndicator.setImageResource(MediaSelectAdapter.iconResIds[safeUnboxSelectedIndex])
            }
        }
        if (dirtyFlagsForIsVideo != 0L) {
            // Runs on a Boolean change or a full rebind, showing the icon only when the unboxed
            // value is true.
            ViewBindingUtils.setVisible(videoIcon, safeUnboxIsVideo)
        }
    }
}
