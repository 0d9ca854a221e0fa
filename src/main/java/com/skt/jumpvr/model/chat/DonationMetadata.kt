/*
 * Wraps a donation chat message's parsed metadata, whose data field holds a Data payload, together
 * with the message text, and derives display names and ownership from it. convertMessageToMetadata
 * builds an instance: it parses the JSON and then copies the text in. The name helpers read the
 * sender and recipient, and isMine compares the recipient with the logged-in session.
 */
package com.skt.jumpvr.model.chat

import android.content.Context
import android.text.Html
import android.text.Spanned

import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.util.JsonUtil

import app.prefs.SessionManager



class DonationMetadata : BaseChatMetadata<Data>() {
    var message: String? = null

    fun fromName(): String {
        // Nicknames longer than six characters are cut to the first six plus an ellipsis, so
        // "abcdefgh" becomes "abcdef..."; a null nickname gives an empty string.
        return if ((data?.from?.nickname?.length ?: 0) > 6) {
            "${data?.from?.nickname?.let { it.substring(0 until 6) }}..."
        } else {
            data?.from?.nickname ?: ""
        }
    }

    fun fromNameHtml(): Spanned {
        // Uses the full nickname, not the truncated one, inside a string resource parsed as
        // legacy-mode HTML.
        return Html.fromHtml(
            JumpVrApplication.instance?.getString(
                R.string.web_js_option_name,
                data?.from?.nickname ?: ""
            ),
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    fun toName(): String {
        return if ((data?.to?.nickname?.length ?: 0) > 6) {
            "${data?.to?.nickname?.let { it.substring(0 until 6) }}..."
        } else {
            data?.to?.nickname ?: ""
        }
    }

    fun toNameHtml(): Spanned {
        return Html.fromHtml(
            JumpVrApplication.instance?.getString(
                R.string.web_js_option_name_to,
                data?.to?.nickname ?: ""
            ),
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    fun isMine(context: Context): Boolean {
        // True when the current user is the recipient, compared by userIdx.
        return data?.to?.userIdx == SessionManager.getInstance(context).loginInfo?.userIdx
    }

    companion object {
        fun convertMessageToMetadata(message: ChatMessage): DonationMetadata? {
            return try {
                val metadata = JsonUtil.parseObject(message.metadata, DonationMetadata::class.java)
                metadata?.message = message.text
                metadata
            } catch (e: Exception) {
                null
            }
        }
    }
}
