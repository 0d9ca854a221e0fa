/*
 * Abstract data-binding holder for a list section with a title, a RecyclerView and a more button.
 * It keeps the more-click listener, the has-more flag and the title variables for subclasses to
 * set, and offers a static inflate for its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PrevHallListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayoutCompat btnListMore;
    public final RecyclerView rvPrevKaraokeHallList;
    public final TextView txtRvTitle;

    public View.OnClickListener mMoreClickListener;
    public Boolean mHasMore;
    public String mTitle;

    static {
        // Always 0, assigned once in the static initializer.
        DEFAULT_VALUE = 0;
    }

    public PrevHallListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat btnListMore, RecyclerView rvPrevKaraokeHallList, TextView txtRvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnListMore = btnListMore;
        this.rvPrevKaraokeHallList = rvPrevKaraokeHallList;
        this.txtRvTitle = txtRvTitle;
    }
    public abstract void setMoreClickListener(View.OnClickListener MoreClickListener);
    public abstract void setHasMore(Boolean HasMore);
    public abstract void setTitle(String Title);

    /**
     * Delegates to inflateInternal with a null binding component, adding the view to root only
     * when attachToRoot is true.
     */
    public static PrevHallListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_prev_karaokehall_list, root, attachToRoot, null);
    }
}
