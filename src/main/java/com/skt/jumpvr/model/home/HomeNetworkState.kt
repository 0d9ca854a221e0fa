/*
 * Enumerates loading states, each with flags for whether a load may start and whether the data is
 * empty, errored, done or loading. The companion init links every state to the state a new load
 * should enter, read through nextLoadingState.
 */
package com.skt.jumpvr.model.home

enum class HomeNetworkState(
    val canLoading: Boolean,
    val isEmpty: Boolean,
    val isError: Boolean,
    val isDone: Boolean,
    val nowLoading: Boolean
) {
    INITIAL(true, false, false, false, false),

    FIRST_LOADING(false, false, false, false, true),
    REFRESH_LOADING(false, false, false, false, true),
    EMPTY_REFRESH_LOADING(false, true, false, false, true),
    ERROR_REFRESH_LOADING(false, false, true, false, true),
    LOADED(true, false, false, true, false),
    EMPTY(true, true, false, true, false),

    ERROR(true, false, true, true, false),;

    companion object {
        init {
            // Every state refreshes by default; initial, empty and error states get their own loading state
            for (state in values()) {
                state.nextLoadingState = REFRESH_LOADING
            }
            // These overrides must follow the loop, or the loop would reset them to
            // REFRESH_LOADING.
            INITIAL.nextLoadingState = FIRST_LOADING
            EMPTY.nextLoadingState = EMPTY_REFRESH_LOADING
            ERROR.nextLoadingState = ERROR_REFRESH_LOADING
        }
    }

    /**
     * Set only in the companion init; for example ERROR leads to ERROR_REFRESH_LOADING, which
     * keeps isError true while nowLoading is true.
     */
    lateinit var nextLoadingState: HomeNetworkState
        private set
}
