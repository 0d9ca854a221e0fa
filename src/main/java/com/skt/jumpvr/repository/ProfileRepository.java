/*
 * Holds the current user's profile and another user's profile in LiveData fields, and exposes the
 * profile endpoints through the token clients. loadProfileMy subscribes itself and reports through
 * profileMyData and profileMyResult. requestProfileInfo routes another user's profile through
 * ProfileOtherCallback into profileOtherData. The other methods return Observables for the caller
 * to subscribe. Profile loads and saves also push the nickname and label into SessionManager, and
 * updateNickname keeps profileMyData and the session in step after a save.
 */
package com.skt.jumpvr.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileCardInfo;
import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.model.dataset.ProfileOther;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.prefs.SessionManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

public class ProfileRepository {
    public static ProfileRepository instance;

    // part : MyVR MyProfile // 마이자아 프로필 데이터
    public MutableLiveData<ProfileMy> profileMyData = new MutableLiveData<ProfileMy>();
    /**
     * Pair of (status was 200, profile or null). It is set after every response and on error,
     * including a success whose data is null.
     */
    public MutableLiveData<Pair<Boolean, ProfileMy>> profileMyResult = new MutableLiveData<Pair<Boolean, ProfileMy>>();
    /**
     * Written by ProfileOtherCallback: the response data on each response, and null on a stream
     * error.
     */
    public MutableLiveData<ProfileOther> profileOtherData = new MutableLiveData<ProfileOther>();
    private ArrayList<String> profileImgUrlList = new ArrayList<String>();
    private MutableLiveData<ArrayList<String>> profileImgListData = new MutableLiveData<>();

    public ProfileRepository() {}

    /**
     * Creates the shared instance on the first call; every LiveData field is then shared by all
     * callers of getInstance.
     */
    public static ProfileRepository getInstance() {
        if (instance == null) {instance = new ProfileRepository();}
        return instance;
    }

