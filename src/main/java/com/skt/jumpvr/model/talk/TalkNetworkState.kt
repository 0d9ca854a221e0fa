/*
 * Models the paging state of a talk list: each constant fixes which loads may start, whether a
 * load is running and whether the list counts as empty, first page or last page. The companion
 * init fills every constant's successState, errorState, refreshState and nextReplyState, so the
 * next state can be read from the current one without a separate table.
 */
package com.skt.jumpvr.model.talk

enum class TalkNetworkState(
    val canFirstLoading: Boolean,
    val canNextLoading: Boolean,
    val isEmptyTalk: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val canNextReply: Boolean,
    val nowLoading: Boolean
) {
    INITIAL(
        canFirstLoading = true, canNextLoading = false, isEmptyTalk = true, isFirstPage = false, isLastPage = false, canNextReply = false,
        nowLoading = false
    ),
    FIRST_LOADING(
        canFirstLoading = false, canNextLoading = false, isEmptyTalk = true, isFirstPage = false, isLastPage = false, canNextReply = false,
        nowLoading = true
    ),
    FIRST_LOADED(
        canFirstLoading = true, canNextLoading = true, isEmptyTalk = false, isFirstPage = true, isLastPage = false, canNextReply = true,
        nowLoading = false
    ),
    NEXT_LOADING(
        canFirstLoading = true, canNextLoading = false, isEmptyTalk = false, isFirstPage = false, isLastPage = false, canNextReply = false,
        nowLoading = true
    ),
    NEXT_LOADED(
        canFirstLoading = true, canNextLoading = true, isEmptyTalk = false, isFirstPage = false, isLastPage = false, canNextReply = true,
        nowLoading = false
    ),
    LAST_PAGE(
        canFirstLoading = true, canNextLoading = false, isEmptyTalk = false, isFirstPage = false, isLastPage = true, canNextReply = true,
        nowLoading = false
    ),
    EMPTY(
        canFirstLoading = true, canNextLoading = false, isEmptyTalk = true, isFirstPage = false, isLastPage = false, canNextReply = false,
        nowLoading = false
    ),
    NEXT_REPLY_LOADING(
        canFirstLoading = true, canNextLoading = false, isEmptyTalk = false, isFirstPage = false, isLastPage = false, canNextReply = false,
        nowLoading = true
    ),
    LAST_PAGE_NEXT_REPLY_LOADING(
        canFirstLoading = true, canNextLoading = false, isEmptyTalk = false, isFirstPage = false, isLastPage = false, canNextReply = false,
        nowLoading = true
    ),
    REFRESH_LOADING(
        canFirstLoading = false, canNextLoading = false, isEmptyTalk = false, isFirstPage = false, isLastPage = false, canNextReply = false,
        nowLoading = true
    ),
    EMPTY_PAGE_REFRESH_LOADING(
        canFirstLoading = false, canNextLoading = false, isEmptyTalk = true, isFirstPage = false, isLastPage = false, canNextReply = false,
        nowLoading = true
    ),
    ERROR(
        canFirstLoading = true, canNextLoading = true, isEmptyTalk = false, isFirstPage = false, isLastPage = false, canNextReply = true,
        nowLoading = false
    ),
    DISCONNECT(
        canFirstLoading = true, canNextLoading = true, isEmptyTalk = false, isFirstPage = false, isLastPage = false, canNextReply = true,
        nowLoading = false
    );

    /**
     * These four transitions are assigned for every constant in the companion init, which runs as
     * part of the enum's class initialization, and private set keeps code outside this enum from
     * rewiring them.
     */
    lateinit var successState: TalkNetworkState
        private set

    lateinit var errorState: TalkNetworkState
        private set

    lateinit var refreshState: TalkNetworkState
        private set

    lateinit var nextReplyState: TalkNetworkState
        private set

    companion object {
        init {
            // Defaults come first: success goes to NEXT_LOADED, failure to ERROR and refresh to
            // REFRESH_LOADING, and a reply load is entered only from states whose canNextReply is
            // true. For example, INITIAL has canNextReply false, so INITIAL.nextReplyState is
            // ERROR, while FIRST_LOADED gets NEXT_REPLY_LOADING.
            values().forEach {
                it.successState = NEXT_LOADED
                it.errorState = ERROR
                it.refreshState = REFRESH_LOADING
                it.nextReplyState = if (it.canNextReply) NEXT_REPLY_LOADING else ERROR
            }
            // These overrides must follow the loop, or the defaults would overwrite them. Every
            // load that starts from the top finishes in FIRST_LOADED, and a reply load begun on
            // the last page returns to LAST_PAGE rather than NEXT_LOADED.
            FIRST_LOADING.successState = FIRST_LOADED
            REFRESH_LOADING.successState = FIRST_LOADED
            EMPTY_PAGE_REFRESH_LOADING.successState = FIRST_LOADED
            NEXT_REPLY_LOADING.successState = NEXT_LOADED
            LAST_PAGE_NEXT_REPLY_LOADING.successState = LAST_PAGE
            // EMPTY refreshes through a variant that keeps isEmptyTalk true. LAST_PAGE loads
            // replies through its own variant, so reaching the end of the list is not lost after a
            // reply load.
            EMPTY.refreshState = EMPTY_PAGE_REFRESH_LOADING
            LAST_PAGE.nextReplyState = LAST_PAGE_NEXT_REPLY_LOADING
        }
    }
}
