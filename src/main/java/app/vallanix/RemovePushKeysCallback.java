/*
 * Handles the reply to removing all push channels for a token, the first of two push steps. If the
 * client is enabled, it then adds FCM push on the stored channels for pushKey. The final outcome
 * reaches the callback only through AddPushKeyCallback, so when the client is disabled no response
 * is ever delivered.
 */
package app.vallanix;

import android.util.Log;

import com.skt.jumpvr.util.LogUtil;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.enums.PNPushType;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.push.PNPushRemoveAllChannelsResult;

import java.util.List;

import pubnub.messaging.PubNubManager;

public class RemovePushKeysCallback implements PNCallback {
  public final VallanixManager client;

  public final List channels;
  public final String pushKey;
  public final ApiResponse callback;

  public RemovePushKeysCallback(
      VallanixManager client,
      List channels,
      String pushKey,
      ApiResponse callback) {
    this.client = client;

    this.channels = channels;
    this.pushKey = pushKey;
    this.callback = callback;
  }

  @Override
  public void onResponse(Object res, PNStatus status) {
    PNPushRemoveAllChannelsResult result = (PNPushRemoveAllChannelsResult) res;
    if (status.isError()) {
      Log.w("VallaNix", "[removeAllPushKeysWithToken] error : " + result);
    } else {
      LogUtil.logDebug("VallaNix",
          new StringBuilder(
              "[removeAllPushKeysWithToken] ")
              .append(result.toString())
              .toString());
    }
    // The add step runs whether the removal succeeded or failed.
    if (client.enabled) {
      PubNubManager pubNubManager = PubNubManager.getInstance();
      AddPushKeyCallback addPushKeyCallback = new AddPushKeyCallback(this);
      LogUtil.logDebug(pubNubManager.logTag,
          "[addPushKeyOnChannel] channels : " + channels + ", pushKey : " + pushKey);
      // async sends the request and later hands the reply to addPushKeyCallback, which reports to
      // this object's callback.
      pubNubManager.pubnub.addPushNotificationsOnChannels().pushType(PNPushType.FCM).deviceId(pushKey)
          .channels(channels).async(addPushKeyCallback);
    }
  }
}
