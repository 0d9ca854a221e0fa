/*
 * A view model for profile settings that loads the user's profile, requests interest tags and
 * saves edits. saveProfile hands its result to ProfileInfoObserver. requestInterestTags calls the
 * service directly and fills interestTagLiveData. loadProfile starts a repository load and mirrors
 * the repository's profileMyData into profileLiveData through one observer that lives as long as
 * the view model. That observer is kept in profileMyObserver, so a new load replaces it and
 * onCleared detaches it.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.skt.jumpvr.model.dataset.ApplicationInterestTag
import com.skt.jumpvr.model.dataset.FieldError
import com.skt.jumpvr.model.dataset.ProfileMy
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.AdvertRepository
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer as r_2
import io.reactivex.disposables.Disposable
import java.util.Objects

class ProfileSettingViewModel(application: Application) : AndroidViewModel(application) {

    init {
        MutableLiveData<Any?>()
    }

    /**
     * A plain flag: changing it notifies nobody.
     */
    var isLoading: Boolean = false
    /** Set from the profile modify screen's result when the ifme card changed ("NeedRefreshIfmeCard"). */
    var needRefreshIfmeCard: Boolean = false
    var interestTagLiveData: MutableLiveData<RetrofitResponse<ApplicationInterestTag>> =
        MutableLiveData<RetrofitResponse<ApplicationInterestTag>>()

    var profileLiveData: MutableLiveData<RetrofitResponse<ProfileMy>> = MutableLiveData<RetrofitResponse<ProfileMy>>()

    val statusCodeLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Holds the tags chosen on screen; nothing in this class reads or fills it.
     */
    var selectedTags: ArrayList<String> = ArrayList<String>()
    var fieldErrorsLiveData: MutableLiveData<ArrayList<FieldError>> = MutableLiveData<ArrayList<FieldError>>()
    var errorLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * The observer registered with observeForever. It must be removed by hand, or the repository's
     * LiveData keeps this view model reachable.
     */
    private var profileMyObserver: Observer<Any?>? = null


    /**
     * Sends the edited profile. The result comes back through statusCodeLiveData,
     * fieldErrorsLiveData and errorLiveData (see ProfileInfoObserver).
     */
    fun saveProfile(context: Context, profile: com.skt.jumpvr.model.dataset.request.Profile) {
        // No schedulers are set here, so the repository's stream must deliver on the main thread
        // for ProfileInfoObserver's setValue calls.
        ProfileRepository.getInstance().saveProfile(context, profile)
            .subscribe(ProfileInfoObserver(this, context))
    }

    /**
     * context must be non-null, because the !! below throws otherwise.
     */
    fun requestInterestTags(context: Context?, tagType: String?) {
        Objects.requireNonNull<AdvertRepository>(AdvertRepository.getInstance())
        val parameters = HashMap<String, String?>()
        parameters.put("tagType", tagType)
        // retry(3) resubscribes after up to three failures, so the request is tried up to four
        // times before onError. observeOn keeps the LiveData writes on the main thread.
        RetrofitClient.getClientWithToken(context!!).create(RetrofitService::class.java)
            .requestApplicationInterestTag(parameters).retry(3).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : r_2<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(o: Any) {
                        val responseLiveData = o as RetrofitResponse<ApplicationInterestTag>
                        androidx.activity.b_2.s("responseLiveData ", responseLiveData, "e4")
                        // Only a 200 response is stored; any other status is shown through the
                        // shared handler and leaves interestTagLiveData unchanged.
                        if (responseLiveData.status == 200) {
                            interestTagLiveData.setValue(responseLiveData)
                        } else {
                            RetrofitResponse.handleResponse(context, responseLiveData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.logDebug("e4", e.toString())

                        RetrofitResponse.handleError(context, e)
                        // Reached only after the retries are used up.
                        errorLiveData.setValue(true)
                    }

                    override fun onComplete() {
                        LogUtil.logDebug("e4", "onComplete ")
                    }
                })


    }

    /**
     * Starts the repository load and then attaches the mirroring observer. observeForever delivers
     * the repository's current value at once if it has one, so a result that arrives before or
     * after attaching is picked up.
     */
    fun loadProfile(context: Context) {
        val advertRepository: ProfileRepository = ProfileRepository.getInstance()
        Objects.requireNonNull<ProfileRepository>(advertRepository)
        LogUtil.log("i1", "requestProfileInfo \uc9c4\uc785")
        advertRepository.loadProfileMy(context, null)

        // The previous observer is removed before a new one is added; onCleared removes the last one.
        profileMyObserver?.let { advertRepository.profileMyData.removeObserver(it) }
        val observer = object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                data?.let {
                    // Any non-null value that is not a ProfileMy makes this cast throw.
                    var resData: ProfileMy? = data as ProfileMy

                    if (resData != null) {
                        val retrofitRes: RetrofitResponse<ProfileMy>? = profileLiveData.getValue()
                        if (retrofitRes != null) {
                            // Puts the new data into the same response object and sets it again,
                            // so observers are notified even though the instance does not change.
                            retrofitRes.data = resData
                            profileLiveData.setValue(retrofitRes)
                        } else {
                            // On the first emission there is no response yet, so a fresh one is
                            // built around the data and its other fields keep their defaults.
                            val retrofitResponse = RetrofitResponse<ProfileMy>()
                            retrofitResponse.data = resData
                            profileLiveData.setValue(retrofitResponse)
                            LogUtil.logDebug("e4", "getValue is Null")
                        }
                    }
                }
            }
        }
        profileMyObserver = observer
        advertRepository.profileMyData.observeForever(observer)
    }

    /**
     * Detaches the forever observer from the repository singleton before clearing.
     */
    override fun onCleared() {
        profileMyObserver?.let { ProfileRepository.getInstance().profileMyData.removeObserver(it) }
        profileMyObserver = null
        super.onCleared()
    }

}
