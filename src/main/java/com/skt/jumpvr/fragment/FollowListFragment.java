/*
 * Shows a paged follower (followType 0) or following (followType 1) list in a RecyclerView, for
 * the signed-in user or for another user. onCreateView reads the arguments, decides whether the
 * list is the user's own, and wires the row click callbacks and a scroll listener that asks for
 * the next page at the end of the list. onActivityCreated must run before those callbacks fire,
 * because it creates the activity-scoped FriendListViewModel2 they use, attaches the list
 * observers and registers a local broadcast receiver that onDestroyView removes. FollowAdapter
 * keeps a mutable master list of friend rows and marker rows, told apart by rowId, edits it under
 * its own lock as pages arrive, and submits copies of it to ListAdapter.
 */
package com.skt.jumpvr.fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseDataBinding;
import app.databinding.FriendEmptyBinding;
import app.databinding.FriendItemBinding;
import app.databinding.NoFriendsBinding;
import app.databinding.TodayJumperBinding;
import app.prefs.SessionManager;
import app.text.UnityEventHandler;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.FriendsListActivity;
import com.skt.jumpvr.dialog.ProfilePopup;
import com.skt.jumpvr.dialog.TypedObserver;
import com.skt.jumpvr.model.dataset.LoginInfo;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;
import com.skt.jumpvr.viewmodel.FriendListViewModel2.FriendList;
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel;

import java.util.ArrayList;

public class FollowListFragment extends Fragment {
    /**
     * The plain class name is a shared follow-state action, and the .0 and .1 suffixes match
     * followType 0 (followers) and 1 (followings). onActivityCreated listens for this fragment's
     * own type action plus the shared ones.
     */
    public final static String ACTION_FOLLOW_STATE = FollowListFragment.class.getName();
    public final static String ACTION_FOLLOWERS = FollowListFragment.class.getName() + ".0";
    public final static String ACTION_FOLLOWINGS = FollowListFragment.class.getName() + ".1";
    public static final String TAG = FollowListFragment.class.getSimpleName();

    /**
     * True when the list belongs to the signed-in user. That is always the case when the fragment
     * is not opened from a profile, and otherwise only when user_idx equals the logged-in user's
     * index. onCreateView only ever sets it to true.
     */
    public boolean isMyProfile;

    /**
     * Index of the last page requested. onActivityCreated resets it to 0, and the scroll listener
     * pre-increments it before each next-page request, so the first such request asks for page 1.
     */
    public int pageNo;

    // Real row count when the last next-page request was sent; no new request until it changes.
    private int pagingRequestedSize = -1;

    /**
     * 0 lists followers and 1 lists followings. The value picks the count LiveData, the load call,
     * the broadcast action and the list ids asked of the view model.
     */
    public int followType;
    /**
     * Profile owner's index from the arguments. It stays 0 when the argument is absent, and paging
     * then falls back to the logged-in user's index.
     */
    public int userIdx;

    public FriendEmptyBinding binding;
    public BroadcastReceiver followReceiver;

