/*
 * Runs the screen for writing a talk on a user's profile, either as a new post or as an edit of an
 * existing one, depending on the arguments it receives. onCreate reads TalkValues from the
 * arguments and may set the base class's first cursors. onCreateView binds the layout to the base
 * class's observable fields and to actionListener. A send tap goes to requestPutTalkInfo or
 * requestPostTalkInfo: each logs an analytics event, sets submitting, collects the view model's
 * flow, and then records the result and closes, asks to follow and retries, or shows the outcome.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import com.skt.jumpvr.model.talk.TalkValues
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.model.talk.asBundle
import com.skt.jumpvr.model.talk.asTalkValues
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import app.databinding.ProfileTalkWriteBinding
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONException

open class ProfileTalkWriteFragment:
    ProfileTalkBaseWriteFragment() {

    companion object {
        private const val layoutType = 1
        /**
         * Reply cursor returned by getReplyNoCursor, so this screen never starts from a specific
         * reply.
         */
        private const val defaultTalkNo = -1L

        /** The write screen for the given talk values, read back from the arguments in onCreate. */
        fun newInstance(values: TalkValues): ProfileTalkWriteFragment =
            ProfileTalkWriteFragment().apply { arguments = values.asBundle() }
    }

    /**
     * Set in onCreate. While it is null, the getters below fall back to -1, null or false.
     */
    var talkValues: TalkValues? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so view-based getters return null
     * outside that window.
     */
    var binding : ProfileTalkWriteBinding? = null


    override fun getRecyclerView(): RecyclerView? {
        return binding?.talkListView
    }

    override fun getTalkType(): Int {
        return layoutType
    }

    override fun getProfileUserIdx(): Int {
        // Returns -1 when no arguments were parsed, and that value is also sent as the target user
        // in analytics and post requests.
        return talkValues?.userIdx ?: -1
    }

    override fun getProfileNickName(): String? {
        return talkValues?.userNickName
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, and
        // the safe call skips updates while binding is null.
        talkViewModel?.mutableNetworkState?.observe(viewLifecycleOwner, {
            binding?.setNetworkState(it)
        })
    }

    override fun getNickname(): String? {
        return null
    }

    override fun getInitialText(): String? {
        return talkValues?.descr
    }

    override fun getAutoFocus(): Boolean? {
        return talkValues?.hideKeyboard
    }

    override fun getImageInfoList(): List<TalkItemImageInfo>? {
        return talkValues?.imageList
    }

    override fun getEditText(): EditText? {
        return binding?.descriptionEdit
    }

    override fun getRecyclerView2(): RecyclerView? {
        return binding?.imageListView
    }

    override fun isReadOnly(): Boolean {
        return false
    }

    override fun isLoginUser(): Boolean {
        // Only an explicit modify flag of true counts, so a null flag is treated as false.
        // onSendClick uses this to choose between a PUT edit and a POST.
        return talkValues?.modify == true
    }

    override fun getTalkNoCursor(): Long {
        // Returns -1 when no talk number was supplied.
        return talkValues?.talkNo ?: -1L
    }

    override fun getReplyNoCursor(): Long {
        return defaultTalkNo
    }

    /**
     * Cursor setup happens here rather than in onCreateView, so it runs before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        talkValues = asTalkValues(arguments)
        talkValues?.let {
            val talkNo = it.talkNo
            // Only a positive number moves the cursor. For example, talkNo 42 sets firstTalkNo to
            // 42 and firstTalkReplyNo to Long.MAX_VALUE, while a null, 0 or negative talkNo leaves
            // the base-class values unchanged.
            if (talkNo != null && talkNo > 0L) {
                firstTalkNo = talkNo
                firstTalkReplyNo = Long.MAX_VALUE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets LiveData-backed expressions in the layout update with the
        // view lifecycle, and the two listeners become layout variables for the click handlers.
        binding = DataBindingUtil.inflate<ProfileTalkWriteBinding>(inflater, R.layout.fragment_profile_talk_write, container, false)?.apply {
            lifecycleOwner = viewLifecycleOwner
            setLoading(hasText)
            setEmpty(hasImages)
            setUploading(submitting)
            setDescriptionText(nicknameObservable)
            setEnabled(hasPhotoItems)
            setImageAttachState(this@ProfileTalkWriteFragment.itemListener)
            setTalkState(this@ProfileTalkWriteFragment.actionListener)
        }
        return binding!!.root
    }

    interface WriteActionListener {
        fun onDummyClick()
        fun onBackClick()
        fun onPhotoClick()
        fun onSendClick()
    }

    override fun onDestroyView() {
        // Clearing the binding before super ensures that later callbacks, such as a flow result
        // arriving after the view is gone, read null instead of a destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun refreshTalkList(clear: Boolean) {
        LogUtil.logInfo(TAG, "fetchFirst:$clear")
        fetchFirstTalkList(clear)
    }

    override fun loadMoreTalks() {
        LogUtil.logInfo(TAG, "fetchNext")
        fetchNextTalkList()
    }

    /**
     * Passed to the layout through setTalkState, so the layout's buttons reach these handlers.
     */
    val actionListener: WriteActionListener = object: WriteActionListener {
        override fun onDummyClick() {
            LogUtil.logInfo(TAG,"onClickDummy")
        }

        override fun onBackClick() {
            LogUtil.logInfo(TAG,"onClickBack")
            talkFinish()
        }

        override fun onPhotoClick() {
            LogUtil.logInfo(TAG,"onClickPhoto")
            showPhotoSelect()
        }

        override fun onSendClick() {
            LogUtil.logInfo(TAG,"onClickSend")
            // In edit mode a missing talkNo returns without a request, and a zero or negative one
            // does nothing. Outside edit mode the send always creates a new post.
            if (isLoginUser()) {
                val talkNo: Long = talkValues?.talkNo ?: return
                if (talkNo > 0L) {
                    this@ProfileTalkWriteFragment.requestPutTalkInfo(talkNo)
                }
            } else {
                this@ProfileTalkWriteFragment.requestPostTalkInfo()
            }
        }
    }

    private fun requestPostTalkInfo() {
        LogUtil.logInfo(TAG,"requestPostTalkInfo")
        // The text is read at the moment of sending, so a retry from the follow dialog picks up
        // any edits made since.
        val descr = binding?.descriptionEdit?.text?.toString() ?: ""
        val files = talkViewModel?.imageFileList ?: emptyList()
        // Used only for analytics, for example 3 photos give IMAGE_COUNT "IMG3".
        val count = talkViewModel?.photoList?.value?.size ?: 0
        // A JSONException from building the analytics parameters is only printed, so the post
        // still goes out.
        try {
            val tracker: AnalyticsTracker = AnalyticsTracker.getInstance(requireContext())
            val params = AnalyticsParams()
            params.put("WRITER_USER_IDX", myUserIdx.toString())
            params.put("TARGET_USER_IDX", getProfileUserIdx().toString())
            params.put("IMAGE_COUNT","IMG$count")
            tracker.trackEvent("TAP_TALK_POST", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Marks the write as in progress for the bound layout, and collect clears it again when a
        // result arrives.
        submitting.set(true)

        // If talkViewModel is null, no flow is created and nothing is collected. The view model
        // reports failures through the two error callbacks rather than through the flow.
        lifecycleScope.launch {
            talkViewModel?.let { vm ->
                vm.requestPostTalkInfo(
                    startTimeSeconds,
                    getProfileUserIdx(),
                    descr,
                    files,
                    vm.loadingCallback,
                    {response ->
                        showFailPostResponseError(response)
                    },
                    {t ->
                        showFailPostError(t)
                    }
                ).map { vm.toWriteResult(it.status) to it.data }
            }?.collect {
                LogUtil.logInfo(TAG, "requestPostTalkInfo:${it.first}:${it.second}")
                val first = it.first
                val second = it.second
                submitting.set(false)
                if (first.success) {
                    val pushReceived = false
                    val toTop = true
                    // The new talk's number comes from the response and falls back to -1 when the
                    // data is missing.
                    val writeTalkNo = second?.talkNo ?: -1L
                    val writeReplyNo = -1L;
                    // For a new post toTop is true. The edit path passes false, so the list keeps
                    // its position.
                    setTalkResult(
                        pushReceived,
                        toTop,
                        false,
                        writeTalkNo,
                        writeReplyNo
                    )
                    talkFinish()
                } else if (first == TalkWriteResult.NO_FOLLOWER) {
                    // When the writer isn't a follower, the dialog's action calls
                    // requestPostTalkInfo again, which re-reads the text and logs analytics again.
                    // A null nickname returns from collect without showing the dialog.
                    showAskFollowDialog(
                        this@ProfileTalkWriteFragment.getProfileUserIdx(),
                        this@ProfileTalkWriteFragment.getProfileNickName() ?: return@collect
                    ) {
                        requestPostTalkInfo()
                    }
                } else if (!first.skip) {
                    showTalkWriteResult(first)
                }
            }
        }
    }

    private fun requestPutTalkInfo(talkNo: Long
    ) {
        LogUtil.logInfo(TAG,"requestPutTalkInfo:$talkNo")
        val descr = binding?.descriptionEdit?.text?.toString() ?: ""
        val files = talkViewModel?.imageFileList ?: emptyList()
        // These image numbers are sent as removals to the server and are also applied to the local
        // copy after a successful edit.
        val removes = talkViewModel?.pendingImageInfoList?.map { info -> info.talkImageNo } ?: emptyList()
        val count = talkViewModel?.photoList?.value?.size ?: 0
        try {
            val tracker: AnalyticsTracker = AnalyticsTracker.getInstance(requireContext())
            val params = AnalyticsParams()
            params.put("WRITER_USER_IDX", myUserIdx.toString())
            params.put("TARGET_USER_IDX", getProfileUserIdx().toString())
            params.put("IMAGE_COUNT","IMG$count")
            tracker.trackEvent("TAP_TALK_POST", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        submitting.set(true)

        lifecycleScope.launch {
            talkViewModel?.let { vm ->
                vm.requestPutTalkInfo(
                    startTimeSeconds,
                    talkNo,
                    descr,
                    files,
                    removes,
                    vm.loadingCallback,
                    {response ->
                        showFailPostResponseError(response)
                    },
                    {t ->
                        showFailPostError(t)
                    }
                ).map { vm.toWriteResult(it.status) to it.data }
            }?.collect {
                LogUtil.logInfo(TAG, "requestPutTalkInfo:${it.first}:${it.second}")
                val first = it.first
                val second = it.second
                submitting.set(false)
                if (first.success) {
                    val pushReceived = false
                    val toTop = false
                    val writeTalkNo = talkNo
                    val writeReplyNo = -1L
                    setTalkResult(pushReceived, toTop, false, writeTalkNo, writeReplyNo
                    ) {
                        talkViewModel?.modifyLocalTalkInfo(talkNo, descr, removes, second?.talkImageInfo ?: emptyList())
                        talkViewModel?.createShareKey()
                    }
                    talkFinish()
                } else if (first == TalkWriteResult.NO_FOLLOWER) {
                    showAskFollowDialog(
                        this@ProfileTalkWriteFragment.getProfileUserIdx(),
                        this@ProfileTalkWriteFragment.getProfileNickName() ?: return@collect
                    ) {
                        requestPutTalkInfo(talkNo)
                    }
                } else if (first == TalkWriteResult.DELETED_POST) {
                    ToastManager.getInstance(ViewUtil.findContext(context)).showToastResource(R.string.no_post_to_modify)
                } else if (!first.skip) {
                    showTalkWriteResult(first)
                }
            }
        }
    }


}
