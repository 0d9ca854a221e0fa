/*
 * Sends each request on with the common headers plus the login token and user index from
 * RetrofitClient.buildRequestWithLogin. That builder may first post the login page when no token
 * is held. This interceptor is the only one in the upload client.
 */
package com.skt.jumpvr.network;

import android.content.Context;

import com.skt.jumpvr.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UploadTokenInterceptor implements Interceptor {
    private final Context context;

    public UploadTokenInterceptor(Context context)
    {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        LogUtil.logDebug( "RetrofitClient", "getClientWithTokenForUpload() intercept" );

        Request.Builder builder = RetrofitClient.buildRequestWithLogin(context,chain);

        return chain.proceed(builder.build());
    }
}
