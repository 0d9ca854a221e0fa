/*
 * Shows a paged follower or following list for one user in a RecyclerView. onCreateView reads the
 * "type_follow" and "user_idx" arguments and decides whether the list is the logged-in user's own.
 * It then builds FollowAdapter and a scroll listener that asks FriendListViewModel2 for the next
 * page once the last row is fully visible. onActivityCreated attaches observers to the
 * activity-scoped view model's LiveData and registers a local broadcast receiver for refresh
 * actions. Pages enter the adapter through onFollowerLoaded or onFollowingLoaded, which merge them
 * into dataList and submit a copy. onActivityCreated uses the adapter, so onCreateView must run
 * first.
 */
package com.skt.jumpvr.fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FlagBinding;
import app.databinding.FollowListBinding;
import app.databinding.ItemFollowBinding;
import app.databinding.SimpleBinding;
import app.databinding.ItemFollowHeaderBinding;
import app.text.UnityEventHandler;
import app.prefs.SessionManager;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.TypedObserver;
import com.skt.jumpvr.model.dataset.LoginInfo;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;
import com.skt.jumpvr.viewmodel.FriendListViewModel2.FriendList;
import com.skt.jumpvr.viewmodel.FriendListViewModel2.FriendList.FriendItem;

import java.util.ArrayList;
import java.util.Objects;

public class FollowFragment extends Fragment {

    /**
     * rowId picks the kind of row: 1 loading, 2 empty, 3 footer, and any other value a friend row.
     * dataList is the working list that the append and remove methods change; the screen only
     * changes when submitItems hands a copy of it to the ListAdapter.
     */
    public static class FollowAdapter extends androidx.recyclerview.widget.ListAdapter<FriendItem, RecyclerView.ViewHolder> {


        /**
         * Set by the fragment right after construction; submitItems with root true throws a
         * NullPointerException if it is still null, and onCreateViewHolder passes it to every
         * friend-row binding.
         */
        public OnItemClickListener listener;


        /**
         * Lets friend-row bindings and the DelayedActionRunnable reach the owning fragment.
         */
        public interface OnItemClickListener {
            /** The fragment whose list this listener serves. */
            FollowFragment getOuter();
        }

        /**
         * Keeps the binding so onBindViewHolder can set the row's FriendItem without looking up
         * views.
         */
        public static class FollowViewHolder extends RecyclerView.ViewHolder {

            public ItemFollowBinding binding;

            public FollowViewHolder(ItemFollowBinding binding) {
                super(binding.getRoot());

                this.binding = binding;

            }

        }

        /**
         * The loading, empty and footer holders only wrap the inflated root; onBindViewHolder puts
         * no data into them.
         */
        public static class LoadingViewHolder extends RecyclerView.ViewHolder {

            public LoadingViewHolder(ItemFollowHeaderBinding binding) {
                super(binding.getRoot());
            }
        }

        public static class EmptyViewHolder extends RecyclerView.ViewHolder {

            public EmptyViewHolder(SimpleBinding binding) {
                super(binding.getRoot());
            }

        }

        public static class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(FlagBinding binding) {
                super(binding.getRoot());
            }
        }


        /**
         * Read only by addFooterItem, which appends these items after the empty and loading rows
         * on the last page; when it is null or empty, addFooterItem adds nothing.
         */
        public FriendList pendingData;

        public FriendList dataList;

        public boolean isMyProfile;

        /**
         * Set by appendPage once pageNo+1 reaches totalPages; addFooterItem only adds its rows
         * while this is true.
         */
        public boolean isLastPage;

        /**
         * 0 enables the footer binding in onCreateViewHolder; the fragment passes its own
         * followType, where 1 selects followings.
         */
        public int followType;

        /**
         * While true, onFollowerLoaded and onFollowingLoaded merge pages into dataList but do not
         * submit them to the screen.
         */
        public boolean isLoading;

        public boolean isPaging;


        /**
         * diffCallback from the view model decides how ListAdapter matches old and new items when
         * diffing; dataList starts empty.
         */
        public FollowAdapter(Context context, int followType, boolean isMyProfile) {
            super(FriendListViewModel2.diffCallback);

            this.followType = followType;
            this.isMyProfile = isMyProfile;

            dataList = new FriendList();
        }


