/*
 * Declares the binding type for a this-week karaoke hall list item. It holds the list's
 * RecyclerView and a divider view, a thisWeek flag that subclasses set through setThisWeek, and an
 * inflate helper for the item layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// 이번주 노래방 - 노래방 리스트
public abstract class ThisWeekKaraokeHallBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Stays null until a subclass's setThisWeek stores a value.
     */
    public Boolean thisWeek;
    public final RecyclerView rvThisWeekKaraokeHallList;
    public final View viewLine;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThisWeekKaraokeHallBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, View lineView) {
        super(obj, view, localFieldCount);
        this.rvThisWeekKaraokeHallList = recyclerView;
        this.viewLine = lineView;
    }

    public abstract void setThisWeek(Boolean bool);

    public static ThisWeekKaraokeHallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_this_karaokehall_list, root, attachToRoot, null);
    }
}
