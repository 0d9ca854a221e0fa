/*
 * Converts the fetch result through the owner's client, passing count as given, and delivers the
 * list wrapped in a DmMessagesResult. The callback therefore runs on the thread started for this
 * runnable.
 */
package app.vallanix;

import com.pubnub.api.models.consumer.history.PNFetchMessagesResult;

import java.util.List;

// 非同期でfetch結果を処理するRunnable
public final class FetchRunnable implements Runnable {

  public final FetchResponseHandler owner;

  public final int count;
  public final PNFetchMessagesResult result;
  public final ApiResponse callback;

  public FetchRunnable(
        FetchResponseHandler owner,
        int count,
        PNFetchMessagesResult result,
        ApiResponse callback) {
    this.owner = owner;

    this.count = count;
    this.result = result;
    this.callback = callback;
  }

  @Override
  public final void run() {
    List<ApiResponse.FetchedMessage> messages =
        owner.client.convertFetchResult(count, result);

    callback.onResponse(new ApiResponse.DmMessagesResult(messages));
  }
}
