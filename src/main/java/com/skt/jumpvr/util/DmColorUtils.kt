package com.skt.jumpvr.util

import com.skt.jumpvr.R

/**
 * DM 배경색과 텍스트 색상 계산용.
 * index 별로 처음 요청된 순서대로 색상을 돌아가며 지정함.
 */
object DmColorUtils {

    /**
     * index 별로 지정된 색상 순번.
     */
    private val dmBgColorMap = mutableMapOf<Int, Int>()
    /**
     * Light, dark and text lists must stay the same length and order, since one slot index picks
     * from all three.
     */
    private var lightBgColors = arrayListOf(
        R.drawable.box_w_radius15_bg776a3b1,
        R.drawable.box_w_radius15_bg776a3b3,
        R.drawable.box_w_radius15_bg776a3b5,
        R.drawable.box_w_radius15_bg776a3b7,
        R.drawable.box_w_radius15_bg776a3b9
    )
    private var darkBgColors = arrayListOf(
        R.drawable.box_w_radius15_bg776a3b0,
        R.drawable.box_w_radius15_bg776a3b2,
        R.drawable.box_w_radius15_bg776a3b4,
        R.drawable.box_w_radius15_bg776a3b6,
        R.drawable.box_w_radius15_bg776a3b8
    )
    private var textColors = arrayListOf(
        2131232008,
        2131232011,
        2131232012,
        2131232009,
        2131232010
    )

    /**
     * The slot depends only on index, so the same index gets matching light and dark backgrounds.
     */
    fun getDmBgColor(isLight:Boolean, index:Int): Int {
        var resultColor: Int
        try {
            val colorIndex = getDmColorIndex(index)
            resultColor = if(isLight) {
                lightBgColors[colorIndex]
            } else {
                darkBgColors[colorIndex]
            }
        } catch (e: Exception) { //실패하면 무조건 0 번 지정함.
            resultColor = if(isLight) {
                R.drawable.box_w_radius15_bg776a3b1
            } else {
                R.drawable.box_w_radius15_bg776a3b0
            }
        }

        return resultColor
    }

    fun getDmTextColor(index:Int): Int {
        var resultColor: Int
        try {
            val colorIndex = getDmColorIndex(index)
            resultColor = textColors[colorIndex]
        } catch (e: Exception) { //실패하면 무조건 0번 지정함.
            // Same value as the first textColors entry, so the fallback matches slot 0.
            resultColor = 2131232008
        }

        return resultColor
    }

    /**
     * 현재 index 가 어떤 컬러로 되어야 할지 index값을 줌.
     */
    private fun getDmColorIndex(index:Int): Int {
        if(!dmBgColorMap.containsKey(index)) { //index 에 대한 색상 지정 안되어있으면.
            // Slots go out in order of first request and wrap by list size: the sixth new index
            // gets slot 0 again. The map is never cleared, so it grows by one per distinct index.
            dmBgColorMap[index] = dmBgColorMap.size % darkBgColors.size
        }

        LogUtil.logDebug("DmUtils", "dmBgColorMap = $dmBgColorMap")

        return dmBgColorMap[index] ?: 0
    }
}
