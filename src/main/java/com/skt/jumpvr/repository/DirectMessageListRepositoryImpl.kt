/*
 * Merges the locally stored DM channel list with user profiles, fetching missing profiles from the
 * server. getMergeChannelData reacts to each channel list the DAO emits and attaches cached
 * profiles. It then requests the profiles still needed and emits a DmMergeChannelData.
 * getDirectMessageProfiles performs that request and fills the shared profileMap, so later
 * emissions can attach those profiles without a new call. switchMap drops a pending profile
 * request when a newer channel list arrives, and results are delivered on the Android main thread.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.model.dataset.request.DMProfile
import com.skt.jumpvr.model.directmessage.DirectMessageProfile
import com.skt.jumpvr.model.directmessage.DmMergeChannelData
import com.skt.jumpvr.model.directmessage.Profile
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import app.dm.dao.ChannelDao
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

class DirectMessageListRepositoryImpl(
    private val retrofitService: RetrofitService,
    private val channelDao: ChannelDao
) : DirectMessageRepository2 {
    /**
     * Keyed by user index and concurrent, because the IO-thread doOnNext writes it while the
     * switchMap lambda reads it.
     */
    private val profileMap: MutableMap<Int, Profile> = ConcurrentHashMap()

    // Maximum number of profiles requested when nothing is cached yet
    private val DM_INFO_SLICE_SIZE = 200

    override fun getMergeChannelData(userIdx: String): Flowable<DmMergeChannelData> {
        return channelDao.observeChannels(userIdx).switchMap { dataSet ->
            val isEmptyProfile = profileMap.isEmpty() && dataSet.isNotEmpty()
            val newDataSet = dataSet.map { channelData ->
                profileMap[channelData.userIdx.toInt()]?.let {
                    channelData.setupProfile(it)
                }
                channelData
            }.toMutableList()
            val uids = (if (isEmptyProfile) {
                // The slice is clamped to the list size: 350 channels request indices 0..199,
                // while 50 channels request 0..49.
                newDataSet.slice(0 until (if (DM_INFO_SLICE_SIZE > dataSet.size) dataSet.size else DM_INFO_SLICE_SIZE)).map {
                    it.userIdx.toInt()
                }
            } else {
                // Once the cache has entries, only channels with a positive newMsgCount whose
                // profile is not yet set up are requested.
                newDataSet.filter { it.newMsgCount.toInt() > 0 && !it.alreadySetupProfile() }.map { it.userIdx.toInt() }
            }) as ArrayList<Int>
            val response = DmMergeChannelData(newDataSet)
            if (uids.isNotEmpty()) {
                // On status 200 each returned profile is matched to its channel by comparing
                // userIdx as strings.
                getDirectMessageProfiles(uids).map {
                    if (it.status == 200) {
                        it.data.profileList?.forEach { profile ->
                            val channelData = newDataSet.find { channelData -> channelData.userIdx == profile.userIdx.toString() }
                            channelData?.let { data ->
                                data.setupProfile(profile)
                                val idx = newDataSet.indexOf(channelData)
                                if (idx != -1) {
                                    newDataSet[idx] = channelData
                                }
                            }
                        }
                        response.dmChannelData = newDataSet
                    }
                    // fetchResult is assigned for any status, so observers can see a non-200 reply
                    // together with the cached-only data.
                    response.fetchResult = it
                    response
                }.onErrorReturnItem(response)
            } else {
                Flowable.just(response)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDirectMessageProfiles(idList: ArrayList<Int>): Flowable<RetrofitResponse<DirectMessageProfile>> {
        return retrofitService.requestDmProfile(DMProfile(idList, true)).doOnNext {
            if (it.status == 200) {
                it.data.profileList?.forEach { profile ->
                    profile.userIdx?.let { userIdx ->
                        profileMap[userIdx] ?: run {
                            profileMap[userIdx] = profile
                        }
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    }
}