    /**
     * Bound into the layout as the empty-title and empty-image flags, so setting these observables
     * updates the view without rebinding.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(true);
    public final ObservableBoolean isEmpty = new ObservableBoolean(true);
    public String lastFriendName;
    public FriendListViewModel2 followViewModel;
    public FollowAdapter adapter;
    public ProfilePopup profilePopup;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        followType = 0;
        // Without arguments the fragment shows the follower list of the logged-in user and treats
        // it as the user's own profile.
        Bundle args = getArguments();
        boolean fromProfile = false;
        if (args != null) {
            followType = args.getInt("type_follow");
            fromProfile = args.getBoolean("from_profile");
            userIdx = args.getInt("user_idx");
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend, container, false);
        binding.setHasFriends(followType == 0);
        binding.setShowEmptyTitle(isLoading);
        binding.setShowEmptyImage(isEmpty);

        if (fromProfile) {
            LoginInfo login = SessionManager.getInstance(requireContext()).getLoginInfo();
            if (login != null && userIdx == login.userIdx) {
                isMyProfile = true;
            }
        } else {
            isMyProfile = true;
        }

        // isMyProfile is copied into the adapter at construction, so it must already be decided
        // above. View holders use it to show the fan badge.
        adapter = new FollowAdapter(getContext(), followType, fromProfile, isMyProfile);
        adapter.listener = new FollowAdapter.OnFollowItemListener() {
            @Override
            public void scrollToTop() {
                binding.rvFriend.scrollToPosition(0);
            }

            @Override
            public void onClickFollow(FriendList.FriendItem item) {
                // Taps rejected by DeviceUtil.isDoubleClickDefault are dropped before any request
                // or result is sent.
                if (DeviceUtil.isDoubleClickDefault())
                    return;

                lastFriendName = item.userNickname;

                // The item's following flag picks the request. True sends requestFollow with the
                // item's page number, and false sends requestUnfollow. Both calls carry the item's
                // list type and this fragment's followType.
                if (item.following) {
                    followViewModel.requestFollow(requireContext(), item.userIdx, item.listType, item.pageNo, followType);
                } else {
                    followViewModel.requestUnfollow(requireContext(), item.userIdx, item.listType, followType);
                }

                // The cast requires the host to be FriendsListActivity. The OK result with
                // NeedRefreshProfile tells the caller to refresh the profile after this screen
                // closes.
                Activity activity = (FriendsListActivity) requireActivity();
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("NeedRefreshProfile", true));
            }

            @Override
            public void onClickProfile(FriendList.FriendItem item) {
                if (DeviceUtil.isDoubleClickDefault())
                    return;

                int targetUserIdx = item.userIdx;
                // profilePopup is only created in onActivityCreated, so taps that arrive before it
                // exists are ignored.
                ProfilePopup popup = profilePopup;
                if (popup != null) {
                    popup.showPopup(targetUserIdx, Boolean.FALSE, "");
                }
            }
        };

        binding.rvFriend.setItemAnimator(null);
        binding.rvFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This runs on every scroll callback. The bottom check passes when the last fully
                // visible row is the last row. It also passes on an empty list, because the
                // position is then -1 and the count 0.
                LinearLayoutManager manager = (LinearLayoutManager) binding.rvFriend.getLayoutManager();
                if (manager != null) {
                    int totalItemCount = manager.getItemCount();
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();

                    if (lastVisibleItem >= totalItemCount - 1) {
                        int lastPage = 1;
                        int totalCount = 0;
                        // Type 1 reads followingCount and loads followings, and any other type
                        // reads followerCount and loads followers. A missing count leaves
                        // totalCount at 0, which blocks paging.
                        if (followType == 1) {
                            lastPage = 2;
                            if (followViewModel.followingCount != null && followViewModel.followingCount.getValue() != null)
                                totalCount = followViewModel.followingCount.getValue();
                        } else {
                            if (followViewModel.followerCount != null && followViewModel.followerCount.getValue() != null)
                                totalCount = followViewModel.followerCount.getValue();
                        }
                        int size = adapter.countRealItems();
                        // Only real rows are compared with the server total, and
                        // pagingRequestedSize stops repeat requests. With 45 followings and 20
                        // rows loaded, the first bottom hit stores 20 and requests page 1. Later
                        // scroll events that still see 20 rows send nothing. Once page 1 brings
                        // the count to 40, the request for page 2 is allowed. A page that adds no
                        // rows blocks further requests until onActivityCreated resets the field.
                        if (size < totalCount && size != pagingRequestedSize) {
                            pagingRequestedSize = size;
                            // 무한 스크롤
                            int loadIdx = (userIdx == 0) ? followViewModel.getLoginUserIdx(requireContext()) : userIdx;
                            if (lastPage == 2) {
                                followViewModel.loadFollowings(requireContext(), loadIdx, ++pageNo, 0);
                            } else {
                                followViewModel.loadFollowers(requireContext(), loadIdx, ++pageNo);
                            }
                        }
                    }
                }
            }
        });

        binding.rvFriend.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both view models are scoped to the activity, so they outlive this view and are shared
        // with anything else in the activity that asks for the same class.
        followViewModel = new ViewModelProvider(requireActivity()).get(FriendListViewModel2.class);
        ProfileOtherViewModel profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileOtherViewModel.class);

        // Paging restarts at page 0 each time the view is created. The adapter is put into loading
        // mode, so page callbacks only collect rows into items until isLoading is cleared.
        pageNo = 0;
        pagingRequestedSize = -1;
        adapter.isLoading = true;
        adapter.isRefreshing = true;

        // List 0 is observed in every case. The second list is 2 for followings or 1 for
        // followers. It comes from getFriends for the user's own profile and from getFriendsOfUser
        // with userIdx otherwise.
        followViewModel.getFriends(requireContext(), 0).observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 2));
        if (isMyProfile) {
            if (followType == 1) {
                followViewModel.getFriends(requireContext(), 2).observe(getViewLifecycleOwner(), new FragmentResultObserver2(this, followViewModel, 0));
            } else {
                followViewModel.getFriends(requireContext(), 1).observe(getViewLifecycleOwner(), new ResultObserver2(this, followViewModel, 1));
            }
        } else {
            if (followType == 1) {
                followViewModel.getFriendsOfUser(requireContext(), userIdx, 2).observe(getViewLifecycleOwner(), new TypedObserver(this, followViewModel, 2));
            } else {
                followViewModel.getFriendsOfUser(requireContext(), userIdx, 1).observe(getViewLifecycleOwner(), new SwitchingObserver(this, followViewModel, 1));
            }
        }

        followViewModel.followStatus.observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 1));
        followViewModel.followResult.observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));

        // The null guard, together with the unregister and reset in onDestroyView, keeps one
        // registration per view. The filter covers this type's action, the shared
        // ACTION_FOLLOW_STATE and the update_follow_state_action string.
        if (followReceiver == null) {
            followReceiver = new FriendFragment$3(this);
            String action = (followType == 0) ? ACTION_FOLLOWERS : ACTION_FOLLOWINGS;

            IntentFilter intentFilter = new IntentFilter(action);
            intentFilter.addAction(ACTION_FOLLOW_STATE);
            intentFilter.addAction("update_follow_state_action");
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(followReceiver, intentFilter);
        }

        // Created only here, which is why the profile click handler checks it for null.
        profilePopup = new ProfilePopup(requireActivity(), null);
    }

    /**
     * Returns the index whose list should be loaded: the logged-in user's for the user's own
     * profile, otherwise the argument userIdx. Passing true also puts the adapter back into
     * loading mode.
     */
    public final int resolveUserIdx(boolean showLoadingIndicator) {

        if (showLoadingIndicator) {
            adapter.isLoading = true;
            adapter.isRefreshing = true;
        }

        if (isMyProfile) {
            //내 프로필일 경우, user_idx 는 login 정보에서 받는다
            return followViewModel.getLoginUserIdx(requireContext());
        }

        return userIdx;
    }

