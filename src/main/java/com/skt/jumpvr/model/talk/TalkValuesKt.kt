/*
 * Converts TalkValues to and from Bundle and Intent extras under fixed string keys. Readers check
 * containsKey or hasExtra before reading primitive fields, so a missing key becomes null instead
 * of the getter's default. Writers skip null fields, so a round trip keeps track of which values
 * were set. bindBundle and bindIntent fill the container they are given, or a new one, and
 * asBundle and asIntent always start from a new one.
 */
@file:JvmName("TalkValuesKt")

package com.skt.jumpvr.model.talk

import android.content.Intent
import android.os.Bundle
import com.skt.jumpvr.model.dataset.TalkItemImageInfo

/**
 * These keys are shared by the readers and the writers, so a key changed on one side only is no
 * longer found on the other.
 */
private const val TALK_VALUES_SHARE_KEY: String = "share_key"

private const val TALK_VALUES_MODIFY: String = "modify"

private const val TALK_VALUES_USER_IDX: String = "user_idx"

private const val TALK_VALUES_USER_NICK_NAME: String = "user_nick_name"

private const val TALK_VALUES_TALK_NO: String = "talk_no"

private const val TALK_VALUES_DESCR: String = "descr"

private const val TALK_VALUES_IMAGE_LIST: String = "image_list"

private const val TALK_VALUES_HIDE_KEYBOARD: String = "hide_keyboard"

/**
 * Returns null only for a null bundle. shareKey and descr need no containsKey guard because
 * getString already returns null for an absent key.
 */
fun asTalkValues(bundle: Bundle?): TalkValues? {
    if (null != bundle) {
        // Because of the containsKey guards, the -1 and false defaults are never returned for a
        // missing key. For example, a bundle without user_idx gives userIdx = null, not -1.
        return TalkValues(
            shareKey = bundle.getString(TALK_VALUES_SHARE_KEY),
            modify = if (bundle.containsKey(TALK_VALUES_MODIFY)) bundle.getBoolean(TALK_VALUES_MODIFY, false) else null,
            userIdx = if (bundle.containsKey(TALK_VALUES_USER_IDX)) bundle.getInt(TALK_VALUES_USER_IDX, -1) else null,
            userNickName = if (bundle.containsKey(TALK_VALUES_USER_NICK_NAME)) bundle.getString(TALK_VALUES_USER_NICK_NAME) else null,
            talkNo = if (bundle.containsKey(TALK_VALUES_TALK_NO)) bundle.getLong(TALK_VALUES_TALK_NO, -1L) else null,
            descr = bundle.getString(TALK_VALUES_DESCR),
            imageList = if (bundle.containsKey(TALK_VALUES_IMAGE_LIST)) bundle.getParcelableArrayList<TalkItemImageInfo>(
                TALK_VALUES_IMAGE_LIST
            ) else null,
            hideKeyboard = if (bundle.containsKey(TALK_VALUES_HIDE_KEYBOARD)) bundle.getBoolean(TALK_VALUES_HIDE_KEYBOARD, false) else null
        )
    }
    return null
}

/**
 * Mirrors the Bundle reader on Intent extras, with hasExtra in the role of containsKey.
 */
fun asTalkValues(intent: Intent?): TalkValues? {
    if (null != intent) {
        return TalkValues(
            shareKey = intent.getStringExtra(TALK_VALUES_SHARE_KEY),
            modify = if (intent.hasExtra(TALK_VALUES_MODIFY)) intent.getBooleanExtra(TALK_VALUES_MODIFY, false) else null,
            userIdx = if (intent.hasExtra(TALK_VALUES_USER_IDX)) intent.getIntExtra(TALK_VALUES_USER_IDX, -1) else null,
            userNickName = if (intent.hasExtra(TALK_VALUES_USER_NICK_NAME)) intent.getStringExtra(TALK_VALUES_USER_NICK_NAME) else null,
            talkNo = if (intent.hasExtra(TALK_VALUES_TALK_NO)) intent.getLongExtra(TALK_VALUES_TALK_NO, -1L) else null,
            descr = intent.getStringExtra(TALK_VALUES_DESCR),
            imageList = if (intent.hasExtra(TALK_VALUES_IMAGE_LIST)) intent.getParcelableArrayListExtra<TalkItemImageInfo>(
                TALK_VALUES_IMAGE_LIST
            ) else null,
            hideKeyboard = if (intent.hasExtra(TALK_VALUES_HIDE_KEYBOARD)) intent.getBooleanExtra(TALK_VALUES_HIDE_KEYBOARD, false) else null
        )
    }
    return null
}

/**
 * Always returns a fresh Bundle; the result is never null, because bindBundle always returns a
 * non-null Bundle.
 */
fun TalkValues.asBundle(): Bundle? {
    return this.bindBundle(null)
}

fun TalkValues.asIntent(): Intent? {
    return this.bindIntent(null)
}

/**
 * Only non-null fields are written, so a passed bundle keeps its existing keys wherever the field
 * is null. For example, binding TalkValues(talkNo = 5) onto a bundle that holds share_key keeps
 * that share_key and adds talk_no.
 */
fun TalkValues.bindBundle(bundle: Bundle?): Bundle {
    return (bundle ?: Bundle()).also {
        shareKey?.let { v -> it.putString(TALK_VALUES_SHARE_KEY, v) }
        modify?.let { v -> it.putBoolean(TALK_VALUES_MODIFY, v) }
        userIdx?.let { v -> it.putInt(TALK_VALUES_USER_IDX, v) }
        userNickName?.let { v -> it.putString(TALK_VALUES_USER_NICK_NAME, v) }
        talkNo?.let { v -> it.putLong(TALK_VALUES_TALK_NO, v) }
        descr?.let { v -> it.putString(TALK_VALUES_DESCR, v) }
        // The list is copied into an ArrayList because putParcelableArrayList accepts only an
        // ArrayList, not any List.
        imageList?.let { v -> it.putParcelableArrayList(TALK_VALUES_IMAGE_LIST, ArrayList<TalkItemImageInfo>(v)) }
        hideKeyboard?.let { v -> it.putBoolean(TALK_VALUES_HIDE_KEYBOARD, v) }
    }
}

/**
 * Follows the same rules as bindBundle. Each putExtra overload is chosen from the unwrapped
 * field's type, so userIdx is stored as an Int and talkNo as a Long, matching getIntExtra and
 * getLongExtra in the reader.
 */
fun TalkValues.bindIntent(intent: Intent?): Intent {
    return (intent ?: Intent()).also {
        shareKey?.let { v -> it.putExtra(TALK_VALUES_SHARE_KEY, v) }
        modify?.let { v -> it.putExtra(TALK_VALUES_MODIFY, v) }
        userIdx?.let { v -> it.putExtra(TALK_VALUES_USER_IDX, v) }
        userNickName?.let { v -> it.putExtra(TALK_VALUES_USER_NICK_NAME, v) }
        talkNo?.let { v -> it.putExtra(TALK_VALUES_TALK_NO, v) }
        descr?.let { v -> it.putExtra(TALK_VALUES_DESCR, v) }
        imageList?.let { v -> it.putExtra(TALK_VALUES_IMAGE_LIST, ArrayList<TalkItemImageInfo>(v)) }
        hideKeyboard?.let { v -> it.putExtra(TALK_VALUES_HIDE_KEYBOARD, v) }
    }
}
