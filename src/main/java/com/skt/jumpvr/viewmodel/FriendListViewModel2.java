/*
 * Loads the today jumper, follower and following lists from the server, turns each response into
 * FriendItem rows and exposes them as LiveData, together with the outcome of follow requests. Each
 * response lowers the shared countDown once through syncCountDown, whether it succeeded, failed or
 * repeated a page; a following page that chains to the next page is the one exception. A
 * successful response that completes its list also registers an observer on countDown that holds
 * the rebuilt list. The refresh methods first call resetCountDown with the number of loads they
 * start, which drops observers left from earlier rounds, so those observers can wait for the last
 * response of the round. The ViewModel is its own LifecycleOwner, kept RESUMED until onCleared, so
 * these observers are active as soon as they are registered.
 */
package com.skt.jumpvr.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.FriendFollower;
import com.skt.jumpvr.model.dataset.FriendFollowing;
import com.skt.jumpvr.model.dataset.FriendTodayJumper;
import com.skt.jumpvr.model.dataset.LoginInfo;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.repository.FriendFollowRepository;
import com.skt.jumpvr.util.LogUtil;
import io.reactivex.disposables.Disposable;
import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import mainthread.MainThreadScheduler;
import app.prefs.SessionManager;
import observer.RequestObserver;
import app.tasks.FollowerUpdater;
import schedulers.SchedulerProvider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implementing LifecycleOwner lets countDown.observe take this ViewModel as owner from inside
 * network callbacks, with no Activity or Fragment involved; resetCountDown relies on that to
 * remove a whole round's observers at once.
 */
public class FriendListViewModel2 extends AndroidViewModel implements LifecycleOwner
{
    public static final String TAG = "d0";

    /**
     * todayJumpers    : 오늘의 JUMPER
     * followers       : 나를 팔로우
     * followings      : 내가 팔로우
     *
     * followerCount   : 팔로워 수
     * followingCount  : 팔로잉 수
     */
    public MutableLiveData<FriendList> todayJumpers = new MutableLiveData<>();
    public MutableLiveData<FriendList> followers = new MutableLiveData<>();
    public MutableLiveData<FriendList> followings = new MutableLiveData<>();
    public MutableLiveData<Integer> followerCount = new MutableLiveData<>();
    public MutableLiveData<Integer> followingCount = new MutableLiveData<>();
    /**
     * Set by requestUnfollow with the response status even when it is not 200, so observers must
     * check resCode.
     */
    public MutableLiveData<FollowStatus> followStatus = new MutableLiveData<>();
    /**
     * Set by requestFollow the same way, with the page number passed in so the caller can find the
     * affected page.
     */
    public MutableLiveData<FollowResult> followResult = new MutableLiveData<>();

    /**
     * Page number from the last follower response that rebuilt the list; a later response
     * reporting the same nonzero page is treated as a repeat.
     */
    public int lastFollowerPage;
    public int lastFollowingPage;
    /**
     * Copied from the latest responses' page info; followingTotalPages decides whether
     * loadFollowings chains to another page.
     */
    public int followerTotalPages;
    public int followingTotalPages;

    /**
     * Its state decides whether observers registered with this ViewModel as owner receive values;
     * it is moved to RESUMED in the constructor and to DESTROYED in onCleared.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Atomic mirror of countDown: callbacks decrement it with decrementAndGet, so two racing
     * responses each get a distinct value, which is then posted to countDown; resetCountDown sets
     * both together.
     */
    public final AtomicInteger pendingCount = new AtomicInteger(4);