        /**
         * Counts only real friend rows, skipping placeholders and rows with rowId 1, 2 or 3; for
         * example, two friends plus a loading and a footer row give 2. The scroll listener
         * compares this count with the total, and appendPage uses it to decide on the footer.
         */
        public int getDataCount() {
            int count = 0;

            for (FriendItem item : dataList.items) {
                if (!item.isPlaceholder()) {
                    if (item.rowId == 1 || item.rowId == 2 || item.rowId == 3) continue;
                    count++;
                }
            }
            return count;
        }

        /**
         * Walks backwards so remove(i) never shifts an index that is still to be visited; it takes
         * the adapter lock that appendPage's own blocks also use.
         */
        public final synchronized void removeFooterItem() {
            if (dataList.items.size() > 0) {
                for (int i = dataList.items.size() - 1; i >= 0; i--) {
                    FriendItem item = dataList.items.get(i);
                    if (item.rowId == 3) dataList.items.remove(i);
                }
            }
        }


        /**
         * Drops placeholders and loading or empty rows but keeps footer rows (rowId 3).
         */
        public final synchronized void removeSpecialItems() {
            if (dataList.items.size() > 0) {
                FriendItem item;
                for (int i=dataList.items.size()-1; i>=0; i--) {
                    item = dataList.items.get(i);
                    if (item.isPlaceholder() || item.rowId == 1 || item.rowId == 2) {
                        dataList.items.remove(i);
                    }
                }
            }
        }


        /**
         * Merges one page into dataList. Page 0 replaces everything. For a later page with a
         * nonzero friendType, existing friend rows (rowId 0) whose pageNo is at least the incoming
         * page's first pageNo are dropped first, so a re-delivered page replaces the old rows. For
         * example, with pages 0 to 2 loaded and a page starting at 1 arriving, rows of pages 1 and
         * 2 are removed before the new rows are added. A later page with friendType 0 is appended
         * without removing anything.
         */
        public final void appendPage(FriendList data, int pageNo, int totalPages) {

            int startPageNo;

            if (pageNo == 0) {
                // 첫번째 페이지는 아이템 전체 삭제 후 셋팅
                dataList.items.clear();
                removeSpecialItems();
            } else {
                if (data.friendType != 0) {
                    if (data.items.size() > 0) {
                        // The incoming data's own page number wins over the pageNo argument;
                        // pageNo is used only when the page is empty.
                        startPageNo = data.items.get(0).pageNo;
                    } else {
                        startPageNo = pageNo;
                    }

                    // 기존 데이터중 pageNo 가 같거나 큰 데이터를 제거한다.
                    synchronized (this) {

                        if (dataList.items.size() > 0) {
                            for (int i=dataList.items.size()-1; i>=0; i--) {
                                FriendItem item = dataList.items.get(i);

                                if (item.isPlaceholder()) continue;

                                // Only friend rows are dropped here; removeSpecialItems below
                                // clears the loading and empty rows, and footers stay.
                                if (item.rowId == 0 && item.pageNo >= startPageNo) {
                                    dataList.items.remove(i);
                                }
                            }
                        }
                    }

                    removeSpecialItems();
                }
            }

            // 그리고 추가된다.
            if (data.items.size() > 0) {
                dataList.items.addAll(data.items);
            }


            // 마지막 페이지 표시
            if ((pageNo+1) >= totalPages) {
                isLastPage = true;

                // With no real rows, any old footer is swapped for one new rowId 3 row, drawn as
                // view type 3; with rows present, the footer is only removed.
                if (getDataCount() == 0) {

                    synchronized (this) {
                        // 기존거 삭제하고
                        removeFooterItem();

                        // 푸터 추가
                        FriendItem item = new FriendItem();
                        item.rowId = 3;
                        dataList.items.add(item);
                    }
                } else {
                    // 기존거 삭제하고
                    removeFooterItem();
                }

                // 푸터 추가
                addFooterItem();
            }
        }


