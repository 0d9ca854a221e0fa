// Stand-in for androidx.emoji's EmojiEditText (androidx.emoji:emoji), which is not served: a plain
// EditText; emoji are drawn by the platform's fonts.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiEditText extends EditText {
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
