/*
 * Sets up AbstractMeetUpRoomDataSource with a zone-code LiveData supplied by the caller, so the
 * caller controls which zone's rooms are loaded. The language, network-state and list LiveData
 * objects are also owned by the caller, and whatever the base class publishes reaches them. The
 * tag passed is "INROOM", the same as InRoomMeetUpRoomDataSource2, which gets a fresh empty
 * zone-code LiveData instead. The two classes therefore differ only in where the zone code comes
 * from.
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
 * Network-state values are pairs that carry a MenuState, so one shared LiveData can tell apart
 * updates coming from sources built with different menu states.
 */
class ZoneMeetUpRoomDataSource(context: Context,
                               service: RetrofitService,
                               compositeDisposable: CompositeDisposable,
                               menuState: MeetUpRoomDataSourceFactory.MenuState,
                               zonCdLiveData: LiveData<String>,
                               landLangLiveData: LiveData<LandLang?>,
                               commonNetworkStateLiveData: MutableLiveData<Pair<MeetUpRoomDataSourceFactory.MenuState, MeetUpRoomDataSourceFactory.NetWorkState>>,
                               squareMeetupListLiveData: MutableLiveData<List<RoomMeetupList.SquareMeetupList>>,
                               hotMeetupListLiveData: MutableLiveData<List<MainListModel>>,
                               topBannerList: MutableLiveData<List<HomeSpaceBanner>>,
                               specialMeetupListLiveData: MutableLiveData<List<SpecialLandListModel>>):
    AbstractMeetUpRoomDataSource(context,
        service,
        compositeDisposable,
        menuState,
        zonCdLiveData,
        landLangLiveData,
        "INROOM",
        commonNetworkStateLiveData,
        squareMeetupListLiveData,
        hotMeetupListLiveData,
        topBannerList,
        specialMeetupListLiveData)
