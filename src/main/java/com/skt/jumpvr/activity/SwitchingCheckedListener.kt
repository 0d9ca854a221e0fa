package com.skt.jumpvr.activity

import android.widget.RadioGroup

/**
 * The checked radio button of a screen's choice group; kind picks the screen:
 * 0 HotItemActivity's filter (button tag = item type), 1 IfmeCardActivity's card color (button
 * tag = color string), 2 ReportActivity's report type (1 for the first button, 2 for the next...).
 */
class SwitchingCheckedListener(private val target: Any, private val kind: Int = 0) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val button = group.findViewById<android.view.View>(checkedId) ?: return
        when (kind) {
            0 -> (target as HotItemActivity).filter = button.tag as String
            1 -> {
                val activity = target as IfmeCardActivity
                activity.ifmeCardViewModel.cardColorLiveData.value = button.tag as String
                activity.ifmeCardBinding.setSelected(activity.ifmeCardViewModel.isCardColorChanged())
            }
            else -> (target as ReportActivity).reportType = group.indexOfChild(button) + 1
        }
    }
}
