/*
 * Pulls link-preview fields out of a parsed Jsoup document. Each getter tries a fixed list of meta
 * tags in order of preference and keeps the first non-empty content attribute. The getters are
 * independent of one another and only log what they find. getImageUrl also gives protocol-relative
 * image URLs the scheme of the document's location. metadataCache is a shared mutable map from a
 * string key to Metadata or null.
 */
package com.skt.jumpvr.util

import android.net.Uri
import com.skt.jumpvr.model.chat.Metadata
import org.jsoup.nodes.Document

object MetaDataUtil {

    private const val LOG_TAG = "MetaDataUtil"

    fun getDescription(document: Document): String? {
        // Jsoup's select yields an empty list when nothing matches, so first() is null and the
        // chain yields null; an empty content attribute is also treated as a miss and the next
        // selector is tried.
        var description = document.select("meta[name=twitter:description]")?.first()?.attr("content")
        if (description.isNullOrEmpty()) description =
            document.select("meta[property=og:description]")?.first()?.attr("content")
        if (description.isNullOrEmpty()) description =
            document.select("meta[name=og:description]")?.first()?.attr("content")
        if (description.isNullOrEmpty()) description =
            document.select("meta[name=description]")?.first()?.attr("content")

        LogUtil.logDebug(LOG_TAG, "getMetadataFromUrl description:$description")

        return description
    }

    fun getImageUrl(document: Document): String? {
        var imageUrl: String? = document.select("meta[name=twitter:image]")?.first()?.attr("content")
        if (imageUrl.isNullOrEmpty()) imageUrl =
            document.select("meta[property=og:image]")?.first()?.attr("content")
        if (imageUrl.isNullOrEmpty()) imageUrl =
            document.select("meta[name=og:image]")?.first()?.attr("content")

        //추출한 이미지 url 의 프로토콜을 위치한 문서의 프로토콜에 맞추어 치환
        val protocol = Uri.parse(document.location()).scheme
        LogUtil.logDebug(
            LOG_TAG,
            "getMetadataFromUrl imageUrl:$imageUrl, doc.location:${document.location()}, protocol:$protocol"
        )
        if (!imageUrl.isNullOrBlank()) {
            if (imageUrl.startsWith("://")) {
                imageUrl = protocol + imageUrl
            } else if (imageUrl.startsWith("//")) {

                imageUrl = "$protocol:$imageUrl"
            }
        }
        return imageUrl
    }

    fun getTitle(document: Document): String? {
        var title = document.select("meta[name=twitter:title]")?.first()?.attr("content")
        if (title.isNullOrEmpty()) title =
            document.select("meta[property=og:title]")?.first()?.attr("content")
        if (title.isNullOrEmpty()) title =
            document.select("meta[name=og:title]")?.first()?.attr("content")
        if (title.isNullOrEmpty()) title =
            document.select("meta[name=og:site_name]")?.first()?.attr("content")
        // Last resort is the document's title text, which Jsoup returns as an empty string rather
        // than null when there is no title element.
        if (title.isNullOrEmpty()) title = document.title()

        LogUtil.logDebug(LOG_TAG, "getMetadataFromUrl title:$title")
        return title
    }


    /**
     * Values may be null, so get() returns null both for a key stored with null and for a key that
     * was never stored.
     */
    val metadataCache: MutableMap<String, Metadata?> = mutableMapOf()
}
