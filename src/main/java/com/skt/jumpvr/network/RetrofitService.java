/*
 * Declares the HTTP API that Retrofit turns into network calls for the app's backend. It covers
 * app configuration, guest and SNS login and terms, blocking, alarms, avatar and costume stores,
 * inventory, my-space, posts, profiles, follows, voice and chat credentials, missions, coupons,
 * meetup rooms, donations and karaoke. Most calls return an RxJava Observable of
 * RetrofitResponse<T>; the mission calls use Single, the DM profile uses Flowable, and token
 * refresh, the sync SNS login and file download return Call so they can run blocking. Upload
 * endpoints send a MultipartBody.Part file with a map of RequestBody fields, some with a file-less
 * overload. The interface holds no state and imposes no call order.
 */
package com.skt.jumpvr.network;

import com.skt.jumpvr.model.action.AmtInfo;
import com.skt.jumpvr.model.action.AttendanceData;
import com.skt.jumpvr.model.action.CpnMissionList;
import com.skt.jumpvr.model.action.MissionPropList;
import com.skt.jumpvr.model.action.MyActionData;
import com.skt.jumpvr.model.chat.AdvertList;
import com.skt.jumpvr.model.chat.DmCheck;
import com.skt.jumpvr.model.dataset.AgeCheck;
import com.skt.jumpvr.model.dataset.AlarmMember;
import com.skt.jumpvr.model.dataset.AlarmPushSetting;
import com.skt.jumpvr.model.dataset.ApplicationInterestTag;
import com.skt.jumpvr.model.dataset.ApplicationStatusInfo;
import com.skt.jumpvr.model.dataset.ApplicationTooltip;
import com.skt.jumpvr.model.dataset.AvatarItemMenu;
import com.skt.jumpvr.model.dataset.AvatarRecommend;
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList;
import com.skt.jumpvr.model.dataset.ExternalAgoraKey;
import com.skt.jumpvr.model.dataset.ExternalAgoraToken;
import com.skt.jumpvr.model.dataset.ExternalPubNubKey;
import com.skt.jumpvr.model.dataset.ExternalPubNubToken;
import com.skt.jumpvr.model.dataset.FriendFollower;
import com.skt.jumpvr.model.dataset.FriendFollowing;
import com.skt.jumpvr.model.dataset.FriendTodayJumper;
import com.skt.jumpvr.model.dataset.IgnoreList;
import com.skt.jumpvr.model.dataset.MemberGuestLogin;
import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.model.dataset.MemberSnsTerms;
import com.skt.jumpvr.model.dataset.MemberSnsTidInit;
import com.skt.jumpvr.model.dataset.MySpacePresentation;
import com.skt.jumpvr.model.dataset.PointList;
import com.skt.jumpvr.model.dataset.PostCreation;
import com.skt.jumpvr.model.dataset.ProfileCard;
import com.skt.jumpvr.model.dataset.ProfileCardInfo;
import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.model.dataset.ProfileOther;
import com.skt.jumpvr.model.dataset.ReportRequest;
import com.skt.jumpvr.model.dataset.ReportResponse;
import com.skt.jumpvr.model.dataset.RoomMeetup;
import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.model.dataset.RoomMeetupJoin;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.dataset.RoomMeetupRoomInProceed;
import com.skt.jumpvr.model.dataset.RoomMeetupScheduleList;
import com.skt.jumpvr.model.dataset.RoomMetaInfoList;
import com.skt.jumpvr.model.dataset.RoomMetaList;
import com.skt.jumpvr.model.dataset.RoomMetaPropList;
import com.skt.jumpvr.model.dataset.SearchMeetupList;
import com.skt.jumpvr.model.dataset.SearchMemberList;
import com.skt.jumpvr.model.dataset.ShortformRsrcList;
import com.skt.jumpvr.model.dataset.SpaceEnterCheck;
import com.skt.jumpvr.model.dataset.SpaceEnterInfo;
import com.skt.jumpvr.model.dataset.TabMenu;
import com.skt.jumpvr.model.dataset.TextBackgroundList;
import com.skt.jumpvr.model.dataset.UploadContent;
import com.skt.jumpvr.model.dataset.request.DMProfile;
import com.skt.jumpvr.model.dataset.request.Profile;
import com.skt.jumpvr.model.dataset.request.RequestAlarmReserve;
import com.skt.jumpvr.model.dataset.request.RequestAvatarItemWearMy;
import com.skt.jumpvr.model.dataset.request.RequestAvatarStoreItemPurchase;
import com.skt.jumpvr.model.dataset.request.RequestFriendFollow;
import com.skt.jumpvr.model.dataset.request.RequestMemberGuestLogin;
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsLogin;
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsTidInit;
import com.skt.jumpvr.model.dataset.request.RequestMemberTokenRefresh;
import com.skt.jumpvr.model.dataset.request.RequestRoomMeetupJoin;
import com.skt.jumpvr.model.dataset.request.RequestSpaceEnterCheck;
import com.skt.jumpvr.model.dataset.request.karaoke.QuerySongInfo;
import com.skt.jumpvr.model.dataset.request.karaoke.QuerySongList;
import com.skt.jumpvr.model.dataset.response.ApplicationAvatarPid;
import com.skt.jumpvr.model.dataset.response.ApplicationBanner;
import com.skt.jumpvr.model.dataset.response.ApplicationFag;
import com.skt.jumpvr.model.dataset.response.AvatarDefaultItemList;
import com.skt.jumpvr.model.dataset.response.AvatarItemPurchaseList;
import com.skt.jumpvr.model.dataset.response.AvatarMemberList;
import com.skt.jumpvr.model.dataset.response.InviteInfoResponse;
import com.skt.jumpvr.model.dataset.response.ProhibitionResultData;
import com.skt.jumpvr.model.dataset.response.ResponseCostumePurchaseEquip;
import com.skt.jumpvr.model.dataset.response.ResponseMyEquip;
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSetting;
import com.skt.jumpvr.model.dataset.response.ResponseRoomMeetupLangList;
import com.skt.jumpvr.model.dataset.response.ResponseRoomMeetupMytablList;
import com.skt.jumpvr.model.dataset.response.karaoke.ListResp;
import com.skt.jumpvr.model.dataset.response.karaoke.ListRespTJ;
import com.skt.jumpvr.model.dataset.response.karaoke.Song;
import com.skt.jumpvr.model.dataset.response.karaoke.SongInfo;
import com.skt.jumpvr.model.dataset.response.karaoke.SongTJ;
import com.skt.jumpvr.model.dataset.response.karaoke.TJResponse;
import com.skt.jumpvr.model.directmessage.DirectMessageProfile;
import com.skt.jumpvr.model.donation.RequestDonate;
import com.skt.jumpvr.model.donation.RequestDonateProductList;
import com.skt.jumpvr.model.donation.RequestDonateRankingList;
import com.skt.jumpvr.model.donation.RequestDonateSendHeart;
import com.skt.jumpvr.model.donation.RequestDonateSummary;
import com.skt.jumpvr.model.donation.ResponseDonate;
import com.skt.jumpvr.model.donation.ResponseDonateProductList;
import com.skt.jumpvr.model.donation.ResponseDonateRankingList;
import com.skt.jumpvr.model.donation.ResponseDonateSummary;
import com.skt.jumpvr.model.specialland.PartnershipList;
import com.skt.jumpvr.model.specialland.SpecialLandList;
import com.skt.jumpvr.model.visit.MemberSanctionResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import io.reactivex.Single;

