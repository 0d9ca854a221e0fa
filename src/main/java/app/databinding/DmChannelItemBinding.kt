/*
 * Binds one direct-message channel row. setChannelData stores the DMChannelData, sets dirty bit 1
 * and calls requestRebind, which schedules executeBindings. executeBindings copies and clears the
 * dirty bits under the lock, then writes the fan badges, VIP badge, new-message dot and label,
 * profile image, name and receive time into the views. Bit 2 comes only from invalidateAll, which
 * init calls once; it also controls the letter-spacing setup. A pass with bit 1 or 2 set needs
 * channelData with a non-null receiveTimeString, or the attrTime!! step throws.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R as DataBindingR
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.DMChannelData
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.setLetterSpacingDp

/**
 * The private constructor takes the array filled by mapBindings and hands its slots to the parent
 * as typed views. Slot 0 is the ConstraintLayout root, and slot 10 is the content layout found
 * through sViewsWithIds.
 */
class DmChannelItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    DmChannelBinding(
        bindingComponent,
        root,
        0,
        bindings[3] as ImageView,
        bindings[4] as ImageView,
        bindings[5] as ImageView,
        bindings[2] as ImageView,
        bindings[7] as ImageView,
        bindings[1] as ImageView,
        bindings[10] as LinearLayout,
        bindings[6] as TextView,
        bindings[8] as TextView,
        bindings[9] as TextView
    ) {
    // Bits of the bindings that still have to be executed
    var mDirtyFlags: Long = -1

    /**
     * mapBindings walks the root into an array of 11 slots, with no included layouts, and passes
     * it to the private constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 11,  /* sIncludes */
            null, sViewsWithIds
        )
    )

    init {
        fanBadge1.setTag(null as Any?)
        fanBadge2.setTag(null as Any?)
        fanBadge3.setTag(null as Any?)
        vipBadge.setTag(null as Any?)
        dotView.setTag(null as Any?)
        profileView.setTag(null as Any?)
        (bindings[0] as ConstraintLayout).setTag(null as Any?)
        nameView.setTag(null as Any?)
        newMsgView.setTag(null as Any?)
        timeView.setTag(null as Any?)
        // Registers this binding on the root under the data-binding tag id.
        root.setTag(DataBindingR.id.dataBinding, this)
        // Schedules the first full pass, which also applies letter spacing.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are copied and reset under the lock, so a bit set by a setter during the rest
        // of this pass starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val channelData = channelData
        // Mask 3 covers bit 1 (new channel data) and bit 2 (invalidateAll), so either one
        // refreshes every data-driven view.
        val channelDirtyFlags = dirtyFlags and 3L
        var newMsgCount = 0
        var attrDifferent = false
        var newMsgVisibility = 0
        var colorFanList: List<String>? = null
        var colorVip: String? = null
        var attrTime: IntArray? = null
        if (channelDirtyFlags != 0L) {
            var newMsgCountValue: Int? = null
            var isDrop: Boolean? = null
            if (channelData != null) {
                colorFanList = channelData.fanCodeList
                colorVip = channelData.vipCode
                newMsgCountValue = channelData.newMsgCount
                attrTime = channelData.receiveTimeString
                isDrop = channelData.isDrop
            }
            // When channelData or a field is null, safeUnbox gives a count of 0 and an isDrop of
            // false.
            newMsgCount = safeUnbox(newMsgCountValue)
            attrDifferent = safeUnbox(isDrop)
            if (channelDirtyFlags != 0L) {
                // These bits only choose which fields are read below. For a dropped channel, 0x10
                // and 0x40 stay clear, so the nickname and thumbnail URL are never read.
                dirtyFlags = if (attrDifferent) {
                    dirtyFlags or 0x20L or 0x80L
                } else {
                    dirtyFlags or 0x10L or 0x40L
                }
            }
            val hasNewMsg = newMsgCount > 0
            // Bits 4 and 8 record whether there are new messages, and no later step tests them.
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = if (hasNewMsg) {
                    dirtyFlags or 8L
                } else {
                    dirtyFlags or 4L
                }
            }
            // For example, a count of 3 makes both the dot and the label VISIBLE, while 0 or a
            // negative count hides both with GONE.
            newMsgVisibility = if (hasNewMsg) View.VISIBLE else View.GONE
        }
        val colorThumbUrl: String? =
            if ((dirtyFlags and 0x40L) != 0L && channelData != null) channelData.thumbnailUrl else null
        val colorNickName: String? =
            if ((dirtyFlags and 0x10L) != 0L && channelData != null) channelData.nickName else null
        val textDirtyFlags = dirtyFlags and 3L
        val bindProfileUrl: String?
        val nick: String?
        if (textDirtyFlags != 0L) {
            // A dropped channel shows the dm_list_empty_name string instead of the nickname and
            // gets a null profile URL.
            nick = if (attrDifferent) nameView.resources.getString(R.string.dm_list_empty_name) else colorNickName
            bindProfileUrl = if (attrDifferent) null else colorThumbUrl
        } else {
            nick = null
            bindProfileUrl = null
        }
        if (textDirtyFlags != 0L) {
            ViewBindingUtils.loadFanCodeImage(fanBadge1, colorFanList, 1)
            ViewBindingUtils.loadFanCodeImage(fanBadge2, colorFanList, 2)
            ViewBindingUtils.loadFanCodeImage(fanBadge3, colorFanList, 3)
            ViewBindingUtils.loadVipBadge(vipBadge, colorVip)
            dotView.visibility = newMsgVisibility
            // The g_profile_none drawable is passed with the URL, which is null for dropped
            // channels or missing data.
            ViewBindingUtils.loadRoundedImageWithDefault(
                profileView,
                bindProfileUrl,
                16,
                AppCompatResources.getDrawable(profileView.context, R.drawable.g_profile_none)
            )
            TextViewBindingAdapter.setText(nameView, nick)
            newMsgView.visibility = newMsgVisibility
            // The label text is formatted with the count even when the label is GONE.
            newMsgView.text = newMsgView.context.getString(R.string.msg_new_msg, newMsgCount)

            // resIds[1] == -1 means the string takes no argument
            val resIds = attrTime!!
            // Index 0 holds the string resource and index 1 its integer argument, so an array such
            // as [resource, 5] is formatted with 5.
            timeView.text = if (resIds[1] != -1) {
                timeView.context.getString(resIds[0], resIds[1])
            } else {
                timeView.context.getString(resIds[0])
            }
        }
        // Only invalidateAll sets bit 2, so letter spacing is applied on full passes and not on
        // each setChannelData.
        if ((dirtyFlags and 2L) != 0L) {
            setLetterSpacingDp(nameView, 16f, -0.2f)
            setLetterSpacingDp(newMsgView, 13f, -0.2f)
            setLetterSpacingDp(timeView, 13f, -0.2f)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all bits with bit 2 alone. Bit 2 lies inside mask 3, so the data block runs
            // on this pass too.
            mDirtyFlags = 2.toLong()
        }
        this.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false
    }

    /**
     * The data is stored before bit 1 is set, so the pass that requestRebind schedules reads the
     * new value.
     */
    override fun setChannelData(channelData: DMChannelData?) {
        this.channelData = channelData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(37)
        this.requestRebind()
    }

    companion object {
        /**
         * Maps content_layout to slot 10, the LinearLayout that the constructor passes to the
         * parent.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.content_layout, 10)
        }
    }
}
