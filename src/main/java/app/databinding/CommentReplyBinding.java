/*
 * Binding for a layout that holds one RecyclerView of replies. The constructor stores that view
 * once in a final field, and a static factory inflates the fixed layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentReplyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvCommentReply;

    public CommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView rvCommentReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommentReply = rvCommentReply;
    }
    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflates the fixed layout resource and returns its binding with no binding component; root
     * and attachToRoot work as they do for LayoutInflater.
     */
    public static CommentReplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.layout_comment_reply, root, attachToRoot, null);
    }
}
