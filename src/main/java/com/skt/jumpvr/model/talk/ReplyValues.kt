/*
 * Carries optional reply data, including an edit flag and a keyboard flag, and moves it through
 * Intent extras and Bundles. Writing goes through bindIntent or bindBundle, which put each
 * non-null field under its key; asIntent and asBundle only call these with null to get a fresh
 * container. Reading goes through the two asReplyValues functions, which check key presence so an
 * absent key comes back as null rather than a default. All of them use the private key constants
 * at the end, so changing a key there changes both directions together.
 */
package com.skt.jumpvr.model.talk

import android.content.Intent
import android.os.Bundle
import com.skt.jumpvr.model.dataset.TalkItemImageInfo

import java.util.ArrayList

/**
 * Every field defaults to null, so callers can pass any subset. The bind functions skip null
 * fields, and the readers restore missing keys as null.
 */
data class ReplyValues(
    val shareKey: String? = null,
    val modify: Boolean? = null, //수정
    val userIdx: Int? = null,
    val userNickName: String? = null,
    val talkNo: Long? = null,
    val talkReplyNo: Long? = null,
    val writerUserIdx: Int? = null,
    val writerNickName: String? = null,
    val descr: String? = null,
    val imageList: List<TalkItemImageInfo>? = null,
    val hideKeyboard: Boolean? = null, //댓글작성시 자동오픈안함
) {
    override fun toString(): String =
        "ReplyValues(shareKey=$shareKey, modify=$modify, userIdx=$userIdx, userNickName=$userNickName, talkNo=$talkNo, talkReplyNo=$talkReplyNo, writerUserIdx=$writerUserIdx, writerNickName=$writerNickName, descr=$descr, imageList=$imageList, hideKeyboard=$hideKeyboard)"
}

fun ReplyValues.asBundle(): Bundle {
    return bindBundle(null)
}

fun ReplyValues.asIntent(): Intent {
    return bindIntent(null)
}

/**
 * Returns null only for a null Intent. The boolean, number, list and user nick name fields are
 * read only after hasExtra, so an absent key gives null rather than false, -1 or -1L. shareKey,
 * writerNickName and descr skip the check because a missing string extra already reads as null.
 */
fun Intent?.asReplyValues(): ReplyValues? {
    if (this == null) return null
    return ReplyValues(
        shareKey = this.getStringExtra(REPLY_VALUES_SHARE_KEY),
        modify = if(this.hasExtra(REPLY_VALUES_MODIFY)) this.getBooleanExtra(REPLY_VALUES_MODIFY, false) else null,
        userIdx = if(this.hasExtra(REPLY_VALUES_USER_IDX)) this.getIntExtra(REPLY_VALUES_USER_IDX, -1) else null,
        userNickName = if(this.hasExtra(REPLY_VALUES_USER_NICK_NAME)) this.getStringExtra(REPLY_VALUES_USER_NICK_NAME) else null,
        talkNo = if(this.hasExtra(REPLY_VALUES_TALK_NO)) this.getLongExtra(REPLY_VALUES_TALK_NO, -1L) else null,
        talkReplyNo = if(this.hasExtra(REPLY_VALUES_TALK_REPLY_NO)) this.getLongExtra(REPLY_VALUES_TALK_REPLY_NO, -1L) else null,
        writerUserIdx = if(this.hasExtra(REPLY_VALUES_WRITER_USER_IDX)) this.getIntExtra(REPLY_VALUES_WRITER_USER_IDX, -1) else null,
        writerNickName = this.getStringExtra(REPLY_VALUES_WRITER_NICK_NAME),
        descr = this.getStringExtra(REPLY_VALUES_DESCR),
        imageList =
            if(this.hasExtra(REPLY_VALUES_IMAGE_LIST)) @Suppress("DEPRECATION") this.getParcelableArrayListExtra(REPLY_VALUES_IMAGE_LIST) else null
        ,
        hideKeyboard = if(this.hasExtra(REPLY_VALUES_HIDE_KEYBOARD)) this.getBooleanExtra(REPLY_VALUES_HIDE_KEYBOARD, false) else null
    )
}

/**
 * Fills and returns the given Bundle, or a new one when null. Null fields leave any existing entry
 * untouched. Example: ReplyValues(talkNo = 5L, modify = true) gives a Bundle holding only modify =
 * true and talk_no = 5.
 */
