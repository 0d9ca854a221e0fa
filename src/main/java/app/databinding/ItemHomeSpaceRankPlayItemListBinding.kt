/*
 * Binds one ranked player row of a home list to its views, on top of HomeSpaceRankItemBinding.
 * Each setter stores its value in an inherited field, sets one bit in dirtyFlags, notifies the
 * property id and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose masks overlap them. Two SourcedClickListener objects send
 * row and thumbnail taps back to onSourcedClick, which reads item, position and callback at the
 * moment of the tap.
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.emoji.widget.EmojiTextView
import com.skt.jumpvr.adapter.HomeSpaceRankPlayItemAdapter
import com.skt.jumpvr.model.home.HomeSpaceRankPlayItem
import com.skt.jumpvr.util.ViewBindingUtils
import app.callback2.SourcedClickListener
import java.util.Locale

/**
 * 홈 - play list item
 */
class ItemHomeSpaceRankPlayItemListBinding : HomeSpaceRankItemBinding, SourcedClickListener.ClickHandler {

    /**
     * These three views are taken from the bindings array by slot; the remaining views are handed
     * to the superclass constructor.
     */
    val rootLayout: ConstraintLayout
    val rankImage: ImageView
    val myIndicator: View

    /**
     * binderCallback1 carries source id 1 for the whole row and binderCallback2 source id 2 for
     * the thumbnail; they are attached only during a full bind (bit 0x100).
     */
    val binderCallback1: View.OnClickListener
    val binderCallback2: View.OnClickListener

    // Bit flags of the bindings that still have to be executed
    var dirtyFlags = -0x1L

    /**
     * mapBindings collects 13 views from the tagged layout, and sViewsWithIds adds the single view
     * found by id, which lands in slot 12.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds))

    /**
     * The casts depend on mapBindings' slot order, and the argument order must match the
     * superclass constructor.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[6] as ImageView,
        bindings[7] as ImageView,
        bindings[8] as ImageView,
        bindings[2] as ImageView,
        bindings[5] as ImageView,
        bindings[4] as ImageView,
        bindings[12] as LinearLayout,
        bindings[9] as TextView,
        bindings[10] as TextView,
        bindings[11] as EmojiTextView
    ) {
        // Clears the layout tags that mapBindings used to locate these views.
        fanBadge1.setTag(null)
        fanBadge2.setTag(null)
        fanBadge3.setTag(null)
        thumbnail.setTag(null)
        vipBadge.setTag(null)
        zoneBadge.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        rankImage = bindings[1] as ImageView
        rankImage.setTag(null)
        myIndicator = bindings[3] as View
        myIndicator.setTag(null)
        compLabel.setTag(null)
        scoreValue.setTag(null)
        userNickName.setTag(null)
        // Registers this object as the binding of root so it can be found again from the view.
        root.setTag(R.id.dataBinding, this)
        // The numbers 1 and 2 are the sourceId values that onSourcedClick branches on.
        binderCallback1 = SourcedClickListener(this, 1)
        binderCallback2 = SourcedClickListener(this, 2)
        // Replaces the initial -1 with 0x100 and schedules the first full bind.
        invalidateAll()
    }

    /**
     * Bits: item=1, rank=2, label=4, callback=8, highlighted=0x10, position=0x20; callback and position
     * are only read at click time, so they cause no view updates.
     */
    override fun setCallback(callback: HomeSpaceRankPlayItemAdapter.Callback?) {
        this.mCallback = callback
        synchronized(this) { dirtyFlags = dirtyFlags or 8 }
        notifyPropertyChanged(27)
        requestRebind()
    }

    /**
     * Bit 1 falls in masks 0x101 and 0x105, so a new item reloads images, badges and texts and
     * recomputes the score text.
     */
    override fun setItem(item: HomeSpaceRankPlayItem?) {
        this.mItem = item
        synchronized(this) { dirtyFlags = dirtyFlags or 1 }
        notifyPropertyChanged(331)
        requestRebind()
    }

