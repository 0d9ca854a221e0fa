/*
 * Once run after layout, shortens a TextView that has more lines than maxLines: it keeps the text
 * up to the end of the last allowed line and replaces its tail with "··· " plus the localized
 * "more" label. The label can get a color, a relative size, or both. Any failure, such as a
 * missing layout when run before measuring, is caught and leaves the text as it was.
 */
package com.skt.jumpvr.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.R;

public final class EllipsizeTextRunnable implements Runnable {

    public final TextView textView;
    public final int maxLines;
    public final String colorHex;
    public final float relativeSize;

    public EllipsizeTextRunnable(TextView textView, int maxLines, String colorHex, float relativeSize) {
        this.textView = textView;
        this.maxLines = maxLines;
        this.colorHex = colorHex;
        this.relativeSize = relativeSize;
    }

    @Override
    public final void run() {
        TextView textView = this.textView;
        int maxLines = this.maxLines;
        String colorHex = this.colorHex;
        float relativeSize = this.relativeSize;

        // Text already within the limit is left untouched.
        if (textView.getLineCount() <= maxLines)
            return;

        try {
            String originText = textView.getText().toString();
            String ellipsizeText = "··· " + JumpVrApplication.instance.getString(R.string.str_move_more);
            int ellipsizeLength = JumpVrApplication.instance.getString(R.string.str_move_more).length();

            // maxLines - 1 is the zero-based index of the last line allowed to show.
            int lineEnd = textView.getLayout().getLineVisibleEnd(maxLines - 1);
            String lastLineText = originText.substring(0, lineEnd + 1);

            // Estimates how many characters the label replaces by dividing its width by the
            // average character width. For example, 100 kept characters measuring 2000 px give 20
            // px each, a 130 px label gives 6, and 100 - 6 - 1 = 93 characters are kept before the
            // label. An average below 1 px truncates to 0, and the division then throws, which the
            // catch absorbs.
            int avgCharWidth = (int) (textView.getPaint().measureText(lastLineText) / lastLineText.length());
            int ellipsizeCharNum = (int) textView.getPaint().measureText(ellipsizeText) / avgCharWidth;
            String editedText = lastLineText.substring(0, lastLineText.length() - ellipsizeCharNum - 1) + ellipsizeText;

            // Plain text is set only when there is no color and relativeSize is exactly 0; a
            // negative size with a color still gets the color span only.
            if (TextUtils.isEmpty(colorHex) && relativeSize == 0) {
                textView.setText(editedText);
            } else {
                SpannableStringBuilder ssb = new SpannableStringBuilder(editedText);
                if (!TextUtils.isEmpty(colorHex)) {
                    // The spans cover only the label's characters, not the "··· " before it. A
                    // color string that Color.parseColor cannot read throws, and the catch then
                    // leaves the text unchanged.
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor(colorHex)), editedText.length() - ellipsizeLength, editedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (relativeSize > 0) {
                    ssb.setSpan(new RelativeSizeSpan(relativeSize), editedText.length() - ellipsizeLength, editedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setText(ssb);
            }
        } catch (Exception e) {

        }
    }
}
