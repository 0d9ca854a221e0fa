/*
 * Builds the state objects that the home screen's sections hold, each pairing a timestamp and a
 * HomeNetworkState with that section's list data. Each mk function turns positional arguments into
 * a named-argument call on one data-class constructor, and some of them rename a parameter on the
 * way. Each empty function returns one instance built here at load time with timestamp 0L,
 * HomeNetworkState.INITIAL and empty lists. Because the same reference comes back on every call,
 * an empty state can be matched with ===, and a changed state has to come from copy or another mk
 * call.
 */
package com.skt.jumpvr.model.home

import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup

/**
 * These top-level vals are built once, when this file's class is first used, by calling the mk
 * functions below. Storing them means the empty functions allocate nothing.
 */
private val _emptySpaceRankPlayItemTabUiState = mkSpaceRankPlayItemTabUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

private val _emptySpaceRankPlayItemUiState = mkSpaceRankPlayItemUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

private val _emptySpaceKaraokeHallOfFameUiState = mkSpaceKaraokeHallOfFameUiState(
    timestamp = 0L,
    more = false,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

/**
 * In the empty short-form state, changeEventTheme is false and currentEventThemeNo is -1L, with
 * empty post and theme lists.
 */
private val _emptySpaceTodayShortFormUiState = mkSpaceTodayShortFormUiState(
    timestamp = 0L,
    more = false,
    page = -1L,
    state = HomeNetworkState.INITIAL,
    list = emptyList(),
    themeList = emptyList()
)

private val _emptySpaceTrendingIfhomeUiState = mkSpaceTrendingIfhomeUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

private val _emptySpaceOnUiState = mkSpaceOnUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

private val _emptySpaceBannerUiState = mkSpaceBannerUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

/**
 * Both the friend-news list and the post list start empty.
 */
private val _emptySpacePostUiState = mkSpacePostUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    friendNewsList = emptyList(),
    postList = emptyList()
)

private val _emptySpaceSpecialFriendUiState = mkSpaceSpecialFriendUiState(
    timestamp = 0L,
    more = false,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

private val _emptySpaceTodaySpaceUiState = mkSpaceTodaySpaceUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

private val _emptySpaceHotItemUiState = mkSpaceHotItemUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

private val _emptySpaceHotItemTabUiState = mkSpaceHotItemTabUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

private val _emptySpaceSpecialSpaceUiState = mkSpaceSpecialSpaceUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

private val _emptyPopularMeetupUiState = mkPopularMeetupUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    list = emptyList()
)

/**
 * TopicMeetupUiState has no default for topic, so the empty state must pass one and uses an empty
 * string.
 */
private val _emptyTopicMeetupUiState = mkTopicMeetupUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    topic = "",
    list = emptyList()
)

/**
 * The debut argument lands in localModify, so the empty K-pop state starts with localModify false.
 */
private val _emptyKpopArtistGroupUiState = mkKpopArtistGroupUiState(
    timestamp = 0L,
    state = HomeNetworkState.INITIAL,
    debut = false,
    list = emptyList()
)

/**
 * Every function in this group returns its stored val unchanged, so repeated calls give the
 * identical object rather than equal copies.
 */
fun emptySpaceRankPlayItemTabUiState() = _emptySpaceRankPlayItemTabUiState
fun emptySpaceRankPlayItemUiState() = _emptySpaceRankPlayItemUiState
fun emptySpaceKaraokeHallOfFameUiState() = _emptySpaceKaraokeHallOfFameUiState
fun emptySpaceTodayShortFormUiState() = _emptySpaceTodayShortFormUiState
fun emptySpaceTrendingIfhomeUiState() = _emptySpaceTrendingIfhomeUiState
fun emptySpaceOnUiState() = _emptySpaceOnUiState
fun emptySpaceBannerUiState() = _emptySpaceBannerUiState
fun emptySpacePostUiState() = _emptySpacePostUiState
fun emptySpaceSpecialFriendUiState() = _emptySpaceSpecialFriendUiState
fun emptySpaceTodaySpaceUiState() = _emptySpaceTodaySpaceUiState
fun emptySpaceHotItemUiState() = _emptySpaceHotItemUiState
fun emptySpaceHotItemTabUiState() = _emptySpaceHotItemTabUiState
fun emptySpaceSpecialSpaceUiState() = _emptySpaceSpecialSpaceUiState
fun emptyPopularMeetupUiState() = _emptyPopularMeetupUiState
fun emptyTopicMeetupUiState() = _emptyTopicMeetupUiState
fun emptyKpopArtistGroupUiState() = _emptyKpopArtistGroupUiState

/**
 * Passes each argument to the constructor by name, so parameters here must keep matching the
 * property names they feed. Any constructor property not named in a call, such as
 * SpaceTodaySpaceUiState.name, takes its declared default.
 */
fun mkSpaceRankPlayItemTabUiState(timestamp: Long, state: HomeNetworkState, list: List<HomeSpaceRankPlayItemTab>) =
    SpaceRankPlayItemTabUiState(
        timestamp = timestamp,
        state = state,
        list = list
    )