    /**
     * Bit 0x10 falls only in mask 0x110, so this changes nothing but myIndicator's visibility.
     */
    override fun setHighlighted(my: Boolean) {
        this.mHighlighted = my
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10 }
        notifyPropertyChanged(381)
        requestRebind()
    }

    override fun setPosition(position: Int) {
        this.mPosition = position
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20 }
        notifyPropertyChanged(438)
        requestRebind()
    }


    /**
     * Bit 2 falls only in mask 0x102; the rank becomes the image level of rankImage.
     */
    override fun setRank(ranking: Int) {
        this.mRank = ranking
        synchronized(this) { dirtyFlags = dirtyFlags or 2 }
        notifyPropertyChanged(455)
        requestRebind()
    }


    /**
     * Bit 4 falls only in mask 0x105, so a new label rebuilds only the score text it is appended
     * to.
     */
    override fun setLabel(unit: String?) {
        this.mLabel = unit
        synchronized(this) { dirtyFlags = dirtyFlags or 4 }
        notifyPropertyChanged(624)
        requestRebind()
    }

    /**
     * The values are read when the tap happens, so the latest setItem and setPosition apply; a
     * null callback drops the tap.
     */
    override fun onSourcedClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val playItem = this@ItemHomeSpaceRankPlayItemListBinding.mItem
                val pos = this@ItemHomeSpaceRankPlayItemListBinding.mPosition
                val currentCallback = mCallback
                if (currentCallback != null) {
                    // Row taps pass a fixed 0 and null as the last two arguments of onClick.
                    currentCallback.onClick(playItem, pos, 0, null)
                }
            }
            2 -> {
                val itemToView = this@ItemHomeSpaceRankPlayItemListBinding.mItem
                val pos = this@ItemHomeSpaceRankPlayItemListBinding.mPosition
                val currentCallback = mCallback
                if (currentCallback != null) {
                    currentCallback.onClickProfile(itemToView, pos)
                }
            }
        }
    }

    /**
     * The bits are swapped out under the lock; a setter that runs after this point marks bits for
     * the next pass, so its change is not lost.
     */
    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }

        val itemRef = mItem
        val rank = mRank
        val rankUnit = mLabel
        val isMy = mHighlighted
        val prefImgUrl: String?
        val imageUrl: String?
        val memberName: String?
        val vipCode: String?
        val zoneImgUrl: String?
        val partyName: String?
        val fanCodeList: List<String>?
        var showZone = false
        var formattedScore: String?

        if (flags and 0x105L != 0L) {
            if (flags and 0x101L != 0L) {
                val geofenceZonImgUrl: String?
                if (itemRef != null) {
                    prefImgUrl = itemRef.preferZonImgUrl
                    imageUrl = itemRef.img
                    memberName = itemRef.nickname
                    vipCode = itemRef.vipCode
                    zoneImgUrl = itemRef.connZonImgUrl
                    partyName = itemRef.compName
                    geofenceZonImgUrl = itemRef.geofenceZonImgUrl
                    fanCodeList = itemRef.fanCodeList
                } else {
                    prefImgUrl = null
                    imageUrl = null
                    memberName = null
                    vipCode = null
                    zoneImgUrl = null
                    partyName = null
                    geofenceZonImgUrl = null
                    fanCodeList = null
                }
                // showZone is true when the geofence image URL is null or empty, so an item
                // without one shows zoneBadge.
                showZone = TextUtils.isEmpty(geofenceZonImgUrl)
            } else {
                prefImgUrl = null
                imageUrl = null
                memberName = null
                vipCode = null
                zoneImgUrl = null
                partyName = null
                fanCodeList = null
                showZone = false
            }

            // A null item yields a score of 0.0; a non-null item may still report a null score,
            // which leaves the text empty.
            val score: Float? = if (itemRef != null) {
                itemRef.score
            } else {
                0.0f
            }

            // Example: score 4.5f with label "pt" gives "4.5pt", in locales that use a comma
            // "4,5pt"; a null label keeps the empty string.
            formattedScore = ""
            if (score != null) {
                if (rankUnit != null) {
                    formattedScore = String.format(
                        Locale.getDefault(),
                        "%.1f%s",
                        score,
                        rankUnit
                    )
                }
            }
        } else {
            imageUrl = null
            memberName = null
            fanCodeList = null
            vipCode = null
            prefImgUrl = null
            formattedScore = null
            zoneImgUrl = null
            partyName = null
        }

        val myFlags = flags and 0x110L
        val visibility: Int
        if (myFlags != 0L) {
            if (myFlags != 0L) {
                flags = flags or (if (isMy) 0x400L else 0x200L)
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so myIndicator shows only for a highlighted
            // row.
            visibility = when (isMy) {
                false -> 8
                else -> 0
            }
        } else {
            visibility = 0
        }

        if (flags and 0x101L != 0L) {
            ViewBindingUtils.loadFanCodeImage(fanBadge1, fanCodeList, 1)
            ViewBindingUtils.loadFanCodeImage(fanBadge2, fanCodeList, 2)
            ViewBindingUtils.loadFanCodeImage(fanBadge3, fanCodeList, 3)
            val view = thumbnail
            // The thumbnail loader receives the URL, 20 and a default drawable from the
            // thumbnail's context.
            ViewBindingUtils.loadRoundedImageWithDefault(view, imageUrl, 20, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, R.drawable.img_creator_default_70_x_70))
            ViewBindingUtils.loadVipBadge(vipBadge, vipCode)
            // Visibility of zoneBadge is set first, then its image is chosen from the preferred
            // and connected zone URLs.
            ViewBindingUtils.setVisible(zoneBadge, showZone)
            ViewBindingUtils.loadPreferredZoneImage(zoneBadge, prefImgUrl, zoneImgUrl, null)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(compLabel, partyName)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(userNickName, memberName)
        }

        // Bit 0x100 is set only by invalidateAll, so listeners and letter spacing are applied once
        // per full bind rather than on every item change.
        if (flags and 0x100L != 0L) {
            thumbnail.setOnClickListener(binderCallback2)
            rootLayout.setOnClickListener(binderCallback1)
            val view = compLabel
            com.skt.jumpvr.util.bindLetterSpacing(view, view.resources.getDimension(2131165457))
            val view1 = scoreValue
            com.skt.jumpvr.util.bindLetterSpacing(view1, view1.resources.getDimension(2131165457))
            val view2 = userNickName
            com.skt.jumpvr.util.bindLetterSpacing(view2, view2.resources.getDimension(2131165457))
        }

        if (flags and 0x102L != 0L) {
            rankImage.setImageLevel(rank)
        }

        if (flags and 0x110L != 0L) {
            myIndicator.visibility = visibility
        }

        if (flags and 0x105L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(scoreValue, formattedScore)
        }
    }

    /**
     * Reports true while any bit is still set, including the -1 a new object starts with.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Assigning 0x100 drops any pending bits, but 0x100 lies in every mask in executeBindings, so
     * the next pass updates all views anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps the one view reached by id to slot 12 of the bindings array.
         */
        init {
            sViewsWithIds.put(2131363331, 12)
        }
    }

}
