/*
 * Drives a search screen with two paged lists, meetup results and nickname results, each built
 * from its own data source factory over one shared Retrofit service, page config and
 * CompositeDisposable. searchMembers fetches one page of members for the nickname source's keyword
 * into memberSearchResult. joinMeetupRoom checks entry to a meetup and turns the server status
 * into a Unity join message, a meetup join event for the screen, or an error report that reloads
 * both lists. Subscriptions in the shared CompositeDisposable are cleared when the ViewModel is
 * cleared.
 */
package com.skt.jumpvr.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.skt.jumpvr.constant.CommonConstant;
import com.skt.jumpvr.model.dataset.FriendFollower;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.dataset.SearchMemberList;
import com.skt.jumpvr.model.dataset.request.RequestRoomMeetupJoin;
import com.skt.jumpvr.model.unity.JoinMeetupRoom;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.repository.RoomMeetupRepository;
import com.skt.jumpvr.repository.SearchListDataSource;
import com.skt.jumpvr.repository.SearchLandListDataSourceFactory;
import com.skt.jumpvr.repository.NicknameSearchDataSourceFactory;
import com.skt.jumpvr.util.AnalyticsTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

import analytics.AnalyticsParams;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import mainthread.MainThreadScheduler;
import observer.RequestObserver;
import schedulers.SchedulerProvider;

public class MeetupSearchViewModel extends AndroidViewModel {
    public LiveData<PagedList<RoomMeetupList.MeetupList>> meetupListLiveData;
    public LiveData<PagedList<FriendFollower.FollowerList>> followerListLiveData;
    public MutableLiveData<ArrayList<FriendFollower.FollowerList>> memberSearchResult;
    public MutableLiveData<Pair<String, Serializable>> messageEvent;
    public MutableLiveData<Pair<RoomMeetupList.MeetupList, JoinMeetupRoom>> meetupJoinEvent;
    public RetrofitService retrofitService;
    public PagedList.Config pagedListConfig;
    public SearchLandListDataSourceFactory meetupDataSourceFactory;
    public NicknameSearchDataSourceFactory nicknameDataSourceFactory;
    public CompositeDisposable compositeDisposable;

    /**
     * The disposable set and the Retrofit service are created before the factories because both
     * factories take them; the service comes from RetrofitClient.getClientWithToken using the
     * application context.
     */
    public MeetupSearchViewModel(Application application) {
        super(application);
        compositeDisposable = new CompositeDisposable();
        memberSearchResult = new MutableLiveData<>();
        messageEvent = new MutableLiveData<>();
        meetupJoinEvent = new MutableLiveData<>();
        retrofitService = RetrofitClient.getClientWithToken(getApplication()).create(RetrofitService.class);
        // page size 20, prefetch distance 1, no placeholders, initial load 60, no max size
        pagedListConfig = new PagedList.Config(20, 1, false, 20 * 3, Integer.MAX_VALUE);
        meetupDataSourceFactory = new SearchLandListDataSourceFactory(getApplication(), retrofitService, compositeDisposable);
        nicknameDataSourceFactory = new NicknameSearchDataSourceFactory(getApplication(), retrofitService, compositeDisposable);
        // Both lists share pagedListConfig, so each loads 60 items first and 20 per page after
        // that.
        meetupListLiveData = new LivePagedListBuilder<>(meetupDataSourceFactory, pagedListConfig).build();
        followerListLiveData = new LivePagedListBuilder<>(nicknameDataSourceFactory, pagedListConfig).build();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every subscription added to the set, which is shared with both data source
        // factories.
        compositeDisposable.clear();
    }

    /**
     * Invalidating the current source makes the paged LiveData ask the factory for a new source
     * and reload from the first page. Before any source exists the value is null and nothing
     * happens.
     */
    public void invalidateLandDataSource() {
        SearchListDataSource.SearchLandListDataSource meetupDataSource = meetupDataSourceFactory.getSourceLiveData().getValue();
        if (meetupDataSource != null) {
            meetupDataSource.invalidate();
        }
    }

