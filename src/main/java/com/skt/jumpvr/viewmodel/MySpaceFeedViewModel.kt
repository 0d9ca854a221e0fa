/*
 * Lets a feed screen tell whether the shown space belongs to the current user and whether that
 * user has a post sanction. isMySpace follows spaceId, comparing it with
 * UserRepository.myUserIndex. requestMemberSanction starts a repository call, and the nested
 * FeedSanctionObserver posts its result into a LiveData made for that call.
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

class MySpaceFeedViewModel(application: Application) : AndroidViewModel(application) {
    private val userRepository: UserRepository = UserRepository.getInstance(application)

    var spaceId: MutableLiveData<Int> = MutableLiveData()
    /**
     * Emits nothing until spaceId is set; myUserIndex is read at each emission, so spaceId 7 gives
     * true only while the index is 7.
     */
    val isMySpace: LiveData<Boolean> = spaceId.map { sp ->
        val myIndex = UserRepository.myUserIndex
        sp != null && myIndex == sp
    }

    fun requestMemberSanction(): LiveData<OnceValue<Boolean>> {
        val liveData = MutableLiveData<OnceValue<Boolean>>()
        MemberRepository.getInstance().getMemberSanction(getApplication())
            .subscribe(FeedSanctionObserver(liveData))
        return liveData
    }

    private class FeedSanctionObserver(private val liveData: MutableLiveData<OnceValue<Boolean>>) :
        RequestObserver<Any> {

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(o: Any) {
            val response = o as RetrofitResponse<*>
            LogUtil.d("MySpaceFeedViewModel", "[requestMemberSanction] onNext: $response")
            // Anything but status 200 posts false, as onError does, so a failed request looks the
            // same as no sanction.
            if (response.status == 200) {
                val data = response.data as MemberSanctionResponse
                val isPostSanction: Boolean = data.isPostSanction()
                liveData.postValue(OnceValue(isPostSanction))
            } else {
                liveData.postValue(OnceValue(false))
            }
        }

        override fun onError(e: Throwable) {
            LogUtil.e("MySpaceFeedViewModel", "[requestMemberSanction] onError: ${e.message}")
            liveData.postValue(OnceValue(false))
        }

        override fun onComplete() {
            LogUtil.d("MySpaceFeedViewModel", "[requestMemberSanction] onComplete")
        }
    }

    /**
     * Evaluated once when the view model is created; it holds the result of isGuestUser().
     */
    val isLoggedIn = userRepository.isGuestUser()
}
