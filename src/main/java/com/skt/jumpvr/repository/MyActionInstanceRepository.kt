/*
 * Holds process-wide land mission state and sends mission-instance reports through the
 * token-authenticated Retrofit client. Callers reach the single instance through getInstance().
 * The request methods build a parameter map and pass it to sendMissionInstanceRequest, which
 * subscribes on the IO scheduler, observes on the main thread and only logs the result status.
 * fetchMissionPropList loads the prop list into missionPropList asynchronously, and clear() resets
 * it; all subscriptions share the instance's one disposables container.
 */
package com.skt.jumpvr.repository

import android.content.Context
import com.skt.jumpvr.model.action.MissionPropList
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.LogUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyActionInstanceRepository {

    private val tag = MyActionInstanceRepository::class.java.simpleName
    /**
     * Because the repository is a singleton, subscriptions kept here are not tied to any screen's
     * lifecycle.
     */
    private val disposables = CompositeDisposable()

    //LAND 미션 관련 변수
    var missionPropList: MissionPropList? = null

    companion object {

        @Volatile
        private var instance: MyActionInstanceRepository? = null

        var isEnabled = false

        @JvmStatic
        fun getInstance(): MyActionInstanceRepository =
            instance ?: synchronized(this) {
                // The instance is checked again inside the lock, so two threads that both saw
                // null still end up sharing a single instance.
                instance ?: MyActionInstanceRepository().also {
                    instance = it
                }
            }

        /**
         * A mutable mission code held on the companion and shared by every caller.
         */
        var enterMissionCode = "MYLAND_ENTER"

        /** Set when the held mission data is stale and should be fetched again; nothing reads it yet. */
        var needsReload = false
    }

    /** Drops the held land mission data (missionPropList). */
    fun clear() {
        missionPropList = null
    }

    fun requestMissionInstance2(context: Context, missionCd: String?, reqPage: String?) {
        // Logs at error level whatever the outcome, then sends only missionCd and reqPage; either
        // may be null and is still put into the map.
        LogUtil.logError(tag, "[JUMPVRM-6725] requestMissionInstance() :: missionCd = $missionCd, reqPage = $reqPage")

        val map = HashMap<String, String?>()
        map["missionCd"] = missionCd
        map["reqPage"] = reqPage
        sendMissionInstanceRequest(context, map);
    }

    /** Same request as requestMissionInstance2, naming the prop (traPid) the mission was done with when given. */
    fun requestMissionInstance(context: Context, missionCd: String?, reqPage: String?, traPid: String? = null) {
        val map = HashMap<String, String?>()
        map["missionCd"] = missionCd
        map["reqPage"] = reqPage
        // traPid is omitted from the map when null, whereas missionCd and reqPage are always put,
        // even as null.
        if (traPid != null) {
            map["traPid"] = traPid
        }
        sendMissionInstanceRequest(context, map)
    }

    fun sendMissionInstanceRequest(context: Context, params: HashMap<String, String?>) {
        LogUtil.logDebug(tag, "params: $params")

        // A new service proxy is built from the token client on each call.
        var retrofit = RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
        // The empty error handler swallows request failures, so RxJava does not raise an
        // unhandled-error exception, and the caller learns nothing of the outcome.
        disposables.add(retrofit.requestMissionInstance(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.status == 200) {
                    LogUtil.logError(tag, "[JUMPVRM-6725] RespStatusCode.STATUS_SUCCESS")
                } else {
                    LogUtil.logError(tag, "[JUMPVRM-6725] RespStatusCode." + result.status)
                }
            }) { })
    }

    /**
     * The request runs asynchronously, so the value returned is whatever missionPropList held
     * before this call; the fresh list lands in the field later, on the main thread.
     */
    fun fetchMissionPropList(context: Context) : MissionPropList? {
        var retrofit = RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
        disposables.add(retrofit.requestMissionPropList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.status == 200) {
                    LogUtil.logError(tag, "[JUMPVRM-6725] RespStatusCode.STATUS_SUCCESS :: ${result.data}")
                    // Only a 200 response replaces the held list; other statuses and failures
                    // leave the previous value in place.
                    missionPropList = result.data
                } else {
                    LogUtil.logError(tag, "[JUMPVRM-6725] error")
                }
            }) { throwable ->
                LogUtil.logError(tag, "[JUMPVRM-6725] requestMissionPropList failed :: ${throwable.message}")
            })

        return missionPropList
    }

    fun requestShareLandInstance(context: Context, isSpecialLand: Boolean, reqPage: String?) {
        val params = HashMap<String, String?>()
        // The special-land flag only chooses which share mission code is reported.
        if (isSpecialLand) {
            params["missionCd"] = "SHARE_SPECIALLAND_LINK"
        } else {
            params["missionCd"] = "SHARE_LAND_LINK"
        }
        params["reqPage"] = reqPage
        sendMissionInstanceRequest(context, params)
    }
}
