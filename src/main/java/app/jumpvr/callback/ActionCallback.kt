package app.jumpvr.callback

import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.functions.Consumer

/**
 * Consumer of a request's reply: runs [onSuccess] when the body's status is 200 and [onFailure] otherwise.
 */
class ActionCallback(
    private val onSuccess: Runnable,
    private val onFailure: Runnable,
    kind: Int
) : Consumer<RetrofitResponse<*>> {
    override fun accept(response: RetrofitResponse<*>) {
        if (response.status == 200) onSuccess.run() else onFailure.run()
    }
}
