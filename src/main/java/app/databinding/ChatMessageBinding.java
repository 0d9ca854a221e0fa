/*
 * Abstract binding for a chat message row: it holds the message text view and icon view, and
 * declares bindable count, text and enabled values whose setters a concrete subclass must
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class ChatMessageBinding extends ViewDataBinding {

    @NonNull
    public final EmojiTextView messageText;

    @NonNull
    public final ImageView iconView;

    @Bindable
    public Integer count;
    public abstract void setCount(@Nullable Integer Count);

    @Bindable
    public String text;
    public abstract void setText(@Nullable String Text);

    @Bindable
    public Boolean enabled;
    public abstract void setEnabled(@Nullable Boolean IsEnabled);

    /**
     * Stores the icon and message views handed in by the subclass, while the component, root and
     * local field count go unchanged to ViewDataBinding.
     */
    public ChatMessageBinding(Object _bindingComponent,
                          View _root,
                          int _localFieldCount,
                          ImageView ivIcon,
                          EmojiTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        iconView = ivIcon;
        messageText = tvMessage;
    }

}
