/*
 * Shows one profile's talk list, with replies, in a RecyclerView, and handles every user action on
 * it; subclasses supply the list view, the profile identity, paging and refresh through the
 * abstract members. onViewCreated takes activity-scoped view models and then runs initView,
 * initAdapter, subscribeUI and refreshTalkList(false), in that order. The adapter is fed from
 * talkViewModel.talkListData, and its item clicks go to itemClickListener. Those handlers send
 * TalkViewModel requests from lifecycleScope, count status 200 as success, and then reload the
 * list, patch local state or undo an optimistic toggle. Results from child screens arrive in
 * onActivityResult, which stores highlight and scroll targets that scrollToPendingHighlight uses
 * up once. Write, modify and finish events go on to the hosting activity when it implements
 * TalkEventListener.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.VipCodeUtils
import kotlinx.coroutines.flow.firstOrNull
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prefs.SessionManager
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.DialogClickListener
import com.skt.jumpvr.activity.ProfileTalkDetailActivity
import com.skt.jumpvr.activity.ReportActivity
import com.skt.jumpvr.adapter.ProfileHost
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.LottieDialog
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.talk.ReplyValues
import com.skt.jumpvr.model.talk.TalkListItem
import com.skt.jumpvr.model.talk.TalkValues
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ConsumerCompletableTransformer
import com.skt.jumpvr.util.LogUtil.logDebug
import com.skt.jumpvr.util.LogUtil.logInfo
import com.skt.jumpvr.util.LogUtil.logVerbose
import com.skt.jumpvr.util.ObservableString
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.SingleShotObserver
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewFilter
import com.skt.jumpvr.util.WeakDelegate
import com.skt.jumpvr.util.orAppContext
import com.skt.jumpvr.viewmodel.ProfileOtherDetailObserver
import com.skt.jumpvr.viewmodel.ProfileOtherLifecycleObserver
import com.skt.jumpvr.viewmodel.ProfileOtherOnceObserver
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import com.skt.jumpvr.viewmodel.ProfilePopupIntentConsumer
import com.skt.jumpvr.viewmodel.ProfileSettingViewModel
import com.skt.jumpvr.viewmodel.ProfileViewModel2
import com.skt.jumpvr.viewmodel.TalkViewModel
import kotlinx.coroutines.launch

/**
 * Subclasses own the data source and the paging rules; this base owns the dialogs, the pending
 * scroll state, the click handling and the forwarding of talk events to the activity.
 */
abstract class ProfileTalkBaseFragment : Fragment(), TalkEventListener {
    /**
     * When this returns null, scrollToPendingHighlight returns false and initAdapter binds no
     * adapter and adds no scroll listener.
     */
    abstract fun getRecyclerView(): RecyclerView?
    abstract fun getTalkType(): Int
    open fun isTalkWriteAllowed(): Boolean = false
    /**
     * When this is non-null, showTalkWriteResult writes the prohibition text here instead of
     * showing a toast.
     */
    abstract fun getToastMessage(): ObservableString?
    abstract fun getProfileUserIdx(): Int
    /**
     * onClickTalkReply does nothing while this is null.
     */
    abstract fun getProfileNickName(): String?
    abstract fun refreshTalkList(refresh: Boolean)

    /**
     * Called by the scroll listener each time scrolling stops with the list at its bottom, so
     * implementations must cope with repeated calls.
     */
    abstract fun loadMoreTalks()
    /**
     * Passed to the adapter, and makes taps on a reply description do nothing.
     */
    abstract fun isReadOnly(): Boolean
    abstract fun isLoginUser(): Boolean
    abstract fun getTalkNoCursor(): Long
    abstract fun getReplyNoCursor(): Long
    /**
     * Installed as the adapter's viewFilter in initAdapter.
     */
    abstract val itemListener: ViewFilter

    /**
     * All three view models come from the activity scope in onViewCreated and are null before it,
     * so every use goes through a safe call.
     */
    var talkViewModel: TalkViewModel? = null
    var replyViewModel: ProfileSettingViewModel? = null
    var profileOtherViewModel: ProfileOtherViewModel? = null
    var talkAdapter: ProfileHost? = null
    /**
     * Each dialog field holds at most one dialog. clearAllDialog cancels and nulls all four before
     * any new dialog is built, so only one of them is on screen at a time.
     */
    var commonDialog: ConfirmDialog2? = null
    var askFollowDialog: TextDialog2? = null
    var talkReactDialog: LottieDialog? = null
    var optionAlertDialog: AlertDialog? = null
    /**
     * Set from the "TalkShareKey" result extra; when it is non-empty, onActivityResult reloads the
     * list instead of scrolling in place.
     */
    var talkShareKey: String? = null
    /**
     * Pending highlight and scroll targets, written by onActivityResult and reset to -1 by
     * scrollToPendingHighlight. A number of zero or less means no target. Highlighting expands the
     * matching item; scrolling moves the list to it.
     */
    var hasPendingHighlight: Boolean = false
    var highlightTalkNo: Long = 0L
    var highlightTalkReplyNo: Long = 0L
    var hasPendingScroll: Boolean = false
    var scrollTalkNo: Long = 0L
    var pendingScrollReplyNo: Long = 0L
    /**
     * The signed-in user's index, read in onCreate; it stays -1 until then, which matches no real
     * writer or profile.
     */
    var myUserIdx: Int = -1
    /**
     * While this is zero or less (it starts at -1), initAdapter attaches the load-more listener;
     * nothing in this class changes it.
     */
    var firstTalkNo: Long = -1L
    var firstTalkReplyNo: Long = -1L
    /**
     * Posting a OnceValue of true scrolls the list to the top; the observer acts only when take()
     * yields true.
     */
    val scrollToTopLiveData = MutableLiveData<OnceValue<Boolean>>()

    /**
     * Null when the hosting activity does not implement TalkEventListener, and then every
     * forwarded event does nothing.
     */
    private fun getTalkCallback(): TalkEventListener? = activity as? TalkEventListener

