/*
 * Adds the common headers, without the login token, to each request and retries when the network
 * call or the full body read throws. It makes up to three caught attempts half a second apart,
 * then a final uncaught attempt whose exception reaches the caller. It is the interceptor of
 * RetrofitClient.getClient.
 */
package com.skt.jumpvr.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.skt.jumpvr.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor
{
    private final Context context;

    public RetryInterceptor(Context context)
    {
        this.context = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException
    {
        LogUtil.logDebug( "RetrofitClient", "getClient() intercept" );

        Response response = null;
        int interceptCount = 0;
        Request.Builder ongoing = RetrofitClient.buildRequestBuilder(context,chain,false);
        Request request = ongoing.build();
        do {
            try
            {
                response = chain.proceed(request);
                // Reading the whole body into a peeked copy makes body read errors surface inside
                // this try, so they count as failed attempts, while the original body stays
                // readable.
                response.peekBody(Integer.MAX_VALUE);
            }
            catch (Exception exception)
            {
                LogUtil.logError( "RetrofitClient", "getClient() TRYCOUNT[" + interceptCount + "] EXCEPTION[" + exception + "]" );
                interceptCount++;
                if (response != null)
                {
                    response.close();
                    response = null;
                }

                try
                {
                    Thread.sleep(500L);
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        } while (response == null && interceptCount < 3);

        // For example, three caught failures leave interceptCount at 3 and response null, so a
        // fourth try runs here without a catch.
        if (response == null)
        {
            response = chain.proceed(ongoing.build());
            response.peekBody(Integer.MAX_VALUE);
        }

        return response;
    }
}
