/*
 * Declares Retrofit endpoints for a wallet and NFT flow: linking and unlinking a wallet address,
 * reading wallet info, token and image lists, token detail and undecided tokens, and submitting a
 * purchase and its signature. Each is a suspend call returning RetrofitResponse, and endpoints
 * with no typed payload use Any.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.request.nft.NftSigning
import com.skt.jumpvr.model.dataset.request.nft.RequestNftPurchase
import com.skt.jumpvr.model.dataset.request.nft.WalletAddress
import com.skt.jumpvr.model.dataset.response.nft.NftPurchase
import com.skt.jumpvr.model.dataset.response.nft.TokenDetail
import com.skt.jumpvr.model.dataset.response.nft.TokenItem
import com.skt.jumpvr.model.dataset.response.nft.TokenUndecided
import com.skt.jumpvr.model.dataset.response.nft.WalletInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Link and unlink differ only in the status number in the path, 2 versus 3, and unlink posts no
 * body.
 */
interface RetrofitNftService {

    //  지갑 상태별 연결
    @POST("/nft/wallet/v1/status/2/address")
    suspend fun connectWalletAddress(@Body walletAddress: WalletAddress): RetrofitResponse<Any>

    // 지갑 연동 해지 처리
    @POST("/nft/wallet/v1/status/3/address")
    suspend fun deleteWalletAddress(): RetrofitResponse<Any>

    // 지갑정보 조회
    @GET("/nft/wallet/v1/info")
    suspend fun requestWalletInfo(): RetrofitResponse<WalletInfo>

    // 지갑 토큰 자산 목록 조회
    @GET("/nft/wallet/v1/token/list")
    suspend fun requestWalletTokenList(): RetrofitResponse<List<TokenItem>>

    // 지갑 토큰 이미지 목록 조회
    @GET("/nft/wallet/v1/image/list")
    suspend fun requestWalletImageList(): RetrofitResponse<List<TokenItem>>

    // 개별 토큰 정보 조회
    @GET("/nft/wallet/v1/token/detail")
    suspend fun requestTokenDetail(
        @QueryMap params: Map<String, String?>
    ): RetrofitResponse<TokenDetail>

    // NFT 구매 신청
    @POST("/nft/purchase/v1/status/1/nft")
    suspend fun requestNftPurchase(
        @Body requsetQueryMap: RequestNftPurchase?
    ): RetrofitResponse<NftPurchase>

    /**
     * Uses status/2 of the purchase path, while requestNftPurchase uses status/1. The response
     * payload is untyped.
     */
    @POST("/nft/purchase/v1/status/2/sign")
    suspend fun requestNftSinging(@Body requestNftSigning: NftSigning): RetrofitResponse<Any>

    // 미확정 토큰 목록 조회
    @GET("/nft/wallet/v1/token/undecided/list")
    suspend fun requestTokenUndeciedList(): RetrofitResponse<List<TokenUndecided>>

}
