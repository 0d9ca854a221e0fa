// Stand-in for the Airbridge SDK's deeplink interface, which is not served: the members DeeplinkerImpl implements.
package co.ab180.airbridge.internal

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.AirbridgeCallback
import kotlinx.coroutines.Job

internal interface Deeplinker {
    fun parseDeeplink(intent: Intent?, callback: AirbridgeCallback<Uri>): Job
    suspend fun getActualDeeplink(intent: Intent?): Uri?
}
