/*
 * Sets up AbstractMeetUpRoomDataSource for the in-room list. Most arguments pass straight through,
 * but the zone-code source is a new, empty MutableLiveData<String> made here that no caller holds,
 * and the tag is fixed as "INROOM". The caller owns the network-state and list LiveData objects,
 * so whatever the base class publishes reaches them.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.dataset.LandLang
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.home.HomeSpaceBanner
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import com.skt.jumpvr.network.RetrofitService
import io.reactivex.disposables.CompositeDisposable

/**
 * Unlike ZoneMeetUpRoomDataSource, this source takes no zone code from outside.
 */
class InRoomMeetUpRoomDataSource2(
    context: Context,
    service: RetrofitService,
    compositeDisposable: CompositeDisposable,
    menuState: MeetUpRoomDataSourceFactory.MenuState,
    landLangLiveData: LiveData<LandLang?>,
    commonNetworkStateLiveData: MutableLiveData<Pair<MeetUpRoomDataSourceFactory.MenuState, MeetUpRoomDataSourceFactory.NetWorkState>>,
    squareMeetupListLiveData: MutableLiveData<List<RoomMeetupList.SquareMeetupList>>,
    hotMeetupListLiveData: MutableLiveData<List<MainListModel>>,
    topBannerList: MutableLiveData<List<HomeSpaceBanner>>,
    specialMeetupListLiveData: MutableLiveData<List<SpecialLandListModel>>
) : AbstractMeetUpRoomDataSource(context,
    service,
    compositeDisposable,
    menuState,
    MutableLiveData<String>(),
    landLangLiveData,
    "INROOM",
    commonNetworkStateLiveData,
    squareMeetupListLiveData,
    hotMeetupListLiveData,
    topBannerList,
    specialMeetupListLiveData)
