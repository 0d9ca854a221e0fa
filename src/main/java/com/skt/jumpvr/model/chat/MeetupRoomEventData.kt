/*
 * Models the rows of a meetup room's event list: sentinel header and footer rows plus timestamped
 * event items, each of which supplies its own icon and a message built from string resources. The
 * companion's factories build event items whose createTime defaults to the current time and whose
 * listType defaults to 1. The header and footer instead carry Long.MIN_VALUE and Long.MAX_VALUE,
 * so sorting by createTime keeps them first and last. Companion helpers strip the sentinels, test
 * whether any real event exists, and find the most recent mic state. Most subclasses override
 * equals to compare only their payload fields.
 */
package com.skt.jumpvr.model.chat

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import com.skt.jumpvr.R

sealed class MeetupRoomEventData {
  abstract val createTime:Long
  // 0: header, 1: event item, 2: footer
  abstract val listType:Int
  abstract val iconResId:Int

  abstract fun getMessage(context: Context):CharSequence

  companion object {
    fun createHeader() = HeaderFooter( Long.MIN_VALUE, 0)
    fun createFooter() = HeaderFooter( Long.MAX_VALUE,2)

    /**
     * Returns true only when at least one entry has listType 1, so a null list or one holding only
     * the header and footer gives false.
     */
    fun isEventDataExist(eventArray: ArrayList<MeetupRoomEventData>?): Boolean {
      return eventArray?.any { it.listType == 1 } ?: false
    }

    fun createUserJoinEvent(nickName:String, uid: Int, audioUser:Boolean) = UserJoin(nickName = nickName, uid = uid, audioUser = audioUser)
    fun createChangePresenterEvent(allUser:Boolean,nickName:String? = null,uid:Int? = null) = ChangePresenter(allUser = allUser, nickName = nickName, uid = uid)

    fun createChangeHostEvent(nickName:String, uid:Int) = ChangeHost(nickName = nickName, uid=uid)
    fun createChangeChatEvent(onlyHost:Boolean) = ChangeChat(onlyHost = onlyHost)
    fun createChangeMicEvent(muteAll:Boolean) = ChangeMic(muteAll = muteAll)
    fun createChangeVoteEvent(type: VoteNoticeType) = ChangeVote(type = type)
    fun createNoticeEvent(new: Boolean) = Notice(new = new)

    /**
     * Keeps only listType 1 entries in their existing order; a null list gives an empty list
     * rather than null.
     */
    fun getMeetupEventWithoutHeadFooter(eventArray:ArrayList<MeetupRoomEventData>?):List<MeetupRoomEventData>{
      return eventArray?.filter {
        it.listType == 1
      } ?: emptyList()
    }

    /**
     * Walks backward from the end, so the result is the last ChangeMic by list position, not by
     * createTime; returns null when no ChangeMic is present.
     */
    fun getLatestChangeMic(eventArray:ArrayList<MeetupRoomEventData>):ChangeMic? {
      val iterator = eventArray.listIterator(eventArray.size)
      while(iterator.hasPrevious()){
        val data = iterator.previous()
        if(data is ChangeMic){
          return data
        }
      }
      return null
    }

    /**
     * Bolds only the first occurrence of message. For "Kim joined" and "Kim", the span covers
     * indices 0 to 3. If message does not occur, the plain receiver string is returned without a
     * span.
     */
    fun String.bold(message:String):CharSequence {
      val startIndex = this.indexOf(message)
      if(startIndex < 0) return this
      val span = SpannableString(this)
      span.setSpan(StyleSpan(Typeface.BOLD), startIndex, message.length + startIndex, 0)
      return span
    }
  }

  data class HeaderFooter(
    override val createTime: Long,
    override val listType: Int,
  ):MeetupRoomEventData(){
    /**
     * Sentinel rows have no icon (0) and an empty message.
     */
    override val iconResId: Int
      get() = 0

    override fun getMessage(context: Context): CharSequence {
      return ""
    }

  }

  data class UserJoin(
    override val createTime: Long = System.currentTimeMillis(),
    override val listType: Int = 1,
    val nickName:String,
    val uid: Int,
    val audioUser:Boolean,
    ):MeetupRoomEventData() {
    /**
     * Always false, even when compared with itself, so join entries never match one another or
     * themselves through equals.
     */
    override fun equals(other: Any?): Boolean {
      return false
    }
    override val iconResId: Int
      get() = R.drawable.ic_entry
    /**
     * The nickname is inserted into the formatted resource string and then bolded where it first
     * appears.
     */
    override fun getMessage(context: Context): CharSequence {
      val message = context.getString(R.string.event_user_join,nickName)
      return message.bold(nickName)
    }
  }

