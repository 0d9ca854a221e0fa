/*
 * Abstract data binding for an empty-state view made of an icon image and an emoji-capable message
 * text. It also carries flag, text and count variables. The constructor receives both views
 * already built, and concrete subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
    // variables
    public Boolean flag;
    public String text;
    public Integer count;
    // views
    public final android.widget.ImageView iconView;
    public final androidx.emoji.widget.EmojiTextView messageView;

    public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , androidx.emoji.widget.EmojiTextView tvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = ivIcon;
        this.messageView = tvMessage;
    }
    public abstract void setCount(Integer Count);
    public abstract void setText(String Text);
    public abstract void setFlag(Boolean Flag);

}
