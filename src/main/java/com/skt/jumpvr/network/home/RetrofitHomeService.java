/*
 * Declares the REST calls behind the home screen and related lists as a Retrofit interface, so no
 * code here sends requests itself: Retrofit builds an implementation from the annotations, and
 * callers subscribe to the returned RxJava Observable. Every method wraps its payload in
 * RetrofitResponse, whose status field the consumers and observers in this program check before
 * they use the data. Some endpoints fix their paging in the path string, such as newsSize=10 and
 * popularSize=10 for home news or size=20 for two myspace lists. Others take page, size or filter
 * values as @Query parameters.
 */
package com.skt.jumpvr.network.home;

import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.dataset.request.home.RequestGetAvtHotitemSecuredCostumItemList;
import com.skt.jumpvr.model.dataset.response.TopicMeetupList;
import com.skt.jumpvr.model.dataset.response.home.PlayItemRankItemData;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetApplicationEventBanner;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetAvtHotitemSecuredCostumItemList;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetAvtHotitemSecuredHomeItemList;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetAvtHotitemSecuredMenuList;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetFriendSpecial;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetPostFriendNews;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetPostHomeNews;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetPostMusicRank;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetPostShortFormToday;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetPostStar;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetSpaceMyspaceHotToday;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetSpaceMyspaceOnList;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetSpaceMyspaceSpecial;
import com.skt.jumpvr.model.dataset.response.home.ResponseGetSpaceMyspaceToday;
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroupList;
import com.skt.jumpvr.network.RetrofitResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface RetrofitHomeService {

    /**
     * Get Limited Home News (home)
     */
    @GET("/api/v3/post/homeNews?newsSize=10&popularSize=10")
    Observable<RetrofitResponse<ResponseGetPostHomeNews>> requestGetPostHomeNews();

    /**
     * Get Limited Friend News (home)
     */
    @Deprecated
    @GET("/api/v3/post/friendNews")
    Observable<RetrofitResponse<ResponseGetPostFriendNews>> requestGetPostFriendNews();

    /**
     * Get Top Stars (home)
     */
    @Deprecated
    @GET("/api/v3/post/star")
    Observable<RetrofitResponse<ResponseGetPostStar>> requestGetPostStar();

    /**
     * Get Music Rank (home)
     */
    @GET("/api/v3/post/musicRank")
    Observable<RetrofitResponse<ResponseGetPostMusicRank>> requestGetPostMusicRank();


    /**
     * Get Secured Menu (home)
     */
    @Deprecated
    @GET("/avt/hotitem/secured/menu/list")
    Observable<RetrofitResponse<ResponseGetAvtHotitemSecuredMenuList>> requestGetAvtHotitemSecuredMenuList(@Query("homeYn") String homeYn);

    /**
     * Get Secured Costume Items (home)
     */
    @Deprecated
    @POST("/avt/hotitem/secured/item/list")
    Observable<RetrofitResponse<ResponseGetAvtHotitemSecuredCostumItemList>> requestGetAvtHotitemSecuredCostumItemList(@Body RequestGetAvtHotitemSecuredCostumItemList body);

    /**
     * Get Secured Home Items (home)
     */
    @GET("/avt/hotitem/secured/home/item/list")
    Observable<RetrofitResponse<ResponseGetAvtHotitemSecuredHomeItemList>> requestGetAvtHotitemSecuredHomeItemList();


    /**
     * Get Friend Special (home)
     */
    @GET("/api/v3/friend/special")
    Observable<RetrofitResponse<ResponseGetFriendSpecial>> requestGetFriendSpecial();

    /**
     * Get myspace Special (home)
     */
    @GET("/api/v3/space/myspace/special?size=20")
    Observable<RetrofitResponse<ResponseGetSpaceMyspaceSpecial>> requestGetSpaceMyspaceSpecial();

    /**
     * Get meetups
     */
    @GET("/api/v3/room/meetup/list")
    Observable<RetrofitResponse<RoomMeetupList>> requestMeetup(@Query("page") int page,
                                                               @Query("size") int size,
                                                               @Query("zonCd") String zonCd,
                                                               @Query("useLangCd") String useLangCd,
                                                               @Query("meetupNo") long meetupNo,
                                                               @Query("meetupReqType") String meetupReqType);


    /**
     * Sends page and size as query parameters on each call, and because both are primitive int
     * they are always present. The Long evtThemeNo of the short-form call differs, since Retrofit
     * leaves a null query value out of the URL. The same holds for requestMeetup above: meetupNo
     * is a primitive long and is always sent, while zonCd, useLangCd and meetupReqType are Strings
     * that drop out when null. For example, page 0 and size 20 produce
     * enterTopicMeetupList?page=0&size=20.
     */
    @GET("/api/v3/room/meetup/enterTopicMeetupList")
    Observable<RetrofitResponse<TopicMeetupList>> requestTopicMeetup(@Query("page") int page,
                                                               @Query("size") int size);

    /**
     * Get Application Event And Banner
     */
    @GET("/api/v3/application/eventBanner")
    Observable<RetrofitResponse<ResponseGetApplicationEventBanner>> requestGetApplicationEventBanner();

    /**
     * Get Myspace On List
     */
    @GET("/api/v3/space/myspace/onList")
    Observable<RetrofitResponse<ResponseGetSpaceMyspaceOnList>> requestGetSpaceMyspaceOnList();



    /**
     * Get Today Myspace
     */
    @GET("/api/v3/space/myspace/today?size=20")
    Observable<RetrofitResponse<ResponseGetSpaceMyspaceToday>> requestGetSpaceMyspaceToday();

    /**
     * Get Hot Today Myspace
     */
    @GET("/api/v3/space/myspace/hotToday")
    Observable<RetrofitResponse<ResponseGetSpaceMyspaceHotToday>> requestGetSpaceMyspaceHotToday();

    /**
     * Get Rank Play Item
     */
    @GET("/play/playitem/rank/main")
    Observable<RetrofitResponse<List<PlayItemRankItemData>>> requestGetPlayPlayItemRankMain();

    /**
     * Get shortform today
     */
    @GET("/api/v3/post/shortformToday")
    Observable<RetrofitResponse<ResponseGetPostShortFormToday>> requestGetPostShortFormToday(@Query("evtThemeNo") Long evtThemeNo);

    /**
     * k-pop home
     */
    @GET("/kpop/home/v1/groups")
    Observable<RetrofitResponse<ArtistGroupList>> requestKpopArtistGroup(@Query("type") String type,
                                                                         @Query("size") int size);

}
