package com.skt.jumpvr.activity

import com.skt.jumpvr.model.IflandMenuData
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.viewmodel.MenuListCallback

class IflandBugLogSelectListener(private val activity: IflandMenuActivity) : MenuListCallback<Boolean> {
    override fun onSuccess(iflandMenuListData: IflandMenuListData<Boolean>) {
        // ON forces the log on and OFF forces it off. Prefs are saved right away so the choice
        // persists.
        activity.iflandMenuData.setBugTrackingLogEnable(if (iflandMenuListData.selectedValue) IflandMenuData.ConfigurationOnOff.FORCE_ON else IflandMenuData.ConfigurationOnOff.FORCE_OFF)
        activity.iflandMenuData.savePrefs()
    }

    override fun onFailure(iflandMenuListData: IflandMenuListData<Boolean>) {
        IflandMenuActivity.showFailure(activity, iflandMenuListData)
    }
}
