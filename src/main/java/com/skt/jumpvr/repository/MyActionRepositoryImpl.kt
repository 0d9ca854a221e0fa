/*
 * Wraps RetrofitService calls for the action screen and its mission and attendance rewards, and
 * returns each one as an RxJava Single. getMyActionDataWithAvatar builds on getMyActionData. It
 * picks one avatar card from the JSON list kept in AppPreferences, zips that card with the network
 * response and stores it on the response data. Only the two action-data methods do their work on
 * the io scheduler and deliver on the Android main thread. The mission and attendance calls return
 * the service's Single unchanged, so callers choose threads for those.
 */
package com.skt.jumpvr.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skt.jumpvr.model.action.AmtInfo
import com.skt.jumpvr.model.action.CpnMissionList
import com.skt.jumpvr.model.action.MyActionData
import com.skt.jumpvr.model.dataset.IfmeCard
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyActionRepositoryImpl(private val retrofitService: RetrofitService) :
    MyActionRepository {
    private val tag = MyActionRepositoryImpl::class.java.simpleName
    override fun getMyActionData(motionId: String?): Single<RetrofitResponse<MyActionData>> {
        return retrofitService.requestMyActionData(motionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getMyActionDataWithAvatar(): Single<RetrofitResponse<MyActionData>> {
        val allData = getMyActionData()
        // The preference is read and parsed when this method runs, not when the Single is
        // subscribed, so a malformed JSON string makes Gson throw here in the caller instead of
        // reaching the Single's error path.
        val avatarMotionImage = AppPreferences.getAvatarMotionImage()
        val dummyIfmeCard = IfmeCard(-1, "dummyCard", "")

        val data = if (avatarMotionImage.isNullOrEmpty()) {
            LogUtil.logDebug(tag, "avatar data is null")
            dummyIfmeCard
        } else {
            val avatarImageList: List<IfmeCard> = Gson().fromJson(
                avatarMotionImage,
                object : TypeToken<List<IfmeCard>>() {}.type
            )
            LogUtil.logDebug(tag, "avatarImageSize = ${avatarImageList.size}")
            // random() throws on an empty list, so an empty parsed list falls back to a
            // one-element list that holds the placeholder card; a parsed list of three cards
            // yields any one of them with equal odds.
            if (avatarImageList.isEmpty()) {
                listOf(dummyIfmeCard)
            } else {
                avatarImageList
            }.random()
        }


        return Single.zip(
            allData,
            Single.just(data).onErrorResumeNext(Single.just(dummyIfmeCard))
                .subscribeOn(Schedulers.io()),
            { viewData: RetrofitResponse<MyActionData>, avatarImageSource: IfmeCard ->
                viewData.data?.avatarImageSource = avatarImageSource
                viewData
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No schedulers are applied here or in the reward and attendance calls, so subscribers get the
     * service's own threading.
     */
    fun requestCpnMissionList(): Single<RetrofitResponse<CpnMissionList>> =
        retrofitService.requestCpnMissionList()

    fun requestMissionSetReward(setNo: Int): Single<RetrofitResponse<AmtInfo>> =
        retrofitService.requestMissionSetReward(mapOf("setNo" to setNo))

    // A null detailId is left out of the body.
    fun requestMissionReward(itemId: Int, detailId: Int?): Single<RetrofitResponse<AmtInfo>> =
        retrofitService.requestMissionReward(
            mutableMapOf("itemId" to itemId).apply { detailId?.let { put("detailId", it) } }
        )

    /**
     * The attendance of today. Guests get the same request; the flag only goes into the callers'
     * logs.
     */
    fun requestAttendanceInfo(isGuestUser: Boolean) = retrofitService.requestAttendanceInfo()
}
