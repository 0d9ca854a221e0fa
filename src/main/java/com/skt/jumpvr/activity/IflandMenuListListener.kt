/*
 * Applies the result of the boolean menu list: on success it stores the chosen value as the UCF
 * log flag and persists it, and on failure it shows the same list dialog again.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.viewmodel.MenuListCallback

class IflandMenuListListener(private val activity: IflandMenuActivity) :
    MenuListCallback<Boolean> {
    override fun onSuccess(iflandMenuListData: IflandMenuListData<Boolean>) {
        activity.iflandMenuData.ucfLogEnable = iflandMenuListData.selectedValue
        activity.iflandMenuData.savePrefs()
    }

    override fun onFailure(v: IflandMenuListData<Boolean>) {
        activity.showListDialog(v)
    }
}
