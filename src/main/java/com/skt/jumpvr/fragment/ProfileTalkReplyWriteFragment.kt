/*
 * Writes a new reply to a talk post or edits an existing one, with every setting taken from the
 * ReplyValues stored in the fragment arguments. onCreate reads those values and sets firstTalkNo.
 * onCreateView binds the layout to the base class's observables and to clickListener. onClickSend
 * then picks the edit request when the modify flag is set, otherwise the post request. Both
 * requests strip the shown mention from the editor text, log an analytics event and hold
 * submitting while they wait; on success they record the result and close the screen.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import analytics.AnalyticsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import com.skt.jumpvr.model.talk.ReplyValues
import com.skt.jumpvr.model.talk.TalkListItem
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.model.talk.asBundle
import com.skt.jumpvr.model.talk.asReplyValues
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.Capture
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import app.databinding.TalkReplyWriteBindingBase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * Feeds the base write fragment with reply data. Most getters fall back to -1, null or false while
 * replyValues is unset.
 */
class ProfileTalkReplyWriteFragment : ProfileTalkBaseWriteFragment() {
    private var binding: TalkReplyWriteBindingBase? = null
    /**
     * Null until onCreate parses the arguments, and also null if the arguments hold no reply
     * values; every getter below reads it with a fallback.
     */
    var replyValues: ReplyValues? = null

    companion object {
        /** The reply write screen for the given reply values, read back from the arguments in onCreate. */
        fun newInstance(values: ReplyValues): ProfileTalkReplyWriteFragment =
            ProfileTalkReplyWriteFragment().apply { arguments = values.asBundle() }
    }

    override fun getTalkType(): Int = 2

    /** 프로필 유저 IDX */
    override fun getProfileUserIdx(): Int = replyValues?.userIdx ?: -1

    /** 닉네임 */
    override fun getProfileNickName(): String? = replyValues?.userNickName

    override fun isReadOnly(): Boolean = true

    /**
     * Returns the modify flag from the arguments, not a login check; onClickSend uses it to choose
     * editing (true) over posting (false), and it is false when replyValues is null.
     */
    override fun isLoginUser() : Boolean = replyValues?.modify ?: false

    /** 특정 톡 포스팅 번호, 특정 톡 댓글 번호 */
    override fun getTalkNoCursor(): Long = -1L
    /**
     * Only the reply cursor comes from the arguments; the talk cursor above stays -1.
     */
    override fun getReplyNoCursor(): Long = replyValues?.talkReplyNo ?: -1L

    /**
     * These view getters return null before onCreateView and after onDestroyView clears binding.
     */
    override fun getEditText(): EditText? = binding?.descriptionEdit
    override fun getRecyclerView(): RecyclerView? = binding?.talkList
    override fun getRecyclerView2(): RecyclerView? = binding?.imageList

    /** 닉네임 */
    override fun getNickname(): String? = replyValues?.writerNickName

    /** 텍스트 */
    override fun getInitialText(): String? = replyValues?.descr

    /** 키보드 동작 */
    override fun getAutoFocus(): Boolean? = replyValues?.hideKeyboard

    /** 이미지 정보 */
    override fun getImageInfoList(): List<TalkItemImageInfo>? = replyValues?.imageList

    /** 피드 목록 화면 갱신 */
    override fun refreshTalkList(refresh: Boolean) {
        LogUtil.logInfo(TAG, "fetchFirst:$refresh")

        // firstTalkNo comes from the arguments only when their talkNo is positive; otherwise the
        // base class's value is used.
        fetchFirstTalkReplyList(firstTalkNo, refresh)
    }

    /** 다음 페이지 요청 */
    override fun loadMoreTalks() {
        LogUtil.logInfo(TAG, "fetchNext")

        fetchNextTalkReplyList(firstTalkNo)
    }

    override fun onDestroyView() {
        // Cleared before the base teardown so the view getters stop handing out views that are
        // being destroyed.
        binding = null

        super.onDestroyView()
    }

    /** 데이터 바인딩, 상태 정보 */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val newBinding = DataBindingUtil.inflate<TalkReplyWriteBindingBase>(inflater, R.layout.fragment_profile_talk_reply_write, container, false)

        // Stored in binding before the setters run; lifecycleOwner ties the bound observables to
        // the view's lifecycle rather than the fragment's.
        newBinding.also { binding = it }.apply {
            lifecycleOwner = viewLifecycleOwner

            // The binding's fields carry the setters' names: the setters register the observables.
            setPhotoEnabled(hasText)
            setUploadEnabled(hasImages)
            setEditable(submitting)
            setTitleText(nicknameObservable)
            setBusy(hasPhotoItems)
            // talkTheme gets the base class's itemListener and replyTalk gets this screen's
            // clickListener, which routes back, photo and send taps.
            talkTheme = itemListener
            replyTalk = clickListener
        }

