package callbacks

import android.content.Context
import com.skt.jumpvr.model.dataset.LandLang
import com.skt.jumpvr.repository.RoomMeetupRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/**
 * The error side of MainViewModel.requestRoomMeetupLangList (kind 8; its answer is LangListConsumer
 * kind 9): a failed request falls back to the error language list, and the view model's selection
 * becomes the all-languages entry.
 */
class CallbackDispatcher(
    private val viewModel: MainViewModel,
    private val context: Context?,
    private val kind: Int
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtil.logInfo("x1", "getRoomMeetupLangList:error:$error")
        RoomMeetupRepository.getInstance().updateLangs(LandLang.errorList)
        viewModel.landLang.value = LandLang.allLang
    }
}
