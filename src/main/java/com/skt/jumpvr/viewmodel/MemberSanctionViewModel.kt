/*
 * Reads the current user's index and guest state when created, and asks the member repository for
 * sanction status on demand. requestMemberSanction returns a fresh LiveData for each call and
 * subscribes a MemberSanctionObserver to the repository observable. The observer posts one
 * OnceValue holding the post-sanction flag for a 200 response, or false for any other status or a
 * stream error.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.model.visit.MemberSanctionResponse
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MemberRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MemberSanctionViewModel(val context: Context) : ViewModel() {

    val userId: Int
    val sanctionFlag: Boolean

    /**
     * Both values are read once at construction; later changes in UserRepository do not reach this
     * view model.
     */
    init {
        val repository = UserRepository.getInstance(context)
        userId = UserRepository.myUserIndex
        sanctionFlag = repository.isGuestUser()
    }

    fun requestMemberSanction(): LiveData<OnceValue<Boolean>> {
        val liveData = MutableLiveData<OnceValue<Boolean>>()

        // Each call creates its own LiveData, so callers must observe the returned instance; there
        // is no shared field to watch.
        val observable = MemberRepository.getInstance().getMemberSanction(context)
        observable.subscribe(MemberSanctionObserver(liveData))

        return liveData
    }

    class MemberSanctionObserver(val liveData: MutableLiveData<OnceValue<Boolean>>): Observer<Any> {

        override fun onComplete() {
            LogUtil.logDebug("r", "[requestMemberSanction] onComplete")
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(t: Any) {
            val response = t as RetrofitResponse<MemberSanctionResponse>
            LogUtil.logDebug("r", "[requestMemberSanction] onNext: $response")

            if (response.status == 200) {
                // data is asserted non-null on a 200 response, so a 200 with an empty body throws
                // here.
                val postSanction = response.data!!.isPostSanction()

                liveData.postValue(OnceValue(postSanction))
            } else {
                liveData.postValue(OnceValue(false))
            }
        }

        override fun onError(e: Throwable) {
            LogUtil.logDebug("r", "[requestMemberSanction] onError: ${e.message}")

            liveData.postValue(OnceValue(false))
        }

    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

}
