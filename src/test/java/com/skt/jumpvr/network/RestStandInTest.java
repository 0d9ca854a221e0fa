/*
 * Drives ApiStandIn over HTTP through a Retrofit client that uses Gson conversion and RxJava 2
 * call adapters, and reads replies into the app's response models. Each test gets its own server
 * from setUp, which tearDown stops. The first test logs in, creates a room and follows a user,
 * then checks that both show up in the list calls. The second checks that after expireTokens the
 * room list reports status 304 until a refresh succeeds with the expired token and its user, and
 * that a token never handed out is refused.
 */
package com.skt.jumpvr.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.skt.jumpvr.model.dataset.FriendFollowing;
import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.model.dataset.RoomMeetup;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.dataset.request.RequestFriendFollow;
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsLogin;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import server.ApiStandIn;

/**
 * Jobs against the REST stand-in (C2 create a room → B2/C1 room list, E7 follow → following list, A2 login and
 * the token refresh path), through the app's response models and a Retrofit built as RetrofitClient builds it.
 * The calls repeat RetrofitService's declarations: RetrofitService/RetrofitResponse are not in the build yet.
 */
public class RestStandInTest {

    /** The fields of RetrofitResponse the callers read. */
    static class Resp<T> { int status; T data; }

    /**
     * Each method's verb, path and parameter annotations decide the request Retrofit builds.
     * Observable methods are read with blockingFirst, and Call methods with execute.
     */
    interface Api {
        @POST("/api/v3/member/sns/login")
        Observable<Resp<MemberSnsLogin>> requestMemberSnsLogin(@Body RequestMemberSnsLogin body);
        /**
         * Returns a Call so the test can read HTTP success from execute, separately from any
         * status field in the body.
         */
        @POST("/api/v3/member/token/refresh")
        Call<Resp<Object>> requestTokenRefresh(@Body Map<String, Object> body);
        /**
         * Multipart, so each map entry becomes one form part named by its key.
         */
        @Multipart
        @POST("/api/v3/room/meetup")
        Observable<Resp<RoomMeetup>> requestRoomMeetup(@Header("token") String token, @PartMap Map<String, RequestBody> param);
        /**
         * Map entries become query parameters; these tests always pass an empty map.
         */
        @GET("/api/v3/room/meetup/list")
        Observable<Resp<RoomMeetupList>> requestRoomList(@Header("token") String token, @QueryMap Map<String, String> param);
        @POST("/api/v3/friend/follow")
        Observable<Resp<Object>> requestFriendFollow(@Header("token") String token, @Body RequestFriendFollow body);
        @GET("/api/v3/friend/following/{userIdx}")
        Observable<Resp<FriendFollowing>> requestFriendFollowing(@Header("token") String token, @Path("userIdx") long userIdx);
    }

    private ApiStandIn server;
    private Api api;

    @Before
    public void setUp() throws Exception {
        server = ApiStandIn.start();
        // Gson reads reply JSON into Resp and the models, and the RxJava 2 adapter lets methods
        // return Observable. The base URL is the server's own address.
        api = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(server.url())
                .client(new OkHttpClient())
                .build().create(Api.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Signs in with the given id token and fails the test unless the body status is 200. Returns
     * the login data, whose token and userIdx the later calls need.
     */
    private MemberSnsLogin login(String idToken) {
        RequestMemberSnsLogin body = new RequestMemberSnsLogin();
        body.setSnsTypeCd("GOOGLE");
        body.setIdToken(idToken);
        Resp<MemberSnsLogin> resp = api.requestMemberSnsLogin(body).blockingFirst();
        assertEquals(200, resp.status);
        return resp.data;
    }

    @Test
    public void createdRoomAndFollowComeBackInLaterLists() {
        MemberSnsLogin me = login("seed-mina");
        String token = me.loginInfo.token;

        Map<String, RequestBody> parts = new HashMap<>();
        // The room title, sent as a form-data part under the key meetupTit.
        parts.put("meetupTit", RequestBody.create(MediaType.parse("form-data"), "Karaoke tonight"));
        RoomMeetup.CreatedMeetupInfo created = api.requestRoomMeetup(token, parts).blockingFirst().data.createdMeetupInfo;

        RoomMeetupList list = api.requestRoomList(token, new HashMap<>()).blockingFirst().data;
        // Index 0 must be the room just created: its number, title and owner must match the
        // creation reply and the logged-in user.
        RoomMeetupList.MeetupList first = list.etcMeetupList.get(0);
        assertEquals(created.meetupNo, first.meetupNo);
        assertEquals("Karaoke tonight", first.meetupTit);
        assertEquals(me.loginInfo.userIdx, first.userIdx);
        assertEquals(3, list.etcMeetupList.size()); // and the two seeded rooms

        RequestFriendFollow follow = new RequestFriendFollow();
        ArrayList<Integer> whom = new ArrayList<>();
        // The user to follow, 1002, travels in the list set through setInterestTagList.
        whom.add(1002);
        follow.setInterestTagList(whom);
        assertEquals(200, api.requestFriendFollow(token, follow).blockingFirst().status);
        // Fetched for the logged-in user's own userIdx, and it must hold exactly the one followed
        // user.
        FriendFollowing following = api.requestFriendFollowing(token, me.loginInfo.userIdx).blockingFirst().data;
        assertEquals(1, following.followingList.size());
        assertEquals(1002, following.followingList.get(0).userIdx);
        assertEquals("hoon", following.followingList.get(0).userNickname);
        assertTrue(following.followingList.get(0).isFollowing);
    }

    @Test
    public void expiredTokenAnswers304UntilRefreshedAndUnknownTokensAreRefused() throws Exception {
        MemberSnsLogin me = login("new-user-id-token");
        String token = me.loginInfo.token;
        assertEquals(200, api.requestRoomList(token, new HashMap<>()).blockingFirst().status);

        server.expireTokens();
        // The 304 is read from the reply body. With the RxJava 2 adapter, an HTTP error status
        // would make blockingFirst throw instead of returning a Resp.
        assertEquals(304, api.requestRoomList(token, new HashMap<>()).blockingFirst().status);

        Map<String, Object> stranger = new HashMap<>();
        // A token the server never issued, paired with a real userIdx, so only the token decides
        // the refusal.
        stranger.put("expiredToken", "never-handed-out");
        stranger.put("userIdx", me.loginInfo.userIdx);
        // This time the HTTP result itself is unsuccessful, unlike the 304 above.
        assertFalse(api.requestTokenRefresh(stranger).execute().isSuccessful());

        // what RequestMemberTokenRefresh carries: the expired token and its user
        Map<String, Object> refresh = new HashMap<>();
        refresh.put("expiredToken", token);
        refresh.put("userIdx", me.loginInfo.userIdx);
        refresh.put("platformType", 6);
        assertTrue(api.requestTokenRefresh(refresh).execute().isSuccessful());
        // The same token string is accepted again after the refresh, so the caller keeps using it.
        assertEquals(200, api.requestRoomList(token, new HashMap<>()).blockingFirst().status);
    }
}
