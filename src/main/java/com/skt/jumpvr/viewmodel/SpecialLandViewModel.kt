/*
 * Loads special land lists through a paged list and fetches one partnership's info into LiveData.
 * The init block builds a token-bearing Retrofit service and passes it, with a
 * CompositeDisposable, to SpecialLandDataSourceFactory, whose data sources back pagedList.
 * invalidatePagedList forces a fresh load. requestPartnershipInfo adds its subscription to that
 * same CompositeDisposable, which onCleared disposes.
 */
package com.skt.jumpvr.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.annotation.MainThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.skt.jumpvr.model.specialland.PartnershipList
import com.skt.jumpvr.model.specialland.PtrshEnpInfo
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.SpecialLandDataSourceFactory
import com.skt.jumpvr.repository.ViewModelAction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SpecialLandViewModel(application: Application) : AndroidViewModel(application) {
    private val retrofitService: RetrofitService
    /**
     * Shared with the data source factory and with requestPartnershipInfo. Once onCleared disposes
     * it, RxJava disposes anything added later right away.
     */
    private val disposables = CompositeDisposable()

    // 페이징 레파지토리
    val pagingRepository: SpecialLandDataSourceFactory
    // 페이징 라이브 데이터
    val pagedList: LiveData<PagedList<SpecialLandListModel>>
    // 스페셜랜드 정보
    val partnershipInfo: MutableLiveData<PtrshEnpInfo> = MutableLiveData()

    init {
        // API 서비스 설정
        retrofitService =
            RetrofitClient.getClientWithToken(application.applicationContext)
                .create(RetrofitService::class.java)
        // With page size 1 and prefetch distance 1, each page holds one item. The next page is
        // requested when the user is within one item of the end. Placeholders are off, so the list
        // counts only loaded items.
        val config = PagedList.Config.Builder()
            .setPageSize(1)
            .setEnablePlaceholders(false)
            .setPrefetchDistance(1)
            .build()
        // 데이터 소스 팩토리 생성
        pagingRepository = SpecialLandDataSourceFactory(
            application.applicationContext,
            retrofitService,
            disposables
        )
        // LivePagedListBuilder asks the factory for a new data source each time the current one is
        // invalidated.
        pagedList = LivePagedListBuilder(pagingRepository, config).build()
    }

    public override fun onCleared() {
        disposables.dispose()
    }

    // 새로운 데이터가 전달되었음을 알림
    @MainThread
    fun invalidatePagedList() {
        // If no list has been emitted yet, this does nothing. Otherwise the builder creates a new
        // source from the factory and emits a new list.
        pagedList.value?.dataSource?.invalidate()
    }

    @SuppressLint("CheckResult")
    fun requestPartnershipInfo(context: Context, partnershipNo: String?) {
        // Always requests page 0 with 20 entries for the given partnership number.
        val params = HashMap<String, String?>()
        params["page"] = "0"
        params["size"] = "20"
        params["ptrshEnpNo"] = partnershipNo
        // Builds a new client from the passed context instead of reusing retrofitService. The call
        // runs on the io scheduler and resubscribes up to 3 times after an error. Results arrive
        // on the main thread.
        RetrofitClient.getClientWithToken(context)
            .create(RetrofitService::class.java)
            .requestPartnershipLandList(params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .retry(3)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { response: RetrofitResponse<PartnershipList> ->
                    if (response.status == 200) {
                        partnershipInfo.postValue(response.data.ptrshEnpInfo)
                    } else {
                        // Any status other than 200 clears the info to null so observers see the
                        // failure. The response then goes to the shared handler.
                        partnershipInfo.postValue(null)
                        RetrofitResponse.handleResponse(context, response)
                    }
                }, { throwable: Throwable ->
                    partnershipInfo.postValue(null)
                    // Reached only after all three retries have failed.
                    RetrofitResponse.handleError(
                        context,
                        throwable
                    )
                }, ViewModelAction.STEP_7, { disposable: Disposable? -> disposable?.let { disposables.add(it) } })
    }
}
