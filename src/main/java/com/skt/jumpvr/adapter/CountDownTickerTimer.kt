/*
 * Counts down on a one-second tick and, on each tick, writes the time left as hours : minutes :
 * seconds into the host's tvLeftMinute view, with both colons colored black. It reads and writes
 * state on a CountDownHolder: tag, remainingSeconds, boundBinding, binding, context and viewModel.
 * When time runs out it sets remainingSeconds to zero and asks the host's view model to reload its
 * data.
 */
package com.skt.jumpvr.adapter

import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.skt.jumpvr.R
import com.skt.jumpvr.util.LogUtil

/**
 * The second constructor argument is passed to CountDownTimer as the total length in milliseconds,
 * and ticks are 1000 ms apart.
 */
class CountDownTickerTimer (private val timerHost: CountDownHolder, countDownInterval: Long)
    : CountDownTimer(countDownInterval, 1000) {

    override fun onFinish() {
        LogUtil.logDebug(timerHost.tag,"CountDownTimer :: onFinish()")
        timerHost.remainingSeconds = 0
        timerHost.viewModel.loadViewData()
    }

    override fun onTick(countDownRemainMills: Long) {
        // Whole seconds left, truncated, so 3725999 ms gives 3725 and shows as 01 : 02 : 05.
        val remaining = countDownRemainMills/1000
        if (remaining < 20) {
            LogUtil.logDebug(timerHost.tag,"CountDownTimer :: onTick($countDownRemainMills)")
        }
        // The text is only updated while the host has a bound binding.
        timerHost.boundBinding?.let {
            val formatted = "%02d : %02d : %02d".format(
                remaining/3600,
                remaining%3600/60,
                remaining % 60)
            val binding = timerHost.binding
            val textView = binding.tvLeftMinute
            val span = SpannableStringBuilder(formatted)
            // The first colon gets a one-character span, from indexOf up to but not including the
            // next index.
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(timerHost.context, R.color.black)),
                formatted.indexOf(":"), formatted.indexOf(":")  + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The last colon gets the same treatment; the middle characters keep the view's own
            // color.
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(timerHost.context, R.color.black)),
                formatted.lastIndexOf(":"), formatted.lastIndexOf(":") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = span
        }
    }
}
