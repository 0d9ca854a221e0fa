/*
 * Keeps an in-memory, insertion-ordered cache of talks in two maps keyed by talkNo: topMap, filled
 * by replaceTopList, and talkMap, filled by appendTalkList or modifyLocalTalkInfo, plus paging
 * counters. Lookups try topMap before talkMap. In-place edits build a ProfileTalk from a copied
 * TalkItemTalk and put it back under the same key, so the talk keeps its position. Reply lookups
 * search each talk's replyMap, while reply edits rewrite the talk's talkReplyList and store it
 * through updateTalk. Deletions either drop a talk or mark it with status 9, depending on whether
 * all of its replies carry status 9.
 */
package com.skt.jumpvr.model.talk

import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.util.LogUtil
import kotlin.math.max

private val TAG = "ProfileTalkList"

/**
 * Passing a previous list copies its entries and paging fields in init; passing null starts empty
 * with a page size of 20.
 */
class ProfileTalkList(list: ProfileTalkList? = null) {

    /**
     * A talkNo can sit in both maps, since replaceTopList and appendTalkList fill them
     * independently; reads then resolve to the topMap entry.
     */
    val topMap = LinkedHashMap<Long,ProfileTalk>()
    val talkMap = LinkedHashMap<Long,ProfileTalk>()

    var lastTalkNo: Long
    var listPageSize: Int
    var listLastPageSize: Int
    var listCurrentPage: Int

    /**
     * Passes any existing entry for the talkNo, together with the new talk, to ProfileTalk and
     * stores the result. Re-putting an existing key in a LinkedHashMap keeps its original
     * position, so a refreshed talk does not move to the end. Returns the stored entry.
     */
    fun appendTalk(map: LinkedHashMap<Long,ProfileTalk>, talk: TalkItemTalk): ProfileTalk {
        LogUtil.logInfo(TAG,"appendTalk:${talk}")
        val talkNo = talk.talkNo
        val item = map.get(talkNo)
        val newItem = ProfileTalk(talk, item)
        map.put(talkNo, newItem)
        return newItem
    }

    fun appendTalkList(list: List<TalkItemTalk>?) {
        LogUtil.logInfo(TAG,"appendTalkList:${list}")
        if (list.isNullOrEmpty()) {
            LogUtil.logDebug(TAG,"appendTalkList:empty")
            return
        }
        // Ends as the talkNo of the last element in list order, e.g. talks 105, 104, 103 set
        // lastTalkNo to 103; a final talkNo of 0 or less leaves lastTalkNo unchanged.
        var talkNo = -1L
        list?.forEach {
            appendTalk(talkMap, it)
            talkNo = it.talkNo
        }
        if (talkNo > 0) {
            lastTalkNo = talkNo
        }
    }

    /**
     * Merges a talk's reply page through modifyLocalTalkInfo and drops its Boolean result.
     */
    fun appendTalkReply(talk: TalkItemTalk,totalCount: Int,isLastPage: Boolean) {
        LogUtil.logInfo(TAG,"appendTalkReply:${talk}:${totalCount}:${isLastPage}")
        modifyLocalTalkInfo(talk, totalCount, isLastPage)
    }

    /**
     * Resets both maps and every paging counter except listPageSize, which keeps its value.
     */
    fun clear() {
        LogUtil.logInfo(TAG,"clear")
        topMap.clear()
        talkMap.clear()
        lastTalkNo = 0
        listLastPageSize = 0
        listCurrentPage = 0
    }

    fun deleteLocalReplyInfo(talkReplyNo: Long): Boolean {
        LogUtil.logInfo(TAG,"deleteLocalReplyInfo:${talkReplyNo}")
        val item = getProfileReplyWithTalk(talkReplyNo) ?: return false
        LogUtil.logDebug(TAG,"deleteLocalReplyInfo:found")

        val profileTalk = item.first

        val trList = ArrayList<TalkItemReply>()
        val talk = profileTalk.talk
        talk.talkReplyList?.let { list ->
            if (!list.isNullOrEmpty()) {
                trList.addAll(list)
            }
        }
        // trList is a copy, so when no element matches, false is returned and nothing cached has
        // changed yet.
        if (!trList.removeIf { item -> (item.talkReplyNo == talkReplyNo) }) {
            LogUtil.logDebug(TAG,"deleteLocalReplyInfo:list:fail delete")
            return false
        }
        // replyMap is edited in place here, before updateTalk replaces the whole entry.
        if (profileTalk.replyMap.remove(talkReplyNo) == null) {
            LogUtil.logDebug(TAG,"deleteLocalReplyInfo:map:fail delete")
            return false
        }

        val talkStatus = talk.status
        // A talk already at status 9 whose remaining replies are all at status 9, or which has
        // none left (all() is true on an empty list), is dropped. Only talkMap is tried, so such a
        // talk held in topMap falls through to the count update.
        if ((talkStatus != null) && (talkStatus == 9) && trList.all { it.status == 9 }) {
            if (talkMap.remove(talk.talkNo) != null) {
                LogUtil.logDebug(TAG,"deleteLocalReplyInfo:talk:fail delete")
                return true
            }
        }

        // Otherwise the talk is stored with the shortened list and one fewer reply: a count of 3
        // becomes 2, while 0 or null gives max(0, -1) = 0.
        val trCount = talk.talkReplyCount
        return updateTalk(talk.copy(
            talkReplyCount = max(0,( trCount?: 0) - 1 ),
            talkReplyList = trList))
    }

