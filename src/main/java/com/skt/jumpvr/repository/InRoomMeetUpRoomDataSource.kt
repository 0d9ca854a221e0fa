/*
 * Configures AbstractMeetUpRoomDataSource for the INROOM listing. All constructor arguments pass
 * through unchanged, with a new MutableLiveData holding "global" inserted after the menu state and
 * the tag "INROOM" after the land-language LiveData. It matches AllMeetUpRoomDataSource except for
 * that tag and for keeping context as a public property, which any code holding the data source
 * can read.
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
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.MenuState
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState
import io.reactivex.disposables.CompositeDisposable
import kotlin.Pair

/**
 * The "global" LiveData is created inside the superclass call, so every instance has its own, and
 * no caller can pass in another.
 */
class InRoomMeetUpRoomDataSource(
    /** The context its requests and error handling run with. */
    val context: Context,
    service: RetrofitService,
    compositeDisposable: CompositeDisposable,
    menuState: MenuState,
    landLangLiveData: LiveData<LandLang?>,
    commonNetworkStateLiveData: MutableLiveData<Pair<MenuState, NetWorkState>>,
    squareMeetupListLiveData: MutableLiveData<List<RoomMeetupList.SquareMeetupList>>,
    hotMeetupListLiveData: MutableLiveData<List<MainListModel>>,
    topBannerList: MutableLiveData<List<HomeSpaceBanner>>,
    specialMeetupListLiveData: MutableLiveData<List<SpecialLandListModel>>
) : AbstractMeetUpRoomDataSource (context,
    service,
    compositeDisposable,
    menuState,
    MutableLiveData("global"),
    landLangLiveData,
    "INROOM",
    commonNetworkStateLiveData,
    squareMeetupListLiveData,
    hotMeetupListLiveData,
    topBannerList,
    specialMeetupListLiveData
)