    /**
     * Uses up the pending targets: all of them are reset before any lookup, so a target that is
     * not in the current list, or a call without a RecyclerView, drops it instead of keeping it
     * for retry. Returns true only when a scroll was issued.
     */
    fun scrollToPendingHighlight(): Boolean {
        logInfo(TAG, "highlightTalkList")

        if (!hasPendingHighlight && !hasPendingScroll) {
            return false
        }

        // Snapshot the targets first so the fields can be reset right away and a later call sees
        // no pending work.
        val hTalkNo = highlightTalkNo
        val hReplyNo = highlightTalkReplyNo
        val sTalkNo = scrollTalkNo
        val sReplyNo = pendingScrollReplyNo
        logInfo(TAG, "clearPendingHighlightTalkList")
        hasPendingHighlight = false
        highlightTalkNo = -1L
        highlightTalkReplyNo = -1L
        hasPendingScroll = false
        scrollTalkNo = -1L
        pendingScrollReplyNo = -1L
        // Highlighting an item means setting its expand state to true.
        val action: ((TalkListItem) -> Unit)? = { talk -> talk.state.isExpand.set(true) }
        logInfo(TAG, "internalScrollToItem:$sTalkNo:$sReplyNo")
        val list = getRecyclerView() ?: return false
        val data = (talkAdapter?.currentList ?: emptyList())
        var pos = -1
        // First pass on talk numbers: the first item whose talkNo equals hTalkNo is expanded, and
        // the first whose talkNo equals sTalkNo gives pos. The flags stop each search after its
        // first match.
        if (hTalkNo > 0L || sTalkNo > 0L) {
            var hPending: Boolean = hTalkNo > 0L && action != null
            var sPending: Boolean = sTalkNo > 0L
            data.forEachIndexed { index, talk ->
                if (hPending && talk.talkNo == hTalkNo) {
                    action?.invoke(talk)
                    hPending = false
                }
                if (sPending && talk.talkNo == sTalkNo) {
                    pos = index
                    sPending = false
                }
            }
        }
        // Second pass, on talkReplyNo. Because it runs after the talk pass, a reply match
        // overwrites pos; for example sTalkNo=5 at index 2 and sReplyNo=9 at index 4 end with
        // pos=4.
        if (hReplyNo > 0L || sReplyNo > 0L) {
            var hPending: Boolean = hReplyNo > 0L && action != null
            var sPending: Boolean = sReplyNo > 0L
            data.forEachIndexed { index, talk ->
                if (hPending && talk.talkReplyNo == hReplyNo) {
                    action?.invoke(talk)
                    hPending = false
                }
                if (sPending && talk.talkReplyNo == sReplyNo) {
                    pos = index
                    sPending = false
                }
            }
        }
        if (pos < 0) {
            logVerbose(TAG, "internalScrollToItem:not-found")
            return false
        }
        // talkNo 와 replyNo 둘 다 확인해야 함
        logVerbose(TAG, "internalScrollToItem:$pos:$sTalkNo:$sReplyNo")
        // An offset of 0 puts the item's top at the list's top edge. Other layout managers only
        // get scrollToPosition, which brings the item into view without aligning it. With no
        // layout manager, nothing scrolls and the method returns false.
        val tlm = list.layoutManager
        if (tlm is LinearLayoutManager) {
            // Layout 중에 scrollToPositionWithOffset 로 위치 이동하는 중. 한번 더 호출하자.
            tlm.scrollToPositionWithOffset(pos, 0)
            list.postDelayed({
                tlm.scrollToPositionWithOffset(pos, 0)
            }, 300)
        } else if (tlm != null) {
            // Layout 중에 scrollToPosition 로 위치 이동하는 중. 한번 더 호출하자.
            list.scrollToPosition(pos)
            list.postDelayed({
                list.scrollToPosition(pos)
            }, 300)
        } else {
            return false
        }
        return true
    }

