/*
 * Holds a play-item ranking screen's state as LiveData: the tab, search keyword, nickname, four
 * single-item slots, the weekly list, a loading flag and a click event. toRankItem turns one
 * PlayItemRankUserData into a PlayItemUIRankingInfo, replacing nulls with defaults and choosing a
 * zone image. postItemClick passes a tapped entry out through itemClickEvent.
 */
package com.skt.jumpvr.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.model.dataset.response.home.PlayItemRankUserData
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.SingleLiveEvent
import java.util.Objects

class PlayRankViewModel(userRepository: UserRepository) : ViewModel() {
    private val userRepository: UserRepository
    var callback: PlayItemRankingTotalInfo? = null

    init {
        SingleLiveEvent<Any?>()
        this.userRepository = userRepository
    }

    /**
     * Starts at tab index 0 and an empty keyword, so observers get a value as soon as they attach.
     */
    val selectedTab: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val searchKeyword: MutableLiveData<String?> = MutableLiveData<String?>("")


    val nicknameLiveData: MutableLiveData<String?> = MutableLiveData<String?>("")
    val firstItemLiveData: MutableLiveData<PlayItemUIRankingInfo?> = MutableLiveData<PlayItemUIRankingInfo?>()
    val secondItemLiveData: MutableLiveData<PlayItemUIRankingInfo?> = MutableLiveData<PlayItemUIRankingInfo?>()
    val thirdItemLiveData: MutableLiveData<PlayItemUIRankingInfo?> = MutableLiveData<PlayItemUIRankingInfo?>()
    val fourthItemLiveData: MutableLiveData<PlayItemUIRankingInfo?> = MutableLiveData<PlayItemUIRankingInfo?>()

    val itemsLiveData: MutableLiveData<List<PlayItemRankingWeekInfo>> =
        MutableLiveData<List<PlayItemRankingWeekInfo>>()
    /**
     * A SingleLiveEvent carries each click as a one-shot event.
     */
    val itemClickEvent: SingleLiveEvent<PlayItemUIRankingInfo> = SingleLiveEvent()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)


    /**
     * setValue means this must be called on the main thread.
     */
    fun postItemClick(data: PlayItemUIRankingInfo) {
        itemClickEvent.setValue(data)
    }

    /**
     * Builds one ranking row from server data; unit is appended to the formatted score.
     */
    fun toRankItem(
        unit: String,
        itemTypeIndex: Int,
        data: PlayItemRankUserData,
        rankingIndex: Int
    ): PlayItemUIRankingInfo {
        // 랭킹 데이터
        val userIdx: Int = if (data.userIdx != null) data.userIdx else 0
        val userNickName: String = if (data.nickname != null) data.nickname else ""
        val displayName1: String =
            if (data.compName != null) data.compName else ""
        val displayName2: String =
            String.format("%.1f " + unit, data.score)
        // The reward is read as a float and then truncated, so 12.7 becomes "12"; a null reward
        // gives "0".
        val rewardAmount: String = if (data.reward != null) data.reward.toFloat().toInt()
            .toString() else "0"

        val img: String? = data.img
        val vipCode: String? = data.vipCode

        // The zone image is chosen in order: geofence image first, then the preferred one, then
        // the connection image. The connection image may itself be empty.
        val connZonImgUrl = if (TextUtils.isEmpty(data.geofenceZonImgUrl)) {
            if (TextUtils.isEmpty(data.preferZonImgUrl)) data.connZonImgUrl else data.preferZonImgUrl
        } else {
            data.geofenceZonImgUrl
        }

        // A null nickname marks the user as withdrawn, and userNickName above becomes "".
        val isWithdrawalUser = data.nickname == null
        Objects.requireNonNull<UserRepository>(userRepository)
        // Compares against the shared UserRepository.myUserIndex, not a value held by this view
        // model.
        val isMe =
            UserRepository.myUserIndex == data.userIdx

        val fanCodeList = data.fanCodeList

        // the sixth constructor parameter keeps its default value
        return PlayItemUIRankingInfo(
            itemTypeIndex,
            isWithdrawalUser,
            userIdx,
            userNickName,
            img,
            displayName1 = displayName1,
            displayName2 = displayName2,
            rewardAmount = rewardAmount,
            rankingIndex = rankingIndex,
            vipCode = vipCode, connZonImgUrl = connZonImgUrl, isMe = isMe, fanCodeList = fanCodeList?.toMutableList()
        )
    }
}
