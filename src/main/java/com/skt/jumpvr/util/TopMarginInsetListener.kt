package com.skt.jumpvr.util

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * System Window Insets을 처리하여 View에 상단 마진을 적용하는 OnApplyWindowInsetsListener 구현체.
 * 이 리스너는 시스템 바(상태 바, 내비게이션 바 등) 또는 디스플레이 컷아웃(노치 등)을 고려하여
 * View의 최상단이 시스템 UI에 가려지지 않도록 동적으로 마진을 추가하고,
 * 좌우 인셋만큼 좌우 패딩을 설정합니다.
 *
 * @property topMargin 시스템 인셋에 추가할 최종 상단 마진 값 (픽셀 단위).
 */
class TopMarginInsetListener(
    private val topMargin: Float
) : OnApplyWindowInsetsListener {

    /**
     * The margin is always recomputed from the original topMargin, so repeated insets passes do
     * not add the inset twice.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {


        // 시스템 인셋(삽입물) 값을 가져옵니다.
        val systemTopInset: Int
        val systemLeftInset : Int
        val systemRightInset : Int

        // When a cutout is present, the larger of its safe inset and the system bar inset is used
        // on each side; the two are not summed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            insets.displayCutout != null
        ) {
            // 디스플레이 컷아웃(노치, 홀) 정보가 있으면 시스템 바 인셋과 비교해 큰 값을 사용합니다.
            systemTopInset = maxOf(insets.displayCutout!!.safeInsetTop, insets.systemWindowInsetTop)
            systemLeftInset = maxOf(insets.displayCutout!!.safeInsetLeft, insets.systemWindowInsetLeft)
            systemRightInset = maxOf(insets.displayCutout!!.safeInsetRight, insets.systemWindowInsetRight)
        } else {
            // 그렇지 않은 경우, 일반적인 시스템 바 인셋을 사용합니다.
            systemTopInset = insets.systemWindowInsetTop
            systemLeftInset = insets.systemWindowInsetLeft
            systemRightInset = insets.systemWindowInsetRight
        }

        // View의 기존 레이아웃 파라미터를 MarginLayoutParams로 가져옵니다.
        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams

        // View의 상단 마진을 설정합니다.
        // 설정된 마진 값(topMargin)에 계산된 시스템 상단 인셋 값을 더하고,
        // 부동 소수점 값을 Int로 변환하기 위해 반올림합니다.
        layoutParams.setMargins(layoutParams.leftMargin, Math.round(topMargin + systemTopInset), layoutParams.rightMargin, layoutParams.bottomMargin)

        // 변경된 레이아웃 파라미터를 View에 적용합니다.
        v.layoutParams = layoutParams

        // The side padding is overwritten with the side insets, which discards any left or right
        // padding set in layout. For a relative-padding view, the left and right insets are
        // written as start and end.
        if (v.isPaddingRelative) {
            v.setPaddingRelative(Math.round(systemLeftInset.toFloat()), v.paddingTop, Math.round(systemRightInset.toFloat()), v.paddingBottom)
        } else {
            v.setPadding(Math.round(systemLeftInset.toFloat()), v.paddingTop, Math.round(systemRightInset.toFloat()), v.paddingBottom)
        }

        // 원본 인셋을 그대로 반환합니다.
        return insets
    }
}