    /**
     * sendBroadcastSync runs every matching registered receiver before it returns. That includes
     * this fragment's own receiver when the action matches its filter.
     */
    public final void sendFollowBroadcast(String action, int userIdx, boolean isFollowing) {
        Intent intent = new Intent(action);
        intent.putExtra("is_following", isFollowing);
        intent.putExtra("user_idx", userIdx);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(requireContext());
        manager.sendBroadcastSync(intent);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, while the context is still available. Clearing the field lets
        // the next onActivityCreated register a new receiver.
        if (followReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(followReceiver);
            followReceiver = null;
        }

        super.onDestroyView();
    }

    /**
     * Keeps the master row list in items and pushes copies of it to ListAdapter. rowId 0 marks a
     * friend row, 1 and 2 the two section rows, and 3 the empty-list row, while placeholders are
     * detected with isPlaceholder. Edits to items are synchronized on the adapter.
     */
    public static class FollowAdapter extends androidx.recyclerview.widget.ListAdapter<FriendList.FriendItem, RecyclerView.ViewHolder> {
        public FriendList items;
        /**
         * Rows that addSectionHeaders inserts next to the two section rows. Nothing is inserted
         * while this is null or empty.
         */
        public FriendList pendingItems;

        public int followType;
        public boolean fromProfile;
        public boolean isMyProfile;
        public boolean isLoading;
        public boolean isRefreshing;
        /**
         * Set by appendPage once the last page has arrived. On a profile list, addSectionHeaders
         * only appends rows after this is set.
         */
        public boolean pageEnd;
        public OnFollowItemListener listener;

        public FollowAdapter(Context context, int followType, boolean fromProfile, boolean isMyProfile) {
            super(FriendListViewModel2.diffCallback);
            this.followType = followType;
            this.fromProfile = fromProfile;
            this.isMyProfile = isMyProfile;
            items = new FriendList();
        }

        /**
         * Counts friend rows only, skipping placeholders and rowIds 1 to 3. With two friends, a
         * divider and an end row, the result is 2. The scroll listener compares this number with
         * the server total.
         */
        public int countRealItems() {
            // 일반 아이템만 센다
            int count = 0;
            for (FriendList.FriendItem item : items.items) {
                if (item.isPlaceholder() || (item.rowId == 1) || (item.rowId == 2) || (item.rowId == 3))
                    continue;

                count++;
            }
            return count;
        }

        /**
         * Removes every non-placeholder row with rowId 0, which means all friend rows. It walks
         * backwards so each removal does not shift indices still to be visited. appendPage calls
         * it before page 0, so a reload replaces the list.
         */
        public final synchronized void removeLoadingItems() {
            if (items.items.size() > 0) {
                for (int i = items.items.size() - 1; i >= 0; i--) {
                    FriendList.FriendItem item = items.items.get(i);
                    if (item.isPlaceholder() || (item.rowId != 0))
                        continue;

                    items.items.remove(i);
                }
            }
        }

