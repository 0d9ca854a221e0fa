package com.skt.jumpvr.model.visit

import serialization.FieldKey
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import com.skt.jumpvr.util.LogUtil

/**
 * pageInfo is nullable, so callers must handle a page with no page information.
 */
data class VisitListData (
    /** 방문 리스트 */
    @FieldKey("visitList")
    val visitList : List<VisitItem>,

    @FieldKey("pageInfo")
    val pageInfo : PageInfo?
) {
    /**
     * The reaction counts, toggles and status are mutable, so the list item can be updated in
     * place after a react or report action.
     */
    data class VisitItem(
        /** 방문 번호 */
        @FieldKey("visitNo")
        val visitNo : Long = 0,

        /** 방문 내용 */
        @FieldKey("visitDescr")
        val visitDescr : String = "",

        /** 방문 공감 갯수 */
        @FieldKey("visitReactCount")
        var visitReactCount: Int = 0,

        /** 방문 공감 유무 */
        @FieldKey("visitReactToggle")
        var visitReactToggle: Boolean = false,

        /** 방문 댓글 갯수 */
        @FieldKey("visitReplyCount")
        val visitReplyCount : Int = 0,

        /** 작성자 유저 번호 */
        @FieldKey("writerUserIdx")
        val writerUserIdx: Int = 0,

        /** 작성자 닉네임 */
        @FieldKey("writerNickname")
        val writerNickname: String? = "",

        /** 작성자 썸네일 URL */
        @FieldKey("writerThumbnailUrl")
        val writerThumbnailUrl: String = "",

        /** 작성자 VIP 태그 */
        @FieldKey("writerVipCode")
        val writerVipCode: String? = "",
        
        /** 작성자 팬태그 리스트 */
        @FieldKey("writerFanCodeList")
        val writerFanCodeList : List<String>? = emptyList(),

        /** 방문 상태 */
        @FieldKey("status")
        var status: Int = 0,

        /** 방문 생성일 */
        @FieldKey("cdate")
        val cdate: Long = 0,

        /** 방문 수정일 */
        @FieldKey("udate")
        val udate: Long = 0,

        /** 방문 리플 */
        @FieldKey("visitReplyList")
        val visitReplyList: List<VisitReplyItem> = listOf(),

        /** DataBinding 을 위한 State 정보 */
        val state: State = State()
    ) {
        /**
         * These observables drive the highlight animation through DataBinding.
         * cancelHighlightAnimation resets all three together.
         */
        class State {
            /** 방문 하이라이트 애니메이션 */
            val isVisitItemAnimation: ObservableBoolean = ObservableBoolean(false)
            /** 방문 댓글 하이라이트 애니메이션 */
            val isVisitReplyItemAnimation: ObservableBoolean = ObservableBoolean(false)
            /** 방문 / 방문 댓글 하이라이트 애니메이션 진행률 */
            val highlightAnimationProgress: ObservableFloat = ObservableFloat(0f)
        }

        data class VisitReplyItem(
            /** 방문 댓글 번호 */
            @FieldKey("visitReplyNo")
            val visitReplyNo: Long,

            /** 방문 댓글 내용 */
            @FieldKey("visitReplyDescr")
            val visitReplyDescr: String,

            /** 방문 댓글 공감 갯수 */
            @FieldKey("visitReplyReactCount")
            var visitReplyReactCount: Int,

            /** 방문 댓글 공감 유무 */
            @FieldKey("visitReplyReactToggle")
            var visitReplyReactToggle: Boolean,

            /** 작성자 유저 번호 */
            @FieldKey("writerUserIdx")
            val writerUserIdx: Int,

            /** 작성자 닉네임 */
            @FieldKey("writerNickname")
            val writerNickname: String,

            /** 작성자 썸네일 URL */
            @FieldKey("writerThumbnailUrl")
            val writerThumbnailUrl: String,

            /** 작성자 VIP 태그 */
            @FieldKey("writerVipCode")
            val writerVipCode: String?,
            
           /** 작성자 팬태그 */
            @FieldKey("writerFanCodeList")
            val writerFanCodeList : List<String>?,

            /** 방문 댓글 상태 */
            @FieldKey("status")
            var status: Int,

            /** 방문 댓글 생성일 */
            @FieldKey("cdate")
            val cdate: Long,

            /** 방문 댓글 수정일 */
            @FieldKey("udate")
            val udate: Long,
        )

        /**
         * These flags are declared in the class body, not the constructor. They are left out of
         * equals, hashCode and copy, so a copy starts them as false.
         */
        var expaned = false
        var expanedReply = false
        var deleteReply = false //방문 댓글 삭제 여부

        /** 방문 댓글이 존재 하는지 */
        fun existReply() : Boolean {
            return visitReplyList.isNotEmpty()
        }

        /** 보여줄 방문 메세지가 없는 목록 상태 :  신고 됨, 삭제 됨, 탈퇴회원  */
        fun getHideMessage() : Boolean {
            // An item is hidden when it is reported, deleted or belongs to a withdrawn user. Other
            // statuses, including unknown ones, are shown.
            return status in listOf(STATUS_REPORTED, STATUS_DELETED, STATUS_WITHDRAWAL_USER)
        }

        /** 신고 됨 */
        fun getReported() : Boolean {
            return status == STATUS_REPORTED
        }

        /** 탈퇴회원 */
        fun getWithdrawalUser() : Boolean {
            return status == STATUS_WITHDRAWAL_USER
        }

        /** 보여줄 방문 댓글 메세지가 없는 목록 상태 :  신고 됨, 삭제 됨  */
        fun getHideReplyMessage() : Boolean {
            // Withdrawn-user status is not in this set, unlike in getHideMessage. Replies are only
            // hidden when reported or deleted, and the result is false when there is no
            // non-deleted reply.
            return getReplyItem()?.let { it.status in listOf(STATUS_REPORTED, STATUS_DELETED) } ?: false
        }

        /** 신고 됨 */
        fun getReportedReply() : Boolean {
            return getReplyItem()?.let { it.status == STATUS_REPORTED } ?: false
        }

        /** 방문 내 정보 */
        fun isMyVisitItem(userIdx : Int) : Boolean {
            return writerUserIdx == userIdx
        }

        /** 방문 댓글 내 정보 */
        fun isMyVisitReplyItem(userIdx : Int) : Boolean {
            // This compares only the first non-deleted reply, not every reply in visitReplyList.
            return replyWriterUserIdx() == userIdx
        }

        private fun getReplyItem() : VisitReplyItem? {
            // Every reply accessor goes through this lookup, so they all act on the first reply
            // whose status is not deleted. When none exists, the reply getters return -1, "", 0,
            // false or an empty list, and the reply setters change nothing.
            return visitReplyList.find { it.status != STATUS_DELETED }
        }

        fun replyNo() : Long {
            return getReplyItem()?.visitReplyNo ?: -1
        }

        fun replyMessage() : String {
            return getReplyItem()?.visitReplyDescr ?: ""
        }

        fun replyWriterNickname() : String {
            return getReplyItem()?.writerNickname ?: ""
        }

        fun replyCreateDate() : Long {
            return getReplyItem()?.cdate ?: 0
        }

        fun replyUpdateDate() : Long {
            return getReplyItem()?.udate ?: 0
        }

        fun replyStatus() : Int {
            return getReplyItem()?.status ?: 0
        }

        /**
         * Once the first non-deleted reply is marked reported, getReplyItem still returns that
         * same reply. Later reply setters therefore keep acting on it.
         */
        fun setReportedReply() {
            getReplyItem()?.let { it.status = STATUS_REPORTED }
        }

        fun replyReactCount() : Int {
            return getReplyItem()?.visitReplyReactCount ?: 0
        }

        fun setReplyReactCount(count: Int) {
            getReplyItem()?.let { it.visitReplyReactCount = count }
        }

        fun replyReactToggle() : Boolean {
            return getReplyItem()?.visitReplyReactToggle ?: false
        }

        fun setReplyReact(react: Boolean) {
            getReplyItem()?.let { it.visitReplyReactToggle = react }
        }

        fun replyWriterVipCode() : String {
            return getReplyItem()?.writerVipCode ?: ""
        }

        fun replyWriterFanCodeList() : List<String> {
            return getReplyItem()?.writerFanCodeList ?: emptyList()
        }

        fun replyWriterUserIdx() : Int {
            // Returns -1 when there is no reply, so isMyVisitReplyItem is false for any userIdx
            // other than -1.
            return getReplyItem()?.writerUserIdx ?: -1
        }

        fun replyWriterThumbnailUrl() : String {
            return getReplyItem()?.writerThumbnailUrl ?: ""
        }

        /**
         * This ends both highlight animations and sets progress to 1f. That leaves bindings
         * showing the finished state rather than the starting one.
         */
        fun cancelHighlightAnimation() {
            LogUtil.logDebug("VisitListResponse", "cancelHighlightAnimation")
            state.isVisitReplyItemAnimation.set(false)
            state.isVisitItemAnimation.set(false)
            state.highlightAnimationProgress.set(1f)
        }
    }

    /**
     * The status codes are shared by visits and replies. The order is not numeric: withdrawal is 8
     * and deleted is 9.
     */
    companion object{
        const val STATUS_NORMAL = 0 //보여주면 됨
        const val STATUS_REPORTED = 7 //신고 됨
        const val STATUS_DELETED = 9 //삭제 됨
        const val STATUS_WITHDRAWAL_USER = 8 //탈퇴회원
    }

    data class PageInfo(
        @FieldKey("totalElements")
        val totalCount : Long = 0
    )

}
