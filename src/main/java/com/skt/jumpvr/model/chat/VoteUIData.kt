/*
 * Turns a list of VoteInfoEx records into flat rows for a vote screen: a leading
 * MeetupRoomVotingEmpty, then the open votes or a placeholder, then the closed votes or a
 * placeholder. getVoteUIData is the entry point. It stores the viewer's uid and host flag in
 * fields that every helper reads, so the helpers only work after it has set them. Each vote is
 * converted once, and both the in-progress and ended sections are filtered from that single
 * result.
 */
package com.skt.jumpvr.model.chat

import android.content.Context
import com.skt.jumpvr.R
import com.skt.jumpvr.util.JsonUtil
import com.skt.jumpvr.util.LogUtil

class VoteUIData(private val context: Context) {

    /**
     * Set by getVoteUIData on each call and copied into every row built afterwards.
     */
    private var isHost = false

    private var uid: Long = 0L

    /**
     * Builds one MeetupRoomVotingDetailInfo per input vote, in input order. The row type comes
     * only from isClosed, while the detail's voteType also depends on the viewer's own choices and
     * on status.
     */
    private fun convertMeetupVoteData(voteRoomList: List<VoteInfoEx>): List<MeetupRoomVoteData> {
        val uiDataList = ArrayList<MeetupRoomVoteData>(voteRoomList.size)
        voteRoomList.forEach { voteInfoEx ->
            val voteMetaInfo = JsonUtil.parseSafe(voteInfoEx.voteInfo.metadata, MetaInfo::class.java)
            // Must run before getCheckedValue below, because getVoteType can set status to 2,
            // which getCheckedValue then treats as the results view.
            val voteType = getVoteType(voteInfoEx)

            var totalParticipants = 0
            var voteMaximum = 0
            // Counts ballots per option, so a user picking two options adds 2; e.g. {1:[a,b],
            // 2:[c]} gives totalParticipants 3 and voteMaximum 2.
            voteInfoEx.resultVoteByValue?.forEach {
                totalParticipants += it.value.size
                if (voteMaximum < it.value.size) {
                    voteMaximum = it.value.size
                }
            }

            // Counts distinct voters, unlike totalParticipants above.
            val voteParticipantsNum = voteInfoEx.resultVoteByUser?.size ?: 0
            val voteTimeToken = if (voteType == MeetupRoomVoteItemType.VotingEnded) {
                // Uses the time of the first status change marked closed; without such an entry,
                // or for any type other than ended, the time is 0.
                val time = voteInfoEx.vallanixVoteData?.firstOrNull { voteStatusChangeToken ->
                    voteStatusChangeToken?.closed == true
                }?.time

                time ?: 0L
            } else 0L

            val endState = if (voteInfoEx.voteInfo.isClosed()) {
                MeetupRoomVoteItemType.VotingEnded
            } else {
                MeetupRoomVoteItemType.VotingInProgress
            }
            val voteTitle = voteInfoEx.voteInfo.title
            // endTime is the closing time divided by 10000, so 1234560000 yields 123456;
            // isParticipate is true once the viewer's entry has at least one choice.
            val voteDetailInfo = VoteDetailInfo(
                voteType = voteType,
                timeToken = voteInfoEx.voteInfo.timeToken,
                endTime = voteTimeToken / 10000,
                userCount = totalParticipants,
                numberOfParticipants = voteParticipantsNum,
                title = voteTitle,
                isHost = isHost,
                isParticipate = (voteInfoEx.resultVoteByUser?.get(uid)?.choices?.size ?: 0) > 0,
                isMultiSelect = voteMetaInfo?.isMultiSelect ?: false,
                isLock = voteMetaInfo?.isLock ?: false,
                selectItems = voteInfoEx.voteInfo.options.mapIndexed { index, option ->
                    val id = index + 1 // result key가 1부터
                    // Options without recorded ballots get 0; if nobody has voted, voteMaximum is
                    // also 0, so every option is marked hasMaximum.
                    val voteNum = voteInfoEx.resultVoteByValue?.get(id)?.size ?: 0
                    val isChecked = getCheckedValue(voteInfoEx, id)

                    VoteSelectItem(
                        id = id,
                        timeToken = voteInfoEx.voteInfo.timeToken,
                        content = option,
                        voteType = voteType,
                        isLock = voteMetaInfo?.isLock ?: false,
                        isChecked = isChecked,
                        isHost = isHost,
                        hasMaximum = voteNum == voteMaximum,
                        totalParticipants = totalParticipants,
                        numberOfParticipants = voteNum,
                        isReset = voteInfoEx.status == 1
                    )
                }
            )

            uiDataList.add(
                MeetupRoomVotingDetailInfo(
                    type = endState,
                    title = voteTitle,
                    isHost = isHost,
                    voteDetailInfo = voteDetailInfo
                )
            )
        }
        return uiDataList
    }

