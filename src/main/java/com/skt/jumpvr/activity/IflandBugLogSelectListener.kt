package com.skt.jumpvr.activity

import com.skt.jumpvr.model.IflandMenuData
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.viewmodel.MenuListCallback

class IflandBugLogSelectListener(private val activity: IflandMenuActivity) : MenuListCallback<Boolean> {
    override fun onSuccess(iflandMenuListData: IflandMenuListData<Boolean>) {
        // The cast throws ClassCastException if selectedValue is not a ConfigurationOnOff. Prefs
        // are saved right away so the choice persists.
        activity.iflandMenuData.setBugTrackingLogEnable(iflandMenuListData.selectedValue as IflandMenuData.ConfigurationOnOff)
        activity.iflandMenuData.savePrefs()
    }

    override fun onFailure(iflandMenuListData: IflandMenuListData<Boolean>) {
        IflandMenuActivity.showFailure(activity, iflandMenuListData)
    }
}