        /**
         * Drops friend rows from the given page onward. With pageNo 2, rows from pages 2 and 3 are
         * removed while pages 0 and 1 stay, so a re-delivered page does not duplicate rows.
         */
        public final synchronized void removeItemsFromPage(int pageNo) {
            if (items.items.size() > 0) {
                for (int i = items.items.size() - 1; i >= 0; i--) {
                    FriendList.FriendItem item = items.items.get(i);
                    if (item.isPlaceholder() || (item.rowId != 0) || (item.pageNo < pageNo))
                        continue;

                    items.items.remove(i);
                }
            }
        }

        /**
         * Removes every rowId 3 row, so appendPage can leave at most the one it adds afterwards.
         */
        public final synchronized void removeEndMarker() {
            if (items.items.size() > 0) {
                for (int i = items.items.size() - 1; i >= 0; i--) {
                    FriendList.FriendItem item = items.items.get(i);
                    if (item.rowId != 3)
                        continue;

                    items.items.remove(i);
                }
            }
        }

        /**
         * Removes placeholders and both section rows (rowId 1 and 2), leaving friend rows and the
         * rowId 3 row in place.
         */
        public final synchronized void removeErrorItems() {
            if (items.items.size() > 0) {
                for (int i = items.items.size() - 1; i >= 0; i--) {
                    FriendList.FriendItem item = items.items.get(i);
                    if (item.isPlaceholder() || (item.rowId == 1) || (item.rowId == 2)) {
                        items.items.remove(i);
                    }
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Reads from getCurrentList, the last submitted copy, rather than from items, because
            // items may already hold edits that have not been submitted.
            FriendList.FriendItem item = getCurrentList().get(position);
            // rowIds 1 to 3 map directly to view types, and any other rowId, including friend
            // rows, gives type 0.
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
         * Merges a follower page and, unless the adapter is in loading mode, submits the result.
         * Only page 0 of a list whose friendType is 0 scrolls back to the top once the commit is
         * applied.
         */
        public void onFollowerPageLoaded(FriendList list, int totalCount, int pageNo, int totalPageNo) {
            appendPage(list, pageNo, totalPageNo);

            if (!isLoading) {
                final boolean isScroll = (pageNo == 0) && (list.friendType == 0);
                submitItems(isScroll);
            }
        }

        /**
         * Works the same way for followings. While isLoading is true, rows build up in items and
         * only reach the screen with a later submitItems.
         */
        public void onFollowingPageLoaded(FriendList list, int totalCount, int pageNo, int totalPageNo) {
            appendPage(list, pageNo, totalPageNo);

            if (!isLoading) {
                final boolean isScroll = (pageNo == 0) && (list.friendType == 0);
                submitItems(isScroll);
            }
        }

        public final void appendPage(FriendList pageData, int currentPageNo, int maxPageCount) {
            // The whole merge holds the adapter lock. The helpers are also synchronized on this
            // adapter, but Java monitors are reentrant, so the nested calls do not block.
            synchronized (this) {
                // Page 0 replaces all friend rows. A later page whose friendType is not 0 first
                // drops rows from its own page onward, taking the page number from its first row,
                // or from currentPageNo when it is empty. Later pages with friendType 0 are simply
                // appended.
                if (currentPageNo == 0) {
                    removeLoadingItems();
                    if (fromProfile) {
                        removeErrorItems();
                    }
                } else if(pageData.friendType != 0) {
                    removeItemsFromPage(pageData.items.size() > 0 ? pageData.items.get(0).pageNo : currentPageNo);
                    if (fromProfile) {
                        removeErrorItems();
                    }
                }

                if ((pageData != null) && (pageData.items.size() > 0)) {
                    items.items.addAll(pageData.items);
                }

                // currentPageNo is 0-based and maxPageCount is a count. Page 2 of 3 gives 3 >= 3
                // and ends the list, while page 1 of 3 does not. A maxPageCount of 0 ends the list
                // on the first page.
                if (((currentPageNo + 1) >= maxPageCount)) {
                    pageEnd = true;
                    // With no friend rows, one fresh rowId 3 row is placed last so the empty view
                    // shows. Otherwise any such row is removed.
                    if (countRealItems() == 0) {
                        synchronized (this) {

                            removeEndMarker();

                            // 빈 리스트의 경우
                            FriendList.FriendItem footer = new FriendList.FriendItem();
                            footer.rowId = 3;
                            items.items.add(footer);
                        }
                    } else {
                        removeEndMarker();
                    }

                    if (fromProfile) {
                        addSectionHeaders();
                    }
                }
            }
        }

        /**
         * Removes placeholders and old section rows first, so the rows are not doubled. On a
         * profile list it appends the rowId 2 row, the rowId 1 row, then the pending rows, and
         * only after pageEnd is set. Otherwise three insertions at index 0 give the order: rowId 1
         * row, pending rows, rowId 2 row, then the existing rows.
         */
        public final synchronized void addSectionHeaders() {
            if (pendingItems != null && (pendingItems.items.size() > 0)) {
                removeErrorItems();

                FriendList.FriendItem divider = new FriendList.FriendItem();
                divider.rowId = 1;

                FriendList.FriendItem today = new FriendList.FriendItem();
                today.rowId = 2;

                if (fromProfile) {
                    if (pageEnd) {
                        items.items.add(today);
                        items.items.add(divider);
                        items.items.addAll(pendingItems.items);
                    }
                } else {
                    items.items.add(0, today);
                    items.items.addAll(0, pendingItems.items);
                    items.items.add(0, divider);
                }
            }
        }

        public final void submitItems(boolean scroll) {
            // A new ArrayList is submitted because ListAdapter ignores a submission of the same
            // list instance, and later edits to items must not change the list being diffed. With
            // scroll true, the listener's scrollToTop runs after the diff is applied, so listener
            // must be set by then.
            ArrayList<FriendList.FriendItem> currentList = new ArrayList<>(items.items);
            if (scroll) {
                Runnable commitCallback = listener::scrollToTop;
                submitList(currentList, commitCallback);
            } else {
                submitList(currentList, null);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 and any unknown type get a friend row. Its follow button shows only when
            // fromProfile is set, and its fan badge only when isMyProfile is set. Types 1 to 3 get
            // layouts with no per-row data, and type 3 sets its NoFriendsVisible flag only for
            // followers (followType 0).
            if (viewType == 0) {
                FriendItemBinding binding = (FriendItemBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_friends, parent, false);
                binding.setShowFollowButton(fromProfile);
                binding.setFanBadgeVisible(isMyProfile);
                binding.setFriendCallback(listener);

                return new ItemViewHolder(binding);
            } else if (viewType == 1) {
                TodayJumperBinding binding = (TodayJumperBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_friends_header, parent, false);
                return new DividerViewHolder(binding);
            } else if (viewType == 2) {
                BaseDataBinding binding = (BaseDataBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_friends_footer, parent, false);
                return new SectionViewHolder(binding);
            } else if (viewType == 3) {
                NoFriendsBinding binding = (NoFriendsBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_no_friends, parent, false);
                binding.setNoFriendsVisible(followType == 0);
                return new FooterViewHolder(binding);
            } else {
                FriendItemBinding binding = (FriendItemBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_friends, parent, false);
                binding.setShowFollowButton(fromProfile);
                binding.setFanBadgeVisible(isMyProfile);
                binding.setFriendCallback(listener);

                return new ItemViewHolder(binding);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FriendList.FriendItem item = getCurrentList().get(position);

            // Only friend rows carry data. The item is set on the binding and bound at once, so a
            // recycled holder does not briefly show its previous row.
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.binding.setFollowCallback(item);
                itemHolder.binding.executePendingBindings();
            } else if (holder instanceof DividerViewHolder) {
                DividerViewHolder dividerHolder = (DividerViewHolder) holder;

            } else if (holder instanceof SectionViewHolder) {
                SectionViewHolder sectionHolder = (SectionViewHolder) holder;

            } else if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerHolder = (FooterViewHolder) holder;

            }
        }

        public static class FooterViewHolder extends RecyclerView.ViewHolder {
            public FooterViewHolder(NoFriendsBinding binding) {
                super(binding.getRoot());
            }
        }

        public static class SectionViewHolder extends RecyclerView.ViewHolder {
            public SectionViewHolder(BaseDataBinding binding) {
                super(binding.getRoot());
            }
        }

        public static class DividerViewHolder extends RecyclerView.ViewHolder {
            public DividerViewHolder(TodayJumperBinding binding) {
                super(binding.getRoot());
            }
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            public FriendItemBinding binding;

            public ItemViewHolder(FriendItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Implemented by the fragment. scrollToTop serves as the submit commit callback, and the
         * listener is also handed to each friend row binding.
         */
        public interface OnFollowItemListener {
            void scrollToTop();
            void onClickFollow(FriendList.FriendItem friendItem);
            void onClickProfile(FriendList.FriendItem friendItem);

        }
    }
}
