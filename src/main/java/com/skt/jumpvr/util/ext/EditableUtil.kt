/*
 * Makes web URLs in a Spannable clickable and reports each click to a LinkClickListener.
 */
package com.skt.jumpvr.util.ext

import android.text.Spannable
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View

object EditableUtil {

    fun linkifyUrls(spannable: Spannable, listener: LinkClickListener): Map<Int, Pair<Int, String>> {
        // URL 스팬을 추가하는 로직
        // 이 예시에서는 Linkify를 사용하여 URL을 찾아서 스팬을 추가합니다.

        val seq = mutableMapOf<Int, Pair<Int, String>>()
        Linkify.addLinks(spannable, Linkify.WEB_URLS)

        // URL 스팬에 클릭 리스너를 설정합니다.
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        // The index i follows the order getSpans returns, and the same index is the map key and
        // the position given on click.
        for ((i, span) in spans?.withIndex() ?: emptyList()) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)
            // Each span is swapped for one with the same range and flags whose onClick only calls
            // the listener and does not open the URL.
            spannable.removeSpan(span)
            spannable.setSpan(object : URLSpan(span.url) {
                override fun onClick(widget: View) {
                    listener.onLinkClick(url, i)
                }
            }, start, end, flags)

            // The map stores each span's start offset and its URL.
            seq[i] = start to span.url
        }

        return seq
    }
}
