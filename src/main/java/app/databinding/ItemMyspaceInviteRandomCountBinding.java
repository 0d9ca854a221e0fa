/*
 * Declares the abstract binding for a one-line text list item. It holds the bound TextView and a
 * text variable, leaves `setText` to a concrete subclass, and inflates the matching layout through
 * the data binding base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMyspaceInviteRandomCountBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView tvText;
    public String text;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemMyspaceInviteRandomCountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    public String getText() {
        return text;
    }

    public abstract void setText(String text);

    /**
     * `attachToRoot` decides whether the inflated view is added to `root`. When it is not added,
     * `root` can still supply layout parameters, as with a plain LayoutInflater call.
     */
    public static ItemMyspaceInviteRandomCountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_myspace_invite_random_count, root, attachToRoot, null);
    }

}