        /**
         * Reads the submitted list from getCurrentList, not dataList, so view types match what the
         * RecyclerView is showing.
         */
        @Override
        public int getItemViewType(int position) {

            FriendItem item = getCurrentList().get(position);

            // 1: 로딩, 2: 엠티, 3: 푸터, 그 외: 친구
            switch (item.rowId) {
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
                default:
                    return 0;
            }
        }

        /**
         * Null data is ignored. The commit action is used only for page 0 of friendType 0;
         * totalCount plays no part.
         */
        public void onFollowerLoaded(FriendList data, int totalCount, int pageNo, int totalPage) {
            if (data != null) {

                // 마지막 페이지 여부 결정, 리스트에 데이터 추가됨
                appendPage(data, pageNo, totalPage);

                // 로딩모드가 아니면 업데이트 수행
                if (!isLoading) {
                    submitItems(pageNo == 0 && data.friendType == 0);
                }
            }
        }

        /**
         * Same merge and submit rules as onFollowerLoaded, for the following list.
         */
        public void onFollowingLoaded(FriendList data, int totalCount, int pageNo, int totalPage) {
            if (data != null) {

                // 마지막 페이지 여부 결정, 리스트에 데이터 추가됨
                appendPage(data, pageNo, totalPage);

                // 로딩모드가 아니면 업데이트 수행
                if (!isLoading) {
                    submitItems(pageNo == 0 && data.friendType == 0);
                }
            }
        }


        /**
         * Clears earlier loading and empty rows, then, only on the last page, appends an empty
         * row, a loading row and the pendingData items in that order.
         */
        public final synchronized void addFooterItem() {

            if (pendingData == null || pendingData.items.size() <= 0) return;

            removeSpecialItems();

            // 로딩뷰
            FriendItem item1 = new FriendItem();
            item1.rowId = 1;

            // 엠티뷰
            FriendItem item2 = new FriendItem();
            item2.rowId = 2;

            if (isLastPage) {
                dataList.items.add(item2);
                dataList.items.add(item1);
                dataList.items.addAll(this.pendingData.items);
            }
        }


        /**
         * Copying dataList keeps later edits to it out of the list ListAdapter is diffing. With
         * root true, a DelayedActionRunnable built from the listener and 2 is passed as the commit
         * callback, which ListAdapter runs once the new list is committed.
         */
        public final void submitItems(boolean root) {

            ArrayList<FriendItem> copy = new ArrayList<FriendItem>(dataList.items);

            if (root) {
                OnItemClickListener listener1 = listener;
                Objects.requireNonNull(listener1);

                DelayedActionRunnable action = new DelayedActionRunnable(listener1, 2);
                submitList(copy, action);
            } else {
                submitList(copy, null);
            }
        }


        /**
         * Maps view types 1, 2 and 3 to the loading, empty and footer layouts and anything else to
         * a friend row. Friend rows get isMyProfile and the listener at creation, so those values
         * are fixed per holder.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder = null;

            //loading
            if (viewType == 1) {

                ItemFollowHeaderBinding binding = (ItemFollowHeaderBinding) UnityEventHandler.inflateBinding(parent, 2131558790, parent, false);
                holder = new LoadingViewHolder(binding);

            } else
                //empty data
                if (viewType == 2) {

                    SimpleBinding binding = (SimpleBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_follow_footer, parent, false);
                    holder = new EmptyViewHolder(binding);

                } else
                    if (viewType == 3) {

                        FlagBinding binding = (FlagBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_no_follow, parent, false);

                        binding.setEnabled((followType == 0 ? true : false));

                        holder = new FooterViewHolder(binding);

                    } else {

                        ItemFollowBinding binding = (ItemFollowBinding) UnityEventHandler.inflateBinding(parent, 2131558788, parent, false);

                        binding.setFollowed(isMyProfile);
                        binding.setFollowState(listener);

                        holder = new FollowViewHolder(binding);
                    }

            return holder;
        }


        /**
         * Only friend rows take data. executePendingBindings applies the new item at once, so a
         * recycled row does not keep drawing its previous item until the next frame.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            FriendItem item = getCurrentList().get(position);

            if (holder instanceof FollowAdapter.FollowViewHolder) {

                ((FollowAdapter.FollowViewHolder)holder).binding.setViewModel(item);
                ((FollowViewHolder)holder).binding.executePendingBindings();

            } else if (holder instanceof LoadingViewHolder) {

            } else if (holder instanceof EmptyViewHolder) {

            } else if (holder instanceof FooterViewHolder) {
            }
        }

    }



    /**
     * FOLLOW_UPDATE is the bare class name, and the follower and following actions add ".0" and
     * ".1", matching followType 0 and 1. The receiver listens to its own type's action plus
     * FOLLOW_UPDATE.
     */
    public static final String ACTION_FOLLOW_UPDATE = FollowFragment.class.getName();
    public static final String ACTION_FOLLOWER_UPDATE = FollowFragment.class.getName() + ".0";
    public static final String ACTION_FOLLOWING_UPDATE = FollowFragment.class.getName() + ".1";


