/*
 * Reports views of and performs clicks on tracking-link placements through the API service, and
 * can leave out the advertising id. A click asks the server for a server-to-server click, tries to
 * open the returned deep link, and falls back to the returned fallback URL if that link cannot be
 * opened. A deep link whose app name matches the config name is saved to the deep link store once
 * it has opened. The Job-returning wrappers launch on GlobalScope: click runs on the main
 * dispatcher and reports to a callback, and impression runs on the IO dispatcher and drops errors.
 */
package co.ab180.airbridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.internal.DeepLinkStore
import co.ab180.airbridge.internal.exception.HttpResponseException
import co.ab180.airbridge.internal.network.ApiService
import co.ab180.airbridge.internal.network.model.ClickResponse
import co.ab180.airbridge.internal.referrer.AdIdProvider
import co.ab180.airbridge.internal.referrer.DeviceInfo2
import co.ab180.airbridge.throwable.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AirbridgePlacement(
  private val context: Context,
  private val config: AirbridgeConfig,
  private val requestSender: ApiService,
  private val deviceInfo: DeviceInfo2,
  private val adIdProvider: AdIdProvider,
  private val deepLinkStore: DeepLinkStore
) {

  suspend fun _impression(slug: String, holdAdId: Boolean) {
    // When holdAdId is true the ad id is never fetched, and the request carries null.
    val adId = if (holdAdId) null else adIdProvider.getAdId()
    val deviceId = deviceInfo.deviceId()
    requestSender.getTrackingLinkResult(
      slug = slug,
      deviceAdId = adId,
      deviceUuid = deviceId,
      action = "view",
      loginRequired = false
    )
  }

  /**
   * Runs the suspend click on the main dispatcher; onComplete follows only onSuccess, so on
   * failure the callback receives onFailure alone.
   */
  fun click(slug: String, holdAdId: Boolean, deferrable: AirbridgeCallback<Boolean>? = null): Job = GlobalScope.launch(Dispatchers.Main) {
    try {
      val result = click(slug, holdAdId)
      deferrable?.onSuccess(result)
      deferrable?.onComplete()
    } catch (t: Throwable) {
      deferrable?.onFailure(t)
    }
  }

  /**
   * Any exception from the view request is caught and discarded, so callers learn nothing of
   * failures.
   */
  fun impression(slug: String, holdAdId: Boolean): Job = GlobalScope.launch(Dispatchers.IO) {
    try {
      _impression(slug, holdAdId)
    } catch (t: Throwable) {
    }
  }

  @Throws(HttpException::class)
  suspend fun click(slug: String, holdAdId: Boolean): Boolean {
    // Failures while fetching the ad id are passed on unchanged
    val adId = if (holdAdId) null else adIdProvider.getAdId()
    // Returns true once the deep link opens; otherwise it returns whether the fallback URL opened,
    // so false means neither opened.
    return try {
      val deviceId = deviceInfo.deviceId()
      val response = requestSender.getTrackingLinkResult(
        slug = slug,
        deviceAdId = adId,
        deviceUuid = deviceId,
        action = "server_to_server_click",
        loginRequired = false
      ) as ClickResponse
      if (openUri(response.deeplink)) {
        // Saving needs both an opened link and a matching app name; for example, a response naming
        // another app opens the link but stores nothing.
        if (response.appName == config.name && !response.deeplink.isNullOrEmpty()) {
          deepLinkStore.saveDeepLink(response.deeplink)
        }
        true
      } else {
        openUri(response.fallbackUrl)
      }
    } catch (t: Throwable) {
      // HTTP response errors are rewrapped as the public HttpException with the same status code
      // and message; any other throwable, such as a failed ClickResponse cast, is rethrown as is.
      if (t is HttpResponseException) {
        throw HttpException(t.statusCode(), t.message, t)
      }
      throw t
    }
  }

  private fun openUri(uri: String?): Boolean {
    // A null or empty string counts as not opened, and no intent is built.
    if (uri.isNullOrEmpty()) {
      return false
    }
    return try {
      val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a plain Context
        // rather than an Activity.
        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
      }
      context.startActivity(viewIntent)
      true
    } catch (t: Throwable) {
      false
    }
  }
}
