/*
 * Abstract binding for a searchable room list with a close button, a tab layout, a
 * swipe-to-refresh list and an included empty view. Four variables (tab index, search keyword,
 * following flag and filter listener) are set through abstract setters into nullable fields.
 * Getters read back three of them. inflate builds the binding from fragment_myspace_search with no
 * parent and attachToRoot false.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.custom.SingleLineTabLayout;

public abstract class RoomListBinding extends ViewDataBinding {
    public static final int DEFAULT_TAB_INDEX = 0;
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listLayout;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * This is the binding of the included empty-view layout, so that layout's views and variables
     * are reached through this field.
     */
    @NonNull
    public final EmptyViewBinding emptyViewBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView roomList;
    @NonNull
    public final CustomSwipeRefreshLayoutEx swipeRefresh;
    @NonNull
    public final SingleLineTabLayout tabLayout;

    /**
     * The kept views are stored by position. For example, tlRoomList becomes tabLayout,
     * swipeRoomSearch becomes swipeRefresh and recyclerview becomes roomList.
     */
    public RoomListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnClose
        , androidx.constraintlayout.widget.ConstraintLayout clList
        , android.widget.RelativeLayout clRoot
        , EmptyViewBinding incEmptyView
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , CustomSwipeRefreshLayoutEx swipeRoomSearch
        , com.google.android.material.tabs.TabItem tabFollower
        , com.google.android.material.tabs.TabItem tabRecommend
        , SingleLineTabLayout tlRoomList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = btnClose;
        this.listLayout = clList;
        this.rootLayout = clRoot;
        this.emptyViewBinding = incEmptyView;
        this.roomList = recyclerview;
        this.swipeRefresh = swipeRoomSearch;
        this.tabLayout = tlRoomList;
    }

    public abstract void setTabIndex(@Nullable Integer TabIndex);

    public abstract void setSearchKeyword(@Nullable String SearchKeyword);

    public abstract void setFollowingSelected(@Nullable Boolean FollowingSelected);

    public abstract void setRoomFilter(@Nullable ClickListener RoomFilter);

    /**
     * Boxed types let each variable stay null until it is set. The getters return that null as is,
     * so unboxing getTabIndex without a null check would throw.
     */
    @Nullable
    public Integer mTabIndex;
    @Nullable
    public String mSearchKeyword;
    @Nullable
    public Boolean mFollowingSelected;
    @Nullable
    public ClickListener mRoomFilter;
    public ClickListener getRoomFilter() { return mRoomFilter; }
    public String getSearchKeyword() { return mSearchKeyword; }
    public Integer getTabIndex() { return mTabIndex; }

    public static RoomListBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_myspace_search, null, false, null);
    }
}
