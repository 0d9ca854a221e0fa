/*
 * Holds the state of each home screen section as a pair: a plain snapshot property and a
 * MutableLiveData that the screen observes. Most request methods take a start time with
 * System.nanoTime, move the section's snapshot to its nextLoadingState, publish it, and then call
 * RetrofitHomeService on the io scheduler. Results come back on the main thread and go to a
 * section-specific handler object, which is given this view model, the start time and the context.
 * Per-tab sections keep their LiveData in maps that are filled on first access. Every subscription
 * goes into one CompositeDisposable, which onCleared disposes.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.JumpVrApplication
import com.skt.jumpvr.model.home.KpopArtistGroupUiState
import com.skt.jumpvr.model.home.PopularMeetupUiState
import com.skt.jumpvr.model.home.SpaceBannerUiState
import com.skt.jumpvr.model.home.SpaceHotItemTabUiState
import com.skt.jumpvr.model.home.SpaceHotItemUiState
import com.skt.jumpvr.model.home.SpaceKaraokeHallOfFameUiState
import com.skt.jumpvr.model.home.SpaceOnUiState
import com.skt.jumpvr.model.home.SpacePostUiState
import com.skt.jumpvr.model.home.SpaceRankPlayItemTabUiState
import com.skt.jumpvr.model.home.SpaceRankPlayItemUiState
import com.skt.jumpvr.model.home.SpaceSpecialFriendUiState
import com.skt.jumpvr.model.home.SpaceSpecialSpaceUiState
import com.skt.jumpvr.model.home.SpaceTodayShortFormUiState
import com.skt.jumpvr.model.home.SpaceTodaySpaceUiState
import com.skt.jumpvr.model.home.SpaceTrendingIfhomeUiState
import com.skt.jumpvr.model.home.TopicMeetupUiState
import com.skt.jumpvr.model.home.emptyKpopArtistGroupUiState
import com.skt.jumpvr.model.home.emptyPopularMeetupUiState
import com.skt.jumpvr.model.home.emptySpaceBannerUiState
import com.skt.jumpvr.model.home.emptySpaceHotItemTabUiState
import com.skt.jumpvr.model.home.emptySpaceHotItemUiState
import com.skt.jumpvr.model.home.emptySpaceKaraokeHallOfFameUiState
import com.skt.jumpvr.model.home.emptySpaceOnUiState
import com.skt.jumpvr.model.home.emptySpacePostUiState
import com.skt.jumpvr.model.home.emptySpaceRankPlayItemTabUiState
import com.skt.jumpvr.model.home.emptySpaceRankPlayItemUiState
import com.skt.jumpvr.model.home.emptySpaceSpecialFriendUiState
import com.skt.jumpvr.model.home.emptySpaceSpecialSpaceUiState
import com.skt.jumpvr.model.home.emptySpaceTodayShortFormUiState
import com.skt.jumpvr.model.home.emptySpaceTodaySpaceUiState
import com.skt.jumpvr.model.home.emptySpaceTrendingIfhomeUiState
import com.skt.jumpvr.model.home.emptyTopicMeetupUiState
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.asHomeSpaceHotItemList
import com.skt.jumpvr.network.RetrofitClient.getClientWithToken
import com.skt.jumpvr.network.home.RetrofitHomeService
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.WeakDelegate
import com.skt.jumpvr.util.TimeUtil.toBase36
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A ViewModel, so it outlives configuration changes, and the screen reads section data only
 * through the LiveData fields and the getters below.
 */
class HomeSpaceViewModel : ViewModel() {
    companion object {
        /**
         * Log tag for every LogUtil call in this class, taken from the class's simple name.
         */
        val TAG: String = HomeSpaceViewModel::class.java.simpleName
    }

    init {
        // Logs creation so it can be paired with the onCleared log line when tracing the view
        // model's lifetime.
        LogUtil.logInfo(TAG, "init")
    }

