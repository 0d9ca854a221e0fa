/*
 * Receives the event code, error code and message reported by the karaoke session.
 */
package app.karaoke2;

public interface KaraokeCallback {
    void onEvent(final int eventCode, final int errorCode, final String msg);

}
