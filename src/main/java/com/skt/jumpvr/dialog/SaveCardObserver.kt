/*
 * Handles the result of a card save request for ProfileCardDialog. On HTTP 200 it shows a saved
 * toast once while the dialog's pending flag is set. It then copies the bound profile card's text,
 * color and motion into IfmeCardActivity's view model and clears the loading flag. Other statuses
 * go to RetrofitResponse.handleResponse, and errors go to handleError. onComplete hides the
 * loading progress and dismisses the dialog while its activity exists and is not finishing.
 */
package com.skt.jumpvr.dialog

import com.skt.jumpvr.R
import com.skt.jumpvr.activity.IfmeCardActivity
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import app.dispatch.DispatchingListener
import io.reactivex.disposables.Disposable
import observer.RequestObserver
import java.net.HttpURLConnection

internal class SaveCardObserver
    (private val dialog: ProfileCardDialog) : RequestObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(resp: Any) {
        val response = resp as RetrofitResponse<*>
        if (response.status == HttpURLConnection.HTTP_OK) {
            // Clearing pending before showing the toast keeps a later onNext from showing it
            // again.
            if (dialog.pending) {
                dialog.pending = false
                ToastManager.getInstance(dialog.context).showToastResource(R.string.ifme_card_toast_saved)
            }
            dialog.listener?.let {
                // Requires the listener to be a DispatchingListener whose target is
                // IfmeCardActivity; otherwise the casts throw ClassCastException.
                val activity = (it as DispatchingListener).target as IfmeCardActivity
                LogUtil.logDebug("IfmeCardActivity", "saveCardInfoListener")
                val card = activity.ifmeCardBinding.profileCard
                if (card != null) {
                    activity.ifmeCardViewModel.run {
                        cardTextLiveData.setValue(card.cardText)
                        cardColorLiveData.setValue(card.cardColor)
                        cardMotionLiveData.setValue(card.cardMotionId)

                        loadingLiveData.setValue(false)
                    }
                }
            }
        } else {
            RetrofitResponse.handleResponse(dialog.context, response)
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.logDebug(ProfileCardDialog.TAG, e.toString())
        RetrofitResponse.handleError(dialog.context, e)
    }

    override fun onComplete() {
        if (dialog.activity != null && !dialog.activity!!.isFinishing) {
            ActivityDialogs.hideLoadingProgressByKey(null)
            dialog.dismiss()
        }
    }
}
