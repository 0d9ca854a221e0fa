/*
 * Tab layout that, through reflection, sets a field of each new tab's TabView to 1; the comment
 * above the lookup calls it the default max lines.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

// 탭 텍스트를 한 줄로 표시하기 위한 TabView의 기본 최대 줄 수 필드
private val defaultMaxLinesField by lazy {
    try {
        TabLayout.TabView::class.java.getDeclaredField("j").apply {
            isAccessible = true
        }
    } catch (ignored: Exception) {
        null
    }
}

class SingleLineTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    override fun newTab(): TabLayout.Tab {
        val newTab = super.newTab()
        // If the reflective lookup threw, the field is null and the tab is returned unchanged.
        defaultMaxLinesField?.set(newTab.view, 1)

        return newTab
    }

}
