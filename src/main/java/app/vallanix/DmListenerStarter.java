/*
 * Runs after the first step of DM listening completes. It logs that step's result, then joins this
 * client's own DM channel and reports the outcome of that second join to the callback.
 */
package app.vallanix;

import com.skt.jumpvr.util.LogUtil;

import pubnub.messaging.PubNubManager;
import pubnub.messaging.ResultCallback2;

// startListeningDM
public class DmListenerStarter implements ResultCallback2 {
  public final VallanixManager client;
  public final ApiResponse callback;

  public DmListenerStarter(
      VallanixManager client,
      ApiResponse callback) {
    this.client = client;
    this.callback = callback;
  }

  @Override
  public void onResult(boolean success, long time) {
    LogUtil.logDebug("VallaNix",
        "[startListeningDM] result : " + success + ", time : " + time
            + ", mBroadcastKey : " + client.channelName);

    String myDmChannel = client.getMyDmChannel();

    // The first result's success is only logged. The DM join runs even when that step failed, and
    // the time passed on comes from this second join.
    PubNubManager.getInstance().joinChannel(myDmChannel, new ResultCallback2() {
      @Override
      public void onResult(boolean success, long time) {
        if (success) {
          if (callback != null) {
            callback.onResponse(new ApiResponse.PushRemoveResult(success, time));
          }
        } else {
          if (callback != null) {
            callback.onResponse(new ApiResponse.PushRemoveResult(false, time));
          }
        }
      }
    });
  }
}
