/*
 * Abstract binding for a feed item layout. It holds one emoji text view and four variables: a
 * listener, the feed item and two Boolean flags. Concrete subclasses implement the four setters.
 * The static inflate builds the binding from the item_my_space_feed layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.fragment.MySpaceFeedFragment;
import com.skt.jumpvr.model.post.FeedListItem;

public abstract class MySpaceFeedItemBinding extends ViewDataBinding {

    // bound views
    public final EmojiTextView textContents;
    protected MySpaceFeedFragment.FeedItemListener listener;
    protected FeedListItem feedItem;
    protected Boolean firstFlag;
    protected Boolean secondFlag;

    /**
     * localFieldCount goes straight to ViewDataBinding for the fields that the subclass observes.
     */
    public MySpaceFeedItemBinding(Object bindingComponent, View root, int localFieldCount, EmojiTextView tvTextContents) {
        super(bindingComponent, root, localFieldCount);
        this.textContents = tvTextContents;
    }

    // Read through getters, as a generated binding's variables are, so that an assignment from Kotlin calls the setter and rebinds
    public MySpaceFeedFragment.FeedItemListener getListener() { return listener; }

    public FeedListItem getFeedItem() { return feedItem; }

    public Boolean getFirstFlag() { return firstFlag; }

    public Boolean getSecondFlag() { return secondFlag; }

    public abstract void setListener(MySpaceFeedFragment.FeedItemListener Listener);

    public abstract void setFeedItem(FeedListItem Item);

    public abstract void setFirstFlag(Boolean Flag);

    public abstract void setSecondFlag(Boolean Flag);

    public static MySpaceFeedItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding library and returns the binding it makes for this
        // layout, typed as this base class.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_my_space_feed, root, attachToRoot, null);
    }
}
