/*
 * Filters the NFT inventory list by the checked category radio button. The button's tag is
 * compared with each item's category code, and the tag "00" shows the whole list. In both cases
 * the empty state is updated before the adapter receives the items.
 */
package com.skt.jumpvr.activity

import android.widget.RadioButton
import android.widget.RadioGroup
import com.skt.jumpvr.model.ntfinventory.NftInventoryItem

/**
 * NFT 카테고리 체크 리스너. NftInventoryActivity에서 분리.
 */
class NftCategoryCheckListener(
    private val activity: NftInventoryActivity,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        radioGroup: RadioGroup,
        checkedId: Int,
    ) {
        val selectedButton = radioGroup.findViewById<RadioButton>(checkedId)!!

        // If the event does not hold a list LiveData yet, the check change is ignored.
        val listLiveData = activity.viewModel.tokenListEvent.value ?: return
        val listLive = listLiveData

        if (selectedButton.tag == "00") {
            // "00" means all
            activity.updateEmptyState(listLive.value as List<NftInventoryItem>?)
            activity.mNftInventoryAdapter.setItems(listLive.value as MutableList<NftInventoryItem>)
        } else {
            // Items are kept when their category code equals the tag, so a tag of "01" keeps only
            // items whose iflandCatCd is "01".
            val filteredList = (listLive.value as Iterable<NftInventoryItem>)
                .filter { item -> item.iflandCatCd == selectedButton.tag } as MutableList<NftInventoryItem>
            activity.updateEmptyState(filteredList)
            activity.mNftInventoryAdapter.setItems(filteredList)
        }
    }
}