    public FollowAdapter adapter;

    public FriendListViewModel2 viewModel;

    public int userIdx;

    public FollowListBinding binding;

    /**
     * Zero-based index of the last page requested; it is incremented before each next-page request
     * and reset in onCreateView and onDestroyView.
     */
    public int pageNo;

    // Real row count when the last next-page request was sent; no new request until it changes.
    private int pagingRequestedSize = -1;

    public int followType;

    public boolean isMyProfile;

    public String pendingKey;


    /**
     * With setLoading it first puts the adapter into loading and paging mode, so the adapter must
     * already exist. It returns the logged-in user's index for the user's own profile and the
     * user_idx argument otherwise.
     */
    public final int getProfileUserIdx(boolean setLoading) {
        if (setLoading) {
            adapter.isLoading = true;
            adapter.isPaging = true;
        }

        if (isMyProfile) {
            return viewModel.getLoginUserIdx(requireContext());
        }
        return userIdx;
    }

    /**
     * sendBroadcastSync delivers the intent to every matching registered receiver before it
     * returns, including this fragment's own refreshReceiver when the action matches.
     */
    public final void sendFollowUpdate(String action, int userIdx, boolean isFollowing) {
        Intent intent = new Intent(action);
        intent.putExtra("is_following", isFollowing);
        intent.putExtra("user_idx", userIdx);

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        broadcastManager.sendBroadcastSync(intent);
    }

