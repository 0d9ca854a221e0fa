package app.auth;

import com.google.android.gms.tasks.Task;

/**
 * 토큰을 제공해주는 source
 */
public interface TokenSource {
    /**
     * Returns an asynchronous task that completes with a token string.
     */
    Task<String> requestToken();

    /**
     * 현재 토큰을 가져옴
     * @return 현재 토큰
     */
    String getToken();

    /**
     * 토큰 소스로부터 이벤트를 받을 listener 등록
     * @param listener 이벤트 리스너
     */
    void addListener(TokenListener listener);

    /**
     * Marker interface with no methods of its own; listeners are registered through addListener.
     */
    interface TokenListener {}
}
