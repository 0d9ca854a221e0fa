/*
 * Holds the main screen's state as LiveData and starts the requests that fill it. initMeetupList
 * builds the paging factory that shares several of these fields, and setMenuState, getMenuPage and
 * invalidatePagedList all go through that factory, so initMeetupList must run first. Profile
 * results from the profile repository are observed through ProfileDataObserver, and profileState
 * through ProfilePntObserver. Both observers are attached with observeForever and removed in
 * onCleared. Each alarm request returns a nanoTime stamp that is also paired with the response
 * status in a Status field, so a caller can match a result to its request.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import callbacks.LangListConsumer
import callbacks.CallbackDispatcher
import com.google.gson.Gson
import com.skt.jumpvr.db.DMChannelDatabase
import com.skt.jumpvr.model.dataset.ApplicationStatusInfo
import com.skt.jumpvr.model.dataset.LandLang
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.model.dataset.ProfileMy
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.TabMenu
import com.skt.jumpvr.model.dataset.TabMenuSection
import com.skt.jumpvr.model.dataset.request.RequestAlarmReserve
import com.skt.jumpvr.model.home.HomeSpaceBanner
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.AdvertRepository
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.MenuState
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.repository.RoomMeetupRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.RunnableCompletableTransformer
import com.skt.jumpvr.util.TimeUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject
import java.io.InputStream
import java.util.Collections
import mainthread.MainThreadScheduler
import app.text.ChunkedLogger
import app.text.UnityEventHandler
import app.prefs.SessionManager
import observer.RequestObserver
import schedulers.SchedulerProvider

class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set only by initMeetupList; because it is lateinit, using it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSourceFactory: MeetUpRoomDataSourceFactory
    /**
     * The same paged list that is set into pagedListSource; it stays null until initMeetupList
     * runs, and invalidatePagedList reads it.
     */
    var pagedList: LiveData<PagedList<MainListModel>>? = null
        private set
    /**
     * Holds the LiveData itself, and each call to initMeetupList sets its newly built paged list
     * here.
     */
    val pagedListSource = MutableLiveData<LiveData<PagedList<MainListModel>>>()

    val calendarVisible = MutableLiveData<Boolean>()
    val gnbMyRoomAvailable = MutableLiveData<Boolean>()
    val connZonCd = MutableLiveData<String>()

    val zonCd = MutableLiveData<String>()
    val landLang = MutableLiveData<LandLang?>()
    val userNoLive = MutableLiveData<Long?>()
    /**
     * Passed to MeetUpRoomDataSourceFactory in initMeetupList, together with zonCd, landLang and
     * the four list fields below.
     */
    val menuAndNetworkState: MutableLiveData<Pair<MenuState, NetWorkState>> =
        MutableLiveData<Pair<MenuState, NetWorkState>>()
    /**
     * Starts as an empty list rather than null, as do mainList and specialLandList.
     */
    private val squareMeetupList =
        MutableLiveData<List<RoomMeetupList.SquareMeetupList>>(Collections.emptyList())
    val mainList =
        MutableLiveData<List<MainListModel>>(Collections.emptyList())
    val homeSpaceBanners = MutableLiveData<List<HomeSpaceBanner>>()
    val specialLandList =
        MutableLiveData<List<SpecialLandListModel>>(Collections.emptyList())

    /**
     * The last channel-count subscription. loadChannelSubscription removes it from disposables,
     * which also disposes it, before it starts a new one.
     */
    private var requestDisposable: Disposable? = null
    private val disposables = CompositeDisposable()
    val profileState = MutableLiveData<ProfileState?>()
    val profileStateWithFlag: MutableLiveData<Pair<Boolean, ProfileState?>> =
        MutableLiveData<Pair<Boolean, ProfileState?>>()

    /**
     * Created by observeMainPage on its first call and attached to profileMyResult; null means no
     * observer is attached yet.
     */
    private var profileObserver: Observer<Pair<Boolean, ProfileMy>>? = null

    val alarmReserveResult = MutableLiveData<Int?>()
    val alarmDeleteResult = MutableLiveData<Int?>()

    val alarmReserveStatus =
        MutableLiveData<Pair<Long, Int>>()
    val alarmDeleteStatus: MutableLiveData<Pair<Long, Int?>> =
        MutableLiveData<Pair<Long, Int?>>()

    val loading = MutableLiveData<Boolean>()
    /** Whether the space panel is expanded; MySpaceFragment's width follows it (FragmentObserver kind 6). */
    val isExpanded = MutableLiveData<Boolean>()

    val pageTitle = MutableLiveData<String>()
    val inviteText = MutableLiveData<String>()
    var menuVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val refreshSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    var tabVisible: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    var selectedIndex: Int = -1
    var reloadFlag: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    /** False once a follow from the home screen has failed; nothing sets it true yet. */
    @JvmField val isFollowing = MutableLiveData<Boolean>()
    var tabMenuSections = MutableLiveData<List<TabMenuSection>>()

    /**
     * An observeForever observer does not follow any lifecycle, so only the removal in onCleared
     * detaches it.
     */
    private val profileStateObserver: Observer<ProfileState?> = ProfilePntObserver(this)

    /**
     * The owner whose store onCleared clears; if nothing has set it, onCleared creates a
     * ViewModelOwner first.
     */
    var storeOwner: ViewModelStoreOwner? = null

    interface MainListener {
        /** Raised once the tab menu request ends, with or without a result (TabMenuObserver). */
        fun setCheckDialog()
    }

    /**
     * Seeds state from what is already cached. landLang gets LandLang.allLang only when the
     * repository already holds languages. The calendar and my-room flags and both zone codes are
     * filled only when the session already has an application status.
     */
    init {
        if (!RoomMeetupRepository.getInstance().landLangs.isEmpty()) {
            landLang.setValue(LandLang.allLang)
        }

        if (SessionManager.getInstance(application).applicationStatus != null) {
            SessionManager.getInstance(application).getGlobalPolicy()
            calendarVisible.setValue(true)
            gnbMyRoomAvailable.setValue(true)
            connZonCd.setValue(SessionManager.getInstance(application).getZoneCountryCode())
            zonCd.setValue(SessionManager.getInstance(application).getZoneCode())
        }

        profileState.observeForever(profileStateObserver)
    }

    /**
     * Observes the database's total new-message count for the current user on the IO scheduler and
     * writes each emitted value into userNoLive on the main thread. context must be non-null,
     * because the !! below throws NullPointerException otherwise.
     */
    fun loadChannelSubscription(context: Context?) {
        val previous = requestDisposable
        if (previous != null) {
            disposables.remove(previous)
        }
        // The returned instance is not kept; only the static myUserIndex is read next.
        UserRepository.getInstance(context!!)
        val myUserIndex = UserRepository.myUserIndex
        val disposable =
            DMChannelDatabase.getInstance(context).channelDao()
                .observeTotalNewMsgCount(myUserIndex.toString())
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(MainThreadScheduler.production())
                .subscribe({ userNo: Long? -> this.userNoLive.setValue(userNo) }) { throwable ->
                    LogUtil.logError(
                        "x1",
                        throwable.toString()
                    )
                }
        requestDisposable = disposable
        disposables.add(disposable)
    }

    /**
     * Sets the GNB flags to fixed values (calendar shown, my-room off) and copies the session's
     * zone code and zone country code into zonCd and connZonCd.
     */
    fun refreshGnbStatus(context: Context?) {
        LogUtil.logInfo("x1", "setCalendarVisible:" + true)
        calendarVisible.setValue(true)

        LogUtil.logInfo("x1", "setGnbMyRoomAvailable:" + false)
        gnbMyRoomAvailable.setValue(false)

        val zoneCd: String = SessionManager.getInstance(context).getZoneCode()
        LogUtil.logInfo("x1", "setZonCd:" + zoneCd)
        zonCd.setValue(zoneCd)

        val zoneConnCd: String = SessionManager.getInstance(context).getZoneCountryCode()
        LogUtil.logInfo("x1", "setConnZonCd:" + zoneConnCd)
        connZonCd.setValue(zoneConnCd)
    }

    /**
     * Records the state on the factory first, then hands it to every entry of sourceMap through
     * MenuStateChangeConsumer.
     */
    fun setMenuState(menuState: MenuState) {
        dataSourceFactory.menuState = menuState
        dataSourceFactory.sourceMap.forEach(MenuStateChangeConsumer(menuState))
    }

    /**
     * Starts the profile load only while profileState has no value yet; the LiveData is returned
     * either way, so a caller may first see null.
     */
    fun getProfileState(context: Context?): LiveData<ProfileState?> {
        if (profileState.value == null) {
            observeMainPage(context)
        }
        return profileState
    }

    /**
     * On a 200 status, stores the status info and its functionSetting in the session and then
     * refreshes the GNB and zone fields. functionSetting becomes null when the data is null. Any
     * other status goes to the shared response handler.
     */
    fun requestApplicationStatusInfo(context: Context?) {
        AdvertRepository.getInstance().fetchApplicationStatus(context)
            .subscribe(object : RequestObserver<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(resp: Any) {
                    val response = resp as RetrofitResponse<*>
                    LogUtil.logDebug(
                        "x1",
                        StringBuilder("requestApplicationStatusInfo onNext ApplicationStatusInfo[")
                            .append(response.data)
                            .append("]")
                            .toString()
                    )
                    if (response.status == 200) {
                        val sessionManager = SessionManager.getInstance(context)
                        val statusInfo = response.data as ApplicationStatusInfo?
                        sessionManager.applicationStatus = statusInfo
                        if (statusInfo == null) {
                            sessionManager.functionSetting = null
                        } else {
                            sessionManager.functionSetting = statusInfo.functionSetting
                        }
                        this@MainViewModel.refreshGnbStatus(context)
                    } else {
                        RetrofitResponse.handleResponse(context, response)
                    }
                }

                override fun onError(e: Throwable) {
                    RetrofitResponse.handleError(context, e)
                }

                override fun onComplete() {
                }
            })
    }

    // Without a selected menu state, the zone and the landscape flag pick the default one
    fun getMenuPage(isLand: Boolean): MutableLiveData<*>? {
        val current = dataSourceFactory.menuState
        // Example: with no state set, a zone that is not global and isLand true give LOCAL_ZONE2,
        // while a global zone and isLand false give GLOBAL_ZONE. A state set through setMenuState
        // always wins.
        val menuState =
            if (current == null) (if (SessionManager.getInstance(
                    getApplication<Application>()
                ).isNotGlobalZone()
            ) (if (isLand)
                MenuState.LOCAL_ZONE2
            else
                MenuState.LOCAL_ZONE) else (if (isLand)
                MenuState.GLOBAL_ZONE2
            else
                MenuState.GLOBAL_ZONE)) else current
        // Returns null when sourceMap has no entry for that state.
        return dataSourceFactory.sourceMap.get(menuState)
    }

    fun requestRoomMeetupLangList(context: Context?) {
        LogUtil.logInfo("x1", "getRoomMeetupLangList:req")
        // Success and error each go to a handler built with this view model and context, and the
        // subscription is kept in disposables so that onCleared ends it.
        disposables.add(
            RoomMeetupRepository.getInstance().getRoomMeetupLangList(context)
                .subscribe(
                    LangListConsumer(this, context, 9),
                    CallbackDispatcher(this, context, 8),
                    Functions.EMPTY_ACTION, Functions.emptyConsumer()
                )
        )
    }

    /**
     * Builds a Retrofit service that sends the token, and a paging factory that shares this view
     * model's disposables and LiveData fields. It then builds a LivePagedListBuilder with page
     * size 1 and no placeholders. Calling it again replaces the factory and sets the new paged
     * list into pagedListSource.
     */
    fun initMeetupList(application: Application) {
        LogUtil.logInfoFormat(
            "x1",
            "initMeetupList:zonCd:%s,connZonCd:%s",
            zonCd.value, connZonCd.value
        )
        val service = RetrofitClient.getClientWithToken(application.applicationContext)
            .create(RetrofitService::class.java)
        val config = PagedList.Config.Builder()
            .setPageSize(1)
            .setEnablePlaceholders(false)
            .build()
        val factory = MeetUpRoomDataSourceFactory(
            application.applicationContext,
            disposables, service, zonCd, landLang, menuAndNetworkState,
            squareMeetupList, mainList, homeSpaceBanners, specialLandList
        )
        dataSourceFactory = factory
        val data = LivePagedListBuilder(factory, config).build()
        pagedList = data
        pagedListSource.setValue(data)
    }

    /**
     * Invalidating the current data source makes the built LiveData create a new one from the
     * factory and load again. Nothing happens before initMeetupList or before the first paged list
     * exists.
     */
    fun invalidatePagedList() {
        val current = pagedList
        if (current != null && current.value != null) {
            current.value!!.dataSource.invalidate()
        }
    }

    fun observeMainPage(context: Context?) {
        val myLiveData: LiveData<Pair<Boolean, ProfileMy>> =
            ProfileRepository.getInstance().profileMyResult
        // The observer is attached on the first call only, so repeated calls do not stack
        // observers; the profile load below runs on every call.
        if (profileObserver == null) {
            profileObserver = ProfileDataObserver(this)
            myLiveData.observeForever(profileObserver!!)
        }
        ProfileRepository.getInstance().loadProfileMy(context, "MAIN_PAGE")
    }

    /**
     * Disposes every subscription in disposables and detaches both forever-observers so they no
     * longer hold this view model. It then clears storeOwner's ViewModelStore, which clears the
     * view models kept there.
     */
    override fun onCleared() {
        LogUtil.logDebug("testing", "mainViewModel cleared")
        disposables.dispose()
        profileState.removeObserver(profileStateObserver)
        if (profileObserver != null) {
            val myLiveData: LiveData<Pair<Boolean, ProfileMy>> =
                ProfileRepository.getInstance().profileMyResult
            myLiveData.removeObserver(profileObserver!!)
            profileObserver = null
        }
        if (storeOwner == null) {
            storeOwner = ViewModelOwner(getApplication<Application>())
        }
        storeOwner!!.viewModelStore.clear()
    }

    /**
     * Reserves a push alarm for the meetup with code MEETUP, the meetup title, an empty
     * description and the meetup number. It returns the System.nanoTime stamp taken at the start.
     * Example: a call stamped 5000 that gets status 200 sets alarmReserveResult to 200 and
     * alarmReserveStatus to (5000, 200).
     */
    fun requestMeetupAlarm(
        context: Context?,
        meetupList: RoomMeetupList.MeetupList,
        onTerminateListener: Runnable?
    ): Long {
        val requestTime = System.nanoTime()
        val reserve = RequestAlarmReserve()
        reserve.setUserAlarmCode("MEETUP")
        // The push time is the room start minus 10 minutes.
        reserve.setUserAlarmPushReservUtc(TimeUtil.addMinutes(meetupList.roomStartUtc, -10))
        reserve.setUserAlarmTit(meetupList.meetupTit)
        reserve.setUserAlarmDesc("")
        reserve.setMeetupNo(meetupList.meetupNo)

        // If no response arrives within 3 seconds, the request ends in onError with a
        // TimeoutException. onTerminateListener, which may be null, goes to
        // RunnableCompletableTransformer.
        RetrofitClient.getClientWithToken(context!!).create(RetrofitService::class.java)
            .requestAlarmReserve(reserve)
            .unsubscribeOn(SchedulerProvider.IO)
            .timeout(3L, java.util.concurrent.TimeUnit.SECONDS)
            .observeOn(MainThreadScheduler.production())
            .compose(RunnableCompletableTransformer(onTerminateListener))
            .subscribe(object : RequestObserver<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: Any) {
                    val result = response as RetrofitResponse<*>
                    UnityEventHandler.appendResponseAndLog(result, StringBuilder("onNext "), "x1")
                    // Both fields are set for every status, not only 200, so observers have to
                    // check the value.
                    alarmReserveResult.setValue(result.status)
                    alarmReserveStatus.setValue(Pair<Long, Int>(requestTime, result.status))
                    if (result.status != 200) {
                        RetrofitResponse.handleResponse(context, result)
                    }
                }

                override fun onError(e: Throwable) {
                    RetrofitResponse.handleError(context, e)
                }

                override fun onComplete() {
                    LogUtil.logDebug("x1", "onComplete ")
                }
            })
        return requestTime
    }

    /**
     * Same request with no terminate listener.
     */
    fun requestMeetupAlarm(context: Context?, meetupList: RoomMeetupList.MeetupList): Long {
        return requestMeetupAlarm(context, meetupList, null)
    }

    fun cancelMeetupAlarm(context: Context?, meetupNo: Long): Long {
        return cancelMeetupAlarm(context, meetupNo, null)
    }

    /**
     * Follows the same flow as requestMeetupAlarm but deletes the alarm, and the returned nanoTime
     * stamp is the one paired in alarmDeleteStatus.
     */
    fun cancelMeetupAlarm(context: Context?, meetupNo: Long, onTerminateListener: Runnable?): Long {
        val requestTime = System.nanoTime()
        val params = hashMapOf(
            "userAlarmCode" to
            "MEETUP"
        )
        // put is called on the map made above, so that map has to accept further
        // entries.
        params.put("meetupNo", meetupNo.toString())
        RetrofitClient.getClientWithToken(context!!).create(RetrofitService::class.java)
            .requestAlarmDelete(params)
            .unsubscribeOn(SchedulerProvider.IO)
            .timeout(3L, java.util.concurrent.TimeUnit.SECONDS)
            .observeOn(MainThreadScheduler.production())
            .compose(RunnableCompletableTransformer(onTerminateListener))
            .subscribe(object : RequestObserver<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: Any) {
                    val result = response as RetrofitResponse<*>
                    UnityEventHandler.appendResponseAndLog(result, StringBuilder("onNext "), "x1")
                    alarmDeleteResult.setValue(result.status)
                    alarmDeleteStatus.setValue(Pair<Long, Int?>(requestTime, result.status))
                    if (result.status != 200) {
                        RetrofitResponse.handleResponse(context, result)
                    }
                }

                override fun onError(e: Throwable) {
                    RetrofitResponse.handleError(context, e)
                }

                override fun onComplete() {
                    LogUtil.logDebug("x1", "onComplete ")
                }
            })
        return requestTime
    }

    /**
     * A minimal ViewModelStoreOwner with its own ViewModelStore, and the application's
     * AndroidViewModelFactory as its default factory.
     */
    class ViewModelOwner(application: Application) :
        ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        private val store: ViewModelStore
        private val factory: ViewModelProvider.AndroidViewModelFactory

        init {
            store = ViewModelStore()
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }

        override val viewModelStore: ViewModelStore
            get() = store

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = factory
    }

    /**
     * A mutable holder whose profile stays null until something assigns it.
     */
    class ProfileState {
        var profile: ProfileMy? = null
    }

    companion object {
        // Reads the bundled tab menu definition from the assets
        @JvmStatic
        fun loadTabMenu(viewModel: MainViewModel, context: Context): TabMenu? {
            var data: TabMenu? = null

            // Returns null when the asset cannot be read or parsed. A read failure sets json to
            // null, Gson returns null for a null string, and any exception Gson throws is caught
            // by the outer catch.
            try {
                val gson = Gson()
                var json: String?
                try {
                    val stream: InputStream = context.assets.open("home_list.json")
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    stream.close()
                    // The asset bytes are decoded as UTF-8.
                    json = String(bytes, Charsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                    json = null
                }
                data = gson.fromJson(json, TabMenu::class.java)
            } catch (e: Exception) {
            }
            return data
        }
    }
}
