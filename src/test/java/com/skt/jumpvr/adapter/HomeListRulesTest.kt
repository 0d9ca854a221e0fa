package com.skt.jumpvr.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.skt.jumpvr.R
import com.skt.jumpvr.model.action.AttendText
import com.skt.jumpvr.model.action.AttendanceData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeListRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun attendanceCellsFollowTheStageDay() {
        fun bound(maxStageDays: Int?, position: Int): AttendanceViewHolder {
            val adapter = AttendanceAdapter(AttendanceData(null, null, null, null, maxStageDays, null, null,
                AttendText(null, null, null, emptyList())))
            val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            return holder
        }
        val attended = bound(3, 0)
        assertEquals(View.VISIBLE, attended.animationView.visibility)
        assertEquals(ContextCompat.getColor(context, R.color.color_ffffffff), attended.dayText.currentTextColor)
        assertEquals(View.GONE, bound(3, 2).animationView.visibility)
        val ahead = bound(3, 4)
        assertEquals(View.GONE, ahead.animationView.visibility)
        assertEquals(ContextCompat.getColor(context, R.color.color_66ffffff), ahead.dayText.currentTextColor)
        assertEquals(ContextCompat.getColor(context, R.color.attend_reward_dim), ahead.rewardText.currentTextColor)
        // Without a stage count every cell counts as attended.
        assertEquals(View.VISIBLE, bound(null, 4).animationView.visibility)
    }
}
