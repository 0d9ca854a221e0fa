package app.jumpvr.callback

import com.skt.jumpvr.model.dataset.response.ResponseRoomMeetupLangList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.RoomMeetupRepository
import io.reactivex.functions.Consumer

/**
 * Consumer of a request's reply: runs [onSuccess] when the body's status is 200 and [onFailure] otherwise; kind 3
 * (the language list) first stores the reply's languages in RoomMeetupRepository.
 */
class ActionCallback(
    private val onSuccess: Runnable,
    private val onFailure: Runnable,
    private val kind: Int
) : Consumer<RetrofitResponse<*>> {
    override fun accept(response: RetrofitResponse<*>) {
        if (kind == 3 && response.status == 200) RoomMeetupRepository.getInstance().updateLangs((response.data as ResponseRoomMeetupLangList).useLangList)
        if (response.status == 200) onSuccess.run() else onFailure.run()
    }
}
