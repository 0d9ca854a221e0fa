package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.PartnershipLandInRoomDataSourceFactory
import io.reactivex.disposables.CompositeDisposable

/**
 * 콘텐츠 목록 ViewModel
 */
class MainListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The service is built with the token client, so every paging request carries the stored
     * token.
     */
    private val retrofitService: RetrofitService = RetrofitClient.getClientWithToken(application.applicationContext).create(RetrofitService::class.java)
    private val disposables = CompositeDisposable()//복수 개의 Disposable를 관리할 수 있도록 CompositeDisposable 객체를 사용, 한번의 호출만으로 모든 구독(Subscription)을 해지

    val pagingRepository: PartnershipLandInRoomDataSourceFactory

    var minTimestamp: Long = 0
    var maxTimestamp: Long = 0
    val mainList: LiveData<PagedList<MainListModel>>

    /**
     * With a page size of 1 and an initial load of 3, the first load fetches three items and each
     * later page only one.
     */
    init {
        //페이지 크기 1, 프리페치 거리 1, 플레이스홀더 미사용, 초기 로드 3, 최대 크기 제한 없음
        val pagingConfig = PagedList.Config.Builder().setPageSize(1).setPrefetchDistance(1)
            .setEnablePlaceholders(false).setInitialLoadSizeHint(3).setMaxSize(Int.MAX_VALUE).build()
        pagingRepository = PartnershipLandInRoomDataSourceFactory(application.applicationContext, retrofitService, disposables, this)

        //PagedList.Config 값을 사용해 PagedList을 빌드할 수 있는 LivePagedListBuilder 생성
        val builder = LivePagedListBuilder(pagingRepository, pagingConfig)

        //LivePagedList 생성(Builder)
        mainList = builder.build()
    }

    /**
     * Called when the ViewModel is dismantled
     */
    override fun onCleared() { //ViewModel 해제에 따른 캐시 RxJAva Cache 클리어
        // Disposing here cancels every request the data source factory added to the shared
        // container, since the factory was given this same instance.
        disposables.dispose()
    }

    /**
     * Invalidating the current list's data source makes the builder create a fresh list from the
     * factory; does nothing before the first list exists.
     */
    fun invalidateList() {
        val list = mainList.getValue()
        if (list != null) {
            list.dataSource.invalidate()
        }
    }
}
