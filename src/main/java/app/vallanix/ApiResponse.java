/*
 * A one-method generic callback, together with the plain records its implementations pass back: a
 * success flag with a time, fetched messages, a list of them, a body with a code, and a send
 * failure.
 */
package app.vallanix;

import java.util.Calendar;
import java.util.List;

public interface ApiResponse<X> {
  public void onResponse(X result);

  /**
   * The callbacks in this package also use this record to report join and listen outcomes.
   */
  public class PushRemoveResult {
    public boolean success;
    public long time;

    public PushRemoveResult(boolean success, long time) {
      this.success = success;
      this.time = time;
    }
  }

  public class FetchedMessage {
    public String messageId;
    public String channel;
    public String sender;
    public String text;
    public String subscription;
    public long timetoken;
    public String metadata;
    public String toUid;

    /**
     * messageId and toUid are not set here and stay null, and rawTime is accepted but not stored.
     */
    public FetchedMessage(
        String channel, String sender, String text,
        String subscription, long timetoken, int rawTime, String metadata) {
      this.channel = channel;
      this.sender = sender;
      this.text = text;
      this.subscription = subscription;
      this.timetoken = timetoken;
      this.metadata = metadata;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("[channel] ").append(channel).append(", msg : ").append(text).append(", time : ");
      // the timetoken counts units of 100 ns
      Calendar calendar = Calendar.getInstance();
      // Dividing by 10000 turns the count into milliseconds; for example, 15000000 becomes 1500
      // ms.
      calendar.setTimeInMillis(timetoken / 10000L);
      // toLocaleString formats the time with the device's default locale and time zone.
      return builder.append(calendar.getTime().toLocaleString())
          .append(", sender : ").append(sender)
          .append(", raw time : ").append(timetoken)
          .toString();
    }
  }

  public class DmMessagesResult {
    /**
     * The list is kept as given. On a fetch error the handler sends an empty list rather than
     * null.
     */
    public List<FetchedMessage> messages;

    public DmMessagesResult(List<FetchedMessage> messages) {
      this.messages = messages;
    }
  }

  class ApiResponseBody {
    /**
     * code is not set by the constructor and stays 0 unless assigned.
     */
    public int code;
    public boolean success;
    public long time;

    public ApiResponseBody(boolean success, long time) {
      this.success = success;
      this.time = time;
    }
  }

  public static class SendFailure {
    public String name;
    public boolean subscribed;
    public long time;

    public SendFailure(String name, boolean subscribed, long time) {
      this.name = name;
      this.subscribed = subscribed;
      this.time = time;
    }
  }
}
