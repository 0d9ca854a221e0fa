/*
 * Makes a TextView scroll vertically when its text runs past a line limit, and can add a touch
 * listener built with the given offset. It reads the line count when run, so the outcome depends
 * on whether the TextView has been laid out by then.
 */
package com.skt.jumpvr.activity;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.skt.jumpvr.util.LogUtil;

public final class OverflowScrollRunnable implements Runnable {
    public final int lineLimit;
    public final TextView textView;
    public final boolean allowTouch;
    public final int touchOffset;

    public OverflowScrollRunnable(TextView textView, boolean allowTouch, int touchOffset, int lineLimit) {
        this.textView = textView;
        this.allowTouch = allowTouch;
        this.touchOffset = touchOffset;
        this.lineLimit = lineLimit;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = this.textView;
        boolean allowTouch = this.allowTouch;
        int touchOffset = this.touchOffset;
        int lineLimit = this.lineLimit;
        // For example, with lineLimit 5 a seven-line text gets scrolling and a five-line text is
        // left untouched. Nothing here undoes scrolling if the count later drops.
        int lineCount = textView.getLineCount();
        LogUtil.logDebug("CustomerServiceActivity", "addScrollForOverArea : " + allowTouch + " / " + touchOffset + " / " + lineLimit + " / " + lineCount);
        // Make the text scrollable only when it has more lines than allowed
        if (lineCount > lineLimit) {
            textView.setMovementMethod(new ScrollingMovementMethod());
            textView.setVerticalScrollBarEnabled(true);
            if (allowTouch) {
                textView.setOnTouchListener(new ScrollViewTouchListener(touchOffset));
            }
        }
    }
}