        return newBinding.root
    }

    /** 인자에서 댓글 작성 정보 설정 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A talkNo that is null, zero or negative leaves firstTalkNo as it was.
        replyValues = arguments.asReplyValues()

        // fetchFirst() 에 사용할 톡 번호 설정
        replyValues?.talkNo?.takeIf { it > 0 }?.also { firstTalkNo = it }
    }

    /** 구독 최초 설정 */
    override fun subscribeUI() {
        super.subscribeUI()

        // 한 번만 받은 뒤 스스로 구독을 해제하는 옵저버
        lateinit var observer: Observer<Pair<List<TalkListItem>, Capture<Runnable>>>
        // The observer removes itself on its first emission, so the pending Runnable runs at most
        // once per subscribeUI call (only if the Capture holds one).
        observer = Observer { result ->
            talkViewModel?.talkListData?.removeObserver(observer)
            result.second.value?.run()
        }
        // Bound to viewLifecycleOwner, so the observer is also dropped if the view is destroyed
        // before any emission arrives.
        talkViewModel?.talkListData?.observe(viewLifecycleOwner, observer)
    }

    private val clickListener = object : ReplyWriteClickListener {
        override fun onClickDummy() {
            // Only logs; no other action.
            LogUtil.logInfo(TAG, "onClickDummy")
        }

        override fun onClickBack() {
            LogUtil.logInfo(TAG, "onClickBack")
            talkFinish()
        }

        override fun onClickPhoto() {
            LogUtil.logInfo(TAG, "onClickPhoto")
            showPhotoSelect()
        }

        override fun onClickSend() {
            LogUtil.logInfo(TAG, "onClickSend")

            // Editing needs a positive talkReplyNo and posting needs a positive talkNo. If
            // replyValues is null or the number is not positive, the tap only logs. Example:
            // modify=false with talkNo=15 posts a reply to 15, while modify=true with
            // talkReplyNo=0 sends nothing.
            if (isLoginUser()) {
                replyValues?.also {
                    it.talkReplyNo?.takeIf { no -> no > 0 }?.also { replyNo ->
                        requestPutTalkReplyInfo(replyNo)
                    }
                }
            } else {
                replyValues?.also {
                    it.talkNo?.takeIf { no -> no > 0 }?.also { talkNo ->
                        requestPostTalkReplyInfo(talkNo)
                    }
                }
            }
        }
    }

    /** 메뉴 클릭 동작 리스너 */
    interface ReplyWriteClickListener {
        /**
         * Implemented only by clickListener, which onCreateView hands to the binding as replyTalk.
         */
        fun onClickDummy()
        fun onClickBack()
        fun onClickPhoto()
        fun onClickSend()
    }

    /**
     * 댓글 작성 하기
     *
     * @param talkNo 톡 번호
     */
    private fun requestPostTalkReplyInfo(talkNo: Long) {
        LogUtil.logInfo(TAG, "requestPostTalkReplyInfo:$talkNo")

        val editText = binding?.descriptionEdit
        // Drops the leading mention and its space (1 + mentionLength characters) shown in the
        // editor, none when no mention is shown (an edit); if the field is shorter than that,
        // the text sent is empty.
        val talkDescr = editText?.text?.toString()?.drop(if (getMentionLength() == 0) 0 else 1 + getMentionLength()) ?: ""
        // talkImage is what the request sends as images; itemList is used only for the analytics
        // image count.
        val talkImage = talkViewModel?.imageFileList ?: emptyList()
        val itemList = talkViewModel?.photoList?.value ?: emptyList()

        // 게시물 작성 로그 추적
        try {
            // A JSONException here is printed and the request still goes ahead. Example: three
            // photo items give IMAGE_COUNT "IMG3".
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_TALK_COMMENT", AnalyticsParams().apply {
                put("WRITER_USER_IDX", myUserIdx.toString())
                put("TARGET_USER_IDX", getProfileUserIdx().toString())

                put("IMAGE_COUNT", "IMG" + itemList.size)
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Set before the launch and cleared when a result is collected; onCreateView binds
        // submitting through setEditable.
        submitting.set(true)

        lifecycleScope.launch {
            // When talkViewModel is null, let yields null and ?.collect skips the whole request.
            // Each emission is mapped to a TalkWriteResult built from its status and paired with
            // its data, and collect destructures that pair.
            talkViewModel?.let { vm ->
                vm.requestPostTalkReplyInfo(
                    talkReplyNo = startTimeSeconds,
                    talkNo = talkNo,
                    talkReplyDescr = talkDescr,
                    talkImage = talkImage,
                    responseHandler = { showFailPostResponseError(it) },
                    errorHandler = { showFailPostError(it) }
                ).map { vm.toWriteResult(it.status) to it.data }
            }?.collect { (talkWriteResult, response) ->
                LogUtil.logInfo(TAG, "requestPostTalkReplyInfo:" + talkWriteResult + ":" + response)
                submitting.set(false)

                if (talkWriteResult.success) {
                    // A new reply reports the number from the response, or -1 when the response
                    // carries none.
                    setTalkResult(false, false, false, -1L, response?.talkReplyNo ?: -1L)
                    talkFinish()
                } else if (talkWriteResult == TalkWriteResult.NO_FOLLOWER) {
                    getProfileNickName()?.also { nickname ->
                        showAskFollowDialog(getProfileUserIdx(), nickname) {
                            // The retry runs the whole method again, so it re-reads the editor and
                            // logs a second analytics event. No dialog appears when the profile
                            // nickname is null.
                            requestPostTalkReplyInfo(talkNo)
                        }
                    }
                } else if (talkWriteResult == TalkWriteResult.DELETED_POST) {
                    // Handled the same way as the final branch here; the edit path shows a toast
                    // instead.
                    if (!talkWriteResult.skip) {
                        showTalkWriteResult(talkWriteResult)
                    }
                } else {
                    if (!talkWriteResult.skip) {
                        showTalkWriteResult(talkWriteResult)
                    }
                }
            }
        }
    }

    /**
     * 게시물 수정 하기
     *
     * @param talkReplyNo 댓글 번호
     */
    fun requestPutTalkReplyInfo(talkReplyNo: Long) {
        LogUtil.logInfo(TAG, "requestPutTalkReplyInfo:$talkReplyNo")

        val editText = binding?.descriptionEdit
        // Same prefix stripping as the post path: the mention and its space, when one is shown,
        // are not sent as reply text.
        val talkDescr = editText?.text?.toString()?.drop(if (getMentionLength() == 0) 0 else 1 + getMentionLength()) ?: ""
        val talkImage = talkViewModel?.imageFileList ?: emptyList()
        // The numbers of the images in pendingImageInfoList. They go out with the request and are
        // reused for the local update on success.
        val deleteImageNoList = talkViewModel?.pendingImageInfoList?.map { info -> info.talkImageNo } ?: emptyList()
        val itemList = talkViewModel?.photoList?.value ?: emptyList()

        // 게시물 수정 로그 추적
        try {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_TALK_COMMENT", AnalyticsParams().apply {
                put("WRITER_USER_IDX", myUserIdx.toString())
                put("TARGET_USER_IDX", getProfileUserIdx().toString())

                put("IMAGE_COUNT", "IMG" + itemList.size)
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        submitting.set(true)

        lifecycleScope.launch {
            talkViewModel?.let { vm ->
                // The view model sends its talkNo as the request's reply number and its
                // talkReplyNo as the timestamp.
                vm.requestPutTalkReplyInfo(
                    talkReplyNo = startTimeSeconds,
                    talkNo = talkReplyNo,
                    talkReplyDescr = talkDescr,
                    talkImage = talkImage,
                    deleteImageNoList = deleteImageNoList,
                    responseHandler = { showFailPostResponseError(it) },
                    errorHandler = { showFailPostError(it) }
                ).map { vm.toWriteResult(it.status) to it.data }
            }?.collect { (talkWriteResult, response) ->
                LogUtil.logInfo(TAG, "requestPutTalkReplyInfo:" + talkWriteResult + ":" + response)
                submitting.set(false)

                if (talkWriteResult.success) {
                    // Unlike posting, success passes a block that updates the cached reply with
                    // the sent text, the removed image numbers and the returned image info, then
                    // calls createShareKey. The number reported is the edited reply's own.
                    setTalkResult(false, false, false, -1L, talkReplyNo) {
                        talkViewModel?.profileTalkList?.modifyLocalReplyInfo(talkReplyNo, talkDescr, deleteImageNoList, response?.talkReplyImageInfo ?: emptyList())
                        talkViewModel?.createShareKey()
                    }
                    talkFinish()
                } else if (talkWriteResult == TalkWriteResult.NO_FOLLOWER) {
                    getProfileNickName()?.also { nickname ->
                        showAskFollowDialog(getProfileUserIdx(), nickname) {
                            // Repeats the edit with the same reply number after the follow
                            // dialog's callback, re-reading the current editor text.
                            requestPutTalkReplyInfo(talkReplyNo)
                        }
                    }
                } else if (talkWriteResult == TalkWriteResult.DELETED_POST) {
                    // Shown whatever the value of skip, unlike the other failure branches.
                    ToastManager.getInstance(ViewUtil.getContextOrApp(context)).showToastResource(R.string.error_deleted_post)
                } else {
                    if (!talkWriteResult.skip) {
                        showTalkWriteResult(talkWriteResult)
                    }
                }
            }
        }
    }
}
