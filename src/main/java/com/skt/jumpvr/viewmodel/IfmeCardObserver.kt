/*
 * Turns a profile-card response into LiveData updates on IfmeCardViewModel, filling in a default
 * card when the server returns none. On status 200 the card's color, text, motion id and the card
 * itself are posted to separate LiveData fields; other statuses and thrown errors go to the shared
 * RetrofitResponse handlers.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.ProfileCard
import com.skt.jumpvr.model.dataset.ProfileCardInfo
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable
import observer.RequestObserver

class IfmeCardObserver (private val context: Context, private val viewModel: IfmeCardViewModel) : RequestObserver<Any>
{
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
        LogUtil.logDebug(TAG, "onComplete ")
    }

    override fun onError(e: Throwable) {
        RetrofitResponse.handleError(context, e)
    }

    override fun onNext(o: Any) {
        // The casts assume each emitted item is a RetrofitResponse whose data is a
        // ProfileCardInfo; anything else throws ClassCastException.
        val response = o as RetrofitResponse<*>
        LogUtil.logDebug(TAG, "onNext " + (response.data as ProfileCardInfo?)?.profileCard?.toString())
        if (response.status == 200) {
            // A missing card is replaced in place by an empty ProfileCard carrying the default
            // message, so the posts below can dereference it with !!; loadingLiveData is set only
            // on this path.
            if ((response.data as ProfileCardInfo).profileCard == null) {
                (response.data as ProfileCardInfo).profileCard = ProfileCard()
                (response.data as ProfileCardInfo).profileCard!!.cardText = context.getString(R.string.ifme_card_default_message)

                viewModel.loadingLiveData.setValue(true)
            }
            viewModel.cardColorLiveData.postValue((response.data as ProfileCardInfo).profileCard!!.cardColor)
            viewModel.cardTextLiveData.postValue(if ((response.data as ProfileCardInfo).profileCard!!.cardColor.isNullOrEmpty()) context.getString(R.string.ifme_card_default_message) else (response.data as ProfileCardInfo).profileCard!!.cardText)
            viewModel.cardMotionLiveData.postValue((response.data as ProfileCardInfo).profileCard!!.cardMotionId)
            viewModel.cardLiveData.postValue((response.data as ProfileCardInfo).profileCard)
        } else {
            RetrofitResponse.handleResponse(context, response)
        }
    }

    companion object {
        private const val TAG = "IfmeCardViewModel"
    }
}