fun ReplyValues.bindBundle(bundle: Bundle?): Bundle {
    return (bundle ?: Bundle()).apply {
        shareKey?.also{ this.putString(REPLY_VALUES_SHARE_KEY, it) }
        modify?.also{ this.putBoolean(REPLY_VALUES_MODIFY, it) }
        userIdx?.also{ this.putInt(REPLY_VALUES_USER_IDX, it) }
        userNickName?.also{ this.putString(REPLY_VALUES_USER_NICK_NAME, it) }
        talkNo?.also{ this.putLong(REPLY_VALUES_TALK_NO, it) }
        talkReplyNo?.also{ this.putLong(REPLY_VALUES_TALK_REPLY_NO, it) }
        writerUserIdx?.also{ this.putInt(REPLY_VALUES_WRITER_USER_IDX, it) }
        writerNickName?.also{ this.putString(REPLY_VALUES_WRITER_NICK_NAME, it) }
        descr?.also{ this.putString(REPLY_VALUES_DESCR, it) }
        // Copied into an ArrayList because putParcelableArrayList takes an ArrayList, not a plain
        // List.
        imageList?.also{ this.putParcelableArrayList(REPLY_VALUES_IMAGE_LIST, ArrayList(it)) }
        hideKeyboard?.also{ this.putBoolean(REPLY_VALUES_HIDE_KEYBOARD, it) }
    }
}

/**
 * Intent counterpart of bindBundle: it uses the same keys, skips null fields the same way, and
 * reuses the given target or creates a new one.
 */
fun ReplyValues.bindIntent(intent: Intent?): Intent {
    return (intent ?: Intent()).apply {
        shareKey?.also{ putExtra(REPLY_VALUES_SHARE_KEY, it) }
        modify?.also{ putExtra(REPLY_VALUES_MODIFY, it) }
        userIdx?.also{ putExtra(REPLY_VALUES_USER_IDX, it) }
        userNickName?.also{ putExtra(REPLY_VALUES_USER_NICK_NAME, it) }
        talkNo?.also{ putExtra(REPLY_VALUES_TALK_NO, it) }
        talkReplyNo?.also{ putExtra(REPLY_VALUES_TALK_REPLY_NO, it) }
        writerUserIdx?.also{ putExtra(REPLY_VALUES_WRITER_USER_IDX, it) }
        writerNickName?.also{ putExtra(REPLY_VALUES_WRITER_NICK_NAME, it) }
        descr?.also{ putExtra(REPLY_VALUES_DESCR, it) }
        imageList?.also{ putExtra(REPLY_VALUES_IMAGE_LIST, ArrayList(it)) }
        hideKeyboard?.also{ putExtra(REPLY_VALUES_HIDE_KEYBOARD, it) }
    }
}

/**
 * Mirrors the Intent reader, using containsKey. Example: a Bundle holding only talk_no = 5 reads
 * back as ReplyValues(talkNo = 5) with every other field null.
 */
fun Bundle?.asReplyValues(): ReplyValues? {
    if (this == null) return null
    return ReplyValues(
        shareKey = this.getString(REPLY_VALUES_SHARE_KEY),
        modify = if(this.containsKey(REPLY_VALUES_MODIFY)) this.getBoolean(REPLY_VALUES_MODIFY, false) else null,
        userIdx = if(this.containsKey(REPLY_VALUES_USER_IDX)) this.getInt(REPLY_VALUES_USER_IDX, -1) else null,
        userNickName = if(this.containsKey(REPLY_VALUES_USER_NICK_NAME)) this.getString(REPLY_VALUES_USER_NICK_NAME) else null,
        talkNo = if(this.containsKey(REPLY_VALUES_TALK_NO)) this.getLong(REPLY_VALUES_TALK_NO, -1L) else null,
        talkReplyNo = if(this.containsKey(REPLY_VALUES_TALK_REPLY_NO)) this.getLong(REPLY_VALUES_TALK_REPLY_NO, -1L) else null,
        writerUserIdx = if(this.containsKey(REPLY_VALUES_WRITER_USER_IDX)) this.getInt(REPLY_VALUES_WRITER_USER_IDX, -1) else null,
        writerNickName = this.getString(REPLY_VALUES_WRITER_NICK_NAME),
        descr = this.getString(REPLY_VALUES_DESCR),
        imageList =
            if(this.containsKey(REPLY_VALUES_IMAGE_LIST)) @Suppress("DEPRECATION") this.getParcelableArrayList(REPLY_VALUES_IMAGE_LIST) else null
        ,
        hideKeyboard = if(this.containsKey(REPLY_VALUES_HIDE_KEYBOARD)) this.getBoolean(REPLY_VALUES_HIDE_KEYBOARD, false) else null
    )
}

/**
 * share_key and user_idx are the same strings ListValuesKt uses, though that file declares its own
 * separate constants.
 */
private const val REPLY_VALUES_MODIFY = "modify"
private const val REPLY_VALUES_SHARE_KEY = "share_key"
private const val REPLY_VALUES_USER_IDX = "user_idx"
private const val REPLY_VALUES_USER_NICK_NAME = "user_nick_name"
private const val REPLY_VALUES_TALK_NO = "talk_no"
private const val REPLY_VALUES_TALK_REPLY_NO = "talk_reply_no"
private const val REPLY_VALUES_WRITER_USER_IDX = "writer_user_idx"
private const val REPLY_VALUES_WRITER_NICK_NAME = "writer_nick_name"
private const val REPLY_VALUES_DESCR = "descr"
private const val REPLY_VALUES_IMAGE_LIST = "image_list"
private const val REPLY_VALUES_HIDE_KEYBOARD = "hide_keyboard"
