/*
 * Drives a one-to-one direct message chat screen. It loads both participants' profiles, then the
 * message history, and exposes these to the screen as LiveData along with the input text, toasts,
 * network results and errors. fetchProfileInfoAndMessage is the entry point: it fills the two
 * profile holders and then calls loadMessages, which in turn calls checkProfile, so later
 * repository calls read user ids from those holders. loadMessages rewrites the list it receives by
 * adding date divider items, and it sends clones of link messages that lack preview data to the
 * repository, writing the results back. Every subscription goes into one CompositeDisposable,
 * which is disposed when the ViewModel is cleared.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.model.RequestResult
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo
import com.skt.jumpvr.model.directmessage.toDmProfileInfo
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.DirectMessageRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.postEvent
import dateutil.toDateKey
import io.reactivex.disposables.CompositeDisposable

class DirectMessageChatViewModel(val repository: DirectMessageRepository) : ViewModel() {
    val tag = DirectMessageChatViewModel::class.java.simpleName
    /**
     * Holds every subscription made here so that onCleared can cancel pending repository work once
     * the screen is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Passes both user ids to the repository and ignores success; failures are only logged. Before
     * the profiles are loaded, the ids come from the placeholder profiles.
     */
    fun resetMessageNewCount() {
        disposables.add(repository.markDmRead(getMyProfileInfo().user_idx, getOtherProfileInfo().user_idx).subscribe({
        }, { t ->
            LogUtil.logDebug(tag, "resetMessageNewCount onError = " + t.stackTraceToString())
        }))
    }

    /** True once the channel is closed (exitChannel done); the chat screen then finishes. */
    val message = MutableLiveData(false)

    /**
     * Only a successful result sets message to true; on error the flag stays false and the failure
     * is only logged.
     */
    fun exitChannel() {
        disposables.add(repository.deleteDmMessage(getMyProfileInfo().user_idx, getOtherProfileInfo().user_idx).subscribe({
            message.postValue(true)
        }, { t ->
            LogUtil.logDebug(tag, "exitChannel onError = " + t.stackTraceToString())
        }))
    }

    /**
     * Keys of messages whose preview request has been sent but not answered yet. loadMessages
     * skips these keys, so repeated loads do not send the same message twice. A key leaves the set
     * only when a result carrying that key arrives.
     */
    private val fetchingKeys = mutableSetOf<String?>()

    /**
     * Requests both profiles in one call and matches each returned entry by userIdx, so list order
     * does not matter and entries matching neither id are dropped. A profile missing from the
     * response leaves its holder unchanged.
     */
    fun fetchProfileInfoAndMessage(myIdx: Int, otherIdx: Int, context: Context) {
        val idxs = arrayListOf(myIdx, otherIdx)

        disposables.add(repository.getDirectMessageProfiles(idxs).subscribe({ response ->
            response.data.profileList?.forEach { p ->
                if (p.userIdx == myIdx) {
                    myProfileData.value = p.toDmProfileInfo()
                } else if (p.userIdx == otherIdx) {
                    otherProfileData.value = p.toDmProfileInfo()
                }
            }

            // Runs after the profile holders are set so that loadMessages reads the fetched ids.
            // It runs even when the status is not 200.
            loadMessages(context)

            // Any status other than 200 is posted to networkResult. Because 803 is also not 200,
            // that status both posts the event and shows the dialog.
            if (200 != response.status) {
                networkResultEvent.postEvent(response)
            }
            if (803 == response.status) {
                ActivityDialogs.showRespMessageDialog(context, response.status, response.sntMessage)
            }
        }, { t ->
            LogUtil.logDebug(tag, "fetchProfileInfoAndMessage onError = " + t.stackTraceToString())
            // Failures of the request itself reach exception observers, and loadMessages is not
            // called in this case.
            exceptionEvent.postEvent(t)
        }, { }))
    }


    /**
     * Starts with a default DirectMessageProfileInfo instead of null, which keeps the !! in
     * getMyProfileInfo from failing as long as nothing sets the value to null.
     */
    val myProfileData: MutableLiveData<DirectMessageProfileInfo> =
        MutableLiveData<DirectMessageProfileInfo>(DirectMessageProfileInfo())
    val myProfile: LiveData<DirectMessageProfileInfo> = myProfileData

    fun getMyProfileInfo(): DirectMessageProfileInfo {
        return myProfileData.value!!
    }

    val otherProfileData: MutableLiveData<DirectMessageProfileInfo> =
        MutableLiveData(DirectMessageProfileInfo())
    val otherProfile: LiveData<DirectMessageProfileInfo> = otherProfileData

    fun getOtherProfileInfo(): DirectMessageProfileInfo {
        return otherProfileData.value!!
    }

    private val messagesData = MutableLiveData<List<DMMessageData>>()
    val messages: LiveData<List<DMMessageData>> = messagesData

    val inputText = MutableLiveData<String>("")
    val sendingState = MutableLiveData(false)
    val sending: LiveData<Boolean> = sendingState

    private val toastEvent = MutableLiveData<ValueHolder<String>>()
    val toast: LiveData<ValueHolder<String>> = toastEvent

    private val networkResultEvent = MutableLiveData<ValueHolder<RetrofitResponse<*>>>()
    val networkResult: LiveData<ValueHolder<RetrofitResponse<*>>> = networkResultEvent

    private val exceptionEvent = MutableLiveData<ValueHolder<Throwable>>()
    val exception: LiveData<ValueHolder<Throwable>> = exceptionEvent

    /**
     * Loads the history for the current pair of ids, starting the work at the first unread
     * message. If every message is read, indexOfFirst gives -1, so no dividers are added, no
     * previews are requested and the list is published as received.
     */
    fun loadMessages(context: Context) {
        disposables.add(
                repository.getDmMessages(getMyProfileInfo().user_idx, getOtherProfileInfo().user_idx)
                    .subscribe(
                        { messages ->

                            val messagesList = messages.toMutableList()

                            //첫번째 안읽은 메시지부터 시작
                            val indexOfFirstUnreadMessage = messagesList.indexOfFirst { !it.isReadMessage() }
                            // Clones of link messages that still lack preview data, collected so
                            // they can be sent to the repository in one call.
                            val originalThumbsMessages = mutableListOf<DMMessageData>()

                            //day changed message
                            var dateChanged = false
                            if (indexOfFirstUnreadMessage != -1) {
                                val dateChangedIndex = mutableListOf<Pair<Int, DMMessageData>>()
                                // For each message from the first unread one onward, a divider is
                                // queued unless the previous item is a divider (type 3), the
                                // message itself is a divider, or the two share a date key. For
                                // example, if unread starts at index 2 and messages 1 and 2 have
                                // different date keys, a divider is queued for index 2. When the
                                // first unread message is at index 0, there is no previous
                                // message, so a divider is queued before it.
                                for (index in indexOfFirstUnreadMessage until messagesList.size) {
                                    val message = messagesList[index]
                                    val previousMessage = messagesList.getOrNull(index - 1)
                                    val messageDateKey = message.timetoken.toDateKey()
                                    // -1 stands for the missing previous message; the null checks
                                    // in the branches decide the outcome before this value is
                                    // compared.
                                    val previousMessageDateKey = previousMessage?.timetoken?.toDateKey() ?: -1
                                    if (previousMessage != null && previousMessage.getMsgType() == 3) {
                                        // prev was date divider - do nothing
                                    } else if (previousMessage != null && message.getMsgType() == 3) {
                                        //message is date divider - do nothing
                                    } else if (previousMessage != null && messageDateKey == previousMessageDateKey) {
                                        // prev & current message send at same date - do nothing
                                    } else {
                                        // The divider key is built from the message's timetoken.
                                        // The lookup in messagesList stops a second divider from
                                        // being queued when the list already holds one with that
                                        // key.
                                        val key = DMMessageData.DATE_KEY_PREFIX + message.timetoken
                                        if (messagesList.indexOfFirst { it.key == key } == -1) {
                                            // NOT ADDED - day changed
                                            dateChangedIndex.add(
                                                Pair(
                                                    index, DMMessageData().apply {
                                                        this@apply.key = key
                                                        this@apply.userId = message.userId
                                                        this@apply.myIdx = message.myIdx
                                                        this@apply.timetoken = message.timetoken
                                                        // The divider copies the sender fields and the
                                                        // timetoken of the message it will precede.
                                                        this@apply.setMsgType(3)
                                                    })
                                            )
                                            // Marks that the list changed, so it is handed to
                                            // insertOrUpdateMessages even when no previews are
                                            // requested.
                                            dateChanged = true
                                        }
                                    }

                                    //인터넷 링크를 포함한 메시지인 경우, 썸네일을 만들기 위해 별도로 썸네일 api 호출
                                    if (message.isContainsUrl && message.link == null && !fetchingKeys.contains(messagesList[index].key)) {
                                        // The clone is queued and its key recorded at once, so a
                                        // load that starts before the preview result arrives skips
                                        // this message.
                                        val clone = messagesList[index].clone()
                                        originalThumbsMessages.add(clone)
                                        fetchingKeys.add(messagesList[index].key)
                                    }
                                }
                                // inserted from the back so earlier insertions do not shift later indexes
                                dateChangedIndex.asReversed().forEach { pair ->
                                    messagesList.add(pair.first, pair.second)
                                }
                            }

                            // Observers get a new list built by mapping over clone() results.
                            // Replacing entries of messagesList later, in the preview callback,
                            // therefore does not alter the list already published.
                            messagesData.value = messagesList.map { it.clone() }.toMutableList()

                            if (originalThumbsMessages.isNotEmpty()) {
                                // Each emitted message replaces the entry with the same key in
                                // messagesList, is removed from fetchingKeys, and triggers
                                // insertOrUpdateMessages with the whole list.
                                disposables.add(repository.sendDmMessage(originalThumbsMessages).subscribe({ message ->
                                    val indexOfFirst = messagesList.indexOfFirst { it.key == message.key }
                                    // A message whose key is not in the list is not inserted, but
                                    // its key is still cleared and the list is still passed on.
                                    if (indexOfFirst != -1) {
                                        messagesList[indexOfFirst] = message
                                    }

                                    fetchingKeys.remove(message.key)
                                    insertOrUpdateMessages(messagesList)
                                }, { t ->
                                    LogUtil.logDebug(tag, "fetchThumbNailInfo onError = " + t.stackTraceToString())
                                }))
                            } else if (dateChanged) {
                                // With no previews pending, the dividers are handed on right away.
                                // When previews are pending, the dividers go out with the first
                                // preview result instead.
                                insertOrUpdateMessages(messagesList)
                            }

                            // Runs after every successful load, whatever the list contains.
                            checkProfile(context)
                        }, { t ->
                            LogUtil.logDebug(
                                tag, "loadMessages Exception = " + t.stackTraceToString()
                            )
                        })
            )
    }

    /**
     * Requests only the other user's profile again. The returned data is ignored: only status 803
     * leads to a dialog, and failures are logged as errors.
     */
    private fun checkProfile(context: Context) {
        val idxs = arrayListOf(getOtherProfileInfo().user_idx.toInt())
        disposables.add(repository.getDirectMessageProfiles(idxs).subscribe({ response ->
            if (response.status == 803) {
                ActivityDialogs.showRespMessageDialog(context, response.status, response.sntMessage)
            }
        }, { t ->
            LogUtil.logError(tag, t.message.toString())
        }))
    }

    /**
     * Hands the full list, including dividers and updated previews, to the repository. Success
     * needs no action, and errors are only logged.
     */
    private fun insertOrUpdateMessages(messages: List<DMMessageData>) {
        disposables.add(repository.leaveDmRoom(messages).subscribe({
        }, { t ->
            LogUtil.logDebug(tag, "insertOrUpdateMessages onError = " + t.stackTraceToString())
        }))
    }

    /**
     * Takes the current input, treating null as an empty string, and clears the field before the
     * request, so the text is not restored if sending fails.
     */
    fun sendMessage(context : Context) {
        val message = inputText.value ?: ""
        inputText.value = ""
        disposables.add(repository.createDmRoom(getMyProfileInfo(), getOtherProfileInfo(), message).subscribe({ result ->
            when (result) {
                is RequestResult.Success -> {
                    // Even a Success result produces the error_send_msg toast when subscribed is
                    // exactly false.
                    if(result.data.subscribed == false) {
                        toastEvent.postEvent("error_send_msg")
                    }
                    LogUtil.logDebug(
                        tag, "sendMessage RequestResult Success" + " channel = " + result.data.name + " success = " + result.data.subscribed + " vtimeToken = " + result.data.time
                    )
                }
                is RequestResult.Error -> {
                    // The error text is compared, in order, with three values read from the
                    // repository. The first equal value picks the toast text, and no match gives
                    // error_send_msg.
                    toastEvent.postEvent(
                        when (result.msg) {
                            repository.getDmToken() -> "error_sanction"
                            repository.getDmSessionKey() -> "error_own_ignore"
                            repository.getDmUserId() -> "CANT JOIN MEETUP DUE TO FOREVER SANCTIONS"
                            else -> "error_send_msg"
                        }
                    )
                    // The dialog is shown only when the error text equals this literal, regardless
                    // of which toast was chosen above.
                    if(result.msg.equals("CANT JOIN MEETUP DUE TO FOREVER SANCTIONS")) {
                        ActivityDialogs.showRespMessageDialog(context, result.status, result.sntMsg)
                    }
                    LogUtil.logDebug(tag, "sendMessage RequestResult Error" + " status = " + result.status + " msg = " + result.msg + " sntMsg = " + result.sntMsg + "}")
                }
                is RequestResult.Exception -> {
                    // An Exception result delivered as a value gets error_send_msg, while a
                    // failure of the stream itself gets error_network below.
                    toastEvent.postEvent("error_send_msg")
                    LogUtil.logDebug(tag, "sendMessage RequestResult Exception = " + result.throwable.stackTraceToString())
                }
            }
        }, { t ->
            toastEvent.postEvent("error_network")
            LogUtil.logDebug(tag, "sendMessage Exception = " + t.stackTraceToString())
        })
        )
    }
}
