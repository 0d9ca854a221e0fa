/*
 * Exposes lazily created friend-follow and react-user-list repositories and turns a follow or
 * unfollow request into a single NetworkResult for a callback. followToggle launches in
 * viewModelScope, picks the repository call, subscribes FollowToggleObserver to it and suspends
 * until that observer resumes the coroutine.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.repository.FriendFollowRepository
import com.skt.jumpvr.repository.ReactUserListRepository
import com.skt.jumpvr.util.ViewUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ReactUserListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Neither repository is built until its first use, through these fields or the getters below.
     */
    private val friendRepository: FriendFollowRepository by lazy {
        FriendFollowRepository.getInstance()
    }
    private val reactUserListRepository: ReactUserListRepository by lazy {
        ReactUserListRepository.getInstance(ViewUtil.getAppContext(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun getRepository() : FriendFollowRepository {
        return friendRepository
    }

    fun getReactRepository() : ReactUserListRepository {
        return reactUserListRepository
    }

    fun followToggle(done: (NetworkResult<Any>) -> Unit,
                     following : Boolean,
                     targetUserIdx : Int) {

        // Because the work runs in viewModelScope, clearing the ViewModel cancels the suspension,
        // and done is then never called.
        viewModelScope.launch {
            // The lambda starts the Rx call and returns at once; the coroutine stays suspended
            // until the observer resumes it.
            val test = suspendCancellableCoroutine<NetworkResult<Any>> { coroutine ->
                val observable = if (following) {
                    // 팔로우
                    friendRepository.followFriend(ViewUtil.getAppContext(this@ReactUserListViewModel), targetUserIdx)
                } else {
                    // 언팔로우
                    friendRepository.unfollowFriend(ViewUtil.getAppContext(this@ReactUserListViewModel), targetUserIdx)
                }
                observable.subscribe(FollowToggleObserver(coroutine))
            }

            // Runs on the scope's dispatcher after the result arrives, for success, error status
            // and exception alike.
            done.invoke(test)
        }
    }

}
