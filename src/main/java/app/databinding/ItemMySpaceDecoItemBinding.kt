/*
 * Binds one decoration item tile to its views on top of DecoItemBinding. The setters mark bits
 * item=1, selected=2, listener=4, position=8 and viewModel=0x10, and invalidateAll marks 0x20.
 * executeBindings swaps those bits out under the lock and runs separate blocks: item-derived
 * price, badge and NFT views (mask 0x21), dimming for selection (0x22), one-time listeners and
 * text styling (0x20), and the count on countText, which merges the item with the view model's
 * inventory list (0x31). Taps and long taps go through SourcedClickListener and
 * SourcedLongClickListener, and onSourcedClick reads the current item, position, selection and
 * listener when called.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.callback2.SourcedClickListener
import app.callback2.SourcedLongClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.skt.jumpvr.adapter.DecoAdapter
import com.skt.jumpvr.custom.LoadingView
import com.skt.jumpvr.model.myspace.deco.DecoItem
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.model.myspace.deco.MenuItemListResponse
import com.skt.jumpvr.util.ImageUtil
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.bindImageUrl
import com.skt.jumpvr.util.bindCountText
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel

/**
 * 마이스페이스 꾸미기 아이템 바인딩
 */
class ItemMySpaceDecoItemBinding : DecoItemBinding, SourcedClickListener.ClickHandler, SourcedLongClickListener.LongClickHandler {

    /**
     * Slots 0 and 6 of the bindings array; the other views are handed to the superclass.
     */
    val itemRoot: ConstraintLayout
    val countText: TextView

    /**
     * The click listener carries source id 1 and the long-click listener id 2; both are attached
     * to itemRoot only during a full bind.
     */
    val binderCallback1: View.OnClickListener
    val binderCallback2: View.OnLongClickListener

    // Bit flags of the bindings that still have to be executed
    var dirtyFlags = -1L

