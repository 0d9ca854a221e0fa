/*
 * Lazily created singleton for room meetup requests, which also caches the land language list.
 * putRoomMeetup turns any object into JSON with JsonHelper. buildMeetupBody then converts selected
 * JSON fields into a map of multipart form parts, which is sent through the upload client. The
 * other request methods follow the same chain: token client, up to three retries, work on the io
 * scheduler and delivery on the Android main thread. updateLangs replaces the cached language
 * lists and refills the code-to-language map that callers read through the public fields.
 */
package com.skt.jumpvr.repository;

import android.content.Context;

import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.model.dataset.RoomMeetup;
import com.skt.jumpvr.model.dataset.RoomMetaList;
import com.skt.jumpvr.model.dataset.request.RequestRoomMeetupJoin;
import com.skt.jumpvr.model.dataset.response.ResponseRoomMeetupLangList;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.Observable;
import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RoomMeetupRepository {
    public static RoomMeetupRepository instance;

    /**
     * Keyed by each language's langCd. The field is final, so updateLangs clears and refills this
     * same map object, and callers holding a reference see the new contents.
     */
    public final Map<String, LandLang> landLangMap = new HashMap<>();
    /**
     * Both lists start as immutable empty lists and are only ever replaced, never mutated in
     * place. A reference taken before updateLangs keeps the old contents.
     */
    public List<LandLang> landLangs = Collections.emptyList();
    public List<LandLang> landLangsWithAll = Collections.emptyList();

    public static RoomMeetupRepository getInstance() {
        if (instance == null) {
            instance = new RoomMeetupRepository();
        }

        return instance;
    }

    /**
     * 랜드 밋업 멀티파트 요청을 위해 JSON 문자열을 RequestBody 맵으로 변환하는 요청 파라미터 빌더
     */
    public Map<String, RequestBody> buildMeetupBody(
            int method, final String JSON_BOOK
    ) {
        // Tag for the single debug log of the interest tag list below.
        final String TAG = "o1";
        // Returned even on failure, because the catch at the end swallows every exception. Invalid
        // JSON therefore yields an empty map, and an exception partway through yields only the
        // parts added before it.
        final Map<String, RequestBody> partMap = new HashMap<>();
        try {
            JSONObject json = new JSONObject(JSON_BOOK);
            {
                // Fields read with getLongString or getIntString are null-checked, while those
                // read with getString are only checked for emptiness.
                String meetupNo = JsonHelper.getLongString(json, "meetupNo");
                if (meetupNo != null && !meetupNo.isEmpty()) {
                    // Every part is a text RequestBody with media type "form-data". A field that
                    // is missing or empty adds no part, so the map holds only fields that carry a
                    // value.
                    partMap.put(
                            "meetupNo", RequestBody.create(MediaType.parse("form-data"), meetupNo)
                    );
                }
            }
            {
                String meetupTit = JsonHelper.getString(json, "meetupTit");
                if (!meetupTit.isEmpty()) {
                    partMap.put(
                            "meetupTit", RequestBody.create(MediaType.parse("form-data"), meetupTit)
                    );
                }
            }
            {
                String meetupDescr = JsonHelper.getString(json, "meetupDescr");
                if (!meetupDescr.isEmpty()) {
                    partMap.put(
                            "meetupDescr", RequestBody.create(MediaType.parse("form-data"), meetupDescr)
                    );
                }
            }
            {
                String meetupStartNowYn = JsonHelper.getString(json, "meetupStartNowYn");
                if (!meetupStartNowYn.isEmpty()) {
                    partMap.put(
                            "meetupStartNowYn", RequestBody.create(MediaType.parse("form-data"), meetupStartNowYn)
                    );
                }
            }
            {
                String meetupStartUtc = JsonHelper.getLongString(json, "meetupStartUtc");
                // A start time of "0" is dropped as well as an empty one. meetupEndUtc below has
                // no such check, so an end time of "0" is still sent.
                if (meetupStartUtc != null && !meetupStartUtc.isEmpty() && !meetupStartUtc.equalsIgnoreCase("0")) {
                    partMap.put(
                            "meetupStartUtc", RequestBody.create(MediaType.parse("form-data"), meetupStartUtc)
                    );
                }
            }
            {
                String meetupEndUtc = JsonHelper.getLongString(json, "meetupEndUtc");
                if (meetupEndUtc != null && !meetupEndUtc.isEmpty()) {
                    partMap.put(
                            "meetupEndUtc", RequestBody.create(MediaType.parse("form-data"), meetupEndUtc)
                    );
                }
            }
            {
                String meetupJoinKey = JsonHelper.getString(json, "meetupJoinKey");
                if (!meetupJoinKey.isEmpty()) {
                    partMap.put(
                            "meetupJoinKey", RequestBody.create(MediaType.parse("form-data"), meetupJoinKey)
                    );
                }
            }
            {
                String meetupOpubYn = JsonHelper.getString(json, "meetupOpubYn");
                if (!meetupOpubYn.isEmpty()) {
                    partMap.put(
                            "meetupOpubYn", RequestBody.create(MediaType.parse("form-data"), meetupOpubYn)
                    );
                }
            }
            {
                String meetupAudncYn = JsonHelper.getString(json, "meetupAudncYn");
                if (!meetupAudncYn.isEmpty()) {
                    partMap.put(
                            "meetupAudncYn", RequestBody.create(MediaType.parse("form-data"), meetupAudncYn)
                    );
                }
            }
            {
                String roomId = JsonHelper.getIntString(json, "roomId");
                // roomId, themeNo, ptrshEnpNo and meetupTopicNo drop "0" in the same way, so a
                // zero id is treated as absent.
                if (roomId != null && !roomId.isEmpty() && !roomId.equalsIgnoreCase("0")) {
                    partMap.put(
                            "roomId", RequestBody.create(MediaType.parse("form-data"), roomId)
                    );
                }
            }
            {
                String movieUrl = JsonHelper.getString(json, "movieUrl");
                if (!movieUrl.isEmpty()) {
                    partMap.put(
                            "movieUrl", RequestBody.create(MediaType.parse("form-data"), movieUrl)
                    );
                }
            }
            {
                String meetupAttchTypeCd = JsonHelper.getString(json, "meetupAttchTypeCd");
                if (!meetupAttchTypeCd.isEmpty()) {
                    partMap.put(
                            "meetupAttchTypeCd", RequestBody.create(MediaType.parse("form-data"), meetupAttchTypeCd)
                    );
                }
            }
            {
                String themeNo = JsonHelper.getIntString(json, "themeNo");
                if (themeNo != null && !themeNo.isEmpty() && !themeNo.equalsIgnoreCase("0")) {
                    partMap.put(
                            "themeNo", RequestBody.create(MediaType.parse("form-data"), themeNo)
                    );
                }
            }
            {
                // Logs the array text as read, before the cleanup below.
                LogUtil.logDebug(TAG, "" + JsonHelper.getArrayString(json, "interestTagList"));
                String interestTagList = JsonHelper.getArrayString(json, "interestTagList");
                if (!interestTagList.isEmpty()) {
                    // The pattern removes every double quote, square bracket and backslash,
                    // keeping the commas. For example, the array text ["music","game"] becomes
                    // music,game. A quote inside a tag value is stripped too.
                    interestTagList = interestTagList.replaceAll(
                            "[\"\\[\\]\\\\]", ""
                    );
                    partMap.put(
                            "interestTagList", RequestBody.create(MediaType.parse("form-data"), interestTagList)
                    );
                }
            }
            {
                String ptrshEnpNo = JsonHelper.getIntString(json, "ptrshEnpNo");
                if (ptrshEnpNo != null && !ptrshEnpNo.isEmpty() && !ptrshEnpNo.equalsIgnoreCase("0")) {
                    partMap.put(
                            "ptrshEnpNo", RequestBody.create(MediaType.parse("form-data"), ptrshEnpNo)
                    );
                }
            }

            // 후원하기 관련
            {
                {
                    // The sponsor fields are checked only for null and empty, so unlike the id
                    // fields a value of "0" is sent.
                    String sponsorMode = JsonHelper.getIntString(json, "sponsorMode");
                    if (sponsorMode != null && !sponsorMode.isEmpty()
                    ) {
                        partMap.put(
                                "sponsorMode", RequestBody.create(
                                        MediaType.parse("form-data"), sponsorMode
                                )
                        );
                    }
                }
                {
                    String sponsorAnim = JsonHelper.getIntString(json, "sponsorAnim");
                    if (sponsorAnim != null && !sponsorAnim.isEmpty()
                    ) {
                        partMap.put(
                                "sponsorAnim", RequestBody.create(
                                        MediaType.parse("form-data"), sponsorAnim
                                )
                        );
                    }
                }
                {
                    String sponsorAlert = JsonHelper.getIntString(json, "sponsorAlert");
                    if (sponsorAlert != null && !sponsorAlert.isEmpty()
                    ) {
                        partMap.put(
                                "sponsorAlert", RequestBody.create(
                                        MediaType.parse("form-data"), sponsorAlert
                                )
                        );
                    }
                }
                {
                    String sponsorAlertScrSh = JsonHelper.getIntString(json, "sponsorAlertScrSh");
                    if (sponsorAlertScrSh != null && !sponsorAlertScrSh.isEmpty()
                    ) {
                        partMap.put(
                                "sponsorAlertScrSh", RequestBody.create(
                                        MediaType.parse("form-data"), sponsorAlertScrSh
                                )
                        );
                    }
                }
                {
                    String sponsorAlertFullScr = JsonHelper.getIntString(json, "sponsorAlertFullScr");
                    if (sponsorAlertFullScr != null && !sponsorAlertFullScr.isEmpty()
                    ) {
                        partMap.put(
                                "sponsorAlertFullScr", RequestBody.create(
                                        MediaType.parse("form-data"), sponsorAlertFullScr
                                )
                        );
                    }
                }
                {
                    String sponsorSound = JsonHelper.getIntString(json, "sponsorSound");
                    if (sponsorSound != null && !sponsorSound.isEmpty()
                    ) {
                        partMap.put(
                                "sponsorSound", RequestBody.create(
                                        MediaType.parse("form-data"), sponsorSound
                                )
                        );
                    }
                }
            }
            {
                String isMeetupChoRendering = "";
                if (json.has("isMeetupChoRendering")) {
                    try {
                        // opt with String.valueOf sends any JSON type as its text, so true becomes
                        // "true" and 3 becomes "3". A key present with JSON null gives the text
                        // "null", which is not empty and is therefore sent.
                        isMeetupChoRendering = String.valueOf(json.opt("isMeetupChoRendering"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (isMeetupChoRendering != null && !isMeetupChoRendering.isEmpty()) {
                    partMap.put(
                            "isMeetupChoRendering", RequestBody.create(MediaType.parse("form-data"), isMeetupChoRendering)
                    );
                }


            }

            // Only method 0 adds zonCd and useLangCd. putRoomMeetup passes 2, so its PUT body
            // never carries these two parts.
            if (method == 0) {
                {
                    String zonCd = JsonHelper.getString(json, "zonCd");
                    if (!zonCd.isEmpty()) {
                        partMap.put(
                                "zonCd", RequestBody.create(MediaType.parse("form-data"), zonCd)
                        );
                    }
                }
                {
                    String useLangCd = JsonHelper.getArrayString(json, "useLangCd");
                    if (!useLangCd.isEmpty()) {
                        // Same cleanup as interestTagList: ["ko","en"] becomes ko,en.
                        useLangCd = useLangCd.replaceAll(
                                "[\"\\[\\]\\\\]", ""
                        );
                        partMap.put(
                                "useLangCd", RequestBody.create(MediaType.parse("form-data"), useLangCd)
                        );
                    }
                }
            }
            {
                // Read from the JSON key meetupTopicNo and sent under that same part name.
                String topicNo = JsonHelper.getLongString(json, "meetupTopicNo");
                if (topicNo != null && !topicNo.isEmpty() && !topicNo.equalsIgnoreCase("0")) {
                    partMap.put(
                            "meetupTopicNo", RequestBody.create(MediaType.parse("form-data"), topicNo)
                    );
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return partMap;
    }

    /**
     * 랜드 밋업 PUT 요청.
     */
    public Observable<RetrofitResponse<RoomMeetup>> putRoomMeetup(
            Context context, Object joining
    ) {
        // The part names come from this JSON, so the given object's serialized field names must
        // match the keys buildMeetupBody reads; fields it does not name are not sent.
        final String JSON_BOOK = JsonHelper.toJson(joining);
        final Map<String, RequestBody> MULTIPART_BODY = buildMeetupBody(
                2, JSON_BOOK
        );

        return RetrofitClient
                .getClientWithTokenForUpload(context)
                .create(RetrofitService.class)
                .requestPutRoomMeetup(
                        null, MULTIPART_BODY
                )
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 랜드 밋업룸 참여여부를 체크한다.
     *
     * @see com.skt.jumpvr.model.dataset.request.RequestRoomMeetupJoin
     */
    public Observable<RetrofitResponse<Object>> checkRoomMeetupJoin(
            Context context, Object joining
    ) {
        return RetrofitClient
                .getClientWithToken(context)
                .create(RetrofitService.class)
                .requestRoomMeetupJoinCheck(
                        (RequestRoomMeetupJoin) joining
                )
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 랜드 밋업 언어 리스트 요청.
     */
    public Observable<RetrofitResponse<ResponseRoomMeetupLangList>> getRoomMeetupLangList(
            Context context
    ) {
        return RetrofitClient
                .getClientWithToken(context)
                .create(RetrofitService.class)
                .requestRoomMeetupLangList()
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 파트너사와 국가에 따른 룸 메타 리스트를 가져온다.
     */
    public Observable<RetrofitResponse<RoomMetaList>> getRoomMetaList(
            Context context,
            String ptrshEnpNo, String zonCd
    ) {
        // A null argument is left out of the map, but an empty string is put in as is. With both
        // arguments null, the request is made with an empty option map.
        HashMap<String, String> option = new HashMap<>();
        if (ptrshEnpNo != null) {
            option.put("ptrshEnpNo", ptrshEnpNo);
        }
        if (zonCd != null) {
            option.put("zonCd", zonCd);
        }

        return RetrofitClient
                .getClientWithToken(context)
                .create(RetrofitService.class)
                .requestRoomMetaList(option)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void updateLangs(List<LandLang> list) {
        // Both lists are fresh copies, so later changes to the caller's list do not reach them,
        // and a null list throws NullPointerException here before any state changes.
        this.landLangs = new ArrayList<>(list);
        this.landLangsWithAll = new ArrayList<>(list);
        // The entry from LandLang.getAllLang() goes in at index 0, so landLangsWithAll is one
        // longer than landLangs. For example, [ko, en] becomes [all, ko, en].
        this.landLangsWithAll.add(
                0, LandLang.getAllLang()
        );

        // The map is cleared and rebuilt from the given list only, so the getAllLang entry is
        // never in it. If two entries share a langCd, put keeps the later one.
        landLangMap.clear();
        list.forEach(
                l -> landLangMap.put(
                        l.getLangCd(), l
                )
        );
    }
}
