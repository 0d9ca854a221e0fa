package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the reply RecyclerView; this class binds no data of its own.
 */
public abstract class CommentReplyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView commentReplyList;

    public CommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView rvCommentReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentReplyList = rvCommentReply;
    }
    public static final int DEFAULT_VALUE = 0;

}