    /**
     * Builds a new ProfileHost bound to viewLifecycleOwner, so it must run only once the view
     * exists; onViewCreated calls it.
     */
    protected open fun initAdapter() {
        logInfo(TAG, "initAdapter")
        val ctx: Context = requireContext()
        val writerUserIdx = getProfileUserIdx()
        val talkType = getTalkType()

        val adapter = ProfileHost(
            ctx,
            viewLifecycleOwner,
            writerUserIdx,
            talkType,
            isLoginUser(),
            isReadOnly()
        ).also {
            it.viewFilter = itemListener
            it.actionHandler = itemClickListener
        }
        talkAdapter = adapter

        getRecyclerView()?.also { list ->
            list.adapter = adapter
            // The listener goes on only while firstTalkNo is zero or less. It calls loadMoreTalks
            // when scrolling stops and the list cannot scroll further down (direction 1), which
            // means at the bottom.
            if (firstTalkNo <= 0L) {
                list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                            // Scroll down. check load more
                            loadMoreTalks()
                        }
                    }
                })
            }
        }
    }

    protected open fun initView() {
        logInfo(TAG, "initView")
    }

    /**
     * pos is only logged. The reply is removed from the local list first, and the branch then
     * picks either a one-item, refreshing reply fetch for the parent talk or a full republish.
     */
    fun deleteLocalReplyInfo(pos: Int?, talkNo: Long, replyNo: Long) {
        logInfo(TAG, "internalDeleteLocalReplyInfo:$pos:$talkNo:$replyNo")
        talkViewModel?.profileTalkList?.deleteLocalReplyInfo(replyNo)
        if (talkViewModel?.profileTalkList?.getProfileTalk(talkNo) != null) {
            // 삭제한 데이터가 Item 이고, 대댓글이라면 해당 tail 을 갱신해야 함
            logInfo(TAG, "internalDeleteLocalReplyInfo:fetch")
            talkViewModel?.fetchNextTalkReplyList(getProfileUserIdx(), talkNo, 1, true)
        } else {
            // 삭제한 데이터가 Item 이거나, Item 의 대댓글이 삭제된 상태임. 목록을 다시 그려야 함.
            logInfo(TAG, "internalDeleteLocalReplyInfo:no-talk")
            talkViewModel?.publishTalkList()
        }
    }

    /**
     * Opens the image detail screen with request code 17. That code is not in onActivityResult's
     * default reload set, so the list reloads only if the result asks for it.
     */
    private fun showImageList(
        userName: String,
        descr: String?,
        cDate: Long,
        urlList: List<String>
    ) {
        logInfo(TAG, "internalShowImageList:$cDate:$descr:$cDate:$urlList")
        Intent(requireActivity(), ProfileTalkDetailActivity::class.java).also {
            it.putExtra("EXTRA_TITLE", userName)
            it.putExtra("EXTRA_TEXT", descr)
            it.putExtra("EXTRA_TIME", cDate)
            // Wrapped in an ArrayList so the extra goes through putExtra's Serializable overload.
            it.putExtra("EXTRA_URL_LIST", ArrayList(urlList))
        }.also {
            startActivityForResult(it, 17)
        }
    }

    /**
     * Maps a write outcome onto the two forms of setTalkResultOk. pos and type fill the talk slots
     * when isTalk, the reply slots when isReply, and -1 otherwise; the callback supplies the toast
     * only when ok. Example: ok=true, isTalk=true, isReply=false, pos=3, type=1 gives (callback(),
     * 3, 1, -1, -1). If both flags are set, both slot pairs get pos and type. If neither is set,
     * the no-argument form runs.
     */
    protected fun setTalkResult(
        ok: Boolean,
        isTalk: Boolean,
        isReply: Boolean,
        pos: Long,
        type: Long,
        callback: (() -> String?)? = null
    ) {
        logInfo(TAG, "setTalkResult:$ok:$isTalk:$isReply:$pos:$type")
        if (isTalk || isReply) {
            setTalkResultOk(
                if (ok && callback != null) callback.invoke() else null,
                if (isTalk) pos else -1,
                if (isTalk) type else -1,
                if (isReply) pos else -1,
                if (isReply) type else -1
            )
        } else {
            setTalkResultOk()
        }
    }

    /**
     * position goes unchanged to followAndRefresh as the follow target; checkTalkRegInfo passes a
     * user index here.
     */
    fun showAskFollowDialog(
        position: Int,
        nickName: String,
        onCancel: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        logInfo(TAG, "showAskFollowDialog:$position:$nickName:$onCancel:$onSuccess")
        clearAllDialog()
        // Checked after the dialogs are cleared; without a context no dialog appears and neither
        // callback runs.
        if (context == null) {
            return
        }
        askFollowDialog = TextDialog2(requireContext()).also { dialog ->
            val data = TextDialog2.DialogData()
            data.subtitle = getString(R.string.follow_ask_message)
            data.countdownText = getString(R.string.follow)
            data.cancelText = getString(R.string.follow_cancel)
            dialog.setCallback(object : TextDialog2.ActionListener {
                override fun onCancel() {
                    logDebug(TAG, "showAskFollowDialog:cancel")
                    clearAskFollowDialog()
                    onCancel?.invoke()
                }

                override fun onConfirm() {
                    logDebug(TAG, "showAskFollowDialog:ok")
                    clearAskFollowDialog()
                    // Confirm only closes this dialog. onSuccess or onCancel runs later, when the
                    // follow request reports back.
                    requestFollowing(position, nickName, onCancel, onSuccess)
                }

            })

            dialog.bindData(data)
            // Not cancelable, so back-press cannot close it; only its two buttons can.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * Replaces any open dialog with a close-only confirm dialog and keeps it in commonDialog so
     * that a later clearAllDialog can cancel it.
     */
    private fun showErrorDialog(message: String) {
        logInfo(TAG, "showErrorDialog:$message")
        clearAllDialog()
        ConfirmDialog2(context, message, null, getString(R.string.close)).also {
            it.listener = ErrorDialogListener()
            it.show()
            commonDialog = it
        }
    }

    /**
     * The throwable's message is only logged; the user always sees the same generic post-failure
     * text.
     */
    fun showFailPostError(t: Throwable) {
        logInfo(TAG, "showFailPostError:${t.message}")
        val message = context.orAppContext().getString(R.string.talk_error_message_fail_post)
        showErrorDialog(message)
    }

    fun showFailPostResponseError(response: RetrofitResponse<*>) {
        logInfo(TAG, "showFailPostResponseError:${response.status}")
        // Status 450 goes to the view model's responseHandler, if one is set, instead of the
        // generic failure dialog; every other status shows that dialog.
        if (response.status == 450) {
            logInfo(TAG, "showFailPostResponseError:default")
            talkViewModel?.responseHandler?.invoke(response)
        } else {
            logInfo(TAG, "showFailPostResponseError:else")
            val message = context.orAppContext()
                .getString(R.string.talk_error_message_fail_post)
            showErrorDialog(message)
        }
    }

    /**
     * The listed results show a message and return. null, or any result not listed, falls through
     * to the generic failure dialog below.
     */
    fun showTalkWriteResult(result: TalkWriteResult?) {
        logInfo(TAG, "showTalkWriteResult:$result")
        when (result) {
            TalkWriteResult.EXCEED -> {
                // The format argument of the exceed toast is the session's maxItems value.
                val v = SessionManager.getInstance(context.orAppContext()).maxItems
                ToastManager.getInstance(context.orAppContext())
                    .showToastDelayed(getString(R.string.talk_write_exceed_msg, v))
                return
            }

            TalkWriteResult.PROHIBITION -> {
                logInfo(TAG, "showTalkToast:${R.string.talk_prohibition_msg}")
                val s = context.orAppContext().getString(R.string.talk_prohibition_msg)
                logInfo(TAG, "showTalkToast:$s")
                // An empty resource string clears the bound toast text. Otherwise a bound
                // ObservableString takes priority over a direct toast.
                if (TextUtils.isEmpty(s)) {
                    logInfo(TAG, "clearTalkToast")
                    getToastMessage()?.set("")
                } else if (getToastMessage() != null) {
                    getToastMessage()?.set(s)
                } else {
                    ToastManager.getInstance(context.orAppContext()).showToastDelayed(s)
                }
                return
            }

            TalkWriteResult.SNT -> {
                ToastManager.getInstance(context.orAppContext())
                    .showToastResource(R.string.talk_write_snt_msg)
                return
            }

            TalkWriteResult.NO_FOLLOWER -> {
                ToastManager.getInstance(context.orAppContext())
                    .showToastResource(R.string.follow_ask_message)
                return
            }

            TalkWriteResult.DELETED_POST -> {
                ToastManager.getInstance(context.orAppContext())
                    .showToastResource(R.string.talk_write_deleted_post_msg)
                return
            }

            else -> {
                // Unknown
            }
        }
        logInfo(TAG, "showTalkWriteResult:unknown")
        clearAllDialog()
        ConfirmDialog2(context, getString(R.string.talk_error_message_fail_post), null, getString(R.string.close)).also {
            it.listener = com.skt.jumpvr.fragment.TalkWriteDialogListener()
            it.show()
            commonDialog = it
        }
    }

    /**
     * ProfilePopupActivity 로 이동한다.
     * @param userIdx - User idx of other user.
     */
    protected fun startProfilePopupActivity(userIdx: Int) {
        // cachedNo == 0 marks the view model as idle. A call sets it to the current time and uses
        // that value as the request token, and any call made while it is non-zero does nothing
        // here. The profile fetch reports to ProfileOtherDetailObserver with that token.
        // ProfileOtherOnceObserver watches profileWithInfo with the consumer whose listener starts
        // the popup activity from the intent it receives.
        logInfo(TAG, "startProfilePopupActivity:$userIdx")
        val vm = profileOtherViewModel
        if (vm != null) {
            val context: Context = requireContext()
            val lifecycleOwner = viewLifecycleOwner
            // The consumer hands back an untyped value, which is cast to Intent before
            // startActivity.
            val listener: (Any) -> Unit = { intent -> startActivity(intent as Intent) }
            val consumer = ProfilePopupIntentConsumer(context, userIdx, false, listener)
            if (vm.cachedNo == 0.toLong()) {
                vm.cachedNo = System.currentTimeMillis()
                ActivityDialogs.showLoadingProgress(context)
                val cachedNo = vm.cachedNo
                ProfileRepository.getInstance()
                    .fetchOtherProfile(context, userIdx)
                    .compose(ConsumerCompletableTransformer(null, null))
                    .subscribe(ProfileOtherDetailObserver(vm, cachedNo, context))
                val idData = vm.profileWithInfo
                idData.observe(
                    lifecycleOwner,
                    ProfileOtherOnceObserver(vm, consumer, idData)
                )
                // Also tied to the view lifecycle, so the view model can react when the view goes
                // away.
                lifecycleOwner.lifecycle.addObserver(ProfileOtherLifecycleObserver(vm))
            }
        }
    }

    /**
     * Registers three observers on the view lifecycle; each call adds new ones, so it must run
     * once per view.
     */
    protected open fun subscribeUI() {
        logInfo(TAG, "subscribeUI")
        // 스크롤 가장 위로
        scrollToTopLiveData.observe(viewLifecycleOwner) { value ->
            value.take()?.takeIf { it }?.let {
                logVerbose(TAG, "scrollToTopLiveData")
                getRecyclerView()?.scrollToPosition(0)
            }
        }
        // 톡 목록
        talkViewModel?.talkListData?.observe(viewLifecycleOwner) { list ->
            talkAdapter?.submitList(list.first, list.second.value)
        }
        // The first refreshTypeData delivery is skipped, because LiveData redelivers its current
        // value to a new observer and onViewCreated already loads the list. Only later changes
        // reload with refresh set to true. The flag is local to each subscribeUI call.
        var isFirstResult = true
        profileOtherViewModel?.refreshTypeData?.observe(viewLifecycleOwner) {
            if (isFirstResult) {
                isFirstResult = false
            } else {
                refreshTalkList(true)
            }
        }
    }

    /**
     * The TalkEventListener overrides from here on only log and pass the event to the hosting
     * activity; none of them does more.
     */
    override fun setTalkResultOk(
        toastMessage: String?,
        talkNo: Long,
        indexPosition: Long,
        replyNo: Long,
        replyPosition: Long
    ) {
        logInfo(TAG, "setTalkResultOk:$toastMessage:$talkNo:$indexPosition:$replyNo:$replyPosition")
        val callback = getTalkCallback()
        callback?.setTalkResultOk(toastMessage, talkNo, indexPosition, replyNo, replyPosition)
    }

    override fun showTalkModify(value: TalkValues?) {
        logInfo(TAG, "showTalkModify:$value")
        val callback = getTalkCallback()
        callback?.showTalkModify(value)
    }

    override fun showReplyModify(value: ReplyValues?) {
        logInfo(TAG, "showReplyModify:$value")
        val callback = getTalkCallback()
        callback?.showReplyModify(value)
    }

    override fun showReplyWrite(value: ReplyValues?) {
        logInfo(TAG, "showReplyWrite:$value")
        val callback = getTalkCallback()
        callback?.showReplyWrite(value)
    }

    override fun talkFinish() {
        logInfo(TAG, "talkFinish")
        val callback = getTalkCallback()
        callback?.talkFinish()
    }

    override fun setTalkResultOk() {
        logInfo(TAG, "setTalkResultOk")
        val callback = getTalkCallback()
        callback?.setTalkResultOk()
    }

    /**
     * Collects the registration-info flow for the target. Each response is mapped by
     * toWriteResult, with SUCCESS turned into null. null runs doneAction. NO_FOLLOWER asks the
     * user to follow first and runs doneAction only if the follow succeeds; declining runs neither
     * callback, because cancelAction is not passed on. Any other result shows its message and runs
     * cancelAction. With no talkViewModel nothing runs at all.
     */
    fun checkTalkRegInfo(
        userIdx: Int,
        nickName: String,
        talkNo: Long?,
        cancelAction: (() -> Unit)?,
        doneAction: (() -> Unit)?
    ) {
        logInfo(
            TAG,
            "checkTalkRegInfo:$userIdx:$nickName:$talkNo:$cancelAction:$doneAction"
        )
        lifecycleScope.launch {
            talkViewModel?.also { vm ->
                vm.requestGetTalkRegInfo(userIdx, talkNo).collect { response ->
                    val result = vm.toWriteResult(response.status).takeIf { it != TalkWriteResult.SUCCESS }
                    when (result) {
                        null -> doneAction?.invoke()
                        TalkWriteResult.NO_FOLLOWER -> showAskFollowDialog(userIdx, nickName, onSuccess = doneAction)
                        else -> {
                            showTalkWriteResult(result)
                            cancelAction?.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels in a fixed order: option list, follow prompt, common confirm, react animation (which
     * is dismissed). Each field is nulled, so none keeps pointing at a closed dialog.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected fun clearAllDialog() {
        logInfo(TAG, "clearAllDialog")
        if (optionAlertDialog != null) {
            logInfo(TAG, "clearOptionAlertDialog")
            optionAlertDialog?.cancel()
            optionAlertDialog = null
        }
        clearAskFollowDialog()
        if (commonDialog != null) {
            logInfo(TAG, "clearCommonDialog")
            commonDialog?.cancel()
            commonDialog = null
        }
        clearTalkReactDialog()
    }

    private fun clearAskFollowDialog() {
        if (askFollowDialog != null) {
            logInfo(TAG, "clearAskFollowDialog")
            askFollowDialog?.cancel()
            askFollowDialog = null
        }
    }

    /**
     * Public. The react toggles also call it on their rollback path, to close the react animation
     * when a request fails.
     */
    fun clearTalkReactDialog() {
        if (talkReactDialog != null) {
            logInfo(TAG, "clearTalkReactDialog")
            talkReactDialog?.dismiss()
            talkReactDialog = null
        }
    }

    /**
     * Request codes 10 and 12–15 reload by default, and other codes do not. A RESULT_OK with data
     * overrides that default: it stores the highlight and scroll targets and then either scrolls
     * in place (no refresh flag and an empty share key) or forces a reload. Example: code 17,
     * RESULT_OK, NeedRefreshTalk=false, no share key, TalkScrollTalkNo=42 scrolls to talk 42
     * without reloading. Code 12 with RESULT_CANCELED reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logInfo(TAG, "onActivityResult:$requestCode:$resultCode:$data")
        super.onActivityResult(requestCode, resultCode, data)
        var loadFirst = when (requestCode) {
            10,
            12,
            13,
            14,
            15 -> true

            else -> false
        }
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val refreshList = data.getBooleanExtra(
                    "NeedRefreshTalk", false
                )
                // Assigned on every OK result with data, so a missing extra resets the previous
                // key to null.
                talkShareKey = data.getStringExtra("TalkShareKey")
                val hTalkNo =
                    data.getLongExtra("TalkHighlightTalkNo", -1L)
                val hReplyNo =
                    data.getLongExtra("TalkHighlightTalkReplyNo", -1L)
                val sTalkNo =
                    data.getLongExtra("TalkScrollTalkNo", -1L)
                val sReplyNo =
                    data.getLongExtra("TalkScrollTalkReplyNo", -1L)
                logInfo(
                    TAG,
                    "setPendingHighlightTalkList:$hTalkNo:$hReplyNo:$sTalkNo:$sReplyNo"
                )
                // A target counts as pending when its talk number or its reply number is positive.
                hasPendingHighlight = hTalkNo > 0L || hReplyNo > 0L
                highlightTalkNo = hTalkNo
                highlightTalkReplyNo = hReplyNo
                hasPendingScroll = sTalkNo > 0L || sReplyNo > 0L
                scrollTalkNo = sTalkNo
                pendingScrollReplyNo = sReplyNo
                if (!refreshList && TextUtils.isEmpty(talkShareKey)) {
                    // 추가로 highlight 해야할 대상이 있는지 확인한다.
                    // Talk 또는 Reply 단위 스크롤이 필요한 경우 여기서 스크롤함.
                    scrollToPendingHighlight()
                    // Targets not found in the current list are dropped by
                    // scrollToPendingHighlight. On the reload branch the targets stay set for a
                    // later scrollToPendingHighlight call.
                    loadFirst = false
                } else {
                    loadFirst = true
                }
            }
            // 성공하면 Toast 메시지 표시
            if (requestCode == 10) {
                if (getProfileUserIdx() == myUserIdx) {
                    ToastManager.getInstance(context.orAppContext())
                        .showToastResource(R.string.follow_report_toast)
                }
            }
        }
        when (loadFirst) {
            true -> {
                refreshTalkList(true)
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 내 userIdx 를 추출함.
        val ctx = requireContext()
        UserRepository.getInstance(ctx)
        myUserIdx = UserRepository.myUserIndex
    }

    override fun onDestroy() {
        // Cancels any open dialog before the fragment goes, so no dialog outlives it.
        clearAllDialog()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModel init
        val viewModelProvider = ViewModelProvider(requireActivity())
        // Taken from the activity's ViewModelProvider, so this fragment shares these instances
        // with its activity and with the activity's other fragments. The time and badge converters
        // are reassigned on every view creation and read the activity through weakContext.
        talkViewModel = viewModelProvider.get(
            TalkViewModel::class.java
        ).also {
            val weakContext by WeakDelegate(requireActivity())
            it.talkTimeConverter = { time -> TimeUtil.formatTalkTimeAgo(weakContext, time) }
            it.talkBadgeUrlConverter = { code -> VipCodeUtils.getBadgeImageUrl(code, SessionManager.getInstance(weakContext).getApplicationStatus()?.meta) }
        }
        // get() creates ProfileViewModel2 in the activity scope if it is missing; this class keeps
        // no reference to it.
        viewModelProvider.get(
            ProfileViewModel2::class.java
        )

        replyViewModel = viewModelProvider.get(
            ProfileSettingViewModel::class.java
        )

        profileOtherViewModel = viewModelProvider.get(
            ProfileOtherViewModel::class.java
        )

        // Order matters: initAdapter needs the view, subscribeUI submits lists to the adapter it
        // built, and the first refreshTalkList(false) runs after the observers exist.
        initView()
        initAdapter()
        subscribeUI()
        refreshTalkList(false)
    }

    fun fetchFirstTalkList(refresh: Boolean) {
        logInfo(TAG, "fetchFirstTalkList:$refresh")
        talkViewModel?.fetchFirstTalkList(getProfileUserIdx(), refresh)
    }

    /**
     * Talk numbers of zero or less are ignored; the fetch is keyed by the profile user and the
     * talk.
     */
    protected fun fetchFirstTalkReplyList(talkNo: Long, refresh: Boolean) {
        logInfo(TAG, "fetchFirstTalkReplyList:$talkNo:$refresh")
        if (talkNo > 0L) {
            talkViewModel?.fetchFirstTalkReplyList(getProfileUserIdx(), talkNo, refresh)
        }
    }

    protected fun fetchNextTalkList() {
        logInfo(TAG, "fetchNextTalkList")
        talkViewModel?.fetchNextTalkList(getProfileUserIdx())
    }

    protected fun fetchNextTalkReplyList(talkNo: Long) {
        logInfo(TAG, "fetchNextTalkReplyList:$talkNo")
        if (talkNo > 0L) {
            // Reply paging takes 10 at a time without refresh, unlike the one-item refreshing
            // fetch in deleteLocalReplyInfo.
            talkViewModel?.fetchNextTalkReplyList(getProfileUserIdx(), talkNo, 10, false)
        }
    }

    /**
     * Shows a spinner, starts followAndRefresh and observes its result once. The follow counts as
     * successful only when the second value of the taken pair is 200; the spinner is hidden by its
     * key either way, and then onSuccess or onCancel runs.
     */
    private fun requestFollowing(
        position: Int,
        nickName: String,
        onCancel: (() -> Unit)?,
        onSuccess: (() -> Unit)?
    ) {
        logInfo(
            TAG,
            "requestFollowing:$position:$nickName:$onCancel:$onSuccess"
        )
        if (context == null) {
            onCancel?.invoke()
            return
        }
        // A random key lets this call hide only its own spinner, even if others are showing.
        val progressKey = "tff-" + java.util.UUID.randomUUID()
        ActivityDialogs.showLoadingProgressWithKey(context, false, progressKey)
        val followData = profileOtherViewModel?.followAndRefresh(requireContext(), position, true)
        val lifecycleOwner = viewLifecycleOwner
        val listener: (Boolean?) -> Unit = { success ->
            ActivityDialogs.hideLoadingProgressByKey(progressKey)
            if (success == true) {
                onSuccess?.invoke()
            } else {
                onCancel?.invoke()
            }
        }
        followData?.observe(
            lifecycleOwner,
            @Suppress("UNCHECKED_CAST")
            SingleShotObserver(followData as LiveData<Any>) { listener((it as OnceValue<Pair<Int, Int?>>).take()?.second == 200) }
        )
    }

    /**
     * Builds parallel label and action lists, so tapping row which runs actionList[which]. For a
     * talk: pin or unpin when the profile is the user's own; report if someone else wrote it,
     * modify if the user did; delete if the user owns the profile or wrote the item. A reply gets
     * the same options without pinning. Example: the user's own talk on another user's profile
     * offers Modify and Delete. An item with neither a talk nor a reply shows no dialog.
     */
    private fun showTalkOptionDialog(position: Int, item: TalkListItem) {
        logInfo(TAG, "showTalkOptionDialog:$position:$item")
        clearAllDialog()
        val nameList: MutableList<String> = mutableListOf()
        val actionList: MutableList<() -> Unit> = mutableListOf()
        val talk = item.talk.get()
        if (talk != null) {
            if (myUserIdx == getProfileUserIdx()) {
                if (item.top) {
                    nameList.add(getString(R.string.talk_action_top_fix_cancel))
                    // Both branches call the same handler; onClickTalkFix reads item.top itself to
                    // decide between pinning and unpinning.
                    actionList.add { itemClickListener.onClickTalkFix(position, item, talk) }
                } else {
                    nameList.add(getString(R.string.talk_action_top_fix))
                    actionList.add { itemClickListener.onClickTalkFix(position, item, talk) }
                }
            }

            if (myUserIdx != item.writerUserIdx) {
                nameList.add(getString(R.string.talk_action_report))
                actionList.add { itemClickListener.onClickTalkReport(position, item, talk) }
            } else {
                nameList.add(getString(R.string.talk_action_modify))
                actionList.add { itemClickListener.onClickTalkModify(position, item, talk) }
            }

            if (myUserIdx == getProfileUserIdx() || myUserIdx == item.writerUserIdx) {
                nameList.add(getString(R.string.talk_action_delete))
                actionList.add { itemClickListener.onClickTalkDelete(position, item, talk) }
            }
        } else {
            val reply = item.reply.get()
            if (reply == null) {
                return
            }
            if (myUserIdx != item.writerUserIdx) {
                nameList.add(getString(R.string.talk_action_report))
                actionList.add { itemClickListener.onClickReplyReport(position, item, reply) }
            } else {
                nameList.add(getString(R.string.talk_action_modify))
                actionList.add { itemClickListener.onClickReplyModify(position, item, reply) }
            }
            if (myUserIdx == getProfileUserIdx() || myUserIdx == item.writerUserIdx) {
                nameList.add(getString(R.string.talk_action_delete))
                actionList.add { itemClickListener.onClickReplyDelete(position, item, reply) }
            }
        }
        optionAlertDialog = AlertDialog.Builder(requireContext())
            .setItems(nameList.toTypedArray()) { _, which -> actionList[which].invoke() }
            .setNegativeButton(R.string.talk_action_cancel, DialogClickListener.PROFILE_TALK_CLICK)
            .setOnDismissListener { optionAlertDialog = null }
            .create()
        optionAlertDialog?.show()
        // Done after show(), because getButton returns null before the dialog is created.
        optionAlertDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.isAllCaps = false
    }

    /**
     * Handles every adapter click. Network actions run in the fragment's lifecycleScope, take the
     * first value from the flow and compare its status to 200; a null view model or an empty flow
     * counts as failure.
     */
    val itemClickListener: ProfileHost.TalkActionHandler = object : ProfileHost.TalkActionHandler {

        override fun onClickDummy() {
            logInfo(TAG, "onClickDummy")
        }

        override fun onClickReplyDescr(position: Int, item: TalkListItem, reply: TalkItemReply) {
            logInfo(TAG, "onClickReplyDescr:$position:$item:$reply")
            if (isReadOnly()) {
                return
            }
            // Only a collapsed item expands. A tap on an expanded description does nothing, and
            // touchReply runs only after a change.
            val isExpand = !item.state.isExpand.get()
            if (isExpand) {
                item.state.isExpand.set(isExpand)
                item.touchReply()
            }
        }

        override fun onClickReplyToggleReact(position: Int, item: TalkListItem, reply: TalkItemReply) {
            logInfo(TAG, "onClickReplyToggleReact:$position:$item:$reply")
            logInfo(TAG, "requestPostTalkReplyReact:$position:$item:$reply")
            // Optimistic toggle: the state flips at once and flips back if the request fails.
            // isFirstTouch makes only the rollback call clear the react animation dialog, not the
            // first call.
            var isFirstTouch = true
            val touch: (Boolean) -> Unit = { toggle ->
                if (isFirstTouch) {
                    isFirstTouch = false
                } else {
                    clearTalkReactDialog()
                }
                reply.talkReplyReactToggle = toggle
                item.touchReply()
            }
            // A null toggle counts as not reacted, so the first tap sends true.
            val toggle = reply.talkReplyReactToggle != true
            touch(toggle)
            lifecycleScope.launch {
                val success = talkViewModel?.requestPostTalkReplyReact(
                    reply.talkReplyNo,
                    toggle
                )?.firstOrNull()?.status == 200
                if (!success) {
                    touch(!toggle)
                }
            }
        }

        override fun onClickReplyDelete(position: Int, item: TalkListItem, reply: TalkItemReply) {
            logInfo(TAG, "onClickReplyDelete:$position:$item:$reply")
            logInfo(TAG, "requestDeleteTalkReplyInfo:$position:$item:$reply")
            // The reply is removed locally only on status 200; any other result leaves the list
            // unchanged and shows nothing.
            lifecycleScope.launch {
                val success = talkViewModel?.requestDeleteTalkReplyInfo(
                    reply.talkReplyNo
                )?.firstOrNull()?.status == 200
                if (success) {
                    deleteLocalReplyInfo(position, item.talkNo, reply.talkReplyNo)
                }
            }
        }

        // Needs a writer index and a profile nickname. The reply editor opens only after
        // checkTalkRegInfo allows it, and a refused check only shows its message, because
        // cancelAction is null.
        override fun onClickTalkReply(position: Int, item: TalkListItem, talk: TalkItemTalk) {
            logInfo(TAG, "onClickTalkReply:$position:$item:$talk")
            val writerUserIdx = talk.writerUserIdx
            if (writerUserIdx != null) {
                val nickName = getProfileNickName()
                if (nickName != null) {
                    checkTalkRegInfo(
                        getProfileUserIdx(),
                        nickName,
                        talk.talkNo,
                        null
                    ) {
                        showReplyWrite(
                            ReplyValues(
                                null,
                                false,
                                getProfileUserIdx(),
                                getProfileNickName(),
                                talk.talkNo,
                                null,
                                writerUserIdx,
                                talk.writerNickname
                            )
                        )
                    }
                }
            }
        }

        override fun onClickTalkModify(position: Int, item: TalkListItem, talk: TalkItemTalk) {
            logInfo(TAG, "onClickTalkModify:$position:$item:$talk")
            logInfo(TAG, "showTalkModifyActivity:$talk")
            // Copies the images into a new mutable list, so the editor does not get the talk's own
            // list instance.
            val protoImageList: MutableList<TalkItemImageInfo> = mutableListOf()
            val talkImageList = talk.talkImageList
            if (!talkImageList.isNullOrEmpty()) {
                protoImageList.addAll(talk.talkImageList ?: emptyList())
            }
            showTalkModify(
                TalkValues(
                    null,
                    true,
                    getProfileUserIdx(),
                    getProfileNickName(),
                    talk.talkNo,
                    talk.talkDescr,
                    protoImageList,
                    null
                )
            )
        }

        override fun onClickTalkToggleReact(position: Int, item: TalkListItem, talk: TalkItemTalk) {
            logInfo(TAG, "onClickTalkToggleReact:$position:$item:$talk")
            logInfo(TAG, "requestPostTalkReact:$position:$item:$talk")
            // Same optimistic flip-and-rollback as the reply toggle, applied to the talk's react
            // flag and refreshed with touchTalk.
            var isFirstTouch = true
            val touch: (Boolean) -> Unit = { toggle ->
                if (isFirstTouch) {
                    isFirstTouch = false
                } else {
                    clearTalkReactDialog()
                }
                talk.talkReactToggle = toggle
                item.touchTalk()
            }
            val toggle = talk.talkReactToggle != true
            touch(toggle)
            lifecycleScope.launch {
                val success = talkViewModel?.requestPostTalkReact(
                    talk.talkNo,
                    toggle
                )?.firstOrNull()?.status == 200
                if (!success) {
                    touch(!toggle)
                }
            }
        }

        // Request code 10 makes onActivityResult reload the list and, on the user's own profile,
        // show the report toast.
        override fun onClickReplyReport(position: Int, item: TalkListItem, reply: TalkItemReply) {
            logInfo(TAG, "onClickReplyReport:$position:$item:$reply")
            logInfo(TAG, "reportActivity:$reply")
            val reportIntent =
                Intent(requireActivity(), ReportActivity::class.java).also {
                    it.putExtra("userIdx", reply.writerUserIdx)
                    it.putExtra("talkReplyNo", reply.talkReplyNo)
                }
            startActivityForResult(reportIntent, 10)
        }

        override fun onClickReplyImageList(position: Int, item: TalkListItem, reply: TalkItemReply) {
            logInfo(TAG, "onClickReplyImageList:$position:$item:$reply")
            logInfo(TAG, "showReplyImageList:$reply")
            val name = reply.writerNickname
            if (name != null) {
                val imageList = reply.talkReplyImageList
                val imageUrlList = imageList?.mapNotNull { it.originalUrl }?.filter { !TextUtils.isEmpty(it) }
                showImageList(name, reply.talkReplyDescr, reply.cdate, imageUrlList ?: emptyList())
            }
        }

        // Uses the same request code 10 as reply reports, so onActivityResult handles both the
        // same way.
        override fun onClickTalkReport(position: Int, item: TalkListItem, talk: TalkItemTalk) {
            logInfo(TAG, "onClickTalkReport:$position:$item:$talk")
            logInfo(TAG, "reportActivity:$talk")
            val reportIntent =
                Intent(requireActivity(), ReportActivity::class.java).also {
                    it.putExtra("userIdx", talk.writerUserIdx)
                    it.putExtra("talkNo", talk.talkNo)
                }
            startActivityForResult(reportIntent, 10)
        }

        // Requests the opposite of the current pin state; only pinning sends the TAP_TALK_PINUP
        // event. The whole list reloads on success and stays as it is on failure.
        override fun onClickTalkFix(position: Int, item: TalkListItem, talk: TalkItemTalk) {
            logInfo(TAG, "onClickTalkFix:$position:$item:$talk")
            logInfo(TAG, "requestPostTalkTop:$item:$talk")
            val fixed = !item.top
            if (fixed) {
                AnalyticsTracker.getInstance(requireContext())
                    .trackEvent("TAP_TALK_PINUP", null)
            }
            lifecycleScope.launch {
                val success = talkViewModel?.requestPostTalkTop(
                    talk.talkNo,
                    fixed
                )?.firstOrNull()?.status == 200
                if (success) {
                    refreshTalkList(true)
                }
            }
        }

        override fun onClickTalkImageList(position: Int, item: TalkListItem, talk: TalkItemTalk) {
            logInfo(TAG, "onClickTalkImageList:$position:$item:$talk")
            logInfo(TAG, "showTalkImageList:$talk")
            val name = talk.writerNickname
            if (name != null) {
                val imageList = talk.talkImageList
                // Null and empty URLs are dropped; with no writer nickname nothing opens.
                val imageUrlList = imageList?.mapNotNull { it.originalUrl }?.filter { !TextUtils.isEmpty(it) }
                showImageList(name, talk.talkDescr, talk.cdate, imageUrlList ?: emptyList())
            }
        }

        override fun onClickReplyAction(position: Int, item: TalkListItem, reply: TalkItemReply) {
            logInfo(TAG, "onClickReplyAction:$position:$item:$reply")
            showTalkOptionDialog(
                position,
                item
            )
        }

        // Loads the next page of 10 replies for the item's parent talk.
        override fun onClickReplyMore(position: Int, item: TalkListItem, reply: TalkItemReply) {
            logInfo(TAG, "onClickReplyMore:$position:$item:$reply")
            fetchNextTalkReplyList(item.talkNo)
        }

        // On success the whole list is reloaded, not patched locally as with reply deletion.
        override fun onClickTalkDelete(position: Int, item: TalkListItem, talk: TalkItemTalk) {
            logInfo(TAG, "onClickTalkDelete:$position:$item:$talk")
            logInfo(TAG, "requestDeleteTalkInfo:$position:$item:$talk")
            lifecycleScope.launch {
                val success = talkViewModel?.requestDeleteTalkInfo(
                    talk.talkNo
                )?.firstOrNull()?.status == 200
                if (success) {
                    refreshTalkList(true)
                }
            }
        }

        override fun onClickTalkDescr(position: Int, item: TalkListItem, talk: TalkItemTalk) {
            logInfo(TAG, "onClickTalkDescr:$position:$item:$talk")
            // Unlike the reply description handler, this has no read-only check.
            val isExpand = !item.state.isExpand.get()
            if (isExpand) {
                item.state.isExpand.set(isExpand)
                item.touchTalk()
            }
        }

        override fun onClickTalkAction(position: Int, item: TalkListItem, talk: TalkItemTalk) {
            logInfo(TAG, "onClickTalkAction:$position:$item:$talk")
            showTalkOptionDialog(
                position,
                item
            )
        }

        override fun onClickReplyProfile(reply: TalkItemReply) {
            logInfo(TAG, "onClickReplyProfile:$reply")
            // Replies without a writer index are ignored.
            val writerUserIdx = reply.writerUserIdx
            if (writerUserIdx != null) {
                startProfilePopupActivity(writerUserIdx)
            }
        }

        override fun onClickTalkProfile(talk: TalkItemTalk) {
            logInfo(TAG, "onClickTalkProfile:$talk")
            // Talks without a writer index are ignored.
            val writerUserIdx = talk.writerUserIdx
            if (writerUserIdx != null) {
                startProfilePopupActivity(writerUserIdx)
            }
        }

        override fun onClickReplyModify(position: Int, item: TalkListItem, reply: TalkItemReply) {
            logInfo(TAG, "onClickReplyModify:$position:$item:$reply")
            val talkNo = item.talkNo
            logInfo(TAG, "showTalkReplyModifyActivity:$talkNo:$reply")
            // The reply editor opens only while the parent talk is in the local talk list.
            if (talkViewModel?.profileTalkList?.getProfileTalk(talkNo) != null) {
                val protoImageList: MutableList<TalkItemImageInfo> = mutableListOf()
                val talkReplyImageList = reply.talkReplyImageList
                if (talkReplyImageList != null) {
                    protoImageList.addAll(talkReplyImageList)
                }
                showReplyModify(
                    ReplyValues(
                        null,
                        true,
                        getProfileUserIdx(),
                        getProfileNickName(),
                        talkNo,
                        reply.talkReplyNo,
                        null,
                        null,
                        reply.talkReplyDescr,
                        protoImageList,
                        null
                    )
                )
            }
        }
    }

    private class ErrorDialogListener : ConfirmDialog2.ConfirmDialogListener {
        override fun onConfirm(dialog: DialogInterface) {
        }

        override fun onCancel(dialog: DialogInterface) {
        }
    }

    private class TalkWriteDialogListener : ConfirmDialog2.ConfirmDialogListener {
        override fun onConfirm(dialog: DialogInterface) {
        }

        override fun onCancel(dialog: DialogInterface) {
        }
    }
}
