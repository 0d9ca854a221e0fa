/*
 * Paging DataSource.Factory that builds a new nickname-search data source on each create() call
 * from the current keyword, and publishes that instance through sourceLiveData so observers can
 * reach the live source.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.skt.jumpvr.model.dataset.FriendFollower
import com.skt.jumpvr.network.RetrofitService
import io.reactivex.disposables.CompositeDisposable

class NicknameSearchDataSourceFactory(private val context: Context?,
        val service: RetrofitService, private val compositeDisposable: CompositeDisposable
) : DataSource.Factory<Int, FriendFollower.FollowerList>() {
    val sourceLiveData: MutableLiveData<SearchListDataSource.SearchNicknameListDataSource> = MutableLiveData()
    private lateinit var nickNameDataSource: SearchListDataSource.SearchNicknameListDataSource

    /**
     * Read only at create time, so a new keyword affects only data sources created afterwards.
     */
    var keyword:String? = null

    override fun create(): DataSource<Int, FriendFollower.FollowerList> {
        // Context must be non-null by now, or the !! throws a NullPointerException.
        nickNameDataSource = SearchListDataSource.SearchNicknameListDataSource( context!!, keyword , service,  compositeDisposable)
        sourceLiveData.postValue(getNickNameDataSource())
        return getNickNameDataSource()
    }

    /**
     * Throws UninitializedPropertyAccessException if called before the first create().
     */
    fun getNickNameDataSource(): SearchListDataSource.SearchNicknameListDataSource {
        return nickNameDataSource
    }



}
