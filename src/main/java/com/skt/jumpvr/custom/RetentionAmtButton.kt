/*
 * Button that re-applies its selected state after every text change by posting the updates to its
 * UI queue, so it is always left selected. If it was already selected, the state is first cleared
 * and then set again in a second post, forcing a real state change.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton

class RetentionAmtButton : AppCompatButton {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        val isSelectedNow = this.isSelected

        // 텍스트 변경 후 선택 상태를 다시 적용
        if (isSelectedNow) {
            post {
                isSelected = false
                post { isSelected = true }
            }
        } else {
            post { isSelected = true }
        }
    }
}
