/*
 * Handles a message fetch reply. On success, conversion and the callback run on a newly started
 * thread. On error it logs the status and reports an empty list straight away, so the callback
 * must be non-null.
 */
package app.vallanix;

import android.util.Log;

import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult;

import java.util.ArrayList;

public class FetchResponseHandler implements PNCallback<PNFetchMessagesResult> {
  public final VallanixManager client;

  public final int count;
  public final ApiResponse callback;

  public FetchResponseHandler(
        VallanixManager client,
        int count,
        ApiResponse callback) {
    this.client = client;

    this.count = count;
    this.callback = callback;
  }

  @Override
  public void onResponse(PNFetchMessagesResult res, PNStatus status) {
    PNFetchMessagesResult result = res;

    if (!status.isError()) {
      new Thread(new FetchRunnable(this, count, result, callback)).start();
    } else {
      Log.e("VallaNix", status.toString());
      callback.onResponse(new ApiResponse.DmMessagesResult(new ArrayList<>()));
    }
  }
}
