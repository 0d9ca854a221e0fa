/*
 * Declares two Retrofit POST endpoints. Each one sends its request object as the body, serialized
 * by the client's Gson converter, and returns a Call for the matching response type. The paths
 * resolve against the client's base URL.
 */
package com.skt.jumpvr.network;

import com.skt.jumpvr.model.social.RoomListReqData;
import com.skt.jumpvr.model.social.RoomListResData;
import com.skt.jumpvr.model.user.VrGuestLoginReqData;
import com.skt.jumpvr.model.user.VrGuestLoginResData;

import retrofit2.http.Body;
import retrofit2.http.POST;

import retrofit2.Call;

public interface ApiInterface
{
    @Deprecated
    @POST( "user/vr_guest_login/" )
    Call<VrGuestLoginResData> requestVrGuestLogin( @Body VrGuestLoginReqData data );

    @Deprecated
    @POST( "api/social/v2/roomList/" )
    Call<RoomListResData> requestRoomList( @Body RoomListReqData data );
}
