/*
 * Builds the paged data source for the meetup room lists, picking its class by a menu state. Every
 * source gets the same shared LiveData holders for network state, square, hot, banner and special
 * lists. When menuState is null, create falls back to the local or global zone taken from the
 * session. Each new source is also posted to the LiveData kept for its menu state, and sourceMap
 * indexes those holders, so other code can reach the latest source of a given kind. The two enums
 * describe load progress and which tab or room view is active.
 */
package com.skt.jumpvr.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import app.prefs.SessionManager

import com.skt.jumpvr.model.dataset.LandLang
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.home.HomeSpaceBanner
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import com.skt.jumpvr.network.RetrofitService

import io.reactivex.disposables.CompositeDisposable

class MeetUpRoomDataSourceFactory(
    private val context: Context,
    private val compositeDisposable: CompositeDisposable,
    private val service: RetrofitService,
    private val zonCdLiveData: LiveData<String>,
    private val landLangLiveData: LiveData<LandLang?>,
    private val commonNetworkStateLiveData: MutableLiveData<Pair<MenuState, NetWorkState>>,
    private val squareMeetupListLiveData: MutableLiveData<List<RoomMeetupList.SquareMeetupList>>,
    private val hotMeetupListLiveData: MutableLiveData<List<MainListModel>>,
    private val topBannerList: MutableLiveData<List<HomeSpaceBanner>>,
    private val specialMeetupListLiveData: MutableLiveData<List<SpecialLandListModel>>
) : DataSource.Factory<Int, MainListModel>() {
    /**
     * States are read through three flags. The loading states also report success as true, so
     * checking success alone does not tell LOADING from DONE.
     */
    enum class NetWorkState(val loading: Boolean, val success: Boolean, val error: Boolean) {
        DONE(false, true, false),  // 성공.
        LOADING(true, true, false),
        ERROR(false, false, true),
        FIRST_INIT_LOADING(true, true, false),
        FIRST_INIT_DONE(false, true, false),

        /**
         * NOT_SUCCESS_STATUS has the same flags as ERROR, and LAST_DONE the same as DONE and
         * FIRST_INIT_DONE. These states differ only when compared as constants.
         */
        NOT_SUCCESS_STATUS(false, false, true),
        LAST_DONE(false, true, false),
    }

    /**
     * All flags default to false, so each constant sets just the ones it names. Positional
     * arguments fill globalZone and then localZone, which makes LOCAL_ZONE(false, true) a
     * local-zone state.
     */
    enum class MenuState(
        val globalZone: Boolean = false,
        val localZone: Boolean = false,
        val inRoom: Boolean = false,
        val my: Boolean = false
    ) {
        LOCAL_ZONE(false, true),
        GLOBAL_ZONE(true),
        MY(my = true),

        /**
         * These carry the same flags as the first three constants and differ only in which holder
         * and state value create uses for them.
         */
        LOCAL_ZONE2(false, true),
        GLOBAL_ZONE2(true),
        MY2(my = true),

        LOCAL_ZONE_IN_ROOM(localZone = true, inRoom = true),
        GLOBAL_ZONE_IN_ROOM(globalZone = true, inRoom = true),
        /**
         * INROOM sets no zone flag at all.
         */
        INROOM(inRoom = true)
        ;

        /**
         * Both names check globalZone first and then my. Every state with neither flag, including
         * LOCAL_ZONE_IN_ROOM and INROOM, therefore maps to KOREA and HOME_KORIFSQ.
         */
        val tabName = if (globalZone) "GLOBAL" else if (my) "MY" else "KOREA"
        val clickPathName =
            if (globalZone) "HOME_GLOBALIFSQ" else if (my) "HOME_MYIFSQ" else "HOME_KORIFSQ"
    }

    /**
     * Read on each create call, so a change only affects sources created afterward. Null lets the
     * session choose between the local and global zone.
     */
    var menuState:MenuState? = null

    /**
     * Holds the most recent source per menu state. A value appears only after create runs for that
     * state, and postValue delivers it to observers later rather than at once.
     */
    val localZoneSourceLiveData = MutableLiveData<AllMeetUpRoomDataSource2>()
    val globalZoneSourceLiveData = MutableLiveData<AllMeetUpRoomDataSource>()
    val mySourceLiveData = MutableLiveData<MyMeetUpRoomDataSource>()

    val localZone2SourceLiveData = MutableLiveData<AllMeetUpRoomDataSource2>()
    val globalZone2SourceLiveData = MutableLiveData<AllMeetUpRoomDataSource>()
    val my2SourceLiveData = MutableLiveData<MyMeetUpRoomDataSource>()

    val localZoneInRoomSourceLiveData = MutableLiveData<ZoneMeetUpRoomDataSource>()
    val globalZoneInRoomSourceLiveData = MutableLiveData<InRoomMeetUpRoomDataSource>()

    val inRoomSourceLiveData = MutableLiveData<InRoomMeetUpRoomDataSource2>()


    /**
     * Each of the nine MenuState constants has a key here, so a lookup by state always finds a
     * holder.
     */
    val sourceMap = mapOf(
        MenuState.LOCAL_ZONE to localZoneSourceLiveData,
        MenuState.GLOBAL_ZONE to globalZoneSourceLiveData,
        MenuState.MY to mySourceLiveData,

        MenuState.LOCAL_ZONE2 to localZone2SourceLiveData,
        MenuState.GLOBAL_ZONE2 to globalZone2SourceLiveData,
        MenuState.MY2 to my2SourceLiveData,

        MenuState.LOCAL_ZONE_IN_ROOM to localZoneInRoomSourceLiveData,
        MenuState.GLOBAL_ZONE_IN_ROOM to globalZoneInRoomSourceLiveData,
        MenuState.INROOM to inRoomSourceLiveData
    )

    override fun create(): DataSource<Int, MainListModel> {
        // Example: with menuState null and isNotGlobalZone returning true, ms becomes LOCAL_ZONE
        // and an AllMeetUpRoomDataSource2 is built.
        val ms = menuState?:if( SessionManager.getInstance(context.applicationContext).isNotGlobalZone()) MenuState.LOCAL_ZONE else MenuState.GLOBAL_ZONE
        // The when lists every MenuState constant, so it needs no else branch.
        return when (ms) {
            MenuState.LOCAL_ZONE -> { // 국내
                // Local and MY sources receive zonCdLiveData; the global and global in-room
                // sources are built without it.
                AllMeetUpRoomDataSource2(
                    context,
                    service,
                    compositeDisposable,
                    MenuState.LOCAL_ZONE,
                    zonCdLiveData,
                    landLangLiveData,
                    commonNetworkStateLiveData,
                    squareMeetupListLiveData,
                    hotMeetupListLiveData,
                    topBannerList,
                    specialMeetupListLiveData
                ).apply {
                    // postValue may be called from any thread, whereas setting the value directly
                    // must happen on the main thread.
                    localZoneSourceLiveData.postValue(this)
                }
            }

            MenuState.GLOBAL_ZONE -> { // 글로벌
                AllMeetUpRoomDataSource(
                    context,
                    service,
                    compositeDisposable,
                    MenuState.GLOBAL_ZONE,
                    landLangLiveData,
                    commonNetworkStateLiveData,
                    squareMeetupListLiveData,
                    hotMeetupListLiveData,
                    topBannerList,
                    specialMeetupListLiveData
                ).apply {
                    globalZoneSourceLiveData.postValue(this)
                }
            }

            MenuState.MY -> {// 마이
                MyMeetUpRoomDataSource(
                    context,
                    service,
                    compositeDisposable,
                    MenuState.MY,
                    zonCdLiveData,
                    landLangLiveData,
                    commonNetworkStateLiveData,
                    squareMeetupListLiveData,
                    hotMeetupListLiveData,
                    topBannerList,
                    specialMeetupListLiveData
                ).apply {
                    mySourceLiveData.postValue(this)
                }
            }

            MenuState.LOCAL_ZONE2 -> { // 국내
                AllMeetUpRoomDataSource2(
                    context,
                    service,
                    compositeDisposable,
                    MenuState.LOCAL_ZONE2,
                    zonCdLiveData,
                    landLangLiveData,
                    commonNetworkStateLiveData,
                    squareMeetupListLiveData,
                    hotMeetupListLiveData,
                    topBannerList,
                    specialMeetupListLiveData
                ).apply {
                    localZone2SourceLiveData.postValue(this)
                }
            }

            MenuState.GLOBAL_ZONE2 -> { // 글로벌
                AllMeetUpRoomDataSource(
                    context,
                    service,
                    compositeDisposable,
                    MenuState.GLOBAL_ZONE2,
                    landLangLiveData,
                    commonNetworkStateLiveData,
                    squareMeetupListLiveData,
                    hotMeetupListLiveData,
                    topBannerList,
                    specialMeetupListLiveData
                ).apply {
                    globalZone2SourceLiveData.postValue(this)
                }
            }

            MenuState.MY2 -> {// 마이
                MyMeetUpRoomDataSource(
                    context,
                    service,
                    compositeDisposable,
                    MenuState.MY2,
                    zonCdLiveData,
                    landLangLiveData,
                    commonNetworkStateLiveData,
                    squareMeetupListLiveData,
                    hotMeetupListLiveData,
                    topBannerList,
                    specialMeetupListLiveData
                ).apply {
                    my2SourceLiveData.postValue(this)
                }
            }

            // The in-room sources are given LOCAL_ZONE or GLOBAL_ZONE as their state, not their
            // own in-room constant. Their holders still follow the in-room key.
            MenuState.LOCAL_ZONE_IN_ROOM -> {
                ZoneMeetUpRoomDataSource(
                    context,
                    service,
                    compositeDisposable,
                    MenuState.LOCAL_ZONE,
                    zonCdLiveData,
                    landLangLiveData,
                    commonNetworkStateLiveData,
                    squareMeetupListLiveData,
                    hotMeetupListLiveData,
                    topBannerList,
                    specialMeetupListLiveData
                ).apply {
                    localZoneInRoomSourceLiveData.postValue(this)
                }
            }
            MenuState.GLOBAL_ZONE_IN_ROOM -> {
                InRoomMeetUpRoomDataSource(
                    context,
                    service,
                    compositeDisposable,
                    MenuState.GLOBAL_ZONE,
                    landLangLiveData,
                    commonNetworkStateLiveData,
                    squareMeetupListLiveData,
                    hotMeetupListLiveData,
                    topBannerList,
                    specialMeetupListLiveData
                ).apply {
                    globalZoneInRoomSourceLiveData.postValue(this)
                }
            }

            // INROOM builds an InRoomMeetUpRoomDataSource2 that is also given GLOBAL_ZONE, like
            // the global in-room case, but the source is posted to its own holder.
            MenuState.INROOM -> {
                InRoomMeetUpRoomDataSource2(
                    context,
                    service,
                    compositeDisposable,
                    MenuState.GLOBAL_ZONE,
                    landLangLiveData,
                    commonNetworkStateLiveData,
                    squareMeetupListLiveData,
                    hotMeetupListLiveData,
                    topBannerList,
                    specialMeetupListLiveData
                ).apply {
                    inRoomSourceLiveData.postValue(this)
                }
            }
        }
    }
}