    public void loadProfileMy(final Context context, String pageCode) {
        // No retry here, unlike the Observable-returning methods. Observing on the main thread is
        // what lets the LiveData setValue calls below run.
        RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestProfileMy(pageCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtil.id("i1", "onSubscribe");
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        RetrofitResponse<ProfileMy> resp = (RetrofitResponse)o;
                        boolean isLoadSuccess = false;
                        ProfileMy myProfile = null;
                        try {
                            // Success means status 200 only. Any other status is handed to
                            // handleResponse, and the result pair carries false with a null
                            // profile.
                            isLoadSuccess = (resp.status == 200);
                            if(!isLoadSuccess){ // Error
                                RetrofitResponse.handleResponse(context, resp);
                            } else {
                                myProfile = resp.data; // Profile
                                // A 200 response with null data leaves profileMyData unchanged but
                                // still reports success with a null profile.
                                if (myProfile != null) {
                                    profileMyData.setValue(myProfile); // notify

                                    // 닉네임 갱신
                                    Profile profile = myProfile.profile;
                                    if (profile != null && !TextUtils.isEmpty(profile.userNickname)) {
                                        SessionManager.getInstance(context).setUserNickname(profile.userNickname);
                                    }

                                    // 라벨 갱신
                                    if (profile != null) {
                                        // labelLiveData uses postValue, so the value is delivered
                                        // later on the main thread. An empty userId posts null,
                                        // which clears the label.
                                        if (!TextUtils.isEmpty(profile.userId)) {
                                            SessionManager.getInstance(context).labelLiveData.postValue(profile.userId);
                                        } else {
                                            SessionManager.getInstance(context).labelLiveData.postValue(null);
                                        }
                                    }

                                    // get(0) on an empty list throws into the catch below. By then
                                    // the nickname and label updates have already run, and the
                                    // result pair is still set.
                                    if (profile != null && !TextUtils.isEmpty(profile.profileImageList.get(0))) {
                                        SessionManager.getInstance(context).cachedLabel = profile.profileImageList.get(0);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Set after the try block, so observers get a result even when a step
                        // above threw.
                        profileMyResult.setValue(new Pair<>(isLoadSuccess, myProfile));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtil.id("i1", e.toString());
                        // A stream error always reports failure with no profile, before
                        // handleError runs.
                        profileMyResult.setValue(new Pair<>(false, null));
                        RetrofitResponse.handleError(context, e);
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.id("i1", "onComplete");

                    }
                });
    }

    public Observable<RetrofitResponse<ProfileCardInfo>> fetchCardInfo(final Context context) {
        return RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestCardInfo()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The side effect attached with b runs updateNickname on each emitted response, LiveData copy
     * included.
     */
    public Observable<RetrofitResponse<Object>> saveProfile(
            final Context context, final com.skt.jumpvr.model.dataset.request.Profile profile) {
        // doOnNext sits after observeOn, so the nickname consumer runs on the main thread, where
        // LiveData setValue is allowed.
        return RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestProfile(profile)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ProfileNicknameConsumer(this, context, profile));
    }

    public Observable<RetrofitResponse<Object>> updateProfileImageType(
            final Context context, final Map<String, String> profImgTypeCode, final Map<String, Long> memorialNo) {
        return RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestProfileImage(profImgTypeCode, memorialNo)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RetrofitResponse<ProfileMy>> fetchMyProfile(final Context context) {
        // Calls the no-argument requestProfileMy, unlike loadProfileMy, which passes a page code.
        return RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestProfileMy()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<RetrofitResponse<ProfileMy>>) resp -> {
                    ProfileMy profile = resp.data;
                    if (profile == null) return;
                    profileMyData.setValue(profile);

                    // 닉네임 갱신
                    Profile userProfile = profile.profile;
                    if (userProfile != null && !TextUtils.isEmpty(userProfile.userNickname)) {
                        SessionManager.getInstance(context).setUserNickname(userProfile.userNickname);
                    }

                    // 라벨 갱신
                    if (userProfile != null) {
                        if (!TextUtils.isEmpty(userProfile.userId)) {
                            SessionManager.getInstance(context).labelLiveData.postValue(userProfile.userId);
                        } else {
                            SessionManager.getInstance(context).labelLiveData.postValue(null);
                        }
                    }
                });
    }

    public Observable<RetrofitResponse<ProfileOther>> fetchOtherProfile(final Context context, int index) {
        final RetrofitService service = RetrofitClient.getClientWithToken(context).create(RetrofitService.class);
        // index identifies the other user and is passed to the request unchanged.
        final Observable<RetrofitResponse<ProfileOther>> observable = service.requestProfileOther(index);
        return observable
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Loads another user's profile into profileOtherData. */
    public void requestProfileInfo(final Context context, int index) {
        // Subscribes and discards the subscription; results arrive only through profileOtherData.
        fetchOtherProfile(context, index).subscribe(new ProfileOtherCallback(this, context));
    }

    public Observable<RetrofitResponse<Object>> uploadProfileImage(final Context context, final MultipartBody.Part paramFile, final Map<String, RequestBody> params) {
        // Uses the separate upload client from RetrofitClient for the multipart request. A failed
        // upload is resent up to three more times.
        return RetrofitClient.getClientWithTokenForUpload(context).create(RetrofitService.class).requestProfileUploadImage(paramFile, params)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void updateNickname(Context context, RetrofitResponse<?> resp, String nickName, boolean updateLiveData) {
        // Does nothing for an empty nickname, a null response or a non-200 status.
        if (TextUtils.isEmpty(nickName) || resp == null) return;
        if (resp.status == 200) {
            if (updateLiveData) {
                // The current ProfileMy object is edited in place and set again so observers are
                // notified. setValue requires the main thread, so pass updateLiveData true only
                // from there. If no profile is loaded yet, only the session is updated.
                ProfileMy data = profileMyData.getValue();
                if (data != null && data.profile != null) {
                    data.profile.userNickname = nickName;
                    profileMyData.setValue(data);
                }
            }
            SessionManager sessionManager = SessionManager.getInstance(context);
            // The session field is written directly and the LiveData is posted, so readers of
            // either one see the new nickname.
            sessionManager.userNickname = nickName;
            sessionManager.userNicknameLiveData.postValue(nickName);
        }
    }

}
