/*
 * Builds the app's Retrofit instances, each on a new OkHttpClient with Gson conversion, RxJava2
 * call adapters and a base URL chosen from the session's server type. The clients differ by
 * interceptor: getClient adds common headers and retries, getClientWithToken adds login headers,
 * token refresh and a connectivity check, and the two upload builders add login headers with fixed
 * one-minute timeouts. buildRequestBuilder is the shared header source that the interceptors call
 * back into. The logging interceptor and event listener factory are static and shared by the
 * clients built while logging is on.
 */
package com.skt.jumpvr.network;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.activity.IntroActivity;
import com.skt.jumpvr.util.AppUtils;
import com.skt.jumpvr.util.LogUtil;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import com.skt.jumpvr.dialog.ActivityDialogs;

import app.prefs.SessionManager;
import app.text.ChunkedLogger;
import app.text.NetworkEventListenerFactory;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RetrofitClient
{
    /**
     * Created once by getLoggingInterceptor and reused afterwards; setLogLevel changes it for
     * every client that holds it.
     */
    public static HttpLoggingInterceptor loggingInterceptor;
    /**
     * A client builder fills this with the default on first use when it is still null; a value set
     * beforehand is kept.
     */
    public static EventListener.Factory eventListenerFactory;

    /**
     * Builds a new client on each call. Its requests carry the common headers without the login
     * token, each request passes through RetryInterceptor, and the timeouts come from the
     * remote-config value in seconds.
     */
    public static Retrofit getClient(@NonNull final Context context)
    {
        LogUtil.logDebug( "RetrofitClient", "getClient()" );

        RetryInterceptor okHttpClientInterceptor = new RetryInterceptor( context );

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.interceptors().add( okHttpClientInterceptor );
        // The same remote-config value sets both the connect and read timeouts; in OkHttp a value
        // of 0 means no timeout.
        httpClientBuilder.connectTimeout( FirebaseRemoteConfig.getInstance().getLong("config_network_timeout"), TimeUnit.SECONDS );
        httpClientBuilder.readTimeout( FirebaseRemoteConfig.getInstance().getLong("config_network_timeout"), TimeUnit.SECONDS );
        if( LogUtil.enabled )
        {
            // Added after the retry interceptor, so it sees the request with its headers and logs
            // every retry attempt separately.
            httpClientBuilder.interceptors().add( getLoggingInterceptor() );

            if( eventListenerFactory == null )
            {
                eventListenerFactory = NetworkEventListenerFactory.secondary;

            }
            httpClientBuilder.eventListenerFactory( eventListenerFactory );
        }

        OkHttpClient client = httpClientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory( RxJava2CallAdapterFactory.create());
        retrofitBuilder.baseUrl(getBaseUrl(context));
        retrofitBuilder.client(client);

        return retrofitBuilder.build();
    }


    /**
     * Copies the current request and adds identity, app, device, region, zone, time zone and
     * language headers. With isToken it also adds token and useridx from the stored login info.
     */
    @NonNull
    public static Request.Builder buildRequestBuilder(@NonNull final Context context,@NonNull Interceptor.Chain chain,boolean isToken )
    {
        SessionManager sessionManager = SessionManager.getInstance(context);

        Request.Builder ongoing = chain.request().newBuilder();
        ongoing.addHeader("androidId", sessionManager.androidId);
        ongoing.addHeader("uuid", sessionManager.sessionId);
        // The service header value comes out as the text 1.
        ongoing.addHeader("service", NetworkEventListenerFactory.newBuilderString("").append(Integer.parseInt("1")).toString());
        ongoing.addHeader("version", "1.0.9");

        ongoing.addHeader("x-service-info",  NetworkEventListenerFactory.newBuilderString("jumpvr/").append(sessionManager.appVersion).toString());
        ongoing.addHeader("x-os-info", NetworkEventListenerFactory.newBuilderString("android/").append(Build.VERSION.RELEASE).toString());
        ongoing.addHeader("x-device-info",  Build.MODEL);
        ongoing.addHeader("x-region-info", sessionManager.getZoneCountryCode());
        ongoing.addHeader("x-service-zone-info", sessionManager.getZoneCode());
        ongoing.addHeader("x-timezone-info",TimeZone.getDefault().getID());
        ongoing.addHeader("x-lang-info",sessionManager.getLanguageTag());

        if(isToken)
        {
            // Without login info, no token headers are added. If a non-finishing activity is found
            // and no restart is in progress, the task's activities are finished and IntroActivity
            // is started. The returned builder still lacks the token headers.
            if(sessionManager.getLoginInfo()==null)
            {
                if(AppUtils.getActivity(context)!=null && !AppUtils.getActivity(context).isFinishing() )
                {
                    if(!JumpVrApplication.isRestarting())
                    {
                        LogUtil.logError("RetrofitClient", "LoginInfo is null. restart app");

                        AppUtils.getActivity(context).finishAffinity();
                        Intent intentRestart = new Intent(AppUtils.getActivity(context), IntroActivity.class);

                        // If an IntroActivity is already in the task, these flags clear the
                        // activities above it and deliver the intent to it rather than creating
                        // another instance.
                        intentRestart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        AppUtils.getActivity(context).startActivity(intentRestart);
                    }
                }
            }
            else
            {
                // A login without a token still sends useridx.
                if(sessionManager.getLoginInfo().token != null)
                {
                    ongoing.addHeader("token", sessionManager.getLoginInfo().token);
                }
                ongoing.addHeader("useridx", String.valueOf(sessionManager.getLoginInfo().userIdx));
            }
        }

        return ongoing;
    }
    /**
     * Used by the token and upload interceptors. When the login info or its token is missing and
     * an activity is found, the login page is posted through runOnUiThread without waiting for it.
     * The request is then built with isToken true in either case.
     */
    public static Request.Builder buildRequestWithLogin(@NonNull final Context context,@NonNull Interceptor.Chain chain)
    {
        SessionManager sessionManager = SessionManager.getInstance(context);
        if((sessionManager.getLoginInfo()==null || sessionManager.getLoginInfo().token==null ) && AppUtils.getActivity(context)!=null )
        {
            AppUtils.getActivity(context).runOnUiThread(() -> ActivityDialogs.startLoginPage(context, null));
        }

        return buildRequestBuilder(context,chain, true);
    }

    /**
     * The interceptor order is token refresh, then connectivity check, then logging. So the
     * connectivity check and logging run on each chain.proceed made by the refresh interceptor,
     * including its resend.
     */
    public static Retrofit getClientWithToken(@NonNull final Context context)
    {
        LogUtil.logDebug( "RetrofitClient", "getClientWithToken() : "+FirebaseRemoteConfig.getInstance().getLong("config_network_timeout"));

        TokenRefreshInterceptor tokenRefreshInterceptor = new TokenRefreshInterceptor( context );
        NetworkConnectivityInterceptor connectedInterceptor = new NetworkConnectivityInterceptor( context );

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        httpClientBuilder.interceptors().add( tokenRefreshInterceptor );
        httpClientBuilder.interceptors().add( connectedInterceptor );
        httpClientBuilder.retryOnConnectionFailure( true );
        httpClientBuilder.connectTimeout(FirebaseRemoteConfig.getInstance().getLong("config_network_timeout"), TimeUnit.SECONDS );
        httpClientBuilder.readTimeout(FirebaseRemoteConfig.getInstance().getLong("config_network_timeout"), TimeUnit.SECONDS );

        if( LogUtil.enabled )
        {
            httpClientBuilder.interceptors().add( getLoggingInterceptor() );

            if( eventListenerFactory == null )
            {
                eventListenerFactory = NetworkEventListenerFactory.secondary;
            }
            httpClientBuilder.eventListenerFactory( eventListenerFactory );
        }

        OkHttpClient client = httpClientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory( RxJava2CallAdapterFactory.create());
        retrofitBuilder.baseUrl(getBaseUrl(context));
        retrofitBuilder.client(client);

        return retrofitBuilder.build();
    }

    /**
     * Uses fixed one-minute timeouts instead of the remote-config value, and adds no connectivity
     * check, token refresh or logging interceptor.
     */
    public static Retrofit getClientWithTokenForUpload(@NonNull final Context context )
    {
        LogUtil.logDebug( "RetrofitClient", "getClientWithTokenForUpload()" );

        UploadTokenInterceptor uploadTokenInterceptor = new UploadTokenInterceptor( context );

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.interceptors().add( uploadTokenInterceptor );
        httpClientBuilder.retryOnConnectionFailure( true );
        httpClientBuilder.connectTimeout(1, TimeUnit.MINUTES );
        httpClientBuilder.readTimeout( 1, TimeUnit.MINUTES );

        OkHttpClient client = httpClientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory( RxJava2CallAdapterFactory.create());
        retrofitBuilder.baseUrl(getBaseUrl(context));
        retrofitBuilder.client(client);

        return retrofitBuilder.build();
    }

    /**
     * Post upload client: the upload client's fixed timeouts, with PostUploadTokenInterceptor.
     */
    public static Retrofit getClientWithTokenForPostUpload(@NonNull final Context context )
    {
        LogUtil.logDebug( "RetrofitClient", "getClientWithTokenForPostUpload()" );

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.interceptors().add( new PostUploadTokenInterceptor( context ) );
        httpClientBuilder.retryOnConnectionFailure( true );
        httpClientBuilder.connectTimeout(1, TimeUnit.MINUTES );
        httpClientBuilder.readTimeout( 1, TimeUnit.MINUTES );

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory( RxJava2CallAdapterFactory.create());
        retrofitBuilder.baseUrl(getBaseUrl(context));
        retrofitBuilder.client(httpClientBuilder.build());

        return retrofitBuilder.build();
    }

    /**
     * Lazily creates one shared interceptor that logs full bodies through ChunkedLogger and masks
     * the token header value in those logs.
     */
    public static HttpLoggingInterceptor getLoggingInterceptor()
    {
        if( loggingInterceptor != null )
        {
            return loggingInterceptor;
        }

        loggingInterceptor = new HttpLoggingInterceptor( ChunkedLogger.instance );
        loggingInterceptor.setLevel( HttpLoggingInterceptor.Level.BODY );
        loggingInterceptor.redactHeader( "token" );

        return loggingInterceptor;
    }

    /**
     * Thrown by NetworkConnectivityInterceptor. Because it is an IOException, it reaches Retrofit
     * callers as an ordinary network failure with a fixed message.
     */
    public static class NoConnectivityException extends IOException {
        @Override
        public String getMessage() {
            return "No connectivity exception";
        }
    }

    /**
     * Server type 1 selects the dev host, 2 the staging host, and any other value production. A
     * non-empty server URL in menuData then replaces that choice; for example, type 2 with an
     * empty server URL gives the staging host.
     */
    public static String getBaseUrl(@NonNull final Context context)
    {
        String baseUrl = "";

        int serverType = SessionManager.getInstance(context).menuData.getServerType();
        switch(serverType)
        {
            default:
                baseUrl = "https://api-prod.backend.example";
                break;
            case 1:
                baseUrl = "https://api-dev.backend.example";
                break;

            case 2:
                baseUrl = "https://api-stage.backend.example"; // new 스테이징
                break;
        }

        // The override is used as is, so an override that is not a valid URL makes
        // Retrofit.Builder.baseUrl throw.
        if(!TextUtils.isEmpty(SessionManager.getInstance(context).menuData.getServerUrl()))
        {
            baseUrl = SessionManager.getInstance(context).menuData.getServerUrl();
        }

        return baseUrl;
    }

    /**
     * Uses the same server-type mapping as getBaseUrl but with no override, and each value ends in
     * a slash.
     */
    public static String getTwalletUrl(@NonNull final Context context)
    {
        String baseUrl = "";

        int serverType = SessionManager.getInstance(context).menuData.getServerType();
        switch(serverType)
        {
            default:
                baseUrl = "https://www.pay.example/";
                break;
            case 1:
                baseUrl = "https://dev.paysite.example/"; //dev
                break;

            case 2:
                baseUrl = "https://qa.pay.example/";
                break;
        }

        return baseUrl;
    }

    /**
     * Types 1 and 2 both map to the dev host; every other type maps to production.
     */
    public static String getTopportUrl(@NonNull final Context context)
    {
        String baseUrl = "";
        int serverType = SessionManager.getInstance(context).menuData.getServerType();
        switch(serverType)
        {
            default:
                baseUrl = "https://www.hub.example";
                break;
            case 1:
            case 2:
                baseUrl = "https://dev.hub.example"; //dev
                break;

        }

        return baseUrl;
    }

    /**
     * Has no effect until getLoggingInterceptor has created the shared instance; after that it
     * changes logging for every client using it.
     */
    public static void setLogLevel(HttpLoggingInterceptor.Level level)
    {
        if(null != loggingInterceptor) loggingInterceptor.setLevel(level);
    }
}
