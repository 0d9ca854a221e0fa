/*
 * Shows the decoration items that still need buying and lets the user buy them or leave. It shares
 * the parent fragment's MySpaceDecoViewModel, whose inventoryItems, mileage, cash and purchasing
 * LiveData drive the binding and the BasketItemAdapter list. The purchase button takes one of two
 * paths: it sends a single PurchaseRequest keyed by a UUID made once per dialog, or, when the
 * insufficient-amount notice is shown, it opens ChargeNeedDialog with the shortfall. The outcome
 * reaches the parent through the "MySpaceDecoShoppingBasketDialog" fragment result, and onDismiss
 * clears that key.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ChargeNeedDialog
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo
import com.skt.jumpvr.model.myspace.deco.PurchaseRequest
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppUtils
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ext.ConfirmDialog
import com.skt.jumpvr.util.TimeUtil.formatNumber
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel
import app.databinding.DecoBasketItemBinding
import app.databinding.DecoShoppingBasketBinding
import java.lang.ref.WeakReference

class MySpaceDecoShoppingBasketDialog : AppCompatDialogFragment() {

    companion object {
        /**
         * Key in the result bundle: 1 is set after a completed purchase, and DEFAULT_VALUE is set
         * on cancel or after a launched activity returns.
         */
        const val EXTRA_SHOPPING_BASKET_RESULT = "extraShoppingBasketResult"

        const val DEFAULT_VALUE = 0

        /**
         * The basket's leave-without-buying confirmation (NotPurchasedClickListener kind 0), as the
         * decorate screen's own: each unbought item is logged, the basket closes and decorate mode
         * is left with those items removed.
         */
        fun onConfirmClick(basket: MySpaceDecoShoppingBasketDialog, items: List<DecoManageInfo>, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            for (info in items) {
                // Logs one event per item, typed "stn" for stone items and "pnt" for everything
                // else.
                AnalyticsTracker.getInstance(basket.requireContext()).trackEventWithProperties(
                    "TAP_IFHOMEMARKET_POPUP_EXIT_NOTPURCHASE",
                    AnalyticsParams(mapOf("ITEM_ID" to info.storeItemNo, "ITEM_TYPE" to if (info.isStoneType()) "stn" else "pnt"))
                )
            }
            // The parent is looked up before this basket is dismissed. If it is not a
            // ScreenModeDecorateFragment, the decorate-mode exit call is skipped.
            val decorate = basket.parentFragment as? ScreenModeDecorateFragment
            basket.dismiss()
            decorate?.requestUcfExitDecoMode(true, true)
        }
    }

    private lateinit var binding: DecoShoppingBasketBinding

    /**
     * The delayed window-animation reset in onCreateDialog reaches the dialog only through this
     * reference, so it does nothing once the dialog has been collected.
     */
    var dialogRef: WeakReference<Dialog>? = null
    /**
     * Scoped to the parent fragment, so the basket shares items and balances with the screen that
     * opened it. requireParentFragment throws if this dialog is not shown as a child fragment.
     */
    val viewModel: MySpaceDecoViewModel by viewModels({ requireParentFragment() })

    /**
     * Registered as a property initializer because activity-result registration must happen before
     * the fragment is started. The returned result is ignored: the basket always reports
     * DEFAULT_VALUE and closes.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            setFragmentResult(
                "MySpaceDecoShoppingBasketDialog", bundleOf(
                    EXTRA_SHOPPING_BASKET_RESULT to DEFAULT_VALUE
                )
            )
            dismiss()
        }

    private val clickListener = ButtonClickListener {
        // Drops the tap when DeviceUtil treats it as a repeated click.
        if (DeviceUtil.isDoubleClickDefault()) return@ButtonClickListener

        when (it.id) {
            R.id.ifl_cancel -> {
                dismiss()
                setFragmentResult(
                    "MySpaceDecoShoppingBasketDialog", bundleOf(
                        EXTRA_SHOPPING_BASKET_RESULT to DEFAULT_VALUE
                    )
                )
            }

            R.id.purchase -> {
                // This analytics snapshot is taken before the branch below, so it is logged even
                // when the balance is too low to buy.
                val items = viewModel.inventoryItems.value?.filter { it.isNeedPurchase() } ?: listOf()
                val currenPnt = viewModel.mileage.value ?: 0L
                val currenStn = viewModel.cash.value ?: 0L
                AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties("TAP_IFHOMEMARKET_CART_BUY", AnalyticsParams(mapOf(
                    "STN_COUNT" to items.count { item -> item.isStoneType() },
                    "PNT_COUNT" to items.count { item -> item.isPointType() },
                    "TOTAL_COUNT" to items.count(),
                    "STN_TOTAL_PRICE" to items.filter { item -> item.isStoneType() }.sumOf { item -> item.price },
                    "PNT_TOTAL_PRICE" to items.filter { item -> item.isPointType() }.sumOf { item -> item.price },
                    "STN_BALANCE" to currenStn,
                    "PNT_BALANCE" to currenPnt,
                )))
                // The path is chosen by the layout's insufficient-amount notice being INVISIBLE,
                // not by comparing balances here.
                if (binding.insufficientAmountLayout.visibility == View.INVISIBLE) {
                    // Ignores taps while a purchase is in flight, so only one request is sent at a
                    // time.
                    if (viewModel.purchasing.value == true) return@ButtonClickListener

                    val newItems = viewModel.inventoryItems.value?.filter { item -> item.isNeedPurchase() } ?: listOf()
                    // Totals are summed as Long. For example, point items priced 300 and 200 plus
                    // one stone item priced 50 give pnt 500 and stn 50.
                    val pnt = newItems.filter { it.isPointType() }.sumOf { it.price.toLong() }
                    val stn = newItems.filter { it.isStoneType() }.sumOf { it.price.toLong() }
                    // Items without a productCd are left out of the request list, while their
                    // prices stay in the totals above.
                    val items = newItems.filter { item -> item.productCd != null }.map { item -> PurchaseRequest.PurchaseItem.fromDecoManageInfo(item) }

                    // purchaseKey is the same for the dialog's whole life, so a repeated purchase
                    // from this basket sends the same key.
                    viewModel.purchaseItems(PurchaseRequest(pnt, stn, ArrayList(items), purchaseKey)) { success, data ->
                        if (success) {
                            // A success that returns data means the server reported new prices
                            // instead of completing the purchase.
                            if (null != data) {
                                // Prices changed on the server: refresh the basket and tell the user.
                                AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_PRICE_FLUCTUATION_POPUP", null)
                                viewModel.updateItemPrice(data)

                                // The animator is removed while the list is cleared and refilled.
                                // Submitting null first makes every row rebind with the new prices
                                // instead of being diffed, and the default animator is restored
                                // afterwards.
                                binding.list.itemAnimator = null
                                (binding.list.adapter as? BasketItemAdapter)?.submitList(null)
                                (binding.list.adapter as? BasketItemAdapter)?.submitList(viewModel.inventoryItems.value?.filter { item -> item.isNeedPurchase() }?.toList() ?: listOf())
                                binding.list.itemAnimator = DefaultItemAnimator()

                                val d = ConfirmDialog.Builder.create(requireContext(), getString(R.string.myspace_deco_change_item_price), "")
                                // Applies to the basket itself, so the user cannot back out of the
                                // dialog while the price notice is showing.
                                setCancelable(false)
                                d.setPositiveButton(R.string.com_confirm) { di, _ ->
                                    viewModel.updateItemPrice(data)
                                    di.dismiss()
                                }
                                d.show()
                            } else {
                                // Logs one completion event per bought item. A null storeItemNo is
                                // sent as 0, and ORDER_INDEX is always null here.
                                newItems.forEachIndexed { index, item ->
                                    AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties("COMPLETE_IFHOMEMARKET_BUY", AnalyticsParams(mapOf(
                                        "ITEM_ID" to (item.storeItemNo ?: 0),
                                        "PRICE" to item.price,
                                        "TYPE" to if (item.isStoneType()) "stn" else "pnt",
                                        "CATEGORY" to item.propCategoryNo,
                                        "DISCOUNT" to if (item.isDiscount) "Y" else "N",
                                        "ORDER_INDEX" to null,
                                    )))
                                }

                                // Balances are read from the view model at the moment the callback
                                // runs.
                                val stnBalance = viewModel.cash.value ?: 0L
                                val pntBalance = viewModel.mileage.value ?: 0L
                                AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties("COMPLETE_IFHOMEMARKET_BUY_TOTAL", AnalyticsParams(mapOf(
                                    "STN_COUNT" to newItems.count { item -> item.isStoneType() },
                                    "PNT_COUNT" to newItems.count { item -> item.isPointType() },
                                    "TOTAL_COUNT" to newItems.size,
                                    "STN_TOTAL_PRICE" to newItems.filter { item -> item.isStoneType() }.sumOf { item -> item.price },
                                    "PNT_TOTAL_PRICE" to newItems.filter { item -> item.isPointType() }.sumOf { item -> item.price },
                                    "STN_BALANCE" to stnBalance,
                                    "PNT_BALANCE" to pntBalance,
                                )))
                                // Marks the items as bought in the shared view model before
                                // reporting 1 to the parent and closing.
                                viewModel.setAllPurchased()

                                ToastManager.getInstance(requireContext()).showToastResource(R.string.msg_deco_buy_success)

                                setFragmentResult(
                                    "MySpaceDecoShoppingBasketDialog", bundleOf(
                                        EXTRA_SHOPPING_BASKET_RESULT to 1
                                    )
                                )

                                dismiss()
                            }
                        } else {
                            // Uses the nullable context, not requireContext, when showing the
                            // failure toast.
                            ToastManager.getInstance(context).showToastResource(R.string.msg_deco_buy_fail)
                        }
                    }
                } else {
                    val pnt = viewModel.mileage.value ?: 0L
                    val stn = viewModel.cash.value ?: 0L
                    val inventories = viewModel.inventoryItems.value?.filter { it.isNeedPurchase() } ?: listOf()
                    val needPnt = inventories.filter { it.isPointType() }.sumOf { it.price.toLong() }
                    val needStn = inventories
                        .filter { it.isStoneType() }
                        .sumOf { it.price.toLong() }
                    // Shortfall is the amount missing, or 0 when enough. For example, stn 100
                    // against needStn 250 gives 150, and stn 300 gives 0.
                    val chargeDialogStone = if (stn < needStn) {
                        val chargePrice = needStn - stn

                        chargePrice
                    } else {
                        0L
                    }
                    val chargeDialogPoint = if (pnt < needPnt) {
                        val chargePrice = needPnt - pnt

                        chargePrice
                    } else {
                        0L
                    }
                    // Both shortfalls are passed together, so a basket short on only one currency
                    // sends 0 for the other.
                    val chargeDialog = ChargeNeedDialog.newInstance(chargeDialogStone, chargeDialogPoint, "DECO")
                    // The charge dialog's result is ignored, and the basket stays open under it.
                    chargeDialog.resultListener = ChargeNeedDialog.ResultListener { _ -> }
                    chargeDialog.show(childFragmentManager, "ChargeAmountDialog")
                }

                return@ButtonClickListener
            }
        }
    }

    /**
     * Created on first use and then kept, giving one purchase key per dialog instance.
     */
    private val purchaseKey by lazy { AppUtils.generateUuid() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = (super.onCreateDialog(savedInstanceState))
        DialogWindowUtil.setupWindow(dialog)

        // Stored so the posted runnable below can reach the dialog without holding it strongly.
        dialogRef = WeakReference<Dialog>(dialog)

        // After 330 ms, the dialog's window animations are set to 0, which changes how later
        // window transitions are drawn. The window is assumed present at this point.
        dialog.window!!.decorView.postDelayed({
            dialogRef?.get()?.window?.setWindowAnimations(0)
        }, 330L)

        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // A cancel reports DEFAULT_VALUE, the same as the cancel button.
        setFragmentResult(
            "MySpaceDecoShoppingBasketDialog", bundleOf(
                EXTRA_SHOPPING_BASKET_RESULT to DEFAULT_VALUE
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the dialog supplies the container.
        binding = DecoShoppingBasketBinding.inflate(inflater)

        // Only below Android P, the root is made focusable, including in touch mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.root.isFocusable = true
            binding.root.isFocusableInTouchMode = true
        }

        binding.setListener(clickListener)
        binding.list.apply {
            layoutManager = FlexboxLayoutManager(context).also {
                // Flexbox options are set by raw values, and the list wraps across rows.
                it.setJustifyContent(2)
                it.setAlignItems(0)
                it.setFlexDirection(0)
                it.setFlexWrap(1)
            }
            // Spacing between rows and columns comes from an empty drawable that is 14 dp wide and
            // zero high, drawn in both directions.
            val div = FlexboxItemDecoration(this.context)
            div.setDrawable(GradientDrawable().apply {
                setSize(DisplayUtil.dpToPx(requireContext(), 14), 0) })
            div.setOrientation(FlexboxItemDecoration.BOTH)
            this.addItemDecoration(div)
            // The listener object has no members, so rows get a callback with nothing to call.
            adapter = BasketItemAdapter(object : BasketItemListener {})
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removes any result still stored under this key once the dialog is gone.
        parentFragmentManager.clearFragmentResult("MySpaceDecoShoppingBasketDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside touches do not close the basket, so it leaves only through its
        // buttons or a purchase.
        setCancelable(false)

        AnalyticsTracker.getInstance(requireContext()).trackRoomEvent("VIEW_IFHOMEMARKET_CART")

        // Observers are tied to the fragment's own lifecycle and update the binding variables
        // directly.
        viewModel.purchasing.observe(this) {
            binding.isLoading = it
        }

        viewModel.mileage.observe(this) {
            binding.totalPrice = it ?: 0L
        }

        viewModel.cash.observe(this) {
            binding.totalZem = it ?: 0L
        }

        viewModel.inventoryItems.observe(this) {
            // Nothing is updated while the item list is null.
            val inventories = it ?: return@observe
            val needPurchase = inventories.filter { item -> item.isNeedPurchase() }
            // A currency with no items gets -1 instead of a sum. For example, a basket holding
            // only stone items priced 30 and 70 sets purchasePoint to -1 and purchaseAmount to
            // 100.
            val point = needPurchase
                .filter { item -> item.isPointType() }
                .takeIf { item -> item.isNotEmpty() }
                ?.sumOf { item -> item.price.toLong() }
                ?: -1L
            val stone = needPurchase
                .filter { item -> item.isStoneType() }
                .takeIf { item -> item.isNotEmpty() }
                ?.sumOf { item -> item.price.toLong() }
                ?: -1L
            binding.purchasePoint = point
            binding.purchaseAmount = stone
            // The count shown is the number of items still needing purchase, formatted by
            // formatNumber.
            binding.totalCount.text = getString(R.string.deco_shopping_basket_count, formatNumber(needPurchase.count()))
            (binding.list.adapter as? BasketItemAdapter)?.submitList(needPurchase.toList())
        }
    }

    fun interface ButtonClickListener {
        fun onClick(view: View)
    }

    interface BasketItemListener {
    }

    class BasketItemAdapter(val callback: BasketItemListener) : ListAdapter<DecoManageInfo, BasketItemAdapter.ItemViewHolder>(
        DIFF_CALLBACK
    ) {
        companion object {
            /**
             * Rows are matched by instanceId, and a matched row is rebound only when the items are
             * not equal.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DecoManageInfo>() {
                override fun areItemsTheSame(oldItem: DecoManageInfo, newItem: DecoManageInfo): Boolean {
                    return oldItem.instanceId == newItem.instanceId
                }

                override fun areContentsTheSame(oldItem: DecoManageInfo, newItem: DecoManageInfo): Boolean {
                    return oldItem == newItem
                }
            }
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.binding.setDecoInfo(getItem(position))
            // The row receives its zero-based adapter position as count.
            holder.binding.count = position
            holder.binding.basketListener = callback
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                DataBindingUtil.inflate<DecoBasketItemBinding>(LayoutInflater.from(
                        parent.context
                    ), R.layout.item_my_space_deco_in_shopping_basket, parent, false)
            )
        }

        inner class ItemViewHolder(val binding: DecoBasketItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