    private fun getCheckedValue(voteInfoEx: VoteInfoEx, id: Int): Boolean {
        var isChecked = false
        // Choices appear checked only once the vote is closed or the viewer is in the results
        // view; otherwise every option starts unchecked.
        if (voteInfoEx.voteInfo.isClosed() || voteInfoEx.status == 2) {
            //투표가 종료되었거나, 접멤단계에서 결과화면을 본 경우
            isChecked =
                voteInfoEx.resultVoteByUser?.get(uid)?.choices?.contains(id) == true
        }
        return isChecked
    }

    /**
     * Sorts each closed vote's options in place; the filtered rows are the same objects as in the
     * caller's list, so the new order shows there too.
     */
    private fun getVoteEndUIData(voteInfoList: List<MeetupRoomVoteData>): List<MeetupRoomVoteData> {
        var endVoteUIDatas: List<MeetupRoomVoteData> = voteInfoList.filterIsInstance<MeetupRoomVotingDetailInfo>()
            .filter { it.type == MeetupRoomVoteItemType.VotingEnded }
        endVoteUIDatas.forEach { item ->
            item as MeetupRoomVotingDetailInfo
            val selectList =
                item.voteDetailInfo.selectItems.toMutableList()
            // Most votes first, ties ordered by option text; e.g. C with 5, A with 3, B with 3
            // gives C, A, B.
            selectList.sortWith(
                compareByDescending<VoteSelectItem> { selectItem ->
                    selectItem.numberOfParticipants
                }.thenBy { selectItem ->
                    selectItem.content
                }
            )
            item.voteDetailInfo.selectItems = selectList.toList()
        }
        if (endVoteUIDatas.isEmpty()) {
            endVoteUIDatas = listOf(
                MeetupRoomNoVotingEnd(
                    title = context.getString(R.string.vote_no_ended_vote_title),
                    isHost = isHost
                )
            )
        }
        return endVoteUIDatas
    }

    private fun getVoteInProgressUIData(voteInfoList: List<MeetupRoomVoteData>): List<MeetupRoomVoteData> {
        //없거나(빈리스트), 필터링된 결과가 0개인경우
        var inProgressVoteUIDatas = voteInfoList.filter { item -> item.type == MeetupRoomVoteItemType.VotingInProgress }
        if (inProgressVoteUIDatas.isEmpty()) {
            inProgressVoteUIDatas = listOf(
                MeetupRoomNoVotingInProgress(
                    title = if (isHost) {
                        context.getString(R.string.vote_host_no_voting_in_progress_title)
                    } else {
                        context.getString(R.string.vote_no_voting_in_progress_title)
                    },
                    isHost = isHost
                )
            )
        }
        return inProgressVoteUIDatas
    }

    private fun getVoteType(voteInfoEx: VoteInfoEx): MeetupRoomVoteItemType {
        // An open vote with status 3 is shown like an ended one; otherwise the viewer's own
        // choices pick between the result view and the selection view.
        val endState = if (voteInfoEx.voteInfo.isClosed() === false) {
            if (voteInfoEx.status != 3) {
                val resultVote =
                    voteInfoEx.resultVoteByUser?.get(uid)
                val hasCheckedValue = (resultVote?.choices?.size ?: 0) > 0
                if (hasCheckedValue === true) {
                    // Writes back into the caller's VoteInfoEx, so this change outlives the call.
                    voteInfoEx.status = 2
                    MeetupRoomVoteItemType.VotingInProgressResult
                } else {
                    MeetupRoomVoteItemType.VotingInProgressSelect
                }
            } else {
                MeetupRoomVoteItemType.VotingEnded
            }
        } else {
            MeetupRoomVoteItemType.VotingEnded
        }
        return endState
    }

    fun getVoteUIData(
        uid: Long,
        isHost: Boolean,
        voteList: List<VoteInfoEx>
    ): List<MeetupRoomVoteData> {
        this.isHost = isHost
        this.uid = uid
        val uiDataList = convertMeetupVoteData(voteList)
        val voteInProgress = getVoteInProgressUIData(uiDataList)
        val voteEnd = getVoteEndUIData(uiDataList)

        // The empty item always leads, followed by the in-progress section and then the ended
        // section; the placeholders mean neither section is ever empty.
        val visibleDatas = listOf(
            listOf(
                MeetupRoomVotingEmpty()
            ),
            voteInProgress,
            voteEnd
        ).flatten()
        // Logs the converted rows, which by now carry the sorted option order.
        uiDataList.forEach { LogUtil.logDebug("MeetupRoomVote", " data : $it")  }
        return visibleDatas
    }
}
