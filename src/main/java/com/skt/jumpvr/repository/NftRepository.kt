/*
 * Wraps the NFT endpoints of RetrofitNftService in cold coroutine flows, served from one shared
 * repository object. Each method, when collected, builds a token-authenticated Retrofit service
 * from the application instance, makes one call and emits what it returns; retry(3) re-runs the
 * whole block after a failure. Only requestTokenDetail goes further: it runs on Dispatchers.IO,
 * reports errors through RetrofitResponse and unwraps the result into its data or a typed
 * throwable.
 */
package com.skt.jumpvr.repository

import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.request.nft.NftSigning
import com.skt.jumpvr.model.dataset.request.nft.RequestNftPurchase
import com.skt.jumpvr.model.dataset.request.nft.WalletAddress
import com.skt.jumpvr.network.RespEmptyThrowable
import com.skt.jumpvr.network.RespStatusThrowable
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitNftService
import com.skt.jumpvr.network.RetrofitResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry

class NftRepository {
    companion object {
        @Volatile
        private var instance : NftRepository? = null

        /**
         * Creates the repository inside the lock when the field is null and returns it, so later
         * calls get the same object.
         */
        fun getInstance(): NftRepository {
            if (instance == null) {
                synchronized(this) {
                    instance = NftRepository()
                }
            }
            return instance!!
        }
    }

    /**
     * retry(3) catches any upstream exception and collects the block again, so a failing request
     * is sent up to four times, each time with a newly built service.
     */
    fun requestWalletImageList() = flow {

        val authService =
            RetrofitClient.getClientWithToken(JumpVrApplication.instance)
                .create(RetrofitNftService::class.java)

        emit(authService.requestWalletImageList())

        }.retry(3)

    fun requestWalletInfo() = flow {

        val authService =
            RetrofitClient.getClientWithToken(JumpVrApplication.instance)
                .create(RetrofitNftService::class.java)

        emit(authService.requestWalletInfo())


    }.retry(3)

    fun requestWalletTokenList() = flow {

        val authService =
            RetrofitClient.getClientWithToken(JumpVrApplication.instance)
                .create(RetrofitNftService::class.java)

        emit(authService.requestWalletTokenList())

    }.retry(3)

    fun requestTokenDetail(nftTkn : String?) = flow {

        // The token id goes in a map under the key nftTkn; a null id is stored as a null value
        // rather than left out.
        val param: HashMap<String, String?> = HashMap()
        param["nftTkn"] = nftTkn

        val authService =
            RetrofitClient.getClientWithToken(JumpVrApplication.instance)
                .create(RetrofitNftService::class.java)

        emit(authService.requestTokenDetail(param))

    }.retry(3)
        .flowOn(Dispatchers.IO)
        .catch { e ->
            e.printStackTrace()
            // CancellationException인 경우에는 error 처리 하지 않음
            if (e !is CancellationException) {
                RetrofitResponse.handleError(JumpVrApplication.instance, e)
            }
            // Rethrowing after reporting ends the flow with the same error; catch sits after
            // retry, so it only sees an error that remains once all retries have failed.
            throw e
        }
        .map {
            // This check runs below catch, so what it throws reaches the collector without going
            // through handleError; for example status 500 calls handleResponse and then fails with
            // RespStatusThrowable(500, ...).
            if (it.status != 200) {
                RetrofitResponse.handleResponse(JumpVrApplication.instance, it)

                throw RespStatusThrowable(it.status, JumpVrApplication.instance?.getString(R.string.exception_msg_api_error), R.drawable.ic_error)
            }

            // A 200 response with null data fails with RespEmptyThrowable; otherwise the flow
            // emits only the data, not the wrapper.
            it.data ?: throw RespEmptyThrowable(JumpVrApplication.instance?.getString(R.string.exception_msg_api_error), R.drawable.ic_error)
        }

    fun connectWalletAddress(walletAddress : String?) = flow {

        val param = WalletAddress(walletAddress)

        val authService =
            RetrofitClient.getClientWithToken(JumpVrApplication.instance)
                .create(RetrofitNftService::class.java)

        emit(authService.connectWalletAddress(param))

    }.retry(3)

    fun deleteWalletAddress() = flow {

        val authService =
            RetrofitClient.getClientWithToken(JumpVrApplication.instance)
                .create(RetrofitNftService::class.java)

        emit(authService.deleteWalletAddress())

    }.retry(3)

    fun requestNftPurchase(purchase : RequestNftPurchase?) = flow {

        val authService =
            RetrofitClient.getClientWithToken(JumpVrApplication.instance)
                .create(RetrofitNftService::class.java)

        emit(authService.requestNftPurchase(purchase))

    }.retry(3)

    fun requestNftSinging(data : NftSigning) = flow {

        val authService =
            RetrofitClient.getClientWithToken(JumpVrApplication.instance)
                .create(RetrofitNftService::class.java)

        emit(authService.requestNftSinging(data))

    }.retry(3)

    fun requestTokenUndeciedList() = flow {

        val authService =
            RetrofitClient.getClientWithToken(JumpVrApplication.instance)
                .create(RetrofitNftService::class.java)

        emit(authService.requestTokenUndeciedList())

    }.retry(3)

}
