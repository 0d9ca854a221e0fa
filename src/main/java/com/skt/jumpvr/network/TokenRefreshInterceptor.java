/*
 * Sends each request with login headers. When a successful HTTP response carries body status 304,
 * it refreshes the login token through a separate synchronous call on the token-free client from
 * RetrofitClient.getClient, then resends the request once with freshly built headers. Error HTTP
 * codes are logged and returned untouched, and a failed refresh leaves the first response in
 * place. As the first interceptor of the token client, it runs the connectivity check inside each
 * of its chain.proceed calls.
 */
package com.skt.jumpvr.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.skt.jumpvr.model.dataset.request.RequestMemberTokenRefresh;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LogUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import app.text.UnityEventHandler;

public final class TokenRefreshInterceptor implements Interceptor
{
    private final Context context;

    public TokenRefreshInterceptor(Context context)
    {
        this.context = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException
    {
        LogUtil.logDebug( "RetrofitClient", "getClientWithToken() intercept" );

        Request.Builder builder = RetrofitClient.buildRequestWithLogin(context,chain);

        Response mainResponse = chain.proceed(builder.build());

        // Non-2xx responses are returned as received; a 400 only gets an extra debug line.
        if(!mainResponse.isSuccessful())
        {
            UnityEventHandler.logInt("getClientWithToken() HttpRespCode: ", mainResponse.code(), "RetrofitClient");
            if( mainResponse.code() == 400 )
            {
                LogUtil.logDebug( "RetrofitClient", "HttpRespCode.BadRequest " );
            }
        }
        else
        {

            // peekBody copies the body into a separate buffer, so the response handed to the
            // caller can still be read in full.
            ResponseBody peekBody = mainResponse.peekBody(Long.MAX_VALUE);

            RetrofitResponse tokenResponse = null;

            if( peekBody != null)
            {
                try {
                    BufferedSource source = peekBody.source();
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.getBuffer();
                    // A read failure leaves tokenResponse null, and the refresh is skipped.
                    tokenResponse = (JsonHelper.parseObject(buffer.clone().readString(StandardCharsets.UTF_8), RetrofitResponse.class));

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // status 304 in the body means the login token has to be refreshed
            if(tokenResponse != null && tokenResponse.status==304)
            {
                RequestMemberTokenRefresh requestMemberTokenRefresh = new RequestMemberTokenRefresh(context);

                // execute blocks this interceptor's thread until the refresh finishes, and that
                // client's RetryInterceptor may make up to four attempts at it.
                retrofit2.Response<?> responseToken =  RetrofitClient.getClient(context).create(RetrofitService.class).requestTokenRefresh(requestMemberTokenRefresh).execute();

                if (responseToken.isSuccessful())
                {
                    LogUtil.logDebug( "RetrofitClient", "responseToken isSuccessful" );
                    // The retried request is rebuilt so it carries the token just stored by the
                    // refresh; OkHttp refuses a new request while the first response is open.
                    mainResponse.close();
                    mainResponse = chain.proceed(RetrofitClient.buildRequestWithLogin(context,chain).build());
                }
                else
                {
                    LogUtil.logDebug( "RetrofitClient", "responseToken fail" );
                    // On refresh failure the caller gets the original response; the refresh
                    // call's error body is released here.
                    if (responseToken.errorBody() != null) responseToken.errorBody().close();
                }
            }
        }

        // The resent response is not checked for 304 again, so each request triggers at most one
        // refresh.
        return mainResponse;
    }
}
