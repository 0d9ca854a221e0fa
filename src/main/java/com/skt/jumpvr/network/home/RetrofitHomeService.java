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

import eb.m_2;

import id.a_2;
import id.f_2;
import id.o_2;
import id.t_2;

import java.util.List;

/**
 * Endpoints behind the home screen. Every call returns an m_2 stream of RetrofitResponse, and
 * callers check the status inside that wrapper, not the HTTP code.
 */
public interface RetrofitHomeService {

    /**
     * Get Limited Home News (home)
     */
    @f_2("/api/v3/post/homeNews?newsSize=10&popularSize=10")
    m_2<RetrofitResponse<ResponseGetPostHomeNews>> requestGetPostHomeNews();

    /**
     * Get Limited Friend News (home)
     */
    @Deprecated
    @f_2("/api/v3/post/friendNews")
    m_2<RetrofitResponse<ResponseGetPostFriendNews>> requestGetPostFriendNews();

    /**
     * Get Top Stars (home)
     */
    @Deprecated
    @f_2("/api/v3/post/star")
    m_2<RetrofitResponse<ResponseGetPostStar>> requestGetPostStar();

    /**
     * Get Music Rank (home)
     */
    @f_2("/api/v3/post/musicRank")
    m_2<RetrofitResponse<ResponseGetPostMusicRank>> requestGetPostMusicRank();


    /**
     * Get Secured Menu (home)
     */
    @Deprecated
    @f_2("/avt/hotitem/secured/menu/list")
    m_2<RetrofitResponse<ResponseGetAvtHotitemSecuredMenuList>> requestGetAvtHotitemSecuredMenuList(@t_2("homeYn") String homeYn);

    /**
     * Get Secured Costume Items (home)
     */
    @Deprecated
    @o_2("/avt/hotitem/secured/item/list")
    m_2<RetrofitResponse<ResponseGetAvtHotitemSecuredCostumItemList>> requestGetAvtHotitemSecuredCostumItemList(@a_2 RequestGetAvtHotitemSecuredCostumItemList body);

    /**
     * Get Secured Home Items (home)
     */
    @f_2("/avt/hotitem/secured/home/item/list")
    m_2<RetrofitResponse<ResponseGetAvtHotitemSecuredHomeItemList>> requestGetAvtHotitemSecuredHomeItemList();


    /**
     * Get Friend Special (home)
     */
    @f_2("/api/v3/friend/special")
    m_2<RetrofitResponse<ResponseGetFriendSpecial>> requestGetFriendSpecial();

    /**
     * Get myspace Special (home)
     */
    @f_2("/api/v3/space/myspace/special?size=20")
    m_2<RetrofitResponse<ResponseGetSpaceMyspaceSpecial>> requestGetSpaceMyspaceSpecial();

    /**
     * Get meetups
     */
    @f_2("/api/v3/room/meetup/list")
    m_2<RetrofitResponse<RoomMeetupList>> requestMeetup(@t_2("page") int page,
                                                               @t_2("size") int size,
                                                               @t_2("zonCd") String zonCd,
                                                               @t_2("useLangCd") String useLangCd,
                                                               @t_2("meetupNo") long meetupNo,
                                                               @t_2("meetupReqType") String meetupReqType);


    /**
     * This is paged the same way as requestMeetup, by page and size only, with no zone or language
     * filter.
     */
    @f_2("/api/v3/room/meetup/enterTopicMeetupList")
    m_2<RetrofitResponse<TopicMeetupList>> requestTopicMeetup(@t_2("page") int page,
                                                               @t_2("size") int size);

    /**
     * Get Application Event And Banner
     */
    @f_2("/api/v3/application/eventBanner")
    m_2<RetrofitResponse<ResponseGetApplicationEventBanner>> requestGetApplicationEventBanner();

    /**
     * Get Myspace On List
     */
    @f_2("/api/v3/space/myspace/onList")
    m_2<RetrofitResponse<ResponseGetSpaceMyspaceOnList>> requestGetSpaceMyspaceOnList();



    /**
     * Get Today Myspace
     */
    @f_2("/api/v3/space/myspace/today?size=20")
    m_2<RetrofitResponse<ResponseGetSpaceMyspaceToday>> requestGetSpaceMyspaceToday();

    /**
     * Get Hot Today Myspace
     */
    @f_2("/api/v3/space/myspace/hotToday")
    m_2<RetrofitResponse<ResponseGetSpaceMyspaceHotToday>> requestGetSpaceMyspaceHotToday();

    /**
     * Get Rank Play Item
     */
    @f_2("/play/playitem/rank/main")
    m_2<RetrofitResponse<List<PlayItemRankItemData>>> requestGetPlayPlayItemRankMain();

    /**
     * Get shortform today
     */
    @f_2("/api/v3/post/shortformToday")
    m_2<RetrofitResponse<ResponseGetPostShortFormToday>> requestGetPostShortFormToday(@t_2("evtThemeNo") Long evtThemeNo);

    /**
     * k-pop home
     */
    @f_2("/kpop/home/v1/groups")
    m_2<RetrofitResponse<ArtistGroupList>> requestKpopArtistGroup(@t_2("type") String type,
                                                                         @t_2("size") int size);

}
