// Stand-in for androidx.emoji's EmojiTextView (androidx.emoji:emoji), which is not served: a plain
// TextView; emoji are drawn by the platform's fonts.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiTextView extends TextView {
    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
