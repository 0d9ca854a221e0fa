package com.skt.jumpvr.util;

import android.view.View;
import android.widget.TextView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.ScrollOrTextRunnable;

import java.lang.ref.WeakReference;

/**
 * Layout-change listener that keeps a TextView's maximum width at a fixed fraction of its parent's
 * width, rounded up. When the computed width differs from the view's current max width, it posts a
 * ScrollOrTextRunnable with the new width and the current text.
 */
public final class TextWidthUpdater implements View.OnLayoutChangeListener {
    public final float widthRatio;

    public TextWidthUpdater(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        float ratio = this.widthRatio;
        TextView textView = v instanceof TextView ? (TextView)v : null;
        if (textView != null) {
            // 태그에 부모 뷰의 WeakReference가 있으면 그것을, 없으면 실제 부모를 사용합니다.
            Object tag = textView.getTag(R.id.maxWidthPercentParent);
            if (!(tag instanceof WeakReference)) {
                tag = null;
            }
            WeakReference mWeakRef = (WeakReference)tag;
            // A WeakReference tag whose referent is gone yields null here, and the update is
            // skipped rather than falling back to the real parent.
            Object mParent = mWeakRef != null ? mWeakRef.get() : textView.getParent();
            View parentView = mParent instanceof View ? (View)mParent : null;
            if (parentView != null) {
                int parentWidth = parentView.getWidth();
                // A width of 0 before the parent is laid out still passes and gives a maximum of
                // 0.
                if (parentWidth >= 0) {
                    // e.g. a parent width of 333 and ratio 0.5 give 166.5, rounded up to 167.
                    int maxWidth = (int)(float)Math.ceil(parentWidth * ratio);
                    if (textView.getMaxWidth() != maxWidth) {
                        String cachedString = textView.getText().toString();
                        // Posting defers the work to the view's message queue, so it runs after
                        // this layout callback returns.
                        textView.post(new ScrollOrTextRunnable(cachedString, textView, maxWidth, 1));
                    }
                }
            }
        }
    }
}
