/*
 * Handles a dialog click by letting the menu list item apply its own selection, then refreshing
 * the activity's adapter so the list redraws with the updated item.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import com.skt.jumpvr.model.IflandMenuListData

/**
 * 아이템 선택 클릭 리스너. IflandMenuActivity에서 분리.
 */
class ItemSelectClickListener(
    private val listData: IflandMenuListData<*>,
    private val activity: IflandMenuActivity,
    private val adapterIndex: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(
        di: DialogInterface,
        i: Int,
    ) {
        listData.onItemSelected()
        activity.iflandMenuAdapter.notifyDataSetChanged()
    }
}
