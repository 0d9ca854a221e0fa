/*
 * Wraps the avatar store endpoints behind one shared instance, and each method builds a
 * RetrofitService from the token client and sends one request. Most methods return an Observable
 * that retries up to three more times, subscribes on io and observes on the main thread. The
 * costume menu, point and motion menu calls return the bare Observable. Three methods subscribe at
 * once with the caller's consumers and return the Disposable, which the caller uses to cancel.
 */
package com.skt.jumpvr.repository;

import android.content.Context;
import android.text.TextUtils;

import com.skt.jumpvr.model.dataset.AvatarItemMenu;
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList;
import com.skt.jumpvr.model.dataset.PointList;
import com.skt.jumpvr.model.dataset.response.AvatarDefaultItemList;
import com.skt.jumpvr.model.dataset.response.AvatarMemberList;
import com.skt.jumpvr.model.dataset.response.ResponseCostumePurchaseEquip;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

//아바타 스토어 리포지토리
public class AvatarStoreRepository {

    public static AvatarStoreRepository instance;

    public AvatarStoreRepository() {}

    /**
     * Creates the shared instance on the first call; the class keeps no per-request state.
     */
    public static AvatarStoreRepository getInstance() {
        if(instance == null) instance = new AvatarStoreRepository();
        return instance;
    }

    // 아바타 썸네일 이미지 업로드
    public Observable<RetrofitResponse<Map<String, String>>> uploadAvatarThumbnail(final Context context, final MultipartBody.Part image, final Map<String, RequestBody> params) {
        // image and params are passed through unchanged as a multipart upload. A failed upload is
        // resent up to three more times.
        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestUploadAvatarThumbnail(image, params)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 아바타 코스튬아이템 목록 조회
    public Observable<RetrofitResponse<AvatarStoreAvatarItemList>> fetchCostumeAvatarItemList(
            final Context context,final int itemMenuNo, final String productCd,
            final String filter, final String storItemNo, final int page,
            final String size) {

        // Logs every argument joined with slashes before the request is built; null strings print
        // as null.
        LogUtil.id("m", "requestCostumeStoreAvatarItemList : "
                + itemMenuNo + "/"
                + storItemNo + "/"
                + productCd + "/"
                + filter + "/"
                + page + "/"
                + size);

        HashMap<String, String> param = new HashMap<>();
        // Optional filters are added only when set: itemMenuNo when it is non-zero, and each
        // string only when it is non-null and non-empty. Otherwise the key is absent from the
        // request instead of blank.
        if(itemMenuNo != 0) param.put("itemMenuNo", String.valueOf(itemMenuNo));
        if(!TextUtils.isEmpty(productCd)) param.put("productCd", productCd);
        if(!TextUtils.isEmpty(filter)) param.put("filter", filter);
        if(!TextUtils.isEmpty(storItemNo)) param.put("storItemNo", storItemNo);
        // page and size are always sent. Here size arrives as a String and is stored as is, while
        // fetchMotionItemList takes an int and converts it.
        param.put("page", String.valueOf(page));
        param.put("size", size);

        // On retry the same param map is reused, so every attempt asks for the same page.
        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestAvatarStoreAvatarItemList(param)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 모션스토어 모션목록 조회
    public Observable<RetrofitResponse<AvatarStoreAvatarItemList>> fetchMotionItemList(
            final Context context, final int itemMenuNo, final String productCd,
            final String filter, final String storItemNo, final int page,
            final int size) {

        // Logs with the same prefix text as the costume list; storItemNo is not part of this log
        // line.
        LogUtil.id("m", "requestCostumeStoreAvatarItemList : "
                + itemMenuNo + "/"
                + productCd + "/"
                + filter + "/"
                + page + "/"
                + size);

        // Uses the same filter rules as the costume list: a zero itemMenuNo and empty strings are
        // left out, and page and size are always sent. For example, page 0 and size 20 become "0"
        // and "20".
        HashMap<String, String> param = new HashMap<>();
        if(itemMenuNo != 0) param.put("itemMenuNo", String.valueOf(itemMenuNo));
        if(!TextUtils.isEmpty(productCd)) param.put("productCd", productCd);
        if(!TextUtils.isEmpty(filter)) param.put("filter", filter);
        if(!TextUtils.isEmpty(storItemNo)) param.put("storItemNo", storItemNo);
        param.put("page", String.valueOf(page));
        param.put("size", String.valueOf(size));

        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestMotionItemList(param)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 아바타/표정/모션 스토어 내 아이템 목록 조회
    public Observable<RetrofitResponse<AvatarStoreAvatarItemList>> fetchMyItemList(
            final Context context, final int itemMenuNo, final String specialCateCd,
            final int page, final int size) {

        HashMap<String, String> param = new HashMap<>();
        // specialCateCd takes precedence: when it is non-empty, itemMenuNo is not sent at all.
        // Only an empty or null specialCateCd sends itemMenuNo, even when that is 0.
        if(!TextUtils.isEmpty(specialCateCd)) param.put("specialCateCd", specialCateCd);
        else param.put("itemMenuNo", String.valueOf(itemMenuNo));
        param.put("page", String.valueOf(page));
        param.put("size", String.valueOf(size));

        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestMyItemList(param)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 아바타 MY 메뉴 조회
    public Observable<RetrofitResponse<AvatarItemMenu>> executeAvatarMyItemMenuListRequest(final Context context) {
        // Fetches the owned-item menu; no parameters are sent beyond the token.
        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestMyItemMenu()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 아바타 코스튬 메뉴 조회: the caller picks retry and schedulers.
    public Observable<RetrofitResponse<AvatarItemMenu>> requestCostumeMenu(final Context context) {
        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestCostumeItemMenu();
    }

    // 포인트 조회: the caller picks retry and schedulers.
    public Observable<RetrofitResponse<PointList>> requestUserPointList(final Context context) {
        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestPointList();
    }

    // 아바타 모션 메뉴 조회: the caller picks retry and schedulers.
    public Observable<RetrofitResponse<AvatarItemMenu>> requestMotionItemMenu(final Context context) {
        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestMotionItemMenu();
    }

    // 아바타 모션 구매
    public Disposable requestMotionPurchase(final Context context, final Map<String, Object> body,
            final Consumer<RetrofitResponse<ResponseCostumePurchaseEquip>> onResponse, final Consumer<Throwable> onError) {
        // Subscribes immediately. There is no retry, so a failed purchase reaches onError after
        // one attempt. The caller owns the returned Disposable, and disposing it drops any pending
        // callbacks.
        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestMotionPurchase(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponse, onError);
    }

    // 회원 보유 아바타 목록 조회
    public Disposable requestAvatarMemberList(final Context context, final ArrayList<Integer> userIdxList,
            final Consumer<RetrofitResponse<AvatarMemberList>> onResponse, final Consumer<Throwable> onError) {
        // The id list is sent as the request body under the single key userIdxList; an empty list
        // is sent as is.
        Map<String, ArrayList<Integer>> body = new HashMap<>();
        body.put("userIdxList", userIdxList);
        // Retried up to three more times before onError runs; both consumers run on the main
        // thread.
        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestAvatarMemberList(body)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponse, onError);
    }

    // 기본 아이템 목록 조회
    public Disposable requestDefaultItemList(final Context context,
            final Consumer<RetrofitResponse<AvatarDefaultItemList>> onResponse, final Consumer<Throwable> onError) {
        // Same subscribe pattern as the member list, with no request parameters; the returned
        // Disposable is the caller's to dispose.
        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestDefaultItemList()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponse, onError);
    }
}
