/*
 * Paging DataSource.Factory that creates a SpecialLandDataSource on each create() call and exposes
 * the newest instance through specialLandLiveData.
 */
package com.skt.jumpvr.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import com.skt.jumpvr.network.RetrofitService
import io.reactivex.disposables.CompositeDisposable

class SpecialLandDataSourceFactory(private val context: Context?,
                                   private val service: RetrofitService?,
                                   private val compositeDisposable: CompositeDisposable?,
                                   ) : DataSource.Factory<Int, SpecialLandListModel>() {
    val specialLandLiveData = MutableLiveData<SpecialLandDataSource>()

    override fun create(): DataSource<Int, SpecialLandListModel> {
        // All three constructor arguments are nullable but required here; any null throws a
        // NullPointerException at create time.
        val specialLandDataSource = SpecialLandDataSource(context!!, service!!, compositeDisposable!!)
        // postValue is asynchronous, so observers receive this instance after create() has already
        // returned it.
        specialLandLiveData.postValue(specialLandDataSource)

        return specialLandDataSource
    }
}
