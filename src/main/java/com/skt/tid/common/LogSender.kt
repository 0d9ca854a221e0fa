/*
 * Turns the transfer result into a deletion request, passing the same delete callback either way.
 */
package com.skt.tid.common

import com.skt.tid.common.data.ConvertData
import listener.DeleteListener
import listener.TransferListener

class LogSender(private val events: TidAppEvents, private val data: ConvertData, private val callback: DeleteListener) : TransferListener {

    override fun onSuccess() {
        // Ids [3, 7, 9] become "3,7,9" for the delete call.
        val idString = data.id.map(Int::toInt).joinToString(",")
        events.database.deleteErrorLogsByList(idString, callback)
    }

    override fun onFailure() {
        // A failed transfer still passes through deletion, so the callback runs and senderJob is
        // cleared.
        events.database.deleteErrorLogsByList("", callback)
    }
}
