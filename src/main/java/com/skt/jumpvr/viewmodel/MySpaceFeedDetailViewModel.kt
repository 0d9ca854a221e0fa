/*
 * Holds state for a feed detail screen and asks the member repository whether the current user has
 * a post sanction. isMySpace is derived from spaceId against the user index in UserRepository,
 * while the paging and lounge fields are plain values that callers set. Each requestMemberSanction
 * call builds its own LiveData, which the nested observer fills from the response.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.skt.jumpvr.model.visit.MemberSanctionResponse
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MemberRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import io.reactivex.disposables.Disposable
import observer.RequestObserver

class MySpaceFeedDetailViewModel(application: Application) : AndroidViewModel(application) {
    private val userRepository: UserRepository = UserRepository.getInstance(application)
    var filterType: String = "ALL"
    /** In an artist lounge: whether the user follows the lounge (null: unknown), and the lounge's index. */
    val isLoungeFollow = MutableLiveData<Boolean>()
    val loungeIdx = MutableLiveData<Int>()
    var lastFeedId: Long = 0

    var feedCursor: Long? = null
    var feedCursorEnd: Long? = null

    var spaceId: MutableLiveData<Int> = MutableLiveData()
    /**
     * Runs only once spaceId holds a value, and reads myUserIndex at that moment: spaceId 42 with
     * index 42 gives true, while null or another index gives false.
     */
    val isMySpace: LiveData<Boolean> = spaceId.map { sp ->
        val myIndex = UserRepository.myUserIndex
        sp != null && myIndex == sp
    }

    /**
     * Each call returns a new LiveData, so observers must attach to this instance; postValue lets
     * the result arrive from any thread.
     */
    fun requestMemberSanction(): LiveData<OnceValue<Boolean>> {
        val liveData = MutableLiveData<OnceValue<Boolean>>()
        MemberRepository.getInstance().getMemberSanction(getApplication())
            .subscribe(DetailSanctionObserver(liveData))
        return liveData
    }

    private class DetailSanctionObserver(private val liveData: MutableLiveData<OnceValue<Boolean>>) :
        RequestObserver<Any> {

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(o: Any) {
            val response = o as RetrofitResponse<*>
            LogUtil.d("MySpaceFeedDetailViewModel", "[requestMemberSanction] onNext: $response")
            // Any status other than 200 posts false, as onError does, so callers cannot tell a
            // failed request from no sanction.
            if (response.status == 200) {
                val data = response.data as MemberSanctionResponse
                val isPostSanction: Boolean = data.isPostSanction()
                this.liveData.postValue(OnceValue(isPostSanction))
            } else {
                this.liveData.postValue(OnceValue(false))
            }
        }

        override fun onError(e: Throwable) {
            LogUtil.e("MySpaceFeedDetailViewModel", "[requestMemberSanction] onError: ${e.message}")
            liveData.postValue(OnceValue(false))
        }

        override fun onComplete() {
            LogUtil.d("MySpaceFeedDetailViewModel", "[requestMemberSanction] onComplete")
        }
    }

    /**
     * Both values are read once at construction; isLoggedIn holds the result of isGuestUser().
     */
    val isLoggedIn = userRepository.isGuestUser()
    val myUserId = UserRepository.myUserIndex
}
