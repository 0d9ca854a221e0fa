/*
 * Shows a caution icon with a message underneath, centered in a vertical column. The view starts
 * hidden and appears only while setNetworkState receives ERROR. Sizes are converted from dp with
 * DisplayUtil: a 72 dp square icon and 12 dp text with 14 dp of space above it.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.skt.jumpvr.R
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.util.DisplayUtil

class NetworkErrorView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // Hidden until an ERROR state arrives.
        visibility = View.GONE
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        val imgIcon = ImageView(context)
        imgIcon.setImageResource(R.drawable.caution_icon)
        addView(imgIcon, DisplayUtil.dpToPx(context, 72), DisplayUtil.dpToPx(context, 72))

        val txtDesc = TextView(context)
        txtDesc.text = context.getString(R.string.msg_nothing_data)
        txtDesc.setPadding(0, DisplayUtil.dpToPx(context, 14), 0, 0)
        // Grey message text, set as a hex color string.
        txtDesc.setTextColor(Color.parseColor("#afb8c0"))
        txtDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        addView(txtDesc, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Any state other than ERROR hides the view again.
     */
    fun setNetworkState(state: MeetUpRoomDataSourceFactory.NetWorkState) {
        if (state == MeetUpRoomDataSourceFactory.NetWorkState.ERROR) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