    /**
     * Bit 1 falls in masks 0x21 and 0x31, so a new item refreshes every item-derived view and the
     * count.
     */
    override fun setDecoItem(item: DecoItem?) {
        this.decoItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(1L)
        }
        notifyPropertyChanged(331)
        requestRebind()
    }

    /**
     * Bit 2 falls only in mask 0x22, which sets the alpha of the background, the thumbnail and
     * countText.
     */
    override fun setIsSelected(disable: Boolean) {
        this.isSelected = disable
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(2L)
        }
        notifyPropertyChanged(80)
        requestRebind()
    }

    /**
     * Bit 4 is in no mask of executeBindings; the listener is only read when a tap arrives.
     */
    override fun setAdapterListener(viewCallback: DecoAdapter.DecoItemCallback?) {
        this.adapterListener = viewCallback
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(4L)
        }
        notifyPropertyChanged(648)
        requestRebind()
    }

    /**
     * Bit 8 is in no mask either; the position is only read when a tap arrives.
     */
    override fun setPosition(itemPosition: Int) {
        this.position = itemPosition
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(8L)
        }
        notifyPropertyChanged(335)
        requestRebind()
    }

    /**
     * Bit 0x10 falls only in mask 0x31, so a new view model recomputes just the count on
     * countText.
     */
    override fun setViewModel(viewModel: MySpaceDecoViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x10L)
        }
        notifyPropertyChanged(650)
        requestRebind()
    }

    /**
     * sourceId is not consulted: a selected tile sends onItemLongClick and an unselected one
     * onItemClick, and a null listener drops the call.
     */
    override fun onSourcedClick(sourceId: Int, view: View?) {
        val item = decoItem
        val callback = adapterListener
        val itemPosition = position
        val selected = isSelected

        if (selected) {
            callback?.onItemLongClick(item, itemPosition)
        } else {
            callback?.onItemClick(item, itemPosition)
        }
    }

    /**
     * mapBindings collects 12 views from the tagged layout, and sViewsWithIds puts the one view
     * found by id into slot 11.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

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
        bindings[7] as ConstraintLayout,
        bindings[8] as ImageView,
        bindings[11] as ConstraintLayout,
        bindings[9] as TextView,

        bindings[1] as ImageView,
        bindings[2] as ImageView,
        bindings[5] as ImageView,
        bindings[3] as ImageView,
        bindings[4] as LoadingView,
        bindings[10] as TextView
    ) {
        // Clears the layout tags that mapBindings used to locate these views.
        amountLayout.setTag(null)
        amountTypeIcon.setTag(null)
        itemAmountText.setTag(null)
        itemBackground.setTag(null)

        itemThumbnail.setTag(null)
        rightBadge.setTag(null)
        itemRoot = bindings[0] as ConstraintLayout
        itemRoot.setTag(null)
        countText = bindings[6] as TextView
        countText.setTag(null)

        nftFailIcon.setTag(null)
        nftLoadingView.setTag(null)
        originAmountText.setTag(null)

        // Registers this object as the binding of root so it can be found again from the view.
        root.setTag(R.id.dataBinding, this)

        binderCallback1 = SourcedClickListener(this, 1)
        binderCallback2 = SourcedLongClickListener(this, 2)

        // Replaces the initial -1 with 0x20 and schedules the first full bind.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Assigning 0x20 drops pending bits, but 0x20 lies in every mask of executeBindings, so the
     * next pass binds all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The bits are swapped out under the lock so setters that run later mark bits for the next
     * pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val item = decoItem
        val selected = isSelected
        val model = viewModel
        val nftItem: Boolean
        val hasBadge: Boolean
        val priceIconDrawable: Drawable?
        val notSoldOut: Boolean
        val hasOriginPrice: Boolean
        val priceNotNegative: Boolean
        val priceTextColor: Int
        val soldOutText: String?
        val priceVisible: Boolean
        val itemOriginPrice: Int
        val badgeCode: String?
        val countTextColor: Int
        val itemThumbnailUrl: String?
        var nftSoldOut: Boolean
        var itemPrice: Int
        val countTextDrawable: Drawable?

        if (dirtyFlags and 0x31L != 0L && dirtyFlags and 0x21L != 0L) {
            val productTypeStone: Boolean
            if (item != null) {
                priceVisible = item.isPriceVisible
                badgeCode = item.badgeCode
                productTypeStone = item.isProductTypeStone
                nftSoldOut = item.isNftSoldOut
                itemOriginPrice = item.itemOriginPrice
                itemPrice = item.itemPrice
                itemThumbnailUrl = item.itemThumbnailUrl
                nftItem = item.isNftItem
            } else {
                priceVisible = false
                badgeCode = null
                productTypeStone = false
                nftSoldOut = false
                itemOriginPrice = 0
                itemPrice = 0
                itemThumbnailUrl = null
                nftItem = false
            }
            if (dirtyFlags and 0x21L != 0L) {
                dirtyFlags = dirtyFlags or (if (productTypeStone) 2097152L else 1048576L)
            }
            if (dirtyFlags and 0x21L != 0L) {
                dirtyFlags = if (nftItem) {
                    dirtyFlags or 0x2000L or 0x20000L or 0x80000L or 0x800000L
                } else {
                    dirtyFlags or 0x1000L or 0x10000L or 0x40000L or 0x400000L
                }
            }
            // The badge is shown for any non-null code, including an empty one.
            hasBadge = badgeCode != null
            val imgRes = if (productTypeStone) 2131232762 else 2131232607
            priceIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(amountTypeIcon.context, imgRes)
            notSoldOut = !nftSoldOut
            // Example: an original price of 500 makes hasOriginPrice true, while 0 hides the
            // original price text.
            hasOriginPrice = itemOriginPrice > 0
            // A price of 0 counts as non-negative and is shown.
            priceNotNegative = itemPrice >= 0
            // NFT items take a different text color and background drawable for countText than
            // other items.
            countTextColor = ViewDataBinding.getColorFromResource(countText, if (nftItem) 2131099888 else 2131099740)
            countTextDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(countText.context, if (nftItem) 2131231018 else 2131231017)
            if (dirtyFlags and 0x21L != 0L) {
                dirtyFlags = if (notSoldOut) {
                    dirtyFlags or 0x2000000L or 0x8000000L or 536870912L
                } else {
                    dirtyFlags or 0x1000000L or 0x4000000L or 268435456L
                }
            }
            if (dirtyFlags and 0x21L != 0L) {
                dirtyFlags = dirtyFlags or (if (hasOriginPrice) 2048L else 1024L)
            }
            if (dirtyFlags and 0x21L != 0L) {
                dirtyFlags = if (priceNotNegative) {
                    dirtyFlags or 0x80L or 512L
                } else {
                    dirtyFlags or 0x40L or 256L
                }
            }
            // A sold-out item gets its own price text color.
            priceTextColor = ViewDataBinding.getColorFromResource(itemAmountText, if (notSoldOut) 2131099757 else 2131099816)
            soldOutText = if (notSoldOut) "0" else "sold out"
        } else {
            badgeCode = null
            notSoldOut = false
            hasBadge = false
            priceVisible = false
            countTextColor = 0
            itemOriginPrice = 0
            priceTextColor = 0
            itemThumbnailUrl = null
            nftSoldOut = false
            itemPrice = 0
            nftItem = false
            hasOriginPrice = false
            priceNotNegative = false
            countTextDrawable = null
            priceIconDrawable = null
            soldOutText = null
        }

        val alphaFlags = dirtyFlags and 0x22L
        val alpha: Float
        if (alphaFlags != 0L) {
            if (alphaFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (selected) 32768L else 16384L)
            }
            // A selected tile is dimmed to 40% opacity; otherwise it is fully opaque.
            alpha = if (selected) 0.4f else 1.0f
        } else {
            alpha = 0.0f
        }

        val itemFlags = dirtyFlags and 0x21L
        val priceIconVisible: Boolean
        val originPriceVisible: Boolean
        if (itemFlags != 0L) {
            // The variable reused from nftSoldOut now means "show itemAmountText": it becomes true
            // whenever the price is zero or more, and otherwise keeps the item's sold-out value.
            if (priceNotNegative) {
                nftSoldOut = true
            }
            // Example: price 100 and not sold out shows the price icon; price -1, or a sold-out
            // item, hides it.
            priceIconVisible = if (priceNotNegative) notSoldOut else false
            // The struck-through original price shows only when it is above 0 and the item is not
            // sold out.
            originPriceVisible = if (hasOriginPrice) notSoldOut else false
            // A sold-out item binds price 0, so itemAmountText shows the "sold out" text picked above.
            if (!notSoldOut) {
                itemPrice = 0
            }
        } else {
            originPriceVisible = false
            itemPrice = 0
            nftSoldOut = false
            priceIconVisible = false
        }

        var nftBadgeVisible: Boolean
        var nftLoadingVisible: Boolean
        // Bits 0x2000 and 0x800000 are set above only for NFT items, so this block reads nftType
        // just for them; a null item yields 0 and hides both views.
        if (dirtyFlags and 0x802000L != 0L) {
            val nftType = item?.nftType ?: 0
            // nftType 2 shows nftLoadingView and nftType 3 shows nftFailIcon; any other value
            // shows neither.
            nftLoadingVisible = dirtyFlags and 0x2000L != 0L && nftType == 2
            nftBadgeVisible = dirtyFlags and 0x800000L != 0L && nftType == 3
        } else {
            nftBadgeVisible = false
            nftLoadingVisible = false
        }

        val thumbVisible: Boolean
        if (itemFlags != 0L) {
            // Non-NFT items never show the NFT loading view or the fail icon, whatever their
            // nftType.
            if (!nftItem) {
                nftLoadingVisible = false
            }
            if (!nftItem) {
                nftBadgeVisible = false
            }
            // The thumbnail is hidden exactly when the NFT fail icon is shown.
            thumbVisible = !nftBadgeVisible
        } else {
            nftBadgeVisible = false
            thumbVisible = false
            nftLoadingVisible = false
        }

        if (itemFlags != 0L) {
            ViewBindingUtils.setVisible(amountLayout, priceVisible)
            amountTypeIcon.background = priceIconDrawable
            ViewBindingUtils.setVisible(amountTypeIcon, priceIconVisible)
            itemAmountText.setTextColor(priceTextColor)
            ViewBindingUtils.setVisible(itemAmountText, nftSoldOut)

            // The price is widened to Long and passed together with the text chosen from the
            // sold-out state.
            itemAmountText.bindCountText(itemPrice.toLong(), soldOutText, null)

            val view = itemBackground
            val itemBackgroundUrl = item?.itemBackgroundUrl
            // A null or blank background URL hides the view with GONE; otherwise it is shown and
            // Glide loads the image into a DrawableImageViewTarget.
            if (!itemBackgroundUrl.isNullOrBlank()) {
                view.visibility = View.VISIBLE
                Glide.with(view).load(itemBackgroundUrl).into(DrawableImageViewTarget(view))
            } else {
                view.visibility = View.GONE
            }
            ViewBindingUtils.setVisible(itemThumbnail, thumbVisible)
            ImageUtil.loadThumbnail(itemThumbnail, itemThumbnailUrl)
            ViewBindingUtils.setVisible(rightBadge, hasBadge)
            rightBadge.bindImageUrl(badgeCode)

            countText.background = countTextDrawable

            countText.setTextColor(countTextColor)
            ViewBindingUtils.setVisible(nftFailIcon, nftBadgeVisible)
            ViewBindingUtils.setVisible(nftLoadingView, nftLoadingVisible)
            ViewBindingUtils.setVisible(originAmountText, originPriceVisible)

            originAmountText.bindCountText(itemOriginPrice.toLong(), "", null)
        }

        if (dirtyFlags and 0x20L != 0L) {
            val view = itemAmountText
            com.skt.jumpvr.util.bindLetterSpacing(view, view.resources.getDimension(2131165457))
            itemRoot.setOnClickListener(binderCallback1)
            itemRoot.setOnLongClickListener(binderCallback2)
            val view1 = countText
            com.skt.jumpvr.util.bindLetterSpacing(view1, view1.resources.getDimension(2131165457))
            val view2 = originAmountText
            com.skt.jumpvr.util.bindLetterSpacing(view2, view2.resources.getDimension(2131165457))
            val view3 = originAmountText
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the original price is drawn struck through;
            // OR-ing keeps the existing paint flags.
            view3.paintFlags = view3.paintFlags or 16
        }

        // Applies the opacity chosen from the selection state to the background, thumbnail and
        // countText together.
        if (dirtyFlags and 0x22L != 0L && Build.VERSION.SDK_INT >= 11) {
            itemBackground.setAlpha(alpha)
            itemThumbnail.setAlpha(alpha)
            countText.setAlpha(alpha)
        }

        // Runs when the item, the view model or a full bind is dirty, because the count mixes item
        // fields with the view model's inventory list.
        if (dirtyFlags and 0x31L != 0L) {
            val view = countText
            // Menu items always hide the count; items of other types leave countText as it is.
            if (item is MenuItemListResponse.Item) {
                view.visibility = View.GONE
            } else if (item is InventoryListResponse.Item) {
                // Without decorateMaxCount the count is hidden and no inventory lookup is made.
                if (item.decorateMaxCount != null) {
                    // A null view model or an unset list gives an empty list, so both status
                    // counts are 0.
                    val manageInfos = model?.inventoryItems?.value
                        ?.filter { it.manageId == item.itemManageId }
                        ?: emptyList()
                    val status3Count = manageInfos.count { it.status == 3 }
                    val status2Count = manageInfos.count { it.status == 2 }
                    // purchased + waiting NFT purchases - arranged - status 3 + status 2, never below 0
                    val count = Math.max(
                        item.nftPurWaitCount + item.purchaseCount - item.ifhomeArngCount - status3Count
                                + status2Count, 0
                    )
                    // Example: purchaseCount 3, nftPurWaitCount 1, ifhomeArngCount 2, one entry
                    // with status 3 and none with status 2 gives 1, so "1" is shown; a result of 0
                    // hides countText.
                    view.visibility = if (count > 0) View.VISIBLE else View.GONE
                    view.text = count.toString()
                } else {
                    view.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Maps the one view reached by id to slot 11 of the bindings array.
            sViewsWithIds.put(2131362874, 11)
        }
    }

}