public interface RetrofitService {

    /**
     * [애플리케이션 > 광고]
     */
    @GET("/api/v3/application/advert")
    Observable<RetrofitResponse<AdvertList>> requestAdvert(@QueryMap Map<String, String> param);

    /**
     * [회원 집계 > 성인 확인]
     */
    @POST("/wv/claus/user/ageCheck")
    Observable<RetrofitResponse<AgeCheck>> requestAgeCheck(@Body Map<String, String> param);

    /**
     * [회원 유해컨텐츠 > 사용자 유해 컨텐츠 신고]
     */
    @POST("/api/v3/member/report")
    Observable<RetrofitResponse<ReportResponse>> memberReport(@Body ReportRequest reportRequest);

    /**
     * [애플리케이션 > 환경변수 조회]
     */
    @GET("/api/v3/application/statusInfo")
    Observable<RetrofitResponse<ApplicationStatusInfo>> requestApplicationStatusInfo(@QueryMap Map<String, Integer> param1,
                                                                              @QueryMap Map<String, String> param2);

    /**
     * [애플리케이션 > 탭 메뉴]
     */
    @GET("/api/v3/application/tabmenu")
    Observable<RetrofitResponse<TabMenu>> requestApplicationTabMenu(@QueryMap Map<String, String> param);

    /**
     * [애플리케이션 > FAQ]
     */
    @GET("/api/v3/application/faq")
    Observable<RetrofitResponse<ApplicationFag>> requestApplicationFaq();

    /**
     * [애플리케이션 > Banner]
     */
    @GET("/api/v3/application/banner")
    Observable<RetrofitResponse<ApplicationBanner>> requestApplicationBanner();


    /**
     * [애플리케이션 > 관심태그]
     */
    @GET("/api/v3/application/interestTag")
    Observable<RetrofitResponse<ApplicationInterestTag>> requestApplicationInterestTag(@QueryMap Map<String, String> map);

    /**
     * [회원 로그인 > 비회원 로그인]
     */
    @POST("/api/v3/member/guest/login")
    Observable<RetrofitResponse<MemberGuestLogin>> requestMemberGuestLogin(@Body RequestMemberGuestLogin memberGuestLogin);

    /**
     * [회원 로그인 > 비회원 > 약관 동의]
     */
    @POST("/api/v3/member/guest/terms")
    Observable<RetrofitResponse<Object>> requestMemberGuestTerms(@Body Object object);

    /**
     * [회원 로그인 > SNS 로그인]
     */
    @POST("/api/v3/member/sns/login")
    Observable<RetrofitResponse<MemberSnsLogin>> requestMemberSnsLogin(@Body RequestMemberSnsLogin memberSnsLogin);

    /**
     * [회원 로그인 > SNS 로그인] (동기 호출용)
     */
    @POST("/api/v3/member/sns/login")
    Call<RetrofitResponse<MemberSnsLogin>> requestMemberSnsLoginSync(@Body RequestMemberSnsLogin memberSnsLogin);

