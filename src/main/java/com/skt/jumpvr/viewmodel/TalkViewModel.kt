/*
 * Keeps one profile's talk posts and replies in a ProfileTalkList, flattens them into rows for the
 * screen, holds the photo selection for a post being written, and wraps the repository calls in
 * flows that share progress, response and error hooks. The fetch methods check listNetworkState,
 * reset or advance paging, set a loading state and launch a collection in viewModelScope. When a
 * fetch flow completes, publishTalkList rebuilds the rows through makeTalkList, appendItemList and
 * updateSeparators and posts them. Per-row UI state survives rebuilds through itemStates, and only
 * the first-page fetches clear it. The talk and badge converters must be assigned before any list
 * is built, and the request methods run their start, response, error and completion hooks only
 * while the caller collects the flow they return.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.dataset.request.RequestDeleteTalkInfo
import com.skt.jumpvr.model.dataset.request.RequestDeleteTalkReplyInfo
import com.skt.jumpvr.model.dataset.request.RequestGetTalkList
import com.skt.jumpvr.model.dataset.request.RequestGetTalkRegInfo
import com.skt.jumpvr.model.dataset.request.RequestGetTalkReplyList
import com.skt.jumpvr.model.dataset.request.RequestPostTalkInfo
import com.skt.jumpvr.model.dataset.request.RequestPostTalkReact
import com.skt.jumpvr.model.dataset.request.RequestPostTalkReplyInfo
import com.skt.jumpvr.model.dataset.request.RequestPostTalkReplyReact
import com.skt.jumpvr.model.dataset.request.RequestPostTalkTop
import com.skt.jumpvr.model.dataset.request.RequestPutTalkInfo
import com.skt.jumpvr.model.dataset.request.RequestPutTalkPublish
import com.skt.jumpvr.model.dataset.request.RequestPutTalkReplyInfo
import com.skt.jumpvr.model.dataset.response.ResponseGetTalkList
import com.skt.jumpvr.model.dataset.response.ResponseGetTalkRegInfo
import com.skt.jumpvr.model.dataset.response.ResponsePostTalkInfo
import com.skt.jumpvr.model.dataset.response.ResponsePostTalkReplyInfo
import com.skt.jumpvr.model.dataset.response.ResponsePutTalkInfo
import com.skt.jumpvr.model.dataset.response.ResponsePutTalkReplyInfo
import com.skt.jumpvr.model.talk.ProfileTalk
import com.skt.jumpvr.model.talk.ProfileTalkList
import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.model.talk.TalkListItem
import com.skt.jumpvr.model.talk.TalkNetworkState
import com.skt.jumpvr.model.talk.TalkPhotoItem
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.ProfileTalkRepository
import com.skt.jumpvr.util.Capture
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ProgressData
import com.skt.jumpvr.util.completionAction
import com.skt.jumpvr.util.createProgressData
import com.skt.jumpvr.util.makeDefaultErrorHandler
import com.skt.jumpvr.util.makeDefaultProgressHandler
import com.skt.jumpvr.util.makeDefaultResponseErrorHandler
import com.skt.jumpvr.util.errorAction
import com.skt.jumpvr.util.getFlatMapConcat
import com.skt.jumpvr.util.responseAction
import com.skt.jumpvr.util.startAction

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.UUID

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The screen reads its state through the LiveData fields and triggers work through the fetch and
 * request methods; the handler fields below are the defaults for every flow this class builds.
 */
class TalkViewModel : ViewModel() {
    init {
        // The hash code is logged so that separate instances can be told apart in the log,
        // matching the line logged in onCleared.
        LogUtil.logInfo(TalkViewModelTags.TAG, "init:${hashCode()}")
    }

    /**
     * These three getters return the backing mutable lists typed as List, not copies, so a caller
     * that holds one sees every later change made through the public mutable fields.
     */
    val deleteImageInfoList: List<TalkItemImageInfo> get() = deleteImageInfos
    val imageFileList: List<File> get() = imageFiles
    val pendingImageInfoList: List<TalkItemImageInfo> get() = pendingImageInfos

    val deleteImageInfos = mutableListOf<TalkItemImageInfo>()
    /**
     * Replaced as a whole by setImageFiles; publishTalkPhotoList lists pendingImageInfos first and
     * imageFiles after them.
     */
    val imageFiles = mutableListOf<File>()
    val pendingImageInfos = mutableListOf<TalkItemImageInfo>()

    /**
     * The request and fetch methods read this default at each call, so assigning a new handler
     * affects only flows built after the assignment, not flows already returned.
     */
    var loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = makeDefaultProgressHandler()
    var responseHandler: (RetrofitResponse<*>) -> Unit = makeDefaultResponseErrorHandler()
    var errorHandler: (Throwable) -> Unit = makeDefaultErrorHandler()

