package com.skt.jumpvr.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.databinding.CostumeFilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import com.skt.jumpvr.viewmodel.MotionViewModel

/**
 * Filter sheet of the costume and motion stores: a product type and a sort order, applied to the
 * view model's filter LiveData only when the apply button is tapped.
 */
class CostumeFilterDialog(val viewModel: ViewModel) : BottomSheetDialogFragment() {

    /**
     * type is the index the binding draws (1 all, 2 basic, 3 stone, 4 point); value is sent to the
     * server as the product code, empty for all.
     */
    enum class CostumeFilterType(val type: Int, val value: String) {
        TYPE_NONE(1, ""),
        TYPE_BASIC(2, "BASIC"),
        TYPE_STONE(3, "STN"),
        TYPE_POINT(4, "PNT"),
    }

    /**
     * order is the index the binding draws (1 newest, 2 popular, 3 high price, 4 low price);
     * ORDER_NONE (newest) is sent as no filter at all.
     */
    enum class CostumeFilterOrder(val order: Int, val value: String) {
        ORDER_NONE(1, "NONE"),
        ORDER_POPULAR(2, "POPULAR"),
        ORDER_HIGH_PRICE(3, "HIGH_PRICE"),
        ORDER_LOW_PRICE(4, "LOW_PRICE"),
    }

    interface ClickListener {
        fun onClick(view: View)
    }

    lateinit var binding: CostumeFilterBinding
    var selectedType = CostumeFilterType.TYPE_NONE
    var selectedOrder = CostumeFilterOrder.ORDER_NONE

    val typeLiveData: MutableLiveData<CostumeFilterType?>
        get() = if (viewModel is MotionViewModel) viewModel.costumeFilterType
            else (viewModel as AvatarMyRoomViewModel).filterType as MutableLiveData<CostumeFilterType?>

    val orderLiveData: MutableLiveData<CostumeFilterOrder?>
        get() = if (viewModel is MotionViewModel) viewModel.costumeFilterOrder
            else (viewModel as AvatarMyRoomViewModel).filterOrder as MutableLiveData<CostumeFilterOrder?>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_costume_filter, container, false)
        selectedType = typeLiveData.value ?: CostumeFilterType.TYPE_NONE
        selectedOrder = orderLiveData.value ?: CostumeFilterOrder.ORDER_NONE
        binding.setTypeSelected(false)
        binding.setCallback(object : ClickListener {
            override fun onClick(view: View) = onFilterClick(view)
        })
        updateSelection()
        return binding.root
    }

    fun onFilterClick(view: View) {
        when (view) {
            binding.typeAllText -> selectedType = CostumeFilterType.TYPE_NONE
            binding.typeDefaultText -> selectedType = CostumeFilterType.TYPE_BASIC
            binding.typeStoneText -> selectedType = CostumeFilterType.TYPE_STONE
            binding.typePointText -> selectedType = CostumeFilterType.TYPE_POINT
            binding.orderNewRadio -> selectedOrder = CostumeFilterOrder.ORDER_NONE
            binding.orderPopularRadio -> selectedOrder = CostumeFilterOrder.ORDER_POPULAR
            binding.orderHighRadio -> selectedOrder = CostumeFilterOrder.ORDER_HIGH_PRICE
            binding.orderLowRadio -> selectedOrder = CostumeFilterOrder.ORDER_LOW_PRICE
            binding.refreshIcon -> {
                selectedType = CostumeFilterType.TYPE_NONE
                selectedOrder = CostumeFilterOrder.ORDER_NONE
            }
            binding.applyButton -> {
                typeLiveData.value = selectedType
                orderLiveData.value = selectedOrder
                dismiss()
                return
            }
        }
        updateSelection()
    }

    fun updateSelection() {
        binding.setFilterType(selectedType.type)
        binding.setOrderType(selectedOrder.order)
        // Marks whether the sheet now differs from the filter last applied.
        binding.setOrderHigh(selectedType != (typeLiveData.value ?: CostumeFilterType.TYPE_NONE)
                || selectedOrder != (orderLiveData.value ?: CostumeFilterOrder.ORDER_NONE))
    }
}
