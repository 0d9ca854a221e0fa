/*
 * Holds one direct message for display: its chat text, sender and receiver, a Long timetoken, and
 * values derived from them on first use. Reading isContainsUrl scans the text once and stores url,
 * which isReadMessage then reports as non-null. getTimeString formats timetoken once and keeps the
 * result, so later changes to chat or timetoken refresh neither cached value. clone copies the
 * object and gives the copy its own urlMetaData.
 */
package com.skt.jumpvr.model.dataset

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.skt.jumpvr.model.directmessage.ThumbNailMetaData

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

import navigation.ViewFinder

@SuppressLint("ParcelCreator")
open class DMMessageData : Parcelable, Cloneable {
    var chat: String? = null
    var from: String? = null
    @JvmField
    var isProfileVisible = false
    @JvmField
    var isTimeVisible = false
    var key: String? = null
    @JvmField
    var link: String? = null
    var metadata: String? = null
    private var msgType = 0
    var myIdx: String? = null
    var stringUrl: String? = null
    private var timeString: String? = null
    var timetoken: Long = 0L
    var to: String? = null
    var url: String? = null
    @JvmField
    var urlMetaData: ThumbNailMetaData? = null
    var userId: String? = null
    @JvmField
    var needItemUpdate = false

    // Finds the first web address in the chat text and caches it (with a scheme) in url
    val isContainsUrl: Boolean
        get() {
            val text = chat
            // url doubles as a cache: null means not yet scanned and EMPTY means scanned with no
            // match, so the scan runs only while url is null.
            if (url == null && text != null) {
                val matcher = urlRegex.matcher(text)
                if (matcher.find()) {
                    stringUrl = matcher.group()
                    url = if (stringUrl!!.startsWith("http://") || stringUrl!!.startsWith("https://")) {
                        stringUrl
                    } else "https://$stringUrl"
                } else {
                    url = EMPTY
                }
            } else if (chat == null) {
                url = EMPTY
            }
            return !url!!.isEmpty()
        }

    fun getMsgType(): Int? {
        return msgType
    }

    fun setMsgType(msgType: Int?) {
        // A null argument throws NullPointerException here because msgType is a non-null Int.
        this.msgType = msgType!!
    }

    fun isReadMessage(): Boolean {
        return url != null
    }

    override fun toString(): String {
        return "DMUserData{" +
                "userIdx='" + userId + '\''.toString() +
                ", to='" + to + '\''.toString() +
                ", from='" + from + '\''.toString() +
                ", type=" + msgType +
                '\'' +
                ", chat =" + chat +
                '\'' +
                ", metadata = " + metadata +
                '}'
    }

    public override fun clone(): DMMessageData {
        try {
            val user = super.clone() as DMMessageData
            if (urlMetaData != null) {
                user.urlMetaData = urlMetaData!!.copy()
            }
            return user
        } catch (e: CloneNotSupportedException) {
            throw AssertionError()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    fun getTimeString(): String? {
        if (timeString == null) {
            // Formats a 12-hour clock with AM/PM in US English, such as 09:05 PM, whatever the
            // device locale.
            val format = SimpleDateFormat("hh:mm a", Locale("en", "US"))
            timeString = format.format(ViewFinder.convertToTime(timetoken))
        }
        return timeString
    }

    companion object {
        @JvmField
        var DATE_KEY_PREFIX = "DATE"
        @JvmField
        var EMPTY = ""
    }

    private val urlRegex: Pattern

    private val builder = StringBuilder()

    init {
        urlRegex =
            Pattern.compile("(https?://)?(www\\.)?[-a-zA-Z0-9@:%._+~#=]+\\.[a-zA-Z]{2,}\\b([-a-zA-Z0-9@:%_+.~#?&//=]*)")
    }

}
