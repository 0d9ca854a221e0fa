package com.skt.jumpvr.viewmodel

import androidx.lifecycle.ViewModel
import com.skt.jumpvr.model.dataset.response.home.ResponseGetAvtHotitemSecuredMenuList
import com.skt.jumpvr.repository.HotItemRepository
import kotlinx.coroutines.flow.Flow

/**
 * The hot item screen's view model: hands on the repository's menu and filter lists.
 */
class PostDetailViewModel : ViewModel() {

    fun getMenuList(): Flow<ResponseGetAvtHotitemSecuredMenuList> =
        HotItemRepository.getInstance().requestHotItemMenuList()
}
