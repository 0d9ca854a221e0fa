/*
 * Fails an OkHttp call before it reaches the network when the device reports no connected active
 * network. It does this by throwing RetrofitClient.NoConnectivityException, which is an
 * IOException, so callers see an ordinary call failure. When connected, the request goes on
 * unchanged, and in the token client this check also runs for the refresh interceptor's resend.
 */
package com.skt.jumpvr.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.skt.jumpvr.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkConnectivityInterceptor implements Interceptor
{
    private final Context context;

    public NetworkConnectivityInterceptor(Context context)
    {
        this.context = context;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException
    {
        LogUtil.logDebug( "RetrofitClient", "connectedInterceptor" );

        if( !isConnected( context ) )
        {
            throw new RetrofitClient.NoConnectivityException();
        }

        // The copy made through newBuilder adds nothing, so the request proceeds exactly as
        // received.
        Request.Builder builder = chain.request().newBuilder();

        return chain.proceed( builder.build() );
    }

    private boolean isConnected( Context ctx)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getApplicationContext().getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network the lookup yields null, and that counts as disconnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