    /**
     * [회원 로그인 > 회원 토큰 refresh]
     */
    @POST("/api/v3/member/token/refresh")
    Call<RetrofitResponse<Object>> requestTokenRefresh(@Body RequestMemberTokenRefresh body);

    /**
     * [회원 로그인 > SNS 로그아웃]
     */
    @POST("/api/v3/member/sns/logout")
    Observable<RetrofitResponse<Object>> requestMemberSnsLogout();

    /**
     * [회원 로그인 > SNS 회원 탈퇴]
     */
    @DELETE("/api/v3/member/sns")
    Observable<RetrofitResponse<Object>> requestMemberSns();

    /**
     * [회원 로그인 > SNS 회원 탈퇴]
     */
    @DELETE("/api/v3/member/sns")
    Observable<RetrofitResponse<Object>> requestMemberSns(@QueryMap Map<String, Object> map);

    /**
     * [회원 로그인 > SNS 약관정보 조회]
     */
    @GET("/api/v3/member/sns/terms")
    Observable<RetrofitResponse<MemberSnsTerms>> requestMemberSnsTerms(@QueryMap Map<String, String> param);

    /**
     * [회원 로그인 > SNS 선택약관 동의]
     */
    @PUT("/api/v3/member/sns/terms")
    Observable<RetrofitResponse<Object>> requestMemberSnsTerms(@Body Object object);

    /**
     * [회원 로그인 > SNS 개인 선택약관 동의]
     */
    @POST("/api/v3/member/sns/individual/terms")
    Observable<RetrofitResponse<Object>> requestMemberSnsIndividualTerms(@QueryMap Map<String, String> param, @Body Object object);

    /**
     * [회원 로그인 > SNS 본인인증 초기화]
     */
    @POST("/api/v3/member/sns/tid/init")
    Observable<RetrofitResponse<MemberSnsTidInit>> requestMemberSnsTidInit(@Body RequestMemberSnsTidInit memberSnsTidInit);

    /**
     * [회원 상태정보 > 회원 차단]
     */
    @POST("/api/v3/member/ignore")
    Observable<RetrofitResponse<Object>> requestMemberIgnore(@Body Map<String, Integer> memberIgnore);

    /**
     * [회원 상태정보 > 회원 차단 해제]
     */
    @DELETE("/api/v3/member/ignore")
    Observable<RetrofitResponse<Object>> requestMemberIgnoreCancel(@QueryMap Map<String, Integer> memberIgnoreCancel);

    /**
     * [회원 상태정보 > 차단 목록 조회]
     */
    @GET("/api/v3/member/ignore/list")
    Observable<RetrofitResponse<IgnoreList>> requestIgnoreList(@QueryMap Map<String, String> param);

    /**
     * [회원 상태정보 > 회원 검색]
     */
    @GET("/api/v3/member/search")
    Observable<RetrofitResponse<SearchMemberList>> requestMemberSearch(@QueryMap Map<String, String> param);

    /**
     * [회원 상태정보 > 회원 제재확인]
     */
    @GET("/api/v3/member/sanction")
    Observable<RetrofitResponse<MemberSanctionResponse>> requestMemberSanction();

    /**
     * [알람 > 예약알람 등록]
     */
    @POST("/api/v3/alarm/reserve")
    Observable<RetrofitResponse<Object>> requestAlarmReserve(@Body RequestAlarmReserve requestAlarm);

    /**
     * [알람 > 사용자 알람 조회]
     */
    @GET("/api/v3/alarm/member")
    Observable<RetrofitResponse<AlarmMember>> requestAlarmMember(@QueryMap Map<String, String> param);

    /**
     * [알람 > 사용자 알람 확인]
     */
    @POST("/api/v3/alarm/member")
    Observable<RetrofitResponse<AlarmMember.UserAlarmConfirm>> requestAlarmMember(@Query("mbrAlmHistNo") String mbrAlmHistNo);

    /**
     * [알람 > 사용자 알람 삭제]
     */
    @DELETE("/api/v3/alarm/member")
    Observable<RetrofitResponse<Object>> requestAlarmDelete(@QueryMap Map<String, String> param);

    /**
     * [알람 > 알람 PUSH 설정값 조회]
     */
    @GET("/api/v3/alarm/push/setting")
    Observable<RetrofitResponse<AlarmPushSetting>> requestAlarmPushSetting();

    /**
     * [알람 > 이성 채팅액션 발생 여부 조회]
     */
    @POST("/api/v3/alarm/check/dm")
    Observable<RetrofitResponse<DmCheck>> requestDmCheck(@Body Map<String, String> param);

    /**
     * [알람 > 알람 PUSH 설정값 변경]
     */
    @PUT("/api/v3/alarm/push/setting")
    Observable<RetrofitResponse<Object>> requestPutAlarmPushSetting(@Body Object object);

    /**
     * [아바타 > 아바타 전신 추천 조회]
     */
    @POST("/avt/avatar/secured/recommend/my")
    Observable<RetrofitResponse<Map<String, String>>> requestAvatarMySetRecommend(@Body Map<String, String> map);

