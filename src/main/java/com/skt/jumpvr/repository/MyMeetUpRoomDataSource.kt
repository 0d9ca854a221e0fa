/*
 * A meet-up room data source that adds no behaviour of its own. It forwards every constructor
 * argument to AbstractMeetUpRoomDataSource and supplies only the tag. Loading, and the updates to
 * the shared LiveData for network state paired with menu state, square, hot, banner and special
 * lists, are all done by the base class.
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

class MyMeetUpRoomDataSource(context: Context, service: RetrofitService, compositeDisposable: CompositeDisposable, menuState: MeetUpRoomDataSourceFactory.MenuState, zonCdLiveData: LiveData<String>, landLangLiveData: LiveData<LandLang?>, commonNetworkStateLiveData: MutableLiveData<Pair<MeetUpRoomDataSourceFactory.MenuState, MeetUpRoomDataSourceFactory.NetWorkState>> , squareMeetupListLiveData: MutableLiveData<List<RoomMeetupList.SquareMeetupList>>, hotMeetupListLiveData: MutableLiveData<List<MainListModel>>, topBannerList: MutableLiveData<List<HomeSpaceBanner>>, specialMeetupListLiveData: MutableLiveData<List<SpecialLandListModel>>)
    : AbstractMeetUpRoomDataSource(context, service, compositeDisposable, menuState, zonCdLiveData, landLangLiveData, TAG, commonNetworkStateLiveData, squareMeetupListLiveData, hotMeetupListLiveData, topBannerList, specialMeetupListLiveData) {
    companion object {
        /**
         * This is the value passed to the base constructor as its tag argument, and the only one
         * this class supplies itself rather than forwarding from its caller.
         */
        private const val TAG: String = "MY"
    }
}
