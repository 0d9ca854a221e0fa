/*
 * Holds LiveData for a post and invite screen and issues its network calls. Each request builds a
 * token-bearing HomeSubDepthService client, subscribes on the IO scheduler and delivers on the
 * main thread. Results are written into the LiveData fields that the UI observes. Post-info
 * results are handled inline, while other requests hand their results to observer classes that
 * receive this view model and write back into its fields. Follow and unfollow go through
 * FriendFollowRepository and report through postLikeState as a (followed, postNo) pair.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.dataset.ProfileMy
import com.skt.jumpvr.model.dataset.response.EventThemeResponse
import com.skt.jumpvr.model.dataset.response.PostInfoResponse
import com.skt.jumpvr.model.dataset.response.ResponseRoomMeetupMytablList
import com.skt.jumpvr.model.dataset.response.TodayShortFormResponse
import com.skt.jumpvr.model.dataset.response.TodaySpaceResponse
import com.skt.jumpvr.network.HomeSubDepthService
import com.skt.jumpvr.repository.FriendFollowRepository
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class InviteViewModel(application: Application) : AndroidViewModel(application) {
    // 피드 좋아요 응답
    val likeResponse = MutableLiveData<RetrofitResponse<Any>>()
    /**
     * Raised to true by PostLikeObserver and PostInfoObserver2 when their request ends in an
     * error; starts false.
     */
    val likeError = MutableLiveData(false)

    // 피드 정보응답
    val postInfo = MutableLiveData<Pair<PostInfoResponse, Boolean>>()
    /**
     * Set true when post info returns 200 without data or without a post, or returns any status
     * other than 200, 306 or 800–803.
     */
    val postInfoError = MutableLiveData(false)

    val todaySpace = MutableLiveData<TodaySpaceResponse>()
    val todayShortForm = MutableLiveData<TodayShortFormResponse>()
    val eventTheme = MutableLiveData<EventThemeResponse>()

    val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val profileMy = MutableLiveData<ProfileMy>()
    val meetupMyTableList = MutableLiveData<ResponseRoomMeetupMytablList>()

    /**
     * Pair of (followed, postNo). It becomes true after a follow succeeds, and false after an
     * unfollow succeeds or PostInfoObserver2 sees a 200.
     */
    val postLikeState = MutableLiveData<Pair<Boolean, Long>>()
    val deleteInviteResult = MutableLiveData<Boolean>()
    /** Result of the invite-reserve update: true on 200, false on any other status (posted by UpdateInviteObserver). */
    val isFollowing = MutableLiveData<Boolean>()

    /**
     * Builds the query as follows: mbrPostNo and postType are always set, evtThemeNo only when the
     * theme id is positive, and target only when postUploadFrom is non-empty. For example, target
     * 42 with a null theme and a null source sends just mbrPostNo=42 plus postType. isFirstPerson
     * is not sent; it is paired with the result in postInfo.
     */
    fun loadPostInfo(target: Long, mbrPstIdEvtThemes: Long?, postUploadFrom: String?, postType: String, isFirstPerson: Boolean) {
        // retry(3) resubscribes up to three more times, so onError only sees the fourth
        // consecutive failure.
        RetrofitClient.getClientWithToken(getApplication<Application>())
            .create(HomeSubDepthService::class.java).requestPostInfo(HashMap<String, String>().apply {
                this["mbrPostNo"] = target.toString()
                // A zero or negative theme id is left out of the query, the same as null.
                if (mbrPstIdEvtThemes != null && mbrPstIdEvtThemes > 0) {
                    this["evtThemeNo"] = mbrPstIdEvtThemes.toString()
                }
                if (!postUploadFrom.isNullOrEmpty()) {
                    this["target"] = postUploadFrom
                }
                this["postType"] = postType
            }).retry(3).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onComplete() {
                    LogUtil.logDebug("t0", "[requestPostInfo] onComplete")
                }

                override fun onError(e: Throwable) {
                    LogUtil.logDebug("t0", "[requestPostInfo] onError : ${e.message}")
                    // Errors go only to handleError; postInfoError is set only from onNext.
                    RetrofitResponse.handleError(getApplication<Application>(), e)
                }

                override fun onNext(result: Any) {
                    val response = result as RetrofitResponse<Any>
                    LogUtil.logDebug("t0", "[requestPostInfo] onNext : $response")
                    when (response.status) {
                        200 -> {
                            // A 200 counts as success only if data is a PostInfoResponse with a
                            // non-null post; otherwise the screen gets the error flag.
                            if (response.data != null && (response.data as PostInfoResponse).post != null) {
                                // postValue queues the pair for the main thread rather than
                                // setting it at once; if several are posted before dispatch, only
                                // the last one reaches observers.
                                postInfo.postValue(Pair(response.data as PostInfoResponse, isFirstPerson))
                            } else {
                                postInfoError.postValue(true)
                            }
                        }
                        // These statuses go to handleResponse and leave postInfoError untouched.
                        306, 800, 801, 802, 803 -> {
                            RetrofitResponse.handleResponse(getApplication<Application>(), response)
                        }
                        else -> postInfoError.postValue(true)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Sends the new like state as the text "true" or "false" in mbrPstReactToggle.
     * PostLikeObserver keeps targetNo so that the result can name the post.
     */
    fun togglePostLike(targetNo: Long, selected: Boolean) {
        RetrofitClient.getClientWithToken(getApplication<Application>())
            .create(HomeSubDepthService::class.java).requestPostLike(HashMap<String, String>().apply {
                this["mbrPostNo"] = targetNo.toString()
                this["mbrPstReactToggle"] = selected.toString()
            }).retry(3).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(PostLikeObserver(targetNo, this))
    }

    /**
     * Follows the post's writers; on success postLikeState carries (true, postNo) so the page
     * showing that post updates its follow button.
     */
    fun requestPostFollow(postNo: Long, userIdxList: ArrayList<Int>) {
        // Each writer gets its own follow request, and every success sets (true, postNo) again.
        // Three writers can therefore produce up to three identical updates. setValue here needs
        // the repository to emit on the main thread.
        for (userIdx in userIdxList) {
            FriendFollowRepository.getInstance().followFriend(getApplication(), userIdx).subscribe({
                if (it.status == 200) postLikeState.value = Pair(true, postNo)
                else RetrofitResponse.handleResponse(getApplication(), it)
            }, { RetrofitResponse.handleError(getApplication(), it) })
        }
    }

    /**
     * Unfollows the post's writer; on success postLikeState carries (false, postNo).
     */
    fun requestPostUnFollow(userIdx: Int, postNo: Long) {
        FriendFollowRepository.getInstance().unfollowFriend(getApplication(), userIdx).subscribe({
            if (it.status == 200) postLikeState.value = Pair(false, postNo)
            else RetrofitResponse.handleResponse(getApplication(), it)
        }, { RetrofitResponse.handleError(getApplication(), it) })
    }

    /**
     * The invite is identified by its reserve time. Unlike the other requests this one has no
     * retry, so the first failure reaches DeleteInviteObserver.
     */
    fun requestDeleteInvite(inviteReserveUtc: Long, isInvitingRandom: Boolean) {
        RetrofitClient.getClientWithToken(getApplication<Application>())
            .create(HomeSubDepthService::class.java).requestDeleteInvite(inviteReserveUtc, isInvitingRandom)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(DeleteInviteObserver(this))
    }

    /**
     * Fetches today's short-form content with three retries; ShortFormTodayObserver writes the
     * result back into this view model.
     */
    fun requestShortFormToday() {
        RetrofitClient.getClientWithToken(getApplication<Application>())
            .create(HomeSubDepthService::class.java).requestShortFormToday()
            .retry(3).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ShortFormTodayObserver(this))
    }

    /**
     * Loads posts for one event theme and post type with three retries; EventThemeObserver
     * receives the result.
     */
    fun getEventTheme2(postType: String, evtThemeNo: Long) {
        RetrofitClient.getClientWithToken(getApplication<Application>())
            .create(HomeSubDepthService::class.java).requestEventThemePost(postType, evtThemeNo)
            .retry(3).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(EventThemeObserver(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Like-toggle result handler. On 200 it overwrites response.data with the post number before
     * posting to likeResponse, so observers learn which post changed. Other statuses go to
     * handleResponse.
     */
    class PostLikeObserver(val targetNo: Long, val viewModel: InviteViewModel) : Observer<Any> {
        override fun onComplete() {
            LogUtil.logDebug("t0", "[requestPostInfo] onComplete")
        }

        override fun onError(e: Throwable) {
            LogUtil.logDebug("t0", "[requestPostInfo] onError : ${e.message}")
            RetrofitResponse.handleError(viewModel.getApplication<Application>(), e)
            // The error is handled globally first; likeError then lets the screen react, for
            // example by reverting its like button.
            viewModel.likeError.postValue(true)
        }

        override fun onNext(result: Any) {
            val response = result as RetrofitResponse<Any>
            LogUtil.logDebug("t0", "[requestPostInfo] onNext : $response")
            when (response.status) {
                200 -> {
                    response.data = targetNo
                    viewModel.likeResponse.postValue(response)
                }
                else -> RetrofitResponse.handleResponse(viewModel.getApplication<Application>(), response)
            }
        }

        override fun onSubscribe(d: Disposable) {
        }
    }

}
