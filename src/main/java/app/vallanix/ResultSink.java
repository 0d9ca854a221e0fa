/*
 * Casts the response to PushRemoveResult and otherwise only checks that the client is non-null.
 * That check throws NullPointerException for a null client, and the cast throws ClassCastException
 * for any other type.
 */
package app.vallanix;

import java.util.Objects;

public class ResultSink implements ApiResponse {
  public final VallanixManager client;

  public ResultSink(VallanixManager client) {
    this.client = client;
  }

  @Override
  public void onResponse(Object arg0) {
    ApiResponse.PushRemoveResult result = (ApiResponse.PushRemoveResult) arg0;
    Objects.requireNonNull(client);
  }
}
