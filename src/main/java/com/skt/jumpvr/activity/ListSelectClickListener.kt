/*
 * Handles a list dialog click in one of two ways chosen by adapterIndex. Indexes 0 and 1 treat the
 * target as a menu list item and record the clicked position as its selected index, without
 * dismissing the dialog here. Any other index treats the target as the point shop screen,
 * dismisses the dialog and requests the shop's main data again.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import com.skt.jumpvr.model.IflandMenuListData

/**
 * 리스트 선택 클릭 리스너. IflandMenuActivity, PointShopActivity에서 분리.
 */
class ListSelectClickListener(
    private val target: Any,
    private val adapterIndex: Int,
) : DialogInterface.OnClickListener {
    companion object {
        private const val ADAPTER_MEETUP_CAMERA = 0
        private const val ADAPTER_TELP_SERVER_URL = 1
    }

    override fun onClick(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        if (adapterIndex == ADAPTER_MEETUP_CAMERA) {
            with(target as IflandMenuListData<*>) {
                setSelectedIndex(i)
            }
        } else if (adapterIndex == ADAPTER_TELP_SERVER_URL) {
            with(target as IflandMenuListData<*>) {
                setSelectedIndex(i)
            }
        } else {
            with(target as PointShopActivity) {
                dialogInterface.dismiss()
                viewModel.requestPointShopMain()
            }
        }
    }
}
