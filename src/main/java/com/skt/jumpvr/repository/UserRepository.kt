/*
 * Keeps a meetup room's roster and room-level flags in one process-wide instance, and publishes
 * changes through LiveData and an observable list. A JSON snapshot goes through addAllData, which
 * rebuilds the roster, works out the host and presenter indexes, and moves users missing from the
 * snapshot into a set of users who left. Single changes go through addData, removeData and
 * per-field setters that find entries by connectUid. The shared myUserIndex identifies this
 * device's user, and every change to that entry is copied into myInfoLiveData, and into
 * selectedUserLiveData when that user is selected.
 */
package com.skt.jumpvr.repository

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsParams
import app.prefs.SessionManager
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.LogUtil.logDebug
import com.skt.jumpvr.util.LogUtil.logError
import java.util.ConcurrentModificationException

/**
 * Only getInstance builds this class. The context from the first call is kept for SessionManager
 * lookups, and contexts passed on later calls never reach the instance.
 */
class UserRepository private constructor(var context: Context) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: UserRepository? = null
        /**
         * The connectUid of this device's user, where 0 means not yet known. While it is 0,
         * getInstance, init and addAllData each fill it from the session's login info. It lives in
         * the companion, so it is shared rather than owned by the instance.
         */
        var myUserIndex: Int = 0
        /**
         * Set to true when addAllData starts and back to false when it ends.
         */
        var isInAddAllData = false
        const val TAG = "UserRepository"

        @JvmStatic
        fun getInstance(context: Context): UserRepository {
            // This check runs on every call while the index is still 0, even after the instance
            // exists, so a login stored after first use is still picked up here.
            if (myUserIndex == 0) {
                val loginInfo = SessionManager.getInstance(context).loginInfo
                loginInfo?.let {
                    myUserIndex = it.userIdx
                }
            }
            logDebug(TAG, "getInstance myUserIndex[$myUserIndex]")
            // Double-checked locking: the volatile field is read once without the lock and again
            // inside it, so threads racing on the first call end up sharing one instance.
            return instance ?: synchronized(this) {
                instance ?: UserRepository(context).also { instance = it }
            }
        }
    }

    /**
     * Read by isHostActive, which reports false while this is true even when this user is the
     * master.
     */
    var isHostMigrating: Boolean = false

    /** Whether the room runs in host mode (only the master may control it); nothing sets it yet. */
    val hostMode = MutableLiveData<Boolean>()
    /** Whether this user lets others see their profile stats; nothing sets it yet. */
    var isProfileStatEnabled: Boolean = true
    /** Whether the shared media is playing and its position, as the media player reports them. */
    var playing: Boolean = false
    var playTime: Long = 0L

    /**
     * The live roster, matched by connectUid throughout. Its value is the mutable list that
     * addData, removeData and the setters edit before they republish it.
     */
    var meetupRoomUserList = ObservableArrayList<MeetupRoomUser>()
    /**
     * Mirrors userIndexTrigger: the source added in init copies each non-null emission into this
     * value.
     */
    var userIndexList = MediatorLiveData<List<Int>>()
    var userIndexTrigger = ObservableArrayList<Int>()

    /**
     * This device's entry. It is refreshed whenever an update touches the entry whose connectUid
     * equals myUserIndex, and the is* and getHost* helpers read it.
     */
    private var myInfoLiveData = MutableLiveData<MeetupRoomUser>()
    var selectedUserLiveData: MutableLiveData<MeetupRoomUser> = MutableLiveData()

    /**
     * Users dropped from the roster, either by removeData or by being absent from an addAllData
     * snapshot. findLeaveUser falls back to this set, and clearData empties it.
     */
    private var leaveUserSet = mutableSetOf<MeetupRoomUser>()

    /**
     * connectUid of the master from the last snapshot. It is -1 when no player was master or after
     * clearData, which also sets the presenter index to 0.
     */
    val hostIndexLiveData = MutableLiveData<Int>()
    val presenterIndexLiveData = MutableLiveData<Int>()

    val roomMicAuthLiveData = MutableLiveData<Boolean>()
    val roomChatAuthLiveData = MutableLiveData<Boolean>()
    private val meetupInitFlagLiveData = MutableLiveData<Boolean>()
    val volumetricLandLiveData = MutableLiveData<Boolean>()

    val micFlagLiveData = MutableLiveData<Boolean>()
    val volumetricFlagLiveData = MutableLiveData<Boolean>()
    val presenterFlagLiveData = MutableLiveData<Boolean>()
    val chatFlagLiveData = MutableLiveData<Boolean>()

    val userTypeLiveData = MutableLiveData<Int>()
    /** The presentation video volume Unity last acknowledged (U2N_ACK_PresentationNativeBridge_ChangeVideoVolume). */
    val videoVolumeLiveData = MutableLiveData<Int>()
    val updatedTimeLiveData = MutableLiveData<Long>()
    val timestampLiveData = MutableLiveData<Long>()
    val stateFlagLiveData = MutableLiveData<Boolean>(false)

    init {
        LogUtil.logDebug(TAG, "UserRepository.init")
        SessionManager.getInstance(context).loginInfo?.let {
            myUserIndex = it.userIdx
        }
        logDebug(TAG, "init myUserIndex[$myUserIndex]")

        userIndexList.addSource(userIndexTrigger) {
            it?.let {
                userIndexList.value = it
            }
        }
    }

    /**
     * Sets or clears isMaster on the first roster entry with this connectUid, then stops; an
     * unknown index changes nothing. The list slot receives a clone of the updated entry, while
     * my-info and selected-user observers receive the updated original. The roster value is read
     * with !!, so it must already be set.
     */
    fun setHost(userIndex: Int, value: Boolean) {
        logError(TAG, "setHost : $userIndex, $value")
        for (item in meetupRoomUserList.value!!) {
            if (item.connectUid == userIndex) {
                val itemIndex: Int = meetupRoomUserList.indexOfItem(item)
                item.isMaster = value
                val replaceItem = item.clone() as MeetupRoomUser
                meetupRoomUserList.setItemAt(itemIndex, replaceItem)
                if (item.connectUid == myUserIndex) {
                    // postValue hands the value to the main thread for later delivery, unlike the
                    // direct value assignments used by the other setters.
                    myInfoLiveData.postValue(item)
                }
                if (selectedUserLiveData.value?.connectUid == item.connectUid) {
                    selectedUserLiveData.value = item
                }
                break
            }
        }

    }

    fun setUserType(userType: Int) {
        userTypeLiveData.value = userType
    }

    fun setVolumetricFlag(boolean: Boolean) {
        volumetricFlagLiveData.value = boolean
    }

    fun setPresenterFlag(boolean: Boolean) {
        presenterFlagLiveData.value = boolean
    }

    fun setChatBanFlag(boolean: Boolean) {
        chatFlagLiveData.value = boolean
    }

    fun setMicFlag(boolean: Boolean) {
        micFlagLiveData.value = boolean
    }

    fun setUpdatedTime(time: Long) {
        this.updatedTimeLiveData.value = time
    }

    fun getMyInfoLiveData(): LiveData<MeetupRoomUser> {
        return myInfoLiveData
    }

    /**
     * Replaces the index taken from the login. Entries already in the roster are not copied into
     * myInfoLiveData again.
     */
    fun updateUserIndex(userIndex: Int) {
        myUserIndex = userIndex
        logDebug(TAG, "updateUserIndex myUserIndex[$myUserIndex]")
    }

    /**
     * Edits the entry in place without republishing the roster, so only my-info and selected-user
     * observers hear of it. An entry in the leave set also gets the new nickname, so findLeaveUser
     * returns it renamed.
     */
    fun setUserNickname(userIndex: Int, userNickname: String) {
        meetupRoomUserList.value?.firstOrNull { it.connectUid == userIndex }?.let {
            it.userNickname = userNickname
            if (it.connectUid == myUserIndex) {
                myInfoLiveData.value = it
            }
            if (selectedUserLiveData.value?.connectUid == it.connectUid) {
                selectedUserLiveData.value = it
            }
        }
        leaveUserSet.firstOrNull { it.connectUid == userIndex }?.let {
            it.userNickname = userNickname
        }
    }

    fun setRoomMicAuth(value: Boolean?) {
        roomMicAuthLiveData.value = value
    }

    fun getMeetupInitFlagLiveData(): MutableLiveData<Boolean> {
        return meetupInitFlagLiveData
    }

    fun setMeetupInitFlag(value: Boolean?) {
        meetupInitFlagLiveData.value = value
    }

    /**
     * Rebuilds the roster from a JSON snapshot whose players come from jsonPlayers. Example: a
     * roster with uids 5, 7 and 9 and a snapshot with players 5, 9 and 11, where 9 is master,
     * leaves 7 in backupList. Uid 7 then joins the leave set, and hostIndexLiveData becomes 9
     * unless it already held 9.
     */
    fun addAllData(jsonData: String) {
        isInAddAllData = true
        logDebug(
            TAG,
            "addAllData isInAddAllData[$isInAddAllData] jsonData[$jsonData] myUserIndex[$myUserIndex]"
        )

        // backup
        val backupList = meetupRoomUserList.value?.let {
            ArrayList(it)
        }

        // Clears without notifying. Observers then get one update, after the loop below, instead
        // of one per player.
        meetupRoomUserList.clearItems(false)
        var hostIndex = -1

        val roomInfo = AnalyticsParams(jsonData)
        // Room flags are read only when meetupNo is not AnalyticsParams.NULL. roomMicAuth and
        // roomChatAuth map 1 to true and any other number to false, and isVolumetricLand defaults
        // to false.
        if (AnalyticsParams.NULL != roomInfo.getString("meetupNo")) {
            roomMicAuthLiveData.value = if (roomInfo.getInt("roomMicAuth") == 1) true else false
            roomChatAuthLiveData.value = if (roomInfo.getInt("roomChatAuth") == 1) true else false
            volumetricLandLiveData.value = roomInfo.optBoolean("isVolumetricLand", false)
        }

        val jsonArray = roomInfo.optParamArray("jsonPlayers")
        // Captured before the loop so the host and presenter are published only when they differ
        // from what observers already hold.
        val prevHostUserId = hostIndexLiveData.value
        val prevPresenterUserId = presenterIndexLiveData.value

        // The loop below compares each player with myUserIndex, so the index is refreshed from the
        // login first.
        if (myUserIndex == 0) {
            val loginInfo = SessionManager.getInstance(context).loginInfo
            loginInfo?.let {
                myUserIndex = it.userIdx
            }
            logError(TAG, "addAllData myUserIndex reset $myUserIndex")
        }

        logDebug(TAG, "addAllData jsonArray.length[${jsonArray.length()}]")
        // Players are taken in array order. Because addData first removes any entry with the same
        // connectUid, a repeated connectUid later in the array replaces the earlier entry, and
        // that earlier entry goes into the leave set.
        for (index in 0..<jsonArray.length()) {
            val meetupRoomUser =
                JsonHelper.parseObject(jsonArray[index].toString(), MeetupRoomUser::class.java)
            logDebug(TAG, "addAllData meetupRoomUser[$index][$meetupRoomUser]")
            with(meetupRoomUser) {
                // The single publish happens once after the loop.
                addData(this, false)
                // Whatever remains in the backup after the loop was in the old roster but is not
                // in this snapshot.
                backupList?.removeIf {
                    it.connectUid == meetupRoomUser.connectUid
                }
                if (connectUid == myUserIndex) {
                    logDebug(TAG, "addAllData myInfoLiveData postValue[$meetupRoomUser]")
                    myInfoLiveData.value = this
                }
                // With several masters, the last one in the array wins; with none, hostIndex stays
                // -1.
                if (meetupRoomUser.isMaster) {
                    logDebug(TAG, "addAllData set hostIndex[$connectUid]")
                    hostIndex = connectUid
                }

                if (meetupRoomUser.isPresentor) {
                    logDebug(TAG, "addAllData prevPresenterUserId[$prevPresenterUserId] meetupRoomUser.connectUid[${meetupRoomUser.connectUid}]")
                    // If no player is presenter, the previous presenter index is left as it was.
                    if (prevPresenterUserId == null || prevPresenterUserId != meetupRoomUser.connectUid) {
                        logDebug(TAG, "addAllData set presenterUserIndex[${meetupRoomUser.connectUid}]")
                        presenterIndexLiveData.value = meetupRoomUser.connectUid
                    }
                }
            }
        }
        // Reassigning the same list is the single publish for all players added above.
        meetupRoomUserList.value?.let {
            meetupRoomUserList.value = it
        }
        logDebug(TAG, "addAllData prevHostId[$prevHostUserId] hostIndex[$hostIndex]")
        // A snapshot without a master publishes -1 unless -1 was already held.
        if (prevHostUserId == null || prevHostUserId != hostIndex) {
            hostIndexLiveData.value = hostIndex
        }

        // Users missing from the new list are kept as users who left
        backupList?.let {
            if (it.isNotEmpty()) {
                leaveUserSet.addAll(it)
            }
        }
        isInAddAllData = false
    }

    /**
     * Inserts or replaces the entry for this connectUid at the end of the roster, and ignores
     * entries whose type is 2. With notify false the list changes but observers are not told,
     * leaving the publish to the caller, as addAllData does.
     */
    fun addData(meetupRoomUser: MeetupRoomUser, notify: Boolean) {
        logDebug(TAG, "notify[$notify] addData[$meetupRoomUser]")
        if (meetupRoomUser.type == 2) {
            return
        }
        // Drops any existing entry with the same connectUid first, which also moves it into the
        // leave set, so the roster keeps one entry per connectUid.
        removeData(meetupRoomUser, false)

        LogUtil.logDebug(
            TAG,
            "addData:" + meetupRoomUser.connectUid + ":" + meetupRoomUser.micState
        )
        meetupRoomUserList.value?.let {
            it.add(meetupRoomUser)
            if (notify) {
                meetupRoomUserList.value = it
            }
        }
    }

    /**
     * Resets to the empty-room state: the roster is cleared with notification, host becomes -1,
     * presenter 0, room mic and chat auth null, the init flag true, and the leave set is emptied.
     * myInfoLiveData and selectedUserLiveData keep their last values.
     */
    fun clearData() {
        logDebug(TAG, "clearData")
        meetupRoomUserList.clearItems(true)
        hostIndexLiveData.value = -1
        presenterIndexLiveData.value = 0
        roomChatAuthLiveData.value = null
        meetupInitFlagLiveData.value = true
        roomMicAuthLiveData.value = null
        leaveUserSet.clear()
    }

    /**
     * Searches only the live roster, not the leave set. The roster value is read with !!, so it
     * must already be set.
     */
    fun findUserByConnectUid(userIndex: Int): MeetupRoomUser? {
        return meetupRoomUserList.value!!.firstOrNull {
            it.connectUid == userIndex
        }
    }

    fun findHost(): MeetupRoomUser? {
        return findUserWhere { it.isMaster }
    }

    fun findPresenter(): MeetupRoomUser? {
        return findUserWhere { it.isPresentor }
    }

    /**
     * Like the other getHost* helpers, this reads this device's entry from myInfoLiveData, not the
     * master's entry. It returns null until that entry is known.
     */
    fun getHostMicAuth(): Int? {
        return myInfoLiveData.value?.micAuth
    }

    fun getHostMicState(): Int? {
        return myInfoLiveData.value?.micState
    }

    /**
     * Returns 0 while this device's entry is unknown.
     */
    fun getHostConnectUid(): Int {
        return myInfoLiveData.value?.connectUid ?: 0
    }

    fun getMyUserIndex(): Int {
        return myUserIndex
    }

    fun setRoomChatAuth(chatAuth: Boolean?) {
        roomChatAuthLiveData.value = chatAuth
    }

    fun setPresenterUserIndex(userIndex: Int) {
        logDebug(TAG, "setPresenterUserIndex[$userIndex]")
        presenterIndexLiveData.value = userIndex
    }

    fun setPresentor(userIndex: Int, value: Boolean) {
        logError(TAG, "setPresentor : $userIndex, $value")
        for (item in meetupRoomUserList.value!!) {
            if (item.connectUid == userIndex) {
                val itemIndex: Int = meetupRoomUserList.indexOfItem(item)
                item.isPresentor = value
                val replaceItem = item.clone() as MeetupRoomUser
                meetupRoomUserList.setItemAt(itemIndex, replaceItem)
                if (item.connectUid == myUserIndex) {
                    myInfoLiveData.postValue(item)
                }
                if (selectedUserLiveData.value?.connectUid == item.connectUid) {
                    selectedUserLiveData.value = item
                }
                break
            }
        }
    }

    /**
     * Unlike setHost and setPresentor, this keeps looping after a match, so every roster entry
     * with this connectUid is updated and replaced by its clone.
     */
    fun setMeetupChatInputState(userIndex: Int, chatBanState: Int) {
        logDebug(TAG, "setMeetupChatInputState userIndex[$userIndex] chatBanState[$chatBanState]")
        for (item in meetupRoomUserList.value!!) {
            if (item.connectUid == userIndex) {
                val itemIndex: Int = meetupRoomUserList.indexOfItem(item)
                item.chatBanState = chatBanState
                logDebug(TAG, "UserRepository.chatBanState : $userIndex : ${item.chatBanState}")
                val replaceUser = item.clone() as MeetupRoomUser
                meetupRoomUserList.setItemAt(itemIndex, replaceUser)
                if (item.connectUid == myUserIndex) {
                    myInfoLiveData.value = item
                }
                if (selectedUserLiveData.value?.connectUid == item.connectUid) {
                    selectedUserLiveData.value = item
                }
            }
        }
    }

    /**
     * Follows the same pattern as setMeetupChatInputState, but for meetupUserType, which
     * isCharacter and isSpeakerType read from my info.
     */
    fun setMeetupUserType(userIndex: Int, meetupUserType: Int) {
        logDebug(
            TAG,
            "setMeetupUserType userIndex[$userIndex] meetupUserType[$meetupUserType]"
        )
        for (item in meetupRoomUserList.value!!) {
            if (item.connectUid == userIndex) {
                val itemIndex: Int = meetupRoomUserList.indexOfItem(item)
                item.meetupUserType = meetupUserType
                logDebug(
                    TAG,
                    "UserRepository.setMeetupUserType : $userIndex : ${item.meetupUserType}"
                )
                val replaceUser = item.clone() as MeetupRoomUser
                meetupRoomUserList.setItemAt(itemIndex, replaceUser)
                if (item.connectUid == myUserIndex) {
                    myInfoLiveData.value = item
                }
                if (selectedUserLiveData.value?.connectUid == item.connectUid) {
                    selectedUserLiveData.value = item
                }
            }
        }
    }


    /**
     * Always targets myUserIndex, so the my-info check inside is true for every matched entry.
     */
    fun setMicState(micState: Int) {
        val userIndex = myUserIndex
        logDebug(TAG, "setMicState userIndex[$userIndex] micState[$micState]")
        for (item in meetupRoomUserList.value!!) {
            if (item.connectUid == userIndex) {
                val itemIndex: Int = meetupRoomUserList.indexOfItem(item)
                item.micState = micState
                LogUtil.logDebug(
                    TAG,
                    "UserRepository.setMicState : $userIndex : ${item.micState}"
                )
                val replaceUser = item.clone() as MeetupRoomUser
                meetupRoomUserList.setItemAt(itemIndex, replaceUser)
                if (item.connectUid == myUserIndex) {
                    myInfoLiveData.value = item
                }
                if (selectedUserLiveData.value?.connectUid == item.connectUid) {
                    selectedUserLiveData.value = item
                }
            }
        }
    }

    fun setMicStateForCurrentUser(micState: Int, micAuth: Int) {
        setMicStateAuth(myUserIndex, micState, micAuth)
    }

    /**
     * Writes micState and micAuth together on every entry with this connectUid, then republishes
     * each as a clone. One update therefore changes both values that isMicOn and isMicAuthorized
     * read.
     */
    fun setMicStateAuth(userIndex: Int, micState: Int, micAuth: Int) {
        logDebug(
            TAG,
            "setMicStateAuth userIndex[$userIndex] micState[$micState] micAuth[$micAuth]"
        )
        for (item in meetupRoomUserList.value!!) {
            if (item.connectUid == userIndex) {
                val itemIndex: Int = meetupRoomUserList.indexOfItem(item)
                item.micState = micState
                item.micAuth = micAuth
                LogUtil.logDebug(
                    TAG,
                    "UserRepository.setMicAuth : $userIndex : ${item.micState} : ${item.micAuth}"
                )
                val replaceUser = item.clone() as MeetupRoomUser
                meetupRoomUserList.setItemAt(itemIndex, replaceUser)
                if (item.connectUid == myUserIndex) {
                    myInfoLiveData.value = item
                }
                if (selectedUserLiveData.value?.connectUid == item.connectUid) {
                    selectedUserLiveData.value = item
                }
            }
        }
    }

    /**
     * Looks in the live roster first and only then in the leave set, so a user who rejoined is
     * returned from the roster. Returns null when neither holds the connectUid.
     */
    fun findLeaveUser(userIndex: Int): MeetupRoomUser? {
        var result = findUserByConnectUid(userIndex)
        if (result == null) {
            logDebug(TAG, "findLeaveUser[$userIndex]")
            result = runIgnoringConcurrentModification {
                leaveUserSet.firstOrNull {
                    it.connectUid == userIndex
                }
            }
        }
        return result
    }

    /**
     * Runs firstOrNull over the roster and returns its result. A ConcurrentModificationException
     * restarts the scan from the first entry, and any other exception escapes to the caller.
     */
    fun findUserWhere(predicate: (MeetupRoomUser) -> Boolean): MeetupRoomUser? {
        // Retries the lookup while the list is modified concurrently
        var flag = true
        while (flag) {
            try {
                logError(TAG, ":::concurrent ignore: 0")

                flag = false
                return meetupRoomUserList.value!!.firstOrNull {
                    predicate(it)
                }
            } catch (exception : ConcurrentModificationException) {
                logError(TAG, ":::concurrent ignore: $exception")
                flag = true
            }
        }

        return null
    }

    /** The guest flag the sign-in keeps on the session's login (LoginInfo.isGuestUser). */
    fun isGuestUser(): Boolean {
        val isGuestUser = SessionManager.getInstance(context).loginInfo?.isGuestUser == true
        logError(TAG, "isGuestUser:$isGuestUser")
        return isGuestUser
    }

    /**
     * True only when a login is stored and it is not flagged as guest.
     */
    fun isLoggedIn(): Boolean =
        SessionManager.getInstance(context).loginInfo != null && !isGuestUser()

    /** Whether the user takes part with an avatar (meetupUserType 1: avatar, 2: audio). */
    fun isCharacter(): Boolean = myInfoLiveData.value != null && myInfoLiveData.value!!.meetupUserType == 1

    /**
     * Whether the user is in their own space: their entry is the space's master (the owner), as
     * the space screen shows MY_SPACE for it.
     */
    fun isRewardableCharacter(): Boolean = myInfoLiveData.value != null && myInfoLiveData.value!!.isMaster

    /**
     * micState 0 counts as off and any other value as on, while isMicSpeaking accepts only 1.
     * These helpers all return false while my info is unknown.
     */
    fun isMicOn(): Boolean = myInfoLiveData.value != null && myInfoLiveData.value!!.micState != 0
    /**
     * Only micAuth 2 counts as authorized.
     */
    fun isMicAuthorized(): Boolean =
        myInfoLiveData.value != null && myInfoLiveData.value!!.micAuth == 2

    fun isMicSpeaking(): Boolean = myInfoLiveData.value != null && myInfoLiveData.value!!.micState == 1
    fun isSpeakerType(): Boolean = myInfoLiveData.value != null && myInfoLiveData.value!!.meetupUserType == 2
    /**
     * False during host migration, even when this device's entry is master.
     */
    fun isHostActive(): Boolean = (myInfoLiveData.value != null && myInfoLiveData.value!!.isMaster && !isHostMigrating)

    /**
     * Deletes every leave-set entry with the same connectUid and reports whether any was removed.
     * The cast restores the Boolean type of the generic helper's result.
     */
    fun removeAtLeaveUserList(meetupRoomUser: MeetupRoomUser): Boolean {
        logDebug(TAG, "removeAtLeaveUserList[$meetupRoomUser]")
        return runIgnoringConcurrentModification {
            leaveUserSet.removeIf {
                it.connectUid == meetupRoomUser.connectUid
            }
        } as Boolean
    }

    /**
     * Removes every roster entry with this connectUid and adds each one to the leave set. Matches
     * are first copied into a separate list, so the roster is never edited while it is being
     * iterated. With notify true, observers get one publish per removed entry.
     */
    fun removeData(meetupRoomUser: MeetupRoomUser, notify: Boolean) {
        logDebug(TAG, "notify[$notify] removeData[$meetupRoomUser]")
        meetupRoomUserList.value?.let { list ->
            ArrayList<MeetupRoomUser>().apply {
                list.forEach {
                    if (it.connectUid == meetupRoomUser.connectUid) {
                        add(it)
                    }
                }
            }.forEach {
                // Removed users are kept as users who left
                leaveUserSet.add(it)
                meetupRoomUserList.value?.let { innerList ->
                    innerList.remove(it)
                    if (notify) {
                        meetupRoomUserList.value = innerList
                    }
                }
            }
        }
    }

    /**
     * Repeats work until one run finishes without a ConcurrentModificationException and returns
     * that run's result. Other exceptions pass through, and there is no retry limit, so the loop
     * continues for as long as modification keeps interrupting it.
     */
    private fun <T> runIgnoringConcurrentModification(work: () -> T): T {
        while (true) {
            try {
                logDebug(TAG, "ignoreConcurrentModificationExceptionWork :: work")
                return work()
            } catch (exception: ConcurrentModificationException) {
                logDebug(
                    TAG,
                    "ignoreConcurrentModificationExceptionWork :: exception[$exception]"
                )
            }
        }
    }
}