    /**
     * A talk whose replies in replyMap all have status 9, or which has none, is removed from
     * whichever map holds it; otherwise it is kept and only its status is set to 9 through
     * updateTalk.
     */
    fun deleteLocalTalkInfo(talkNo: Long): Boolean {
        LogUtil.logInfo(TAG,"deleteLocalTalkInfo:${talkNo}")
        val profileTalk = getProfileTalk(talkNo) ?: return false

        if (profileTalk.replyMap.values.all { ((it.reply.status == 9) )}) {
            val map = getTalkNoProfileTalkMap(talkNo)
            if (map.remove(talkNo) != null) {
                LogUtil.logDebug(TAG,"deleteLocalTalkInfo:delete talk")
                return true
            }
            LogUtil.logDebug(TAG,"deleteLocalTalkInfo:delete fail")
            return false
        }

        LogUtil.logDebug(TAG,"deleteLocalTalkInfo:change status")
        return updateTalk(profileTalk.talk.copy(status = 9))
    }

    /**
     * Removes the talk regardless of its replies' status. The getProfileTalk check means the map
     * chosen below already holds talkNo.
     */
    fun deleteLocalTalkInfoWithReplyInfo(talkNo: Long): Boolean {
        LogUtil.logInfo(TAG,"deleteLocalTalkInfoWithReplyInfo:${talkNo}")
        getProfileTalk(talkNo) ?: return false

        val map = getTalkNoProfileTalkMap(talkNo)
        if (map.remove(talkNo) != null) {
            LogUtil.logDebug(TAG,"deleteLocalTalkInfoWithReplyInfo:delete talk")
            return true
        }

        LogUtil.logDebug(TAG,"deleteLocalTalkInfoWithReplyInfo:delete fail")
        return false
    }

    fun getProfileReply(replyNo: Long): ProfileReply? {
        return getProfileReplyWithTalk(replyNo)?.second
    }

    /**
     * Scans topMap, then talkMap, and returns the first talk whose replyMap holds replyNo, so the
     * cost grows with the number of cached talks. Returns null when no talk has it.
     */
    fun getProfileReplyWithTalk(replyNo: Long): Pair<ProfileTalk,ProfileReply>? {
        LogUtil.logInfo(TAG,"getProfileReplyWithTalk:${replyNo}")

        topMap.values.forEach {
            val item = it.replyMap.get(replyNo)
            if (item != null) {
                LogUtil.logDebug(TAG,"getProfileReplyWithTalk:with top")
                return Pair(it, item)
            }

        }
        talkMap.values.forEach {
            val item = it.replyMap.get(replyNo)
            if (item != null) {
                LogUtil.logDebug(TAG,"getProfileReplyWithTalk:with talk")
                return Pair(it,item)
            }
        }

        LogUtil.logDebug(TAG,"getProfileReplyWithTalk:fail")
        return null
    }

    fun getProfileTalk (talkNo: Long): ProfileTalk? {
        val profileTalk = topMap.get(talkNo)
        return profileTalk ?: talkMap.get(talkNo)
    }

    /**
     * Returns topMap if it holds talkNo, otherwise talkMap even when talkMap lacks it too;
     * updateTalk and modifyLocalTalkInfo use this to choose where to write.
     */
    fun getTalkNoProfileTalkMap (talkNo: Long): LinkedHashMap<Long,ProfileTalk> {
        return if (topMap.containsKey(talkNo)) topMap else talkMap
    }

    fun increaseListCurrentPage() {
        LogUtil.logInfo(TAG,"increaseListCurrentPage")
        listCurrentPage += 1
    }

