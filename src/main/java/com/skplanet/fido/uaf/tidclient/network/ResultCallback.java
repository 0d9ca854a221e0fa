package com.skplanet.fido.uaf.tidclient.network;

import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkError;
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkResponse;

/**
 * 통신 결과 콜백 인터페이스
 */
public interface ResultCallback {
    /**
     * Called on the main thread for any HTTP status from 200 to 399, including a 302 whose body is
     * the Location header value.
     */
    void onResponse(RpNetworkResponse networkResponse);  // 응답 결과
    void onFailure(RpNetworkError networkError);         // 통신 에러
}
