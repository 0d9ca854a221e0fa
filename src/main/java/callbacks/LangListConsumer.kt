package callbacks

import android.content.Context
import com.skt.jumpvr.model.dataset.LandLang
import com.skt.jumpvr.model.dataset.response.ResponseRoomMeetupLangList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.RoomMeetupRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/**
 * The answer to MainViewModel.requestRoomMeetupLangList (kind 9; its error side is
 * CallbackDispatcher kind 8): a 200 stores the land languages in RoomMeetupRepository, any other
 * status goes to handleResponse and falls back to the error list, as a failed request does; the
 * view model's selection becomes the all-languages entry either way.
 */
class LangListConsumer(
    private val viewModel: MainViewModel,
    private val context: Context?,
    private val kind: Int
) : Consumer<RetrofitResponse<ResponseRoomMeetupLangList>> {
    override fun accept(response: RetrofitResponse<ResponseRoomMeetupLangList>) {
        LogUtil.logInfo("x1", "getRoomMeetupLangList:${response.status}")
        if (response.status == 200) {
            RoomMeetupRepository.getInstance().updateLangs(response.data?.useLangList ?: emptyList())
        } else {
            RetrofitResponse.handleResponse(context, response)
            RoomMeetupRepository.getInstance().updateLangs(LandLang.errorList)
        }
        viewModel.landLang.value = LandLang.allLang
    }
}
