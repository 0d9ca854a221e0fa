/*
 * Publishes the reservation list from a notification to the song view model, and turns a missing
 * list into an empty one.
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.unity.karaoke.ReservedList
import com.skt.jumpvr.util.JsonUtil
import java.util.ArrayList

class ReservedListHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[onReservedListChanged][U2N_NTY_Karaoke_ReserveList] created : $json")
        val reservedList = JsonUtil.parseObject(json, ReservedList::class.java)

        // A null list is replaced with an empty one, so observers of mSongList always receive a
        // list from this handler and never null.
        if (reservedList.reserveList == null) {
            reservedList.reserveList = ArrayList()
            LogUtil.logDebug("[KaraokeUCFEventListener]", "[onReservedListChanged] set to empty list")
        }

        listener.songViewModel.mSongList.postValue(reservedList.reserveList)
    }

}