    /**
     * [아바타 > 아바타 전신 추천 목록 조회]
     */
    @GET("/avt/avatar/secured/recommend/list")
    Observable<RetrofitResponse<AvatarRecommend>> requestAvatarRecommend();

    /**
     * [아바타 > 회원 보유 아바타 목록 조회]
     */
    @POST("/avt/avatar/secured/member/list")
    Observable<RetrofitResponse<AvatarMemberList>> requestAvatarMemberList(@Body Map<String, ArrayList<Integer>> map);

    /**
     * [아바타 > 아바타 아이템 메뉴 조회]
     */
    @GET("/avt/avatar/secured/member/list")
    Observable<RetrofitResponse<AvatarItemMenu>> requestAvatarItemMenu();

    /**
     * [아바타 > 아바타 아이템 구매 목록 조회]
     */
    @POST("/api/v3/avatar/item/purchase/list")
    Observable<RetrofitResponse<List<AvatarItemPurchaseList.CategoryList>>> requestAvatarItemPurchaseList(@Body Map<String, String> param);

    /**
     * [아바타 > 회원 아바타 아이템 착용]
     */
    @POST("/api/v3/avatar/item/wear/my")
    Observable<RetrofitResponse<Object>> requestAvatarItemWearMy(@Body RequestAvatarItemWearMy avatarItemWearMy);

    
    /**
     * [아바타 기본 아이템 카테고리 목록 조회]
     */
    @GET("/avt/avatar/secured/category/default/item/list")
    Observable<RetrofitResponse<AvatarDefaultItemList>> requestDefaultItemList();
    

    /**
     * [아바타 > 코스튬 아이템 목록 조회]
     */
    @POST("/avt/market/secured/costume/item/list")
    Observable<RetrofitResponse<AvatarStoreAvatarItemList>> requestAvatarStoreAvatarItemList(@Body Map<String, String> param);

    /**
     * [아바타 > 아바타 아이템 구매 및 착용], 코스튬/모션
     */
    @POST("/api/v3/avatar/store/item/purchase")
    Observable<RetrofitResponse<Object>> requestAvatarStoreItemPurchase(@Body RequestAvatarStoreItemPurchase avatarItemPurchase);

    /**
     * 아바타 썸네일 이미지 업로드
     */
    @Multipart
    @POST("/avt/avatar/secured/upload/thumbnail")
    Observable<RetrofitResponse<Map<String, String>>> requestUploadAvatarThumbnail(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> partMap);

    /**
     * [스페이스 > 마이스페이스 조회]
     */
    @GET("/api/v3/space/myspace/setting")
    Observable<RetrofitResponse<ResponseMySpaceSetting>> requestMySpaceSetting();

    /**
     * [마이스페이스 > 마이스페이스 컨텐츠 업로드]
     */
    @Multipart
    @POST("/api/v3/space/myspace/uploadCtnt")
    Observable<RetrofitResponse<UploadContent>> requestMySpaceUploadContent(@Part MultipartBody.Part file);

    /**
     * [마이스페이스 > 스페이스 정보 조회]
     */
    @POST("/api/v3/space/myspace/info")
    Observable<RetrofitResponse<SpaceEnterInfo>> requestMySpaceInfo(@Body Map<String, String> spaceEnterInfo);

    /**
     * [마이스페이스 > 입장 가능 여부 확인]
     */
    @POST("/api/v3/space/myspace/enterCheck")
    Observable<RetrofitResponse<SpaceEnterCheck>> requestSpaceEnterCheck(@Body RequestSpaceEnterCheck spaceEnterCheck);

    /**
     * [마이스페이스 > 마이스페이스 프레젠테이션 설정저장]
     */
    @Multipart
    @PUT("/api/v3/space/myspace/presentation")
    Observable<RetrofitResponse<MySpacePresentation>> requestMySpacePresentation(@Part MultipartBody.Part file,
                                                                          @PartMap Map<String, RequestBody> partMap);

    /**
     * [마이스페이스 > 초대 정보 조회]
     */
    @GET("/api/v3/space/myspace/inviteInfo")
    Observable<RetrofitResponse<InviteInfoResponse>> requestInviteInfo(@Query("inviteNo") long inviteNo);

    /**
     * [아바타 > 회원 아이템 메뉴 조회]
     */
    @GET("/avt/inventory/secured/menu/list")
    Observable<RetrofitResponse<AvatarItemMenu>> requestMyItemMenu();

    /**
     * [아바타 > 회원 아이템 목록 조회]
     */
    @GET("/avt/inventory/secured/item/list")
    Observable<RetrofitResponse<AvatarStoreAvatarItemList>> requestMyItemList(@QueryMap Map<String, String> params);

    /**
     * [아바타 > 회원 착용중 아이템 구매 및 장착]
     */
    @Multipart
    @POST("/avt/inventory/secured/costume/item/purchase/equip")
    Observable<RetrofitResponse<ResponseMyEquip>> requestMyPurchaseEquip(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> partMap);


    /**
     * 아바타 (코스튬/아이템/모션) 아이템 구매 및 장착
     */
    @Multipart
    @POST("/avt/market/secured/costume/item/purchase/equip")
    Observable<RetrofitResponse<ResponseCostumePurchaseEquip>> requestCostumePurchaseEquip(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> partMap);

