/*
 * Declares the views of an event chat message row: an icon and an emoji-capable text view, which
 * subclasses pass in through the constructor and which are kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class EventChatBinding extends ViewDataBinding {

    public final ImageView eventIcon;

    public final EmojiTextView chatMessage;

    public EventChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView eventIcon, EmojiTextView tvChatMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventIcon = eventIcon;
        this.chatMessage = tvChatMessage;
    }

    /**
     * Inflates the event message layout with no binding component; the generic inflateInternal
     * returns it typed as this binding.
     */
    public static EventChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_meetup_event_message, root, attachToRoot, null);
    }
}