    /**
     * Each request method adds its subscription here. Disposing it in onCleared stops any response
     * or error callback from running after the view model is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each of these LiveData fields pairs with the snapshot property of the same section further
     * down. Writers set the snapshot first and then post it, so the snapshot always equals the
     * last posted value.
     */
    val todayShortFormLiveData = MutableLiveData<SpaceTodayShortFormUiState>()
    val trendingIfhomeLiveData = MutableLiveData<SpaceTrendingIfhomeUiState>()
    val rankPlayItemTabLiveData = MutableLiveData<SpaceRankPlayItemTabUiState>()
    /**
     * Latest rank-play-item state per tab index, kept beside rankPlayItemLiveDataMap under the
     * same keys.
     */
    val rankPlayItemMap = mutableMapOf<Int, SpaceRankPlayItemUiState>()
    /**
     * One LiveData per tab index, created lazily by getRankPlayItemLive so that each tab observes
     * its own stream.
     */
    val rankPlayItemLiveDataMap = mutableMapOf<Int, MutableLiveData<SpaceRankPlayItemUiState>>()
    val karaokeHallOfFameLiveData = MutableLiveData<SpaceKaraokeHallOfFameUiState>()
    val spaceOnLiveData = MutableLiveData<SpaceOnUiState>()
    val bannerLiveData = MutableLiveData<SpaceBannerUiState>()
    /**
     * Has the same type as bannerLiveData, and both are fed by one request in requestSpaceBanner.
     */
    val eventBannerLiveData = MutableLiveData<SpaceBannerUiState>()
    val postLiveData = MutableLiveData<SpacePostUiState>()
    val specialFriendLiveData = MutableLiveData<SpaceSpecialFriendUiState>()
    val todaySpaceLiveData = MutableLiveData<SpaceTodaySpaceUiState>()
    val hotItemTabLiveData = MutableLiveData<SpaceHotItemTabUiState>()
    /**
     * Latest hot-item state per menu type. loadHotItemList reads it before the LiveData when it
     * builds the loading state.
     */
    val hotItemMap = mutableMapOf<String, SpaceHotItemUiState>()
    /**
     * One LiveData per menu type, created lazily by getHotItemLive.
     */
    val hotItemLiveDataMap = mutableMapOf<String, MutableLiveData<SpaceHotItemUiState>>()
    val specialSpaceLiveData = MutableLiveData<SpaceSpecialSpaceUiState>()
    val popularMeetupLiveData = MutableLiveData<PopularMeetupUiState>()
    val topicMeetupLiveData = MutableLiveData<TopicMeetupUiState>()
    val kpopArtistGroupLiveData = MutableLiveData<KpopArtistGroupUiState>()
    /** When the home screen last asked for the land list (ms), shown as the header's refresh time. */
    @JvmField val landList = MutableLiveData<Long>()

    /**
     * Each snapshot starts from its empty factory state. Request methods replace it with copies
     * and never mutate it in place.
     */
    var todayShortForm = emptySpaceTodayShortFormUiState()
    var trendingIfhome = emptySpaceTrendingIfhomeUiState()
    var rankPlayItemTab = emptySpaceRankPlayItemTabUiState()
    /**
     * The setter is renamed on the JVM because the generated setKaraokeHallOfFame would clash with
     * the explicit setKaraokeHallOfFame(state) function below, which has the same signature.
     */
    @set:JvmName("setKaraokeHallOfFameValue") var karaokeHallOfFame = emptySpaceKaraokeHallOfFameUiState()
    var spaceOn = emptySpaceOnUiState()
    var banner = emptySpaceBannerUiState()
    var eventBanner = emptySpaceBannerUiState()
    var post = emptySpacePostUiState()
    /**
     * Renamed for the same reason: setSpecialFriend(state) below would otherwise clash with the
     * generated property setter.
     */
    @set:JvmName("setSpecialFriendValue") var specialFriend = emptySpaceSpecialFriendUiState()
    var todaySpace = emptySpaceTodaySpaceUiState()
    var hotItemTab = emptySpaceHotItemTabUiState()
    var specialSpace = emptySpaceSpecialSpaceUiState()
    var popularMeetup = emptyPopularMeetupUiState()
    var topicMeetup = emptyTopicMeetupUiState()
    /**
     * Renamed so the generated setter does not clash with setKpopArtistGroup(state).
     */
    @set:JvmName("setKpopArtistGroupValue") var kpopArtistGroup = emptyKpopArtistGroupUiState()