    /**
     * [회원 아바타 > 회원 아바타 아이템 착용]
     */
    @Multipart
    @POST("/api/v3/avatar/item/equip")
    Observable<RetrofitResponse<Map<String, String>>> requestAvatarItemWearMyNew(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> partMap);

    /**
     * 아바타 > 코스튬 스토어 카테고리 목록 조회
     */
    @GET("/avt/market/secured/costume/menu/list")
    Observable<RetrofitResponse<AvatarItemMenu>> requestCostumeItemMenu();

    /**
     * [아바타 > 모션 스토어 카테고리 목록 조회]
     */
    @GET("/avt/market/secured/motion/menu/list")
    Observable<RetrofitResponse<AvatarItemMenu>> requestMotionItemMenu();

    /**
     * [아바타 > 모션 아이템 목록 조회]
     */
    @POST("/avt/market/secured/motion/item/list")
    Observable<RetrofitResponse<AvatarStoreAvatarItemList>> requestMotionItemList(@Body Map<String, String> param);

    /**
     * [방만들기 > 동영상(숏폼) 리소스 목록 조회]
     */
    @GET("/api/v3/post/shortformResource")
    Observable<RetrofitResponse<ShortformRsrcList>> requestShortformRsrcList(@Query("shortformRsrcType") String shortformRsrcType);

    /**
     * [아바타 > 아바타 아이템 구매 - 모션]
     */
    @POST("/avt/market/secured/motion/item/purchase")
    Observable<RetrofitResponse<ResponseCostumePurchaseEquip>> requestMotionPurchase(@Body Map<String, Object> param);

    /**
     * [게시물 > 텍스트 배경 목록 조회]
     */
    @GET("/api/v3/post/textBgrd")
    Observable<RetrofitResponse<TextBackgroundList>> requestTextBackgroundList();

    /**
     * [게시물 > 신규 게시물 작성] (컨텐츠 파일만 전송)
     */
    @Multipart
    @POST("/api/v3/post/info")
    Observable<RetrofitResponse<PostCreation>> requestPostCreationOnlyContents(@Part List<MultipartBody.Part> file, @PartMap Map<String, RequestBody> partMap);

    /**
     * [게시물 > 신규 게시물 작성]
     */
    @POST("/api/v3/post/info")
    Observable<RetrofitResponse<PostCreation>> requestPostCreation(@Body RequestBody param);

    /**
     * [게시물 > 등록된 게시물 변경]
     */
    @PUT("/api/v3/post/info")
    Observable<RetrofitResponse<Object>> requestPostEdit(@Body RequestBody param);


    /**
     * [프로필/사진 > 사진 업로드]
     */
    @Multipart
    @POST("/api/v3/profile/uploadImage")
    Observable<RetrofitResponse<Object>> requestProfileUploadImage(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> partMap);

    /**
     * [프로필/사진 > 등록된 사진 삭제]
     */
    @DELETE("/api/v3/profile/image")
    Observable<RetrofitResponse<Object>> requestProfileImage(@QueryMap Map<String, String> param1, @QueryMap Map<String, Long> param2);

    /**
     * [프로필/사진 > 나의 프로필 조회]
     */
    @GET("/api/v3/profile/my")
    Observable<RetrofitResponse<ProfileMy>> requestProfileMy(@Query("profReqType") String profReqType);

    /**
     * [프로필/사진 > 나의 프로필 조회]
     */
    @GET("/api/v3/profile/my")
    Observable<RetrofitResponse<ProfileMy>> requestProfileMy();

    /**
     * [프로필/사진 > 타유저 프로필 조회]
     *
     * @param memberIdx 요청 대상 userIdx.
     */
    @GET("/api/v3/profile/other/{userIdx}")
    Observable<RetrofitResponse<ProfileOther>> requestProfileOther(@Path("userIdx") int memberIdx);

    /**
     * [프로필 > 수정]
     */
    @PUT("/api/v3/profile")
    Observable<RetrofitResponse<Object>> requestProfile(@Body Profile profile);

    /**
     * [프로필 > 닉네임 변경]
     */
    @PUT("/api/v3/profile/nickname")
    Observable<RetrofitResponse<Object>> requestProfileNickname(@Body Map<String, String> map);

    /**
     * [프로필/카드 > 카드 정보 조회]
     */
    @GET("/api/v3/profile/card/info")
    Observable<RetrofitResponse<ProfileCardInfo>> requestCardInfo();

    /**
     * [프로필/카드 > 카드 정보 설정]
     */
    @PUT("/api/v3/profile/card/info")
    Observable<RetrofitResponse<Object>> requestCardInfo(@Body ProfileCard profileCard);

    /**
     * [DM프로필 > DM 프로필 요청]
     */
    @POST("/api/v3/profile/dm")
    Flowable<RetrofitResponse<DirectMessageProfile>> requestDmProfile(@Body DMProfile profile);

    /**
     * [포인트 > 포인트 조회]
     */
    @POST("/avt/s2s/secured/user/point/list")
    Observable<RetrofitResponse<PointList>> requestPointList();