    fun modifyLocalReplyInfo(replyNo: Long,content: String?,deleteList: List<Long>,addImages: List<TalkItemImageInfo>?): Boolean {
        LogUtil.logInfo(TAG,"deleteLocalTalkInfo:${replyNo}:${content}:${deleteList}:${addImages}")
        val item = getProfileReplyWithTalk(replyNo) ?: return false
        LogUtil.logDebug(TAG,"deleteLocalTalkInfo:found")

        val profileTalk = item.first
        val reply = item.second.reply

        val tiiList = ArrayList<TalkItemImageInfo>()
        reply.talkReplyImageList?.let { list ->
            if (!list.isNullOrEmpty()) {
                tiiList.addAll(list)
            }
        }
        // Images are matched by talkImageNo; survivors keep their order and added images go at the
        // end, e.g. [1,2,3] with deleteList [2] and addImages [7] gives [1,3,7].
        if (deleteList.isNotEmpty()) {
            tiiList.removeIf { item -> deleteList.contains(item.talkImageNo) }
        }
        if (!addImages.isNullOrEmpty()) {
            tiiList.addAll(addImages)
        }

        // content replaces the description even when null; udate becomes the current time in epoch
        // seconds.
        val newReply = reply.copy(
            talkReplyDescr = content,
            talkReplyImageList = tiiList,
            udate = System.currentTimeMillis() / 1000L
        )

        val talk = profileTalk.talk
        val list = talk.talkReplyList
        // The new reply replaces the one with the same talkReplyNo in talkReplyList. If that list
        // is null or empty, false is returned even though the reply was found in replyMap.
        if (!list.isNullOrEmpty()) {
            LogUtil.logDebug(TAG,"deleteLocalTalkInfo:copy reply")
            val newTalkReplyList = list.map { if (it.talkReplyNo == replyNo) newReply else it }
            return updateTalk(talk.copy(talkReplyList = newTalkReplyList))
        }

        LogUtil.logDebug(TAG,"deleteLocalTalkInfo:empty")
        return false
    }

    fun modifyLocalTalkInfo(talk: TalkItemTalk?,totalCount: Int,isLastPage: Boolean): Boolean {
        LogUtil.logInfo(TAG,"modifyLocalTalkInfo:${talk}:${totalCount}:${isLastPage}")
        talk ?: run {
            LogUtil.logDebug(TAG,"modifyLocalTalkInfo:null")
            return false
        }

        val talkNo = talk.talkNo
        val talkNoProfileTalkMap =  getTalkNoProfileTalkMap(talkNo)

        val current = talkNoProfileTalkMap.get(talkNo)
        // An uncached talk is added to talkMap only when isLastPage is false; with isLastPage true
        // the call fails and nothing is stored.
        current ?: run {
            if (isLastPage) {
                LogUtil.logDebug(TAG,"modifyLocalTalkInfo:fail")
                return false
            } else {
                LogUtil.logDebug(TAG,"modifyLocalTalkInfo:new")
                talkMap.put(talkNo,ProfileTalk(talk))
                return true
            }
        }

        LogUtil.logDebug(TAG,"modifyLocalTalkInfo:modify")
        // Replies are merged by talkReplyNo: cached ones first, then incoming ones overwrite
        // matches in their existing position and new ones are appended.
        val tempReplyList = LinkedHashMap<Long,TalkItemReply>()

        current.talk.talkReplyList?.let { list ->
            if (!list.isNullOrEmpty()) { list.forEach { item -> tempReplyList.put(item.talkReplyNo,item) } }
        }

        var addCount = 0
        talk.talkReplyList?.let { list ->
            if (!list.isNullOrEmpty()) { list.forEach { item -> tempReplyList.put(item.talkReplyNo,item) }; addCount = list.size }
        }

        // 5 incoming replies against a totalCount of 20 give 0, while 20 against 20 give the
        // incoming talkReplyCount.
        val newTotalCount = if (addCount < totalCount) { LogUtil.logDebug(TAG,"modifyLocalTalkInfo:last page"); 0 } else { talk.talkReplyCount ?: 0 }
        // Fields other than the reply count and the reply list come from the cached talk, not from
        // the incoming one.
        val newTalk = current.talk.copy(talkReplyCount = newTotalCount, talkReplyList = tempReplyList.values.toList())
        talkNoProfileTalkMap.put(talkNo,ProfileTalk(newTalk,current))
        return true
    }

    fun replaceTopList(topList: List<TalkItemTalk>,isAll: Boolean) {
        LogUtil.logInfo(TAG,"replaceTopList:${topList}:${isAll}")

        // An empty list returns before anything is cleared, so existing tops survive even when
        // isAll is true.
        if (topList.isEmpty()) {
            LogUtil.logDebug(TAG,"replaceTopList:empty")
            return
        }

        if (isAll) { LogUtil.logInfo(TAG,"replaceTopList:clear"); topMap.clear() } else {
            // keys is a live view of topMap, so it is copied with toMutableSet before the loop
            // below; calling topMap.remove while iterating the view itself would throw
            // ConcurrentModificationException.
            val currentTopNoSet = topMap.keys
            val addTopNo = topList.map{ it.talkNo }
            // tops that are no longer in the new list
            val removeTopNo = currentTopNoSet.toMutableSet()
            removeTopNo.removeAll(addTopNo)
            removeTopNo.forEach {
                LogUtil.logInfo(TAG,"replaceTopList:remove:${it}")
                topMap.remove(it) }
        }

        // Kept tops stay in their position and get their old entry passed through appendTalk; new
        // tops are appended in list order.
        topList.forEach {
            appendTalk(topMap,it)
        }
    }

