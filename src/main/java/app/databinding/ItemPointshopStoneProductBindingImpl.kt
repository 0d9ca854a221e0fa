/*
 * Binds a stone product, looked up by position in a PointShopViewModel, to an image and three text
 * views, and turns a click on the price view into a purchase event. setPosition sets bit 0x1,
 * setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings refreshes the product views on
 * any of these bits but attaches the click listener only on 0x4. A click reaches onSourcedClick
 * through SourcedClickListener with id 1. That method reads the position and view model from their
 * fields and posts the product to stoneProductEvent, unless a purchase is pending or the
 * settlement step blocks it.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.callback2.SourcedClickListener
import adapters.TextBindingAdapter
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.viewmodel.PointShopViewModel

class ItemPointshopStoneProductBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : PointShopStoneProductBinding(bindingComponent, root, 0, bindings[1] as ImageView, bindings[5] as ConstraintLayout, bindings[3] as TextView, bindings[2] as TextView, bindings[4] as TextView), SourcedClickListener.ClickHandler {

    /**
     * Starts as -1, with every bit set, so a pending bind is reported before the first
     * executeBindings.
     */
    var mDirtyFlags = -1L
    val itemClickListener: View.OnClickListener

    /**
     * Six slots. sViewsWithIds places the view with that id in slot 5, the ConstraintLayout passed
     * to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    init {
        ivStoneProduct.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        tvProductBonus.tag = null
        tvProductName.tag = null
        tvProductPrice.tag = null
        root.setTag(R.id.dataBinding, this)
        // listeners
        itemClickListener = SourcedClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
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

    override fun setPosition(position: Int?) {
        this.mPosition = position
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(438)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: PointShopViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(650)
        super.requestRebind()
    }

    override fun onSourcedClick(sourceId: Int, v: View?) {
        val position = mPosition
        val viewModel = mViewModel
        var canPurchase = true
        if (viewModel != null) {
            // Precondition: once a view model is set, a position must be set too, or position!!
            // throws. The product is looked up before the double-click check but used only when
            // posting, where product!! throws on null.
            val product = viewModel.getStoneProduct(position!!)
            // When isDoubleClickDefault returns true, the click is dropped before any purchase
            // check.
            if (!DeviceUtil.isDoubleClickDefault()) {
                val manager: PurchaseManager = viewModel.purchaseManager
                // Any pending purchase in the view model blocks the click outright.
                if (viewModel.pendingPurchases.isEmpty()) {
                    val step = manager.settlementStep
                    // With nothing pending, a READY settlement step blocks the purchase; NONE or
                    // any other step lets it through.
                    if (step != PurchaseManager.SettlementStep.NONE && step == PurchaseManager.SettlementStep.READY) {
                        canPurchase = false
                    }
                } else {
                    canPurchase = false
                }
                if (canPurchase) {
                    postEvent(viewModel.stoneProductEvent, product!!)
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val position = mPosition
        val viewModel = mViewModel
        // Mask 0x7: a new position, a new view model or a full rebind each recompute every product
        // view.
        val bindFlags = dirtyFlags and 0x7L
        var hasBonus = false
        var imageUrl: String? = null
        var formattedPrice: String? = null
        var bonusText: String? = null
        var amountText: String? = null
        if (bindFlags != 0L) {
            // safeUnbox turns a null position into 0, so binding before setPosition looks up index
            // 0.
            val index = ViewDataBinding.safeUnbox(position)
            val product: StoneProduct? = viewModel?.getStoneProduct(index)
            var prdBns = 0L
            var chgeAmt = 0L
            if (product != null) {
                imageUrl = product.productImageUrl
                formattedPrice = product.formattedPrice
                prdBns = product.prdBns
                chgeAmt = product.chgeAmt
            }
            // Example: prdBns 0 hides the bonus view, but its text is still formatted with 0 and
            // set. prdBns 500 shows the view.
            hasBonus = prdBns > 0L
            bonusText = tvProductBonus.resources.getString(2132018772, prdBns)
            // The name view receives the charge amount as plain digits, e.g. 1200 becomes "1200".
            // With no product it shows "0".
            amountText = chgeAmt.toString()
        }
        if (bindFlags != 0L) {
            ViewBindingUtils.loadImageUrl(ivStoneProduct, imageUrl)
            ViewBindingUtils.setVisible(tvProductBonus, hasBonus)
            TextBindingAdapter.setText(tvProductBonus, bonusText)
            TextBindingAdapter.setText(tvProductName, amountText)
            TextBindingAdapter.setText(tvProductPrice, formattedPrice)
        }
        // The listener is attached only on a full rebind. The setters never re-attach it, because
        // itemClickListener is fixed for the life of this instance.
        if ((dirtyFlags and 0x4L) != 0L) {
            tvProductPrice.setOnClickListener(itemClickListener)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Registers one view id for slot 5, so mapBindings can find that layout by its id.
            sViewsWithIds.put(2131363392, 5)
        }
    }
}