    /**
     * [프로필/소셜 > 팔로잉 여부 등록]
     */
    @POST("/api/v3/friend/follow")
    Observable<RetrofitResponse<Object>> requestFriendFollow(@Body RequestFriendFollow body);

    /**
     * [프로필/소셜 > 팔로잉 여부 등록 해제]
     */
    @DELETE("/api/v3/friend/follow")
    Observable<RetrofitResponse<Object>> requestDeleteFriendFollow(@QueryMap Map<String, Integer> param);

    /**
     * [프로필/소셜 > 팔로워 유저 정보 리스트 조회]
     */
    @GET("/api/v3/friend/follower/{userIdx}")
    Observable<RetrofitResponse<FriendFollower>> requestFriendFollower(@Path("userIdx") long userIdx, @QueryMap Map<String, Integer> param);

    /**
     * [프로필/소셜 > 팔로잉 유저 정보 리스트 조회]
     */
    @GET("/api/v3/friend/following/{userIdx}")
    Observable<RetrofitResponse<FriendFollowing>> requestFriendFollowing(@Path("userIdx") long userIdx, @QueryMap Map<String, Integer> param);

    /**
     * [프로필/소셜 > 오늘의 점퍼 친구 조회]
     */
    @GET("/api/v3/friend/todayJumper")
    Observable<RetrofitResponse<FriendTodayJumper>> requestFriendTodayJumper();

    /**
     * [EXTERNAL > AGORA 토큰 갱신]
     */
    @GET("/api/v3/external/agora/token")
    Observable<RetrofitResponse<ExternalAgoraToken>> requestExternalAgoraToken(@Query("tokenType") String tokenType, @Query("channelName") String channelName
            , @Query("uid") int uid);

    /**
     * [EXTERNAL > AGORA COMMON 조회]
     */
    @GET("/api/v3/external/agora/key")
    Observable<RetrofitResponse<ExternalAgoraKey>> requestExternalAgoraKey(@Query("chlType") String chlType, @Query("chlId") String chlId);

    /**
     * [채팅 > PubNub 키 조회]
     */
    @GET("/api/v3/external/pubNub/key")
    Observable<RetrofitResponse<ExternalPubNubKey>> requestExternalPubNubKey();

    /**
     * [채팅 > PubNub 토큰 발급]
     */
    @GET("/api/v3/external/pubNub/grant/token")
    Observable<RetrofitResponse<ExternalPubNubToken>> requestExternalPubNubToken();

    /**
     * [미션 > 출석 정보 조회]
     */
    @GET("/evt/mission/attend/info")
    Observable<RetrofitResponse<AttendanceData>> requestAttendanceInfo();

    /**
     * [미션 > 데일리 출석확인]
     */
    @POST("/evt/mission/attend/check")
    Observable<RetrofitResponse<AttendanceData>> requestAttendance();

    /**
     * [미션 > 미션 프랍 목록 조회]
     */
    @GET("/evt/mission/prop/list")
    Single<RetrofitResponse<MissionPropList>> requestMissionPropList();

    /**
     * [미션 > 세트 리워드 지급]
     */
    @POST("/evt/mission/set/reward")
    Single<RetrofitResponse<AmtInfo>> requestMissionSetReward(@Body Map<String, Integer> param);

    /**
     * [미션 > 미션 상태 조회]
     */
    @GET("/evt/mission/my")
    Single<RetrofitResponse<MyActionData>> requestMyActionData(@Query("reqType") String reqType);

    /**
     * [미션 > 태스크 리워드 지급]
     */
    @POST("/evt/mission/task/reward")
    Single<RetrofitResponse<AmtInfo>> requestMissionReward(@Body Map<String, Integer> param);

    /**
     * [미션 > 상태 집계]
     */
    @POST("/evt/mission/instance")
    Single<RetrofitResponse<Object>> requestMissionInstance(@Body Map<String, String> param);

    /**
     * [보유쿠폰 > 보유쿠폰 목록]
     */
    @GET("/evt/mission/coupon/list")
    Single<RetrofitResponse<CpnMissionList>> requestCpnMissionList();

    /**
     * [애플리케이션 > 업로드 금지어 조회]
     */
    @POST("/api/v3/application/prohibition")
    Observable<RetrofitResponse<ProhibitionResultData>> requestProhibitionListResult(@Body List<String> param);

    /**
     * [애플리케이션 > 툴팁 조회]
     */
    @GET("/api/v3/application/tooltip")
    Observable<RetrofitResponse<ApplicationTooltip>> requestApplicationTooltip();

    /**
     * [파트너십 리스트 조회]
     */
    @GET("/api/v3/room/meetup/ptrshEnp/list")
    Observable<RetrofitResponse<PartnershipList>> requestPartnershipLandList(@QueryMap Map<String, String> param);

    /**
     * [미팅 > 방 생성(콘텐츠 없이 빈방 만들기)]
     */
    @Multipart
    @POST("/api/v3/room/meetup")
    Observable<RetrofitResponse<RoomMeetup>> requestRoomMeetup(@Part MultipartBody.Part file,
                                                        @PartMap Map<String, RequestBody> param);

    /**
     * [미팅 > 방 생성(콘텐츠 없이 빈방 만들기)]
     */
    @Multipart
    @POST("/api/v3/room/meetup")
    Observable<RetrofitResponse<RoomMeetup>> requestRoomMeetup(@PartMap Map<String, RequestBody> param);

