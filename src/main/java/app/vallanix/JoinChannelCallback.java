/*
 * Continues a room join once the main channel join answers. On success it records the channel name
 * on the client, joins the data channel, and calls back only after that data channel join answers.
 * On failure it reports false at once.
 */
package app.vallanix;

import com.skt.jumpvr.util.LogUtil;

import pubnub.messaging.PubNubManager;
import pubnub.messaging.ResultCallback2;

public class JoinChannelCallback implements ResultCallback2 {
  public final VallanixManager client;
  public final String channelName;
  public final ApiResponse callback;

  public JoinChannelCallback(
      VallanixManager client,
      String channelName,
      ApiResponse callback) {
    this.client = client;
    this.channelName = channelName;
    this.callback = callback;
  }

  @Override
  public void onResult(boolean success, long time) {
    LogUtil.logDebug("VallaNix",
        new StringBuilder(
            "[joinChannel][vallanix][res] channelName : ")
            .append(channelName)
            .append(", successed : ").append(success)
            .append(", time : ").append(time).toString());

    if (success) {
      // This has to be set before getDataKey is called below.
      client.dataKeyBase = channelName;

      ApiResponse dataChannelCallback = new ApiResponse() {
        @Override
        public void onResponse(Object arg0) {
          ApiResponse.PushRemoveResult result =
            (ApiResponse.PushRemoveResult) arg0;
          if (callback != null) {
            // The success and time reported are those of the main channel join, captured from
            // onResult, not the data channel's.
            callback.onResponse(new ApiResponse.PushRemoveResult(success, time));
          }
        }
      };

      String dataChannel = client.getDataKey();
      LogUtil.logDebug("VallaNix", "[joinDataChannel] dataChannel : " + dataChannel);
      // DataChannelJoinCallback wraps the data join result and passes it to dataChannelCallback,
      // which then reports to the caller.
      PubNubManager.getInstance().joinChannel(dataChannel, new DataChannelJoinCallback(client, dataChannelCallback));
    } else {
      callback.onResponse(new ApiResponse.PushRemoveResult(false, time));
    }
  }
}
