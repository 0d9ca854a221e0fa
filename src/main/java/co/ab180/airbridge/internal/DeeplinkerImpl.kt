/*
 * Resolves an Intent's deeplink through AttributionService and reports it to an AirbridgeCallback
 * on the main dispatcher; getActualDeeplink does the work and parseDeeplink wraps it.
 */
package co.ab180.airbridge.internal

import android.content.Intent
import android.net.Uri

import co.ab180.airbridge.AirbridgeCallback
import co.ab180.airbridge.internal.util.DeeplinkIntentUtils
import org.koin.java.KoinJavaComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class DeeplinkerImpl : Deeplinker {

    private val service: AttributionService by KoinJavaComponent.inject(AttributionService::class.java)

    override fun parseDeeplink(intent: Intent?, callback: AirbridgeCallback<Uri>) = GlobalScope.launch(Dispatchers.Main) {
        runCatching {
            // onSuccess is called only when a URI was resolved and onComplete follows either way;
            // any exception thrown here, callbacks included, goes to onFailure instead.
            getActualDeeplink(intent)?.let { callback.onSuccess(it) }
            callback.onComplete()
        }.onFailure {
            callback.onFailure(it)
        }
    }

    override suspend fun getActualDeeplink(intent: Intent?): Uri? {
        if (DeeplinkIntentUtils.shouldSkip(intent)) {
            return null
        }
        DeeplinkIntentUtils.prepare(intent!!)
        return service.resolveDeeplink(intent.dataString)?.let { Uri.parse(it) }
    }

}