    // 친구 목록 항목 비교용 DiffUtil 콜백
    public static DiffUtil.ItemCallback<FriendList.FriendItem> diffCallback = new DiffUtil.ItemCallback()
    {
        // Two rows are the same entry when list type, rowId and userIdx all match; pageNo is
        // ignored, so a user reloaded on another page keeps its row.
        @Override
        public boolean areItemsTheSame(Object o, Object o1)
        {
            FriendList.FriendItem oldItem = (FriendList.FriendItem)o;
            FriendList.FriendItem newItem = (FriendList.FriendItem)o1;

            return oldItem.listType == newItem.listType && oldItem.rowId == newItem.rowId && oldItem.userIdx == newItem.userIdx;
        }

        @Override
        public boolean areContentsTheSame(Object o, Object o1)
        {
            FriendList.FriendItem oldItem = (FriendList.FriendItem)o;
            FriendList.FriendItem newItem = (FriendList.FriendItem)o1;

            // pageNo, connZonImgUrl and fanCodeList are not compared, so a change only in those
            // fields does not rebind the row.
            if(oldItem.rowId != newItem.rowId ||
               oldItem.listType != newItem.listType ||
               oldItem.userIdx != newItem.userIdx ||
               !TextUtils.equals(oldItem.userNickname, newItem.userNickname) ||
               !TextUtils.equals(oldItem.profileImageUrl, newItem.profileImageUrl) ||
               oldItem.following != newItem.following ||
               oldItem.followerCount != newItem.followerCount ||
               !TextUtils.equals(oldItem.vipCode, newItem.vipCode) ||
               oldItem.lastConnectionUtc != newItem.lastConnectionUtc
            )
            {
                return false;
            }

            // A null tag list counts as zero tags, so null and an empty list are equal contents.
            int oldTagCount = oldItem.interestTagList == null ? 0 : oldItem.interestTagList.size();
            int newTagCount = newItem.interestTagList == null ? 0 : newItem.interestTagList.size();

            if(oldTagCount != newTagCount)
            {
                return false;
            }

            // Tags are compared position by position, so the same tags in another order count as a
            // change.
            for(int i = 0; i < oldTagCount; i++)
            {
                if(!TextUtils.equals(oldItem.interestTagList.get(i), newItem.interestTagList.get(i)))
                {
                    return false;
                }
            }

            return true;
        }
    };

    // 데이터 목록
    public static class FriendList
    {
        // 각 목록이 보여지는 화면의 타입
        public static final int FRIEND_TYPE_TODAY_JUMPER = 0;
        public static final int FRIEND_TYPE_FOLLOWER = 1;
        public static final int FRIEND_TYPE_FOLLOWING = 2;

        // listType 목록
        public static final int LIST_TYPE_TODAY_JUMPER = 0;
        public static final int LIST_TYPE_FOLLOWER = 1;
        public static final int LIST_TYPE_FOLLOWING = 2;

        /**
         * Defaults to today jumper; each load sets it on the list it fills.
         */
        public int friendType = FRIEND_TYPE_TODAY_JUMPER;

        public ArrayList<FriendList.FriendItem> items = new ArrayList<>();

        public static class FriendItem
        {
            public int pageNo;                              // 페이지 구분용
            public int rowId;
            public int listType;                            // 오늘의 JUMPER / 팔로워 / 팔로잉 구분
            public int     userIdx;
            public String  userNickname;
            public String  profileImageUrl;
            public boolean following;
            public int     followerCount;
            public String  vipCode;
            public ArrayList<String> interestTagList;
            public long    lastConnectionUtc;               // epoch sec.
            public String  connZonImgUrl;
            public List<String> fanCodeList;

            /**
             * Formats followerCount with "###,###" grouping in the default locale and puts it into
             * the profile_follower_count string; 1234567 becomes "1,234,567" where the separator
             * is a comma.
             */
            @SuppressLint("StringFormatInvalid")
            public String getFollowerCountText(Context context)
            {
                DecimalFormat  formatter    = new DecimalFormat("###,###");
                return String.format(context.getResources().getString(R.string.profile_follower_count), formatter.format(followerCount));
            }


