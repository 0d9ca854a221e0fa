/*
 * Turns a checked card radio button into a motion change. The button's tag must be an IfmeCard,
 * and its motion name is written into the view model's current card, which is then posted again.
 * The binding's selected state is then set from isCardMotionChanged.
 */
package com.skt.jumpvr.activity

import android.widget.RadioButton
import android.widget.RadioGroup
import com.skt.jumpvr.model.dataset.IfmeCard
import com.skt.jumpvr.util.LogUtil

//카드 모션 변경 //
class IfmeCardRadioListener(val activity: IfmeCardActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, i: Int) {
        // The checked id must resolve to a RadioButton in the group, or the !! throws.
        val radioButton = group.findViewById<RadioButton>(i)!!
        LogUtil.logDebug("IfmeCardActivity", "id :  " + radioButton.tag)

        val selectedCard = radioButton.tag as IfmeCard
        // The current card is changed in place through also, and the same object is posted. If the
        // live data holds null, null is posted and no motion is set.
        activity.ifmeCardViewModel.cardLiveData.postValue(
            activity.ifmeCardViewModel.cardLiveData.value?.also {
                it.cardMotionId = selectedCard.motionName
            }
        )

        LogUtil.logDebug("IfmeCardActivity", "compare CardMotionId :  " + activity.ifmeCardViewModel.isCardMotionChanged())
        activity.ifmeCardBinding.setSelected(activity.ifmeCardViewModel.isCardMotionChanged())

    }

}
