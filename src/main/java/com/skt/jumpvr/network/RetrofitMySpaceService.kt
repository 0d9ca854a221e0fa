/*
 * Declares the Retrofit endpoints for the personal space: decoration menus, items, inventory and
 * purchases, space structure and background metadata, feed and member lists, settings, textures
 * and user points. Every method is a suspend call returning RetrofitResponse except the space info
 * lookup, which returns an RxJava Observable that sends nothing until subscribed. Every path
 * begins with a slash, so Retrofit resolves it from the host root and drops any path segment in
 * the base URL.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.SpaceBackgroundList
import com.skt.jumpvr.model.dataset.SpaceEnterInfo
import com.skt.jumpvr.model.dataset.SpaceStructureList
import com.skt.jumpvr.model.dataset.request.RequestMySpaceSetting
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSetting
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceToday
import com.skt.jumpvr.model.myspace.deco.CheckPurchaseResponse
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.model.myspace.deco.MenuItemListRequest
import com.skt.jumpvr.model.myspace.deco.MenuItemListResponse
import com.skt.jumpvr.model.myspace.deco.MenuListResponse
import com.skt.jumpvr.model.myspace.deco.PurchaseRequest
import com.skt.jumpvr.model.myspace.deco.PurchaseResponse
import com.skt.jumpvr.model.myspace.deco.UserPointResponse
import com.skt.jumpvr.model.unity.MySpaceDecoTextureData

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit generates the implementation. The list queries take a string map whose entries each
 * become one query parameter.
 */
interface RetrofitMySpaceService {

    @GET("/api/v3/decorate/menu/list")
    suspend fun getMenuList(): RetrofitResponse<MenuListResponse>

    /**
     * Item listing is a POST because its filter travels as a serialized request body, not as query
     * parameters.
     */
    @POST("/api/v3/decorate/item/list")
    suspend fun getMenuItemList(@Body menuItemListRequest: MenuItemListRequest): RetrofitResponse<MenuItemListResponse>

    @GET("/api/v3/decorate/inventory/list")
    suspend fun getInventoryList(): RetrofitResponse<InventoryListResponse>

    /**
     * Returns a PurchaseResponse for the given PurchaseRequest.
     */
    @POST("/api/v3/decorate/item/purchase")
    suspend fun postPurchase(@Body purchaseRequest: PurchaseRequest): RetrofitResponse<PurchaseResponse>

    /**
     * Takes the same PurchaseRequest type as postPurchase but targets checkPurchase and returns a
     * CheckPurchaseResponse.
     */
    @POST("/api/v3/decorate/item/checkPurchase")
    suspend fun postCheckPurchase(@Body purchaseRequest: PurchaseRequest): RetrofitResponse<CheckPurchaseResponse>

    /**
     * The structure and background metadata lists take no parameters.
     */
    @GET("/api/v3/space/meta/stru")
    suspend fun requestSpaceStructureList(): RetrofitResponse<SpaceStructureList>

    @GET("/api/v3/space/meta/bgrd")
    suspend fun requestSpaceBackgroundList(): RetrofitResponse<SpaceBackgroundList>

    // myspaceInfo 조회
    @POST("/api/v3/space/myspace/info")
    fun requestMySpaceInfo(
        @Body params: Map<String, String>
    ): Observable<RetrofitResponse<SpaceEnterInfo>>

    // 마이스페이스 오늘 게시글 목록 조회
    @GET("/api/v3/space/myspace/today")
    suspend fun requestMySpaceTodayList(
        @QueryMap params: Map<String, String>
    ): RetrofitResponse<ResponseMySpaceToday>

    // 마이스페이스 매칭 추천 목록 조회
    @GET("/api/v3/space/myspace/recommend")
    suspend fun requestMySpaceRecommendList(
        @QueryMap params: Map<String, String>
    ): RetrofitResponse<ResponseMySpaceSearch>

    // 마이스페이스 팔로잉한 멤버 목록 조회
    @GET("/api/v3/space/myspace/follow")
    suspend fun requestMySpaceFollowList(
        @QueryMap params: Map<String, String>
    ): RetrofitResponse<ResponseMySpaceSearch>

    // 마이스페이스 오늘 방문멤버 목록 조회
    @GET("/api/v3/space/myspace/todayVisit")
    suspend fun requestMySpaceTodayVisitList(
        @QueryMap params: Map<String, String>
    ): RetrofitResponse<ResponseMySpaceSearch>

    // 마이스페이스 특별한 멤버 목록 조회
    @GET("/api/v3/space/myspace/special")
    suspend fun requestMySpaceSpecialList(
        @QueryMap params: Map<String, String>
    ): RetrofitResponse<ResponseMySpaceSearch>

    // 내 마이스페이스 설정값 조회
    @GET("/api/v3/space/myspace/setting")
    suspend fun requestMySpaceSetting(): RetrofitResponse<ResponseMySpaceSetting>

    // 마이스페이스 꾸밈 조회
    @GET("/api/v3/space/myspace/texture")
    suspend fun requestMySpaceTextureList(
        @Query("textureType") textureType: String
    ): RetrofitResponse<MySpaceDecoTextureData>

    // 마이스페이스 설정값 저장
    @POST("/api/v3/space/myspace/setting")
    suspend fun requestSaveMySpaceSetting(
        @Body requestMySpaceSetting: RequestMySpaceSetting
    ): RetrofitResponse<Any>

    /**
     * Unlike the other endpoints here, this one sits under /avt and is a POST with no body, so the
     * request carries no payload.
     */
    @POST("/avt/s2s/secured/user/point/list")
    suspend fun getUserPoint(): RetrofitResponse<UserPointResponse>

}
