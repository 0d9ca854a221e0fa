/*
 * Holds the follower and following counts for one user as LiveData, with display strings derived
 * from them, and runs follow and unfollow requests for single friends. loadDataAll and
 * updateFollowingCount read only the total element counts from FriendListRepository flows and
 * write them on the main thread. requestFollowing and requestDeleteFollowing call
 * FriendFollowRepository, show a toast, and post a ChangeFriendItem to friendChange on HTTP 200.
 * unfollowedFriends is shared by both: an unfollow from the user's own profile adds the friend,
 * and a later follow removes it. reset clears all of this state.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.FriendFollowRepository
import com.skt.jumpvr.repository.FriendListRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class FriendListViewModel(

    application: Application

) : BaseAndroidViewModel(application) {

    /**
     * Built on first access, so no repository is created unless a load method runs.
     */
    val repository : FriendListRepository by lazy {
        FriendListRepository(getApplication<Application>())
    }

    private val friendApi = FriendFollowRepository.getInstance()

    val friendChange: MutableLiveData<ChangeFriendItem> = MutableLiveData()
    val followerCount: MutableLiveData<Int>  = MutableLiveData()
    /**
     * Recomputed on every followerCount change, for example 12 becomes formatCount(12), a space,
     * then the followers label.
     */
    val followerCountText : LiveData<String> = followerCount.map { count ->
        TimeUtil.formatCount(count) + " " + application.getString(R.string.myzone_followers_text)
    }
    val followingCount: MutableLiveData<Int>  = MutableLiveData()
    val followingCountText : LiveData<String> = followingCount.map { count ->
        TimeUtil.formatCount(count) + " " + application.getString(R.string.myzone_following_text)
    }
    val followType: MutableLiveData<FollowType> = MutableLiveData()
    /**
     * Add and remove match entries by FriendItem's equals and hashCode, so a follow only removes
     * an entry equal to the one stored at unfollow time.
     */
    val unfollowedFriends : MutableSet<FriendItem> = mutableSetOf()
    /** Whether the follow list is being edited, when a follow tap only reports editModeEvent (nothing sets it yet). */
    var isEditMode: Boolean = false
    /** Fired by a follow tap made while the list is in edit mode; nothing observes it yet. */
    val editModeEvent: MutableLiveData<Unit?> = MutableLiveData()

    /**
     * Uses value rather than postValue, so it must be called on the main thread.
     */
    fun reset(){
        friendChange.value = ChangeFriendItem()
        followerCount.value = 0
        followingCount.value = 0
        unfollowedFriends.clear()
    }

    fun loadDataAll(userIdx: Long){
        viewModelScope.launch (Dispatchers.IO) {
            try {
                // Both requests ask for page 0 with size 0; only pageInfo.totalElements is read
                // from the responses.
                val flowFollowerResponse = FriendListRepository.requestFriendFollowerList(repository, userIdx = userIdx, page = 0, size = 0)
                val flowFollowingResponse = FriendListRepository.requestFriendFollowingList(repository, userIdx = userIdx, page = 0, size = 0)

                // combine emits only after both flows have produced a value, then again on each
                // later emission from either, pairing the latest of each.
                flowFollowerResponse.combine(flowFollowingResponse) { responseFollower, responseFollowing ->
                    Pair(responseFollower, responseFollowing)
                }.collect { result ->
                    withContext(Dispatchers.Main) {
                        // The value setter needs the main thread, hence the switch away from IO;
                        // any exception thrown here or upstream is only logged, and the old counts
                        // stay.
                        followerCount.value = result.first.data.pageInfo.totalElements
                        followingCount.value = result.second.data.pageInfo.totalElements
                    }
                }
            } catch (e: Exception) {
                LogUtil.logError("FriendListViewModel", " e : ${e.message}")
            }
        }
    }

    fun requestDeleteFollowing(friendItem : FriendItem, isMyProfile : Boolean){
        // A userIdx of zero or less is ignored without any message.
        if(friendItem.userIdx > 0){
            viewModelScope.launch {
                val networkResult = friendApi.unfollowFriend(getApplication<Application>(), friendItem.userIdx)
                observe(true, networkResult){ result->
                    when(result){
                        is NetworkResult.Success -> {
                            viewModelScope.launch(Dispatchers.Main) {
                                // A Success whose status is not 200 shows nothing and leaves
                                // friendChange unchanged.
                                if(result.response.status == 200) {
                                    ToastManager.getInstance(getApplication<Application>())
                                        .showToastDelayed(getFollowMessage(false, friendItem.userNickName))
                                    if (isMyProfile) {
                                        // 내 프로필에서 바로 팔로우 해지 할 경우 unfollow된 친구 저장해둠.
                                        unfollowedFriends.add(friendItem)
                                    }
                                    // postValue is queued, so if several posts land before the
                                    // main thread runs, observers may see only the last one.
                                    friendChange.postValue(ChangeFriendItem(friendItem.friendType, friendItem.userIdx, friendItem.userNickName, false))
                                }
                            }
                        }
                        is NetworkResult.Error -> {
                            RetrofitResponse.handleResponse(getApplication<Application>(),result.error)
                        }
                        is NetworkResult.ExceptionResult -> {
                            // An ExceptionResult with a null exception is dropped silently.
                            result.exception?.let {
                                RetrofitResponse.handleError(getApplication<Application>(),it)
                            }
                        }
                    }
                }
            }
        }
    }

    fun requestFollowing(friendItem : FriendItem, isMyProfile : Boolean){
        // Mirrors requestDeleteFollowing, with followFriend and true as the new follow state.
        if(friendItem.userIdx > 0){
            viewModelScope.launch {
                val networkResult = friendApi.followFriend(getApplication<Application>(),friendItem.userIdx)
                observe(true, networkResult){ result->
                    when(result){
                        is NetworkResult.Success -> {
                            viewModelScope.launch(Dispatchers.Main) {
                                if(result.response.status == 200){
                                    ToastManager.getInstance(getApplication<Application>()).showToastDelayed(getFollowMessage(true,friendItem.userNickName))
                                    if (isMyProfile) {
                                        // Undoes the record made when this friend was unfollowed
                                        // from the user's own profile.
                                        unfollowedFriends.remove(friendItem)
                                    }
                                    // The final true marks the friend as followed, while
                                    // requestDeleteFollowing passes false.
                                    friendChange.postValue(ChangeFriendItem(friendItem.friendType , friendItem.userIdx, friendItem.userNickName, true))
                                }
                            } }
                        is NetworkResult.Error -> {
                            RetrofitResponse.handleResponse(getApplication<Application>(),result.error)
                         }
                        is NetworkResult.ExceptionResult -> {
                            result.exception?.let {
                                RetrofitResponse.handleError(getApplication<Application>(),it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes only the following total, for example after follow changes, and leaves
     * followerCount as it is.
     */
    fun updateFollowingCount(userIdx: Long) {
        viewModelScope.launch (Dispatchers.IO) {
            try {
                val flowFollowingResponse =
                    FriendListRepository.requestFriendFollowingList(repository, userIdx = userIdx, page = 0, size = 0)

                // collectLatest cancels the main-thread update for an older emission when a newer
                // one arrives, so the count ends on the latest total.
                flowFollowingResponse.collectLatest { result ->
                    withContext(Dispatchers.Main) {
                        followingCount.value = result.data.pageInfo.totalElements
                    }
                }
            } catch (e: Exception) {
                LogUtil.logError("FriendListViewModel", " e : ${e.message}")
            }
        }
    }

    /**
     * Picks the follow or the unfollow string resource and passes nickName as its format argument;
     * the caller passes true after a follow and false after an unfollow.
     */
    private fun getFollowMessage(isFollow : Boolean, nickName : String?): String {
        return if (isFollow) {
            getApplication<JumpVrApplication>().getString(R.string.friend_request_input_message, nickName)
        } else {
            getApplication<JumpVrApplication>().getString(R.string.friend_request_delete_message, nickName)
        }
    }
}
