/*
 * Abstract binding for a search screen, with an input, a clear button, tabs, a hint and a pager,
 * plus a text listener and two boolean flags. Unlike the other inflate helpers here, inflate takes
 * only an inflater, with no parent and no attachment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class SearchBinding extends ViewDataBinding {

    public final ConstraintLayout parentLayout;

    public final EmojiEditText searchInput;

    public final ImageView clearButton;

    public final TabLayout searchTabs;

    public final TextView searchHint;

    public final ViewPager searchPager;

    public com.skt.jumpvr.fragment.MeetupParentFragment.OnTextListener mViewModel;

    /**
     * Both flags are primitives and start false.
     */
    public boolean mLoading;

    public boolean mSearchVisible;
    /**
     * Keeps six of the eight views; clSearch and ivIcon are reachable only through the root view.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clParent
        , ConstraintLayout clSearch
        , EmojiEditText etSearch
        , ImageView ivClear
        , ImageView ivIcon
        , TabLayout tlSearch
        , TextView tvSearchHint
        , ViewPager vpSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = clParent;
        this.searchInput = etSearch;
        this.clearButton = ivClear;
        this.searchTabs = tlSearch;
        this.searchHint = tvSearchHint;
        this.searchPager = vpSearch;
    }
    public abstract void setLoading(boolean Loading);

    public abstract void setViewModel(com.skt.jumpvr.fragment.MeetupParentFragment.OnTextListener ViewModel);

    public abstract void setSearchVisible(boolean SearchVisible);

    public static SearchBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not applied, so the caller
        // attaches the root and sizes it.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_search, null, false, null);
    }
}