    // Profile...
    var profileTalkList: ProfileTalkList = ProfileTalkList()

    // TalkList...
    private val itemStates: MutableMap<Long, TalkListItem.State> = HashMap()

    /**
     * Each publish pairs the row list with a new Capture instance.
     */
    val mutableTalkListData = MutableLiveData<Pair<List<TalkListItem>, Capture<Runnable>>>()
    private val mutablePhotoList = MutableLiveData<List<TalkPhotoItem>>()

    /**
     * Written at once by both state setters, while the LiveData below may update later after
     * postValue, so the can-load checks in the fetch methods read this field.
     */
    var listNetworkState = TalkNetworkState.INITIAL

    val mutableNetworkState = MutableLiveData(listNetworkState)

    // Converter...
    lateinit var talkBadgeUrlConverter: (String) -> String
    /**
     * Both converters are lateinit and are handed to every row factory in appendItemList, so
     * building a list before they are set throws UninitializedPropertyAccessException.
     */
    lateinit var talkTimeConverter: (Long) -> String

    val talkListData: LiveData<Pair<List<TalkListItem>, Capture<Runnable>>> = mutableTalkListData

    val photoList: LiveData<List<TalkPhotoItem>> = mutablePhotoList

    /**
     * Disposed in onCleared.
     */
    private val disposables = CompositeDisposable()

    /** Shows the talk list createShareKey shared under [shareKey]; false when none is held there. */
    fun internalRestore(shareKey: String?): Boolean {
        // A null key returns false before the cache is touched. The entry is removed before the
        // type check, so an entry under the key that is not a ProfileTalkList is still dropped and
        // false is returned.
        val shared = ProfileTalkRepository.cache.remove(shareKey ?: return false) as? ProfileTalkList ?: return false
        // The matching longCache entry is removed only when a restore succeeds.
        ProfileTalkRepository.longCache.remove(shareKey)
        profileTalkList = shared
        publishTalkList()
        return true
    }

    /**
     * The prefix is only written to the log and is not part of the returned key, which is a random
     * UUID string.
     */
    fun createShareKey(prefix: String = "talk-list"): String {
        LogUtil.logInfo(TalkViewModelTags.TAG, "internalSave:$prefix")
        val consumerFetchShare = ProfileTalkShareConsumer(this)
        return UUID.randomUUID().toString().apply {
            LogUtil.logInfo(TalkViewModelTags.TAG, "withShareKey:$this")
            // The consumer receives the key before it is returned, so the key is already handed
            // over by the time the caller can pass it to internalRestore.
            consumerFetchShare.accept(this)
        }
    }

    /**
     * Returns whatever ProfileTalkList.deleteLocalTalkInfo returns, and it publishes even when
     * that result is false. Pass true for skipNotifyTalkList when the caller publishes the list
     * itself afterwards.
     */
    fun deleteLocalTalkInfo(
        talkNo: Long,
        skipNotifyTalkList: Boolean = false
    ): Boolean {
        LogUtil.logInfo(TalkViewModelTags.TAG, "deleteLocalTalkInfo:$talkNo:$skipNotifyTalkList")
        return profileTalkList.deleteLocalTalkInfo(talkNo).apply {
            if (!skipNotifyTalkList) {
                publishTalkList()
            }
        }
    }

    /**
     * Patches the cached talk [talkNo] after an edit, as ProfileTalkList.modifyLocalReplyInfo does for
     * a reply: new text, images in [deleteList] removed, [addImages] added; false when it is not cached.
     */
    fun modifyLocalTalkInfo(talkNo: Long, content: String?, deleteList: List<Long>, addImages: List<TalkItemImageInfo>?): Boolean {
        // This method does not publish the list; the caller must call publishTalkList to show the
        // change.
        LogUtil.logInfo(TalkViewModelTags.TAG, "modifyLocalTalkInfo:$talkNo:$content:$deleteList:$addImages")
        val talk = profileTalkList.getProfileTalk(talkNo)?.talk ?: return false
        // Kept images are those whose talkImageNo is not in deleteList, and the new ones are
        // appended after them. For example, image numbers 4, 5 and 6 with deleteList [5] and one
        // added image X give 4, 6, X. A null image list or a null addImages counts as empty.
        val images = (talk.talkImageList ?: emptyList()).filterNot { deleteList.contains(it.talkImageNo) } + (addImages ?: emptyList())
        // udate is set to the current epoch time in seconds, and a null content is stored as it
        // is.
        return profileTalkList.updateTalk(talk.copy(talkDescr = content, talkImageList = images, udate = System.currentTimeMillis() / 1000L))
    }

