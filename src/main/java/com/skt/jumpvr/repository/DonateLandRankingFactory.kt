package com.skt.jumpvr.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.skt.jumpvr.model.donation.DonateRanking
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.viewmodel.DonationViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 *  Donation 대한 Factory
 *
 *  @property service API를 사용하기 위한 interface
 *  @property compositeDisposable Rx통신에서 찌꺼기들을 한번에 처리
 *  @property viewModel 화면 대한 viewModel
 */
class DonateLandRankingFactory(private val service: RetrofitService,
                               private val compositeDisposable: CompositeDisposable,
                               private val zoneCode: String,
                               private val viewModel: DonationViewModel) : DataSource.Factory<Int, DonateRanking>() {

    // 전달받을 Land ID
    private var landId: Long = 0L

    // 전달받을 Ranking 타입
    private var rankType: String = "01"

    // DonateLandRanking 대한 QueryDataSource
    val sourceLiveData = MutableLiveData<DonateLandRankingDataSource>()

    /**
     * DataSOurce get이 호출 될경우 Call이 되는 함수
     */
    override fun create(): DataSource<Int, DonateRanking> {
        // Each create() takes the landId and rankType current at that moment, so the paging
        // library's next source uses values set by invalidateRanking.
        val dataSource = DonateLandRankingDataSource(service, compositeDisposable, zoneCode, landId, rankType, viewModel)
        sourceLiveData.postValue(dataSource)

        return dataSource
    }

    /**
     *  DonateLandRanking DataSource 갱신 함수
     *
     *  @param landId 가져올 Land ID
     *  @param rankType 가져올 Ranking 타입
     */
    fun invalidateRanking(landId: Long, rankType: String) {
        // The fields must be updated before the current source is invalidated, because
        // invalidation leads to create() building a source from them.
        this.landId = landId
        this.rankType = rankType

        // Before the first create() there is no source, so only the fields change.
        val source = sourceLiveData.value
        if (source != null) {
            source.invalidate()
        }
    }
}
