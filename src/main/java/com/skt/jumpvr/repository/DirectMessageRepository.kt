/*
 * Declares the direct-message data contract. Profile lookup, sending, deleting, paging,
 * read-marking, room creation and leaving come back as RxJava streams or Completables, while the
 * token, user id and session key are returned synchronously as plain strings.
 */
package com.skt.jumpvr.repository

import app.vallanix.ApiResponse
import com.skt.jumpvr.model.RequestResult
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.model.directmessage.DirectMessageProfile
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo
import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable

interface DirectMessageRepository {

    fun getDirectMessageProfiles(profiles: ArrayList<Int>) : Flowable<RetrofitResponse<DirectMessageProfile>>

    fun sendDmMessage(messages: List<DMMessageData>) : Observable<DMMessageData>

    fun deleteDmMessage(roomId: String, messageId: String) : Completable

    fun getDmMessages(roomId: String, ts: String) : Flowable<List<DMMessageData>>

    fun getDmToken() : String

    fun getDmUserId() : String

    fun getDmSessionKey() : String

    fun markDmRead(roomId: String, ts: String) : Completable

    fun createDmRoom(myProfile: DirectMessageProfileInfo, targetProfile: DirectMessageProfileInfo, targetRoomName: String) : Observable<RequestResult<ApiResponse.SendFailure>>

    /**
     * Leaving takes a list of message data, where deleteDmMessage and markDmRead take a room id.
     */
    fun leaveDmRoom(messages: List<DMMessageData>) : Completable
}
