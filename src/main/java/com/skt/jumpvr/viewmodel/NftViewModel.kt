/*
 * Loads the wallet's NFT tokens and its undecided-token list, then reports the results through two
 * one-shot events. The repository calls run in two concurrent async blocks, and each resulting
 * flow has errors caught and logged. The flows are then collected one after the other: the token
 * flow first, then the undecided flow.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.text.ChunkedLogger
import com.skt.jumpvr.model.ntfinventory.NftInventoryItem
import com.skt.jumpvr.repository.NftRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NftManager
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.postEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

open class NftViewModel : ViewModel() {

    /**
     * Carries every token mapped from 200-status responses, and is posted even when that list is
     * empty.
     */
    val tokenListEvent = SingleLiveEvent<ValueHolder<MutableList<NftInventoryItem>>>()
    /**
     * Carries only the nftTkn of the first undecided entry.
     */
    val tokenNameEvent = SingleLiveEvent<ValueHolder<String?>>()

    companion object {
        const val defaultValue = 0
    }

    /** The wallet's token list (response data: List<TokenItem>). */
    fun requestWalletImageList() = NftRepository.getInstance().requestWalletTokenList()

    fun requestMyAllWalletTokenList() {
        LogUtil.logDebug("NftViewModel", "loadData : walletStatus.value : ${NftManager.walletStatus.value}")
        // nothing is requested unless the wallet status is 1
        if (NftManager.walletStatus.value != 1) return
        viewModelScope.launch {
            val tokenItemsFlowDeferred = async {
                // An upstream error is logged and the flow ends without emitting, so collection
                // below just finishes early.
                NftRepository.getInstance().requestWalletTokenList().catch {
                    defaultValue
                    ChunkedLogger.logErrorMessage(it, StringBuilder("ERROR - "), "NftViewModel")
                }
            }
            val tokenUndecidedFlowDeferred = async {
                NftRepository.getInstance().requestTokenUndeciedList().catch {
                    defaultValue
                    ChunkedLogger.logErrorMessage(it, StringBuilder("ERROR - "), "NftViewModel")
                }
            }
            val tokenItemsFlow = tokenItemsFlowDeferred.await()
            val tokenUndecidedFlow = tokenUndecidedFlowDeferred.await()
            val tempList: MutableList<NftInventoryItem> = arrayListOf()
            // Each 200-status emission is appended in arrival order, and other statuses add
            // nothing.
            tokenItemsFlow.collect {
                if (it.status == 200) {
                    val list: List<NftInventoryItem> = it.data.map { item -> NftInventoryItem(item.iflandCatCd, item.iflandItemNo, item.nftTkn, item.nftNm, item.imageUrl, item.thumbnailUrl, item.animationUrl, item.mediaType)}
                    tempList.addAll(list)
                }
            }

            tokenUndecidedFlow.collect {
                val responseData = it.data
                if (it.status == 200) {
                    // A null or empty data list leaves tokenNameEvent unposted.
                    if (!responseData.isNullOrEmpty()) {
                        postEvent(tokenNameEvent, responseData[0].nftTkn)
                    }
                }
            }
            // This runs only after both collections finish, so observers get the token list after
            // any token-name event.
            postEvent(tokenListEvent, tempList)

        }
    }
}