fun mkSpaceRankPlayItemUiState(timestamp: Long, state: HomeNetworkState, list: List<HomeSpaceRankPlayItem>) =
    SpaceRankPlayItemUiState(
        timestamp = timestamp,
        state = state,
        list = list
    )

/**
 * The parameter more is stored as localModify, so a caller passing more = true sets localModify =
 * true.
 */
fun mkSpaceKaraokeHallOfFameUiState(timestamp: Long, more: Boolean, state: HomeNetworkState, list: List<HomeSpaceKaraokeHallOfFame>) =
    SpaceKaraokeHallOfFameUiState(
        timestamp = timestamp,
        localModify = more,
        state = state,
        list = list
    )

/**
 * more is stored as changeEventTheme and page as currentEventThemeNo. For example, page = 3L gives
 * currentEventThemeNo = 3L.
 */
fun mkSpaceTodayShortFormUiState(timestamp: Long, more: Boolean, page: Long, state: HomeNetworkState, list: List<HomeSpacePost>, themeList: List<HomeSpaceTodayShortFormTheme>) =
    SpaceTodayShortFormUiState(
        timestamp = timestamp,
        changeEventTheme = more,
        currentEventThemeNo = page,
        state = state,
        list = list,
        themeList = themeList
    )

/**
 * This takes the same List<HomeSpaceOn> as mkSpaceOnUiState, so one fetched list can feed either
 * state; only the wrapper type differs.
 */
fun mkSpaceTrendingIfhomeUiState(timestamp: Long, state: HomeNetworkState, list: List<HomeSpaceOn>) =
    SpaceTrendingIfhomeUiState(
        timestamp = timestamp,
        state = state,
        list = list
    )

fun mkSpaceOnUiState(timestamp: Long, state: HomeNetworkState, list: List<HomeSpaceOn>) =
    SpaceOnUiState(
        timestamp = timestamp,
        state = state,
        list = list
    )

fun mkSpaceBannerUiState(timestamp: Long, state: HomeNetworkState, list: List<HomeSpaceBanner>) =
    SpaceBannerUiState(
        timestamp = timestamp,
        state = state,
        list = list
    )

fun mkSpacePostUiState(timestamp: Long, state: HomeNetworkState, friendNewsList: List<HomeSpacePost>, postList: List<HomeSpacePost>) =
    SpacePostUiState(
        timestamp = timestamp,
        state = state,
        friendNewsList = friendNewsList,
        postList = postList
    )

/**
 * As in the karaoke builder, more is stored as localModify.
 */
fun mkSpaceSpecialFriendUiState(timestamp: Long, more: Boolean, state: HomeNetworkState, list: List<HomeSpaceSpecialFriend>) =
    SpaceSpecialFriendUiState(
        timestamp = timestamp,
        localModify = more,
        state = state,
        list = list
    )

/**
 * name is not passed here, so every state built through this function keeps the default empty
 * name.
 */
fun mkSpaceTodaySpaceUiState(timestamp: Long, state: HomeNetworkState, list: List<HomeSpaceTodaySpace>) =
    SpaceTodaySpaceUiState(
        timestamp = timestamp,
        state = state,
        list = list
    )

fun mkSpaceHotItemUiState(timestamp: Long, state: HomeNetworkState, list: List<HomeSpaceHotItem>) =
    SpaceHotItemUiState(
        timestamp = timestamp,
        state = state,
        list = list
    )

fun mkSpaceHotItemTabUiState(timestamp: Long, state: HomeNetworkState, list: List<HomeSpaceHotItemTab>) =
    SpaceHotItemTabUiState(
        timestamp = timestamp,
        state = state,
        list = list
    )

fun mkSpaceSpecialSpaceUiState(timestamp: Long, state: HomeNetworkState, list: List<HomeSpaceSpecialSpace>) =
    SpaceSpecialSpaceUiState(
        timestamp = timestamp,
        state = state,
        list = list
    )

fun mkPopularMeetupUiState(timestamp: Long, state: HomeNetworkState, list: List<RoomMeetupList.MeetupList>) =
    PopularMeetupUiState(
        timestamp = timestamp,
        state = state,
        list = list
    )

/**
 * The topic string is stored as given, with no check for blank input.
 */
fun mkTopicMeetupUiState(timestamp: Long, state: HomeNetworkState, topic: String, list: List<RoomMeetupList.MeetupList>) =
    TopicMeetupUiState(
        timestamp = timestamp,
        state = state,
        topic = topic,
        list = list
    )

/**
 * debut is stored as localModify, so a call with debut = true gives a state whose localModify is
 * true.
 */
fun mkKpopArtistGroupUiState(timestamp: Long, state: HomeNetworkState, debut: Boolean, list: List<ArtistGroup>) =
    KpopArtistGroupUiState(
        timestamp = timestamp,
        state = state,
        localModify = debut,
        list = list
    )
