/*
 * Handles the reply to adding FCM push on channels, the step that RemovePushKeysCallback starts.
 * It reports the outcome to its owner's callback and then logs the result.
 */
package app.vallanix;

import android.util.Log;

import com.skt.jumpvr.util.LogUtil;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult;

public class AddPushKeyCallback implements PNCallback {

  public final RemovePushKeysCallback owner;

  public AddPushKeyCallback(RemovePushKeysCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onResponse(Object res, PNStatus status) {
    PNPushAddChannelResult result = (PNPushAddChannelResult) res;
    // The owner's callback is called before logging and without a null check, so it must be set.
    // Success is the negated error flag, and the time is always 0.
    owner.callback.onResponse(new ApiResponse.PushRemoveResult(!status.isError(), 0L));

    if (status.isError()) {
      Log.w("VallaNix", "[addPushKeyOnChannel] error : " + result);
    } else {
      LogUtil.logDebug("VallaNix",
          new StringBuilder("[addPushKeyOnChannel] ").append(result.toString()).toString());
    }
  }
}
