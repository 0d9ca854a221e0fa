/*
 * Binds one point-shop product row for the position in mCount, reading the product from the view
 * model, and turns a tap on the row into a purchase event. Setters mark count as 0x1 and view
 * model as 0x2 and request a rebind, and invalidateAll marks 0x4 for the first full bind.
 * executeBindings refreshes the image, amount, price and bonus when any of the three bits is set,
 * and attaches the row listener only on the first bind. The click path reads the same position and
 * view model again, so both must be set before the row is tapped.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import adapters.TextBindingAdapter
import app.callback2.SourcedClickListener
import com.skt.jumpvr.model.dataset.reponse.pointshop.PointProduct
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.viewmodel.PointShopViewModel

open class PointShopItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : PointShopProductBinding(bindingComponent, root, 0, os[1] as ImageView?, os[7] as ImageView?, os[6] as ConstraintLayout?, os[3] as TextView?, os[2] as TextView?, os[5] as TextView?), SourcedClickListener.ClickHandler {
    override fun setCount(position: Int?) {
        this.mCount = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(438)
        requestRebind()
    }

    override fun setViewModel(viewModelParam: PointShopViewModel?) {
        this.mViewModel = viewModelParam
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(650)
        requestRebind()
    }

    final override fun onSourcedClick(sourceId: Int, view: View) {
        val position = mCount
        val model: PointShopViewModel? = mViewModel
        if (model != null) {
            // The !! casts require a count and a product at that position; a tap while either is
            // missing throws.
            val item = model.getPointProduct(position!!)!!
            // Taps caught by the double-click check post nothing.
            if (!DeviceUtil.isDoubleClickDefault()) {
                val eventItem = model.pointProductPurchaseEvent
                // Missing point info counts as 0 points. With 500 points and a price of 1000,
                // allow is false, and the event still posts and carries that flag.
                val myPoint = model.pointShopMain.value?.myPtInfo?.stnAmt ?: 0L
                val allow = myPoint >= item.prdPrc
                postEvent(eventItem, Pair(item, allow))
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val mCount: Int? = this.mCount
        val model = mViewModel
        val productFlags = dirtyFlags and 0x7L
        var bonusAvailable = false
        var productImageUrl: String? = null
        var bonusText: String? = null
        var mName: String? = null
        var mPrice: String? = null
        // With no view model or no product, every figure stays 0: the amount shows "0", the price
        // is 0 formatted, and the bonus view is hidden.
        if (productFlags != 0L) {
            val position: Int = safeUnbox(mCount)
            var viewModelPointProduct: PointProduct? = null
            if (model != null) {
                viewModelPointProduct = model.getPointProduct(position)
            }
            var viewModelPointProductChgeAmt = 0L
            var viewModelPointProductPrdPrc = 0L
            var viewModelPointProductPrdBns = 0L
            if (viewModelPointProduct != null) {
                viewModelPointProductChgeAmt = viewModelPointProduct.chgeAmt
                viewModelPointProductPrdPrc = viewModelPointProduct.prdPrc
                productImageUrl = viewModelPointProduct.productImageUrl
                viewModelPointProductPrdBns = viewModelPointProduct.prdBns
            }
            mName = viewModelPointProductChgeAmt.toString()
            mPrice = TimeUtil.formatNumber(viewModelPointProductPrdPrc)
            // The bonus amount is the format argument of a string resource. A bonus of 100 shows
            // the view and a bonus of 0 hides it.
            bonusText = productBonus.resources.getString(2132018772, viewModelPointProductPrdBns)
            bonusAvailable = viewModelPointProductPrdBns > 0
        }
        // Uses the same mask as the block above, so views are only written when their values were
        // just recomputed.
        if (productFlags != 0L) {
            ViewBindingUtils.loadImageUrl(productImage, productImageUrl)
            ViewBindingUtils.setVisible(productBonus, bonusAvailable)
            TextBindingAdapter.setText(productBonus, bonusText)
            TextBindingAdapter.setText(productName, mName)
            TextBindingAdapter.setText(productPrice, mPrice)
        }
        if (dirtyFlags and 0x4L != 0L) {
            this.mPointLinear.setOnClickListener(mRowClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside productFlags (0x7), so the first pass also computes the product
            // fields.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        // view ids mapped to their binding indexes
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363392, 6)
            sViewsWithIds.put(2131363265, 7)
        }
    }

    val mRowClickListener: View.OnClickListener
    /**
     * The init block runs after this initializer, so its invalidateAll replaces the all-ones start
     * with 0x4.
     */
    var mDirtyFlags: Long = -0x1
    val mPointLinear: LinearLayout

    /**
     * Eight slots: indexes 6 and 7 come from the companion's id map, and the rest from binding
     * tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    init {
        productImage!!.tag = null
        (os[0] as ConstraintLayout).tag = null
        mPointLinear = os[4] as LinearLayout
        mPointLinear.tag = null
        productBonus!!.tag = null
        productName!!.tag = null
        productPrice!!.tag = null
        root.setTag(R.id.dataBinding, this)
        mRowClickListener = SourcedClickListener(this, 0x1)
        this.invalidateAll()
    }
}
