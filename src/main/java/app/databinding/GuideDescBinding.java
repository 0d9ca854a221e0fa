/*
 * Abstract binding holder for a layout with a linear container and an emoji text view. The
 * constructor keeps both views, and a concrete subclass implements the setters for the description
 * string and the Boolean flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class GuideDescBinding extends ViewDataBinding {
    public final LinearLayout descLayout;
    public final EmojiTextView guideDescView;
    public String mDesc;
    public Boolean mFlag;

    public GuideDescBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout descLayout,
                            EmojiTextView tvGuideDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descLayout = descLayout;
        this.guideDescView = tvGuideDesc;
    }

    public abstract void setDesc(String str);

    public abstract void setFlag(Boolean bool);
}
