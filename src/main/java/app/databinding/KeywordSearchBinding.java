/*
 * Abstract data-binding holder for a keyword row. It exposes the clear button, the layout and the
 * keyword text view, keeps the listener variable for subclasses to set, and offers a static
 * inflate for the row layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.fragment.MySpaceSearchFragment;

public abstract class KeywordSearchBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    public final Button btnClearKeyword;
    public final ConstraintLayout keywordLayout;
    public final EmojiTextView tvKeyword;

    public MySpaceSearchFragment.SpaceListAdapter.Callback mListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public KeywordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClearKeyword, ConstraintLayout keywordLayout, EmojiTextView tvKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearKeyword = btnClearKeyword;
        this.keywordLayout = keywordLayout;
        this.tvKeyword = tvKeyword;
    }
    public abstract void setListener(MySpaceSearchFragment.SpaceListAdapter.Callback Listener);

    /**
     * Delegates to ViewDataBinding.inflateInternal with a null binding component; the view is
     * added to root only when attachToRoot is true.
     */
    public static KeywordSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_myspace_search_keyword, root, attachToRoot, null);
    }
}