    /**
     * [미팅 > 미팅 삭제]
     */
    @DELETE("/api/v3/room/meetup/{meetupNo}")
    Observable<RetrofitResponse<Object>> requestDeleteRoomMeetup(@Path("meetupNo") long meetupNo);

    /**
     * [미팅 > 미팅 리스트]
     */
    @GET("/api/v3/room/meetup/list")
    Observable<RetrofitResponse<RoomMeetupList>> requestRoomList(@QueryMap Map<String, String> param);

    /**
     * [스페셜 랜드 조회]
     */
    @GET("/api/v3/room/meetup/star/list")
    Observable<RetrofitResponse<SpecialLandList>> requestSpecialLandList(@QueryMap Map<String, String> param);

    /**
     * [미팅 > 미팅 실시간 수정 > 미팅 실시간 컨텐츠 수정]
     */
    @Multipart
    @PUT("/api/v3/room/meetup")
    Observable<RetrofitResponse<RoomMeetup>> requestPutRoomMeetup(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> param);

    /**
     * [미팅 > 미팅 실시간 수정 > 미팅 실시간 컨텐츠 수정]
     */
    @Multipart
    @PUT("/api/v3/room/meetup")
    Observable<RetrofitResponse<Object>> requestPutRoomMeetup(@PartMap Map<String, RequestBody> param);

    /**
     * [미팅 > 진행 중인 방 수정]
     */
    @Multipart
    @PUT("/api/v3/room/meetup/roomInProceed")
    Observable<RetrofitResponse<RoomMeetupRoomInProceed>> requestRoomMeetupRoomInProceed(@PartMap Map<String, RequestBody> param);

    /**
     * [미팅 > 진행 중인 방 수정]
     */
    @Multipart
    @PUT("/api/v3/room/meetup/roomInProceed")
    Observable<RetrofitResponse<RoomMeetupRoomInProceed>> requestRoomMeetupRoomInProceed(@Part MultipartBody.Part file,
                                                                                  @PartMap Map<String, RequestBody> param);

    /**
     * [미팅 > 미팅 참여]
     */
    @POST("/api/v3/room/meetup/join")
    Observable<RetrofitResponse<RoomMeetupJoin>> requestRoomMeetupJoin(@Body RequestRoomMeetupJoin param);

    /**
     * [미팅 > 미팅 참여 가능 여부 확인]
     */
    @POST("/api/v3/room/meetup/joinCheck")
    Observable<RetrofitResponse<Object>> requestRoomMeetupJoinCheck(@Body RequestRoomMeetupJoin param);

    /**
     * [미팅 > 언어 목록 조회]
     */
    @GET("/api/v3/room/meetup/lang/list")
    Observable<RetrofitResponse<ResponseRoomMeetupLangList>> requestRoomMeetupLangList();

    /**
     * [미팅 > 마이 탭 리스트 조회]
     */
    @GET("/api/v3/room/meetup/mytabList")
    Observable<RetrofitResponse<ResponseRoomMeetupMytablList>> requestRoomMeetupMyTabList(@QueryMap Map<String, String> param);

    /**
     * [미팅 > 미팅 일정 리스트 조회]
     */
    @GET("/api/v3/room/meetup/schedule/list")
    Observable<RetrofitResponse<RoomMeetupScheduleList>> requestRoomMeetupScheduleList(@QueryMap Map<String, String> param);

    /**
     * [미팅 > 미팅 검색]
     */
    @GET("/api/v3/room/meetup/search")
    Observable<RetrofitResponse<SearchMeetupList>> requestRoomMeetupSearch(@QueryMap Map<String, String> param);

    /**
     * [미팅 > 미팅 나가기]
     */
    @PUT("/api/v3/room/meetup/end")
    Observable<RetrofitResponse<Object>> requestRoomMeetupEnd(@Body Map<String, String> param);

    /**
     * 미팅 > 미팅 실시간 정보 리스트 조회
     */
    @GET("/api/v3/room/meta/info/list")
    Observable<RetrofitResponse<RoomMetaInfoList>> requestRoomMetaInfoList(@QueryMap Map<String, String> meetupNo);

    /**
     * 미팅 > 미팅 메타 리스트 조회
     */
    @GET("/api/v3/room/meta/list")
    Observable<RetrofitResponse<RoomMetaList>> requestRoomMetaList(@QueryMap Map<String, String> meetupNo);

    /**
     * 미팅 > 미팅 프랍 리스트 조회
     */
    @GET("/api/v3/room/meta/prop/list")
    Observable<RetrofitResponse<RoomMetaPropList>> requestRoomMetaPropList(@QueryMap Map<String, String> param);


    /**
     * 방 정보 조회 (스페셜 랜드 등 query parameter 로 구분)
     *
     * @param meetNo     방 번호
     * @param queryParam Query 구분값
     */
    @GET("/api/v3/room/meetup/info/{meetupNo}")
    Observable<RetrofitResponse<RoomMeetupInfo>> requestRoomMeetupInfoSpLand(@Path(value = "meetupNo") long meetNo, @QueryMap Map<String, String> queryParam);