    /**
     * Loads one page of 20 members for the keyword the nickname data source currently holds; the
     * result replaces memberSearchResult rather than adding to it.
     */
    public void searchMembers(Context context, int page) {
        HashMap<String, String> meetupMembersParams = new HashMap<>();
        meetupMembersParams.put("page", String.valueOf(page));
        meetupMembersParams.put("size", "20");
        meetupMembersParams.put("keyword", nicknameDataSourceFactory.getNickNameDataSource().getKeyword());
        // This subscription is added to compositeDisposable.
        retrofitService.requestMemberSearch(meetupMembersParams).retry(3L).subscribeOn(SchedulerProvider.background).observeOn(MainThreadScheduler.mainThread()).subscribe(new RequestObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Object resp) {
                RetrofitResponse response = (RetrofitResponse) resp;
                if (response.status == 200) {
                    // For status 200, data is read as a SearchMemberList; setValue runs on the
                    // main thread because of observeOn.
                    memberSearchResult.setValue(((SearchMemberList) response.data).searchMemberList);
                } else {
                    RetrofitResponse.handleResponse(context, response);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void joinMeetupRoom(Context context, RoomMeetupList.MeetupList meetup) {
        RequestRoomMeetupJoin itemData = new RequestRoomMeetupJoin(context);
        // Math.toIntExact throws ArithmeticException before any request is made when the meetup
        // number lies outside int range. The request sets meetupMainYn to "Y" and sends an empty
        // password.
        itemData.setMeetupNo(Math.toIntExact(meetup.meetupNo));
        itemData.setmeetupMainYn("Y");
        itemData.setpassword("");
        RoomMeetupRepository.getInstance()
                .checkRoomMeetupJoin(context, itemData)
                .subscribeOn(SchedulerProvider.background)
                .retry(3L)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new RequestObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object resp) {
                        RetrofitResponse response = (RetrofitResponse) resp;
                        // The join payload is built for every status and carries the remaining
                        // time from the response; it is flagged as global only when zonCd equals
                        // "global".
                        JoinMeetupRoom joinMeetup = new JoinMeetupRoom(meetup.meetupNo, "", "global".equals(meetup.zonCd));
                        joinMeetup.setTimeRemaining(response.timeRemaining);
                        if (response.status == 200) {
                            // On success, the Unity join request name and the payload reach the
                            // screen through messageEvent.
                            messageEvent.setValue(new Pair<>("N2U_REQ_ApplicationController_JoinMeetupRoom", joinMeetup));
                        } else if (response.status == 715 || response.status == 732) {
                            // Statuses 715 and 732 hand both the meetup and the payload to the
                            // screen instead of joining.
                            meetupJoinEvent.setValue(new Pair<>(meetup, joinMeetup));
                        } else {
                            RetrofitResponse.handleResponse(context, response);
                            // Other failures are shown through handleResponse and reported as a
                            // FAIL_ENTER_ROOM event. A JSONException while filling the parameters
                            // only skips the report, so the list handling below still runs.
                            try {
                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                AnalyticsParams params = new AnalyticsParams();
                                params.put("ERROR_TYPE", response.status);
                                params.put("ERROR_MESSAGE", response.message);
                                params.put("ROOMTYPE", CommonConstant.LandType.IF_SQUARE.getAlias());
                                params.put("MEETUPNO", itemData.getMeetupNo());
                                tracker.trackEvent("FAIL_ENTER_ROOM", params);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // 805 and 810 leave the lists as they are; every other failure
                            // invalidates both data sources so both lists reload from the first
                            // page.
                            switch (response.status) {
                                case 805:
                                case 810:
                                    break;
                                default:
                                    invalidateLandDataSource();
                                    SearchListDataSource.SearchNicknameListDataSource nicknameListDataSource = nicknameDataSourceFactory.getSourceLiveData().getValue();
                                    if (nicknameListDataSource != null) {
                                        nicknameListDataSource.invalidate();
                                    }
                                    break;
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on an error that outlasts the three retries; only handleError
                        // runs, and no event is set.
                        RetrofitResponse.handleError(context, e);
                    }

                });
    }

}
