/*
 * Loads a reaction user list from ReactUserListRepository and publishes it through LiveData.
 * Callers set either likeRequest2Params or likeRequest3Params, and pageType, before calling
 * requestLinkedUserList. The repository flow goes through loadWithCallback, and its result moves
 * pageState from LOADING to SUCCESS, ERROR or HTTP_ERROR. Rows from a successful response become
 * LikeUserInfo entries, with isMe set by comparing each row's userIdx to
 * UserRepository.myUserIndex.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.fragment.LikePageType
import com.skt.jumpvr.fragment.LikeRequest2Params
import com.skt.jumpvr.fragment.LikeRequest3Params
import com.skt.jumpvr.fragment.LikeScreenType
import com.skt.jumpvr.repository.FriendFollowRepository
import com.skt.jumpvr.repository.ReactUserListRepository
import com.skt.jumpvr.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LikedUserListViewModel(application: Application) : BaseAndroidViewModel(application)  {
    private val reactUserListRepository: ReactUserListRepository by lazy { ReactUserListRepository.getInstance(application) }
    /**
     * Obtains the FriendFollowRepository instance at construction; the returned value is not kept.
     */
    init {
        FriendFollowRepository.getInstance()
    }
    private val userRepository: UserRepository by lazy { UserRepository.getInstance(application) }
    /**
     * When non-null, these two-key parameters take precedence over likeRequest3Params.
     */
    var likeRequest2Params: LikeRequest2Params? = null
    var likeRequest3Params: LikeRequest3Params? = null
    var screenType: LikeScreenType? = null
    /**
     * Copied unchanged into every LikeUserInfo built from the response.
     */
    var pageType: LikePageType? = null
    val likedUsers = MutableLiveData<List<LikeUserInfo>>()
    val pageState = MutableLiveData<PageState>(PageState.LOADING)

    fun requestLinkedUserList() {
        viewModelScope.launch {
            // If likeRequest2Params is null, the three-key request runs even when
            // likeRequest3Params is also null, and then passes null for every key.
            val flow = if (likeRequest2Params != null) {
                reactUserListRepository.requestReactList(
                    likeRequest2Params?.visitNo,
                    likeRequest2Params?.visitReplyNo
                )
            } else {
                reactUserListRepository.requestReactList(
                    likeRequest3Params?.mbrPostNo,
                    likeRequest3Params?.cmentNo,
                    likeRequest3Params?.cmentReplyNo
                )
            }

            loadWithCallback(false, flow) { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // SUCCESS is set even when the status is not 200 or the list is empty; in
                        // those cases likedUsers keeps its previous value.
                        pageState.value = PageState.SUCCESS
                        // Assigning LiveData.value must happen on the main thread, so the mapping
                        // runs on Dispatchers.Main.
                        viewModelScope.launch(Dispatchers.Main) {
                            if (result.response.status == 200 && result.response.data.reactList.count() > 0) {
                                likedUsers.value = result.response.data.reactList.map { user ->
                                    LikeUserInfo(
                                        likePageType = pageType,
                                        userIdx = user.userIdx,
                                        userNickname = user.userNickname,
                                        profileImage = user.thumbnailUrl,
                                        vipCode = user.vipCode,
                                        followerCount = user.followerCount,
                                        isFollowing = user.following,
                                        isMe = (user.userIdx == UserRepository.myUserIndex),
                                        fanCodeList = user.fanCodeList
                                    )
                                }
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        pageState.value = PageState.ERROR.apply {
                            this.response = result.error
                        }
                    }
                    is NetworkResult.ExceptionResult -> {
                        // A null exception leaves pageState unchanged.
                        result.exception?.let {
                            pageState.value = PageState.HTTP_ERROR.apply {
                                this.error = it
                            }
                        }
                    }
                }
            }
        }
    }
}
