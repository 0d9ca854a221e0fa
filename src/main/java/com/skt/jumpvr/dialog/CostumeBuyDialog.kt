/*
 * Shows the costume and motion items queued for purchase, with stone and point totals checked
 * against the user's balances, and lets the user remove items, buy them or close. refreshList
 * copies both pending lists from the activity-scoped AvatarMyRoomViewModel into items and feeds
 * the adapter, then updateTotalDisplay recomputes totals, visibility and warning colors. Deletions
 * and button presses go through the inner CostumeBuyCallback, which both the binding and the
 * adapter use. That callback writes changes back into the parent CostumeFragment's view model and
 * the AvatarMyItemManager singleton. The dirty flag marks a deletion since the last refresh; when
 * it is set, buy and close first send the current item settings through UcfEventManager.
 */
package com.skt.jumpvr.dialog

import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BuyDialogBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.AvatarStoreAdapter
import com.skt.jumpvr.fragment.CostumeEventCallback
import com.skt.jumpvr.fragment.CostumeEventCallback2
import com.skt.jumpvr.fragment.CostumeFragment
import com.skt.jumpvr.model.AvatarItemData
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList
import com.skt.jumpvr.model.dataset.response.AvatarDefaultItemList
import com.skt.jumpvr.util.AppUtils
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import com.skt.jumpvr.viewmodel.MotionViewModel

class CostumeBuyDialog : AppCompatDialogFragment() {
    companion object {
        val TAG: String = CostumeBuyDialog::class.java.simpleName
    }

    /**
     * Rebuilds the dialog's list from the view model. It needs avatarMyRoomViewModel and binding
     * to be assigned, so it can only run once onCreateView has set them. It also clears dirty,
     * because the list now matches the view model again.
     */
    fun refreshList() {
        LogUtil.logDebug(TAG, "refreshList[$this]")
        dirty = false
        items.clear()
        // Costume items are added before motion items, so the list shows them in that order. A
        // null LiveData value adds nothing.
        avatarMyRoomViewModel.buyItemList.value?.let { items.addAll(it) }
        avatarMyRoomViewModel.motionBuyItemList.value?.let { items.addAll(it) }
        for (list in items) {
            LogUtil.logDebug(TAG, "list[$list]")
        }
        // If the adapter is null the list is not shown, but listLoaded is still set and the totals
        // still update.
        adapter?.setItems(items)
        listLoaded = true

        // The buy button is disabled whenever nothing is left to buy.
        binding.buyButton.isEnabled = items.isNotEmpty()
        updateTotalDisplay()
    }

