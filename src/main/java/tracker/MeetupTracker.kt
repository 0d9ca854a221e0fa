package tracker

/** What the meetup room's tracking needs to know of the room: its user count and zone code. */
class MeetupTracker private constructor() {
    @JvmField
    var userCount: Int = 0

    private var zoneCode: String? = null

    fun setZoneCode(zoneCode: String?) {
        this.zoneCode = zoneCode
    }

    fun getZoneCode(): String? = zoneCode

    companion object {
        private val instance = MeetupTracker()

        @JvmStatic
        fun getInstance(): MeetupTracker = instance
    }
}
