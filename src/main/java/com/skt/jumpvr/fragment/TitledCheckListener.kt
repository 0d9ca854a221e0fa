/*
 * When its button becomes checked, tells the adapter's listener, if one is set, the row's position
 * and title. Unchecking is ignored.
 */
package com.skt.jumpvr.fragment

import android.widget.CompoundButton

internal class TitledCheckListener(val owner: SingleChoiceAdapter, val position: Int, val title: String) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            owner.listener?.onItemSelected(position, title, true)
        }
    }
}
