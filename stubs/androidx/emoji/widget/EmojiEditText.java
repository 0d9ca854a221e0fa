// Stand-in for androidx.emoji's EmojiEditText (androidx.emoji:emoji), which is not served: a plain
// AppCompatEditText, which already handles emoji through emoji2 in appcompat 1.6.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EmojiEditText extends AppCompatEditText {
    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