    /**
     * Each item adds dcPrice when that is positive, and price otherwise. For example, STN items
     * priced 100 with dcPrice 80 and priced 50 with dcPrice 0 give a stonePrice of 130. Items
     * whose productCd is neither STN nor PNT count toward the item total but toward neither price.
     */
    fun updateTotalDisplay() {
        LogUtil.logDebug(TAG, "updateTotalDisplay")
        val stoneList = items.filter { it.productCd.equals("STN") }
        val pointList = items.filter { it.productCd.equals("PNT") }
        stonePrice = stoneList.sumOf { if (it.dcPrice > 0) it.dcPrice else it.price }.toLong()
        pointPrice = pointList.sumOf { if (it.dcPrice > 0) it.dcPrice else it.price }.toLong()
        binding.buyTotal.text = getString(R.string.confirm_buy_title_count, items.size)
        binding.stoneTotalPrice.text = ViewUtil.formatWithPattern(stonePrice, null, 1)
        binding.pointTotalPrice.text = ViewUtil.formatWithPattern(pointPrice, null, 1)
        // for hide
        if (stoneList.isEmpty()) {
            binding.stoneTotalPriceLayout.visibility = View.GONE
        } else {
            binding.stoneTotalPriceLayout.visibility = View.VISIBLE
        }
        if (pointList.isEmpty()) {
            binding.pointTotalPriceLayout.visibility = View.GONE
        } else {
            binding.pointTotalPriceLayout.visibility = View.VISIBLE
        }
        // binding.index encodes which balance falls short: 0 none, 1 stone, 2 point, 3 both. It
        // starts at 0 and the two checks below raise it.
        binding.index = 0
        avatarMyRoomViewModel.stnAmt.value?.let { stone ->
            LogUtil.logDebug(TAG, "haveStone[${stone}]")
            // With 100 stones held and a stonePrice of 130, the total turns red and index becomes
            // 1. When stnAmt is null this check is skipped and the color is left unchanged.
            if (stone < stonePrice) {
                binding.stoneTotalPrice.setTextColor(Color.RED)
                binding.index = 1
            } else {
                binding.stoneTotalPrice.setTextColor(Color.BLACK)
            }
        }
        avatarMyRoomViewModel.pntAmt.value?.let { point ->
            LogUtil.logDebug(TAG, "havePoint[${point}]")
            if (point < pointPrice) {
                binding.pointTotalPrice.setTextColor(Color.RED)
                // A point shortfall after a stone shortfall turns 1 into 3; on its own it gives 2.
                binding.index = if (binding.index == 1) 3 else 2
            } else {
                binding.pointTotalPrice.setTextColor(Color.BLACK)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be applied before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.MyRoomBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model comes from the activity's ViewModelProvider, so it outlives this dialog
        // and holds the buy lists and the balances.
        avatarMyRoomViewModel = ViewModelProvider(requireActivity()).get(AvatarMyRoomViewModel::class.java)
        // The layout is inflated with no parent; the dialog window provides the container.
        binding = DataBindingUtil.inflate<BuyDialogBinding>(inflater, R.layout.dialog_costume_buy, null, false)
        LogUtil.logDebug(TAG, "initView")
        // The same callback instance serves the layout's buttons and the adapter's delete events.
        binding.callback = callback
        adapter = AvatarStoreAdapter().apply {
            listener = callback // Callback 설정
        }
        binding.buyList.adapter = adapter
        binding.buyList.layoutManager = object : LinearLayoutManager(requireContext()) {}
        // refreshList runs only after binding, adapter and layout manager are ready, because it
        // writes to all of them.
        refreshList()
        // Fresh keys are made each time the view is created and passed along with every buy
        // request from onClick.
        costumePntKey = AppUtils.generateUuid()
        motionPntKey = AppUtils.generateUuid()
        LogUtil.logDebug(TAG, "costumePntKey[${costumePntKey}] motionPntKey[${motionPntKey}]")
        return binding.root
    }

    var adapter: AvatarStoreAdapter? = null
    lateinit var avatarMyRoomViewModel: AvatarMyRoomViewModel
    /**
     * Stone total from the last updateTotalDisplay; onClick compares it with the balance to find
     * the shortfall.
     */
    private var stonePrice: Long = 0
    private var pointPrice: Long = 0

    /**
     * Working list shown by the dialog. refreshList refills it and onDelete removes from it;
     * onClick splits it into costume and motion purchases.
     */
    var items: ArrayList<AvatarItemList> = ArrayList()
    val callback = CostumeBuyCallback()
    lateinit var binding: BuyDialogBinding

    var costumePntKey = ""
    var motionPntKey = ""
    /**
     * Set to true by any deletion and cleared by refreshList. It decides whether buy and close
     * first send item settings through sendUnityEvent.
     */
    var dirty: Boolean = false
    /**
     * Set once refreshList has filled the list.
     */
    var listLoaded: Boolean = false

    /**
     * Contract through which the layout and the adapter report deletions and clicks.
     */
    interface ViewCallback {
        fun onDelete(item: AvatarItemList)
        fun onClick(view: View?)
    }

    inner class CostumeBuyCallback: ViewCallback {
        @SuppressLint("NotifyDataSetChanged")
        override fun onDelete(item: AvatarItemList) {
            LogUtil.logDebug(TAG, "onDelete[$item]")
            // remove drops only the first entry equal to item.
            items.remove(item)
            adapter?.notifyDataSetChanged()

            binding.buyButton.isEnabled = items.isNotEmpty()
            updateTotalDisplay()

            // dirty is set even when the parent is not a CostumeFragment, so a later buy or close
            // still sends item settings.
            dirty = true
            val fragment = parentFragment
            if (fragment != null && fragment is CostumeFragment) {
                LogUtil.logDebug(CostumeFragment.TAG, "onBuyItemDeleted[$item]")
                val motionId = item.motionId
                if (motionId.isNullOrEmpty()) {
                    LogUtil.logDebug(CostumeFragment.TAG, "onBuyItemDeleted COSTUME")
                    val defaultItems: AvatarDefaultItemList? = AvatarMyItemManager.getInstance().defaultItemList
                    // With no default item list loaded, the whole costume branch is skipped. The
                    // dialog has already dropped the item, but the fragment's lists and the
                    // manager stay as they were.
                    if (defaultItems != null) {
                        // delete list data
                        if (!fragment.viewModel.buyItemList.value.isNullOrEmpty()) {
                            fragment.viewModel.buyItemList.value?.let { items ->
                                val filterItems = items.filter{ it.storItemNo != item.storItemNo }
                                if (filterItems != null) {
                                    fragment.viewModel.buyItemList.setValue(filterItems as ArrayList<AvatarItemList>)
                                }
                            }
                        }
                        // find default item
                        val defaultItem: AvatarDefaultItemList.ItemList? = defaultItems.itemList.find {it.categoryNo == item.categoryNo }
                        // set modify list data
                        val tempAvatarItemData = AvatarStoreAvatarItemList.AvatarItemList().apply {
                            itemKey = defaultItem?.itemKey ?: item.itemKey
                            storItemNo = defaultItem?.storItemNo ?: item.storItemNo
                            itemColorRGB = defaultItem?.itemColorRGB ?: item.itemColorRGB
                            categoryNo = defaultItem?.categoryNo ?: item.categoryNo
                            categoryKey = defaultItem?.categoryKey ?: item.categoryKey
                            // The replacement gets the DEFAULT product code and a price of 0, so
                            // it adds nothing to any total.
                            productCd = MotionViewModel.ProductCd.DEFAULT.type
                            price = 0
                        }
                        val tempAvatarItemData2 = AvatarItemData().apply {
                            categoryKey = defaultItem?.categoryKey ?: item.categoryKey
                            categoryNo = defaultItem?.categoryNo ?: item.categoryNo
                            storItemNo = defaultItem?.storItemNo ?: item.storItemNo
                            itemKey = defaultItem?.itemKey ?: item.itemKey
                        }
                        // The third argument tells the manager whether a real default item was
                        // found.
                        AvatarMyItemManager.getInstance().setMyItem(
                            tempAvatarItemData,
                            tempAvatarItemData2,
                            defaultItem != null
                        )
                        LogUtil.logDebug(CostumeFragment.TAG, "purchaseEquip 0 : ${AvatarMyItemManager.getInstance().modifyItemList.size} / ${AvatarMyItemManager.getInstance().modifyItemList}")
                        fragment.refreshLayout()
                        // The layout is refreshed before the buy-mode list is rebuilt from the
                        // updated view model.
                        fragment.viewModel.changeBuyModeList()
                    }
                } else {
                    LogUtil.logDebug(CostumeFragment.TAG, "onBuyItemDeleted MOTION")
                    // delete list data
                    if (!fragment.viewModel.motionBuyItemList.value.isNullOrEmpty()) {
                        fragment.viewModel.motionBuyItemList.value?.let { items ->
                            val filterItems = items.filter{ it.storItemNo != item.storItemNo }
                            if (filterItems != null) {
                                fragment.viewModel.motionBuyItemList.setValue(filterItems as ArrayList<AvatarItemList>)
                            }
                        }
                    }
                    // set modify list data
                    AvatarMyItemManager.getInstance().removeMotionItem(item)
                    fragment.refreshLayout()
                    fragment.viewModel.changeBuyModeList()
                    // The save-button event is only sent when stackSize is exactly 1. Its value is
                    // "true" while either the manager's buy list or its motion list is non-empty.
                    // When both are empty the value is "false".
                    val isChanged = AvatarMyItemManager.getInstance().stackSize != 1
                    val isEmpty =
                        AvatarMyItemManager.getInstance().buyItemList.isEmpty() && AvatarMyItemManager.getInstance().motionItems.isEmpty()
                    if (!isChanged) {
                        // apply writes value onto the shared SAVEBTNENABLE enum constant, so every
                        // holder of that constant sees the new string.
                        val event = AvatarMyRoomViewModel.FragmentEvent.SAVEBTNENABLE.apply { value = (!isEmpty).toString() }
                        LogUtil.logDebug(CostumeFragment.TAG, "onBuyItemDeleted event[${event}/${event.value}]")
                        fragment.viewModel.fragmentEvent.setValue(event)
                    }
                }
            }
        }

        override fun onClick(view: View?) {
            LogUtil.logDebug(TAG, "onClick[$view]")

            // A null view is ignored.
            if (view == null) return

            when (view.id) {
                R.id.buy_button -> {
                    // The shortfall is the price minus the balance when the balance is lower, and
                    // 0 otherwise; a null balance counts as 0. For example, a balance of 100 and a
                    // price of 130 give 30.
                    val stone = avatarMyRoomViewModel.stnAmt.value?.let { if (it < stonePrice) stonePrice - it else 0L } ?: 0L
                    val point = avatarMyRoomViewModel.pntAmt.value?.let { if (it < pointPrice) pointPrice - it else 0L } ?: 0L
                    // Any shortfall opens ChargeNeedDialog instead of buying. Its result listener
                    // only dismisses it.
                    if (stone > 0 || point > 0) {
                        val dialog = ChargeNeedDialog.newInstance(stone, point, "COSTUME")
                        dialog.setResultListener {
                            dialog.dismiss()
                        }
                        dialog.show(childFragmentManager, "ChargeAmountDialog")
                    } else {
                        val fragment = parentFragment
                        fragment?.let { f ->
                            LogUtil.logDebug(TAG, "parentFragment : $f")
                            if (f is CostumeFragment) {
                                // Items are split with the same motionId rule as onDelete. Each
                                // group's totals use the same dcPrice rule as updateTotalDisplay,
                                // so costumeStone plus motionStone equals stonePrice.
                                val buyCostumeItems = items.filter { it.motionId.isNullOrEmpty()}
                                val buyMotionItems = items.filter { !it.motionId.isNullOrEmpty()}

                                val costumeStone = buyCostumeItems.filter { it.productCd.equals("STN") }  // 스톤 아이템
                                    .sumOf { if (it.dcPrice > 0) it.dcPrice else it.price }     // 스톤 아이템의 가격 합계
                                        .toLong()
                                val costumePoint = buyCostumeItems.filter { it.productCd.equals("PNT") }   // 포인트 아이템
                                    .sumOf { if (it.dcPrice > 0) it.dcPrice else it.price }     // 포인트 아이템의 가격 합계
                                        .toLong()
                                val motionStone = buyMotionItems.filter { it.productCd.equals("STN") }  // 스톤 아이템
                                    .sumOf { if (it.dcPrice > 0) it.dcPrice else it.price }     // 모션 아이템의 가격 합계
                                        .toLong()
                                val motionPoint = buyMotionItems.filter { it.productCd.equals("PNT") }   // 포인트 아이템
                                    .sumOf { if (it.dcPrice > 0) it.dcPrice else it.price }     // 포인트 아이템의 가격 합계
                                        .toLong()

                                // postValue replaces the view model's lists asynchronously with
                                // what is left in this dialog, so deletions made here reach the
                                // buy lists.
                                avatarMyRoomViewModel.buyItemList.postValue(buyCostumeItems as ArrayList<AvatarStoreAvatarItemList.AvatarItemList>)
                                avatarMyRoomViewModel.motionBuyItemList.postValue(buyMotionItems as ArrayList<AvatarStoreAvatarItemList.AvatarItemList>)

                                LogUtil.logDebug(CostumeFragment.TAG, "processBuyItem CostumeFragment[${costumeStone}/${costumePoint}/${motionStone}/${motionPoint}/$costumePntKey/$motionPntKey/$dirty]")
                                // After a deletion, the current item settings are sent first with
                                // loading shown, and CostumeEventCallback carries the amounts and
                                // keys. With no deletion, buyProcess runs directly with the same
                                // values.
                                if (dirty) {
                                    val callback = CostumeEventCallback(f, costumeStone, costumePoint, motionStone, motionPoint, costumePntKey, motionPntKey)
                                    val pendingEvent = UcfEventManager.PendingEvent(UcfEventManager.EventType.MyRoomSelectItem, callback)
                                    val itemJson = f.buildItemJson(AvatarMyItemManager.getInstance().myItemSettingList, 0)
                                    f.viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEON)
                                    UcfEventManager.getInstance().sendUnityEvent(pendingEvent, itemJson, false)
                                } else {
                                    f.buyProcess(costumeStone, costumePoint, motionStone, motionPoint, costumePntKey, motionPntKey)
                                }
                            }
                        }
                    }
                }
                R.id.close_button -> {
                    val fragment = parentFragment
                    fragment?.let { f ->
                        if (f is CostumeFragment) {
                            LogUtil.logDebug(CostumeFragment.TAG, "onCloseBuyDialog[${dirty}]")
                            // The !! throws if revertBtnEnabled has no value yet.
                            val stateChanged = f.viewModel.revertBtnEnabled.value!!
                            // When the revert state is on: with no costume buy list, zoomState
                            // goes to 1. Otherwise the page is updated, and zoomState goes to 1
                            // only if motion purchases remain. revertBtnEnabled is then reset to
                            // false.
                            if (stateChanged) {
                                val buyList = f.viewModel.buyItemList.value
                                if (buyList.isNullOrEmpty()) {
                                    f.viewModel.zoomState.setValue(1)
                                } else {
                                    f.updatePage()

                                    val buyMotionList = f.viewModel.motionBuyItemList.value
                                    if (!buyMotionList.isNullOrEmpty()) {
                                        f.viewModel.zoomState.setValue(1)
                                    }
                                }
                                f.viewModel.revertBtnEnabled.setValue(false)
                            } else {
                                // cancel while buy dialog is opened
                                if (dirty) {
                                    val callback = CostumeEventCallback2(f, 1)
                                    val pendingEvent = UcfEventManager.PendingEvent(UcfEventManager.EventType.MyRoomSelectItem, callback)
                                    val itemJson = f.buildItemJson(AvatarMyItemManager.getInstance().myItemSettingList, 0)
                                    f.viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEON)
                                    UcfEventManager.getInstance().sendUnityEvent(pendingEvent, itemJson, false)
                                }
                            }
                        }
                    }
                    // The dialog closes whatever the parent fragment is.
                    dismiss()
                }
            }
        }
    }

}
