/*
 * Runs the network work behind a profile screen: fetching the user's own or another user's
 * profile, following, unfollowing, blocking and reporting members, saving profile edits, and
 * uploading or deleting profile images. Each coroutine request hands a repository call to observe
 * and splits the NetworkResult into Success, Error and ExceptionResult branches, which invoke the
 * caller's lambda and show popups or toasts through RetrofitResponse and ToastManager. Follow,
 * unfollow, save and image calls end by refetching a profile through requestProfileOtherInfo or
 * requestProfileMyInfo. Field validation failures from a save are posted to inputErrorEvent.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.ReportRequest
import com.skt.jumpvr.model.dataset.response.SpaceInfo
import com.skt.jumpvr.model.dataset.response.ZoneInfo
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.FriendFollowRepository
import com.skt.jumpvr.repository.MemberRepository
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.ToastManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Results go back mostly through per-call lambdas rather than LiveData; only requestProfileUpdate
 * posts to an event here.
 */
class ProfileInfoViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Repositories are taken from their getInstance accessors once per view model;
     * MemberRepository is instead fetched at each call site.
     */
    private val profileRepository = ProfileRepository.getInstance()
    private val followRepository = FriendFollowRepository.getInstance()
    private val userRepository = UserRepository.getInstance(application)

    /**
     * First is true when a save succeeded (list null), false when it failed with field errors
     * (list holds one message per field error).
     */
    val inputErrorEvent = SingleLiveEvent<Pair<Boolean, List<ProfileDetailErrorMessage>?>>()
    val closeEvent = SingleLiveEvent<Unit>()
    val resultEvent = SingleLiveEvent<Pair<Boolean, Int?>>()
    val profileEvent = SingleLiveEvent<Profile?>()

    var token: String? = null

    /**
     * Routes to the own-profile or other-profile fetch by comparing userIdx with
     * UserRepository.myUserIndex, always with error popups on, and drops SpaceInfo from the
     * result.
     */
    fun requestProfile(loading: Boolean, userIdx: Int, resultData: ((profile: Profile?, zone: ZoneInfo?) -> Unit)?, close: (() -> Unit)) {
        // Example: if myUserIndex is 7 and userIdx is 7, the own-profile endpoint is used and
        // userIdx is not sent; any other value fetches that user's profile.
        if (userIdx == UserRepository.myUserIndex) {
            requestProfileMyInfo(loading, { profile, _, zone ->
                resultData?.invoke(profile, zone)
            }, {
                // close runs on server errors and non-offline exceptions; when offline, resultData
                // gets (null, null) and close is not called.
                close.invoke()
            }, true)
        } else {
            requestProfileOtherInfo(loading, userIdx, { profile, _, zone ->
                resultData?.invoke(profile, zone)
            }, {
                close.invoke()
            }, true)
        }
    }

    /**
     * Same routing as requestProfile, but passes no close callback and lets the caller choose
     * whether failures show a popup, so on failure the caller hears nothing unless offline.
     */
    fun requestProfileInfo(loading: Boolean, userIdx: Int, isShowErrorPopup: Boolean, resultData: ((profile: Profile?, spaceInfo: SpaceInfo?, zoneInfo: ZoneInfo?) -> Unit)) {
        if(userIdx == UserRepository.myUserIndex) {
            requestProfileMyInfo(loading, { profile, spaceInfo, zoneInfo ->
                resultData.invoke(profile, spaceInfo, zoneInfo)
            }, null, isShowErrorPopup)
        } else {
            requestProfileOtherInfo(loading, userIdx, { profile, spaceInfo, zoneInfo ->
                resultData.invoke(profile, spaceInfo, zoneInfo)
            }, null, isShowErrorPopup)
        }
    }

    /**
     * Shared by the public fetches and by the mutation methods that refetch afterwards; every
     * parameter has a default so a bare call just refreshes without reporting anywhere.
     */
    private fun requestProfileMyInfo(loading: Boolean = false, resultData: ((profile: Profile?, spaceInfo: SpaceInfo?, zoneInfo: ZoneInfo?) -> Unit)? = null, close: (() -> Unit)? = null, isShowErrorPopup: Boolean = true) {
        viewModelScope.launch {
            // The loading flag is passed straight to observe together with the repository's
            // own-profile request.
            observe(loading, profileRepository.fetchMyProfile(getApplication())) {
                when(it) {
                    is NetworkResult.Success -> {
                        // The success callback is re-dispatched on the main dispatcher, so
                        // resultData runs on the main thread after the current observe callback
                        // returns.
                        viewModelScope.launch (context = Dispatchers.Main) {
                            val data = it.response.data
                            // A successful response with a null body invokes neither resultData
                            // nor close, leaving the caller without any answer.
                            if (data != null) {
                                resultData?.invoke(data.profile, data.spaceInfo, data.zoneInfo)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        // The popup is optional, but close still runs either way so the caller can
                        // dismiss its screen.
                        if(isShowErrorPopup) {
                            RetrofitResponse.handleResponse(getApplication(), it.error)
                        }
                        close?.invoke()
                    }
                    is NetworkResult.ExceptionResult -> {
                        val exception = it.exception
                        if (exception != null) {
                            // Unlike the other failures, close is not called here, so an offline
                            // fetch keeps the screen open with empty data.
                            if(exception is RetrofitClient.NoConnectivityException) {
                                // Offline: report an empty result instead of an error
                                resultData?.invoke(null, null, null)
                            } else {
                                if(isShowErrorPopup) {
                                    RetrofitResponse.handleError(getApplication(), exception)
                                }
                                close?.invoke()
                            }
                        } else {
                            // An ExceptionResult carrying no exception skips any popup and only
                            // closes.
                            close?.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors requestProfileMyInfo step for step, differing only in calling fetchOtherProfile with
     * userIdx.
     */
    private fun requestProfileOtherInfo(loading: Boolean = false, userIdx: Int, resultData: ((profile: Profile?, spaceInfo: SpaceInfo?, zoneInfo: ZoneInfo?) -> Unit)? = null, close: (() -> Unit)? = null, isShowErrorPopup: Boolean = true) {
        viewModelScope.launch {
            observe(loading, profileRepository.fetchOtherProfile(getApplication(), userIdx)) {
                when(it) {
                    is NetworkResult.Success -> {
                        viewModelScope.launch (context = Dispatchers.Main) {
                            val data = it.response.data
                            if (data != null) {
                                resultData?.invoke(data.profile, data.spaceInfo, data.zoneInfo)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        if(isShowErrorPopup) {
                            RetrofitResponse.handleResponse(getApplication(), it.error)
                        }
                        close?.invoke()
                    }
                    is NetworkResult.ExceptionResult -> {
                        val exception = it.exception
                        if (exception != null) {
                            if(exception is RetrofitClient.NoConnectivityException) {
                                // Offline: report an empty result instead of an error
                                resultData?.invoke(null, null, null)
                            } else {
                                if(isShowErrorPopup) {
                                    RetrofitResponse.handleError(getApplication(), exception)
                                }
                                close?.invoke()
                            }
                        } else {
                            close?.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows a friend, then refetches that user's profile so result receives the updated Profile;
     * userIdx of zero or below does nothing and result is never called.
     */
    fun requestFollow(userIdx: Int, result: ((profile: Profile?) -> Unit)) {
        if(userIdx > 0) {
            followRepository.followFriend(getApplication(), userIdx)
                    .subscribe(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                            // Transport errors show the error handling only; result is not
                            // invoked.
                            RetrofitResponse.handleError(getApplication(), e)
                        }

                        override fun onComplete() {
                        }

                        override fun onNext(t: Any) {
                            // Only a RetrofitResponse with status 200 counts as success; any other
                            // status goes to handleResponse.
                            if(t is RetrofitResponse<*> && t.status == 200) {
                                // The refetch uses the defaults: no loading flag, popups on, no
                                // close callback.
                                requestProfileOtherInfo(userIdx = userIdx, resultData = { profile, _, _ ->
                                    result.invoke(profile)
                                })
                            } else {
                                RetrofitResponse.handleResponse(getApplication(), t as RetrofitResponse<*>)
                            }
                        }

                    })
        }
    }

    /**
     * Same flow as the friend follow but calls unfollowFriend; result receives the profile
     * refetched after a status 200 response.
     */
    fun requestDeleteFriendFollow(userIdx: Int, result: ((profile: Profile?) -> Unit)) {
        if(userIdx > 0) {
            followRepository.unfollowFriend(getApplication(), userIdx)
                    .subscribe(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                            RetrofitResponse.handleError(getApplication(), e)
                        }

                        override fun onComplete() {
                        }

                        override fun onNext(t: Any) {
                            if(t is RetrofitResponse<*> && t.status == 200) {
                                requestProfileOtherInfo(userIdx = userIdx, resultData = { profile, _, _ ->
                                    result.invoke(profile)
                                })
                            } else {
                                RetrofitResponse.handleResponse(getApplication(), t as RetrofitResponse<*>)
                            }
                        }

                    })
        }
    }

    /**
     * Blocks a member via ignoreMember; result(true) on success and result(false) on either
     * failure branch, each followed by the matching error handler.
     */
    fun requestBlock(userIdx: Int, result: ((blocked: Boolean) -> Unit)) {
        // The request body is a single-entry map, e.g. userIdx 42 becomes {"userIdx": 42}.
        val params : MutableMap<String, Int> = HashMap<String, Int>().apply { this["userIdx"] = userIdx }
        viewModelScope.launch {
            observe(false, MemberRepository.getInstance().ignoreMember(getApplication(), params)) {
                when (it) {
                    is NetworkResult.Success -> {
                        result.invoke(true)
                    }
                    is NetworkResult.ExceptionResult -> {
                        result.invoke(false)
                        // With a null exception only result(false) happens and no message is
                        // shown.
                        it.exception?.let { it1 -> RetrofitResponse.handleError(getApplication(), it1) }
                    }
                    is NetworkResult.Error -> {
                        result.invoke(false)
                        RetrofitResponse.handleResponse(getApplication(), it.error)
                    }
                }
            }
        }
    }

    /**
     * Overload of requestFollow for land hosts: the follow flag is passed to followLandHost to
     * choose follow or unfollow, with the same status 200 check and profile refetch as the friend
     * follow.
     */
    fun requestFollow(userIdx: Int, follow: Boolean, result: ((profile: Profile?) -> Unit)) {
        if(userIdx > 0) {
            followRepository.followLandHost(getApplication(), userIdx, follow)
                    .subscribe(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                            RetrofitResponse.handleError(getApplication(), e)
                        }

                        override fun onComplete() {
                        }

                        override fun onNext(t: Any) {
                            if(t is RetrofitResponse<*> && t.status == 200) {
                                requestProfileOtherInfo(userIdx = userIdx, resultData = { profile, _, _ ->
                                    result.invoke(profile)
                                })
                            } else {
                                RetrofitResponse.handleResponse(getApplication(), t as RetrofitResponse<*>)
                            }
                        }

                    })
        }
    }

    /**
     * Saves edits with the loading flag on; on success it clears errors and refetches the user's
     * own profile so result gets the stored values, on failure it maps server field errors to
     * input messages.
     */
    fun requestProfileUpdate(profile: com.skt.jumpvr.model.dataset.request.Profile, usrIdChgDt: Int, result: ((profile: Profile?) -> Unit)?) {
        viewModelScope.launch {
            observe(true, profileRepository.saveProfile(getApplication(), profile)) {
                when (it) {
                    is NetworkResult.Success -> {
                        // Posted before the refetch, so the UI learns the save succeeded even if
                        // the later fetch fails.
                        inputErrorEvent.value = Pair(true, null)
                        val finish: (profile: Profile?, spaceInfo: SpaceInfo?, zoneInfo: ZoneInfo?) -> Unit = { profile, _, _ ->
                            result?.invoke(profile)
                        }
                        // result is reached only through this refetch; a failed refetch shows a
                        // popup and result is never invoked.
                        requestProfileMyInfo(true, finish, null, true)
                    }
                    is NetworkResult.Error -> {
                        // These two statuses raise a toast, and the field error handling below
                        // still runs after it.
                        if (it.error.status == ProfileValueError.USER_ID_DUPLICATE.errorCode) {
                            ToastManager.getInstance(getApplication()).showToastResource(R.string.toast_error_existed_user_id)
                        } else if (it.error.status == ProfileValueError.EXIST_PROHIBITION.errorCode) {
                            ToastManager.getInstance(getApplication()).showToastResource(R.string.profile_edit_warning_user_id)
                        }

                        // With field errors present, they become inline messages and no general
                        // response popup is shown; without them, handleResponse reports the error.
                        val errors = it.error.fieldErrors
                        if(errors != null && errors.size > 0) {
                            val errorMessages = errors.map { error ->
                                ProfileDetailErrorMessage(
                                        inputValue = ProfileInputKey.values().find { inputKey -> inputKey.key == error.key} ?: ProfileInputKey.ETC,
                                        message = getApplication<JumpVrApplication>().let { applcation ->
                                            val errorCode = ProfileValueError.values().find { errCode -> errCode.errorCode == (error.err?.toIntOrNull() ?: 0) } ?: ProfileValueError.SERVER_ERROR
                                            // The format arguments differ per code: the two ID
                                            // codes take none, the date limit takes usrIdChgDt,
                                            // and all others take their own numeric code as text.
                                            when(errorCode) {
                                                ProfileValueError.USER_ID_DUPLICATE, ProfileValueError.EXIST_PROHIBITION -> applcation.getString(errorCode.errorResId)
                                                // Example: with usrIdChgDt of 30, the date limit
                                                // string is formatted with 30.
                                                ProfileValueError.USER_ID_DATE_LIMIT -> applcation.getString(errorCode.errorResId, usrIdChgDt)
                                                else -> {
                                                    // Example: if SERVER_ERROR is chosen, its errorCode
                                                    // is converted with toString and passed as the
                                                    // format argument.
                                                    applcation.getString(errorCode.errorResId, errorCode.errorCode.toString())
                                                }
                                            }
                                        }
                                )
                            }
                            inputErrorEvent.value = Pair(false, errorMessages)
                        } else {
                            RetrofitResponse.handleResponse(getApplication(), it.error)
                        }
                    }
                    is NetworkResult.ExceptionResult -> {
                        // Exceptions only show the error handler; result is not called and
                        // inputErrorEvent is left unchanged.
                        it.exception?.let { it1 ->
                            RetrofitResponse.handleError(getApplication(), it1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes a profile image by sending the image type code and memorialNo as two separate maps;
     * result reports success before a background refresh of the user's profile.
     */
    fun requestProfileImageDelete(imageType: String, memorialNo : Long, result: ((updated: Boolean) -> Unit)) {
        val params : MutableMap<String, String> = HashMap<String, String>().apply { this["profImgTypeCode"] = imageType }

        // memorialNo goes in its own Long-valued map because the type code map holds String
        // values.
        val paramsIndex : MutableMap<String, Long> = HashMap<String, Long>().apply { this["memorialNo"] = memorialNo }

        viewModelScope.launch {
            observe(false, ProfileRepository.getInstance().updateProfileImageType(getApplication(), params, paramsIndex)) {
                when (it) {
                    is NetworkResult.Success -> {
                        result.invoke(true)
                        // Called with defaults and no callback, so the refreshed profile reaches
                        // no caller here, though failures still show a popup.
                        requestProfileMyInfo()
                    }
                    is NetworkResult.Error -> {
                        result.invoke(false)
                        RetrofitResponse.handleResponse(getApplication(), it.error)
                    }
                    is NetworkResult.ExceptionResult -> {
                        result.invoke(false)
                        it.exception?.let { it1 ->
                            RetrofitResponse.handleError(getApplication(), it1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads an image file as multipart form data with its type and time, then refreshes the
     * user's profile the same way the delete does.
     */
    fun requestProfileUploadImage(loading: Boolean, file: File, type: String, timeUtc: Long, result: ((updated: Boolean) -> Unit)) {
        // The file body is sent as image/jpg regardless of the file's real format, and the part is
        // named profImgFile with the file's own name.
        val requestFile = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        val profImgFile = MultipartBody.Part.createFormData("profImgFile",file.name, requestFile)

        // The text fields are each built as a separate RequestBody with a form-data media type.
        val profImgTypeCode : RequestBody = RequestBody.create("form-data".toMediaTypeOrNull(), type);
        // timeUtc is sent as its decimal text, e.g. 42 becomes "42".
        val imgTimeUtc : RequestBody = RequestBody.create("form-data".toMediaTypeOrNull(), timeUtc.toString());
        val imgExplain : RequestBody = RequestBody.create("form-data".toMediaTypeOrNull(), type);

        // Map keys become the part names the repository sends alongside profImgFile.
        val map : HashMap<String, RequestBody> = HashMap<String, RequestBody>().apply {
            this.put("profImgTypeCode", profImgTypeCode)
            this.put("imgTimeUtc", imgTimeUtc)
            this.put("imgExplain", imgExplain)
        }

        viewModelScope.launch {
            observe(loading, ProfileRepository.getInstance().uploadProfileImage(getApplication(), profImgFile, map)) {
                when (it) {
                    is NetworkResult.Success -> {
                        result.invoke(true)
                        requestProfileMyInfo()
                    }
                    is NetworkResult.Error -> {
                        result.invoke(false)
                        RetrofitResponse.handleResponse(getApplication(), it.error)
                    }
                    is NetworkResult.ExceptionResult -> {
                        result.invoke(false)
                        it.exception?.let { it1 ->
                            RetrofitResponse.handleError(getApplication(), it1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports a member; result receives success and whether the caller should close its screen.
     */
    fun requestReport(loading: Boolean, reportRequest : ReportRequest, result: ((success: Boolean, close : Boolean) -> Unit)) {
        viewModelScope.launch {
            observe(loading, MemberRepository.getInstance().reportMember(getApplication(), reportRequest)) {
                when (it) {
                    is NetworkResult.Success -> {
                        result.invoke(true, true)
                    }
                    is NetworkResult.Error -> {
                        // Status 453 counts as success only when the report targets a talk or a
                        // talk reply; e.g. talkNo 5 gives true, while both null default to 0 and
                        // give false.
                        var alreadyReported = it.error.status == 453 && ((reportRequest.talkNo?:0L) > 0 || (reportRequest.talkReplyNo?:0L) > 0)
                        // An accepted 453 reports success with no message.
                        if (alreadyReported) {
                            result.invoke(true, true)
                        }else if ( it.error.status == 850) {
                            result.invoke(false, false)
                            RetrofitResponse.handleResponse(getApplication(), it.error)
                        }else {
                            // Any other error, including 453 without a talk target, closes with a
                            // generic service error toast.
                            result.invoke(false, true)
                            ToastManager.getInstance(getApplication()).showToastResource(R.string.npshack_service_error10)
                        }
                    }
                    is NetworkResult.ExceptionResult -> {
                        // The toast is shown before result, and a non-null exception additionally
                        // goes through handleError.
                        ToastManager.getInstance(getApplication()).showToastResource(R.string.npshack_service_error10)
                        result.invoke(false, true)
                        it.exception?.let { it1 ->
                            RetrofitResponse.handleError(getApplication(), it1)
                        }
                    }
                }
            }
        }
    }
}
