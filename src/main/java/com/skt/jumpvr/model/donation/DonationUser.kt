/*
 * Adds an isSelected flag to a meetup room user, and both secondary constructors start unselected.
 * Because isSelected is the only primary-constructor property, the generated equals and hashCode
 * compare only that flag.
 */
package com.skt.jumpvr.model.donation

import com.skt.jumpvr.model.unity.MeetupRoomUser

data class DonationUser(
    var isSelected: Boolean
) : MeetupRoomUser() {
    // Unselected user of the given meetup user type
    constructor(meetupUserType: Int) : this(false) {
        super.setMeetupUserType(meetupUserType)
    }

    /**
     * Copies the listed fields from the source user through the parent setters; any field not
     * listed here is not carried over.
     */
    constructor(meetupRoomUser: MeetupRoomUser) : this(false) {
        super.setUserNickname(meetupRoomUser.userNickname)
        super.setThumbnailURL(meetupRoomUser.thumbnailURL)
        super.setMeetupUserType(meetupRoomUser.meetupUserType)
        super.setType(meetupRoomUser.type)
        super.setConnectUid(meetupRoomUser.connectUid)
        super.setEnteredTimeUtc(meetupRoomUser.enteredTimeUtc)
        super.setMaster(meetupRoomUser.isMaster)
        super.setLocal(meetupRoomUser.isLocal)
        super.setSystemNickName(meetupRoomUser.isSystemNickName)
        super.setPresentor(meetupRoomUser.isPresentor)
        super.setVipCodeEnum(meetupRoomUser.vipCodeEnum)
        super.setMicState(meetupRoomUser.micState)
        super.setMicAuth(meetupRoomUser.micAuth)
        super.setChatAuth(meetupRoomUser.chatAuth)
    }

    /**
     * Appends the parent's text, which the generated data-class form would leave out.
     */
    override fun toString(): String {
        return "DonationUser(isSelected=$isSelected) ${super.toString()}"
    }
}
