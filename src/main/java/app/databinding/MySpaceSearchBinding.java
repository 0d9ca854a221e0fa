/*
 * Binds a search screen's keyword layout and an included empty view, and carries the result count,
 * keyword, selection flag and list callback meant for that screen.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MySpaceSearchFragment;

public abstract class MySpaceSearchBinding extends ViewDataBinding {
    public static final int NO_FIELD_ID = 0;
    public final EmptyViewBinding emptyView;
    public final ConstraintLayout keywordLayout;

    public Integer count;
    public String keyword;
    public MySpaceSearchFragment.SpaceListAdapter.Callback listener;
    public Boolean selected;
    /**
     * The included empty view is kept as its own EmptyViewBinding rather than a plain View, so its
     * parts are reached through that object; the first three arguments go to ViewDataBinding
     * unchanged.
     */
    public MySpaceSearchBinding(Object bindingComponent, View root, int localFieldCount, EmptyViewBinding incEmptyView, ConstraintLayout keywordLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = incEmptyView;
        this.keywordLayout = keywordLayout;
    }

    public abstract void setCount(Integer count);

    public abstract void setKeyword(String keyword);

    public abstract void setListener(MySpaceSearchFragment.SpaceListAdapter.Callback listener);

    public abstract void setSelected(Boolean selected);
}
