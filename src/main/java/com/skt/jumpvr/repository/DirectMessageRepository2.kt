/*
 * Repository contract for direct-message data, exposing profile lookups and merged-channel data as
 * RxJava Flowables.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.model.directmessage.DirectMessageProfile
import com.skt.jumpvr.model.directmessage.DmMergeChannelData
import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.Flowable
import java.util.ArrayList

interface DirectMessageRepository2 {
    /**
     * Takes a list of user ids and returns the profiles wrapped in the network response type.
     */
    fun getDirectMessageProfiles(userIds:ArrayList<Int>) : Flowable<RetrofitResponse<DirectMessageProfile>>

    fun getMergeChannelData(mergeId: String): Flowable<DmMergeChannelData>
}