    /**
     * Pinned talks come first, then regular talks, and each talk is followed by its loaded
     * replies. Separators are fixed only after both maps are appended, because the last-row rule
     * needs the whole list.
     */
    fun makeTalkList(): List<TalkListItem> {
        LogUtil.logInfo(TalkViewModelTags.TAG, "makeTalkList")
        return mutableListOf<TalkListItem>().apply {
            appendItemList(
                this,
                TalkListItem.Companion::ofTopTalk,
                TalkListItem.Companion::ofTopTalkReply,
                profileTalkList.topMap
            )
            appendItemList(
                this,
                TalkListItem.Companion::ofTalk,
                TalkListItem.Companion::ofReply,
                profileTalkList.talkMap
            )
            updateSeparators(this)
        }
    }

    fun publishTalkList() {
        LogUtil.logInfo(TalkViewModelTags.TAG, "publishTalkList")
        // Builds a fresh row list from profileTalkList on every call; nothing from the previous
        // list is reused except the states in itemStates.
        makeTalkList().also {
            when {
                it.isEmpty() -> {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "publishTalkList:empty")
                    postTalkListNetworkState(TalkNetworkState.EMPTY)
                }

                // This checks the LiveData value, not listNetworkState, so it sees only states
                // that have already been delivered. The comparison is by identity.
                mutableNetworkState.value === TalkNetworkState.FIRST_LOADED -> {
                    postTalkListNetworkState(TalkNetworkState.NEXT_LOADED)
                    LogUtil.logDebug(TalkViewModelTags.TAG, "publishTalkList:fix")
                }

                else -> {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "publishTalkList:normal")
                }
            }
            // postValue may be called from any thread; if two posts come before the main thread
            // runs, only the later value is delivered.
            mutableTalkListData.postValue(Pair(it, Capture()))
        }
    }

    fun publishTalkPhotoList() {
        LogUtil.logInfo(TalkViewModelTags.TAG, "publishTalkPhotoList")
        // Existing images from pendingImageInfos come before newly picked files, in that order.
        mutableListOf<TalkPhotoItem>().apply {
            pendingImageInfoList.forEach {
                add(TalkPhotoItem(it))
            }
            imageFileList.forEach {
                add(TalkPhotoItem(it))
            }
            // Setting value directly means this method must run on the main thread.
            mutablePhotoList.value = this
        }
    }

    /**
     * Every request method follows the same chain: onStart runs the progress start, onEach hands
     * each response and a mapped status to responseAction, catch handles upstream failures, and
     * onCompletion ends the progress.
     */
    fun requestDeleteTalkInfo(
        talkNo: Long,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<RetrofitResponse<Any?>> {
        LogUtil.logInfo(TalkViewModelTags.TAG, "requestDeleteTalkInfo:$talkNo")
        // The request object is built at call time, before anything is collected.
        val response = RequestDeleteTalkInfo(talkNo)
        // The label and short code passed here only identify this call to the progress helper;
        // showLoading keeps its default.
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "deleteTalkInfo",
            "dti"
        )
        val flow = ProfileTalkRepository.deleteTalkInfo(response)
        // catch sits before onCompletion, so an error it handles does not reach onCompletion as a
        // failure. catch handles only exceptions from the repository flow, onStart and onEach, not
        // from the caller's collector.
        return flow.onStart(
            data.startAction()
        ).onEach(
            data.responseAction(responseHandler) { result -> toCommonResult(result.status) }
        ).catch(
            data.errorAction(errorHandler) { }
        ).onCompletion(
            data.completionAction(onFinish = { })
        )
    }

    /**
     * Same chain as requestDeleteTalkInfo, but for one reply, identified by its reply number.
     */
    fun requestDeleteTalkReplyInfo(
        talkReplyNo: Long,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<RetrofitResponse<Any?>> {
        LogUtil.logInfo(TalkViewModelTags.TAG, "requestDeleteTalkReplyInfo:$talkReplyNo")
        val response = RequestDeleteTalkReplyInfo(talkReplyNo)
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "deleteTalkReplyInfo",
            "dtri"
        )
        val flow = ProfileTalkRepository.deleteTalkReplyInfo(response)
        return flow.onStart(
            data.startAction()
        ).onEach(
            data.responseAction(responseHandler) { result -> toCommonResult(result.status) }
        ).catch(
            data.errorAction(errorHandler) { }
        ).onCompletion(
            data.completionAction(onFinish = { })
        )
    }

    /**
     * Fetches the registration info for a talk; talkNo may be null and is passed by name.
     */
    fun requestGetTalkRegInfo(
        type: Int,
        talkNo: Long?,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<RetrofitResponse<ResponseGetTalkRegInfo>> {
        LogUtil.logInfo(TalkViewModelTags.TAG, "requestGetTalkRegInfo:$type:$talkNo")
        val response = RequestGetTalkRegInfo(type, talkNo = talkNo)
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "getTalkRegInfo",
            "gtri"
        )
        val flow = ProfileTalkRepository.getTalkRegInfo(response)
        return flow.onStart(
            data.startAction()
        ).onEach(
            data.responseAction(responseHandler) { result -> toCommonResult(result.status) }
        ).catch(
            data.errorAction(errorHandler) { }
        ).onCompletion(
            data.completionAction(onFinish = { })
        )
    }

    /**
     * The talkNo argument is stored in the request's timestamp field. showLoading is true for this
     * write.
     */
    fun requestPostTalkInfo(
        talkNo: Long,
        type: Int,
        talkDescr: String,
        talkImage: List<File>,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<RetrofitResponse<ResponsePostTalkInfo>> {
        LogUtil.logInfo(
            TalkViewModelTags.TAG,
            "requestPostTalkInfo:$type:$talkDescr:$talkImage:$talkNo"
        )
        val request = RequestPostTalkInfo(type, talkDescr, talkImage, timestamp = talkNo)
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "postTalkInfo",
            "pti",
            showLoading = true
        )
        val flow = ProfileTalkRepository.postTalkInfo(request)
        return flow.onStart(
            data.startAction()
        ).onEach(
            data.responseAction(responseHandler) { result -> request to toWriteResult(result.status) }
        ).catch(
            data.errorAction(errorHandler) { }
        ).onCompletion(
            data.completionAction(onFinish = { })
        )
    }

    /**
     * Sends a like or an unlike for one talk and maps the status with toCommonResult.
     */
    fun requestPostTalkReact(
        talkNo: Long,
        like: Boolean,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<RetrofitResponse<Any?>> {
        LogUtil.logInfo(TalkViewModelTags.TAG, "requestPostTalkReact:$talkNo:$like")
        val response = RequestPostTalkReact(talkNo, like)
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "postTalkReact",
            "ptr"
        )
        val flow = ProfileTalkRepository.postTalkReact(response)
        return flow.onStart(
            data.startAction()
        ).onEach(
            data.responseAction(responseHandler) { result -> toCommonResult(result.status) }
        ).catch(
            data.errorAction(errorHandler) { }
        ).onCompletion(
            data.completionAction(onFinish = { })
        )
    }

    /**
     * As with posting a talk, talkReplyNo goes into the request's timestamp field, and the sent
     * request is paired with the write result.
     */
    fun requestPostTalkReplyInfo(
        talkReplyNo: Long,
        talkNo: Long,
        talkReplyDescr: String,
        talkImage: List<File>,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<RetrofitResponse<ResponsePostTalkReplyInfo>> {
        LogUtil.logInfo(
            TalkViewModelTags.TAG,
            "requestPostTalkReplyInfo:$talkNo:$talkReplyDescr:$talkImage:$talkReplyNo"
        )
        val request =
            RequestPostTalkReplyInfo(talkNo, talkReplyDescr, talkImage, timestamp = talkReplyNo)
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "postTalkReplyInfo",
            "ptri",
            showLoading = true
        )
        val flow = ProfileTalkRepository.postTalkReplyInfo(request)
        return flow.onStart(
            data.startAction()
        ).onEach(
            data.responseAction(responseHandler) { result -> request to toWriteResult(result.status) }
        ).catch(
            data.errorAction(errorHandler) { }
        ).onCompletion(
            data.completionAction(onFinish = { })
        )
    }

    /**
     * Sends a like or an unlike for one reply and maps the status with toCommonResult.
     */
    fun requestPostTalkReplyReact(
        talkReplyNo: Long,
        like: Boolean,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<RetrofitResponse<Any?>> {
        LogUtil.logInfo(TalkViewModelTags.TAG, "requestPostTalkReplyReact:$talkReplyNo:$like")
        val response = RequestPostTalkReplyReact(talkReplyNo, like)
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "postTalkReplyReact",
            "ptrr"
        )
        val flow = ProfileTalkRepository.postTalkReplyReact(response)
        return flow.onStart(
            data.startAction()
        ).onEach(
            data.responseAction(responseHandler) { result -> toCommonResult(result.status) }
        ).catch(
            data.errorAction(errorHandler) { }
        ).onCompletion(
            data.completionAction(onFinish = { })
        )
    }

    /**
     * Sets or clears the pinned flag for one talk.
     */
    fun requestPostTalkTop(
        talkNo: Long,
        top: Boolean,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<RetrofitResponse<Any?>> {
        LogUtil.logInfo(TalkViewModelTags.TAG, "requestPostTalkTop:$talkNo:$top")
        val response = RequestPostTalkTop(talkNo, top)
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "postTalkTop",
            "ptt"
        )
        val flow = ProfileTalkRepository.postTalkTop(response)
        return flow.onStart(
            data.startAction()
        ).onEach(
            data.responseAction(responseHandler) { result -> toCommonResult(result.status) }
        ).catch(
            data.errorAction(errorHandler) { }
        ).onCompletion(
            data.completionAction(onFinish = { })
        )
    }

    /**
     * Edits a talk with new text, new image files and the numbers of images to remove; talkReplyNo
     * is passed last to the request. Unlike the post methods, only the write result is handed on,
     * without the request.
     */
    fun requestPutTalkInfo(
        talkReplyNo: Long,
        talkNo: Long,
        talkDescr: String,
        talkImage: List<File>,
        deleteImageNoList: List<Long>,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<RetrofitResponse<ResponsePutTalkInfo>> {
        LogUtil.logInfo(
            TalkViewModelTags.TAG,
            "requestPutTalkInfo:$talkNo:$talkDescr:$talkImage:$deleteImageNoList:$talkReplyNo"
        )
        val response =
            RequestPutTalkInfo(talkNo, talkDescr, talkImage, deleteImageNoList, talkReplyNo)
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "putTalkInfo",
            "mti",
            showLoading = true
        )
        val flow = ProfileTalkRepository.putTalkInfo(response)
        return flow.onStart(
            data.startAction()
        ).onEach(
            data.responseAction(responseHandler) { result -> toWriteResult(result.status) }
        ).catch(
            data.errorAction(errorHandler) { }
        ).onCompletion(
            data.completionAction(onFinish = { })
        )
    }

    /**
     * Either number may be null. The response lambda maps nothing, so no status result is produced
     * for this call.
     */
    fun requestPutTalkPublish(
        talkNo: Long?,
        talkReplyNo: Long?,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<RetrofitResponse<Any?>> {
        LogUtil.logInfo(TalkViewModelTags.TAG, "requestPutTalkPublish:$talkNo:$talkReplyNo")
        val response = RequestPutTalkPublish(talkNo, talkReplyNo)
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "putTalkPublish",
            "mtp",
            showLoading = true
        )
        val flow = ProfileTalkRepository.putTalkPublish(response)
        return flow.onStart(
            data.startAction()
        ).onEach(
            data.responseAction(responseHandler) { }
        ).catch(
            data.errorAction(errorHandler) { }
        ).onCompletion(
            data.completionAction(onFinish = { })
        )
    }

    /**
     * Edits a reply with the same arguments as requestPutTalkInfo and maps the status with
     * toWriteResult.
     */
    fun requestPutTalkReplyInfo(
        talkReplyNo: Long,
        talkNo: Long,
        talkReplyDescr: String,
        talkImage: List<File>,
        deleteImageNoList: List<Long>,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<RetrofitResponse<ResponsePutTalkReplyInfo>> {
        LogUtil.logInfo(
            TalkViewModelTags.TAG,
            "requestPutTalkReplyInfo:$talkNo:$talkReplyDescr:$talkImage:$deleteImageNoList:$talkReplyNo"
        )
        val response =
            RequestPutTalkReplyInfo(talkNo, talkReplyDescr, talkImage, deleteImageNoList, talkReplyNo)
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "putTalkReplyInfo",
            "mtri",
            showLoading = true
        )
        val flow = ProfileTalkRepository.putTalkReplyInfo(response)
        return flow.onStart(
            data.startAction()
        ).onEach(
            data.responseAction(responseHandler) { result -> toWriteResult(result.status) }
        ).catch(
            data.errorAction(errorHandler) { }
        ).onCompletion(
            data.completionAction(onFinish = { })
        )
    }

    /**
     * Replaces the whole selection and republishes the photo list, also when an empty list clears
     * the files.
     */
    fun setImageFiles(list: List<File>) {
        LogUtil.logInfo(TalkViewModelTags.TAG, "setImageFileList:$list")
        // set
        imageFiles.clear()
        // add
        LogUtil.logInfo(TalkViewModelTags.TAG, "addImageFileList:$list")
        if (list.isNotEmpty()) {
            // toSet keeps the first occurrence of each path in order, so [a, b, a] adds a then b.
            // isFile is false for a directory or a missing path.
            list.toSet().forEach { f ->
                LogUtil.logInfo(TalkViewModelTags.TAG, "addImageFile:$f:true")
                // only existing regular files are kept
                if (f.isFile) {
                    imageFiles.add(f)
                }
            }
        }
        // Republishes even when nothing was kept, so an empty selection clears the photo list on
        // screen.
        publishTalkPhotoList()
    }

    /**
     * Uses value, so it must run on the main thread and observers see the new state at once;
     * postTalkListNetworkState is the variant for other threads.
     */
    fun setTalkListNetworkState(state: TalkNetworkState) {
        LogUtil.logInfo(TalkViewModelTags.TAG, "setTalkListNetworkState:$state")
        listNetworkState = state
        mutableNetworkState.value = state
    }

    /**
     * viewModelScope cancels the launched fetches on its own; only the disposables need explicit
     * cleanup here.
     */
    override fun onCleared() {
        LogUtil.logInfo(TalkViewModelTags.TAG, "onCleared:${hashCode()}")
        disposables.dispose()
    }

    /**
     * Takes the row factories as functions so the same loop builds both pinned and regular
     * sections. The map is a LinkedHashMap, so rows follow insertion order.
     */
    fun appendItemList(
        list: MutableList<TalkListItem>,
        topListItem: (
            item: TalkItemTalk,
            onTimeConverter: (Long) -> String,
            onBadgeUrlConverter: (String) -> String
        ) -> TalkListItem,
        topListReplyItem: (
            parentTalkNo: Long,
            reply: TalkItemReply,
            onTimeConverter: (Long) -> String,
            onBadgeUrlConverter: (String) -> String
        ) -> TalkListItem,
        talkMap: LinkedHashMap<Long, ProfileTalk>
    ) {
        LogUtil.logInfo(TalkViewModelTags.TAG, "appendItemList")
        talkMap.values.forEach {
            // item
            topListItem(
                it.talk,
                talkTimeConverter,
                talkBadgeUrlConverter
            ).also { item ->
                val talkNo = it.talk.talkNo
                // The row is added before its state is looked up, but the state is set on the same
                // object, so the list entry sees it.
                list.add(item)
                // state
                itemStates[talkNo]?.let { state ->
                    item.state = state
                } ?: apply {
                    // Only reached when no state is stored yet. The new row's own state is saved,
                    // so later rebuilds reuse it until a first-page fetch clears the map.
                    itemStates[talkNo] = item.state
                }
                // reply
                var curItem: TalkListItem? = null
                // A null reply count from the server counts as zero.
                val replySize = it.talk.talkReplyCount ?: 0
                var count = replySize
                it.replyMap.values.forEach { replyList ->
                    val replyNo = replyList.reply.talkReplyNo
                    topListReplyItem(
                        talkNo,
                        replyList.reply,
                        talkTimeConverter,
                        talkBadgeUrlConverter
                    ).also { replyItem ->
                        curItem = replyItem
                        // curItem ends up pointing at the last reply row added for this talk.
                        list.add(replyItem)
                        // state
                        itemStates[replyNo]?.let { state ->
                            replyItem.state = state
                        } ?: apply {
                            // Reply states are stored under the reply number, with the same reuse
                            // rule as talk rows.
                            itemStates[replyNo] = replyItem.state
                        }
                    }
                    // Counts down once for each loaded reply, so afterwards count holds the server
                    // total minus the loaded replies.
                    count--
                }
                // replies not loaded yet are shown as a count on the last reply
                val totalReplyCount = max(0, count)
                if (totalReplyCount > 0) {
                    // With no loaded replies curItem is null, so nothing is shown even when the
                    // count is above zero.
                    curItem?.replyCount?.set(totalReplyCount)
                }
            }
        }
    }

    fun fetchFirstTalkList(userIdx: Int, refresh: Boolean) {
        LogUtil.logInfo(TalkViewModelTags.TAG, "fetchFirstTalkList:$userIdx:$refresh")
        // When the state does not allow a first load, the call is ignored, which prevents
        // overlapping first-page requests.
        if (listNetworkState.canFirstLoading) {
            itemStates.clear()
            // The cached talks are cleared before the request starts, but the screen keeps the old
            // rows until the completion hook publishes.
            profileTalkList.clear()
            postTalkListNetworkState(if (refresh) {
                LogUtil.logDebug(TalkViewModelTags.TAG, "fetchFirstTalkList:REFRESH_LOADING")
                // A refresh uses the state's own refreshState, while the reply version below
                // always uses REFRESH_LOADING.
                listNetworkState.refreshState
            } else {
                LogUtil.logDebug(TalkViewModelTags.TAG, "fetchFirstTalkList:FIRST_LOADING")
                TalkNetworkState.FIRST_LOADING
            })
            viewModelScope.launch {
                // collect() takes no action; all the work happens in the flow's operators, and the
                // launch ties the collection to viewModelScope. userIdx is passed to fetchTalkList
                // as its type argument.
                fetchTalkList(userIdx).collect()
            }
        }
    }

    fun fetchFirstTalkReplyList(userIdx: Int, talkNo: Long, refresh: Boolean) {
        LogUtil.logInfo(
            TalkViewModelTags.TAG,
            "fetchFirstTalkReplyList:$userIdx:$talkNo:$refresh"
        )
        if (listNetworkState.canFirstLoading) {
            LogUtil.logDebug(TalkViewModelTags.TAG, "fetchFirstTalkReplyList:can")
            itemStates.clear()
            profileTalkList.clear()
            postTalkListNetworkState(
                if (refresh) {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "fetchFirstTalkReplyList:refresh")
                    TalkNetworkState.REFRESH_LOADING
                } else {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "fetchFirstTalkReplyList:loading")
                    TalkNetworkState.FIRST_LOADING
                }
            )
            viewModelScope.launch {
                // The first reply page always asks for 10 replies with no starting reply number,
                // which also makes fetchTalkReplyList show loading. userIdx is only logged.
                fetchTalkReplyList(talkNo, null, 10).collect()
            }
        } else {
            LogUtil.logDebug(TalkViewModelTags.TAG, "fetchFirstTalkReplyList:cant")
        }
    }

    fun fetchNextTalkList(userIdx: Int) {
        LogUtil.logInfo(TalkViewModelTags.TAG, "fetchNextTalkList:$userIdx")
        if (listNetworkState.canNextLoading) {
            LogUtil.logDebug(TalkViewModelTags.TAG, "fetchNextTalkList:can")
            // The page is advanced before the request. fetchTalkList only logs the page and
            // requests by lastTalkNo and pageSize, and a failed request leaves the page advanced
            // while the catch resets the state to INITIAL.
            profileTalkList.increaseListCurrentPage()
            postTalkListNetworkState(TalkNetworkState.NEXT_LOADING)
            viewModelScope.launch {
                LogUtil.logInfo(TalkViewModelTags.TAG, "fetchNextTalkList:begin")
                fetchTalkList(userIdx).collect()
                LogUtil.logInfo(TalkViewModelTags.TAG, "fetchNextTalkList:end")
            }
        } else {
            LogUtil.logDebug(TalkViewModelTags.TAG, "fetchNextTalkList:cant")
        }
    }

    fun fetchNextTalkReplyList(
        userIdx: Int,
        talkNo: Long,
        count: Int,
        forcePublish: Boolean
    ) {
        LogUtil.logInfo(TalkViewModelTags.TAG, "fetchNextTalkReplyList:$userIdx:$talkNo")
        // The state is read once, so the gate and the next state both come from the same value.
        val state = listNetworkState
        if (state.canNextReply) {
            LogUtil.logDebug(TalkViewModelTags.TAG, "fetchNextTalkReplyList:can")
            (profileTalkList.getProfileTalk(talkNo))?.also { talk ->
                LogUtil.logDebug(TalkViewModelTags.TAG, "fetchNextTalkReplyList:found")
                postTalkListNetworkState(state.nextReplyState)
                // A last reply number of zero or less is sent as null, so the request starts from
                // the first reply and fetchTalkReplyList shows loading.
                val lastTalkReplyNo = if (talk.lastTalkReplyNo > 0L) {
                    talk.lastTalkReplyNo
                } else {
                    null
                }
                viewModelScope.launch {
                    fetchTalkReplyList(
                        talkNo,
                        lastTalkReplyNo,
                        count,
                        forcePublish
                    ).collect()
                }
            } ?: apply {
                // A talk that is not cached is skipped, and the network state stays as it was.
                LogUtil.logDebug(TalkViewModelTags.TAG, "fetchNextTalkReplyList:no talk")
            }
        } else {
            LogUtil.logDebug(TalkViewModelTags.TAG, "fetchNextTalkReplyList:cant")
        }
    }

    fun fetchTalkList(
        type: Int,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<Unit> {
        // A last talk number of zero or less becomes null, so the request starts from the first
        // talk instead of after a given one.
        val lastTalkNo =
            profileTalkList.lastTalkNo.takeIf { it > 0L }
        val pageSize = profileTalkList.listPageSize
        val currentPage = profileTalkList.listCurrentPage
        LogUtil.logInfo(
            TalkViewModelTags.TAG,
            "fetchTalkList:$type:$lastTalkNo:$pageSize:$currentPage"
        )
        val response = RequestGetTalkList(type, lastTalkNo, pageSize)
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "getTalkList",
            "gtl",
            showLoading = true
        )
        val flow = ProfileTalkRepository.getTalkList(response)
        return flow.onStart(
            data.startAction()
        ).flatMapConcat(
            data.getFlatMapConcat(responseHandler, FetchTalkListFlowFactory(this, data!!)::invoke)
        ).catch(
            data.errorAction(errorHandler) {
                // On failure the state goes back to INITIAL, so the next fetchFirstTalkList call
                // passes its canFirstLoading check.
                postTalkListNetworkState(TalkNetworkState.INITIAL)
            }
        ).onCompletion(
            data.completionAction(
                { },
                { publishTalkList() }
            )
        )
    }

    fun fetchTalkReplyList(
        talkNo: Long,
        talkReplyNo: Long?,
        count: Int,
        forcePublish: Boolean = false,
        loadingCallback: (CoroutineScope, String, String, String, Boolean) -> ProgressData = this.loadingCallback,
        responseHandler: (RetrofitResponse<*>) -> Unit = this.responseHandler,
        errorHandler: (Throwable) -> Unit = this.errorHandler
    ): Flow<Unit> {
        LogUtil.logInfo(
            TalkViewModelTags.TAG,
            "fetchTalkReplyList:$talkNo:$talkReplyNo:$count:$forcePublish"
        )
        val response = RequestGetTalkReplyList(talkNo, talkReplyNo, count)
        // Loading is shown only for a first page, when no starting reply number is given.
        val data = loadingCallback.createProgressData(
            viewModelScope,
            TalkViewModelTags.TAG,
            "getTalkReplyList",
            "gtrl",
            showLoading = talkReplyNo == null
        )
        val flow = ProfileTalkRepository.getTalkReplyList(response)
        return flow.onStart(
            data.startAction()
        ).flatMapConcat(
            data.getFlatMapConcat(responseHandler, FetchTalkReplyListFlowFactory(talkReplyNo, this, count, forcePublish, talkNo, data!!)::invoke)
        ).catch(
            data.errorAction(errorHandler) {
                postTalkListNetworkState(TalkNetworkState.INITIAL)
                if (forcePublish) {
                    // With forcePublish the list is republished even after a failure, so the
                    // screen gets a fresh list despite the error.
                    publishTalkList()
                }
            }
        ).onCompletion(
            data.completionAction(
                { },
                { publishTalkList() }
            )
        )
    }

    /**
     * Unlike setTalkListNetworkState, this can be called from any thread. listNetworkState changes
     * at once while the LiveData updates later, and a state posted right before another one may
     * never reach observers.
     */
    fun postTalkListNetworkState(state: TalkNetworkState) {
        LogUtil.logInfo(TalkViewModelTags.TAG, "postTalkListNetworkState:$state")
        listNetworkState = state
        mutableNetworkState.postValue(state)
    }

    /**
     * Only 200 counts as success, so other 2xx codes map to ERROR.
     */
    fun toCommonResult(code: Int): TalkCommonResult =
        when (code) {
            200 -> TalkCommonResult.SUCCESS
            453 -> TalkCommonResult.TALK_NOT_FOUND
            else -> TalkCommonResult.ERROR
        }

    /**
     * 451 and 452 both map to EXCEED; any code not listed, for example 404, gives OTHER.
     */
    fun toWriteResult(code: Int): TalkWriteResult =
        when (code) {
            200 -> TalkWriteResult.SUCCESS
            410 -> TalkWriteResult.PROHIBITION
            506 -> TalkWriteResult.NO_FOLLOWER
            451, 452 -> TalkWriteResult.EXCEED
            453 -> TalkWriteResult.DELETED_POST
            450 -> TalkWriteResult.SNT
            else -> TalkWriteResult.OTHER
        }

    // Hides the separator around deleted items and after the last item
    fun updateSeparators(list: MutableList<TalkListItem>) {
        // item holds the previous row while the loop runs and the last row after it.
        var item: TalkListItem? = null
        list.forEach {
            if (it.delete.get()) {
                it.showSep.set(false)
                // The row just before a deleted row also loses its separator. For A, B deleted, C:
                // A and B lose theirs here, and C loses its separator below as the last row.
                item?.showSep?.set(false)
            }
            item = it
        }
        // On an empty list item stays null and nothing is changed.
        item?.showSep?.set(false)
    }
}