    /**
     * Returns the LiveData for one tab and creates it with an empty state on the first call. Later
     * calls return the same instance, so observers stay attached to it. For example, the first
     * call with tab 2 inserts a new entry, and the second call returns that entry.
     */
    fun getRankPlayItemLive(tabIndex: Int): MutableLiveData<SpaceRankPlayItemUiState> {
        if (!rankPlayItemLiveDataMap.containsKey(tabIndex)) {
            rankPlayItemLiveDataMap[tabIndex] = MutableLiveData(emptySpaceRankPlayItemUiState())
        }

        // The key was inserted just above if it was absent, so this lookup finds an entry.
        return rankPlayItemLiveDataMap[tabIndex]!!
    }

    /**
     * Same lazy pattern as getRankPlayItemLive, keyed by menu type. loadHotItemList relies on it
     * to get the LiveData it updates.
     */
    fun getHotItemLive(menuType: String): MutableLiveData<SpaceHotItemUiState> {
        if (!hotItemLiveDataMap.containsKey(menuType)) {
            hotItemLiveDataMap[menuType] = MutableLiveData(emptySpaceHotItemUiState())
        }

        return hotItemLiveDataMap[menuType]!!
    }

    fun setKpopArtistGroup(state: KpopArtistGroupUiState) {
        // `also` assigns the snapshot before the LiveData value is set, so an observer that reads
        // kpopArtistGroup during dispatch sees the new state.
        kpopArtistGroupLiveData.value = state.also { kpopArtistGroup = it }
    }

    fun setKaraokeHallOfFame(state: SpaceKaraokeHallOfFameUiState) {
        // The snapshot is updated before the value is set, as in setKpopArtistGroup.
        karaokeHallOfFameLiveData.value = state.also { karaokeHallOfFame = it }
    }

    fun setSpecialFriend(state: SpaceSpecialFriendUiState) {
        // The snapshot is updated before the value is set. Local follow updates and
        // requestSpaceSpecialFriend both go through here.
        specialFriendLiveData.value = state.also { specialFriend = it }
    }

    /** Marks the special friends just followed as followed, locally (as the hall of fame's follow update does). */
    fun modifyLocalSpecialFriendUiStatusViaFollow(followList: List<Int>) {
        // Only changes entries from not-following to following; entries already followed are left
        // as they are. For example, with users 7 (not following) and 9 (following) and followList
        // [7, 12], user 7 becomes following, 9 is unchanged, and 12 is ignored because it is not
        // in the list.
        val modified = specialFriend.list.map {
            if (!it.isFollowing && followList.contains(it.userIdx)) it.copy(isFollowing = true) else it
        }
        // A fresh nanoTime timestamp and localModify = true mark this state as a local edit rather
        // than a server response, and it is published through setSpecialFriend.
        setSpecialFriend(specialFriend.copy(timestamp = System.nanoTime(), localModify = true, list = modified))
    }

    /** Applies follow/unfollow results to the k-pop artist groups (by their space's user), locally. */
    fun updateKpopFollowState(followList: List<Int>, unfollowList: List<Int>) {
        // Matches each group by its space's userIdx, not by a group id.
        val modified = kpopArtistGroup.list.map {
            when {
                // The follow branch is checked first, and each branch requires the opposite
                // current state. So a user in both lists becomes followed if currently unfollowed,
                // and unfollowed if currently followed.
                !it.isFollow && followList.contains(it.spaceInfo.userIdx) -> it.copy(isFollow = true)
                it.isFollow && unfollowList.contains(it.spaceInfo.userIdx) -> it.copy(isFollow = false)
                else -> it
            }
        }
        // Publishes with a new timestamp and localModify = true, just as
        // modifyLocalSpecialFriendUiStatusViaFollow does.
        setKpopArtistGroup(kpopArtistGroup.copy(timestamp = System.nanoTime(), localModify = true, list = modified))
    }