            /**
             * Relative time since lastConnectionUtc in minutes, hours or days, or empty for
             * placeholders, profile screens, future times and anything 30 days old or more.
             */
            @SuppressLint("StringFormatInvalid")
            public String getLastConnectionText(Context context, boolean fromProfile)
            {
                if(isPlaceholder() || fromProfile)
                {
                    return "";
                }

                // 값이 있는 경우만 리턴
                long diffUtc = System.currentTimeMillis() - (lastConnectionUtc * 1000);
                // diffUtc is in milliseconds, with lastConnectionUtc scaled up from seconds; a
                // negative value means a connection time in the future and gives no text. Example:
                // a connection 90 minutes ago gives 5,400,000 ms, past the one-hour bound of
                // 3,600,000, so the hour string gets 5,400,000 / 3,600,000 = 1; at 45 minutes the
                // minute string gets 45.
                if(diffUtc < 0)
                {
                    return "";
                }

                // 1시간 이전
                if(diffUtc < 60 * 60 * 1000)
                {
                    // 1시간 미만은 분단위로 나타낸다.
                    return String.format(context.getString(R.string.activity_main_zone_member_item_time_min), diffUtc/(60 * 1000));
                }

                // 하루 이전
                if(diffUtc < 24 * 60 * 60 * 1000)
                {
                    // 하루 미만은 시간단위로 나타낸다.
                    return String.format(context.getString(R.string.activity_main_zone_member_item_time_hour), diffUtc/(60 * 60 * 1000));
                }

                // 30일 이전
                if(diffUtc < 30L * 24 * 60 * 60 * 1000)
                {
                    // 30일 미만은 일단위로 나타낸다.
                    return String.format(context.getString(R.string.activity_main_zone_member_item_time_day), diffUtc/(24 * 60 * 60 * 1000));
                }
                // Reached at 30 days or more, which also gives no text; that bound is written with
                // 30L because 2,592,000,000 ms exceeds the int range.
                return "";
            }

            /** The row's info line: the interest tags as "#tag" words; empty without tags. */
            public String getDescription(Context context)
            {
                if (!hasDescription())
                {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (String tag : interestTagList)
                {
                    if (sb.length() > 0)
                    {
                        sb.append(' ');
                    }
                    // Each tag gets a '#' prefix and tags are joined with single spaces: ["vr",
                    // "game"] gives "#vr #game".
                    sb.append('#').append(tag);
                }
                return sb.toString();
            }

            /** Whether the row has an info line, i.e. at least one interest tag. */
            public boolean hasDescription()
            {
                return interestTagList != null && !interestTagList.isEmpty();
            }

            /** The row's label marks the logged-in user's own row. */
            public boolean isLabelVisible(Context context)
            {
                return isCurrentUser(context);
            }

            /**
             * The follower-count text, or the last connection time for a today jumper row outside a
             * profile; empty for placeholder rows.
             */
            public String getFollowerText(Context context, boolean fromProfile)
            {
                if (isPlaceholder())
                {
                    return "";
                }
                // Today jumper rows outside a profile show the time text instead of a count; on a
                // profile, and for follower and following rows, the count is shown.
                if (listType == LIST_TYPE_TODAY_JUMPER && !fromProfile)
                {
                    return getLastConnectionText(context, fromProfile);
                }
                return getFollowerCountText(context);
            }

            public boolean isCurrentUser(Context context)
            {
                LoginInfo loginInfo = SessionManager.getInstance(context).getLoginInfo();
                // Without stored login info no row counts as the current user.
                return loginInfo != null ? userIdx == loginInfo.userIdx : false;
            }

            public boolean isPlaceholder()
            {
                // Only today jumper rows can be placeholders; follower and following rows never
                // are, whatever their rowId.
                return listType == LIST_TYPE_TODAY_JUMPER && rowId == 0;
            }
        }
    }

    // 남은 응답 수를 알리는 카운트다운
    public final MutableLiveData<Integer> countDown = new MutableLiveData<>(4);

    // 카운트다운을 주어진 값으로 초기화
    public final void resetCountDown(int count)
    {
        countDown.removeObservers(this);        // 이 owner 의 observer 를 모두 제거
        // setValue delivers at once and must run on the main thread, unlike the postValue in
        // syncCountDown; the observers were removed first, so none of the old round reacts to the
        // new count.
        countDown.setValue(count);
        // Kept equal to countDown so the next decrementAndGet continues from count: refreshAll
        // sets 3 and its three responses post 2, 1 and 0.
        pendingCount.set(count);
    }