    /**
     * The adapter is put into loading mode before any observer is attached, so pages that arrive
     * now are merged without being submitted.
     */
    @Override
    public void onActivityCreated(Bundle onBundle) {

        super.onActivityCreated(onBundle);

        // Scoped to the activity, so other fragments of the same activity share this view model
        // and its state.
        viewModel = new ViewModelProvider(requireActivity()).get(FriendListViewModel2.class);
        adapter.isLoading = true;
        adapter.isPaging = true;

        viewModel.getFriendsOfUser(requireContext(), userIdx, 0).observe(getViewLifecycleOwner(), new ObserverRouter(this, 3));

        // 로그인 유저
        if (isMyProfile) {
            // As in the scroll listener, followings go with type 2 and followers with type 1;
            // followType 1 selects followings.
            if (followType == 1) {
                viewModel.getFriends(requireContext(), 2).observe(getViewLifecycleOwner(), new TypedObserver(this, viewModel, 1));
            } else {
                viewModel.getFriends(requireContext(), 1).observe(getViewLifecycleOwner(), new SwitchingObserver(this, viewModel, 0));
            }
        } else {
            if (followType == 1) {
                viewModel.getFriendsOfUser(requireContext(), userIdx, 2).observe(getViewLifecycleOwner(), new SwitchedLiveDataObserver(this, viewModel, 1));
            } else {
                viewModel.getFriendsOfUser(requireContext(), userIdx, 1).observe(getViewLifecycleOwner(), new FragmentObserver2(this, viewModel, 1));
            }
        }


        viewModel.followStatus.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 1));
        viewModel.followResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 1));


        // Registers only when no receiver exists. onDestroyView unregisters it and sets it to
        // null, so a re-created view registers a fresh one.
        if (refreshReceiver == null) {
            refreshReceiver = new FollowFragment$3(this);

            String action = followType == 0 ? ACTION_FOLLOWER_UPDATE : ACTION_FOLLOWING_UPDATE;

            IntentFilter intentFilter = new IntentFilter(action);
            intentFilter.addAction(ACTION_FOLLOW_UPDATE);

            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, intentFilter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle arguments = getArguments();

        // Without arguments, followType and userIdx keep their current values, which are 0 for a
        // new fragment.
        if (arguments != null) {
            followType = arguments.getInt("type_follow");
            userIdx = arguments.getInt("user_idx");
        }

        // 페이징을 초기화한다.
        pageNo = 0;
        // -1 can never equal a row count, so the first scroll to the bottom may request a page.
        pagingRequestedSize = -1;


        SessionManager instance = SessionManager.getInstance(requireContext());
        LoginInfo info = instance.getLoginInfo();

        // Without login info, isMyProfile keeps its current value.
        if (info != null) {
            isMyProfile = userIdx == info.userIdx;
        }


        binding = (FollowListBinding) DataBindingUtil.inflate(inflater, R.layout.follow_list, container, false);

        adapter = new FollowAdapter(getContext(), followType, isMyProfile);
        adapter.listener = new FollowAdapter.OnItemClickListener() {
            @Override
            public FollowFragment getOuter() {
                return FollowFragment.this;
            }
        };

        binding.rvFollow.setItemAnimator(null);
        binding.rvFollow.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.rvFollow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvFollow.getLayoutManager();

                if (layoutManager != null) {

                    int totalItemCount = layoutManager.getItemCount();
                    int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // True once the last item is fully visible; for example, 20 items with last
                    // index 19 gives true. With no items, findLastCompletelyVisibleItemPosition
                    // returns NO_POSITION (-1), and -1 >= -1 is also true.
                    boolean lastPositionFlag = lastPosition >= (totalItemCount - 1);

                    if (lastPositionFlag) {

                        int total;
                        int valuesType;

                        if (followType == 1) {

                            // A missing count gives a total of 0, and then no further page is
                            // requested.
                            if (viewModel.followingCount != null && viewModel.followingCount.getValue() != null) {
                                total = viewModel.followingCount.getValue();
                            } else {
                                total = 0;
                            }

                            valuesType = 2;

                        } else {

                            if (viewModel.followerCount != null && viewModel.followerCount.getValue() != null) {
                                total = viewModel.followerCount.getValue();
                            } else {
                                total = 0;
                            }

                            valuesType = 1;
                        }

                        int size = adapter.getDataCount();

                        // Requests only while there are fewer real rows than the total and the
                        // count has changed since the last request. For example, with a total of
                        // 45 and 20 rows, page 1 is requested and pagingRequestedSize becomes 20;
                        // later scroll events with 20 rows send nothing until the page arrives.
                        if (size < total && size != pagingRequestedSize) {
                            pagingRequestedSize = size;
                            if (valuesType == 2) {
                                // ++pageNo advances the fragment's page before the request, so
                                // pageNo always holds the last page asked for.
                                viewModel.loadFollowings(requireContext(), userIdx, ++pageNo, 0);
                            } else {
                                viewModel.loadFollowers(requireContext(), userIdx, ++pageNo);
                            }
                        }
                    }
                }
            }
        });

        binding.rvFollow.setAdapter(adapter);

        return binding.getRoot();
    }

    /**
     * Unregisters before super while requireContext is still valid. It then clears the shared
     * activity-scoped view model back to empty lists, zero counts, EMPTY status and page 0, so the
     * next fragment instance starts fresh.
     */
    @Override
    public void onDestroyView() {

        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }

        super.onDestroyView();

        pageNo = 0;

        viewModel.todayJumpers.setValue(null);
        viewModel.followers.setValue(null);
        viewModel.followings.setValue(null);

        viewModel.followerCount.setValue(0);
        viewModel.followingCount.setValue(0);

        viewModel.followStatus.setValue(FriendListViewModel2.FollowStatus.EMPTY);
        viewModel.followResult.setValue(FriendListViewModel2.FollowResult.EMPTY);

        viewModel.lastFollowerPage = 0;
        viewModel.lastFollowingPage = 0;
        viewModel.followerTotalPages = 0;
        viewModel.followingTotalPages = 0;
    }

    public BroadcastReceiver refreshReceiver;
}
