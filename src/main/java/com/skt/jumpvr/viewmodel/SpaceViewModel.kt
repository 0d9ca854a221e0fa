package com.skt.jumpvr.viewmodel

import androidx.lifecycle.ViewModel
import com.skt.jumpvr.model.dataset.SpaceInfo
import com.skt.jumpvr.util.SingleLiveEvent

class SpaceViewModel : ViewModel() {

    /**
     * selectedIndex of -1 means nothing is selected yet.
     */
    val spaceInfo = SingleLiveEvent<SpaceInfo>()
    var selectedIndex: Int = -1

}