    /**
     * Loads the special-space section. Its shape is repeated by most request methods below: a
     * start time, a request id, a loading state published first, then a network call with retry.
     */
    fun requestSpaceSpecialSpace(context: Context) {
        // Start time in nanoseconds. It is used for the elapsed time in the onNext log and is
        // passed to both handlers.
        val n = System.nanoTime()

        // Read only in the error callback. The error handler runs only when this delegate yields a
        // non-null context.
        val ctx by WeakDelegate<Context>(context)

        // Base-36 form of the start time, used to tie together all log lines of one request.
        val reqId = n.toBase36()

        LogUtil.logInfoFormat(TAG, "rgsms:%s:requestSpaceSpecialSpace:%d", reqId, n)

        // The loading state is published before the call starts, so the screen can react before
        // any response arrives.
        specialSpace = specialSpace.copy(state = specialSpace.state.nextLoadingState)
        specialSpaceLiveData.value = specialSpace

        // retry(3L) resubscribes up to three times after an error, so onError sees only a fourth
        // consecutive failure. observeOn(mainThread) is needed because the handlers set
        // LiveData.value, which must be called on the main thread.
        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetSpaceMyspaceSpecial()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LogUtil.logInfoFormat(TAG, "rgsms:%s:onNext:%d", reqId, System.nanoTime() - n)
                    // The success path is not gated on ctx; it passes the context directly to the
                    // handler.
                    RequestSpaceSpecialSpaceDispose1(reqId, this, n, context).invoke(response)
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "rgsms:%s:onError:%s", reqId, throwable.message)
                    // The error handler gets a new WeakDelegate around the context instead of the
                    // context itself.
                    if (ctx != null) RequestSpaceSpecialSpaceDispose2(reqId, this, n, WeakDelegate(context)).invoke(throwable)
                }, {
                    // The onComplete and onSubscribe callbacks only log. onSubscribe fires when
                    // subscribing, before any response.
                    LogUtil.logInfoFormat(TAG, "rgsms:%s:onComplete", reqId)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgsms:%s:onSubscribe", reqId)
                })
                .run { disposables.add(this) }
    }

    fun requestSpaceSpecialFriend(context: Context) {
        val n = System.nanoTime()

        val ctx by WeakDelegate<Context>(context)

        val reqId = n.toBase36()

        LogUtil.logInfoFormat(TAG, "rgfs:%s:requestSpaceSpecialFriend:%d", reqId, n)

        // Going through setSpecialFriend updates both the snapshot and the LiveData. The copy also
        // clears more while setting the loading state.
        setSpecialFriend(specialFriend.copy(more = false, state = specialFriend.state.nextLoadingState))

        // Same scheduler, retry and disposal chain as requestSpaceSpecialSpace, but against the
        // special-friend endpoint.
        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetFriendSpecial()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LogUtil.logInfoFormat(TAG, "rgfs:%s:onNext:%d", reqId, System.nanoTime() - n)
                    RequestSpaceSpecialFriendDispose1(reqId, this, n, context).invoke(response)
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "rgfs:%s:onError:%s", reqId, throwable.message)
                    // Runs only while ctx is still available, like the other error paths.
                    if (ctx != null) RequestSpaceSpecialFriendDispose2(reqId, this, n, WeakDelegate(context)).invoke(throwable)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgfs:%s:onComplete", reqId)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgfs:%s:onSubscribe", reqId)
                })
                .run { disposables.add(this) }
    }

    fun requestSpaceKaraokeHallOfFame(context: Context) {
        val n = System.nanoTime()

        val ctx by WeakDelegate<Context>(context)

        val reqId = n.toBase36()

        LogUtil.logInfoFormat(TAG, "rgpmr:%s:requestSpaceKaraokeHallOfFame:%d", reqId, n)

        // Clears more and sets the loading state through setKaraokeHallOfFame, so the snapshot and
        // the LiveData change together.
        setKaraokeHallOfFame(karaokeHallOfFame.copy(more = false, state = karaokeHallOfFame.state.nextLoadingState))

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetPostMusicRank()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LogUtil.logInfoFormat(TAG, "rgpmr:%s:onNext:%d", reqId, System.nanoTime() - n)
                    // The response handler is given this view model and writes the loaded state
                    // back to it.
                    KaraokeHallOfFameOnNext(reqId, this, n, context).invoke(response)
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "rgpmr:%s:onError:%s", reqId, throwable.message)
                    if (ctx != null) KaraokeHallOfFameOnError(reqId, this, n, WeakDelegate(context)).invoke(throwable)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgpmr:%s:onComplete", reqId)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgpmr:%s:onSubscribe", reqId)
                })
                .run { disposables.add(this) }
    }

    fun requestKpopArtistGroup(context: Context) {
        val n = System.nanoTime()

        val ctx by WeakDelegate<Context>(context)

        // Unlike most sections, this path creates no request id and does no logging. It only
        // publishes the loading state before the call.
        setKpopArtistGroup(kpopArtistGroup.copy(more = false, state = kpopArtistGroup.state.nextLoadingState))

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestKpopArtistGroup("HOME", 5)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This handler is built without a request id, since none is created here.
                    HomeSpaceViewModelKpopArtistGroupOnNext(this, n, context).invoke(it)
                }, {
                    if (ctx != null) HomeSpaceViewModelKpopArtistGroupOnError(this, n, WeakDelegate(context)).invoke(it)
                }, {
                }, {
                })
                .run { disposables.add(this) }
    }

    fun requestSpacePost(context: Context) {
        val n = System.nanoTime()

        val ctx by WeakDelegate<Context>(context)

        val reqId = n.toBase36()

        LogUtil.logInfoFormat(TAG, "rgphn:%s:requestSpacePost:%d", reqId, n)

        // The snapshot is set and posted as two separate steps. The order keeps postLiveData equal
        // to post.
        post = post.copy(state = post.state.nextLoadingState)
        postLiveData.value = post

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetPostHomeNews()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LogUtil.logInfoFormat(TAG, "rgphn:%s:onNext:%d", reqId, System.nanoTime() - n)
                    SpacePostOnNext(reqId, this, n, context).invoke(response)
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "rgphn:%s:onError:%s", reqId, throwable.message)
                    if (ctx != null) SpacePostOnError(reqId, this, n, WeakDelegate(context)).invoke(throwable)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgphn:%s:onComplete", reqId)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgphn:%s:onSubscribe", reqId)
                })
                .run { disposables.add(this) }
    }

    fun requestSpaceRankPlayItemTab(context: Context) {
        val n = System.nanoTime()

        val ctx by WeakDelegate<Context>(context)

        val reqId = n.toBase36()

        LogUtil.logInfoFormat(TAG, "rgppirm:%s:requestSpaceRankPlayItemTab:%d", reqId, n)

        // Publishes the loading state for the tab list only. Per-tab item states live in the
        // rank-play-item maps and are not touched here.
        rankPlayItemTab = rankPlayItemTab.copy(state = rankPlayItemTab.state.nextLoadingState)
        rankPlayItemTabLiveData.value = rankPlayItemTab

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetPlayPlayItemRankMain()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LogUtil.logInfoFormat(TAG, "rgppirm:%s:onNext:%d", reqId, System.nanoTime() - n)
                    // The handler receives this view model, so it can reach the per-tab maps and
                    // getRankPlayItemLive.
                    RankPlayItemTabOnNext(reqId, this, n, context).invoke(response)
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "rgppirm:%s:onError:%s", reqId, throwable.message)
                    if (ctx != null) RankPlayItemTabOnError(reqId, this, n, WeakDelegate(context)).invoke(throwable)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgppirm:%s:onComplete", reqId)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgppirm:%s:onSubscribe", reqId)
                })
                .run { disposables.add(this) }
    }

    fun requestSpaceOn(context: Context) {
        val n = System.nanoTime()

        val ctx by WeakDelegate<Context>(context)

        val reqId = n.toBase36()

        LogUtil.logInfoFormat(TAG, "rgsmol:%s:requestGetSpaceMyspaceOnList:%d", reqId, n)

        // The snapshot is updated before it is posted, following the same order as the other
        // sections.
        spaceOn = spaceOn.copy(state = spaceOn.state.nextLoadingState)
        spaceOnLiveData.value = spaceOn

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetSpaceMyspaceOnList()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LogUtil.logInfoFormat(TAG, "rgsmol:%s:onNext:%d", reqId, System.nanoTime() - n)
                    SpaceOnOnNext(reqId, this, n, context).invoke(response)
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "rgsmol:%s:onError:%s", reqId, throwable.message)
                    if (ctx != null) SpaceOnOnError(reqId, this, n, WeakDelegate(context)).invoke(throwable)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgsmol:%s:onComplete", reqId)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgsmol:%s:onSubscribe", reqId)
                })
                .run { disposables.add(this) }
    }

    fun requestSpaceBanner(context: Context) {
        val n = System.nanoTime()

        val ctx by WeakDelegate<Context>(context)

        val reqId = n.toBase36()

        LogUtil.logInfoFormat(TAG, "rgab:%s:requestSpaceBanner:%d", reqId, n)

        // One request feeds two sections, so both banner states move to loading before it is sent.
        banner = banner.copy(state = banner.state.nextLoadingState)
        bannerLiveData.value = banner

        eventBanner = eventBanner.copy(state = eventBanner.state.nextLoadingState)
        eventBannerLiveData.value = eventBanner

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetApplicationEventBanner()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LogUtil.logInfoFormat(TAG, "rgab:%s:onNext:%d", reqId, System.nanoTime() - n)
                    // A single handler receives the whole response for both bannerLiveData and
                    // eventBannerLiveData.
                    HomeSpaceViewModelSpaceBannerOnNext(reqId, this, n, context).invoke(response)
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "rgab:%s:onError:%s", reqId, throwable.message)
                    if (ctx != null) HomeSpaceViewModelSpaceBannerOnError(reqId, this, n, WeakDelegate(context)).invoke(throwable)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgab:%s:onComplete", reqId)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgab:%s:onSubscribe", reqId)
                })
                .run { disposables.add(this) }
    }

    /**
     * Unlike the other sections, no loading state is published before this call.
     * popularMeetupLiveData changes only when a handler runs.
     */
    fun requestPopularMeetup(context: Context, zonCd: String) {
        val n = System.nanoTime()

        val ctx by WeakDelegate<Context>(context)

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestMeetup(0, 15, zonCd, null, 0L, "HOT")
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    HomeSpaceViewModelPopularMeetupOnNext(this, n, context).invoke(it)
                }, {
                    // Errors reach the handler only while ctx is non-null. Otherwise the
                    // popular-meetup state stays as it was.
                    if (ctx != null) HomeSpaceViewModelPopularMeetupOnError(this, n, WeakDelegate(context)).invoke(it)
                }, {
                }, {
                })
                .run { disposables.add(this) }
    }

    fun requestSpaceHotItemTab(context: Context) {
        val n = System.nanoTime()

        val ctx by WeakDelegate<Context>(context)

        val reqId = n.toBase36()

        LogUtil.logInfoFormat(TAG, "rgahshil:%s:requestSpaceHotItemTab:%d", reqId, n)

        // Publishes the loading state for the hot-item tab list. The items of each tab are loaded
        // separately by loadHotItemList.
        hotItemTab = hotItemTab.copy(state = hotItemTab.state.nextLoadingState)
        hotItemTabLiveData.value = hotItemTab

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetAvtHotitemSecuredHomeItemList()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LogUtil.logInfoFormat(TAG, "rgahshil:%s:onNext:%d", reqId, System.nanoTime() - n)
                    HomeSpaceViewModelSpaceHotItemTabOnNext(reqId, this, n, context).invoke(response)
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "rgahshil:%s:onError:%s", reqId, throwable.message)
                    if (ctx != null) HomeSpaceViewModelSpaceHotItemTabOnError(reqId, this, n, WeakDelegate(context)).invoke(throwable)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgahshil:%s:onComplete", reqId)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgahshil:%s:onSubscribe", reqId)
                })
                .run { disposables.add(this) }
    }

    /**
     * Loads the hot items of one menu tab into its live data (getHotItemLive), EMPTY when the
     * server returns none.
     */
    fun loadHotItemList(context: Context, menuType: String) {
        val ctx by WeakDelegate<Context>(context)
        val liveData = getHotItemLive(menuType)
        // Picks the current state in order: map entry, then the LiveData's value, then an empty
        // state. On the first call for a menu, the map is empty, so the empty state that
        // getHotItemLive just created is used.
        val current = hotItemMap[menuType] ?: liveData.value ?: emptySpaceHotItemUiState()
        // Writes the loading copy into the map before the request. The error path's non-null
        // lookup depends on this entry.
        hotItemMap[menuType] = current.copy(state = current.state.nextLoadingState)
        liveData.value = hotItemMap[menuType]

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetAvtHotitemSecuredCostumItemList(com.skt.jumpvr.model.dataset.request.home.RequestGetAvtHotitemSecuredCostumItemList(menuType))
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val list = response.data?.hotItemList.asHomeSpaceHotItemList()
                    // Replaces the entire state with a new timestamp in milliseconds. For example,
                    // an empty list gives EMPTY and any other list gives LOADED.
                    hotItemMap[menuType] = SpaceHotItemUiState(System.currentTimeMillis(), if (list.isEmpty()) HomeNetworkState.EMPTY else HomeNetworkState.LOADED, list)
                    liveData.value = hotItemMap[menuType]
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "loadHotItemList:%s:onError:%s", menuType, throwable.message)
                    if (ctx != null) {
                        // Only the state becomes ERROR; the previously loaded list stays in the
                        // copy. The entry exists because it was written before the request.
                        hotItemMap[menuType] = hotItemMap[menuType]!!.copy(state = HomeNetworkState.ERROR)
                        liveData.value = hotItemMap[menuType]
                    }
                })
                .run { disposables.add(this) }
    }

    fun requestSpaceTodaySpace(context: Context) {
        val n = System.nanoTime()

        val ctx by WeakDelegate<Context>(context)

        val reqId = n.toBase36()

        LogUtil.logInfoFormat(TAG, "rgsms:%s:requestSpaceTodaySpace:%d", reqId, n)

        // Sets and publishes the loading state before the request, as the other single-section
        // loaders do.
        todaySpace = todaySpace.copy(state = todaySpace.state.nextLoadingState)
        todaySpaceLiveData.value = todaySpace

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetSpaceMyspaceToday()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LogUtil.logInfoFormat(TAG, "rgsms:%s:onNext:%d", reqId, System.nanoTime() - n)
                    // The handler receives the request id and the start time for its own logging
                    // and state writes.
                    RequestSpaceTodaySpaceDispose1(reqId, this, n, context).invoke(response)
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "rgsms:%s:onError:%s", reqId, throwable.message)
                    if (ctx != null) RequestSpaceTodaySpaceDispose2(reqId, this, n, WeakDelegate(context)).invoke(throwable)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgsms:%s:onComplete", reqId)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgsms:%s:onSubscribe", reqId)
                })
                .run { disposables.add(this) }
    }

    fun requestSpaceTrendingIfhome(context: Context) {
        val n = System.nanoTime()

        val ctx by WeakDelegate<Context>(context)

        val reqId = n.toBase36()

        LogUtil.logInfoFormat(TAG, "rgsmht:%s:requestSpaceTrendingIfhome:%d", reqId, n)

        // Sets and publishes the loading state before the request, as the other single-section
        // loaders do.
        trendingIfhome = trendingIfhome.copy(state = trendingIfhome.state.nextLoadingState)
        trendingIfhomeLiveData.value = trendingIfhome

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetSpaceMyspaceHotToday()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LogUtil.logInfoFormat(TAG, "rgsmht:%s:onNext:%d", reqId, System.nanoTime() - n)
                    // Both handlers for this section get the same request id and start time.
                    HomeSpaceViewModelRequestSpaceTrendingIfhomeDispose1(reqId, this, n, context).invoke(response)
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "rgsmht:%s:onError:%s", reqId, throwable.message)
                    if (ctx != null) HomeSpaceViewModelRequestSpaceTrendingIfhomeDispose2(reqId, this, n, WeakDelegate(context)).invoke(throwable)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgsmht:%s:onComplete", reqId)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgsmht:%s:onSubscribe", reqId)
                })
                .run { disposables.add(this) }
    }

    /**
     * nextId = -1 asks for the first page. A caller can pass nanoTime so that a page request keeps
     * a start time chosen elsewhere.
     */
    fun requestSpaceTodayShortForm(context: Context, nextId: Long = -1L, nanoTime: Long = System.nanoTime()) {
        val ctx by WeakDelegate<Context>(context)
        val reqId = nanoTime.toBase36()
        // a non-negative id means the next page is requested
        val isMore = nextId >= 0L
        LogUtil.logInfoFormat(TAG, "rgpsft:%s:requestTodayShortForm:%d:%d", reqId, nanoTime, nextId)
        // Stores more and nextId in the snapshot together with the loading state. The screen can
        // then tell a first-page load from a next-page load.
        todayShortForm = todayShortForm.copy(more = isMore, nextId = nextId, state = todayShortForm.state.nextLoadingState)
        todayShortFormLiveData.value = todayShortForm

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestGetPostShortFormToday(nextId.takeIf { it >= 0L })
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LogUtil.logInfoFormat(TAG, "rgpsft:%s:onNext:%d", reqId, System.nanoTime() - nanoTime)
                    // This handler also gets isMore and nextId, so it knows which page the
                    // response belongs to.
                    RequestSpaceTodayShortFormDispose1(reqId, this, nanoTime, isMore, context, nextId).invoke(response)
                }, { throwable ->
                    LogUtil.logInfoFormat(TAG, "rgpsft:%s:onError:%s", reqId, throwable.message)
                    // The error handler gets isMore, so it can treat a failed next page
                    // differently from a failed first page.
                    if (ctx != null) RequestSpaceTodayShortFormDispose2(reqId, this, nanoTime, isMore, WeakDelegate(context)).invoke(throwable)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgpsft:%s:onComplete", reqId)
                }, {
                    LogUtil.logInfoFormat(TAG, "rgpsft:%s:onSubscribe", reqId)
                })
                .run { disposables.add(this) }
    }

    fun requestTopicMeetup(context: Context, nanoTime: Long = System.nanoTime()) {
        val ctx by WeakDelegate<Context>(context)
        // Publishes the loading state, but without a request id or logging. The optional nanoTime
        // is passed on to both handlers.
        topicMeetup = topicMeetup.copy(state = topicMeetup.state.nextLoadingState)
        topicMeetupLiveData.value = topicMeetup

        getClientWithToken(JumpVrApplication.instance).create(RetrofitHomeService::class.java)
                .requestTopicMeetup(0, 20)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    HomeSpaceViewModelRequestTopicMeetupDispose1(this, nanoTime, context).invoke(it)
                }, {
                    if (ctx != null) HomeSpaceViewModelRequestTopicMeetupDispose2(this, nanoTime, WeakDelegate(context)).invoke(it)
                }, {
                }, {
                })
                .run { disposables.add(this) }
    }

    /** Asks for the land list; this view model holds no land list, so only the request time is posted. */
    fun loadLandList(context: Context) {
        // Sets LiveData.value directly, so this must be called on the main thread.
        landList.value = System.currentTimeMillis()
    }

    override fun onCleared() {
        LogUtil.logInfo(TAG, "onCleared")
        // Disposes every subscription added above. Any subscription added to the composite after
        // this is disposed at once, so no handler runs on a cleared view model.
        disposables.dispose()
    }
}