    // 응답 하나마다 카운트를 하나씩 줄인다
    public static void syncCountDown(FriendListViewModel2 viewModel)
    {
        LogUtil.logInfo(TAG, "syncCountDown:" + viewModel.pendingCount.get());
        // postValue lets this run off the main thread and delivers later on it; the count is not
        // clamped, so extra responses drive it below zero, which CountDownObserver still treats as
        // finished.
        viewModel.countDown.postValue(viewModel.pendingCount.decrementAndGet());
    }

    public FriendListViewModel2(@NonNull Application application)
    {
        super(application);

        // Starting RESUMED makes observers registered with this owner active right away, so
        // observe() delivers the current countDown value to them immediately.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        resetCountDown(4);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() { return lifecycleRegistry; }

    @Override
    public void onCleared()
    {
        // Moving to DESTROYED makes LiveData drop every observer registered with this ViewModel as
        // owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    // count down 을 2로 설정
    public void refreshFollowers(Context context, int userIdx)
    {
        resetCountDown(2);
        // Two loads follow, matching the count of 2; each response lowers it once.
        loadTodayJumpers(context);
        loadFollowers(context, userIdx, 0);
    }

    // count down 을 2로 설정
    public void refreshFollowings(Context context, int userIdx)
    {
        resetCountDown(2);
        loadTodayJumpers(context);
        // Passing FRIEND_TYPE_TODAY_JUMPER makes loadFollowings clear and refill the following
        // list from page 0 without chaining further pages.
        loadFollowings(context, userIdx, 0, FriendList.FRIEND_TYPE_TODAY_JUMPER);
    }

    public void refreshAll(Context context, int userIdx)
    {
        // Three loads follow, so the count reaches 0 after three responses, one from each load
        // below.
        resetCountDown(3);
        loadTodayJumpers(context);
        loadFollowings(context, userIdx, 0, FriendList.FRIEND_TYPE_TODAY_JUMPER);
        loadFollowers(context, userIdx, 0);
    }

    public int getLoginUserIdx(Context context)
    {
        LoginInfo info = SessionManager.getInstance(context).getLoginInfo();
        // Returns 0 when no one is logged in, and getFriends then uses that 0 as the user index.
        return info != null ? info.userIdx : 0;
    }

    public LiveData<FriendList> getFriends(Context context, int friendType)
    {
        return getFriendsOfUser(context, getLoginUserIdx(context), friendType);
    }

    public LiveData<FriendList> getFriendsOfUser(Context context, int userIdx, int friendType)
    {
        // Each list is requested only while its LiveData has no value yet; these lazy loads don't
        // reset the countdown, so each still lowers whatever count is current.
        switch(friendType)
        {
            case FriendList.FRIEND_TYPE_TODAY_JUMPER:
                if (todayJumpers.getValue() == null)
                {
                    loadTodayJumpers(context);
                }
                return todayJumpers;

            case FriendList.FRIEND_TYPE_FOLLOWING:
                if (followings.getValue() == null)
                {
                    loadFollowings(context, userIdx, 0, FriendList.FRIEND_TYPE_TODAY_JUMPER);
                }
                return followings;

            // Any friendType other than today jumper or following, FRIEND_TYPE_FOLLOWER included,
            // lands here.
            default:
                if (followers.getValue() == null)
                {
                    loadFollowers(context, userIdx, 0);
                }
                return followers;
        }
    }

    // 팔로워를 조회한다.
    public void loadFollowers(Context context, int userIdx, final int page)
    {
        // Requests one page of up to 20 followers; the page index comes from the caller, and
        // refresh calls start at 0.
        final int pageSize = 20;

        FriendFollowRepository.getInstance();
        HashMap<String, Integer> options = new HashMap<>();
        options.put("page", page);
        options.put("size", pageSize);
        // retry(3) resubscribes up to three more times after an error before onError runs; the
        // request runs on the background scheduler and callbacks arrive on the scheduler from
        // MainThreadScheduler.get().
        RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestFriendFollower(userIdx, options)
            .retry(3L)
            .subscribeOn(SchedulerProvider.background)
            .observeOn(MainThreadScheduler.get())
            .subscribe(new RequestObserver()
            {
                @Override
                public void onSubscribe(@NonNull Disposable d)
                {
                    LogUtil.logDebug(TAG, "onSubscribe");
                }

                @Override
                public void onNext(@NonNull Object response)
                {
                    RetrofitResponse resp = (RetrofitResponse) response;
                    UnityEventHandler.appendResponseAndLog(resp, NetworkEventListenerFactory.newBuilderString("onNext "), TAG);

                    // Only a 200 response is turned into rows; any other status goes to
                    // handleResponse and still lowers the countdown below.
                    if(resp.status == 200)
                    {
                        // 중복된 페이지 요청에 대한 카운터 감소
                        FriendFollower        data            = (FriendFollower) resp.data;
                        // Built before the repeat check so both the repeat path and the
                        // CountDownObserver can run it.
                        FollowerUpdater       followerUpdater = new FollowerUpdater(FriendListViewModel2.this, data, 10);
                        FriendFollower.PageInfo respPageInfo = data.pageInfo;

                        // Recorded for every 200 response, a repeated page included.
                        followerTotalPages = data.pageInfo.totalPages;

                        // 현재 페이지 번호가 있고, 응답에 따라 이미 로딩된 페이지라면 countdown 감소만 처리
                        if (lastFollowerPage > 0 && respPageInfo.page > 0 && lastFollowerPage == respPageInfo.page)
                        {
                            // A repeat page (lastFollowerPage 2 and response page 2, say) only
                            // runs the updater and lowers the count; page 0 is never a repeat
                            // because both numbers must be above 0. Returning keeps the decrement
                            // at the end from running a second time.
                            followerUpdater.run();
                            syncCountDown(FriendListViewModel2.this);
                            return;
                        }

                        // 새로로딩된 페이지 번호를 기억.
                        lastFollowerPage = respPageInfo.page;

                        // 현재 followers 데이터를 가져와서 재사용 (없으면 새로 생성)
                        FriendList friends = followers.getValue();
                        if (friends == null)
                        {
                            friends = new FriendList();
                        }
                        else
                        {
                            // The same FriendList object is reused across loads, so clearing it in
                            // place also empties the list already held by followers before the new
                            // rows are published.
                            friends.items.clear();
                        }

                        // Follower lists are marked with the today jumper friend type.
                        friends.friendType = FriendList.FRIEND_TYPE_TODAY_JUMPER;

                        for (FriendFollower.FollowerList follower : data.followerList)
                        {
                            FriendList.FriendItem item = new FriendList.FriendItem();

                            // pageNo is the page that was requested, not the page the response
                            // reports.
                            item.pageNo = page;
                            item.listType         = FriendList.LIST_TYPE_FOLLOWER;
                            item.userIdx          = follower.userIdx;
                            item.userNickname     = follower.userNickname;
                            item.profileImageUrl  = follower.profileImageUrl;
                            item.following        = follower.isFollowing;
                            // Follower rows carry a follower count of 0, which getFollowerText
                            // formats as the count text.
                            item.followerCount    = 0;
                            item.vipCode          = follower.vipCode;
                            item.interestTagList  = follower.interestTagList;
                            item.lastConnectionUtc = follower.lastConnectionUtc;
                            item.connZonImgUrl    = follower.connZonImgUrl;
                            item.fanCodeList = follower.fanCodeList;

                            friends.items.add(item);
                        }

                        // The observer gets the current countDown value on registration and
                        // ignores it while above 0; it publishes friends when the decrement that
                        // brings the count to 0 or below arrives.
                        countDown.observe(FriendListViewModel2.this, new CountDownObserver(FriendListViewModel2.this, followerUpdater, friends));
                    }
                    else
                    {
                        RetrofitResponse.handleResponse(context, resp);
                    }

                    // Reached for new pages and non-200 responses alike, so each such follower
                    // response lowers the count exactly once.
                    syncCountDown(FriendListViewModel2.this);
                }

                @Override
                public void onError(@NonNull Throwable e)
                {
                    // Runs once the retries are used up; the countdown still drops, so the rest of
                    // the round can still reach 0.
                    RetrofitResponse.handleError(context, e);
                    syncCountDown(FriendListViewModel2.this);
                }

                @Override
                public void onComplete()
                {
                    LogUtil.logDebug(TAG, "onComplete");
                }
            });
    }

    // 팔로잉 목록을 조회한다.
    public void loadFollowings(Context context, int userIdx, final int page, final int friendType)
    {
        final int pageSize = 20;

        FriendFollowRepository.getInstance();
        HashMap<String, Integer> options = new HashMap<>();
        options.put("page", page);
        options.put("size", pageSize);

        RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestFriendFollowing(userIdx, options)
            .retry(3L)
            .subscribeOn(SchedulerProvider.background)
            .observeOn(MainThreadScheduler.get())
            .subscribe(new RequestObserver()
            {
                @Override
                public void onSubscribe(@NonNull Disposable d)
                {
                    LogUtil.logDebug(TAG, "onSubscribe");
                }

                @Override
                public void onNext(@NonNull Object response)
                {
                    RetrofitResponse resp = (RetrofitResponse) response;
                    UnityEventHandler.appendResponseAndLog(resp, NetworkEventListenerFactory.newBuilderString("onNext "), TAG);

                    if (resp.status == 200)
                    {
                        // 중복된 페이지 요청에 대한 카운터 감소
                        FriendFollowing        data         = (FriendFollowing) resp.data;
                        // Same flow as loadFollowers, with a FriendCountSetter in place of the
                        // updater and lastFollowingPage for the repeat check.
                        FriendCountSetter      countSetter  = new FriendCountSetter(FriendListViewModel2.this, data);
                        FriendFollowing.PageInfo respPageInfo = data.pageInfo;

                        followingTotalPages = data.pageInfo.totalPages;

                        // 현재 페이지 번호가 있고, 응답에 따라 이미 로딩된 페이지라면 countdown 감소만 처리
                        if (lastFollowingPage > 0 && respPageInfo.page > 0 && lastFollowingPage == respPageInfo.page)
                        {
                            // Repeat page: run the setter, lower the count once and return without
                            // rebuilding.
                            countSetter.run();
                            syncCountDown(FriendListViewModel2.this);
                            return;
                        }

                        // 새로로딩된 페이지 번호를 기억.
                        lastFollowingPage = respPageInfo.page;

                        // 현재 followings 데이터를 가져와서 재사용 (이어 붙이는 페이지가 아니면 비운다)
                        FriendList friends = followings.getValue();
                        if (friends == null)
                        {
                            friends = new FriendList();
                        }
                        else if(friendType != FriendList.FRIEND_TYPE_FOLLOWING)
                        {
                            // When called with FRIEND_TYPE_FOLLOWING the rows are appended to the
                            // existing list instead, which is how a chained page adds to the first
                            // one.
                            friends.items.clear();
                        }

                        // The list records the friendType of the last call that filled it.
                        friends.friendType = friendType;

                        for (FriendFollowing.FollowingList following : data.followingList)
                        {
                            FriendList.FriendItem item = new FriendList.FriendItem();

                            item.pageNo = page;
                            item.listType         = FriendList.LIST_TYPE_FOLLOWING;
                            item.userIdx          = following.userIdx;
                            item.userNickname     = following.userNickname;
                            item.profileImageUrl  = following.profileImageUrl;
                            item.following        = following.isFollowing;
                            item.followerCount    = 0;
                            item.vipCode          = following.vipCode;
                            item.interestTagList  = following.interestTagList;
                            item.lastConnectionUtc = following.lastConnectionUtc;
                            item.connZonImgUrl    = following.connZonImgUrl;
                            item.fanCodeList = following.fanCodeList;

                            friends.items.add(item);
                        }

                        // 마지막 페이지가 아니면 다음 페이지를 이어서 로딩
                        if(friendType == FriendList.FRIEND_TYPE_FOLLOWER && page + 1 < followingTotalPages)
                        {
                            // Reached when called with FRIEND_TYPE_FOLLOWER and page + 1 <
                            // followingTotalPages: with 3 total pages, page 0 requests page 1 in
                            // append mode. The chained call passes FRIEND_TYPE_FOLLOWING, so it
                            // does not chain again.
                            loadFollowings(context, userIdx, page + 1, FriendList.FRIEND_TYPE_FOLLOWING);
                            // Returning skips both the observer and the decrement here; the
                            // chained call does both, so the pair lowers the count once.
                            return;
                        }

                        // Registered like the follower observer, with the setter and the filled
                        // list.
                        countDown.observe(FriendListViewModel2.this, new FollowingCountObserver(FriendListViewModel2.this, countSetter, friends));
                    }
                    else
                    {
                        RetrofitResponse.handleResponse(context, resp);
                    }

                    syncCountDown(FriendListViewModel2.this);
                }

                @Override
                public void onError(@NonNull Throwable e)
                {
                    RetrofitResponse.handleError(context, e);
                    syncCountDown(FriendListViewModel2.this);
                }

                @Override
                public void onComplete()
                {
                    LogUtil.logDebug(TAG, "onComplete");
                }
            });
    }

    /**
     * Loads the single unpaged today jumper list; there is no repeat check, so every 200 response
     * clears and refills the list and registers a new observer.
     */
    public void loadTodayJumpers(Context context)
    {
        FriendFollowRepository.getInstance();

        RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestFriendTodayJumper()
            .retry(3L)
            .subscribeOn(SchedulerProvider.background)
            .observeOn(MainThreadScheduler.get())
            .subscribe(new RequestObserver()
            {
                @Override
                public void onSubscribe(@NonNull Disposable d)
                {
                    LogUtil.logDebug(TAG, "onSubscribe");
                }

                @Override
                public void onNext(@NonNull Object response)
                {
                    RetrofitResponse resp = (RetrofitResponse) response;
                    UnityEventHandler.appendResponseAndLog(resp, NetworkEventListenerFactory.newBuilderString("onNext "), TAG);

                    if (resp.status == 200)
                    {
                        FriendTodayJumper data = (FriendTodayJumper) resp.data;

                        FriendList friends = todayJumpers.getValue();
                        if (friends == null)
                        {
                            friends = new FriendList();
                        }
                        else
                        {
                            // Cleared in place like the follower list, so holders of the
                            // todayJumpers value see it emptied at once.
                            friends.items.clear();
                        }

                        for (FriendTodayJumper.TodayJumperList jumper : data.todayJumperList)
                        {
                            FriendList.FriendItem item = new FriendList.FriendItem();

                            item.listType         = FriendList.LIST_TYPE_TODAY_JUMPER;
                            item.userIdx          = jumper.userIdx;
                            item.userNickname     = jumper.userNickname;
                            item.profileImageUrl  = jumper.profileImageUrl;
                            item.following        = jumper.isFollowing;
                            item.followerCount    = jumper.followerCount;
                            item.vipCode          = jumper.vipCode;
                            item.interestTagList  = jumper.interestTagList;
                            // With 0 here, the difference in getLastConnectionText exceeds 30
                            // days, so today jumper rows get empty time text.
                            item.lastConnectionUtc = 0;
                            item.connZonImgUrl    = jumper.connZonImgUrl;
                            item.fanCodeList = jumper.fanCodeList;

                            friends.items.add(item);
                        }

                        // If the count never reaches 0, this observer stays until the next
                        // resetCountDown removes it.
                        countDown.observe(FriendListViewModel2.this, new FriendsCountDownObserver(FriendListViewModel2.this, friends));
                    }
                    else
                    {
                        RetrofitResponse.handleResponse(context, resp);
                    }
                    // Lowers the count after both success and non-200 responses, once per
                    // response.
                    syncCountDown(FriendListViewModel2.this);

                }

                @Override
                public void onError(@NonNull Throwable e)
                {
                    RetrofitResponse.handleError(context, e);
                    syncCountDown(FriendListViewModel2.this);
                }

                @Override
                public void onComplete()
                {
                    LogUtil.logDebug(TAG, "onComplete");
                }
            });
    }

    /**
     * Status of a request made through requestUnfollow, carried by followStatus.
     */
    public static class FollowStatus
    {
        public final int resCode;
        public final int userIdx;
        public final int friendType;

        public FollowStatus(int resCode, int userIdx, int friendType, int followType)
        {
            this.resCode    = resCode;
            this.userIdx    = userIdx;
            this.friendType = friendType;
        }

        /**
         * Sentinel holding Integer.MIN_VALUE in every field, so observers can compare against it
         * by reference.
         */
        public static FollowStatus EMPTY = new FollowStatus(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public static class FollowResult
    {
        public final int resCode;
        public final int userIdx;
        public final int friendType;
        public final int pageNo;            // page 관리 목적
        public final int followType;

        public FollowResult(int resCode, int userIdx, int friendType, int pageNo, int followType)
        {
            this.resCode    = resCode;
            this.userIdx    = userIdx;
            this.friendType = friendType;
            this.pageNo     = pageNo;
            this.followType = followType;
        }

        public static FollowResult EMPTY = new FollowResult(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * No retry or schedulers are set here, so threading comes from the repository's observable;
     * the setValue in onNext needs it to deliver on the main thread.
     */
    public void requestFollow(Context context, int userIdx, int friendType, int pageNo, int followType)
    {
        FriendFollowRepository repo = FriendFollowRepository.getInstance();
        repo.unfollowFriend(context, userIdx).subscribe(new RequestObserver()
        {
            @Override
            public void onComplete()
            {
                LogUtil.logDebug(TAG, "onComplete");
            }

            @Override
            public void onNext(@NonNull Object response)
            {
                RetrofitResponse resp = (RetrofitResponse) response;
                UnityEventHandler.appendResponseAndLog(resp, NetworkEventListenerFactory.newBuilderString("onNext "), TAG);
                // Published before any error handling and for every status, so observers must
                // check resCode; onError publishes nothing.
                followResult.setValue(new FollowResult(resp.status, userIdx, friendType, pageNo, followType));

                if (resp.status != 200)
                {
                    RetrofitResponse.handleResponse(context, resp);
                }
            }

            @Override
            public void onError(@NonNull Throwable e)
            {
                RetrofitResponse.handleError(context, e);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d)
            {
                LogUtil.logDebug(TAG, "onSubscribe");
            }
        });
    }

    /**
     * Same flow as requestFollow, but the result goes to followStatus and carries no page number.
     */
    public void requestUnfollow(Context context, int userIdx, int friendType, int followType)
    {
        FriendFollowRepository repo = FriendFollowRepository.getInstance();
        repo.followFriend(context, userIdx).subscribe(new RequestObserver()
        {
            @Override
            public void onComplete()
            {
                LogUtil.logDebug(TAG, "onComplete");
            }

            @Override
            public void onNext(@NonNull Object response)
            {
                RetrofitResponse resp = (RetrofitResponse) response;
                UnityEventHandler.appendResponseAndLog(resp, NetworkEventListenerFactory.newBuilderString("onNext "), TAG);
                followStatus.setValue(new FollowStatus(resp.status, userIdx, friendType, followType));

                if (resp.status != 200)
                {
                    RetrofitResponse.handleResponse(context, resp);
                }
            }

            @Override
            public void onError(@NonNull Throwable e)
            {
                RetrofitResponse.handleError(context, e);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d)
            {
                LogUtil.logDebug(TAG, "onSubscribe");
            }
        });
    }

    // 오늘의 JUMPER 와 팔로잉 목록을 다시 조회 (카운트다운은 초기화하지 않음)
    public void reloadFollowings(Context context, int userIdx)
    {
        // Neither load resets the countdown, so their two decrements come off whatever count is
        // current, and observers from an earlier round that has not reached 0 can fire as a
        // result.
        loadTodayJumpers(context);
        loadFollowings(context, userIdx, 0, FriendList.FRIEND_TYPE_TODAY_JUMPER);
    }
}
