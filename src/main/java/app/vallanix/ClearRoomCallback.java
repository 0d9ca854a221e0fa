/*
 * Logs the outcome of deleting the messages on one channel. A failure logs only the channel name,
 * while a success also logs the result. The client argument is not kept.
 */
package app.vallanix;

import com.skt.jumpvr.util.LogUtil;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNDeleteMessagesResult;

public class ClearRoomCallback implements PNCallback {
  public final String channel;

  public ClearRoomCallback(VallanixManager client, String channel) {
    this.channel = channel;
  }

  @Override
  public void onResponse(Object res, PNStatus status) {
    PNDeleteMessagesResult result = (PNDeleteMessagesResult) res;
    if (status.isError()) {
      LogUtil.logDebug("VallaNix",
          new StringBuilder("[clearRoom] failed : ").append(channel).toString());
    } else {
      LogUtil.logDebug("VallaNix",
          new StringBuilder("[clearRoom] succeeded : channel : ").append(channel).append(", res : ")
              .append(result.toString()).toString());
    }
  }
}