  data class ChangePresenter(
    override val createTime: Long = System.currentTimeMillis(),
    override val listType: Int = 1,
    val allUser:Boolean,
    val nickName:String?,
    val uid:Int?
  ):MeetupRoomEventData() {
    override val iconResId: Int
      get() = R.drawable.ic_presenter
    /**
     * When allUser is false, nickName must be non-null, because the !! below throws otherwise.
     */
    override fun getMessage(context: Context): CharSequence {
      return if(allUser){
        context.getString(R.string.event_presenter_all_user)
      } else {
        val message = context.getString(R.string.event_presenter_one_user, nickName)
        message.bold(nickName!!)
      }
    }

    /**
     * Ignores createTime and listType, so the same presenter change made at different times
     * compares equal.
     */
    override fun equals(other: Any?): Boolean {
      if(other != null && other is ChangePresenter){
        return other.nickName == this.nickName && other.allUser == this.allUser && other.uid == this.uid
      }
      return false
    }
  }

  data class ChangeHost(
    override val createTime: Long = System.currentTimeMillis(),
    override val listType: Int = 1,
    val nickName:String,
    val uid: Int
    ):MeetupRoomEventData() {
      /**
       * Equality depends only on nickName and uid, not on createTime.
       */
      override fun equals(other: Any?): Boolean {
        if(other != null && other is ChangeHost){
          return other.nickName == this.nickName && other.uid == this.uid
        }
        return false
      }

      override val iconResId: Int
        get() = R.drawable.ic_host
      override fun getMessage(context: Context): CharSequence {
        val message = context.getString(R.string.event_host_change,nickName)
        return message.bold(nickName)
      }
    }

  data class ChangeChat(
    override val createTime: Long = System.currentTimeMillis(),
    override val listType: Int = 1,
    val onlyHost:Boolean
    ):MeetupRoomEventData(){
      /**
       * Any two ChangeChat entries with the same onlyHost value are equal, whatever their
       * timestamps.
       */
      override fun equals(other: Any?): Boolean {
        return other != null && other is ChangeChat && other.onlyHost == this.onlyHost
      }

      override val iconResId: Int
        get() = R.drawable.ic_chat
      override fun getMessage(context: Context): CharSequence {
        // onlyHost true selects the host-only chat message; false selects the chat-enabled
        // message.
        return context.getString(if(onlyHost) R.string.event_chat_only_host else R.string.event_chat_enable)
      }
    }

  data class ChangeMic(
    override val createTime: Long = System.currentTimeMillis(),
    override val listType: Int = 1,
    val muteAll:Boolean,
    ):MeetupRoomEventData(){
      /**
       * Equality depends on muteAll alone.
       */
      override fun equals(other: Any?): Boolean {
        return other != null && other is ChangeMic && other.muteAll == this.muteAll
      }
      override val iconResId: Int
        get() = R.drawable.ic_mike
      override fun getMessage(context: Context): CharSequence {
        // muteAll true selects the mute message; false selects the unmute message.
        return context.getString(if(muteAll) R.string.event_mic_mute else R.string.event_mic_unmute)
      }
    }

  data class ChangeVote(
    override val createTime: Long = System.currentTimeMillis(),
    override val listType: Int = 1,
    val type:VoteNoticeType
  ):MeetupRoomEventData() {
    /**
     * Equality depends only on the VoteNoticeType value.
     */
    override fun equals(other: Any?): Boolean {
      return other != null && other is ChangeVote && other.type == this.type
    }
    override val iconResId: Int
      get() = R.drawable.ic_vote
    override fun getMessage(context: Context): CharSequence {
      // Every VoteNoticeType other than VOTE_CREATED and VOTE_ENDED falls through to the update
      // message.
      return when(type){
        VoteNoticeType.VOTE_CREATED -> context.getString(R.string.event_vote_created)
        VoteNoticeType.VOTE_ENDED -> context.getString(R.string.event_vote_ended)
        else -> context.getString(R.string.event_vote_update)
      }
    }
  }

  data class Notice(
    override val createTime: Long = System.currentTimeMillis(),
    override val listType: Int = 1,
    val new:Boolean,
    ):MeetupRoomEventData() {
      /**
       * Always false, like UserJoin, so two notices never compare equal, even when both have the
       * same new flag.
       */
      override fun equals(other: Any?): Boolean {
        return false
      }
      override val iconResId: Int
        get() = R.drawable.ic_notice
      override fun getMessage(context: Context): CharSequence {
        // new true selects the new-notice message; false selects the notice-update message.
        return if(new) context.getString(R.string.event_notice_new) else context.getString(R.string.event_notice_update)
      }

    }
}