    /**
     * Fails without adding anything when the talk is not cached; every edit that stores a copied
     * talk goes through here.
     */
    fun updateTalk(talk: TalkItemTalk): Boolean {
        LogUtil.logInfo(TAG,"updateTalk:${talk}")
        val talkNo = talk.talkNo
        val talkNoProfileTalkMap =  getTalkNoProfileTalkMap(talkNo)
        val item = talkNoProfileTalkMap.get(talkNo)
        if (item != null) {
            LogUtil.logDebug(TAG,"updateTalk:update")
            talkNoProfileTalkMap.put(talkNo,ProfileTalk(talk,item))
            return true
        }

        LogUtil.logDebug(TAG,"updateTalk:fail")
        return false
    }

    /**
     * Searches only the named talk's replyMap, without the scan over all talks that
     * getProfileReply(replyNo) does.
     */
    fun getProfileReply(talkNo: Long, replyNo: Long): ProfileReply? {
        val profileTalk = getProfileTalk(talkNo) ?: return null
        return profileTalk.replyMap.get(replyNo)
    }

    /**
     * Same image merge as modifyLocalReplyInfo, applied to the talk's own talkImageList and
     * talkDescr and stored through updateTalk.
     */
    fun modifyLocalTalkInfo(talkNo: Long,content: String?,deleteList: List<Long>,addImages: List<TalkItemImageInfo>?): Boolean {
        LogUtil.logInfo(TAG,"modifyLocalTalkInfo:${talkNo}:${content}:${deleteList}:${addImages}")
        val profileTalk = getProfileTalk(talkNo) ?: return false

        val talk = profileTalk.talk
        val tiiList = ArrayList<TalkItemImageInfo>()
        talk.talkImageList?.let { list ->
            if (!list.isNullOrEmpty()) {
                tiiList.addAll(list)
            }
        }
        if (deleteList.isNotEmpty()) {
            tiiList.removeIf { item -> deleteList.contains(item.talkImageNo) }
        }
        if (!addImages.isNullOrEmpty()) {
            tiiList.addAll(addImages)
        }

        return updateTalk(talk.copy(
            talkDescr = content,
            talkImageList = tiiList,
            udate = System.currentTimeMillis() / 1000L
        ))
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so both maps exist
     * here. Both branches must assign all four paging fields because they have no initialisers.
     */
    init {
        LogUtil.logInfo(TAG,"deleteLocalReplyInfo:init")
        if (list != null) {
            list.let {
                LogUtil.logDebug(TAG,"deleteLocalReplyInfo:with previous")
                // Entries are rebuilt from the talk alone, without passing the previous
                // ProfileTalk, and keep the source order.
                it.topMap.let {
                    it.values.forEach { item ->
                        this.topMap.put(item.talk.talkNo,ProfileTalk(item.talk))
                    }
                }
                it.talkMap.let {
                    it.values.forEach { item ->
                        this.talkMap.put(item.talk.talkNo,ProfileTalk(item.talk))
                    }
                }
                this.lastTalkNo = it.lastTalkNo
                this.listPageSize = it.listPageSize
                this.listLastPageSize = it.listLastPageSize
                this.listCurrentPage = it.listCurrentPage
            }
        } else {
            LogUtil.logDebug(TAG,"deleteLocalReplyInfo:without previous")
            this.lastTalkNo = 0L
            this.listPageSize = 20
            this.listLastPageSize = 0
            this.listCurrentPage = 0
        }
    }

    /**
     * A null element passes straight to the filter; a non-null element of another type makes the
     * cast throw ClassCastException.
     */
    companion object {
        /** Runs modifyLocalTalkInfo's image filter on one element of the talk's image list. */
        @JvmStatic
        fun invokeModifyTalkFilter(filter: (TalkItemImageInfo?) -> Boolean, item: Any?): Boolean =
            filter(item as TalkItemImageInfo?)

        /** Runs modifyLocalReplyInfo's image filter on one element of the reply's image list. */
        @JvmStatic
        fun invokeModifyReplyFilter(filter: (TalkItemImageInfo?) -> Boolean, item: Any?): Boolean =
            filter(item as TalkItemImageInfo?)
    }
}
