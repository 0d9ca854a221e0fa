/*
 * Abstract data-binding holder for a layout with key and value text views inside a container. It
 * keeps the favorite, key and value variables, which subclasses set through the three abstract
 * setters, and passes the component, root and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class KeyValueBinding extends ViewDataBinding {
    public final ConstraintLayout descLayout;
    public final EmojiTextView tvKey;
    public final EmojiTextView tvValue;

    public Boolean mFavorite;
    public String mKeyText;
    public String mValueText;

    public KeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout descLayout, EmojiTextView tvKey, EmojiTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descLayout = descLayout;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }
    public abstract void setFavorite(Boolean Favorite);
    public abstract void setKey(String Key);
    public abstract void setValue(String Value);

}