    /**
     * 방 정보 조회
     *
     * @param meetNo 방 번호
     */
    @GET("/api/v3/room/meetup/info/{meetupNo}")
    Observable<RetrofitResponse<RoomMeetupInfo>> requestRoomMeetupInfo(@Path(value = "meetupNo") long meetNo);

    /**
     * [후원 > 주문번호 생성]
     */
    @POST("/avt/dnt/secured/create/ordno")
    Observable<RetrofitResponse<ResponseDonate>> requestDonate(@Body RequestDonate param);

    /**
     * [후원 > 상품 목록 조회]
     */
    @POST("/avt/dnt/secured/product/list")
    Observable<RetrofitResponse<ResponseDonateProductList>> requestDonateProductList(@Body RequestDonateProductList param);

    /**
     * [후원 > 랜드 랭킹 목록 조회]
     */
    @POST("/avt/dnt/secured/land/ranking/list")
    Observable<RetrofitResponse<ResponseDonateRankingList>> requestDonateRankingList(@Body RequestDonateRankingList param);

    /**
     * [후원 > 랭킹 하트 보내기]
     */
    @POST("/avt/dnt/secured/land/ranking/list/send/heart")
    Observable<RetrofitResponse<Object>> requestDonateSendHeart(@Body RequestDonateSendHeart param);

    /**
     * [후원 > 랜드 요약 조회]
     */
    @POST("/avt/dnt/secured/land/summary")
    Observable<RetrofitResponse<ResponseDonateSummary>> requestDonateSummary(@Body RequestDonateSummary param);

    /**
     * 노래방 서비스를 위한 interface
     */
    @POST("/play/karaoke/ziller/smv/ProcessGateway.tjc")
    Observable<TJResponse<ListRespTJ<SongTJ>>> searchSong(@Body QuerySongList param);

    /**
     * Posts to the same karaoke gateway as searchSong. The two are told apart only by the body:
     * QuerySongInfo here, QuerySongList there. The reply is parsed as TJResponse<SongInfo> rather
     * than the RetrofitResponse envelope used elsewhere, so callers must read status and data
     * through TJResponse's own fields. Because both methods share one path, changing the gateway
     * path means updating both declarations together, or one of them will reach a different
     * endpoint.
     */
    @POST("/play/karaoke/ziller/smv/ProcessGateway.tjc")
    Observable<TJResponse<SongInfo>> getSongInfo(@Body QuerySongInfo param);

    /**
     * Fetches the popular-song list from the app's own karaoke backend, not the gateway, so the
     * result comes wrapped in RetrofitResponse with a ListResp of Song. The Integer map becomes
     * query parameters through each value's toString. For example, a map holding a=1 and b=20 is
     * sent as ?a=1&b=20, in the map's iteration order. The map's keys must match the names the
     * server expects, because Retrofit passes them through unchanged.
     */
    @GET("/play/karaoke/song/hit")
    Observable<RetrofitResponse<ListResp<Song>>> getPopularSong(@QueryMap Map<String, Integer> params);


    /**
     * Same request and response shape as getPopularSong, but on the /song/new path, so a caller
     * can reuse one Integer query map and one ListResp<Song> handler for both lists. Only the path
     * differs, so the server decides which songs count as new.
     */
    @GET("/play/karaoke/song/new")
    Observable<RetrofitResponse<ListResp<Song>>> getLatestSong(@QueryMap Map<String, Integer> params);

    /**
     * Reads the member's song history from /play/karaoke/song/my. The server picks the member from
     * the request's authentication, since no user id is passed. The same path also serves
     * deleteFromRecentlyUsedHistory (DELETE) and addToRecentlyUsedSong (POST), so these three
     * calls together keep the recent-song list. An entry added by POST should appear in this GET
     * on the next fetch, assuming the server records it.
     */
    @GET("/play/karaoke/song/my")
    Observable<RetrofitResponse<ListResp<Song>>> getRecentlyUsedSong(@QueryMap Map<String, Integer> params);

    /**
     * Removes entries from the recent-song history. The selection travels as query parameters
     * built from the Integer map, not as a request body. The result is parsed as
     * RetrofitResponse<Object>, so only the envelope's status fields carry meaning here. A caller
     * refreshing the list afterwards must issue getRecentlyUsedSong again, because this call
     * returns no updated list.
     */
    @DELETE(" /play/karaoke/song/my")
    Observable<RetrofitResponse<Object>> deleteFromRecentlyUsedHistory(@QueryMap Map<String, Integer> params);

    /**
     * Records a song in the member's recent history by posting the whole Song object. The
     * registered converter serialises the object, so every non-null field the converter writes is
     * sent, not just an identifier. The response carries no list, only the RetrofitResponse
     * status, so callers must fetch again to see the updated history.
     */
    @POST("/play/karaoke/song/my")
    Observable<RetrofitResponse<Object>> addToRecentlyUsedSong(@Body Song s);

    @GET
    Call<ResponseBody> downloadFileWithUrl(@Url String url);

    /**
     * [애플리케이션 > 아바타 PID 조회]
     */
    @GET("/api/v3/application/avatar/pid")
    Observable<RetrofitResponse<ApplicationAvatarPid>> requestApplicationAvatarPid();

}
