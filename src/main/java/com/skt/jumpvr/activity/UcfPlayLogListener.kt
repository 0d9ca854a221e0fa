/*
 * Applies the selected Boolean from the menu result through setUcfPlayItemLogEnable and then calls
 * savePrefs. On failure it hands the data to IflandMenuActivity.showFailure.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.viewmodel.MenuListCallback

class UcfPlayLogListener(@JvmField val activity: IflandMenuActivity) : MenuListCallback<Boolean> {
    override fun onSuccess(iflandMenuListData: IflandMenuListData<Boolean>) {
        val selectedValue = iflandMenuListData.selectedValue
        activity.iflandMenuData.setUcfPlayItemLogEnable(selectedValue)
        activity.iflandMenuData.savePrefs()
    }

    override fun onFailure(data: IflandMenuListData<Boolean>) {
        IflandMenuActivity.showFailure(activity, data)
    }
}
