/*
 * Switches a radio button's typeface between bold and regular Noto Sans as its checked state
 * changes, loading the font through the context of the wrapped button.
 */
package com.skt.jumpvr.util

import android.widget.CompoundButton
import android.widget.RadioButton
import com.skt.jumpvr.R
import font.TypefaceLoader

class CardDialogCheckChangeListener(private val button: RadioButton): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView : CompoundButton,
        isChecked  : Boolean) {

        buttonView.typeface = TypefaceLoader.load(button.context, when(isChecked) {
             true -> R.font.noto_sans_bold
            else -> R.font.noto_sans_regular
        })
    }

}
