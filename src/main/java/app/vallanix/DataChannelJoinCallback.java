/*
 * Turns a channel join result into a PushRemoveResult for the callback. When the callback is null
 * the result is dropped, and the client argument is not kept.
 */
package app.vallanix;

import pubnub.messaging.ResultCallback2;

public class DataChannelJoinCallback implements ResultCallback2 {
  public final ApiResponse callback;

  public DataChannelJoinCallback(
      VallanixManager client, ApiResponse callback) {
    this.callback = callback;
  }

  @Override
  public void onResult(boolean success, long time) {
    if (callback != null) {
      callback.onResponse(new ApiResponse.PushRemoveResult(success, time));
    }
  }
}
